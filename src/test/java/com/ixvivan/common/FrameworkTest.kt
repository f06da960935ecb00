package com.ixvivan.common

import android.os.Looper
import android.widget.TextView
import com.evbevel.liangjing.R
import com.ixvivan.biz.dialog.ExitConfirmDialog
import com.ixvivan.common.base.FragmentContainActivity
import com.ixvivan.common.utils.AppFileUtils
import com.ixvivan.common.utils.KeyValueStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FrameworkTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun dialogToastAndStore() {
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java).setup().get()
        var confirmed = false
        ExitConfirmDialog(activity).show { confirmed = true }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)

        AppFileUtils.showToast("hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())

        KeyValueStore.store().putString("k", "v")
        assertEquals("v", KeyValueStore.getInstance().getString("k", null))
    }
}
