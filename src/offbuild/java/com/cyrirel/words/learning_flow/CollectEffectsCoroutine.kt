/*
 * Runs the collection of the activity view model's effects flow inside a coroutine. It builds one
 * LearningFlowEventCollector from the two sheets, the scope, the two counters and the two flag
 * states, in that constructor order. That collector then handles every emitted value.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Collects the view model's effects and hands each one to LearningFlowEventCollector
class CollectEffectsCoroutine(
    private val activity: LearningFlowActivity,
    private val firstSheet: ModalBottomSheetState,
    private val secondSheet: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val firstSheetCount: MutableIntState,
    private val secondSheetCount: MutableIntState,
    private val flagState: MutableState<Boolean>,
    private val otherFlagState: MutableState<Boolean>,
) {
    /**
     * Suspends until the effects flow completes or the calling coroutine is cancelled. Values
     * reach the collector one at a time, so a suspending show call for one effect delays the
     * handling of the next.
     */
    suspend fun run() {
        activity.viewModel.effects().collect(
            LearningFlowEventCollector(
                activity,
                firstSheet,
                secondSheet,
                scope,
                firstSheetCount,
                secondSheetCount,
                flagState,
                otherFlagState
            ))
    }
}
