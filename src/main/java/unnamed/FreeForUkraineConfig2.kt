/*
 * Fixed experiment config where every property is a constant: it is local-only and has no parent
 * slug. equals compares id, title and slug, so any two instances are equal, and hashCode is
 * constant to match.
 */
package unnamed

internal class FreeForUkraineConfig2 : ExperimentConfig {

    override val id: String
        get() = "free_for_ukraine_id"

    override val title: String
        get() = "free_for_ukraine_title"

    val slug: String
        get() = "free_for_ukraine"

    override val isLocal: Boolean
        get() = true
    override val parentSlug: String?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeForUkraineConfig2) return false
        return id == other.id && title == other.title && slug == other.slug
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + slug.hashCode()
        // raw is always null
        result = result * 31
        // Follows the same field order as toString, with each null field adding zero after its
        // multiply by 31.
        result = result * 31 + true.hashCode()
        // parentSlug is always null
        result = result * 31
        return result
    }

    override fun toString(): String =
        "FreeForUkraineConfig(id=$id, title=$title, slug=$slug, raw=null, isLocal=true, parentSlug=null)"
}
