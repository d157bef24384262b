/*
 * Immutable state value holding one MiddleStepVariant, compared by value.
 */
package unnamed

data class MiddleStepState(
    val variant: MiddleStepVariant
)
