/*
 * Wraps a LearnWithSongsState so it can appear as a BookListItem.
 */
package unnamed

data class LearnWithSongsWidgetVm(
    val state: LearnWithSongsState
) : BookListItem
