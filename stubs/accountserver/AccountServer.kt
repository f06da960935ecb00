// Stand-in for the app's account server (device sign-in, profile, membership, orders, feedback, VIP
// complaints, the latest published version): a sign-in and billing service that is not rebuilt. A
// plain HTTP server on this machine that answers from what it is sent and keeps it for the run.
// Membership is unpaid; only a test's own call to setMembership changes that. start() points the
// setting XHApi.BASE_URL_KEY at it.
package accountserver

import com.ixvivan.biz.api.XHApi
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object AccountServer {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: HttpServer? = null

    private val users = mutableMapOf<String, MutableMap<String, Any?>>()
    private val memberships = mutableMapOf<String, Map<String, Any?>>()
    private val orders = mutableMapOf<String, MutableList<Map<String, Any?>>>()

    /** What was sent to "feedback" and "vip/complaint" in this run. */
    val feedbacks = mutableListOf<Map<String, Any?>>()
    val complaints = mutableListOf<Map<String, Any?>>()

    /** The latest published versionCode ("app/version"): the app's own, until a test or a run sets a higher one. */
    var publishedVersionCode = "1"

    /** The membership products on sale. */
    private val goods = listOf(
        mapOf("goodsId" to "month", "name" to "月度会员", "price" to 15.0),
        mapOf("goodsId" to "year", "name" to "年度会员", "price" to 98.0),
    )

    /** Starts a fresh run on a free port of this machine and returns its base URL. */
    @Synchronized
    fun start(): String {
        stop()
        users.clear(); memberships.clear(); orders.clear(); feedbacks.clear(); complaints.clear()
        publishedVersionCode = "1"
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        val url = "http://${http.address.address.hostAddress}:${http.address.port}/"
        System.setProperty(XHApi.BASE_URL_KEY, url)
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** A test's own call: the user's membership from now on. */
    @Synchronized
    fun setMembership(userId: String, vip: Boolean, expireTime: String?) {
        memberships[userId] = mapOf("vip" to vip, "expireTime" to expireTime)
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        @Suppress("UNCHECKED_CAST")
        val sent = (if (body.isBlank()) null else json.fromJson(body)) as Map<String, Any?>? ?: emptyMap()
        val userId = users.values.firstOrNull { it["token"] == exchange.requestHeaders.getFirst("token") }?.get("userId") as String?
        val path = exchange.requestURI.path.removePrefix("/")
        val (code, answer) = when {
            path == "user/deviceLogin" -> {
                val id = (users.size + 1).toString()
                val user = mutableMapOf<String, Any?>("userId" to id, "token" to UUID.randomUUID().toString(), "nickname" to "用户$id", "gender" to "")
                users[id] = user
                200 to user
            }
            path == "user/info" -> users[sent["userId"]]?.let { 200 to it } ?: (404 to null)
            path == "user/update" -> users[sent["userId"]]?.let { user ->
                user["nickname"] = sent["nickname"]
                user["gender"] = sent["gender"]
                200 to user
            } ?: (404 to null)
            path == "vip/goods" -> 200 to goods
            path == "app/version" -> 200 to mapOf("versionCode" to publishedVersionCode)
            path == "feedback" || path == "vip/complaint" -> {
                if ((sent["content"] as String?).isNullOrBlank()) 400 to null
                else 200 to (if (path == "feedback") feedbacks else complaints).add(sent + ("userId" to userId))
            }
            userId == null -> 401 to null
            path == "user/membership" -> 200 to (memberships[userId] ?: mapOf("vip" to false))
            path == "user/destroy" -> 200 to (users.remove(userId) != null)
            path == "order/list" -> 200 to orders[userId].orEmpty()
            path == "order/create" -> {
                val item = goods.firstOrNull { it["goodsId"] == sent["goodsId"] } ?: return respond(exchange, 400, null)
                val order = mapOf(
                    "orderNo" to "NO" + System.currentTimeMillis() + (orders[userId]?.size ?: 0),
                    "productName" to item["name"],
                    "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()),
                    "money" to item["price"],
                    "status" to "0",
                    "statusDesc" to "待支付",
                    "refundStatus" to "0",
                    "refundStatusDesc" to "",
                )
                orders.getOrPut(userId) { mutableListOf() }.add(order)
                200 to order
            }
            else -> 404 to null
        }
        respond(exchange, code, answer)
    }

    private fun respond(exchange: HttpExchange, code: Int, answer: Any?) {
        val bytes = json.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
