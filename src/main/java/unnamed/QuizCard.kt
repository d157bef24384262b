/*
 * A serializable card with an id and optional text, definition, image, background colour and mp3
 * fields, all defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class QuizCard(
    private val id: Long,
    val text: String? = null,
    val definition: String? = null,
    val image: String? = null,
    val bgColor: String? = null,
    val mp3: String? = null,
) {
    companion object {}

    /**
     * The hand-written toString labels the card CardModel and includes the private id.
     */
    override fun toString(): String = buildString {
        append("CardModel(id=")
        append(id)
        append(", text=")
        append(text)
        append(", definition=")
        append(definition)
        append(", image=")
        append(image)
        append(", bgColor=")
        append(bgColor)
        append(", mp3=")
        append(mp3)
        append(")")
    }
}
