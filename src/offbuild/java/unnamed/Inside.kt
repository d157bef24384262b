/*
 * Expandable placement whose expanded alignment defaults to the minimized one, itself a constant
 * default.
 */
package unnamed

data class Inside(
    override val isAlwaysMinimized: Boolean = false,
    override val minimizedAlignment: AlignmentSpec = AlignmentConstants.DefaultAlignment,
    override val expandedAlignment: AlignmentSpec = minimizedAlignment,
) : ExpandablePlacement()
