package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import unnamed.LessonExercise.QuizResult

// The task lambdas LearningViewModel launches; the first commit holds their calls, not their
// bodies, which are written from what each call site and name show.

/**
 * The lesson screen's own jobs, by [kind]: 0 loads the lesson, 1 hands the exercises' results
 * (from the app's event channel) to the lesson, 2 and 6 (after a finished lesson) load the next
 * lesson, 3 the feed's lesson cards, 4 the promo banner, 5 opens the paywall when it is required.
 */
internal class LearningViewModelTask(
    private val viewModel: LearningViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.startLearning()
            1 -> viewModel.eventBus.events.collect { event ->
                // An exercise reports the id of its quiz and how many wrong picks it took: none is a right answer.
                val (quizId, mistakes) = when (event) {
                    is QuizSubmittedEvent -> event.quizId to event.index
                    is ItemViewEvent -> event.itemId to event.mistakes
                    else -> return@collect
                }
                val exercise = viewModel.state.value.progress?.current
                if (exercise != null && exercise.card().id().toString() == quizId) {
                    viewModel.complete(QuizResult(exercise, mistakes == 0))
                }
            }
            2, 6 -> viewModel.syncProgress()
            3 -> viewModel.syncNotifications()
            4 -> viewModel.syncPending()
            5 -> viewModel.checkConnection()
        }
    }
}

/** The finished or abandoned lesson's way out, by [kind]: 3 leaves the screen as finished, with the rating prompt when due. */
internal class LessonUpdateTask(
    private val kind: Int,
    private val continuation: Any?,
    private val viewModel: LearningViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) viewModel.runLoad(CompletedExit, viewModel.checkEligibility())
    }
}

/**
 * The finished lesson's buttons, by [kind]: the primary one (0, when 1 holds) opens the next
 * lesson when there is one; the secondary one (2, when 3 holds) leaves a finished lesson (the
 * streak screen when it is due, else the exit sheet).
 */
internal class LearningActionTask(
    private val viewModel: LearningViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> viewModel.handleEvent(ListeningEvent.NextLessonClicked)
        1 -> viewModel.state.value.extras.nextLesson != null
        2 -> viewModel.checkReadiness(true)
        else -> viewModel.state.value.stage.let { it == LessonStage.Finished || it == LessonStage.FinishedWithBonus }
    }
}

/** The loader's least time on screen: [tenths] tenths of a second (kind 2). */
internal class LoaderDelayTask(
    private val kind: Int,
    private val continuation: Any?,
    private val tenths: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(tenths * 100L)
    }
}

/** Reads the feed's lesson limits (kind 12). */
internal class LessonLimitsTask(
    private val repository: LessonRepository2,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> LessonLimits {
    override suspend fun invoke(scope: CoroutineScope): LessonLimits = repository.loadLimits()
}

/** Sends the progress kept on the device (kind 24): what the finished lesson recorded. */
internal class ProgressSyncTask(
    private val syncer: ProgressSyncer,
    private val lessonRef: LessonState.LessonRef,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = syncer.syncAll()
}

/** Reads the user again after a lesson (kind 2); a failed read keeps the user kept. */
internal class UserRefreshTask(
    private val repository: UserRepository,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching { repository.refreshUser() }
}

/** Reads the purchases again after a lesson (kind 5); a failed read keeps the purchases known. */
internal class PromoRefreshTask(
    private val repository: BillingRepository,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching { repository.refreshPurchases() }
}

/** Reads the learning goals again after a lesson of [seconds] (kind 3). */
internal class GoalRefreshTask(
    private val goals: LearningGoals,
    private val seconds: Int,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = goals.refresh(seconds)
}

/** Downloads a card's recording into the cache (kind 0). */
internal class AudioDownloadTask(
    private val downloader: AudioDownloader,
    private val url: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        downloader.download(url)
    }
}

/** Releases the voice of the lesson left (kind 17). */
internal class VoiceSessionTask(
    private val session: VoiceSession,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.release()
}

/**
 * A lesson session's jobs, by [kind]: 0 hands the lesson's own events that the session's screen
 * sends to the lesson, 1 shows the close confirmation when the session's time-limit notice is
 * due, 2 drops the session when the lesson screen goes.
 */
internal class ChatSessionTask(
    private val session: ChatSessionFactory.ChatSession,
    private val viewModel: LearningViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> session.actions.collect { if (it is ListeningEvent) viewModel.handleEvent(it) }
            1 -> session.extras.timeLimit?.let { limit ->
                delay((limit.limitMinutes - limit.reminderMinutes) * 60_000L)
                viewModel.updateScreen(ClosingOverlay(false))
            }
            else -> try {
                awaitCancellation()
            } finally {
                viewModel.session = null
            }
        }
    }
}
