/*
 * The consent check, the stored flag and the progress ticker run on the main thread; only the
 * version refresh goes to the IO dispatcher, and nothing waits for it. progress is the one piece
 * of shared state: the ticker writes it and subclasses read it through progressLiveData.
 * Subclasses must supply navigateToMain and a layout that holds a ViewGroup with id
 * splashAdContainer.
 */
package com.ixvivan.biz.activity

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.evbevel.liangjing.R
import com.ixvivan.biz.databinding.DialogPrivacyNotAgreeTipBinding
import com.ixvivan.biz.dialog.PrivacyNotAgreeTipDialog
import com.ixvivan.biz.util.AdLoader
import com.ixvivan.biz.util.AgreementConfig
import com.ixvivan.biz.util.AgreementLinks
import com.ixvivan.common.base.BaseActivity
import com.ixvivan.common.dialog.BaseDialog
import com.ixvivan.common.utils.KeyValueStore
import dialogs.bindDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's splash base: on the first start it asks for consent to the user agreement and the
 * privacy policy (stored once given); then it asks in the background for the latest published
 * version (for Check update), runs the progress from 0 to 100, shows the splash ad in
 * splashAdContainer and calls navigateToMain.
 */
abstract class XHSplashActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * Percent shown so far; it starts at 0, and only the ticker in startSplash changes it, in
     * steps of 5.
     */
    private val progress = MutableLiveData(0)
    /**
     * Uses the main looper so that the ticker may call setValue on progress, which LiveData allows
     * only on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun progressLiveData(): LiveData<Int> = progress

    abstract fun navigateToMain()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A stored true skips the dialog; a missing key reads as false, so a fresh install asks
        // first.
        if (KeyValueStore.store().getBoolean(KEY_AGREED, false)) startSplash() else askConsent()
    }

    private fun askConsent() {
        BaseDialog.showDialog(this, bindDialog {
            layoutRes = R.layout.dialog_privacy_not_agree_tip
            gravity(Gravity.CENTER)
            // Neither Back nor an outside tap closes it, so the user leaves only through the two
            // buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // LinkMovementMethod lets clickable spans in the appended text receive taps; the text
            // is reset to empty first so a rebind does not double it.
            onBind = { binding: DialogPrivacyNotAgreeTipBinding, dialog: Dialog ->
                binding.tvContent.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                binding.tvContent.text = ""
                binding.tvContent.append("欢迎使用！请阅读")
                binding.tvContent.append(AgreementLinks.link(this@XHSplashActivity, "《用户协议》", AgreementConfig.userAgreement))
                binding.tvContent.append("和")
                binding.tvContent.append(AgreementLinks.link(this@XHSplashActivity, "《隐私政策》", AgreementConfig.privacyPolicy))
                binding.tvContent.append("，同意后开始使用。")
                binding.tvCancel.text = "不同意"
                binding.tvSure.text = "同意"
                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                    // Declining dismisses this dialog first, then shows a second tip whose
                    // callback leads on to agree().
                    PrivacyNotAgreeTipDialog(this@XHSplashActivity).show { agree() }
                }
                binding.tvSure.setOnClickListener {
                    dialog.dismiss()
                    agree()
                }
            }
        })
    }

    private fun agree() {
        // Stored before the splash starts, so later launches skip consent.
        KeyValueStore.store().putBoolean(KEY_AGREED, true)
        startSplash()
    }

    private fun startSplash() {
        // Launched in lifecycleScope, so it is cancelled with the activity and runs alongside the
        // ticker.
        lifecycleScope.launch(Dispatchers.IO) { AgreementConfig.versionSource.refresh() }
        handler.post(object : Runnable {
            override fun run() {
                // Trace: 0 becomes 5 and the ticker re-posts; on the 20th run (the first is
                // immediate, then 19 delays of 50 ms, about 0.95 s) next reaches 100 and the ad
                // step runs once.
                val next = (progress.value ?: 0) + 5
                progress.value = next.coerceAtMost(100)
                if (next < 100) {
                    // Here this is the Runnable, so it re-posts itself; this@XHSplashActivity
                    // names the activity.
                    handler.postDelayed(this, 50)
                } else {
                    // The !! throws if the subclass layout lacks splashAdContainer.
                    val container = mViewBinding.root.findViewById<ViewGroup>(R.id.splashAdContainer)!!
                    // The isFinishing check keeps navigation from starting once the activity is
                    // already closing.
                    AdLoader.showSplash(container, this@XHSplashActivity) { if (!isFinishing) navigateToMain() }
                }
            }
        })
    }

    override fun onDestroy() {
        // Drops any pending tick so that no Runnable touches the views after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private companion object {
        const val KEY_AGREED = "sp_privacy_agreed"
    }
}
