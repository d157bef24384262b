/*
 * Content block pairing a badge-text title with an ordered, mutable list of instruction points.
 */
package unnamed

data class Instructions(
    val title: BadgeText,
    val points: ArrayList<InstructionPoint>
) : ContentBlock
