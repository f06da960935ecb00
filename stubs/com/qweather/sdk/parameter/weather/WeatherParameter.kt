// Stand-in for the weather SDK's (com.qweather.sdk, not served) weather request parameter: the
// location as "longitude,latitude".
package com.qweather.sdk.parameter.weather

import com.qweather.sdk.parameter.ApiParameter

class WeatherParameter(location: String) : ApiParameter() {
    init {
        query["location"] = location
    }
}
