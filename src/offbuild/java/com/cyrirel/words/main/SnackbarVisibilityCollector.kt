/*
 * Maps each connectivity flag to a ConnectivityState and posts it to the main view model as a
 * ConnectivityChanged event.
 */
package com.cyrirel.words.main

import androidx.compose.runtime.State
import connectivity.ConnectivityState
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarVisibilityCollector(
    private val activity: MainActivity,
    private val state: State<MainState>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onVisibilityChanged(value)
    }

    private fun onVisibilityChanged(value: Boolean) {
        // Branch order matters: false gives Offline when the current state already reports a lost
        // connection, otherwise Unavailable; true gives Online.
        val connectivity = when {
            !value && MainActivity.getMainStateFrom(state).isConnectionLost() -> ConnectivityState.Offline
            !value -> ConnectivityState.Unavailable
            else -> ConnectivityState.Online
        }
        MainActivity.getMainViewModel(activity).postEvent(MainEvent.ConnectivityChanged(connectivity))
    }
}
