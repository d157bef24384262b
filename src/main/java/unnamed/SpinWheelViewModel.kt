/*
 * Runs a spin-the-wheel pop-up as a chain of phases: Idle, FirstSpinning, WinSheet,
 * SecondSpinning, Confetti, Completed. Each UI event has its own handler, and that handler acts
 * only when the state is in the phase it expects, so events that arrive late or repeat leave the
 * state unchanged. Analytics calls carry 1 or 2 to tell the first spin from the second. Both close
 * paths wait CLOSE_DELAY_MS and then ask the navigator to close.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.delay
import unnamed.SpinWheelEvent.*
import kotlinx.coroutines.launch
import timber.log.Timber

class SpinWheelViewModel(
    initialFlag: Boolean,
    val navigator: AchievementsPresenter,
    val service: SpinTheWheelRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel<SpinWheelState, SpinWheelEvent>(SpinWheelState(initialFlag, SpinWheelPhase.Idle)) {
    /**
     * Every listed event maps to exactly one handler, and the when is used as the return value, so
     * it must cover every SpinWheelEvent case.
     */
    override suspend fun handleEvent(event: SpinWheelEvent) {
        return when (event) {
            SpinWheelOpened -> {
                analytics.trackSpinWheelViewed(1)
                // The pop-up counts as seen once it opens.
                viewModelScope.launch { service.markSpinTheWheelShown() }
                Unit
            }
            SpinClicked -> handleStart()
            SpinFinished -> handleSpinResult()
            SecondSpinClicked -> handleWinSheet()
            ConfettiFinished -> handleConfetti()
            SpinWheelEvent.CloseClicked -> handleClose()
        }
    }

    suspend fun handleClose() {
        delay(CLOSE_DELAY_MS)
        navigator.close()
    }

    suspend fun handleConfetti() {
        // Only Confetti moves on to Completed, so a second ConfettiFinished after the phase has
        // changed does nothing.
        if (state.value.phase != SpinWheelPhase.Confetti) return
        setState(state.value.copy(phase = SpinWheelPhase.Completed))
        delay(CLOSE_DELAY_MS)
        navigator.close()
    }

    suspend fun handleWinSheet() {
        if (state.value.phase != SpinWheelPhase.WinSheet) return
        analytics.trackSpinWheelClicked(2)
        analytics.trackSpinWheelViewed(2)
        setState(state.value.copy(phase = SpinWheelPhase.SecondSpinning))
    }

    /**
     * FirstSpinning goes to WinSheet and then logs the result-viewed event. SecondSpinning goes to
     * Confetti and returns before logging. Every other phase is ignored.
     */
    suspend fun handleSpinResult() {
        when (state.value.phase) {
            SpinWheelPhase.FirstSpinning -> {
                setState(state.value.copy(phase = SpinWheelPhase.WinSheet))
            }
            SpinWheelPhase.SecondSpinning -> {
                setState(state.value.copy(phase = SpinWheelPhase.Confetti))
                return
            }

            else -> {
                return
            }
        }
        val tracker = analytics.analytics
        val parameters = mapOf("category" to "revenue", "placement" to "gift_popup")
        // The event goes to each listener of the tracker in turn. An exception from one listener
        // is logged with Timber, and the loop goes on to the rest.
        for (provider in tracker.listeners as List<EventSink3>) {
            try {
                provider.logEvent("revenue_spin_the_wheel_result_viewed", parameters)
            } catch (e: Exception) {
                provider.name
                Timber.w(e)
            }
        }
    }

    suspend fun handleStart() {
        // A spin can start only from Idle, so taps during or after a spin do not restart it.
        if (state.value.phase != SpinWheelPhase.Idle) {
            return
        }
        analytics.trackSpinWheelClicked(1)
        setState(state.value.copy(phase = SpinWheelPhase.FirstSpinning))
    }

    companion object {
        /** How long the pop-up stays before it closes (a value chosen: the code's default is not in the build). */
        const val CLOSE_DELAY_MS = 500L

        /** Whether the pop-up shows its close button; the route that opens it hands this. */
        @JvmField
        val SHOW_CLOSE_KEY = object : CreationExtras.Key<Boolean> {}
    }
}
