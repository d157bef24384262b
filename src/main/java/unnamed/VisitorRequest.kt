/*
 * A serializable visitor payload: device id, a platform that defaults to android, and Android
 * device parameters.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VisitorRequest(
    val deviceId: String,
    val platform: String = "android",
    val androidParams: VisitorDeviceParamsModel
)
