/*
 * Modifier element holding six padding values, with left/right and start/end kept separately;
 * equality compares all six.
 */
package unnamed

data class PaddingModifier(
    val left: PaddingValue,
    val start: PaddingValue,
    val top: PaddingValue,
    val right: PaddingValue,
    val end: PaddingValue,
    val bottom: PaddingValue
) : ModifierElement
