/*
 * Suspending block that emits its single stored ProfileEvent into the view model's eventFlow each
 * time it is invoked.
 */
package com.cyrirel.words.profile.presentation.screen

import kotlinx.coroutines.CoroutineScope

internal class ForwardEventLambda(
    private val viewModel: ProfileViewModel,
    private val event: ProfileEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(event)
    }
}
