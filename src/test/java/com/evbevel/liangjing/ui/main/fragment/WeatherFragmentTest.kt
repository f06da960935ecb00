/*
 * Checks the 天气 page of MainActivity against WeatherServer. With no location permission the page
 * shows 北京市, with a granted permission and a simulated fix it shows the geocoded city, with a
 * refused token it stays up but empty, and a tap on the location label asks for permission. Each
 * test starts the server and gives the package a signing certificate before opening the screen. It
 * then polls with waitFor, because results arrive as real time passes, not only when the main
 * looper runs.
 */
package com.evbevel.liangjing.ui.main.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.Signature
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evbevel.liangjing.R
import com.evbevel.liangjing.ui.main.activity.MainActivity
import com.qweather.sdk.QWeather
import java.util.Locale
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import viewmodel.WeatherViewModel
import weatherserver.WeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both location permissions in the order the page requests them; the request is compared with
     * this list.
     */
    private val location = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun setUp() {
        WeatherServer.start()
        // The host's part: an installed app has a signing certificate.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b0c"))
    }

    @After
    fun tearDown() {
        WeatherServer.stop()
        stopKoin()
    }

    /**
     * Up to 200 rounds of idling the main looper and then sleeping 25 ms, about five seconds; on
     * timeout it returns silently, and the assertions that follow fail instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /** The app's main screen with its 天气 tab chosen. */
    private fun open(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<LinearLayout>(R.id.layoutTabs)!!.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.rows(id: Int) = findViewById<RecyclerView>(id)!!.adapter!!.itemCount

    /**
     * Ready once 24 hourly rows, 7 daily rows and a current temperature are all present.
     */
    private fun Activity.waitForWeather() =
        waitFor { rows(R.id.recyclerHour) == 24 && rows(R.id.recycler7Day) == 7 && text(R.id.tvTempCurrent).isNotEmpty() }

    @Test
    fun withoutPermissionShowsBeijing() {
        val activity = open()
        activity.waitForWeather()
        assertEquals("北京市", activity.text(R.id.tvLocation))
        assertEquals("晴", activity.text(R.id.tvInfo))
        // Only the form is checked: an optional minus, digits and a degree sign, as in -3° or 12°.
        assertTrue(activity.text(R.id.tvTempCurrent).matches(Regex("-?\\d+°")))
        assertTrue(activity.text(R.id.tvContentInfo).contains("北风3级"))
        assertEquals(24, activity.rows(R.id.recyclerHour))
        assertEquals(7, activity.rows(R.id.recycler7Day))
    }

    /** The geocoder's answer for any place. */
    @Implements(Geocoder::class)
    class ShanghaiGeocoder {
        /**
         * Ignores its arguments and always answers one address with locality 上海市.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int) =
            listOf(Address(Locale.CHINA).apply { locality = "上海市" })
    }

    @Test
    @Config(shadows = [ShanghaiGeocoder::class])
    fun aFixShowsItsWeatherAndCity() {
        // Granted before the screen opens, so the page can listen for fixes as soon as it appears.
        shadowOf(app).grantPermissions(*location.toTypedArray())
        val activity = open()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 }
        // Delivers the fix at 31.23, 121.47 to the registered listeners; the page then shows that
        // place's weather and the geocoded city.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        activity.waitForWeather()
        assertEquals("上海市", activity.text(R.id.tvLocation))
        assertEquals("小雨", activity.text(R.id.tvInfo))
    }

    @Test
    fun refusedTokenLeavesTheScreenUpAndEmpty() {
        // Sets the system property named by WeatherViewModel.TOKEN_KEY to a value the server
        // refuses, as the error count below shows.
        System.setProperty(WeatherViewModel.TOKEN_KEY, "other")
        // Baseline taken before opening; the instance may still be null here, hence the ?. and the
        // 0.
        val errors = QWeather.instance?.rateLimiter?.errorCount ?: 0
        val activity = open()
        // At least the three refused asks; a request left over from an earlier test may add one.
        waitFor { QWeather.instance.rateLimiter.errorCount >= errors + 3 }
        assertTrue(QWeather.instance.rateLimiter.errorCount >= errors + 3)
        assertFalse(activity.isFinishing)
        // Refused answers leave every weather field blank and both lists empty instead of closing
        // the screen.
        assertEquals("", activity.text(R.id.tvTempCurrent))
        assertEquals("", activity.text(R.id.tvInfo))
        assertEquals(0, activity.rows(R.id.recyclerHour))
        assertEquals(0, activity.rows(R.id.recycler7Day))
    }

    @Test
    fun labelTapAsksForLocationAndTheAnswerClosesTheDialog() {
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // -1 and 0 are PackageManager.PERMISSION_DENIED and PERMISSION_GRANTED; each round opens a
        // fresh screen.
        for (result in intArrayOf(-1, 0)) {
            val activity = open()
            activity.findViewById<TextView>(R.id.tvLocation)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(location, request.requestedPermissions.toList())
            // On a grant the shadow application must hold the permissions too, so the page's own
            // permission check agrees with the result passed in.
            if (result == 0) shadowOf(app).grantPermissions(*location.toTypedArray())
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result, result))
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
            // Only a grant starts the location updates; a refusal keeps Beijing.
            assertEquals(result == 0, locationManager.getLocationUpdateListeners().isNotEmpty())
            // No fix is simulated, so even after a grant the label stays 北京市.
            assertEquals("北京市", activity.text(R.id.tvLocation))
        }
    }
}
