/*
 * Serializable model holding a type tag and payload; the one-argument constructor fills the type
 * with "common".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LanguageTestModel(
    val type: String,
    val payload: Payload
) {
    constructor(payload: Payload) : this("common", payload)
}
