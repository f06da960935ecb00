/*
 * loadWeather builds a QWeather client for the configured host and sends three independent
 * requests for one location; the post helper wraps each success lambda in the SDK's Callback and
 * sends failures and exceptions to the log only. The replies can come back in any order, and
 * postValue lets them arrive on any thread.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvivan.common.base.BaseViewModel
import com.ixvivan.common.utils.MyLog
import com.qweather.sdk.Callback
import com.qweather.sdk.QWeather
import com.qweather.sdk.parameter.weather.WeatherParameter
import com.qweather.sdk.response.error.ErrorResponse
import com.qweather.sdk.response.weather.WeatherDaily
import com.qweather.sdk.response.weather.WeatherHourly
import com.qweather.sdk.response.weather.WeatherNow
import java.util.Locale

/**
 * The 天气 page's view model: asks the weather service for the weather now, the next 24 hours and 7
 * days at a place and posts each answer. A failure leaves the last values and is logged.
 */
class WeatherViewModel(app: Application) : BaseViewModel(app) {
    val weatherNow = MutableLiveData<WeatherNow>()
    val hourlyList = MutableLiveData<List<WeatherHourly>>()
    val dailyList = MutableLiveData<List<WeatherDaily>>()

    fun loadWeather(lat: Double, lon: Double) {
        // The service's host and token are settings; the start command and tests set them.
        val host = System.getProperty(HOST_KEY) ?: return MyLog.error("weather: no host set")
        try {
            // The token generator reads its property when the SDK calls it, not when the client is
            // built.
            val qWeather = QWeather.getInstance(getApplication(), host)
                .setTokenGenerator { System.getProperty(TOKEN_KEY) }
            // Longitude first, two decimals each: lat 39.904, lon 116.404 gives "116.40,39.90";
            // Locale.ROOT keeps the dot in any device locale.
            val parameter = WeatherParameter(String.format(Locale.ROOT, "%.2f,%.2f", lon, lat))
            qWeather.weatherNow(parameter, post { weatherNow.postValue(it.now) })
            qWeather.weather24h(parameter, post { hourlyList.postValue(it.hourly) })
            qWeather.weather7d(parameter, post { dailyList.postValue(it.daily) })
        } catch (e: RuntimeException) {
            // Without the app's signing certificate the SDK can't ask.
            MyLog.error("weather", e)
        }
    }

    private fun <T> post(onSuccess: (T) -> Unit) = object : Callback<T> {
        override fun onSuccess(response: T) = onSuccess(response)

        // A missing error part prints as null in the message.
        override fun onFailure(errorResponse: ErrorResponse) =
            MyLog.error("weather: ${errorResponse.error?.status} ${errorResponse.error?.title} ${errorResponse.error?.detail}")

        override fun onException(e: Throwable) = MyLog.error("weather", e)
    }

    companion object {
        /** The system properties that hold the weather service's host and token. */
        const val HOST_KEY = "weather.host"
        const val TOKEN_KEY = "weather.token"
    }
}
