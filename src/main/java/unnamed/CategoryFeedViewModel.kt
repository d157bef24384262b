/*
 * Drives a category feed screen: it resolves the category string to a ResponseKind once, loads
 * cards through lessonRepository, keeps only the BookItem entries in state, and reloads whenever
 * contentSource.updates emits. User actions arrive through handleEvent. A bookmark tap either
 * opens a lesson at once through emitMessage or records the item in progressTracker as pending. A
 * later CheckPending action consumes that pending item and opens it if access is granted.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionHandler3 as InteractionFeedback
import unnamed.ActionType as InteractionType
import unnamed.CategoryFeedAction as ActionType

/**
 * The initial state shows FeedLoading with no notes and a count of 0 until the first load
 * finishes; its type is set here, and no shown copy changes it.
 */
internal class CategoryFeedViewModel(
    private val category: String,
    private val presenter: AchievementsPresenter,
    private val bookmarkStore: BookmarkStore,
    private val lessonRepository: CourseRepository,
    private val progressTracker: ProgressTracker,
    private val contentSource: AssessmentRepository,
    private val entitlementChecker: Translator,
    private val syncScheduler: InteractionFeedback,
) : BaseViewModel<ImageContent, ActionType>(
    ImageContent(resolveType(category), FeedLoading, NoFeedError, emptyList(), 0)
) {

    init {
        viewModelScope.launch { load() }
        // Each emission from contentSource.updates triggers a full reload, so this collector and
        // the one-off load above may both be in flight.
        viewModelScope.launch { contentSource.updates.collect { load() } }
    }

    suspend fun load() {
        val current = contentSource.current()
        // The entitlement result only chooses between PremiumAccess and FreeAccess; the isPremium
        // argument below comes from current.category instead.
        val isPremium = entitlementChecker.check(current.category.id)
        lessonRepository.fetch(resolveType(category))
            .onSuccess { categories ->
                val cards = buildCardList(
                    categories = categories,
                    pick = if (isPremium) PremiumAccess else FreeAccess,
                    sectionType = CardKind.FOR_YOU,
                    excludeIds = false,
                    isPremium = current.category.isPremium,
                    courseId = current.course.id
                )
                val bookmarkedNotes = cards.filterIsInstance<BookItem>()
                stateFlow.update {
                    when {
                        // An empty result, like a failure below, keeps the previous
                        // bookmarkedNotes and bookmarkCount, because only selectedStyle and error
                        // are copied.
                        bookmarkedNotes.isEmpty() -> it.copy(
                            selectedStyle = FeedEmpty,
                            error = NoFeedError
                        )

                        else -> {
                            // 1 when the first item is active or none is, otherwise the active index shifted by 2
                            val activeIndex = bookmarkedNotes
                                .indexOfFirst { note -> note.isActive }
                            // For example, an active note at index 3 gives 5, while an active note
                            // at index 0 gives the same 1 as having no active note.
                            val newIndex = if (activeIndex == -1 || activeIndex == 0) 1
                            else activeIndex + 2
                            it.copy(
                                selectedStyle = FeedLoaded,
                                error = NoFeedError,
                                bookmarkedNotes = bookmarkedNotes,
                                bookmarkCount = newIndex
                            )
                        }
                    }
                }
            }
            .onFailure {
                stateFlow.update { it.copy(selectedStyle = FeedEmpty, error = NoFeedError) }
            }
    }

    override suspend fun handleEvent(action: ActionType) {
        when (action) {
            is ActionType.Ignored -> Unit

            is ActionType.Retry -> viewModelScope.launch { load() }

            is ActionType.Back -> presenter.back()

            is ActionType.Bookmark -> {
                val current = contentSource.current()
                syncScheduler.handle(InteractionType.CLICK)
                // Items not yet bookmarked open straight away; bookmarked ones are stored, saved
                // as pending and answered with LockedContentEvent, so CheckPending can open them
                // later.
                if (!action.item.isBookmarked) {
                    emitMessage(action.item.id, action.item.contentKey)
                } else {
                    bookmarkStore.add(
                        current.category,
                        action.item.title,
                        current.course.id
                    )
                    progressTracker.savePending(action.item.id, action.item.contentKey)
                    effects.send(LockedContentEvent)
                }
            }

            is ActionType.UpdateError -> stateFlow.update { it.copy(error = action.value) }

            is ActionType.CheckPending -> {
                // Opens the saved item when hasAccess() allows it; the saved item is cleared either way
                val hasAccess = progressTracker.hasAccess()
                val pendingId = progressTracker.pendingId
                val pendingKey = progressTracker.pendingKey
                // Both values were read into locals first, because the fields are nulled here
                // before the check below uses them.
                progressTracker.pendingId = null
                progressTracker.pendingKey = null
                if (hasAccess && pendingId != null && pendingKey != null) {
                    emitMessage(pendingId, pendingKey)
                }
            }
        }
    }

    fun emitMessage(categoryId: Long, categoryTitle: String) {
        // The branch depends on the kind resolved from the constructor's category, not on the
        // item; for example, "book" resolves to Book, and no route is pushed.
        when (state.value.type) {
            ResponseKind.Grammar,
            ResponseKind.Speaking,
            ResponseKind.Video,
            ResponseKind.Vocabulary,
            -> presenter.navigate(
                LessonRoute(
                    LessonKey(
                        categoryId,
                        categoryTitle,
                        FeedSource
                    )
                )
            )

            ResponseKind.Book,
            ResponseKind.Other,
            -> Unit
        }
    }
}

/**
 * Matching is exact and case-sensitive, so any other string, such as "Video", falls back to Other.
 */
private fun resolveType(category: String): ResponseKind = when (category) {
    "vocabulary" -> ResponseKind.Vocabulary
    "speaking" -> ResponseKind.Speaking
    "grammar" -> ResponseKind.Grammar
    "video" -> ResponseKind.Video
    "book" -> ResponseKind.Book
    else -> ResponseKind.Other
}
