/*
 * Holds an anchor id, an index and a reference; the data class compares all three.
 */
package unnamed

data class VerticalAnchor(
    val anchorId: Any,
    val index: Int,
    val reference: ScopeProvider
) {

    override fun toString(): String {
        return "VerticalAnchor(id=$anchorId, index=$index, reference=$reference)"
    }
}
