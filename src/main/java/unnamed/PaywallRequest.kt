/*
 * Serializable paywall request data: key, language, optional store country, placement and string
 * params, empty by default.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.serialization.Serializable

@Serializable
data class PaywallRequest(
    val key: String,
    val language: String,
    val storeCountry: String?,
    val placement: String,
    val params: Map<String, String> = emptyMap()
) {

    /**
     * Casts a LinkedHashMap to Map, without copying, and delegates to the primary constructor.
     */
    constructor(
        key: String,
        language: String,
        storeCountry: String?,
        placement: String,
        params: LinkedHashMap<String, String>
    ) : this(key, language, storeCountry, placement, params as Map<String, String>)
}
