/*
 * Reads the current user from the model's repository and returns true only when a user exists and
 * is premium.
 */
package com.cyrirel.words.debug_config

import kotlinx.coroutines.CoroutineScope

internal class LoggedInCheckLambda(
    private val model: DebugConfigsViewModel
) : suspend CoroutineScope.() -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val user = DebugConfigsViewModel.getUserRepository(model).getUser()
        return user != null && user.isPremium()
    }
}
