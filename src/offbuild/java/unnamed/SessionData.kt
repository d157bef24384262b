/*
 * Serializable session record whose background time and per-process map are optional and default
 * to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<String?, ProcessDetails>? = null,
)
