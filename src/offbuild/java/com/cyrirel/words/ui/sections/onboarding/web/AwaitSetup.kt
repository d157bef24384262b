/*
 * Suspends until the Rx source from webAuthAnalytics finishes; its failure is rethrown here.
 */
package com.cyrirel.words.ui.sections.onboarding.web

import kotlinx.coroutines.rx2.await

internal suspend fun WebOnboardingViewModel.awaitSetup() {
    webAuthAnalytics().await()
}
