/*
 * Hosts a web page in a Compose screen, turns what the page does into CrossLinkingEvent values for
 * CrossLinkingViewModel, and finishes with a result when the view model says so. The view model's
 * uiState drives the theme, the back icon, the confirmation dialog and the banner. Its effects
 * flow is collected once, either to finish the activity or to show progress. WebView callbacks and
 * auth errors reach the view model through a coroutine scope tied to the composition. The WebView
 * is captured when it is created, so the toolbar and system back can walk its history.
 */
package com.cyrirel.words.tutoring.presentation.cross_linking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyrirel.words.core_presentation.R.drawable
import com.cyrirel.words.core_strings.R.string
import components.ConfirmationDialog
import components.MessageBanner
import components.ToolbarIcon
import fonts.DyslexicFontLoader
import kotlinx.coroutines.launch
import progress.ProgressDialog
import systemui.configureWindow
import theme.AppTheme
import theme.backgroundColor
import web.AuthWebView
import webauth.AuthError
import webauth.AuthState

class CrossLinkingActivity : EmailAuthEvent() {

    private val viewModel: CrossLinkingViewModel by viewModels()
    /**
     * Set by AuthWebView's onInitWebView and null until then; while null, goBack does nothing.
     */
    private var webView: WebView? = null
    /**
     * Must be assigned before setContent's content first composes, or the read passed to AppTheme
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dyslexicFontLoader: DyslexicFontLoader

    /**
     * Steps back one history entry only when the WebView has one; with no history or no WebView
     * this is a no-op and nothing is reported to the view model.
     */
    private fun goBack() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        }
    }


    // <editor-fold defaultstate="collapsed" desc="Lifecycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow(window)
        setContent {
            // Each new state emission recomposes this block, so state, showBackButton and the
            // dialog checks below are recomputed from the latest value.
            val uiState = viewModel.uiState().collectAsState()
            AppTheme(display = uiState.value.displaySettings(), fontLoader = dyslexicFontLoader) {
                val scope = rememberCoroutineScope()
                var showDialog by remember { mutableStateOf(value = false) }

                // Any state other than Content gives null here, which hides the back icon and the
                // confirmation dialog.
                val state = uiState.value as? CrossLinkingState.Content
                val showBackButton = state?.isBackVisible() == true

                // Keyed on Unit, so the collector starts once when this enters composition and is
                // not restarted by recomposition.
                LaunchedEffect(Unit) {
                    viewModel.effects().collect { event ->
                        when (event) {
                            is EmailAuthEffect.Finish -> {
                                // A successful Finish returns RESULT_OK; any other Finish returns
                                // RESULT_CANCELED.
                                setResult(if (event.isSuccess()) RESULT_OK else RESULT_CANCELED)
                                finish()
                            }

                            is EmailAuthEffect.ShowProgress -> {
                                // Only the progress dialog's onCancel sets this back to false; no
                                // effect clears it.
                                showDialog = true
                            }
                        }
                    }
                }

                // When Content marks back as visible, system back walks the web history; otherwise
                // the press is reported as BackPressed and the view model decides what happens.
                // The handler is rebuilt on recomposition, so it reads the current showBackButton.
                BackHandler {
                    scope.launch {
                        if (showBackButton) {
                            goBack()
                        } else {
                            viewModel.onEvent(CrossLinkingEvent.BackPressed)
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = backgroundColor())
                        .systemBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Top bar
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The back icon depends on state, but the close icon below is always shown
                        // and always sends CloseClicked.
                        if (showBackButton) {
                            ToolbarIcon(
                                resourceId = drawable.ic_back,
                                modifier = Modifier.align(alignment = Alignment.CenterStart),
                            ) {
                                goBack()
                            }
                        }
                        // Close icon
                        ToolbarIcon(
                            resourceId = drawable.ic_close,
                            modifier = Modifier.align(alignment = Alignment.CenterEnd),
                        ) {
                            scope.launch {
                                viewModel.onEvent(CrossLinkingEvent.CloseClicked)
                            }
                        }
                    }

                    // Remembered so one holder and one AuthState survive recomposition.
                    // AuthError.Cancelled maps to AuthCancelled, and every other AuthError maps to
                    // AuthFailed.
                    val authStateHolder = remember {
                        AuthStateHolder(
                            errorAnalytics = { authError ->
                                viewModel.onEvent(
                                    if (authError is AuthError.Cancelled) {
                                        CrossLinkingEvent.AuthCancelled
                                    } else {
                                        CrossLinkingEvent.AuthFailed
                                    }
                                )
                            },
                            authState = AuthState()
                        )
                    }

                    // Remembered so the WebView keeps a single client instance. Each callback
                    // sends its event through scope.launch instead of calling the view model
                    // directly inside the WebView callback.
                    val webClient = remember {
                        object : WebViewClient() {
                            /**
                             * Called on each history update, including reloads. The url may be
                             * null and is passed on unchanged.
                             */
                            override fun doUpdateVisitedHistory(
                                view: WebView?,
                                url: String?,
                                isReload: Boolean
                            ) {
                                scope.launch {
                                    viewModel.onEvent(CrossLinkingEvent.UrlChanged(url))
                                }
                                super.doUpdateVisitedHistory(view, url, isReload)
                            }

                            /**
                             * PageLoaded is launched after the base class has handled the finished
                             * page.
                             */
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                scope.launch {
                                    viewModel.onEvent(CrossLinkingEvent.PageLoaded)
                                }
                            }

                            /**
                             * Errors are only written to the log and never reach the view model,
                             * so a failed load leaves the UI state as it is.
                             */
                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                super.onReceivedError(view, request, error)
                                ko.a_2.a("error webview: ${request?.url} ${request?.isRedirect}")
                                ko.a_2.b("error webview: ${error?.errorCode} = ${error?.description}")
                            }
                        }
                    }
                    val webChrome = remember {
                        object : WebChromeClient() {
                            /**
                             * Logs the message, its line and its source, then returns the base
                             * result, so default console handling is kept.
                             */
                            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                                ko.a_2.a("onConsoleMessage: ${consoleMessage?.message()}, ${consoleMessage?.lineNumber()}, ${consoleMessage?.sourceId()}")
                                return super.onConsoleMessage(consoleMessage)
                            }

                            override fun onJsAlert(
                                view: WebView?,
                                url: String?,
                                message: String?,
                                result: JsResult?
                            ): Boolean {
                                // Alerts are logged and confirmed at once. Returning true tells
                                // the WebView the alert was handled, so no native dialog appears
                                // and the page's script carries on.
                                ko.a_2.a("onJsAlert: $message")
                                result?.confirm()
                                return true
                            }
                        }
                    }

                    // The WebView, and with it goBack's target, comes from onInitWebView. The
                    // first page is loaded by onNewWebView.
                    AuthWebView(
                        authStateHolder = authStateHolder,
                        webViewClient = webClient,
                        webChromeClient = webChrome,
                        onInitWebView = {
                            webView = it
                        },
                        onNewWebView = { webView ->
                            (uiState.value as? CrossLinkingState.Content)?.let {
                                // Loads the Content url only when the WebView has no url yet, so a
                                // WebView that already shows a page is not reloaded. Nothing loads
                                // if the state is not Content when this runs.
                                if (webView.url == null) {
                                    webView.loadUrl(it.url())
                                }
                            }
                        },
                    )
                }

                // The three dialog outcomes each map to their own event (DialogConfirmed,
                // DialogCancelled, DialogDismissed), so the view model can tell them apart.
                if (state?.isDialogVisible() == true) {
                    ConfirmationDialog(
                        title = stringResource(id = string.cross_linking_dialog_title),
                        content = stringResource(id = string.cross_linking_dialog_message),
                        actionTitle = stringResource(id = string.cross_linking_dialog_action),
                        onActionClicked = {
                            scope.launch {
                                viewModel.onEvent(CrossLinkingEvent.DialogConfirmed)
                            }
                        },
                        cancelActionTitle = stringResource(id = string.cross_linking_dialog_cancel),
                        onCancelActionClicked = {
                            scope.launch {
                                viewModel.onEvent(CrossLinkingEvent.DialogCancelled)
                            }
                        },
                        onDismissRequest = {
                            scope.launch {
                                viewModel.onEvent(CrossLinkingEvent.DialogDismissed)
                            }
                        },
                    )
                }


                // Driven by local showDialog rather than view model state, so it stays visible
                // across state changes until the user cancels it.
                ProgressDialog(
                    showProgress = showDialog,
                    onCancel = { showDialog = false }
                )
                // Takes its message from any state, not only Content.
                MessageBanner(message = uiState.value.message())
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras. The outcome comes back only through the result code set
         * when a Finish effect arrives.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CrossLinkingActivity::class.java)
        }
    }
    // </editor-fold>
}
