/*
 * Serializable avatar with optional name, image, thumbnail and isNew fields, each defaulting to
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TutoriaLessonsAvatarModel(
    @SerialName("name") val name: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("thumbnail") val thumbnail: String? = null,
    val isNew: Boolean? = null
)
