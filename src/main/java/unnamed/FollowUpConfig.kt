package unnamed

import kotlinx.serialization.Serializable

/** A follow-up's config as its remote-config feature gives it (JSON). */
@Serializable
data class FollowUpConfig(
    val screenType: String,
    val placement: String,
    val flowId: String? = null,
    val configId: String? = null,
    val shouldShow: Boolean = true,
)
