/*
 * Watches connectivity from the activity's checker, waits until a value has stayed unchanged for
 * one second, drops repeats, and passes the result to SnackbarVisibilityCollector.
 */
package com.cyrirel.words.main

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal class DelayedVisibilityCoroutine(
    private val activity: MainActivity,
    private val state: State<MainState>
) {

    suspend operator fun invoke() {
        activity.getConnectivityChecker().connectivityFlow()
            .debounce(1_000L)
            .distinctUntilChanged()
            .collect(SnackbarVisibilityCollector(activity, state))
    }
}
