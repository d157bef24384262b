/*
 * Two matching extension functions load stored assessment progress, combine it with the current
 * purchase and publish it to a view model's state. Each wraps the load and conversion in a Result,
 * rethrowing cancellation so coroutine cancellation still propagates, and turns any other
 * throwable into a failure. On success it bumps a counter, starts a countdown if one is pending,
 * ends loading and tracks an offer event. On failure it logs, reports and sends an error effect.
 * They differ only in key, event name, identifiers and effect type.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * Loads the stored AI assessment progress, merges it with the current purchases and publishes it.
 * On failure the error is reported and an error effect is sent.
 */
suspend fun OnboardingViewModel4.syncAiAssessmentProgress() {
    val errorReporter = this.errorReporter
    val userId = this.userId
    val loaded = this.stateStore.load(userId)
    // Conversion runs only after a successful load; a failed load keeps its own exception, or gets
    // an IllegalStateException when it has none.
    val result: Result<AiAssessmentProgress> = if (loaded.isSuccess) {
        try {
            Result.success(toAiAssessmentProgress(loaded.getOrThrow(), this.purchaseStore.current()))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (th3: Throwable) {
            Result.failure(th3)
        }
    } else {
        Result.failure(loaded.exceptionOrNull() ?: IllegalStateException("exception is null"))
    }
    if (result.isSuccess) {
        val progress = result.getOrThrow()
        this.progressCounter.increment()
        // A missing countdown counts as 0; for example, 30 seconds launches the countdown and
        // keeps Continue disabled, while 0 enables it at once.
        val countdownSeconds = progress.countdown?.seconds ?: 0
        if (countdownSeconds > 0) {
            // Launched in viewModelScope so the state below is emitted without waiting for the
            // countdown.
            viewModelScope.launch { runCountdown(countdownSeconds) }
        }
        this.emitState(
            this.state.value.copy(
                isLoading = false,
                progress = progress,
                isContinueEnabled = countdownSeconds <= 0,
            ),
        )
        // The count is read after this sync's increment.
        this.analytics.trackOffer(
            this.deviceId,
            "andr_ai_assessment_progress_ot_v1",
            this.userId,
            PurchaseProduct(progress.productId),
            "inapp",
            this.progressCounter.count(),
            offer = progress.offer,
        )
    }
    // Checked apart from isSuccess; for any result only one of the two branches runs.
    val error = result.exceptionOrNull()
    if (error != null) {
        errorReporter.logError("andr_ai_assessment_progress_ot_v1", userId, error)
        errorReporter.reportError("andr_ai_assessment_progress_ot_v1", userId, this.deviceId, error)
        this.effects.send(ShowAiProgressErrorEffect(LoadFailure))
    }
}

/**
 * Loads the stored multistep assessment progress, merges it with the current purchases and publishes it.
 * On failure the error is reported and an error effect is sent.
 */
suspend fun AssessmentProgressViewModel.syncAssessmentProgress() {
    val errorLogger = this.errorLogger
    val flowId = this.flowId
    val loaded = this.progressStore.load(flowId)
    // Same flow as above, keyed by flowId instead of userId.
    val result: Result<AssessmentProgress> = if (loaded.isSuccess) {
        try {
            Result.success(toAssessmentProgress(loaded.getOrThrow(), this.purchaseStore.current()))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (th3: Throwable) {
            Result.failure(th3)
        }
    } else {
        Result.failure(loaded.exceptionOrNull() ?: IllegalStateException("exception is null"))
    }
    if (result.isSuccess) {
        val progress = result.getOrThrow()
        this.progressCounter.increment()
        val countdownSeconds = progress.countdown?.seconds ?: 0
        if (countdownSeconds > 0) {
            viewModelScope.launch { runCountdown(countdownSeconds) }
        }
        this.emitState(
            this.state.value.copy(
                isLoading = false,
                progress = progress,
                isContinueEnabled = countdownSeconds <= 0,
            ),
        )
        this.analytics.trackOffer(
            this.assessmentId,
            "andr_assessment_progress_multistep_ot_v1",
            this.flowId,
            PurchaseProduct(progress.productId),
            "inapp",
            this.progressCounter.count(),
            offer = progress.offer,
        )
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        errorLogger.logError("andr_assessment_progress_multistep_ot_v1", flowId, error)
        errorLogger.reportError("andr_assessment_progress_multistep_ot_v1", flowId, this.assessmentId, error)
        this.effects.send(ShowProgressErrorEffect(LoadFailure))
    }
}
