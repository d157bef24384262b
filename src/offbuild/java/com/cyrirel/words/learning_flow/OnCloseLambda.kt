/*
 * A close callback that posts the same Close event as the back-press handler.
 */
package com.cyrirel.words.learning_flow

class OnCloseLambda(private val activity: LearningFlowActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.postEvent(LearningFlowEvent.Close)
    }
}
