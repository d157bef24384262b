package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

class WidgetListRepository(private val client: oo7, appConfig: AppConfig) {

    /**
     * Trailing slashes are stripped so that appending "/v1/widget" never produces a double slash.
     */
    private val baseUrl = appConfig.getApiUrl().trimEnd('/')

    suspend fun fetchWidgetList(): WidgetListResponse {
        val url = "$baseUrl/v1/widget"
        val builder = eq7()
        e5k.b(builder.a, url)
        val response = jy8.e(builder, np7.b, builder, client).A()
        val call = response.S()
        val kClass = WidgetListResponse::class
        // If the KType cannot be built, null is passed and only the class describes the response
        // type.
        val type: KType? = try {
            typeOf<WidgetListResponse>()
        } catch (e: Throwable) {
            null
        }
        return call.a(q1k(kClass, type)) as WidgetListResponse
    }
}
