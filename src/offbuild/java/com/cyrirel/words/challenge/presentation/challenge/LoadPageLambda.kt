/*
 * A callable object that preloads the page fixed at construction through the view model's
 * preloadPandaScreen and returns that call's Result.
 */
package com.cyrirel.words.challenge.presentation.challenge

import kotlinx.coroutines.CoroutineScope

internal class LoadPageLambda(
    private val viewModel: ChallengeViewModel,
    private val page: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        return viewModel.preloadPandaScreen.preload(page)
    }
}
