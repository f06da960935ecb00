package com.evbevel.liangjing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start command (README): Robolectric, the app's host, creates MyApplication from the manifest;
 * this starts the manifest's LAUNCHER activity, starts each activity the app asks for, runs the
 * main looper until the app settles, and prints the activity that shows and the texts on screen.
 * -Dconsent=agree|refuse answers the first-start consent; -Dstarts=2 starts the app a second time
 * in the same run.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        repeat(System.getProperty("starts", "1").toInt()) { start ->
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            activity = settle(activity)
            System.getProperty("consent")?.let { answer -> click(if (answer == "agree") "同意" else "不同意") }
            activity = settle(activity)
            println("== start ${start + 1}: ${activity.javaClass.simpleName}")
            println(texts(activity.window.decorView).joinToString(" | "))
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { println("dialog: " + texts(it.window!!.decorView).joinToString(" | ")) }
        }
    }

    /** Runs the looper, and starts each activity the current one asks for, until nothing is left. */
    private fun settle(first: Activity): Activity {
        var activity = first
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    private fun click(text: String) {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
            .firstOrNull { it is TextView && it.text.toString() == text }?.performClick()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
}
