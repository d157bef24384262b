/*
 * A serializable typed entry that keeps only a type string, with a default when it is absent, and
 * prints as Unknown.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class UnknownMediaType(
    val type: String = ""
) : TypedEntry {

    override fun toString(): String {
        return "Unknown(type=${type})"
    }
}
