/*
 * Mirrors the base splash's loading progress on a seek bar. When told to navigate, it opens
 * `MainActivity` and closes itself.
 */
package com.evbevel.liangjing.ui.main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.hjq.permissions.PermissionRequest
import com.evbevel.liangjing.databinding.ActivitySplashBinding
import com.ixvivan.biz.activity.XHSplashActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : XHSplashActivity<ActivitySplashBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        progressLiveData().observe(this) {
            mViewBinding.progressSeekBar.progress = it
        }
    }

    override fun navigateToMain() {
        val request = PermissionRequest(this)
        // Launches through a `PermissionRequest`, forwarding its extras, before `finish` closes
        // the splash.
        request.launchForHost(MainActivity::class.java, request.extras as Bundle?)
        finish()
    }

}
