package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse
import kotlinx.serialization.Serializable

// The For You tab's state, sections, actions, destinations and events, written from HomeViewModel's calls.

/**
 * What the For You tab shows ([HomeViewModel.state]): each field is filled by one of the view model's start jobs
 * ([HomeViewModelJob]); [scrollPosition] is the list position of the section scrolled to (its index plus one).
 */
data class ForYouUiModel(
    val header: ForYouHeader,
    val profile: ForYouProfile,
    val sections: List<ForYouSection>,
    val selectedTopics: List<Topic>,
    val courseName: String,
    val courseId: String?,
    val scrollPosition: Int?,
    val learningStats: LearningStatsResponse?,
    val tabs: ForYouTabs,
    val subscription: Subscription?,
    val isRefreshing: Boolean,
    val error: String?,
    val banner: ForYouBanner,
)

/** The header: the user's streak. */
sealed interface ForYouHeader
data object HeaderLoading : ForYouHeader
data class HeaderLoaded(val streak: StreakModel) : ForYouHeader

/** The profile: whether the user owns a product. */
sealed interface ForYouProfile
data object ProfileLoading : ForYouProfile
data class ProfileLoaded(val premium: Boolean) : ForYouProfile

/** The tabs of the sections with something in them, once every section is in the list. */
sealed interface ForYouTabs
data object TabsLoading : ForYouTabs
data class TabsLoaded(val tabs: List<ForYouSectionTab>) : ForYouTabs

/** The banner: the premium offer to a user without a subscription, none to a subscriber. */
sealed interface ForYouBanner
data object BannerLoading : ForYouBanner
data object BannerPremium : ForYouBanner
data object BannerNone : ForYouBanner

/** A topic of the feed. */
data class Topic(val id: String)

/** The For You tab's sections that a tab opens (the bottom bar's [ForYouTab] is another thing), by their [key]. */
enum class ForYouSectionTab(val key: String) {
    MY_BOOKS("my-books"), MY_WORDS("my-words"), LEVEL_ASSESSMENT("level-assessment"), LEARN_WITH_SONGS("learn-with-songs")
}

/** A section of the list, found by its [key]; a section with nothing in it shows its empty state. */
sealed interface ForYouSection {
    val key: String

    val isEmpty: Boolean
        get() = when (this) {
            is ContinueSection -> content == null
            is MyWordsSection -> stats == null
            is AssessmentSection -> assessment == null
            is SongsSection -> songs.isEmpty()
            is MyBooksSection -> books.isEmpty()
        }
}

/** The lesson of the course to continue: the first one not learnt; null when the course has none. */
data class ContinueSection(val content: ContinueContent?) : ForYouSection {
    override val key get() = "continue"
}

data class MyWordsSection(val stats: WordStats?) : ForYouSection {
    override val key get() = ForYouSectionTab.MY_WORDS.key
}

data class AssessmentSection(val assessment: AssessmentRecord?) : ForYouSection {
    override val key get() = ForYouSectionTab.LEVEL_ASSESSMENT.key
}

data class SongsSection(val songs: List<SongSummary>) : ForYouSection {
    override val key get() = ForYouSectionTab.LEARN_WITH_SONGS.key
}

data class MyBooksSection(val books: List<BookSummary>) : ForYouSection {
    override val key get() = ForYouSectionTab.MY_BOOKS.key
}

/** The order the sections stand in. */
val FOR_YOU_SECTION_ORDER = listOf("continue", "my-words", "learn-with-songs", "level-assessment", "my-books")

/** The index of the section [key] in [state]'s list; null when the list has none. */
fun indexOfSection(state: ForYouUiModel, key: String): Int? = state.sections.indexOfFirst { it.key == key }.takeIf { it >= 0 }

data class ContinueContent(val id: Long, val title: String, val status: ContentStatus)

/** A lesson's progress as the feed gives it: none, "started", "learned", or any other (in progress). */
sealed interface ContentStatus
data object NotStartedStatus : ContentStatus
data object StartedStatus : ContentStatus
data object InProgressStatus : ContentStatus
data object CompletedStatus : ContentStatus

/** The words due for revision. */
data class WordStats(val total: Int)

/** The level assessment of the course: passed or not. */
data class AssessmentRecord(val result: LevelResult)
sealed interface LevelResult
data object AssessmentPassed : LevelResult
data object AssessmentNotPassed : LevelResult

@Serializable
data class SongSummary(val id: String, val title: String, val author: String, val image: String, val duration: Int)

@Serializable
data class BookSummary(val id: Long, val title: String)

/** What the For You screen sends its view model. */
sealed interface ForYouAction {
    data class OpenTab(val tab: ForYouSectionTab) : ForYouAction
    data class ScrollToTab(val tab: ForYouSectionTab) : ForYouAction
    data class OpenContinue(val id: Long, val title: String) : ForYouAction
    data class OpenItem(val contentId: String, val title: String, val type: String, val sourceId: String, val sourceName: String) : ForYouAction
    data object Refresh : ForYouAction
}

/** My Words: the flashcards of the words due, as from My Words. */
data object WordsOrigin : LessonRef {
    override val value: String get() = "my_words"
}

data object AssessmentOrigin

data class AssessmentArgs(val origin: AssessmentOrigin, val passed: Boolean)

/** The screens the view model opens, through its navigator. */
data object MyBooksDestination
data class MyWordsDestination(val args: SessionArgs)
data class AssessmentDestination(val args: AssessmentArgs)
data object SongsDestination
data object SongsIntroDestination
data class ContentDestination(val args: ContentArgs)
data class ContentArgs(val id: Long, val title: String, val source: LearningSource)

/** What the view model sends the screen, each taken once. */
data class OpenScreenEvent(val target: ScreenRequest)
data class ScreenRequest(val target: ScreenTarget)
sealed interface ScreenTarget
/** The For You feed was started or resumed. */
data object ForYouTarget : ScreenTarget
data object AssessmentPaywall : ScreenTarget
data object WordsPaywall : ScreenTarget
/** A song ("song"), a book ("book") or a lesson (any other type) of a section. */
data class ContentTarget(val contentId: String, val contentType: String, val contentTitle: String) : ScreenTarget

/** The analytics event of an item's click, with its section. */
data class ClickedItem(val sourceId: String, val sourceName: String)
