/*
 * Wraps one bottom sheet so that a coroutine can suspend while it hides after an event.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.material.ModalBottomSheetState

class HideSheetAfterEventCoroutine(
    private val sheet: ModalBottomSheetState,
) {
    suspend fun run() {
        sheet.hide()
    }
}
