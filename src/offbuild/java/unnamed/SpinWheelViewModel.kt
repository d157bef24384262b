package unnamed

class SpinWheelViewModel(
    initialFlag: Boolean,
    val navigator: SpinWheelNavigator,
    val service: SpinWheelService,
    val analytics: SpinWheelAnalytics
) : BaseViewModel(SpinWheelState(initialFlag, SpinWheelPhase.Idle)) {
    override suspend fun handleAction(action: Any) {
        // A non-SpinWheelEvent action throws ClassCastException.
        val spinWheelEvent = action as SpinWheelEvent
        return when (spinWheelEvent) {
            SpinWheelOpened -> {
                analytics.trackShown(1)
                kdg.X(tb5.K(this), null, null, danceBtnDelay(3, null, this), 3)
                Unit
            }
            SpinClicked -> handleStart()
            SpinFinished -> handleSpinResult()
            SecondSpinClicked -> handleWinSheet()
            ConfettiFinished -> handleConfetti()
            // Closing ignores the phase, unlike the other handlers, and waits closeDelay first.
            CloseClicked -> onInvokeAction()
        }
    }

    suspend fun onInvokeAction() {
        Delays.delayFor(SpinWheelDefaults.closeDelay)
        navigator.close()
    }

    suspend fun handleConfetti() {
        // The phase guards turn repeated or late events into no-ops.
        if (state.value.phase != SpinWheelPhase.Confetti) return
        setState(state.value.copy(phase = SpinWheelPhase.Completed))
        Delays.delayFor(SpinWheelDefaults.closeDelay)
        navigator.close()
    }

    suspend fun handleWinSheet() {
        if (state.value.phase != SpinWheelPhase.WinSheet) return
        analytics.trackSpin(2)
        analytics.trackShown(2)
        setState(state.value.copy(phase = SpinWheelPhase.SecondSpinning))
    }

    suspend fun handleSpinResult() {
        // Relies on SpinWheelPhase declaration order. Reordering the enum changes which spin shows
        // the win sheet.
        when (state.value.phase.ordinal) {
            1 -> {
                setState(state.value.copy(phase = SpinWheelPhase.WinSheet))
            }
            3 -> {
                setState(state.value.copy(phase = SpinWheelPhase.Confetti))
                return
            }

            else -> {
                return
            }
        }
        val tracker = analytics.tracker
        val parameters = mapOf("category" to "revenue", "placement" to "gift_popup")
        // A failing provider is caught so the remaining providers still receive the event.
        for (provider in tracker.providers) {
            try {
                provider.track("revenue_spin_the_wheel_result_viewed", parameters)
            } catch (e: Exception) {
                provider.name
                rhc.I(arrayOf<Any>())
            }
        }
    }

    suspend fun handleStart() {
        if (state.value.phase != SpinWheelPhase.Idle) {
            return
        }
        analytics.trackSpin(1)
        setState(state.value.copy(phase = SpinWheelPhase.FirstSpinning))
    }
}
