/*
 * A data class that holds one PlaceholderType and one PlaceholderBounds value.
 */
package unnamed

data class Placeholder(
    val type: PlaceholderType,
    val bounds: PlaceholderBounds
)
