/*
 * Runs a three-step survey screen on one ScreenState. SubmitAction moves step 0 to 1, sends the
 * selected answer's reason through lessonService at step 1, and opens the payment flow with that
 * reason at step 2. handleAction routes each action to a private handler, and each handler writes
 * a copy of state.value through setState. Typed text is trimmed and submitted like a reason.
 * RetryAction leaves the screen through the paywall effect and onFinish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateViewModel(
    private val onFinish: EventChannel,
    private val lessonService: SpeechRecognizer,
    private val analytics: AnalyticsTracker,
    private val scope: CoroutineScope
) : BaseViewModel<ScreenState, ScreenAction>(
    ScreenState(
        answer = null,
        input = "",
        step = 0,
        isError = false,
        isSubmitting = false,
        isWrong = false,
        isTextSubmitted = false
    )
) {

    init {
        analytics.dispatcher.track(SurveyViewedEvent)
    }

    override suspend fun handleAction(action: ScreenAction) {
        when (action) {
            is AnswerAction -> onAnswered(action.answer)
            is InputAction -> when (action) {
                HintAction -> showHint()
                SkipAction -> submitText()
                is TextChangedEvent -> updateInput(action.text)
            }
            StartAction -> goBack()
            RetryAction -> startQuiz()
            SubmitAction -> submitAnswer()
            is CompleteAction -> markCompleted()
        }
    }

    private suspend fun goBack() {
        // The step is clamped at zero, so step 0 stays 0 and step 2 becomes 1.
        val newStepIndex = state.value.step - 1
        val safeStep = if (newStepIndex < 0) 0 else newStepIndex
        setState(state.value.copy(step = safeStep))
    }

    private suspend fun startQuiz() {
        // Leaving before step 2 counts as an early exit and starts a background job in scope; from
        // step 2, only the paywall effect and onFinish follow.
        if (state.value.step != 2) {
            analytics.dispatcher.track(EarlyExitEvent)
            val launchBlock = FetchAllCoroutine(5, null, this)
            scope.launch(block = launchBlock)
        }
        effects.send(PaywallScreenKey)
        onFinish.emit()
    }

    private suspend fun markCompleted() {
        setState(state.value.copy(isError = false))
    }



    private suspend fun submitAnswer() {
        val model = state.value

        when (model.step) {
            0 -> setState(model.copy(step = 1))
            1 -> {
                val cur = model.answer
                // Step 1 needs a selected answer; without one, only isError is raised and nothing
                // is sent.
                if (cur == null) {
                    setState(model.copy(isError = true))
                    return
                }

                setState(model.copy(isSubmitting = true))
                val res = lessonService.submitReason(cur.reason)
                // state.value is read again after the suspending call, so changes made while it
                // ran, such as new input, are not overwritten by the older model.
                if (res.isFailure) {
                    setState(state.value.copy(isSubmitting = false, isError = true))
                } else {
                    analytics.trackReasonSubmitted(cur.reason)
                    setState(state.value.copy(step = 2, isSubmitting = false))
                }
            }
            2 -> {
                val curr = model.answer
                if (curr == null) {
                    setState(model.copy(isError = true))
                    return
                }
                // Step 2 passes the same reason to the payment flow as an effect; the step itself
                // does not change here.
                val result = PaymentFlowArgs(ReasonSource(curr.reason))
                effects.send(ShowPaymentFlow2(result))
            }
        }
    }

    private suspend fun onAnswered(answer: Answer) {
        val curAnswer = state.value.answer
        // Choosing the answer already held deselects it and skips logging, so a repeated tap
        // toggles the selection off.
        if (curAnswer == answer) {
            setState(state.value.copy(answer = null))
            return
        }
        val reason = answer.reason
        val params = mapOf("category" to "general", "cancel_reason" to reason)
        for (provider in analytics.dispatcher.providers) {
            try {
                provider.logEvent("post_cancel_survey_answered", params)
            } catch (e: Exception) {
                // A failing provider is only logged so the others still get the event
                provider.name
                Logger.tree.log()
            }
        }
        when (answer.kind) {
            CorrectResult -> {
                setState(state.value.copy(answer = answer))
            }
            // Only WrongResult sets isWrong; a later CorrectResult leaves it set until showHint or
            // a successful text submission clears it.
            WrongResult -> {
                setState(state.value.copy(isWrong = true, answer = answer))
            }
        }
    }

    private suspend fun showHint() {
        setState(state.value.copy(isWrong = false, answer = null))
    }

    private suspend fun submitText() {
        // updateInput stores the text untrimmed and it is trimmed only here, so input of
        // whitespace alone counts as blank and raises isError.
        val input = state.value.input.trim()
        val isBlank = input.isBlank()
        if (isBlank) {
            setState(state.value.copy(isError = true))
            return
        }

        setState(state.value.copy(isTextSubmitted = true))
        val res = lessonService.submitReason(input)
        if (res.isFailure) {
            setState(state.value.copy(isError = true, isTextSubmitted = false))
        } else {
            analytics.trackReasonSubmitted(input)
            // A successful text submission goes straight to step 2, the step a submitted answer
            // reaches, and clears isWrong.
            setState(state.value.copy(step = 2, isWrong = false, isTextSubmitted = false))
        }
    }

    private suspend fun updateInput(text: String) {
        setState(state.value.copy(input = text))
    }
}
