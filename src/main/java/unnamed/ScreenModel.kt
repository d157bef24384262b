package unnamed

import kotlinx.serialization.Serializable

/** A paywall screen as GET /v1/paywall/{path} gives it: its type and the configuration it shows. */
@Serializable
data class ScreenModel(
    val screenType: String,
    val configurationId: String,
)
