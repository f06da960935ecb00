package com.ixvivan.biz

import accountserver.AccountServer
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evbevel.liangjing.R
import com.ixvivan.biz.fragment.FeedBackFragment
import com.ixvivan.biz.fragment.UpdateUserInfoFragment
import com.ixvivan.biz.fragment.VipComplaintFragment
import com.ixvivan.biz.fragment.VipFragment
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

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Before
    fun setUp() {
        AccountServer.start()
    }

    @After
    fun tearDown() {
        AccountServer.stop()
        stopKoin()
    }

    /** Runs the main looper until done() holds (network answers come from other threads). */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <F : Fragment> open(intent: Intent): F {
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as F
    }

    private fun <F : Fragment> open(page: Class<F>): F =
        open(Intent().putExtra("intent_fragment_name", page.name))

    private fun <F : Fragment> openStarted(from: Activity): F = open(shadowOf(from).nextStartedActivity)

    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)!!

    @Test
    fun feedbackRefusesEmptyAndSendsFilled() {
        val page = open(FeedBackFragment::class.java)
        page.view<TextView>(R.id.tvSubmit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        page.view<TextView>(R.id.etContent).text = "日历很好用"
        page.view<TextView>(R.id.tvSubmit).performClick()
        waitFor { page.requireActivity().isFinishing }
        assertEquals("日历很好用", AccountServer.feedbacks.single()["content"])
    }

    @Test
    fun vipComplaintNeedsTypeAndContent() {
        val page = open(VipComplaintFragment::class.java)
        page.view<TextView>(R.id.etContent).text = "扣了两次钱"
        page.view<TextView>(R.id.tvSubmit).performClick()
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast())
        page.view<TextView>(R.id.tvType).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.window!!.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        (list.getChildAt(1) as TextView).performClick()
        assertEquals("重复扣费", page.view<TextView>(R.id.tvType).text.toString())
        Thread.sleep(600)
        page.view<TextView>(R.id.tvSubmit).performClick()
        waitFor { page.requireActivity().isFinishing }
        assertEquals("REPEATED_CHARGE", AccountServer.complaints.single()["type"])
    }

    @Test
    fun loginSavesUserAndNicknameSurvivesReopening() {
        assertTrue(runBlocking { LoginManager.login() })
        assertEquals("用户1", LoginManager.currentUser()!!.nickname)
        val page = open(UpdateUserInfoFragment::class.java)
        page.view<TextView>(R.id.tvNickname).text = "小明"
        page.view<TextView>(R.id.tvFemale).performClick()
        page.view<TextView>(R.id.tvSave).performClick()
        waitFor { page.requireActivity().isFinishing }
        val again = open(UpdateUserInfoFragment::class.java)
        assertEquals("小明", again.view<TextView>(R.id.tvNickname).text.toString())
        assertTrue(again.view<TextView>(R.id.tvFemale).isSelected)
    }

    @Test
    fun vipStaysUnpaidAfterBuyingUntilServerSaysPaid() {
        assertTrue(runBlocking { LoginManager.login() })
        val page = open(VipFragment::class.java)
        val goods = page.view<androidx.recyclerview.widget.RecyclerView>(R.id.rvGoods)
        waitFor { goods.childCount == 2 }
        page.view<TextView>(R.id.tvPay).performClick()
        assertEquals("请选择会员套餐", ShadowToast.getTextOfLatestToast())
        goods.getChildAt(0).performClick()
        page.view<TextView>(R.id.tvPay).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertEquals("未开通会员", page.view<TextView>(R.id.tvVipStatus).text.toString())
        AccountServer.setMembership(LoginManager.currentUser()!!.userId!!, true, "2030-01-01")
        runBlocking { LoginManager.refreshMembership() }
        assertTrue(LoginManager.isVip())
        AccountServer.stop()
        runBlocking { LoginManager.refreshMembership() }
        assertTrue(LoginManager.isVip())
    }

    @Test
    fun loginFailsWithoutServer() {
        AccountServer.stop()
        assertFalse(runBlocking { LoginManager.login() })
        assertFalse(LoginManager.isLoggedIn())
    }
}
