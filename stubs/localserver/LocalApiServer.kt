package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * STAND-IN for the app's own API server, which can't be had here. A small local HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver) with only the endpoints that the repositories in the
 * build call, keeping its state in memory and answering from it. Tests and the start command run
 * it and point the app's base-URL setting (ApiConfig.BASE_URL_SETTING) at [baseUrl].
 *
 * Endpoints:
 * - GET  /v1/courses/streak?premium=…  the current streak (count, daysCompleted)
 * - POST /v1/courses/streak/restore    brings back a lost streak; 409 when there is none
 */
class LocalApiServer(
    streakCount: Int = 0,
    daysCompleted: List<Int> = emptyList(),
    lostStreakCount: Int? = null,
) : AutoCloseable {
    private val lock = Any()
    private var streakCount = streakCount
    private var daysCompleted = daysCompleted
    private var lostStreakCount = lostStreakCount

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        when {
            exchange.requestMethod == "GET" && path == "/v1/courses/streak" -> synchronized(lock) {
                // The premium flag is accepted as the app sends it; the stored streak is the same
                // for both.
                reply(exchange, 200, streakJson())
            }
            exchange.requestMethod == "POST" && path == "/v1/courses/streak/restore" -> synchronized(lock) {
                val lost = lostStreakCount
                if (lost == null) {
                    reply(exchange, 409, error("no lost streak to restore"))
                } else {
                    streakCount = lost
                    lostStreakCount = null
                    reply(exchange, 200, "{}")
                }
            }
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    private fun streakJson(): String = buildJsonObject {
        put("count", JsonPrimitive(streakCount))
        put("daysCompleted", JsonArray(daysCompleted.map { JsonPrimitive(it) }))
    }.toString()

    private fun error(message: String): String = buildJsonObject { put("error", JsonPrimitive(message)) }.toString()

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
