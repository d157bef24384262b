package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The Letter Hunt archive (DetailViewModel): the past days, a page at a time from
 * GET /v1/letter-hunt/archive, one day refreshed from GET /v1/letter-hunt/day/{d}; a past day is
 * played with unlimited access only.
 */

/** The archive's state, in the order the view model builds it. */
data class DetailState(
    val pages: List<ArchiveDay>,
    val isLoading: Boolean,
    val isError: Boolean,
    val isSubmitted: Boolean,
    val pageConfig: ArchivePageConfig?,
    val isPrefetching: Boolean,
    val isRefreshing: Boolean,
)

/** One past day, keyed by its date ([checker]), with the day as the server lists it. */
data class ArchiveDay(val checker: LocalDate, val item: LetterHuntDayItemDto)

/** One loaded page: its days, its number, the page size and the number of past days. */
data class PageResult(val pages: List<ArchiveDay>, val page: Int, val pageSize: Int, val total: Int)

/** The paging of what is loaded: the last page, the page size, the number of past days. */
data class ArchivePageConfig(val pageIndex: Int, val pageSize: Int, val total: Int)

/** The archive's actions; a click on a day is [PlayWordClickedEvent]. */
sealed interface Learning

data object CloseAction : Learning

data object OpenAction : Learning

data object ReloadAction : Learning

data object PrefetchAction : Learning

/** Tells the screen that past days are played with unlimited access only. */
data object ArchiveLockedEffect

/** What was clicked, as analytics names it. */
enum class ClickTarget(val value: String) { ArchiveRow("archive_row") }

/** A screen's analytics events. */
enum class ScreenEvents(val value: String) { OPEN("games_letter_hunt_archive_viewed") }

/** The main navigation's route of a past day's game (`MainRoute.LetterHuntArchiveGame`); the date is ISO. */
@Serializable
@SerialName("com.cyrirel.words.navigation.routes.MainRoute.LetterHuntArchiveGame")
data class LetterHuntArchiveGame(val date: String) : LessonRenderer {
    override fun toString(): String = "LetterHuntArchiveGame(date=$date)"
}

/** The archive's pages and days from the server. */
class Repository(private val api: LetterHuntRepository) {

    suspend fun loadPage(page: Int): PageResult {
        val archive = api.loadArchive(page, PAGE_SIZE)
        return PageResult(archive.items.filterNotNull().map { it.toArchiveDay() }, archive.page, archive.perPage, archive.total)
    }

    suspend fun loadEntry(date: LocalDate): ArchiveDay = api.getDay(date.toString()).toArchiveDay()

    private fun LetterHuntDayItemDto.toArchiveDay() = ArchiveDay(LocalDate.parse(date), this)

    companion object {
        /** The view model's page size when the server gives none. */
        const val PAGE_SIZE = 30
    }
}

private val Context.archiveStore by preferencesDataStore(name = "com.cyrirel.words.letter_hunt_archive")

/** A stored override of the archive's access; unset (null), the subscription decides. */
class Store(private val context: Context) {

    suspend fun submittedOverride(): Boolean? = context.archiveStore.data.first()[unlockedKey]

    private companion object {
        val unlockedKey = booleanPreferencesKey("archive_unlocked")
    }
}
