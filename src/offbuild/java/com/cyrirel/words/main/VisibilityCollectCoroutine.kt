/*
 * Combines both key flows through StackKeyMatcher and sets the activity's speech flag whenever the
 * match result changes.
 */
package com.cyrirel.words.main

import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class VisibilityCollectCoroutine(
    private val firstFlow: MutableStateFlow<NavKey>,
    private val secondFlow: MutableStateFlow<NavKey>,
    private val activity: MainActivity
) {

    suspend operator fun invoke() {
        val matcher = StackKeyMatcher(activity)
        // StateFlows always hold a value, so combine emits for the current pair of keys right
        // away.
        combine(firstFlow, secondFlow) { firstKey, secondKey ->
            matcher(firstKey, secondKey)
        }
            .distinctUntilChanged()
            .collect(VisibilityFlagCollector(activity))
    }
}
