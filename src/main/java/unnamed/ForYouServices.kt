package unnamed

import com.android.billingclient.api.BillingClient.BillingResponseCode
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.encodeURLPathPart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

// HomeViewModel's collaborators that stand nowhere else, written from its calls and its jobs'.

/** The For You calls of the API: the songs (GET /v1/songs), a course's books and its level assessment. */
class ForYouApi(private val client: HttpClient, config: ApiConfig) {
    private val basePath = config.baseUrl().trimEnd('/')

    suspend fun songs(): List<SongSummary> = client.get("$basePath/v1/songs").body<SongsResponse>().songs

    suspend fun books(courseId: String): List<BookSummary> =
        client.get("$basePath/v1/courses/${courseId.encodeURLPathPart()}/books").body<BooksResponse>().books

    suspend fun levelAssessment(courseId: String): LevelAssessmentResponse =
        client.get("$basePath/v1/assessment/level") { parameter("course_id", courseId) }.body()
}

@Serializable
data class SongsResponse(val songs: List<SongSummary>)

@Serializable
data class BooksResponse(val books: List<BookSummary>)

@Serializable
data class LevelAssessmentResponse(val passed: Boolean)

/** The For You feed's data: the level assessment of a course; none without a course. */
class ForYouDataSource(private val api: ForYouApi) {
    suspend fun levelAssessment(courseId: String?): AssessmentRecord? =
        courseId?.let { AssessmentRecord(if (api.levelAssessment(it).passed) AssessmentPassed else AssessmentNotPassed) }
}

class SongsRepository(private val api: ForYouApi) {
    suspend fun songs(): List<SongSummary> = api.songs()
}

class BookRepository(private val api: ForYouApi) {
    suspend fun books(courseId: String): List<BookSummary> = api.books(courseId)
}

/** The words due for revision (GET /v1/users/words/revision/info); a failed call is the failure. */
class WordsRepository(private val api: RevisionApi) {
    suspend fun loadWordStats(): Result<WordStats> = attempt { WordStats(api.fetchFlashcardsCount().count) }
}

/** The user as the billing knows it: the products owned (the billing stand-in answers unpaid). */
class PurchasedUserRepository(private val billing: BillingRepository) {
    suspend fun getUser(): PurchasedUser =
        PurchasedUser((billing.queryPurchases("subs") + billing.queryPurchases("inapp")).flatMap { it.products }.map(::OwnedProduct))
}

data class PurchasedUser(val ownedProducts: List<OwnedProduct>)

data class OwnedProduct(val id: String)

/** My Words is for users who own a product. */
fun hasWordsAccess(user: PurchasedUser): Boolean = user.ownedProducts.isNotEmpty()

/** The level assessment is for users who own a product. */
fun hasAssessmentAccess(user: PurchasedUser): Boolean = user.ownedProducts.isNotEmpty()

interface PurchaseEventSource

/** The product ids of each purchase that the billing reports done. */
class PurchaseEventSourceImpl(billing: BillingRepository, scope: CoroutineScope) : PurchaseEventSource {
    val events = MutableSharedFlow<String>()

    init {
        scope.launch {
            billing.purchaseUpdates.collect { update ->
                if (update.responseCode == BillingResponseCode.OK) update.purchases.flatMap { it.products }.forEach { events.emit(it) }
            }
        }
    }
}

/** The learning session: its state changes with each course switch. */
internal class SessionProvider(private val courses: CourseRepository, private val scope: CoroutineScope) {
    operator fun invoke(): CourseSession = CourseSession(courses.courseChanges.shareIn(scope, SharingStarted.Eagerly))
}

class CourseSession(val state: SharedFlow<Unit>)

enum class FeedType { FOR_YOU }

/** The feeds running, and those of them paused. */
class FeedController {
    val running = mutableSetOf<FeedType>()
    val paused = mutableSetOf<FeedType>()

    fun start(type: FeedType) = running.add(type)
    fun stop(type: FeedType) = running.remove(type).also { paused.remove(type) }
    fun resume(type: FeedType) = paused.remove(type)
    fun pause(type: FeedType) = paused.add(type)
}

/** The For You clicks, to analytics. */
class ForYouTracker(private val dispatcher: AnalyticsDispatcher) {
    fun track(event: ClickedItem) =
        dispatcher.logEvent("for_you_item_clicked", mapOf("source_id" to event.sourceId, "source_name" to event.sourceName))
}

// Collaborators that the view model takes and nothing of it calls.
class ForYouInteractor
class LibraryRepository
class NotificationRepository
class SearchRepository
class ReminderManager
