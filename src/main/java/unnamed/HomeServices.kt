package unnamed

import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.encodeURLPathPart
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The home's (HomeViewModel3's) collaborators, written from its calls. Those it only holds (the
// bodies of its start tasks, which would use them, are not in the first commit) have no members.

/** GET /v1/courses/{id}/progress: the user's level in a course, the course's type and whether it has a video feed. */
@Serializable
data class CourseProgressDto(
    @SerialName("course_id") val courseId: String,
    val type: String,
    val level: String,
    @SerialName("video_feed") val videoFeed: Boolean,
)

/** GET /v1/feed/availability. */
@Serializable
data class FeedAvailabilityDto(val enabled: Boolean)

/** The home's calls to the API. */
class HomeApi(private val client: HttpClient, config: ApiConfig) {
    private val baseUrl = config.baseUrl().trimEnd('/')

    suspend fun courseProgress(courseId: String): CourseProgressDto =
        client.get("$baseUrl/v1/courses/${courseId.encodeURLPathPart()}/progress").body()

    suspend fun feedAvailability(): FeedAvailabilityDto = client.get("$baseUrl/v1/feed/availability").body()
}

/** The call's outcome; only cancellation escapes. */
internal suspend fun <T> attempt(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/** The user's courses as the home reads them: the course list of GET /v1/my_courses, each course's progress from the API. */
class HomeCourseRepository internal constructor(private val api: HomeApi, private val courses: CourseRepository) {

    /** The course a link names; a course the server can't give fails. */
    suspend fun getCourse(courseId: String): Result<HomeCourse> = attempt { api.courseProgress(courseId).toProgress().course }

    /** The selected course's progress, null without one; fails when the server can't give it. */
    suspend fun loadCurrentCourse(): Result<CourseProgress?> =
        attempt { courses.getCurrentCourse().getOrThrow()?.let { api.courseProgress(it.id).toProgress() } }

    /** The selected course's progress; null without one or when the server can't give it. */
    suspend fun getCurrentCourse(): CourseProgress? = loadCurrentCourse().getOrNull()

    suspend fun getCourses(): List<CourseProgress> =
        courses.fetchCourses().getOrNull()?.courses.orEmpty().mapNotNull { attempt { api.courseProgress(it.id).toProgress() }.getOrNull() }

    /** One emission for each course switch. */
    val courseChanges get() = courses.courseChanges

    /** The course being learnt; fails without one. */
    suspend fun getActiveCourse(): CourseProgress = getCurrentCourse() ?: error("no active course")

    private fun CourseProgressDto.toProgress() = CourseProgress(HomeCourse(courseId, courseTypeOf(type)), ProgressLevel(level), videoFeed)
}

/** Adds and selects the user's courses (POST /v1/courses/switcher). */
class CourseEnroller internal constructor(private val courses: CourseRepository) {
    /** A course is added at the first level (the link names none). */
    suspend fun enroll(course: HomeCourse, source: DeepLinkSource) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Add(course.id, "A1"))))
    }

    suspend fun select(course: HomeCourse) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Activate(course.id))))
    }

    /** The course list is read anew by the next call; nothing is kept to sync. */
    fun sync() = Unit
}

/** Whether the For You feed is on for the user (GET /v1/feed/availability). */
class FeedAvailability(private val api: HomeApi) {
    suspend fun isEnabled(): Result<Boolean> = attempt { api.feedAvailability().enabled }
}

/** A custom course is open to a subscriber. */
class CourseAccessChecker(private val billing: BillingRepository) {
    fun hasAccess(courseId: String): Boolean = billing.premium.value
}

/** The account and launch the home reads: the signed-in account (none: a guest), the variant, the gift pop-up's switches. */
class HomeClock(private val auth: FirebaseAuth) {
    private var launchState: HomeLaunchState? = null

    fun isGuest(): Boolean = auth.currentUser == null

    /** No source here tells a new account from another: none is new. */
    fun getUserFlags(): UserFlags = UserFlags(false, auth.currentUser?.isAnonymous == true)

    /** No experiment is served here: the control variant. */
    fun getExperiments(): Experiments = Experiments("control")

    /** No config here turns the gift pop-up on. */
    fun giftPopupConfig(): GiftPopupConfig = GiftPopupConfig(homeEnabled = false, onboardingEnabled = false)

    /** A launch after a saved one is a returning user's. */
    fun launchState(): HomeLaunchState = if (launchState != null) ReturningUserLaunch else FreshInstallLaunch

    fun saveLaunchState(state: HomeLaunchState) {
        launchState = state
    }
}

fun isPremium(subscription: Subscription): Boolean = subscription.status == SubscriptionStatus.ACTIVE

/** The streak the guest profile shows. */
class HomeLessonRepository(private val streaks: StreakRepository) {
    suspend fun getStreak(): StreakModel? = attempt { streaks.fetchStreak(false) }.getOrNull()
}

/** The funnel's welcome; no funnel reaches the app here. */
class FunnelRepository {
    fun getPayload(): FunnelPayload? = null
}

/** The prompt the home shows over its content (sign-up, return). */
class PromptPresenter {
    val prompt = MutableStateFlow<PromptType?>(null)

    fun show(type: PromptType) {
        prompt.value = type
    }
}

/** Whether a denied notification permission sends the user to the system settings: after the first denial. */
class PermissionPromptTracker {
    private var denials = 0

    fun shouldShowSettings(): Boolean = ++denials > 1
}

/** The reminders that are on. */
class ReminderScheduler {
    val scheduled = MutableStateFlow<List<HomeReminder>>(emptyList())

    fun schedule(reminders: List<HomeReminder>) {
        scheduled.value = reminders
    }
}

/** The video the feed opens on. */
object VideoSelection {
    val selected = MutableStateFlow<String?>(null)

    fun select(videoId: String) {
        selected.value = videoId
    }
}

val VideoRepository.store: VideoSelection get() = VideoSelection

val AnalyticsDispatcher.sinks: List<EventSink3>
    @Suppress("UNCHECKED_CAST") get() = listeners as List<EventSink3>

fun withEventParam(key: String, value: String, params: Map<String, Any?>): Map<String, Any?> = params + (key to value)

fun eventParamsOf(key: String, value: String): Map<String, Any?> = mapOf(key to value)

object AnalyticsEvents {
    const val profileTabViewed = "profile_tab_viewed"
}

/** The scope the home's cleanup runs on once the home's own scope is gone. */
class SessionCleanerProvider(val scope: CoroutineScope) {
    operator fun invoke(): SessionCleanerProvider = this
}

class HomeCallback(val home: HomeViewModel3, val kind: Int)

class ImportedLessonsRepository
class AchievementTracker
class RouteSettings
class ScopeHolder
class HomeComponentProvider
class RouteRepository
class LessonStore
class OpensRepository
class AssignmentRepository
class ClearCacheUseCase
class InsightsRepository
class VerifySessionUseCase
class TorchFlagUseCase
class PushActionPublisher
class OpenTemplateUseCase
class QuizCreatorRepository
class ReferralContributorFlag
