// Stand-in for the weather SDK's (com.qweather.sdk, not served) replies: the types its request methods
// name; this app asks only now, 24-hour and 7-day weather.

package com.qweather.sdk.response.tropical

class StormForecastResponse
class StormListResponse
class StormTrackResponse
