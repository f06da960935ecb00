// Stand-in for the weather service that com.qweather.sdk.QWeather asks (not reachable here): an
// HTTPS server on port 443 of this machine's loopback address. It answers the SDK's now, 24-hour
// and 7-day requests for the places in its small table, from the moment asked, and answers a
// missing or refused token and an unknown location with the service's error replies. Its
// certificate is made at the first start and trusted by this JVM for the run. start() points the
// settings WeatherViewModel.HOST_KEY and TOKEN_KEY at it.
package weatherserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.KeyStore
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sin
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import viewmodel.WeatherViewModel

object WeatherServer {
    private var server: HttpsServer? = null

    private class Kind(val code: Int, val nightCode: Int, val text: String)

    private class Place(val lat: Double, val lon: Double, val temp: Int, val windDir: String, val humidity: Int, vararg val kinds: Kind)

    private val SUNNY = Kind(100, 150, "晴")
    private val CLOUDY = Kind(101, 151, "多云")
    private val OVERCAST = Kind(104, 104, "阴")
    private val RAIN = Kind(305, 305, "小雨")

    /** Beijing, Shanghai, Guangzhou: a day's mean temperature, wind, humidity and the days' weather in turn. */
    private val PLACES = listOf(
        Place(39.91, 116.40, 12, "北风", 35, SUNNY, CLOUDY, OVERCAST),
        Place(31.23, 121.47, 18, "东南风", 78, RAIN, OVERCAST, CLOUDY),
        Place(23.13, 113.26, 26, "南风", 82, CLOUDY, RAIN, SUNNY)
    )
    private val ZONE = ZoneOffset.ofHours(8)
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX")

    private val loopback = InetAddress.getLoopbackAddress()

    /** One certificate for the run, so that clients made for an earlier start still trust it. */
    private val certificate by lazy {
        HeldCertificate.Builder().addSubjectAlternativeName(loopback.hostAddress).build().also(::trust)
    }

    /** Starts a run with a new token, which requests must carry as "Bearer <token>"; returns the host. */
    @Synchronized
    fun start(): String {
        stop()
        val token = UUID.randomUUID().toString()
        val server = HttpsServer.create(InetSocketAddress(loopback, 443), 0)
        server.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
        server.createContext("/") { exchange ->
            val (status, body) = answer(exchange.requestURI, exchange.requestHeaders.getFirst("Authorization"), token)
            val bytes = Gson().toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        this.server = server
        System.setProperty(WeatherViewModel.HOST_KEY, loopback.hostAddress)
        System.setProperty(WeatherViewModel.TOKEN_KEY, token)
        return loopback.hostAddress
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** This JVM's trust store becomes a copy of the default one plus the server's certificate. */
    private fun trust(certificate: HeldCertificate) {
        val store = KeyStore.getInstance(File(System.getProperty("java.home"), "lib/security/cacerts"), null as CharArray?)
        store.setCertificateEntry("weather-stand-in", certificate.certificate)
        val file = File.createTempFile("weather-trust", ".store").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", store.type)
    }

    private fun error(status: Int, title: String, detail: String): Pair<Int, Any> =
        status to mapOf("error" to mapOf("status" to status, "title" to title, "detail" to detail))

    private fun answer(uri: URI, authorization: String?, token: String): Pair<Int, Any> {
        // Only an Authorization header of "Bearer " plus this run's token gets through, and
        // "Bearer null" counts as no token; a key sent as the service's key query parameter gets
        // 401 here.
        val bearer = authorization?.removePrefix("Bearer ")?.takeIf { it.isNotEmpty() && it != "null" }
            ?: return error(401, "Unauthorized", "token required")
        if (bearer != token) return error(401, "Unauthorized", "invalid token")
        val query = uri.rawQuery.orEmpty().split('&').associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        // Only coordinates within half a degree of the three table places are known, whereas the
        // service answers location IDs and coordinates anywhere. A location ID gets 400 here,
        // "116.41,39.92" finds Beijing, and "0,0" gets 404.
        val location = query["location"]?.split(',')?.mapNotNull { it.toDoubleOrNull() }
        if (location?.size != 2) return error(400, "Invalid Parameters", "location")
        val place = PLACES.firstOrNull { abs(it.lon - location[0]) < 0.5 && abs(it.lat - location[1]) < 0.5 }
            ?: return error(404, "Not Found", "unknown location")
        // Values come from the table and this clock, not from observation: Beijing at 15:00 gives
        // 12 + round(5 × sin(2π × 6 / 24)) = 17 degrees.
        val moment = OffsetDateTime.now(ZONE)
        val hour = moment.truncatedTo(ChronoUnit.HOURS)
        // Any path whose last segment is now, 24h or 7d is answered, whatever comes before it.
        // Replies hold only the code and the data, without the service's updateTime and fxLink.
        return when (uri.path.substringAfterLast('/')) {
            "now" -> 200 to mapOf("code" to "200", "now" to at(place, moment, 0) + mapOf(
                "obsTime" to moment.format(TIME), "feelsLike" to "${temp(place, moment) - 2}",
                "windDir" to place.windDir, "windScale" to "3", "humidity" to "${place.humidity}"
            ))
            "24h" -> 200 to mapOf("code" to "200", "hourly" to (1L..24L).map {
                // Each hour carries only temp, icon, text and fxTime, whereas the service's hours
                // also carry wind, humidity and chance of rain.
                val time = hour.plusHours(it)
                at(place, time, ChronoUnit.DAYS.between(moment.toLocalDate(), time.toLocalDate()).toInt()) +
                    mapOf("fxTime" to time.format(TIME))
            })
            "7d" -> 200 to mapOf("code" to "200", "daily" to (0..6).map {
                // Each day carries no night weather, wind or sunrise, which the service's daily
                // forecast gives. The kind only cycles through the place's list, so with three
                // kinds day 3 repeats day 0.
                val kind = place.kinds[it % place.kinds.size]
                mapOf(
                    "fxDate" to moment.toLocalDate().plusDays(it.toLong()).toString(), "iconDay" to "${kind.code}",
                    "textDay" to kind.text, "tempMax" to "${place.temp + 5 - it % 2}", "tempMin" to "${place.temp - 5 + it % 3}"
                )
            })
            else -> error(404, "Not Found", uri.path)
        }
    }

    /** Temperature through the day: lowest at 03:00, highest at 15:00. */
    private fun temp(place: Place, time: OffsetDateTime) =
        place.temp + (5 * sin(2 * PI * (time.hour - 9) / 24)).roundToInt()

    private fun at(place: Place, time: OffsetDateTime, day: Int): Map<String, String> {
        val kind = place.kinds[day % place.kinds.size]
        val night = time.hour >= 18 || time.hour < 6
        return mapOf("temp" to "${temp(place, time)}", "icon" to "${if (night) kind.nightCode else kind.code}", "text" to kind.text)
    }
}
