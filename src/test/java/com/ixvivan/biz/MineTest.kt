/*
 * Robolectric tests that drive the app's 我的 tab and the pages it opens, against AccountServer
 * running on this machine. Each test gets a fresh server in setUp, and teardown stops both the
 * server and Koin. The mine() helper builds MainActivity, either directly or from a splash that
 * has been agreed through, and clicks the fourth tab. The follow() helper waits for the activity
 * that a click started, rebuilds it as a FragmentContainActivity and returns the fragment it
 * hosts. Server replies arrive on other threads, so waitFor alternates between running the main
 * looper and short sleeps.
 */
package com.ixvivan.biz

import accountserver.AccountServer
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evbevel.liangjing.R
import com.evbevel.liangjing.ui.main.activity.MainActivity
import com.evbevel.liangjing.ui.main.activity.SplashActivity
import com.evbevel.liangjing.ui.main.fragment.TabMineFragment
import com.ixvivan.biz.fragment.AccountManagerFragment
import com.ixvivan.biz.fragment.WeChatLoginFragment
import com.ixvivan.biz.util.AgreementConfig
import com.ixvivan.common.base.FragmentContainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Before
    fun setUp() {
        // start() points the XHApi.BASE_URL_KEY system property at a new loopback port. It also
        // clears users, orders, feedbacks and complaints and resets publishedVersionCode to "1",
        // so no test sees another test's data.
        AccountServer.start()
    }

    @After
    fun tearDown() {
        AccountServer.stop()
        // Koin's global context outlives the test; stopping it lets the next test's Application
        // start Koin again.
        stopKoin()
    }

    /** Runs the main looper until done() holds (server answers come on other threads). */
    private fun waitFor(done: () -> Boolean) {
        // 500 rounds with 10 ms sleeps give about five seconds of wall time, plus the idling,
        // before the test fails with "timed out".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked after idling, so callbacks that a server reply posted to
            // the main thread have already run.
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <F : Fragment> open(intent: Intent): F {
        // setup() takes the activity through create, start and resume, so by then the page named
        // in the intent sits in R.id.fragment_container.
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        // The cast is unchecked: a wrong F only fails where the result is used as that type.
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as F
    }

    /**
     * The page is chosen by its class name in the "intent_fragment_name" extra.
     */
    private fun <F : Fragment> open(page: Class<F>): F = open(Intent().putExtra("intent_fragment_name", page.name))

    /** The app's main screen on its 我的 tab; with a splash, the main screen that it starts (consent agreed). */
    private fun mine(splash: SplashActivity? = null): Fragment {
        // Waiting one second lets the consent dialog show. Its tvSure is clicked only if a dialog
        // is showing, and ten more seconds let the splash start its next activity.
        splash?.let {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvSure)?.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        }
        // Without a splash the intent is null, so MainActivity gets Robolectric's default intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, splash?.let { shadowOf(it).nextStartedActivity }).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Child 3 of layoutTabs is the fourth tab, 我的.
        main.findViewById<LinearLayout>(R.id.layoutTabs)!!.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Other fragments are attached too, so the resumed TabMineFragment is picked.
        return main.supportFragmentManager.fragments.first { it is TabMineFragment && it.isResumed }
    }

    /** The page that the last click on from started. */
    private fun <F : Fragment> follow(from: Fragment): F {
        // peekNextStartedActivity does not consume the intent, so the nextStartedActivity call
        // below still finds it.
        waitFor { shadowOf(from.requireActivity()).peekNextStartedActivity() != null }
        // The started intent is not run as-is; a new FragmentContainActivity is built from it.
        return open(shadowOf(from.requireActivity()).nextStartedActivity)
    }

    /**
     * A missing id fails at once with a NullPointerException.
     */
    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)!!

    private fun Fragment.row(text: String): View {
        // The search is depth-first and returns the first TextView whose whole text equals the
        // given text. It returns that TextView itself, not its parent.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(requireView())!!
    }

    /**
     * Gives null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun versionAboutAndPrivacyLinks() {
        val mine = mine()
        // The version text on the tab carries a "v" prefix, which the About page's tvVersion
        // lacks.
        assertEquals("v1.0.0", mine.view<TextView>(R.id.tvVersion).text.toString())
        mine.row("关于我们").performClick()
        val about = follow<Fragment>(mine)
        assertEquals("万年历", about.view<TextView>(R.id.tvAppName).text.toString())
        assertEquals("1.0.0", about.view<TextView>(R.id.tvVersion).text.toString())

        mine.row("隐私设置").performClick()
        val privacy = follow<Fragment>(mine)
        val config = AgreementConfig.instance
        // Each link is paired with the address it must load, taken from the same AgreementConfig
        // the app reads.
        listOf(R.id.tvUser to config.userAgreement, R.id.tvPrivacy to config.privacyPolicy, R.id.tvChildPrivacy to config.childrenPrivacyPolicy)
            .forEach { (link, url) ->
                privacy.view<View>(link).performClick()
                // The web page was started by the privacy page's activity, so it is followed from
                // there.
                val web = follow<Fragment>(privacy)
                assertEquals(url, shadowOf(web.view<WebView>(R.id.webView)).lastLoadedUrl)
            }
    }

    @Test
    fun clearCacheEmptiesCacheFolders() {
        val mine = mine()
        val context = mine.requireContext()
        // externalCacheDir can be null, in which case both files go under cacheDir.
        val files = listOf(File(context.cacheDir, "img/a.png"), File(context.externalCacheDir ?: context.cacheDir, "b.tmp"))
        // The img folder does not exist yet, so the parent folders are created first.
        files.forEach { it.parentFile!!.mkdirs(); it.writeText("x") }
        mine.row("清除缓存").performClick()
        // The test waits for the toast before checking the files, because the folders are emptied
        // asynchronously.
        waitFor { toast() == "已清除" }
        assertTrue(files.none { it.exists() })
    }

    @Test
    fun rateOpensAnInstalledMarketAndEmailIsCopied() {
        val mine = mine()
        mine.row("给个好评").performClick()
        // No market app is installed yet, so the first tap can only report failure.
        assertEquals("打开应用市场失败", toast())
        val market = ComponentName("com.android.vending", "com.android.vending.Store")
        val packages = shadowOf(mine.requireContext().packageManager)
        // The package, its activity and an ACTION_VIEW filter for the market scheme in the DEFAULT
        // category are registered, so that a market intent now resolves to the store.
        packages.installPackage(PackageInfo().apply { packageName = market.packageName })
        packages.addActivityIfNotPresent(market)
        packages.addIntentFilterForActivity(market, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        mine.row("给个好评").performClick()
        val started = shadowOf(mine.requireActivity()).nextStartedActivity
        assertEquals("com.android.vending", started.`package`)
        // The URI names the app's own package, com.evbevel.liangjing.
        assertEquals("market://details?id=com.evbevel.liangjing&reviewId=0", started.dataString)

        mine.row("复制邮箱").performClick()
        val clipboard = mine.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@app.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun checkUpdateOffersTheVersionTheServerPublishes() {
        // Each start builds a new splash and runs it to the main screen; the version is fetched
        // during that run.
        val start = { mine(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) }
        val fetched = { code: String -> waitFor { AgreementConfig.versionSource.versionInfo?.versionCode == code } }
        val first = start()
        // The server publishes "1", the app's own versionCode, so 检查更新 says the app is up to date.
        fetched("1")
        first.row("检查更新").performClick()
        assertEquals("当前已是最新版本", toast())

        // Raising the published code makes the next fetch report "2", which is newer than the app.
        AccountServer.publishedVersionCode = "2"
        val mine = start()
        fetched("2")
        mine.row("检查更新").performClick()
        // The update dialog is posted, so the looper runs before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("取消", dialog.findViewById<TextView>(R.id.tvCancel)!!.text.toString())
        dialog.findViewById<View>(R.id.tvSure)!!.performClick()
        // No market is installed in this test, so 确定 fails to open one and the dialog still
        // closes.
        assertEquals("打开应用市场失败", toast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loginThenOrdersAndUserInfoOpenAndNicknameStays() {
        val mine = mine()
        mine.row("登录").performClick()
        // deviceLogin names each user 用户 plus the count of users so far, so the first sign-in is
        // 用户1.
        waitFor { LoginManager.currentUser()?.nickname == "用户1" }
        mine.row("我的订单").performClick()
        val orders = follow<Fragment>(mine)
        // No order was created, so the order page ends on its empty view.
        waitFor { orders.view<View>(R.id.tvEmpty).visibility == View.VISIBLE }

        mine.row("修改资料").performClick()
        val info = follow<Fragment>(mine)
        info.view<View>(R.id.llNickname).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // A blank nickname is refused: a toast is shown and the dialog stays open.
        dialog.findViewById<EditText>(R.id.etNickname)!!.setText(" ")
        dialog.findViewById<View>(R.id.tvSure)!!.performClick()
        assertEquals("请输入昵称", toast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.etNickname)!!.setText("小明")
        Thread.sleep(600)
        dialog.findViewById<View>(R.id.tvSure)!!.performClick()
        assertFalse(dialog.isShowing)
        info.view<View>(R.id.tvFemale).performClick()
        info.view<View>(R.id.tvSave).performClick()
        // The page finishes only after the save has been answered.
        waitFor { info.requireActivity().isFinishing }

        mine.row("修改资料").performClick()
        val again = follow<Fragment>(mine)
        // A new page shows the nickname and gender that user/update stored on the server.
        assertEquals("小明", again.view<TextView>(R.id.tvNickname).text.toString())
        assertTrue(again.view<View>(R.id.tvFemale).isSelected)
    }

    @Test
    fun loginFailsWithoutTheServer() {
        // With the server stopped, the sign-in request cannot connect.
        AccountServer.stop()
        val mine = mine()
        mine.row("登录").performClick()
        waitFor { toast() == "登录失败" }
        // The failed sign-in leaves the app signed out.
        assertFalse(LoginManager.isLoggedIn())
    }

    @Test
    fun feedbackRefusesEmptyAndSendsFilled() {
        val mine = mine()
        mine.row("意见反馈").performClick()
        val page = follow<Fragment>(mine)
        page.view<View>(R.id.tvSubmit).performClick()
        // An empty submission is refused locally with a toast.
        assertEquals("请输入反馈内容", toast())
        page.view<TextView>(R.id.etContent).text = "日历很好用"
        Thread.sleep(600)
        page.view<View>(R.id.tvSubmit).performClick()
        waitFor { page.requireActivity().isFinishing }
        // single() also fails if zero or several feedbacks were sent.
        assertEquals("日历很好用", AccountServer.feedbacks.single()["content"])
    }

    @Test
    fun vipComplaintNeedsTypeAndContent() {
        val mine = mine()
        mine.row("会员投诉").performClick()
        val page = follow<Fragment>(mine)
        page.view<TextView>(R.id.etContent).text = "扣了两次钱"
        page.view<View>(R.id.tvSubmit).performClick()
        // Content alone is not enough; a complaint type must be chosen first.
        assertEquals("请选择投诉类型", toast())
        page.view<View>(R.id.tvType).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The type list lives in a dialog, so the search starts from its decor view.
        ShadowDialog.getLatestDialog().window!!.decorView.row("重复扣费").performClick()
        assertEquals("重复扣费", page.view<TextView>(R.id.tvType).text.toString())
        Thread.sleep(600)
        page.view<View>(R.id.tvSubmit).performClick()
        waitFor { page.requireActivity().isFinishing }
        // The server records the type code sent for the label 重复扣费.
        assertEquals("REPEATED_CHARGE", AccountServer.complaints.single()["type"])
    }

    /**
     * Unlike the Fragment version, this search throws when nothing matches. A leaf that is not a
     * TextView fails its ViewGroup cast, and firstNotNullOf throws when no child matches;
     * runCatching turns both into null for the parent, but the top call rethrows.
     */
    private fun View.row(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).row(text) }.getOrNull() }

    @Test
    fun vipSignsInFirstAndStaysUnpaidUntilTheServerSaysPaid() {
        val mine = mine()
        mine.row("开通会员").performClick()
        val page = follow<Fragment>(mine)
        // Opening the VIP page signs in without tapping 登录.
        assertTrue(LoginManager.isLoggedIn())
        val goods = page.view<RecyclerView>(R.id.rvGoods)
        // The server sells two products, month and year, so two rows are expected.
        waitFor { goods.childCount == 2 }
        page.view<View>(R.id.tvPay).performClick()
        // Pay with no product selected is refused.
        assertEquals("请选择会员套餐", toast())
        goods.getChildAt(0).performClick()
        page.view<View>(R.id.tvPay).performClick()
        // The server never marks an order paid, so payment ends unfinished and the status stays
        // 未开通会员.
        waitFor { toast() == "支付未完成" }
        assertEquals("未开通会员", page.view<TextView>(R.id.tvVipStatus).text.toString())

        // The unpaid order is listed, and tapping it copies its number.
        mine.row("我的订单").performClick()
        val orders = follow<Fragment>(mine).view<RecyclerView>(R.id.rvOrder)
        waitFor { orders.childCount == 1 }
        orders.getChildAt(0).performClick()
        assertEquals("订单号已复制", toast())
        val copied = page.requireContext().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The copied order number must appear in the row as 订单号： followed by the number.
        assertTrue(orders.getChildAt(0).row("订单号：$copied").isShown)

        // Only this call makes the server report the user as VIP.
        AccountServer.setMembership(LoginManager.currentUser()!!.userId!!, true, "2030-01-01")
        runBlocking { LoginManager.refreshMembership() }
        assertTrue(LoginManager.isVip())
        // A failed membership query keeps what is stored.
        AccountServer.stop()
        runBlocking { LoginManager.refreshMembership() }
        // The second refresh fails with the server stopped, yet isVip still holds.
        assertTrue(LoginManager.isVip())
    }

    @Test
    fun weChatLoginNeedsAgreementAndAccountCanBeDeleted() {
        // The login page is hosted directly, without going through 我的.
        val login = open(WeChatLoginFragment::class.java)
        login.view<View>(R.id.tvLogin).performClick()
        // Login is refused until the agreement box is checked.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast())
        login.view<View>(R.id.ivCheck).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.view<View>(R.id.ivCheck).isSelected)
        Thread.sleep(600)
        login.view<View>(R.id.tvLogin).performClick()
        waitFor { login.requireActivity().isFinishing }
        // A finished page and a signed-in state together mean the login went through.
        assertTrue(LoginManager.isLoggedIn())

        val account = open(AccountManagerFragment::class.java)
        account.view<View>(R.id.tvDelete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Deletion needs the confirm dialog's 确定; user/destroy then removes the user on the
        // server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure)!!.performClick()
        waitFor { account.requireActivity().isFinishing }
        // After the account is deleted the app is signed out.
        assertFalse(LoginManager.isLoggedIn())
    }
}
