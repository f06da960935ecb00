/*
 * Carries one request's state: a host object, a callback, extras and a request code, whose meaning
 * depends on which constructor built it. When built with a FragmentHolder, a permission list and a
 * denied list, it acts as an OnPermissionCallback. In that role it turns grant or deny results
 * into a call to PermissionFragment.onRequestPermissionsResult. When built around a Fragment,
 * Activity or Context host, it gathers Bundle arguments through putArguments and starts an
 * activity with launchForHost or startFragmentContainer, using the callback for the activity
 * result when one is set. The untyped fields are cast to whatever each path expects, so a method
 * works only on an instance whose fields hold those types.
 */
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ixvivan.common.base.FragmentContainActivity
import com.ixvivan.common.net.intercept.logging.LoggingInterceptor
import com.ixvivan.common.utils.AppFileUtils
import com.ixvivan.common.utils.MyLog

import holder.FragmentHolder

import java.io.Serializable
import java.security.InvalidParameterException
import java.util.Arrays

class PermissionRequest: OnPermissionCallback {

    /**
     * Untyped: it holds the list of requested permission names on the permission path, or the
     * Fragment, Activity or Context to launch from on the launch path.
     */
    @JvmField
    val host: Any?
    @JvmField
    var callback: Any? = null
    /**
     * Holds either the list of denied permissions or the Bundle of launch arguments; putArguments
     * and startFragmentContainer cast it to Bundle, so there it must be null or a Bundle.
     */
    @JvmField
    var extras: Cloneable? = null
    /**
     * On the launch path, any non-zero value is added to the Intent as flags rather than used as a
     * result code.
     */
    @JvmField
    var requestCode: Int = 0

    /**
     * Reports one result per requested permission: denied when it appears in extras, otherwise
     * granted. For host [CAMERA, AUDIO] and extras [AUDIO] the result is [granted, denied].
     */
    override fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean) {
        val callback = this.callback as FragmentHolder
        // Results are delivered only while the fragment is attached; otherwise the callback does
        // nothing.
        if ((callback.fragment as PermissionFragment).isAdded()) {
            val host = host as ArrayList<String>
            val grantResults = IntArray(host.size)
            for (i in grantResults.indices) {
                grantResults[i] = if (PermissionUtils.containsPermission(host[i], this.extras as ArrayList<*>?)) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
            }
            (callback.fragment as PermissionFragment).onRequestPermissionsResult(
                this.requestCode,
                host.toTypedArray(),
                grantResults
            )
        }
    }

    /**
     * Nothing is delivered unless allGranted is true; then every requested permission is reported
     * as granted.
     */
    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        if (allGranted){
            val callback = this.callback as FragmentHolder
            if ((callback.fragment as PermissionFragment).isAdded()) {
                val host = host as ArrayList<String>
                val grantResults = IntArray(host.size)
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED)
                (callback.fragment as PermissionFragment).onRequestPermissionsResult(
                    this.requestCode,
                    host.toTypedArray(),
                    grantResults
                )
            }
        }
    }

    constructor(host: Any?) {
        this.host = host
    }

    /**
     * Fills every field with fixed values: HashMaps for host and extras, request code 4, and a
     * logging level as the callback.
     */
    constructor() {
        host = HashMap<Any, Any>()
        extras = HashMap<Any, Any>()
        requestCode = 4
        callback = LoggingInterceptor.Level.BASIC
    }

    /**
     * Argument order differs from field order: the permissions become host and the denied list
     * becomes extras.
     */
    constructor(
        fragmentHolder: FragmentHolder?,
        permissions: ArrayList<*>?,
        requestCode: Int,
        deniedPermissions: ArrayList<*>?
    ) {
        callback = fragmentHolder
        host = permissions
        this.requestCode = requestCode
        extras = deniedPermissions
    }

    fun launchForHost(activityClass: Class<*>,  bundle: Bundle?){
        val contextObj: Context?
        host.run {
            // A Fragment host resolves to its activity, which is null when the fragment is
            // detached and then leads to the exception below.
            contextObj = when(host) {
                is Fragment -> {
                    host.activity
                }
                is Activity -> {
                    host
                }
                is Context -> {
                    host
                }
                else -> {
                    null
                }
            }
        }
        if (contextObj == null) {
            throw java.security.InvalidParameterException("不合法的contextObj-->$host")
        }
        val intent = Intent(contextObj, activityClass)
        if (requestCode != 0) {
            intent.addFlags(requestCode)
        }
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        val callback = callback as ActivityResultCallback<ActivityResult>?
        if (host is Fragment) {
            if (callback != null) {
                AppFileUtils.launchForResult(host, callback, intent)
            } else {
                host.startActivity(intent)
            }
            return
        } else if (host is Activity) {
            // A plain Activity, or any Activity without a callback, is started without a result
            // callback.
            if ((host is FragmentActivity) && (callback != null)) {
                AppFileUtils.launchForResult(host, callback, intent)
            } else {
                host.startActivity(intent)
            }
            return
        } else if (host is Context) {
            host.startActivity(intent)
            return
        } else {
            throw java.security.InvalidParameterException("UnSupport context $host")
        }
    }

    /**
     * Adds the fragment's class name under "intent_fragment_name" to extras, creating a Bundle
     * first if extras is null. Arguments stored earlier by putArguments therefore travel with it
     * into FragmentContainActivity.
     */
    fun startFragmentContainer(fragmentClass: Class<*>) {
        val name = fragmentClass.name
        if (extras == null) {
            extras = Bundle()
        }
        val bundle = extras as Bundle?
        bundle?.putString("intent_fragment_name", name)
        launchForHost(FragmentContainActivity::class.java, extras as Bundle?)
    }

    /**
     * Takes alternating keys and values: putArguments("id", 5, "name", "x") does putInt("id", 5)
     * and putString("name", "x"). An odd count throws before anything is stored.
     */
    fun putArguments(vararg args: Any?) {
        if (args.size % 2 != 0) {
            throw InvalidParameterException("不合法的参数,key value不成对-->$args")
        }
        val arr = args.copyOf()
        val bundle = Bundle()
        run {
            var i = 0
            val size = arr.size
            while (i < size) {
                val valueIndex = i + 1
                val key: String?
                val value: Any?
                if (arr[i] == null) {
                    key = null
                } else {
                    // A non-null key of any type is turned into text with toString, so the key 1
                    // becomes "1".
                    key = arr[i].toString()
                }
                value = arr[valueIndex]
                // entries with a missing key or value are skipped
                if (key == null || value == null) {
                    i += 2
                    continue
                }
                // Branch order matters: String, Boolean and Int are also Serializable, so they are
                // matched first to get typed puts, and anything else Serializable falls to
                // putSerializable.
                when (value) {
                    is CharSequence -> {
                        bundle.putString(key, value.toString())
                    }
                    is Boolean -> {
                        bundle.putBoolean(key, value)
                    }
                    is Int -> {
                        bundle.putInt(key, value)
                    }
                    is Parcelable -> {
                        bundle.putParcelable(key, value)
                    }
                    is Serializable -> {
                        bundle.putSerializable(key, value)
                    }
                    else -> {
                        val clazz: Class<*> = value.javaClass
                        if (clazz.isEnum) {
                            val serializable = value as Serializable
                            bundle.putSerializable(key, serializable)
                        } else if (value is List<*>) {
                            // Only the first element decides the list's type; an empty list, or
                            // one whose first element is neither String nor Parcelable, is not
                            // stored.
                            if (!value.isEmpty()) {
                                if (value.get(0) is String) {
                                    val strings: ArrayList<String> =
                                        value as ArrayList<String>
                                    bundle.putStringArrayList(key, strings)
                                } else if (value.get(0) is Parcelable) {
                                    val parcelables: ArrayList<Parcelable> =
                                        value as ArrayList<Parcelable>
                                    bundle.putParcelableArrayList(key, parcelables)
                                }
                            }
                        } else {
                            MyLog.error("obtainArg  $value is not role")
                        }
                    }
                }
                i += 2
            }
            // New entries are merged into an existing Bundle, overwriting equal keys; otherwise
            // the new Bundle becomes extras.
            val existingExtras = extras as Bundle?
            if (existingExtras != null){
                existingExtras.putAll(bundle)
                return
            }
            this.extras = bundle
        }
    }
}
