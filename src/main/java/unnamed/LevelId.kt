/*
 * Serializable level selection wrapping a string id, printed as Level(id=...).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class LevelId public constructor(
    public val id: String,
) : LevelSelection {
    override fun toString(): String = "Level(id=$id)"
}
