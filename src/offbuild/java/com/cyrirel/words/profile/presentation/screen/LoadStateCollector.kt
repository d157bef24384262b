/*
 * For each Unit it collects, logs "loadState" and calls the view model's loadProfileSuspend; emit
 * suspends until that load returns, so the upstream waits.
 */
package com.cyrirel.words.profile.presentation.screen

import kotlinx.coroutines.flow.FlowCollector
import vp.AppLogger

internal class LoadStateCollector<T>(private val model: ProfileViewModel) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) = onLoadStateEmitted(value)

    suspend fun onLoadStateEmitted(loadState: Unit) {
        AppLogger.log("loadState")
        model.loadProfileSuspend()
    }

}
