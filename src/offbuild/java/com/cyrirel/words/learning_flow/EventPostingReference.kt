/*
 * Turns the view model's postEvent into a one-argument function value, so each event passed to
 * invoke reaches the view model unchanged through handleEvent.
 */
package com.cyrirel.words.learning_flow

class EventPostingReference(
    private val receiver: LearningFlowViewModel,
) : Function1<LearningFlowEvent, Unit> {
    override fun invoke(p: LearningFlowEvent) {
        handleEvent(p)
    }

    fun handleEvent(event: LearningFlowEvent) {
        receiver.postEvent(event)
    }
}
