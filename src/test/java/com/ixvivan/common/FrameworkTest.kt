/*
 * Robolectric checks of framework pieces under the app's screens. The tests cover a
 * PrivacyListFragment switch that must survive activity recreation, and GdtAdCallback closing a
 * WebViewActivity as cancelled with a JSON result. They also check that RetrofitFactory's client
 * keeps AuthInterceptor, that BaseAppHelper.logChunked writes to the java.util.logging logger
 * "LoggingI", and that a TaskRunnable's ImmersionBar reports bar sizes only after a listener is
 * set. Koin is stopped after each test.
 */
package com.ixvivan.common

import ad.callback.GdtAdCallback
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import app.download.ui.TaskRunnable
import app.net.HttpClientConfigurer
import app.network.AuthInterceptor
import app.network.RetrofitFactory
import app.screen.PrivacyListFragment
import app.util.BaseAppHelper
import com.baidu.oauth.sdkbqt.view.WebViewActivity
import com.evbevel.liangjing.R
import com.gyf.immersionbar.BarProperties
import com.gyf.immersionbar.ImmersionBar
import com.ixvivan.common.base.FragmentContainActivity
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import oauth.OauthResult
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The framework under a screen of the tree: a page hosted by name, the key-value store, the toast;
 * the sign-in page's failure, the app's HTTP client, chunked logging, the immersion bar's report.
 */
@RunWith(RobolectricTestRunner::class)
class FrameworkTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aStoredSwitchIsReadBackWhenThePageIsCreatedAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra("intent_fragment_name", PrivacyListFragment::class.java.name)
        val controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        // The switch is looked up anew each time, because recreate() replaces the activity and its
        // views.
        val switch = { controller.get().findViewById<CompoundButton>(R.id.swRecommend)!! }
        // The click turns personalised recommendation off, which the toast confirms.
        switch().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast())

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The recreated page reads the stored value, so the switch comes back unchecked.
        assertFalse(switch().isChecked)
    }

    @Test
    fun aFailedSignInClosesItsPageCancelledWithTheCode() {
        val page = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        // The failure's code and message become the JSON in the "extra_oauth_result_json" extra,
        // e.g. -202 and "denied".
        GdtAdCallback(page, 0).onFailure(OauthResult().apply { code = -202; message = "denied" })
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
        assertEquals("""{"code":-202,"msg":"denied"}""", shadowOf(page).resultIntent.getStringExtra("extra_oauth_result_json"))
    }

    @Test
    fun theConfiguredClientKeepsTheTokenInterceptor() {
        // The Retrofit call factory is the configured OkHttpClient, so its interceptors can be
        // inspected.
        val client = RetrofitFactory.createRetrofit(HttpClientConfigurer(), "https://api.coze.cn/").callFactory() as OkHttpClient
        assertTrue(client.interceptors.any { it is AuthInterceptor })
    }

    @Test
    fun unchunkedLoggingWritesAnEmptyLine() {
        val logged = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // The handler is removed in finally, so later tests see the logger unchanged even if
        // logging throws.
        Logger.getLogger("LoggingI").addHandler(handler)
        try {
            BaseAppHelper.logChunked(4, arrayOf(""), false)
        } finally {
            Logger.getLogger("LoggingI").removeHandler(handler)
        }
        // One empty message is expected for the single empty entry.
        assertEquals(listOf(""), logged)
    }

    @Test
    fun theImmersionRunnableReportsBarSizesOnlyToAListener() {
        val runnable = TaskRunnable(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The first run has no listener, so nothing can be reported.
        runnable.run()
        var reported: BarProperties? = null
        (runnable.target as ImmersionBar).setOnBarListener { reported = it }
        runnable.run()
        assertNotNull(reported)
    }
}
