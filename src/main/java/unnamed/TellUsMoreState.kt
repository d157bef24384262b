/*
 * Form state: selected issue strings (nulls allowed), whether the description shows, and its text.
 */
package unnamed

data class TellUsMoreState(
    val selectedIssues: Set<String?>,
    val isDescriptionVisible: Boolean,
    val description: String
)
