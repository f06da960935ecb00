/*
 * Runs the app end to end as a JUnit test and prints what a user would see. WeatherServer and
 * AccountServer start and the package gets a signature; then each start builds the launcher
 * activity, follows activity starts with settle and prints the screen. When the consent property
 * is set, the test clicks the matching button in a showing dialog and settles again. tearDown
 * stops Koin and both servers.
 */
package com.evbevel.liangjing

import accountserver.AccountServer
import android.app.Activity
import android.content.pm.Signature
import android.graphics.Rect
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
import weatherserver.WeatherServer
import java.time.Duration

/**
 * The start command (README): Robolectric, the app's host, creates MyApplication from the manifest;
 * this starts the manifest's LAUNCHER activity, starts each activity the app asks for, runs the
 * main looper until the app settles, and prints the activity that shows and the texts on screen.
 * It starts the stand-in weather and account servers first.
 * -Dconsent=agree|refuse answers the first-start consent; -Dstarts=2 starts the app a second time
 * in the same run.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @After
    fun tearDown() {
        stopKoin()
        WeatherServer.stop()
        AccountServer.stop()
    }

    @Test
    fun launch() {
        WeatherServer.start()
        AccountServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The host installs the app signed, as a device would; the weather SDK reads the signature.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b0c"))
        // starts must be an integer, or toInt throws before anything starts; every start runs in
        // the same application, so what the first start saved is seen by the second.
        repeat(System.getProperty("starts", "1").toInt()) { start ->
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            println("== start ${start + 1}")
            activity = settle(activity)
            print(activity)
            System.getProperty("consent")?.let { answer ->
                if (click(if (answer == "agree") "同意" else "不同意")) {
                    println("-- consent: $answer")
                    activity = settle(activity)
                    print(activity)
                }
            }
        }
    }

    /** Runs the looper, and starts each activity the current one asks for, until nothing is left. */
    private fun settle(first: Activity): Activity {
        var activity = first
        val looper = shadowOf(Looper.getMainLooper())
        // At most 120 rounds of 500 ms of looper time, about a minute of simulated time, after
        // which the activity reached so far is returned.
        repeat(120) {
            looper.idleFor(Duration.ofMillis(500))
            // Each round checks only the newest activity for a started intent, so a chain of
            // starts is followed one hop per round.
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            } else if (looper.nextScheduledTaskTime == Duration.ZERO) {
                return activity
            }
        }
        return activity
    }

    private fun print(activity: Activity) {
        println("${activity.javaClass.simpleName}: " + texts(activity.window.decorView).joinToString(" | "))
        // Every dialog still showing is printed after the activity, each on its own line.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { println("dialog: " + texts(it.window!!.decorView).joinToString(" | ")) }
    }

    private fun click(text: String): Boolean {
        // Looks through the views of all showing dialogs for a TextView whose text matches
        // exactly; performClick returns false when the view has no click listener.
        val button = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
            .firstOrNull { it is TextView && it.text.toString() == text }
        return button?.performClick() ?: false
    }

    /**
     * Pre-order walk: the view first, then each child's subtree in order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only texts really on screen, meaning shown, non-empty and with a visible rectangle;
     * line breaks become spaces so each screen prints on one line.
     */
    private fun texts(root: View) = views(root)
        .filter { it is TextView && it.isShown && it.text.isNotEmpty() && it.getGlobalVisibleRect(Rect()) }
        .map { (it as TextView).text.toString().replace('\n', ' ') }
}
