/*
 * Handles a Loaded event by reading its email auth state. For Idle or Loading, it sets the
 * web-view dialog's loading and auth flags, runs the email login use case and, on success, clears
 * those flags and sends the state label as an effect. Any other state sends only the label. A
 * failed login sends a reload message instead.
 */
package com.cyrirel.words.sections.debug_configs

import com.cyrirel.words.auth.presentation.email_auth.EmailAuthState

// Logs in with email for an idle or loading auth state; any other state is only reported.
internal suspend fun CheckAuthStateCoroutine(
    event: DebugConfigsEvent.Loaded,
    model: DebugConfigsViewModel
) {
    val isLoading = event.emailAuthState is EmailAuthState.Loading
    // This is the label sent with effects; for example, a null state gives "exited".
    val valueCaptured = when (event.emailAuthState) {
        null -> "exited"
        EmailAuthState.UnexpectedError -> "unexpected error"
        else -> event.emailAuthState.toString()
    }

    val state = event.emailAuthState
    if (state is EmailAuthState.Idle || state is EmailAuthState.Loading) {
        // A null current state stays null through the safe call and is emitted as null.
        var stateWithLoading = model.currentStateFor

        stateWithLoading = stateWithLoading?.updateWebViewDialogState(ShowAuthLoading)

        model.emitStateFor(stateWithLoading)
    }   else {
        model.eventChannel.send(
            DebugConfigsEffect.EventChange(
                valueCaptured
            )
        )
        return
    }

    // isLoading is true only when the event's state was Loading.
    val result = model.loggedInWithEmailUseCase.execute(
        isLoading
    )
    if (result.isSuccess) {
        var stateAfterLogin = model.currentStateFor

        stateAfterLogin = stateAfterLogin?.updateWebViewDialogState(FinishAuthLoading)

        model.emitStateFor(stateAfterLogin)

        model.eventChannel.send(
            DebugConfigsEffect.EventChange(
                valueCaptured
            )
        )
    }
    // A Result holds either a value or an exception, so at most one of the two branches sends.
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull != null) {
        model.eventChannel.send(
            DebugConfigsEffect.EventChange(
                "smth went wrong, reload an app"
            )
        )
    }
}
