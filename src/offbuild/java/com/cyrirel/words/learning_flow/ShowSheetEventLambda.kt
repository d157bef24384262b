/*
 * Reports a closed sheet to the view model, then hides the given sheet in a launched coroutine.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetEventLambda(
    private val activity: LearningFlowActivity,
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // The event is posted before the hide starts, so the view model learns of the close while
        // the sheet is still animating.
        activity.viewModel.postEvent(
            LearningFlowEvent.SheetClosed)
        scope.launch {
            HideSheetAfterEventCoroutine(sheet).run()
        }
}
}
