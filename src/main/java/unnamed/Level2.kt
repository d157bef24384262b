/*
 * Serializable LevelItem whose equality and hash depend only on id, and whose string form is
 * printed as "Level(id=...)".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class Level2(
    public val id: String,
) : LevelItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Level2) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Level(id=$id)"
    }
}
