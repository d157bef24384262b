package unnamed

import kotlinx.serialization.Serializable

/** The client's place and time sent with POST /v1/free_for_ukraine. */
@Serializable
data class ClientTimeEvent(
    val countryCode: String,
    val timeZone: String,
    val clientTime: String,
    val clientIp: String,
    val locale: String,
)
