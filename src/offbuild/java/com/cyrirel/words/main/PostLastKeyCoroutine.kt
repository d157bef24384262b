/*
 * Publishes the back stack's top key to the flow and then reports it to the main view model as a
 * KeyChanged event.
 */
package com.cyrirel.words.main

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.flow.MutableStateFlow

internal class PostLastKeyCoroutine(
    private val stack: NavBackStack<NavKey>,
    private val keyFlow: MutableStateFlow<NavKey>,
    private val activity: MainActivity
) {

    suspend operator fun invoke() {
        // Read once so the flow and the event get the same key.
        val lastKey = stack.last()
        keyFlow.emit(lastKey)
        MainActivity.getMainViewModel(activity).postEvent(MainEvent.KeyChanged(lastKey))
    }
}
