/*
 * Immutable screen state whose defaults list every tab, select the Songs tab, start fresh tab
 * states, mark completed lessons as loading with no items, and clear both flags.
 */
package unnamed

data class LearnWithSongsState(
    val tabs: List<LearnWithSongsTab> = LearnWithSongsTab.entries,
    val tabVariant: LearnWithSongsTab = LearnWithSongsTab.Songs,
    val songsTabState: SongsTabState = SongsTabState(),
    val vocabularyTabState: VocabularyTabState = VocabularyTabState(),
    val completedLessonsTabState: CompletedLessonsTabState = CompletedLessonsTabState(LessonsLoadStatus.Loading, emptyList()),
    val unexpectedErrorShown: Boolean = false,
    val hasSubscription: Boolean = false
)
