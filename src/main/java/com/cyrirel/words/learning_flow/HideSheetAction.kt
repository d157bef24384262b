/*
 * Hides the given modal bottom sheet; hide suspends, so callers need a coroutine.
 */
package com.cyrirel.words.learning_flow

internal class HideSheetAction(
    private val state: androidx.compose.material.ModalBottomSheetState
) {
    suspend fun hide() {
        state.hide()
    }
}
