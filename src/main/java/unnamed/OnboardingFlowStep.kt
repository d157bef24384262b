package unnamed

import io.ktor.client.plugins.ResponseException

// The pieces [OnboardingFlowViewModel] (the funnel's time step) names, written from it.

/** What the step is opened with: the onboarding's flow. */
data class OnboardingArgs(val flow: String)

/** The step's state: its flow, its step, and the answer chosen. */
data class OnboardingFlowState(val flow: String, val step: OnboardingStep, val answer: FlowAnswer?)

/** An answer of the step; [value] goes to analytics and the answers' store. */
data class FlowAnswer(val value: String)

/** What the step's screen posts. */
sealed interface OnboardingFlowEvent

data object ResetEvent : OnboardingFlowEvent

data object CloseEvent : OnboardingFlowEvent

data class AnswerSelectedEvent(val answer: FlowAnswer) : OnboardingFlowEvent

data object RestartEvent : OnboardingFlowEvent

data object ScreenShownEvent : OnboardingFlowEvent

/** Sent on the app's event channel when the step is closed. */
data object FlowClosedEvent

/** The step's answer is given and the sync status known: the screen finishes the flow. */
data object FinishFlowEffect

/** The step the flow shows. */
class OnboardingStepProvider(private val step: OnboardingStep) {
    fun getStep(): OnboardingStep = step
}

/** What the step's load hands to the funnel: the user and the onboarding's kept progress. */
data class FlowProgress(val user: String?, val progress: OnboardingProgress)

/** The step's load: the onboarding's kept progress (its pages) and the session's user. */
class FlowPageLoader(private val progress: OnboardingProgressRepository, private val session: SessionStore) {
    suspend fun getPageStates(): OnboardingProgress = progress.getProgress()

    suspend fun getUser(): String? = session.getUserId()
}

/** A fetch of the sync status: the HTTP status it ended with (0: no answer) and the status when it succeeded. */
data class SyncFetch(val status: Int, val sync: ProgressSync?)

sealed interface FetchStatus

data object OkStatus : FetchStatus

data object ErrorStatus : FetchStatus

/** A 2xx status is a success; anything else an error. */
fun statusOf(status: Int): FetchStatus = if (status in 200..299) OkStatus else ErrorStatus

/** The sync status fetched for the flow; a failed fetch keeps its status and no sync. */
internal suspend fun ProgressSyncRepository.fetch(): SyncFetch =
    try {
        SyncFetch(200, fetchSyncStatusOrThrow())
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: ResponseException) {
        SyncFetch(e.response.status.value, null)
    } catch (e: Exception) {
        SyncFetch(0, null)
    }

/** Keeps the fetched sync status. */
internal fun ProgressSyncRepository.update(fetch: SyncFetch) {
    fetch.sync?.let { save(it) }
}

/** The loaded progress for the funnel's screen. */
internal fun OnboardingFunnelTracker.update(user: String?, progress: OnboardingProgress) =
    post(FunnelStepEvent.ValueEvent(FlowProgress(user, progress)))
