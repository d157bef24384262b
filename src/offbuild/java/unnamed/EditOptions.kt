/*
 * Text field settings with defaults, one line and at most two lines unless overridden.
 */
package unnamed

data class EditOptions(
    val autoCorrect: Boolean = true,
    val showHints: Boolean = true,
    val direction: TextDirection = TextDirection.Inherit,
    val wrap: Boolean = true,
    val singleLine: Boolean = true,
    val maxLines: Int = 2,
) {
    /**
     * Declared outside the constructor, so it is always empty and ignored by equals, hashCode and
     * copy.
     */
    val label: String = ""
}
