/*
 * A callback that posts TermsClicked to the activity's view model each time it is invoked.
 */
package com.cyrirel.words.learning_flow

class OnTermsEventLambda(private val activity: LearningFlowActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.postEvent(LearningFlowEvent.TermsClicked)
    }
}
