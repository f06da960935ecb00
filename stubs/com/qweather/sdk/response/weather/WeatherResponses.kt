// Stand-in for the weather SDK's (com.qweather.sdk, not served) weather replies, with the fields the
// 天气 page reads; Gson fills them from the service's JSON.
package com.qweather.sdk.response.weather

class WeatherNowResponse(val now: WeatherNow? = null)

class WeatherHourlyResponse(val hourly: List<WeatherHourly> = emptyList())

class WeatherDailyResponse(val daily: List<WeatherDaily> = emptyList())

class WeatherNow(
    val obsTime: String = "", val temp: String = "", val feelsLike: String = "", val icon: String = "",
    val text: String = "", val windDir: String = "", val windScale: String = "", val humidity: String = ""
)

class WeatherHourly(val fxTime: String = "", val temp: String = "", val icon: String = "", val text: String = "")

class WeatherDaily(val fxDate: String = "", val tempMax: String = "", val tempMin: String = "", val iconDay: String = "")
