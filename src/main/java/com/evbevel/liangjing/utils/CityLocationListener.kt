/*
 * Converts a location fix into a city name and reports it once to the callback stored in
 * LocationHolder. The first geocoded address gives its locality, else its admin area, else a fixed
 * placeholder; an IOException gives a different placeholder. After reporting,
 * LocationHolder.locationListener is removed from the shared manager and both shared references
 * are nulled, so later fixes find no callback.
 */
package com.evbevel.liangjing.utils

import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import app.ui.main.LocationHolder
import java.io.IOException
import java.util.Locale

class CityLocationListener : LocationListener {
    override fun onLocationChanged(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        val context by LocationHolder.contextLazy

        fun handleCity(city: String) {
            // 回调结果
            LocationHolder.locationCallback?.onLocationResolved(longitude, latitude, city)

            // 停止获取位置
            LocationHolder.locationManager?.run { removeUpdates(LocationHolder.locationListener) }
            LocationHolder.locationManager = null
            LocationHolder.locationCallback = null
        }

        // 使用Geocoder反向地理编码获取城市
        try {
            val geocoder = Geocoder(context, Locale.CHINA)
            // Requests at most one address; this call is synchronous and throws IOException on
            // network or service failure.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)

            if (addresses != null && addresses.isNotEmpty()) {
                val address = addresses[0]
                val city = address.locality ?: address.adminArea ?: "未知城市"
                handleCity(city)
            } else {
                handleCity("未知城市")
            }
        } catch (e: IOException) {
            handleCity("获取城市失败")
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
