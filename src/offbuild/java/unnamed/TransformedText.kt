/*
 * Pairs annotated text with the offset translator used for its positions.
 */
package unnamed

data class TransformedText(
    val text: AnnotatedText,
    val offsetMapping: OffsetTranslator
)
