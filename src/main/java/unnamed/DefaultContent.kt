/*
 * Serializable LevelKey with a required integer description and an optional integer title, which
 * defaults to null when the input omits it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DefaultContent(
    val title: Int? = null,
    val description: Int,
) : LevelKey {
    override fun toString(): String {
        return "Default(title=${title}, description=${description})"
    }
}
