/*
 * Serializable model holding a required Caption title and an optional per_type string that
 * defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SecondLineModel(
    val per_type: String? = null,
    val title: Caption,
) {
    override fun toString(): String {
        return "SecondLine(perType=$per_type, title=$title)"
    }
}
