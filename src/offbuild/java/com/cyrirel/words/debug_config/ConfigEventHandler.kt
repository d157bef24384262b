/*
 * Receives debug-screen events as a FlowCollector and routes each one through a when chain to the
 * view model. Most branches read the loaded state, transform it with a lambda and push the result
 * back through emitUiStateFor. Other branches send one-shot actions over the effects channel or
 * call view model operations. The page event takes the longest path: it transforms the state, may
 * resolve the URL through loginByUrl, URL-encodes the link, sends it as an effect and then
 * transforms the state again.
 */
package com.cyrirel.words.debug_config

import android.net.Uri
import course.CourseRequest
import course.CourseRequestSource
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfigEventHandler(
    private val model: DebugConfigsViewModel,
    private val scope: CoroutineScope
) : FlowCollector<DebugConfigEvent> {

    /**
     * Delegating here lets the handler be passed to a flow's collect; each event is fully handled
     * before the next is collected, because handleEvent suspends until its branch ends.
     */
    override suspend fun emit(value: DebugConfigEvent) {
        handleEvent (value)
    }

    suspend fun handleEvent(event: DebugConfigEvent) {
        // Object events are matched with == and data-carrying events with is; the first matching
        // branch wins, and an event matching no branch does nothing.
        when {
            event == DebugConfigIdleEvent -> {
                // With no loaded state, the safe call yields null and that null is passed on to
                // emitUiStateFor.
                val newState = model.getLoadedStateOf()?.transform(InvertFifthFlagLambda.Companion.getInstance())
    model.emitUiStateFor(newState)
            }

            event == DebugConfigRefreshEvent -> {
                val newState = model.getLoadedStateOf()?.transform(InvertSixthFlagLambda.Companion.getInstance())
    model.emitUiStateFor(newState)
            }

            event is DebugConfigPageEvent -> {
                val newState = model.getLoadedStateOf()?.transform(EnableThirdFlagLambda.Companion.getInstance())
    model.emitUiStateFor(newState)


                val currentUrl = event.value
                // link keeps its initial value if loginByUrl succeeds with a null result.
                var link = ""

                // Nothing is opened without a loaded state and its web view settings
                val webViewDialog = model.getLoadedStateOf()?.webViewDialog() ?: return
                if (webViewDialog.isEnabled) {
                    val url = if (webViewDialog.usesHost) {
                        val uri = Uri.parse(currentUrl)
                        currentUrl.substringAfter(uri.host.orEmpty())
                    } else {
                        currentUrl
                    }

                    // The same usesHost flag goes along with the URL, and the call's outcome comes
                    // back as a Result.
                    val result = model.getAuthorizationRepository().loginByUrl(url, webViewDialog.usesHost)
                    val exception = result.exceptionOrNull()
    // On failure the state is reset, the exception text is shown, and the handler returns, so no
    // link effect or final transform follows.
    if (exception != null) {
                        val failedState = model.getLoadedStateOf()?.transform(ResetFlagsDefaultLambda.Companion.getInstance())
    model.emitUiStateFor(failedState)
    model.getEffectsChannel().send(DebugConfigAction.ShowMessage("autologin failed ${exception.message}"))
                        return
                    }
                    result.getOrNull()?.let {
                        link = it
                    }
                } else {
                    link = currentUrl
                }

                // UTF-8 encoding turns /a?b=1 into %2Fa%3Fb%3D1, so reserved characters are
                // escaped before the link is built.
                val encoded = URLEncoder.encode(link, StandardCharsets.UTF_8.toString())

                model.getEffectsChannel().send(DebugConfigAction.ShowError(DebugConfigLink.Web.create(encoded)))

                // The state is read afresh here because the login call may have suspended while it
                // changed.
                val finalState = model.getLoadedStateOf()?.transform(ClearAllFlagsLambda.Companion.getInstance())
    model.emitUiStateFor(finalState)
            }

            event == DebugConfigSaveEvent -> {
                model.getEffectsChannel().send(DebugConfigAction.Save)
            }

            event == DebugConfigResetEvent -> {
                val newState = model.getLoadedStateOf()?.transform(ApplyFlagSetELambda.Companion.getInstance())
    model.emitUiStateFor(newState)
            }

            event is DebugConfigLoadEvent -> {
                // A new SetSelectedValueLambda is built for each event because it carries that
                // event, unlike the shared getInstance lambdas.
                val newState = model.getLoadedStateOf()?.transform(SetSelectedValueLambda(event))
    model.emitUiStateFor(newState)
            }

            event == DebugConfigEvent.EnableSecondFlag -> {
                val newState = model.getLoadedStateOf()?.transform(EnableSecondFlagLambda.Companion.getInstance())
    model.emitUiStateFor(newState)
            }

            event is DebugConfigEvent.AuthStatus -> {
                // Launching in the supplied scope lets handleEvent return at once, so later events
                // are handled while this work runs.
                scope.launch(block = HandleAuthStatusLambda(event, model))
            }

            event is DebugConfigEvent.EnableAds -> {
                model.enableAdsFor(event.id)
            }

            event is DebugConfigEvent.DisableAds -> {
                model.disableAdsFor(event.id)
            }

            event == DebugConfigEvent.OpenLogs -> {
                model.getEffectsChannel().send(DebugConfigAction.OpenLogs)
            }

            event == DebugConfigEvent.CloseScreen -> {
                model.getEffectsChannel().send(DebugConfigAction.CloseScreen)
            }

            event is DebugConfigEvent.SelectCourse -> {
                model.selectCourseFor(event.course)
            }

            event == DebugConfigEvent.RefreshToken -> {
                model.refreshTokenFor()
            }

            event is DebugConfigEvent.SetFlagValue -> {
                // Only flagValue changes, on a copy of the loaded state, with no transform lambda.
                model.emitUiStateFor(model.getLoadedStateOf()?.copy(flagValue = event.flagValue))
            }

            event is DebugConfigEvent.Initialize -> {
                model.initializeFor()
            }

            event == DebugConfigEvent.ClearAdvertisingId -> {
                // handleEvent suspends until ClearAdvertisingIdLambda finishes in this context.
                withContext(Dispatchers.b(), ClearAdvertisingIdLambda(model))
            }

            event == DebugConfigEvent.SyncConfig -> {
                // The course request is sent only after fetchConfig returns; if it throws, no
                // request is sent.
                model.getRemoteConfigRepository().fetchConfig()
                model.getEffectsChannel().send(DebugConfigAction.CourseEventRequest(CourseRequest(CourseRequestSource.Debug)))
            }
        }
    }
}
