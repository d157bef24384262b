package unnamed

import android.content.Context
import com.android.billingclient.api.Purchase
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The services PlanViewModel is handed, written from it (the members it calls, and no more). Where the first
// commit named a built class of another shape (the tutor's `ChatSession`, `CreditQuota`), the gap has its own name.

/** The plan's analytics (`stateHolder`): the dispatcher, and the plan's own events. */
class PlanTracker(val analytics: AnalyticsDispatcher) {
    fun report(event: AnalyticsEvent) = analytics.logEventWithParams(event)

    companion object {
        /** The subscription status analytics names: "subscribed" with any subscribed course, else "free". */
        fun statusLabel(courses: List<String>): String = if (courses.isEmpty()) "free" else "subscribed"
    }
}

class UpcomingShownEvent(size: String) : AnalyticsEvent("my_plan", "dp_upcoming_shown", mapOf("lessons_count" to size))

class CourseCardEvent(course: String, level: String, progress: String, status: String) : AnalyticsEvent(
    "my_plan",
    "dp_course_card_shown",
    mapOf("course" to course, "level" to level, "progress" to progress, "status" to status),
)

sealed class PlanAnalyticsEvent(name: String) : AnalyticsEvent("my_plan", name, emptyMap()) {
    data object LOCKED_LESSON_CLICKED : PlanAnalyticsEvent("dp_locked_lesson_clicked")
}

/**
 * The free lessons left to the user (`limitTracker`): the plan's free lessons (today's and tomorrow's) not yet
 * learned, as the server's plan last said; [refresh] reloads it.
 */
class LessonQuota(private val planRepository: MyPlanRepository) {
    val quota = Quota()

    class Quota {
        internal val remainingFlow = MutableStateFlow<Int?>(null)
        val remaining: StateFlow<Int?> = remainingFlow.asStateFlow()
    }

    suspend fun refresh() {
        val plan = planRepository.fetchMyPlan(JUMP_TO_TODAY, DEFAULT_AVATAR)
        quota.remainingFlow.value = (plan.lessons + plan.tomorrowPreview).map(::planLessonOf).count { it.isFree && it.state != PlanLesson.LessonDone }
    }
}

/** The lesson variant the continue button launches with (`progressRepository`): the remote config's value. */
class LessonVariantSource(private val remoteConfig: RemoteConfig) {
    data class Variant(val value: String)

    fun loadVariant(): Variant? = remoteConfig.values.value[LESSON_VARIANT_KEY]?.let(::Variant)

    companion object {
        const val LESSON_VARIANT_KEY = "lesson_variant"
    }
}

/** The user's subscriptions (`planRepository`): the store's subscription purchases; [refresh] reloads them. */
class PlanSubscriptions(private val billing: BillingRepository) {
    data class Subscription(val courses: List<SubscribedCourse>)

    data class SubscribedCourse(val productId: String)

    private var purchases: List<Purchase> = emptyList()

    suspend fun refresh() {
        billing.refreshPurchases()
        purchases = billing.queryPurchases("subs").filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    fun getSubscription(): Subscription = Subscription(purchases.flatMap { it.products }.map(::SubscribedCourse))
}

/** The product ids of the subscribed courses. */
fun subscribedCourses(subscription: PlanSubscriptions.Subscription): List<String> = subscription.courses.map { it.productId }

/** The user's account status, as the subscription screen is opened with it. */
sealed interface AccountStatus {
    data object AccountStatusActive : AccountStatus
    data object AccountStatusTrial : AccountStatus
    data object AccountStatusGrace : AccountStatus
    data object AccountStatusExpired : AccountStatus
}

/** The plan's menu (`remoteConfig` in the file): each request goes to [requests], which the host reads. */
class MenuController {
    data object MenuRequest

    val requests: Channel<Any> = Channel(Channel.UNLIMITED)

    fun handle(request: Any) {
        requests.trySend(request)
    }
}

/** The sound settings (`syncManager`): whether the white-noise stop hint was shown, on the device. */
class SoundPreferences(context: Context) {
    val settings = Settings(context.getSharedPreferences("sound_preferences", Context.MODE_PRIVATE))

    class Settings(private val preferences: android.content.SharedPreferences) {
        fun isStopHintShown(): Boolean = preferences.getBoolean("stop_hint_shown", false)

        fun setStopHintShown(shown: Boolean) {
            preferences.edit().putBoolean("stop_hint_shown", shown).apply()
        }
    }
}

/** What a course's lessons open to the user (`contentFilter`): premium lessons and the subscription, by billing. */
class CourseAccess(private val billing: BillingRepository) {
    fun canOpenPremiumLessons(courseId: String): Boolean = billing.premium.value

    fun hasSubscription(courseId: String): Boolean = billing.premium.value
}

/** The course being learnt and the user's level in it. */
data class CurrentPlanCourse(val course: CourseModel, val level: LevelId)

/** The selected course (`dataFetcher`), from the server; none selected is an error. */
class CurrentCourseProvider internal constructor(private val courseRepository: CourseRepository) {
    suspend fun getCurrentCourse(): CurrentPlanCourse {
        val course = courseRepository.getCurrentCourse().getOrThrow() ?: error("no selected course")
        return CurrentPlanCourse(course, LevelId(course.currentUserLevel))
    }
}

/**
 * The lesson kept while the paywall is open (`sessionMetadata`), kept for the app's run; it opens on return
 * once the user is premium.
 */
class PendingLessonStore(private val billing: BillingRepository) {
    var pendingLessonId: String? = null
    var pendingContentType: String? = null

    fun setPendingLesson(id: String, contentType: String) {
        pendingLessonId = id
        pendingContentType = contentType
    }

    fun shouldOpenPendingLesson(): Boolean = pendingLessonId != null && billing.premium.value
}

/**
 * The white-noise player (`studyTimer`): its [state], changed in its own [scope]. The first commit holds no sound
 * to play, so the player keeps the state alone.
 */
class WhiteNoisePlayer {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val state = MutableStateFlow<WhiteNoiseState>(WhiteNoiseState.WhiteNoiseIdle)

    fun play() {
        state.value = WhiteNoiseState.WhiteNoisePlaying
    }

    fun stop() {
        state.value = WhiteNoiseState.WhiteNoiseIdle
    }

    fun pause() {
        state.value = WhiteNoiseState.WhiteNoiseIdle
    }
}

/** The flows the plan asks the app to run (`assessmentGate`), read by the host. */
class AssessmentGate {
    val events: Channel<FlowRequest> = Channel(Channel.UNLIMITED)
}

data class FlowRequest(val type: FlowType)

enum class FlowType { ASSESSMENT }

/** The plan last loaded, shared by the plan's tasks, and the learning buddy's source. */
class PlanHolder(val buddyRepository: LearningBuddyRepository) {
    val plan = MutableStateFlow<MyPlanChunkedResponse?>(null)
}

// Handed to PlanViewModel, which calls no member of them.
class ReminderStore

class FeatureGate

class CourseSelector

class Notifier

class PlanDrawerState
