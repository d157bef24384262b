/*
 * Looks up the display text for the given message, then shows it in a snackbar, suspending until
 * it is dismissed.
 */
package com.cyrirel.words.main

import androidx.compose.material.SnackbarHostState
import snackbar.SnackbarMessage
import snackbar.SnackbarMessages

internal class ShowSnackbarMessageCoroutine(
    private val state: SnackbarHostState,
    private val message: SnackbarMessage
) {

    suspend operator fun invoke() {
        val text = SnackbarMessages.text(message)
        state.showSnackbar(text)
    }
}
