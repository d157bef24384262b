package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.target.Target
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse

// The lesson flow's collaborators that no file of the first commit holds, written from
// LearningViewModel's calls (each with only the members it calls).

/** Whether the user may open a course's locked lessons: a subscription (the billing stand-in answers unpaid). */
class AccessChecker(private val billingRepository: BillingRepository) {
    fun hasAccess(courseId: String?): Boolean = billingRepository.premium.value
}

/** The course being learnt (the selected one of GET /v1/my_courses); null when none is. */
data class ActiveCourse(val course: Course?)

internal class ActiveCourseRepository(private val courseRepository: CourseRepository) {
    suspend fun getActiveCourse(): ActiveCourse {
        val selected = courseRepository.getCurrentCourse().getOrNull()
            ?: return ActiveCourse(null)
        return ActiveCourse(courseRepository.getCourse(selected.id).getOrNull())
    }
}

/** Downloads a lesson's recordings into the cache ahead of their use, in its own [scope]. */
class AudioDownloader(private val files: FileDownloader, private val cacheDir: () -> File) {
    val scope = CoroutineScope(SupervisorJob())

    /** The file of [url] in the cache; a download that fails leaves none. */
    suspend fun download(url: String): File? {
        val name = "audio_${url.hashCode()}"
        val file = File(cacheDir(), name)
        if (file.exists()) return file
        return try {
            files.downloadFile(file, File(cacheDir(), "temp_$name"), url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Gets a lesson's sounds ready: recordings are downloaded by [downloader]; a text without one is
 * queued to be spoken in the course's language ([speech]).
 */
class AudioPreloader(val downloader: AudioDownloader) {
    val speech = ArrayList<Pair<String, String?>>()

    fun preloadSpeech(text: String, language: String?) {
        if (text.isNotBlank()) speech.add(text to language)
    }
}

/** Warms the image cache with the pictures of the feed's lessons. */
class StreakStateFlow(val context: Context) {
    /**
     * Loads each of [urls] into the image cache; with [await] it waits for them, at most
     * [timeoutMs] milliseconds.
     */
    suspend fun prefetch(urls: Set<String?>, await: Boolean, timeoutMs: Long) {
        val loader = SingletonImageLoader.get(context)
        val jobs = urls.filterNotNull().map { loader.enqueue(ImageRequest.Builder(context).data(it).build()).job }
        if (await) withTimeoutOrNull(timeoutMs) { jobs.forEach { it.await() } }
    }
}

/** A target that only loads: the prefetched picture goes to the cache and is drawn nowhere. */
class PrefetchTarget : Target

/** Whether the user has left a lesson before. */
class StartTracker(private val lastLessonHolder: LastLessonHolder) {
    fun hasStarted(): Boolean = lastLessonHolder.info != null
}

/** A session's time limit and the time before it that it warns, in seconds. */
data class SessionLimit(val limitSeconds: Int, val reminderSeconds: Int)

/**
 * Where the lesson flow records progress ([recorder], timed by [clock]) and ends its session:
 * the records kept are then sent to the server. No session has a time limit ([sessionLimit] null).
 */
internal class ProgressService(
    val recorder: ProgressRecorder,
    val clock: java.time.Clock,
    private val syncer: ProgressSyncer,
    private val scope: CoroutineScope,
) {
    val sessionLimit: SessionLimit? = null

    fun endSession(completed: Boolean) {
        scope.launch { syncer.syncAll() }
    }
}

/** The lesson flow's scheduler; the view model calls no member of it. */
class LessonScheduler

/** The lesson flow's settings; the view model reads none. */
class LessonConfig

/** A promo offer the app was given; none is, so [getPromo] fails. */
class PromoRepository {
    private val promo: Promo? = null

    fun getPromo(): Result<Promo> = promo?.let { Result.success(it) } ?: Result.failure(NoSuchElementException("no promo"))
}

/** The learning goals: the user's learning statistics (GET /v1/users/learning_stat), refreshed after a lesson. */
internal class GoalRepository(courseRepository: CourseRepository, dailyGoal: DailyGoalDataSource) {
    val goals = LearningGoals(courseRepository, dailyGoal)
}

/** The learning goals a finished lesson counts toward: the server's stats, and the day's goal (the lesson's [seconds]). */
internal class LearningGoals(private val courseRepository: CourseRepository, private val dailyGoal: DailyGoalDataSource) {
    val stats = MutableStateFlow<LearningStatsResponse?>(null)

    suspend fun refresh(seconds: Int) {
        dailyGoal.addCompletedCount(seconds)
        courseRepository.getLearningStats().onSuccess { stats.value = it }
    }
}

/** Makes the lesson's session (its chat), given what the session is opened with. */
class ChatSessionFactory {
    fun create(scope: CoroutineScope, extras: LearningExtras) = ChatSession(scope, extras)

    /** A lesson's session: the screen's actions come in through [onAction]. */
    class ChatSession(val scope: CoroutineScope, val extras: LearningExtras) {
        val actions = MutableSharedFlow<Any>(extraBufferCapacity = 16)

        fun onAction(action: Any) {
            actions.tryEmit(action)
        }
    }
}

/** The app's tones. */
enum class Tone(val tone: Int) {
    APP_TONE(ToneGenerator.TONE_PROP_PROMPT),
}

class TonePlayer {
    private val tones by lazy { ToneGenerator(AudioManager.STREAM_MUSIC, 80) }

    fun play(tone: Tone) {
        tones.startTone(tone.tone, 150)
    }
}

/** When to ask for the app's rating: on leaving, unless the lesson was opened from a notification, once a lesson was finished. */
class RatingPolicy(private val lastLessonHolder: LastLessonHolder) {
    fun shouldPrompt(fromNotification: Boolean): Boolean =
        !fromNotification && lastLessonHolder.info?.completed == true
}

/** What the lesson flow checks of the user: a subscription, whether the lesson opened is free, the streak's days. */
data class UserStatus(val isPremium: Boolean, val lessonFree: Boolean, val streakDays: Int)

/** The user's status for the lesson [lesson] of the lesson screen. */
internal class UserStatusRepository(
    private val billingRepository: BillingRepository,
    private val lessons: ApiClient,
    private val lesson: LessonKey,
    private val streakRepository: StreakRepository,
) {
    suspend fun getStatus(): UserStatus {
        // The purchases are read anew; a store that cannot be reached keeps those last read.
        runCatching { billingRepository.refreshPurchases() }
        val premium = billingRepository.premium.value
        // The lesson's own content (GET /v1/users/steps/{lesson}/{course}) says whether it is free; a
        // lesson whose content cannot be read (its own load fails the same way) counts as free.
        val free = runCatching { lessons.fetchLesson(lesson.courseId.orEmpty(), lesson.id).free }.getOrDefault(true)
        val days = runCatching { streakRepository.fetchStreak(premium).count }.getOrNull() ?: 0
        return UserStatus(premium, free, days)
    }
}

/** Without a subscription, a lesson that is not free opens the paywall. */
fun isPaywallRequired(status: UserStatus): Boolean = !status.isPremium && !status.lessonFree

/** A running streak: the streak screen is shown on leaving a finished lesson. */
fun isStreakDue(status: UserStatus): Boolean = status.streakDays > 0

/** How many lessons of the feed the user may open. */
sealed interface LessonTier

data object UnlimitedTier : LessonTier

/** Without a subscription: the first lesson only. */
data object FirstLessonTier : LessonTier

data class LessonLimits(val tier: String)

fun resolveTier(tier: String): LessonTier = if (tier == "unlimited") UnlimitedTier else FirstLessonTier

/** The feed's lesson limits: unlimited with a subscription. */
class LessonRepository2(private val billingRepository: BillingRepository) {
    var limits: LessonLimits? = null
        private set

    fun loadLimits(): LessonLimits = LessonLimits(if (billingRepository.premium.value) "unlimited" else "first")

    fun applyLimits(limits: LessonLimits) {
        this.limits = limits
    }
}

/** Time spent in a lesson, in milliseconds of the wall clock; paused while the screen is. */
class LessonTimer {
    var accumulated = 0L
    var startedAt = Clock.System.now().toEpochMilliseconds()
    var isRunning = true
        private set

    fun elapsedSeconds(): Int =
        ((accumulated + if (isRunning) Clock.System.now().toEpochMilliseconds() - startedAt else 0L) / 1000).toInt()

    /** The time as minutes and seconds, e.g. "3:07". */
    fun formattedDuration(): String {
        val seconds = elapsedSeconds()
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    fun pause() {
        if (!isRunning) return
        accumulated += Clock.System.now().toEpochMilliseconds() - startedAt
        isRunning = false
    }

    fun resume() {
        if (isRunning) return
        startedAt = Clock.System.now().toEpochMilliseconds()
        isRunning = true
    }
}

/** The voice of a lesson's chat, in its own [scope]: made ready before the lesson shows, released on leaving it. */
class VoiceSession {
    val scope = CoroutineScope(SupervisorJob())
    var isPrepared = false
        private set

    fun prepare() {
        isPrepared = true
    }

    fun release() {
        isPrepared = false
    }
}
