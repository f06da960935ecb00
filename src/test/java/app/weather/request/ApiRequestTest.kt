/*
 * Checks ApiRequest for the two historical kinds, built with ids 1 and 2 and the same 5.
 * assertSame requires the very parameter instance passed in, not an equal one, and each kind must
 * produce its own fixed path string.
 */
package app.weather.request

import com.qweather.sdk.parameter.historical.HistoricalAirParameter
import com.qweather.sdk.parameter.historical.HistoricalWeatherParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ApiRequestTest {
    @Test
    fun historicalRequestsHandOnTheirOwnParameter() {
        val weather = HistoricalWeatherParameter()
        val air = HistoricalAirParameter()
        assertSame(weather, ApiRequest(1, weather, 5).a())
        assertEquals("v7/sdk5/historical/weather", ApiRequest(1, weather, 5).b())
        assertSame(air, ApiRequest(2, air, 5).a())
        assertEquals("v7/sdk5/historical/air", ApiRequest(2, air, 5).b())
    }
}
