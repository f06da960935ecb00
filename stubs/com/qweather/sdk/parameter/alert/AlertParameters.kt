// Stand-in for the weather SDK's (com.qweather.sdk, not served) request parameters: the types its request methods
// name; this app asks only now, 24-hour and 7-day weather.

package com.qweather.sdk.parameter.alert

import com.qweather.sdk.parameter.ApiParameter

class WeatherAlertCurrentParameter : ApiParameter()
