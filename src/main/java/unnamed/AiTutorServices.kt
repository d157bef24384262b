package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

// What the AI tutor's view model is handed besides its repository, written from its calls.

/**
 * The lesson's credit timer: the time counted against the user's free-talk credits. While the session runs,
 * [job] runs [sessionTimerLoop] in [scope], which counts [elapsed]'s seconds; [stop] ends the count. With a
 * [budgetSeconds] (the free-talk lesson's length), [events] counts down the seconds left of it as they are counted.
 */
class CreditQuota(private val budgetSeconds: Int? = null) {
    val elapsed = Elapsed()
    val events: Flow<Int> = budgetSeconds?.let { budget -> elapsed.seconds.map { budget - it } } ?: emptyFlow()
    var job: Job? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun stop() {
        job?.cancel()
    }

    class Elapsed {
        val seconds = MutableStateFlow(0)
    }
}

/** Counts the session's seconds into the timer's [CreditQuota.elapsed] until its job is cancelled. */
suspend fun sessionTimerLoop(timer: CreditQuota) {
    while (true) {
        delay(1_000L)
        timer.elapsed.seconds.value += 1
    }
}

/** Where the tutor's failures go: the crash reporter, and the tech-error event of analytics. */
class ImeHolder(val crashReporter: ErrorReporter, val analytics: AnalyticsDispatcher)

enum class RatingStatus { Eligible, NotEligible }

data class RatingState(val status: RatingStatus)

/** Whether the lesson's feedback screen may be offered: once, until it was offered. */
class RatingPromptChecker(context: Context) {
    private val prefs = context.getSharedPreferences("ai_tutor_rating", Context.MODE_PRIVATE)

    fun loadRatingState(): RatingState =
        RatingState(if (prefs.getBoolean(OFFERED, false)) RatingStatus.NotEligible else RatingStatus.Eligible)

    /** An eligible state is the offer: it is kept as made. */
    fun update(state: RatingState) {
        if (state.status == RatingStatus.Eligible) prefs.edit().putBoolean(OFFERED, true).apply()
    }

    private companion object {
        const val OFFERED = "feedback_offered"
    }
}

/** The tutor's audio: commands to the player in [events]; [release] ends what still plays in its scope. */
class TutorAudioController(val scope: CoroutineScope) {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun release() {
        events.emit(StopAudio)
        scope.coroutineContext.cancelChildren()
    }
}

/**
 * A tutor message's translation, asked of the session ([SessionClient.translateMessage]): the answer lands on the
 * message of [conversation] (the view model it is handed to) and the message's loading goes off, also where the
 * request fails (no room attached). The session's end is told with [handle], in [requests].
 */
internal class TranslationService(private val client: SessionClient) {
    lateinit var conversation: AiTutorViewModel
    val requests = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun translate(messageId: String) {
        val message = conversation.currentState.rawMessages.firstOrNull { it.id == messageId } as? Tutor ?: return
        val translation = attempt { client.translateMessage(message.text).getOrThrow().translation }.getOrNull()
        conversation.updateMessage(messageId) { it.copy(translation = translation ?: it.translation, isTranslationLoading = false) }
    }

    suspend fun handle(event: Any) = requests.emit(event)
}

/** The lesson's kept state (the view model calls none of its members). */
class LessonStateStore
