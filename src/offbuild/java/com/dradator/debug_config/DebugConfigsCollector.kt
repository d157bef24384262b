/*
 * Turns each collected view event into a state update, a one-shot effect on viewModel.effects, or
 * a view-model call. Most state changes read currentState(), apply an update to it and pass the
 * result to viewModel.update. Opening a URL marks the state, may build an autologin URL, encodes
 * the link, sends a web effect and then clears. Events with no matching branch are ignored.
 */
package com.dradator.debug_config

import android.net.Uri
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lo.d1_2
import navigation.NavigationCommand
import navigation.NavigationTarget

internal class DebugConfigsCollector(
    private val viewModel: DebugConfigsViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ViewEvent> {
    /**
     * Each event is handled to completion before emit returns, so events run one at a time in flow
     * order, except login, which is launched separately.
     */
    override suspend fun emit(value: ViewEvent) = onEvent(value)

    private suspend fun onEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            InitEvent -> viewModel.update(viewModel.currentState()?.update(InitUpdate))
            is ViewEvent.Login -> loginBlock(viewEvent)
            is OpenUrlEvent -> openUrl(viewEvent)
            CloseEvent -> viewModel.effects.send(BaseEffect.Dismiss)
            ResetEvent -> viewModel.update(viewModel.currentState()?.update(ResetUpdate))
            is FailureEvent -> viewModel.update(viewModel.currentState()?.update(FailureUpdate(viewEvent)))
            ViewEvent.Reload -> viewModel.effects.send(BaseEffect.Reload)
            RetryEvent -> viewModel.update(viewModel.currentState()?.update(RetryUpdate))
            is ViewEvent.Navigate -> viewModel.navigate(viewEvent.target)

            ViewEvent.ClearSession -> viewModel.clearSession()
            ViewEvent.RefreshToken -> viewModel.tokenRefresher.refresh()
            is ViewEvent.SetValue -> viewModel.update(viewModel.currentState()?.copy(value = viewEvent.value))
            ViewEvent.Refresh -> viewModel.update(viewModel.currentState()?.update(RefreshUpdate))
            is ViewEvent.LoadSettings -> viewModel.loadSettings()
            is ViewEvent.ShowMessage -> viewModel.showToast(viewEvent.message)
            is ViewEvent.ShowDialog -> viewModel.showDialog(viewEvent.message)
            ViewEvent.Reinit -> withContext(d1_2.b()) { viewModel.reloadAll() }
            ViewEvent.Finish -> viewModel.effects.send(BaseEffect.Finish)
            ViewEvent.Exit -> {
                // Logout runs before the navigation effect is sent, so the main screen opens after
                // the session ends.
                viewModel.sessionManager.logout()
                viewModel.effects.send(BaseEffect.Navigate(NavigationCommand(NavigationTarget.Main)))
            }
            else -> Unit
        }
    }

    private suspend fun openUrl(viewEvent: OpenUrlEvent) {
        viewModel.update(viewModel.currentState()?.update(OpenUrlUpdate))
        // With no current state there are no settings, so nothing is opened and only the
        // OpenUrlUpdate step has run.
        val settings = viewModel.currentState()?.settings ?: return
        // On autologin failure the link stays empty
        var link = ""

        if (settings.enabled) {
            var url = viewEvent.url
            if (settings.useHost) url = url.substringAfter(Uri.parse(url).host ?: "")
            val result = viewModel.loginApi.buildAutologinUrl(url, settings.useHost)
            result.exceptionOrNull()?.let {
                viewModel.update(viewModel.currentState()?.update(AutologinErrorUpdate))
                viewModel.effects.send(BaseEffect.ShowError("autologin failed ${it.message}"))
                // On failure the state gets AutologinErrorUpdate and an error effect, and nothing
                // is opened or cleared.
                return
            }
            result.getOrNull()?.let { link = it }
        } else {
            link = viewEvent.url
        }

        // The whole link is form-encoded, so /p?x=1 becomes %2Fp%3Fx%3D1 before
        // Destination.Web.create wraps it.
        link = URLEncoder.encode(link, StandardCharsets.UTF_8.toString())
        viewModel.effects.send(BaseEffect.OpenWeb(Destination.Web.create(link)))
        viewModel.update(viewModel.currentState()?.update(ClearUpdate))
    }

    /**
     * Launched rather than awaited, so onLogin runs in scope while the collector moves on to the
     * next event.
     */
    private fun loginBlock(viewEvent: ViewEvent.Login) = scope.launch { onLogin(viewEvent, viewModel) }

}
