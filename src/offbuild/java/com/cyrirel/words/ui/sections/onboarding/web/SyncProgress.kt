/*
 * Suspends until the repository's Rx progress sync finishes, rethrowing its failure.
 */
package com.cyrirel.words.ui.sections.onboarding.web

import kotlinx.coroutines.rx2.await

internal suspend fun WebOnboardingViewModel.syncProgress() {
    wordsRepository.syncProgress().await()
}
