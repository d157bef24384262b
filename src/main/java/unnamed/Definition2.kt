/*
 * Serializable entry of title, description and mp3 string, printed as Definition(...) by toString.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Definition2(
    val title: String,
    val description: String,
    val mp3: String
) {
    override fun toString(): String =
        "Definition(title=$title, description=$description, mp3=$mp3)"
}
