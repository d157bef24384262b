/*
 * Suspending block that fetches the user first and then loads courses and syncs the Firebase
 * profile, in that order, through the view model's repository and use cases.
 */
package com.cyrirel.words.profile.presentation.screen

import kotlinx.coroutines.CoroutineScope

internal class LoadSequenceLambda(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.authorizationRepository.fetchUser()
        // Nothing more is loaded when no user data came back
        if (response.data != null) {
            viewModel.switchCourseUseCase.loadCourses()
            viewModel.syncFirebaseProfileUseCase.execute()

        }
    }
}
