/*
 * Shows a snackbar on the host state, suspending until it is dismissed.
 */
package com.cyrirel.words.main

import androidx.compose.material.SnackbarHostState

internal class ShowSnackbarCoroutine(private val state: SnackbarHostState) {

    suspend operator fun invoke() {
        state.showSnackbar("")
    }
}
