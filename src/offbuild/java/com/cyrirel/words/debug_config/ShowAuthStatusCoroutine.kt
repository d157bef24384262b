/*
 * Turns an email auth event into a message, and for LoggingIn or LoggedIn also runs the login use
 * case between two dialog-state updates.
 */
package com.cyrirel.words.debug_config

import com.cyrirel.words.authorization_presentation.email_auth.EmailAuthState

// Reports the email auth result; for a login attempt, stores the login state first.
internal suspend fun DebugConfigsViewModel.showAuthStatus(
    event: DebugConfigEvent.AuthStatus,
    model: DebugConfigsViewModel
) {
    val state = event.state
    var isLoggedIn: Boolean = state is EmailAuthState.LoggedIn

    val message = when {
        state == null -> "exited"
        state == EmailAuthState.Unexpected -> "unexpected error"
        else -> state.toString()
    }

    // Every other state, including null and Unexpected, only shows its message and stops.
    if (state !is EmailAuthState.LoggingIn && state !is EmailAuthState.LoggedIn) {
        effectsChannel.send(ShowMessage(message))
        return
    }

    // thirdFlag is set before the call; when no state is loaded, null is emitted.
    model.emitUiStateFor(
        model.loadedStateOf()?.updateWebViewDialogState(EnableThirdFlagInnerLambda)
    )

    // isLoggedIn is true only for LoggedIn, so LoggingIn passes false; on success both flags are
    // cleared before the message.
    loggedInWithEmailUseCase.execute(isLoggedIn)
        .onSuccess {
            model.emitUiStateFor(
                model.loadedStateOf()?.updateWebViewDialogState(ClearFlagsInnerLambda)
            )

            effectsChannel.send(ShowMessage(message))
        }
        .onFailure {
            effectsChannel.send(ShowMessage("smth went wrong, reload an app"))
        }
}
