/*
 * Builds the sign-in screen from two view models kept in the activity's view model store.
 * AuthorizationViewModel holds which part shows and whether the general error is up, and
 * AuthViewModel2 holds the e-mail form. The composables only post events to them. The form's
 * one-off effects come back through its channel and are turned here into the screen's result, the
 * error panel or a Google token request. Because both view models come from the store, a
 * recomposition gets the same instances back instead of new ones.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.R
import com.cyrirel.words.auth.presentation.email_auth.EmailAuthResult

/**
 * What the sign-in screen shows while the screen's own composition (the merged Compose classes,
 * kinds 11 and 12 of ComposeLambdaWrapper) is not in the build: the choice of a way (e-mail,
 * Google, not now; the texts and test tags of kind 12), and the e-mail form of AuthViewModel2 (its
 * password shown or hidden, its alert dismissed; the general error's retry leads to the form).
 * A finished sign-in ends the screen with RESULT_OK and its EmailAuthResult.
 */
@Composable
fun AuthorizationContent(activity: ComponentActivity, source: AuthorizationSource) {
    // The same extras serve both providers: first they carry the source, then SCREEN_KEY is set
    // with the screen's view model, so the form's factory can reach it. The key can only be set
    // after the screen's view model exists.
    val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
    extras[AuthorizationViewModel.SOURCE_KEY] = source
    val provider = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)
    val viewModel = provider[AuthorizationViewModel::class]
    extras[AuthorizationViewModel.SCREEN_KEY] = viewModel
    val emailViewModel = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[AuthViewModel2::class]
    // Reading state through collectAsState recomposes the screen each time the route or the error
    // flag changes.
    val state by viewModel.uiState.collectAsState()
    // The running sign-in with Google: its request runs beside the form's other effects.
    var googleAttempt by remember { mutableStateOf<Job?>(null) }

    // Keyed on the form's view model, the loop lives as long as this composition and receives each
    // effect from the channel once. Effects sent while nothing collects wait in the buffered
    // channel. Effects of any kind not matched below are received and dropped.
    LaunchedEffect(emailViewModel) {
        for (effect in emailViewModel.effects) {
            when (effect) {
                is Navigate -> {
                    // A Navigate whose target is Retry ends as GoogleLoggedIn, and any other
                    // target ends as EmailLoggedIn.
                    val result = if (effect.target == Retry) EmailAuthResult.GoogleLoggedIn else EmailAuthResult.EmailLoggedIn
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("EMAIL_AUTH_RESULT", result))
                    activity.finish()
                }
                // DelayError only raises the general error panel on the screen's view model.
                DelayError -> viewModel.post(AuthorizationEvent.ErrorShown)
                // The launch runs in the effect's own scope, beside this loop, so the loop keeps
                // reading effects while the token is requested. The Job is kept so the e-mail
                // button can cancel it. Whatever the request returns is posted to the form.
                DelayBrief -> googleAttempt = launch { emailViewModel.post(GoogleIdToken.request(activity)) }
            }
        }
    }

    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        // The panel draws above whichever route shows. OK only hides it, while retry also sends
        // the form its Retry.
        if (state.isErrorShown) {
            Text(stringResource(R.string.auth_general_error))
            TextButton(onClick = { viewModel.post(AuthorizationEvent.ErrorDismissed) }) {
                Text(stringResource(R.string.auth_ok))
            }
            // The form's retry: the e-mail form again (its router's ShowEmail).
            TextButton(onClick = {
                viewModel.post(AuthorizationEvent.ErrorDismissed)
                emailViewModel.post(AuthEvent2.Retry)
            }, modifier = Modifier.testTag("AuthRetryButton")) {
                Text(stringResource(R.string.auth_retry))
            }
        }
        // The route, set by the screen's view model, decides whether the choice or the form shows.
        when (state.route) {
            AuthRoute.Choice -> SignInChoice(
                onEmail = {
                    // E-mail chosen while the Google attempt still runs ends that attempt as a cancel, so the
                    // form comes as the view model's state then gives it.
                    googleAttempt?.takeIf { it.isActive }?.let {
                        it.cancel()
                        emailViewModel.post(AuthEvent2.GoogleCanceled)
                    }
                    viewModel.post(AuthorizationEvent.EmailChosen)
                },
                onGoogle = { emailViewModel.post(AuthEvent2.GoogleClicked) },
                onNotNow = { activity.finish() },
            )
            AuthRoute.Email -> EmailForm(emailViewModel)
        }
    }
}

@Composable
private fun SignInChoice(onEmail: () -> Unit, onGoogle: () -> Unit, onNotNow: () -> Unit) {
    // Drawn into the caller's Column, so the title and buttons stack in it. The test tags are what
    // UI tests find them by.
    Text(stringResource(2131951908), Modifier.fillMaxWidth().testTag("AuthorizationDialogTitleText"))
    Button(onClick = onEmail, modifier = Modifier.fillMaxWidth().testTag("AuthorizationDialogEmailButton")) {
        Text(stringResource(2131953413))
    }
    Button(onClick = onGoogle, modifier = Modifier.fillMaxWidth().testTag("AuthorizationDialogGoogleButton")) {
        Text(stringResource(2131953414))
    }
    TextButton(onClick = onNotNow, modifier = Modifier.fillMaxWidth().testTag("AuthorizationDialogNotNowButton")) {
        Text(stringResource(2131953478))
    }
}

@Composable
private fun EmailForm(viewModel: AuthViewModel2) {
    val state by viewModel.uiState.collectAsState()
    // The mode picks the labels of both the submit button and the mode button.
    val signIn = state.mode == AuthMode.SignIn
    // Back closes the form (the code's Dismiss: ignored while a request runs).
    BackHandler { viewModel.post(AuthEvent2.Dismiss) }
    // The field shows state.email, so typed text only appears once the view model has handled
    // EmailChanged and updated the state.
    TextField(
        value = state.email,
        onValueChange = { viewModel.post(AuthEvent2.EmailChanged(it)) },
        modifier = Modifier.fillMaxWidth().testTag("AuthEmailField"),
        label = { Text(stringResource(R.string.auth_email)) },
    )
    // A null from captchaText leaves out the message under the address.
    captchaText(state.captcha)?.let { Text(stringResource(it), Modifier.testTag("AuthEmailError")) }
    TextField(
        value = state.password,
        onValueChange = { viewModel.post(AuthEvent2.PasswordChanged(it)) },
        modifier = Modifier.fillMaxWidth().testTag("AuthPasswordField"),
        label = { Text(stringResource(R.string.auth_password)) },
        visualTransformation = if (state.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
    )
    TextButton(onClick = { viewModel.post(AuthEvent2.TogglePassword) }, modifier = Modifier.testTag("AuthPasswordToggle")) {
        Text(stringResource(if (state.isPasswordVisible) R.string.auth_hide_password else R.string.auth_show_password))
    }
    hintText(state.hint)?.let { Text(stringResource(it), Modifier.testTag("AuthPasswordError")) }
    // Only UserCollisionAlert draws an alert, and NoAlert draws nothing.
    if (state.alert == UserCollisionAlert) {
        Text(stringResource(R.string.auth_user_collision), Modifier.testTag("AuthAlert"))
        TextButton(onClick = { viewModel.post(AuthEvent2.ClearError) }, modifier = Modifier.testTag("AuthAlertDismiss")) {
            Text(stringResource(R.string.auth_ok))
        }
    }
    // Disabled while a request runs, so a second Submit cannot be posted until loading ends.
    Button(
        onClick = { viewModel.post(AuthEvent2.Submit) },
        enabled = !state.isLoading,
        modifier = Modifier.fillMaxWidth().testTag("AuthSubmitButton"),
    ) {
        Text(stringResource(if (signIn) R.string.auth_sign_in else R.string.auth_sign_up))
    }
    TextButton(onClick = { viewModel.post(AuthEvent2.Continue) }, modifier = Modifier.fillMaxWidth().testTag("AuthModeButton")) {
        Text(stringResource(if (signIn) R.string.auth_to_sign_up else R.string.auth_to_sign_in))
    }
}

/**
 * The when is exhaustive over the sealed AuthCaptcha, so a new captcha kind fails to compile here
 * until it is given a text. The same holds for hintText.
 */
private fun captchaText(captcha: AuthCaptcha): Int? = when (captcha) {
    NoCaptcha -> null
    NotFoundCaptcha -> R.string.auth_email_not_found
    AlreadyUserCaptcha -> R.string.auth_email_already_user
    EmailErrorCaptcha -> R.string.auth_email_invalid
}

private fun hintText(hint: AuthHint): Int? = when (hint) {
    NoHint -> null
    TooManyAttemptsHint -> R.string.auth_too_many_attempts
    IncorrectPasswordHint -> R.string.auth_password_incorrect
    ValidationHint -> R.string.auth_password_weak
}
