package com.ixvivan.common

import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import app.screen.PrivacyListFragment
import com.evbevel.liangjing.R
import com.ixvivan.common.base.FragmentContainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The framework under a screen of the tree: a page hosted by name, the key-value store, the toast. */
@RunWith(RobolectricTestRunner::class)
class FrameworkTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aStoredSwitchIsReadBackWhenThePageIsCreatedAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra("intent_fragment_name", PrivacyListFragment::class.java.name)
        val controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        val switch = { controller.get().findViewById<CompoundButton>(R.id.swRecommend)!! }
        switch().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast())

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch().isChecked)
    }
}
