package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.CoursesResponseModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import language.Language

// The onboarding funnel's pieces that [OnboardingFunnelTracker] names, written from it and its callers (the steps' view
// models). Its events are the code's `DailyGoalStepEvent.*` and its routes the code's `CourseEvent.*`: the first
// commit's `DailyGoalStepEvent` (the goal picker's step data class) and the built `CourseEvent` (the course list's) are
// other classes.

/** What the onboarding's steps post to the funnel. */
sealed interface FunnelStepEvent {
    /** The user's active subscription decides the next route (none: the sync status does). */
    data object SyncSubscriptionEvent : FunnelStepEvent

    /** The funnel is done: its answers go to analytics, then whether the learner has progress. */
    data object TrackCompletionEvent : FunnelStepEvent

    /** The course the answers give replaces the onboarding's steps. */
    data object EmitCourseEvent : FunnelStepEvent

    /** The sync status decides the next route. */
    data object EmitNavigationEvent : FunnelStepEvent

    data object SyncProgressEvent : FunnelStepEvent

    data class ValueEvent(val value: Any?) : FunnelStepEvent
}

/** What the funnel tells its screen once. */
sealed interface DailyGoalStepEffect {
    data object SyncProgress : DailyGoalStepEffect

    data class ShowValue(val value: Any?) : DailyGoalStepEffect

    data object HasProgress : DailyGoalStepEffect

    data object NoProgress : DailyGoalStepEffect
}

/** The routes the funnel opens in the onboarding. */
sealed interface FunnelCourseEvent {
    data class SubscriptionState(val details: SubscriptionDetails) : FunnelCourseEvent

    sealed interface CourseUpdate : FunnelCourseEvent {
        data object None : CourseUpdate

        data object Sync : CourseUpdate

        data class Other(val selection: CourseSelection) : CourseUpdate
    }

    sealed interface Navigation : FunnelCourseEvent {
        data class Skip(val target: LevelTarget) : Navigation

        data class Open(val target: FunnelGoalTarget) : Navigation
    }
}

/** The user's active subscription, as the subscription route shows it. */
data class SubscriptionDetails(
    val userId: String?,
    val email: String?,
    val firstActivePurchaseV3: String?,
    val secondActivePurchaseV3: String?,
    val activeStartedAt: String?,
    val activeRecurringState: String?,
    val termsUpdateRequired: Boolean,
    val shouldMigrateToV1Source: Boolean,
    val shouldMigrateToV2Source: Boolean,
    val shouldMigrateToV2WithAuthSource: Boolean,
)

/** The course the answers choose: native language, level and where it was picked. */
data class CourseSelection(val nativeLanguage: String, val level: String, val source: String)

data class LevelTarget(val level: String)

/** The first goal answered and the target language. */
data class FunnelGoalTarget(val goal: String, val target: String)

/** Whether the learner's progress on the server needs a sync into the onboarding's course. */
sealed interface ProgressSyncResponse {
    data object NeedToSync : ProgressSyncResponse

    data object IrrelevantContent : ProgressSyncResponse
}

/** The sync statuses kept so far, the latest first. */
data class ProgressSyncState(val responses: List<ProgressSyncResponse>)

/** The learner's progress on the server: whether it holds any course. */
data class SyncedProgress(val hasItems: Boolean)

data class ProgressSync(val response: ProgressSyncResponse)

/**
 * The learner's progress as the funnel syncs it (the code's `SyncRepository`; the first commit's `SyncRepository` is
 * the web onboarding's store): the user's courses on the server (GET /v1/my_courses) and the statuses kept here. A
 * failed fetch counts as no progress.
 */
internal class ProgressSyncRepository(private val courses: CourseRepository) {
    private val state = MutableStateFlow(ProgressSyncState(emptyList()))

    var progress: SyncedProgress? = null
        private set

    fun currentState(): ProgressSyncState = state.value

    suspend fun fetchProgress(): SyncedProgress =
        SyncedProgress(courses.fetchCourses().getOrNull()?.courses.orEmpty().isNotEmpty())

    /** Progress to sync: courses on the server; none: nothing of it is relevant to the new course. */
    suspend fun fetchSyncStatus(): ProgressSync =
        ProgressSync(if (fetchProgress().hasItems) ProgressSyncResponse.NeedToSync else ProgressSyncResponse.IrrelevantContent)

    /** As [fetchSyncStatus], with the fetch's failure thrown. */
    suspend fun fetchSyncStatusOrThrow(): ProgressSync =
        ProgressSync(if (courses.fetchCourses().getOrThrow().courses.isNotEmpty()) ProgressSyncResponse.NeedToSync else ProgressSyncResponse.IrrelevantContent)

    fun save(progress: SyncedProgress) {
        this.progress = progress
    }

    fun save(sync: ProgressSync) {
        state.update { ProgressSyncState(listOf(sync.response) + it.responses) }
    }
}

object ActiveSubscriptionRequest

/** The user's active subscription (the first of GET /v1/billing/subscriptions), for the signed-in user. */
data class ActiveSubscription(
    val userId: String?,
    val email: String?,
    val firstActivePurchaseV3: String?,
    val secondActivePurchaseV3: String?,
    val activeStartedAt: String?,
    val activeRecurringState: String?,
    val termsUpdateRequired: Boolean,
    val shouldMigrateToV1Source: Boolean,
    val shouldMigrateToV2Source: Boolean,
    val shouldMigrateToV2WithAuthSource: Boolean,
)

/** The user's subscriptions: none held gives null. */
class SubscriptionSource(private val api: LessonApi, private val session: SessionStore) {
    suspend fun current(request: ActiveSubscriptionRequest): Result<ActiveSubscription?> = try {
        val subscriptions = api.fetchSubscriptions().payload.subscriptions
        Result.success(subscriptions.firstOrNull()?.let {
            ActiveSubscription(
                session.getUserId(), null, it.productId, subscriptions.getOrNull(1)?.productId, null, null,
                false, false, false, false,
            )
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/** The keys whose flags were fetched ahead; a key is fetched once unless forced. */
class FeatureFlagStore {
    val prefetched: MutableSet<String> = LinkedHashSet()

    fun prefetch(keys: Set<String?>, force: Boolean, onDone: (() -> Unit)?) {
        synchronized(prefetched) {
            for (key in keys.filterNotNull()) if (force || key !in prefetched) prefetched.add(key)
        }
        onDone?.invoke()
    }
}

/** Merges the funnel's end into the onboarding's kept progress: the final step is reached. */
class LessonProgressRepository(private val progress: OnboardingProgressRepository) {
    suspend fun merge() {
        val kept = progress.getProgress()
        if (kept.steps.none { it is FinalOnboardingStep }) progress.saveProgress(OnboardingProgress(kept.steps + FinalOnboardingStep))
    }
}

/** Where the course was picked: from the course list, or by the onboarding's answers. */
sealed class LessonPickSource(val value: String) {
    data object List : LessonPickSource("list")

    data object Onboarding : LessonPickSource("onboarding")
}

data class FunnelLevel(val id: String)

/** The onboarding's answers as the funnel reads them. */
data class FunnelAnswers(
    val skills: List<String>,
    val time: String,
    val level: FunnelLevel,
    val goals: List<String>,
    val courseId: String?,
    val source: LessonPickSource,
    val target: Language,
    val nativeLanguage: CourseId,
)

/**
 * The answers of the local store (the steps' answers, the goals step's among them). The
 * onboarding teaches English, and its course is picked by the answers (no step of it picks from the list).
 */
internal class DispatcherProvider(answers: ProfileState) {
    val answers: Flow<FunnelAnswers> = answers.state.map { given ->
        FunnelAnswers(
            skills = given.skills,
            time = given.dailyTime,
            level = FunnelLevel(given.level?.id ?: ""),
            goals = given.goals,
            courseId = given.courseId,
            source = LessonPickSource.Onboarding,
            target = given.targetLanguage,
            nativeLanguage = given.sourceLanguage,
        )
    }
}

/** A language's id as the funnel sends it: its code. */
val Language.id: String
    get() = code

/** The onboarding's navigator as the funnel uses it: a route opened, or the steps replaced by one. */
class FunnelNavigator(private val navigator: AchievementsPresenter) {
    fun navigateTo(route: Any) = navigator.navigate(route)

    fun resetTo(route: Any) = navigator.navigate(ResetTo(route))
}

/** The navigator's command that replaces the steps opened so far by [route]. */
data class ResetTo(val route: Any)

fun CoursesResponseModel.toCourseList(): List<CourseModel> = courses

/** A step's event for the funnel. */
internal fun OnboardingFunnelTracker.send(event: FunnelStepEvent) = post(event)
