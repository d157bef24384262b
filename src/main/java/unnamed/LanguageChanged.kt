/*
 * Course switch action recording the language switched from and to.
 */
package unnamed

data class LanguageChanged(
    val from: String,
    val to: String
) : CourseSwitchAction
