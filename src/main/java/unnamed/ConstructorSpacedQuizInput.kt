/*
 * Input that wraps a single CardViewModel and nothing else.
 */
package unnamed

data class ConstructorSpacedQuizInput(
    val cardVm: CardViewModel,
)
