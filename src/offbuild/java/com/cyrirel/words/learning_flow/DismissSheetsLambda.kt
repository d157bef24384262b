/*
 * Handles a dismiss request one layer at a time. An open first sheet is hidden, otherwise an open
 * second sheet is hidden, and a Dismiss event goes to the view model only when neither sheet is
 * visible.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissSheetsLambda(
    private val firstSheet: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val secondSheet: ModalBottomSheetState,
    private val activity: LearningFlowActivity,
) : Function0<Unit> {
    override fun invoke() {
        // The first sheet is checked first, so when both sheets are visible one call hides only
        // the first.
        if (firstSheet.isVisible) {
            // The hide runs in a launched coroutine because hide suspends and invoke does not.
            scope.launch {
                HideFirstSheetCoroutine(firstSheet).run()
            }
        } else if (secondSheet.isVisible) {
            scope.launch {
                HideSecondSheetCoroutine(secondSheet).run()
            }
        } else {
            activity.viewModel.postEvent(LearningFlowEvent.Dismiss)
        }
}
}
