/*
 * Serializable payment config: a type, a caption title and contextually serialized medias, empty
 * by default.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class InfoV3(
    val type: String,
    val title: Caption,
    val medias: Map<String, @Contextual Any> = emptyMap(),
) : PaymentConfig
