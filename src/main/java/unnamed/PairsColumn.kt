/*
 * Serializable grouping of three column lists: left, right and the true pairs.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PairsColumn(
    val left: List<SpreadColumn>,
    val right: List<SpreadColumn>,
    val truePairs: List<SpreadColumn>,
)
