package unnamed

/**
 * Groups spread columns into left, right and truePairs lists.
 */
internal data class PairsColumn(
    val left: List<SpreadColumn>,
    val right: List<SpreadColumn>,
    val truePairs: List<SpreadColumn>,
)
