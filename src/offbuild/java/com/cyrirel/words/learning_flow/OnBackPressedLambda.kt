/*
 * A back-press callback that posts a Close event to the activity's view model.
 */
package com.cyrirel.words.learning_flow

class OnBackPressedLambda(private val activity: LearningFlowActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.postEvent(LearningFlowEvent.Close)
    }
}
