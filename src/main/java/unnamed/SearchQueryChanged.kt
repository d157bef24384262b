/*
 * Search screen event that carries the typed query; its equality, hash and string form all come
 * from that query alone.
 */
package unnamed

class SearchQueryChanged(
    val query: String,
) : SearchScreenEvent {
    override fun equals(other: Any?): Boolean =
        this === other || (other is SearchQueryChanged && query == other.query)

    override fun hashCode(): Int = query.hashCode()

    override fun toString(): String = "SearchQueryChanged(query=$query)"
}
