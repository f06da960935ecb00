/*
 * Shows current, hourly and 7-day weather from WeatherViewModel LiveData in views padded below the
 * status bar. Location goes through the shared LocationHolder. While location permission is
 * granted, a listener is registered with the network provider, or with GPS if network is off, and
 * each fix reported to the holder's callback reloads the weather and the city label. Without
 * permission, fixed coordinates labelled 北京市 are loaded, and tapping the label asks for
 * permission. Registration happens in onResume and is torn down in onPause, so the holder only
 * points at this fragment while it is resumed.
 */
package com.evbevel.liangjing.ui.main.fragment

import app.home.adapter.DailyWeatherAdapter
import app.home.adapter.HourlyWeatherAdapter
import android.Manifest
import android.content.Context
import com.evbevel.liangjing.utils.LocationUtils
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import com.evbevel.liangjing.databinding.FragmentWeatherBinding
import com.ixvivan.common.base.BaseVmFragment
import com.ixvivan.common.utils.StatusBarUtils
import com.ixvivan.permission.PermissionHelper
import time.TimeFormats
import viewutils.KoinComponentHolder
import java.time.OffsetDateTime
import app.ui.main.LocationHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.WeatherViewModel

class WeatherFragment : BaseVmFragment<FragmentWeatherBinding, WeatherViewModel>() {

    private val mAdapterHour by lazy { HourlyWeatherAdapter() }

    private val mAdapter7Day by lazy { DailyWeatherAdapter() }

    /**
     * Both permissions are checked together wherever isGranted is called with this list.
     */
    private val locationPermissions by lazy {
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override val mViewModel: WeatherViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // 顶部留出状态栏高度
        val root = mViewBinding.root
        val ctx = requireContext()
        var statusBarHeight = StatusBarUtils.statusBarHeight
        // Same shared cache as other screens: a stored value of zero or less triggers a lookup of
        // the system dimen, and the result is written back.
        if (statusBarHeight <= 0) {
            statusBarHeight = 0
            try {
                val identifier = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
                statusBarHeight = if (identifier > 0) ctx.resources.getDimensionPixelSize(identifier) else 0
            } catch (e: Exception) {
            }
            StatusBarUtils.statusBarHeight = statusBarHeight
        }
        // Here the top padding is exactly the status bar height, with no extra offset.
        root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)

        mViewBinding.recyclerHour.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.recyclerHour.adapter = mAdapterHour

        mViewBinding.recycler7Day.layoutManager = LinearLayoutManager(context)
        mViewBinding.recycler7Day.adapter = mAdapter7Day

        // onResume runs after this and calls startLocationUpdates again. Registering the same
        // listener again replaces the earlier request rather than adding a second one.
        if (XXPermissions.isGranted(requireContext(), locationPermissions)) {
            startLocationUpdates()
        } else {
            // 未授权定位时默认显示北京
            mViewModel.loadWeather(39.91, 116.4)
            mViewBinding.tvLocation.text = "北京市"
        }
        // The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again on the next onFragmentCreated.
        observeWeather()
        mViewBinding.tvLocation.setOnClickListener {
            // With permission already granted, a tap does nothing; otherwise updates start from
            // the permission request's callback.
            if (XXPermissions.isGranted(requireContext(), locationPermissions)) {
                return@setOnClickListener
            }
            PermissionHelper.request(this, locationPermissions) {
                startLocationUpdates()
            }
        }
    }

    private fun startLocationUpdates() {
        val context = requireContext()
        LocationHolder.apply {
            // A fix reloads the weather there and shows the city the geocoder gives.
            locationCallback = object : LocationUtils.LocationCallback {
                // The callback delivers longitude before latitude, so the two are swapped to fit
                // loadWeather's latitude, longitude order.
                override fun onLocationResolved(longitude: Double, latitude: Double, city: String) {
                    mViewModel.loadWeather(latitude, longitude)
                    mViewBinding.tvLocation.text = city
                }
            }
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager = manager
            // A SecurityException, raised if permission is missing when registering, is swallowed
            // and leaves no updates running.
            try {
                // Network is preferred and GPS is used only when network is disabled. Updates come
                // at most every 30000 ms and after 1 metre of movement. With both providers off,
                // nothing is registered and the label keeps its current text.
                when {
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> {
                        locationManager?.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            30000L, 1f, locationListener
                        )
                    }

                    locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true -> {
                        locationManager?.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            30000L, 1f, locationListener
                        )
                    }

                }
            } catch (e: SecurityException) {
            }
        }
    }

    private fun observeWeather() {
        mViewModel.weatherNow.observe(viewLifecycleOwner) { now ->
            mViewBinding.tvTempCurrent.text = "${now.temp}°"
            // If no bitmap exists for the reported icon code, obsTime is parsed as an offset
            // date-time and reduced to its hour. The 150 file is then used for night and the 100
            // file otherwise.
            val nowIcon = KoinComponentHolder.getBitmap("weather_icon/${now.icon}.png").let {
                if (it != null) {
                    it
                } else {
                    val time = OffsetDateTime.parse(now.obsTime)
                        .format(TimeFormats.getHourFormatter())
                    //天气icon为空，加载默认icon
                    if (KoinComponentHolder.isNightTime(time)) {
                        KoinComponentHolder.getBitmap("weather_icon/150.png")
                    } else {
                        KoinComponentHolder.getBitmap("weather_icon/100.png")
                    }
                }
            }
            mViewBinding.ivImg.setImageBitmap(nowIcon)
            mViewBinding.tvInfo.text = now.text.toString()
            mViewBinding.tvContentInfo.text =
                "体感 ${now.feelsLike}° | ${now.windDir}${now.windScale}级 | 湿度${now.humidity}"

        }

        mViewModel.hourlyList.observe(viewLifecycleOwner) { list ->
            mAdapterHour.submitList(list)  // ✅ 小时预报 → mAdapterHour
        }

        mViewModel.dailyList.observe(viewLifecycleOwner) { list ->
            mAdapter7Day.submitList(list)  // ✅ 7天预报 → mAdapter7Day
        }
    }

    /**
     * The listener is unregistered and the holder's references cleared on pause, so fixes stop
     * reaching this fragment. onResume registers them again while the permission is granted.
     */
    override fun onPause() {
        super.onPause()
        LocationHolder.apply {
            // Removing updates before nulling the manager is needed, since after nulling nothing
            // would remain to unregister the listener with.
            locationManager?.removeUpdates(locationListener)
            locationManager = null
            locationCallback = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (XXPermissions.isGranted(requireContext(), locationPermissions)) startLocationUpdates()
    }
}
