/*
 * Immutable state holding a list of reviews whose entries may be of any type or null.
 */
package unnamed

internal data class ReputationState(
    val reviews: List<Any?>,
)
