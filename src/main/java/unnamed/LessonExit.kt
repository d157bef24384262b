package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// How the lesson flow is opened and left, written from LearningViewModel (its key, its exit
// path, its sheets and the destinations it sends).

/** The lesson a lesson screen is opened for: the lesson's id, its course's, and where it was opened from. */
data class LessonKey(val id: Long, val courseId: String?, val source: LearningSource)

/** Opens the lesson of [key] (every video-style lesson kind). */
data class VideoLessonRenderer(val key: LessonKey)

/** Opens the text lesson of [key]. */
data class TextLessonRenderer(val key: LessonKey)

/** Why the lesson screen was left. */
sealed interface ExitReason

/** The lesson was finished. */
data object CompletedExit : ExitReason

/** The user left before the end (or the lesson did not load). */
data object InterruptedExit : ExitReason

/** The lesson sent the user on to another screen (the paywall, the streak). */
data object RedirectedExit : ExitReason

data class LessonExited(val reason: ExitReason)

/** Where the lesson screen tells that it was left. */
class ExitEvents {
    val events = MutableSharedFlow<LessonExited>(extraBufferCapacity = 16)
}

/** A lesson left unfinished ([completed] false) or finished. */
data class LessonClosed(val courseId: String, val lessonId: Long, val completed: Boolean)

/** The lessons closed, for who listens. */
class LessonClosedEvents {
    private val flow = MutableSharedFlow<LessonClosed>(extraBufferCapacity = 16)

    val events: SharedFlow<LessonClosed> get() = flow

    fun publish(event: LessonClosed) {
        flow.tryEmit(event)
    }
}

/** A bottom sheet the lesson screen shows on leaving or on a locked lesson. */
data class Sheet(val kind: SheetKind)

sealed interface SheetKind

/** The subscription's offer (a locked next lesson). */
data object PremiumSheet : SheetKind

/** The app rating prompt. */
data object RatingSheet : SheetKind

/** The exit confirmation. */
data object ExitSheet : SheetKind

/** Tells the screen to show [sheet]. */
data class ShowSheet(val sheet: Sheet)

/** The lesson last left: its id, course, name, and whether it is finished. */
data class FinishedLessonInfo(val lessonId: Long, val courseId: String, val name: String, val completed: Boolean)

/** Keeps the lesson last left for the screens that show it. */
class LastLessonHolder {
    var info: FinishedLessonInfo? = null
}

/** Opens the paywall. */
data class PaywallDestination(val args: PaywallArgs) {
    /** What the paywall is opened with: where from, and whether it closes into the next screen. */
    data class PaywallArgs(val origin: Any, val closeToNext: Boolean)
}

/** The paywall opened by a lesson. */
data object LessonPaywallOrigin

/** Opens the streak screen. */
data class StreakDestination(val args: StreakArgs)

/** The streak screen's input: where from, the streak's days, and whether the streak was just extended. */
data class StreakArgs(val origin: Any, val days: Int, val extended: Boolean)

/** The streak screen opened by a lesson. */
data object LessonStreakOrigin
