/*
 * Turns each incoming Boolean into a MainActivity.setSpeechEnabled call, setting the activity's
 * speech flag to that value.
 */
package com.cyrirel.words.main

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityFlagCollector(private val activity: MainActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onVisibilityChanged(value)
    }

    private fun onVisibilityChanged(value: Boolean) {
        MainActivity.setSpeechEnabled(activity, value)
    }
}
