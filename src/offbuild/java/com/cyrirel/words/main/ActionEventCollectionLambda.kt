/*
 * Runs as a suspending block that feeds each effect from the main view model into one
 * ActionEventCollector built from the captured arguments. The coroutine scope passed to invoke is
 * not used; the collector launches work on the separately captured scope.
 */
package com.cyrirel.words.main

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import lm0.b0

// Collects the main view model's effects with a single collector until cancelled
internal class ActionEventCollectionLambda(
    private val activity: MainActivity,
    private val source: b0,
    private val onDone: () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val snackbarMessage: String,
    private val emptyStateHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {

    /**
     * The collect call returns only when collection of the effect stream ends, so this block holds
     * its coroutine for that whole time.
     */
    override suspend fun invoke(unused: CoroutineScope) {
        activity.mainViewModel.effects().collect(
            ActionEventCollector(
                source = source,
                activity = activity,
                onDone = onDone,
                scope = scope,
                snackbarHostState = snackbarHostState,
                snackbarMessage = snackbarMessage,
                emptyStateHostState = emptyStateHostState
            )
        )
    }
}
