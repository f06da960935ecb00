package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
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

/**
 * What host, callback and extras hold depends on the constructor. With the four-argument one, host
 * is the requested permissions, extras the denied ones, and callback a FragmentHolder.
 */
class PermissionRequest: OnPermissionCallback {

    @JvmField
    val host: Any?
    @JvmField
    var callback: Any? = null
    @JvmField
    var extras: Cloneable? = null
    @JvmField
    var requestCode: Int = 0

    /**
     * Reports one result per requested permission: -1 when it appears in extras, otherwise 0. For
     * host [CAMERA, AUDIO] and extras [AUDIO] the result is [0, -1].
     */
    override fun onDenied(list: ArrayList<String>, z: Boolean) {
        val callback = this.callback as FragmentHolder
        // Results are dropped when the fragment is no longer added.
        if ((callback.fragment as PermissionFragment).isAdded()) {
            val host = host as ArrayList<String>
            val grantResults = IntArray(host.size)
            for (i in grantResults.indices) {
                grantResults[i] = if (PermissionUtils.containsPermission(host[i], this.extras as ArrayList<*>?)) -1 else 0
            }
            (callback.fragment as PermissionFragment).onRequestPermissionsResult(
                this.requestCode,
                host.toTypedArray(),
                grantResults
            )
        }
    }

    /**
     * Nothing is delivered unless z is true; then every requested permission is reported as 0.
     */
    override fun onGranted(list: ArrayList<String>, z: Boolean) {
        if (z){
            val callback = this.callback as FragmentHolder
            if ((callback.fragment as PermissionFragment).isAdded()) {
                val host = host as ArrayList<String>
                val grantResults = IntArray(host.size)
                Arrays.fill(grantResults, 0)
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

    constructor() {
        host = HashMap<Any, Any>()
        extras = HashMap<Any, Any>()
        requestCode = 4
        callback = LoggingInterceptor.Level.BASIC
    }

    constructor(
        paramOnPermissionCallback: FragmentHolder?,
        paramList: ArrayList<*>?,
        paramInt: Int,
        paramArrayList: ArrayList<*>?
    ) {
        callback = paramOnPermissionCallback
        host = paramList
        requestCode = paramInt
        extras = paramArrayList
    }

    /**
     * A Fragment host resolves to its activity, which is null when not attached. An Activity or
     * other Context is used as is, and anything else throws InvalidParameterException.
     */
    fun launchForHost(c1: Class<*>,  bundle: Bundle?){
        val contextObj: Context?
        host.run {
            contextObj = when(host) {
                is Fragment -> {
                    (host as Fragment).activity
                }
                is Activity -> {
                    host as Context
                }
                is Context -> {
                    host as Context
                }
                else -> {
                    null
                }
            }
        }
        if (contextObj == null) {
            throw java.security.InvalidParameterException("不合法的contextObj-->$host")
        }
        val intent = Intent(contextObj, c1)
        // requestCode is added as Intent flags, not used as a request code; 0 adds none.
        if (requestCode != 0) {
            intent.addFlags(requestCode)
        }
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // The callback is only honoured for Fragment and FragmentActivity hosts; a plain Activity
        // or Context just starts the activity.
        val callback = callback as ActivityResultCallback<ActivityResult>?
        if (host is Fragment) {
            if (callback != null) {
                AppFileUtils.launchForResult((host as Fragment), callback, intent)
            } else {
                (host as Fragment).startActivity(intent)
            }
            return
        } else if (host is Activity) {
            if ((host is FragmentActivity) && (callback != null)) {
                AppFileUtils.launchForResult((host as FragmentActivity), callback, intent)
            } else {
                (host as Activity).startActivity(intent)
            }
            return
        } else if (host is Context) {
            (host as Context).startActivity(intent)
            return
        } else {
            throw java.security.InvalidParameterException("UnSupport context $host")
        }
    }

    /**
     * The fragment's class name travels in extras under "intent_fragment_name"; a Bundle is
     * created when extras is null.
     */
    fun startFragmentContainer(c1: Class<*>) {
        val name = c1.name
        if (extras == null) {
            extras = Bundle()
        }
        val bundle = extras as Bundle?
        bundle?.putString("intent_fragment_name", name)
        launchForHost(FragmentContainActivity::class.java, extras as Bundle?)
    }

    /**
     * Arguments alternate key, value; an odd count throws. Keys are stored by toString(). For
     * example, ("id", 5, "name", "a") puts an Int and a String.
     */
    fun putArguments(vararg args: Any?) {
        if (args.size % 2 != 0) {
            throw InvalidParameterException("不合法的参数,key value不成对-->$args")
        }
        val arr = args.copyOf()
        val bundle = Bundle()
        run {
            var i = 0
            val j = arr.size
            while (i < j) {
                val k = i + 1
                val str: String?
                val obj: Any?
                if (arr[i] == null) {
                    str = null
                } else {
                    str = arr[i].toString()
                }
                obj = arr[k]
                // entries with a missing key or value are skipped
                if (str == null || obj == null) {
                    i += 2
                    continue
                }
                // Branch order matters: an object that is both Parcelable and Serializable is
                // stored as Parcelable, and any CharSequence is stored as a String.
                when (obj) {
                    is CharSequence -> {
                        bundle.putString(str, obj.toString())
                    }
                    is Boolean -> {
                        bundle.putBoolean(str, obj)
                    }
                    is Int -> {
                        bundle.putInt(str, obj)
                    }
                    is Parcelable -> {
                        bundle.putParcelable(str, obj)
                    }
                    is Serializable -> {
                        bundle.putSerializable(str, obj)
                    }
                    else -> {
                        val clazz: Class<*> = obj.javaClass
                        if (clazz.isEnum) {
                            val serializable = obj as Serializable
                            bundle.putSerializable(str, serializable)
                        } else if (obj is List<*>) {
                            // The list type is judged by its first element only. Empty lists, and
                            // lists whose first element is neither String nor Parcelable, are not
                            // stored.
                            if (!obj.isEmpty()) {
                                if (obj.get(0) is String) {
                                    val strings: ArrayList<String> =
                                        obj as ArrayList<String>
                                    bundle.putStringArrayList(str, strings)
                                } else if (obj.get(0) is Parcelable) {
                                    val parcelables: ArrayList<Parcelable> =
                                        obj as ArrayList<Parcelable>
                                    bundle.putParcelableArrayList(str, parcelables)
                                }
                            }
                        } else {
                            // Values of unhandled types are logged and left out of the bundle.
                            MyLog.error("obtainArg  $obj is not role")
                        }
                    }
                }
                i += 2
            }
            // New pairs are merged into an existing extras Bundle, overwriting equal keys;
            // otherwise the new bundle becomes extras.
            val cmp = extras as Bundle?
            if (cmp != null){
                cmp.putAll(bundle)
                return
            }
            this.extras = bundle
        }
    }
}
