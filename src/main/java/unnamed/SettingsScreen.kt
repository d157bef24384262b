/*
 * Renders the settings screen from its view model's state and turns the view model's two outputs
 * into platform actions. Router commands become navigation, the paywall, the terms page, the
 * device info dialog or an external link. One-off effects start the e-mail or Google sign-in, the
 * share sheet or the promo code form, or set a message line. The result of the sign-in screen goes
 * back in as an event. Dialogs come from two places: the sign-out, sign-in and data sharing
 * dialogs follow the view model's state, while the device info dialog, the message line and the
 * promo code form use saveable flags kept in this composable.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.material3.TextField
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.cyrirel.words.App
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.core.content.IntentCompat
import com.cyrirel.words.R
import com.cyrirel.words.auth.presentation.email_auth.EmailAuthResult
import com.cyrirel.words.authorization_presentation.AuthorizationActivity
import kotlinx.coroutines.launch

/** The main graph's settings screen (the `profile/settings` deep link opens it). */
const val SETTINGS_ROUTE = "profile/settings"

/**
 * Settings: the signed-in account with sign-in (by e-mail or Google) or sign-out, the switches it
 * keeps, the promo code and the other pages. Its view model's navigator's back command closes it;
 * its e-mail sign-in effect opens the app's sign-in screen, whose signed-in result it hands back;
 * its Google effect runs the app's Google sign-in; its share effect the system's share; its promo
 * effect opens the promo code form; the sign-out and a failed sign-in show a line of text, until a sign-in.
 */
@Composable
internal fun SettingsScreen(viewModel: SettingsScreenViewModel, onBack: () -> Unit) {
    // Every flag and text below is read from this state, so the screen only changes when the view
    // model publishes a new one.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // A cancelled or empty result has no data, so the outcome is null and nothing is posted; only
    // the e-mail or Google signed-in outcome counts as a successful sign-in.
    val signIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val outcome = result.data?.let { IntentCompat.getParcelableExtra(it, "EMAIL_AUTH_RESULT", EmailAuthResult::class.java) }
        // Any other parcelled outcome is ignored, so the view model is told only of a finished
        // sign-in.
        if (outcome == EmailAuthResult.EmailLoggedIn || outcome == EmailAuthResult.GoogleLoggedIn) {
            viewModel.postEvent(Session.SignInSuccess())
        }
    }
    // The routes the build has a screen for: back, the subscription's paywall, the legal terms' page, the device
    // info, the account link (or its failure). Contact us, feedback, the account and the FAQ have none in the build.
    val component = (context.applicationContext as App).component
    // Kept with rememberSaveable, so the device info dialog is still open after a configuration
    // change.
    var deviceInfoShown by rememberSaveable { mutableStateOf(false) }
    // Holds a string resource id, not text; null means no message line is shown.
    var message by rememberSaveable { mutableStateOf<Int?>(null) }
    // A sign-in ends the line that the sign-out (or a failed sign-in) left; the account link's failure stays (it comes
    // signed in, right after a sign-in too).
    LaunchedEffect(state.isSignedIn) { if (state.isSignedIn && message != R.string.settings_account_link_failed) message = null }
    // Keyed on the view model, so collection restarts only when a different view model instance is
    // passed in.
    LaunchedEffect(viewModel) {
        viewModel.router.commands.collect { command ->
            when (command) {
                AchievementsPresenter.Back -> onBack()
                // The paywall is opened with the placement "settings".
                SubscriptionRoute -> context.startActivity(paywallIntentOf(context, "settings"))
                LegalRoute -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(TermsConditionsItem("").getDescription())))
                // Only sets the flag; the dialog itself is drawn further down while the flag is
                // true.
                DeviceInfoRoute -> deviceInfoShown = true
                is AccountLinkRoute -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.link)))
                // This message survives the sign-in reset above because that reset skips exactly
                // this resource id.
                AccountLinkErrorRoute -> message = R.string.settings_account_link_failed
            }
        }
    }
    // The promo code form: shown after the view model's open effect, a new form each time.
    var promoCodeForms by rememberSaveable { mutableStateOf(0) }
    // Together with the counter above, a true value shows the form and the counter picks its view
    // model key.
    var promoCodeShown by rememberSaveable { mutableStateOf(false) }
    // A second collector for one-off effects, separate from the router commands, so a slow command
    // handler does not hold back effects and the reverse.
    LaunchedEffect(viewModel) {
        for (effect in viewModel.events) {
            // The sign-in screen's result arrives in the launcher defined at the top, which posts
            // SignInSuccess.
            if (effect == OpenEmailSignInEffect) {
                signIn.launch(Intent(context, AuthorizationActivity::class.java).putExtra("source", AuthorizationSource("settings", LoginVariant)))
            }
            // These checks are not exclusive with the when below; an effect that matches none of
            // them is dropped.
            if (effect == OpenPromoEffect) {
                // Incrementing before showing gives the form a new key, so the first opening uses
                // "promo_code_1", the second "promo_code_2", and each gets a fresh view model
                // instead of the last one's state.
                promoCodeForms++
                promoCodeShown = true
            }
            when (effect) {
                // Sign-out and a failed sign-in replace whatever message was there, including the
                // account link failure.
                SignedOutEffect -> message = R.string.settings_signed_out_message
                AuthErrorEffect -> message = R.string.settings_sign_in_failed
                // Launched as a child coroutine so the loop keeps reading effects while Google
                // sign-in waits, and it is cancelled with this effect.
                StartGoogleSignInEffect -> launch {
                    // attempt catches a failure; getOrNull then gives null, which is reported as
                    // an unexpected error.
                    val token = attempt { GoogleIdToken.request(context as Activity) }.getOrNull()
                    viewModel.postEvent(
                        when (token) {
                            is AuthEvent2.SocialToken -> Session.GoogleTokenReceived(token.value)
                            // A returned value that is not a social token counts as a cancel, not
                            // an error.
                            null -> Session.GoogleSignInUnexpectedError
                            else -> Session.GoogleSignInCancel
                        }
                    )
                }
                is ShareEffect -> {
                    // The default share text is the app's own string resource; a custom one is
                    // sent unchanged.
                    val text = when (val share = effect.content.text) {
                        DefaultShareText -> context.getString(R.string.settings_share_text)
                        is CustomShareText -> share.text
                    }
                    // Plain text sent through the system chooser, with no chooser title.
                    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
                }
            }
        }
    }
    // The whole settings list scrolls as one column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = { viewModel.postEvent(Session.BackClick) }) { Text(stringResource(R.string.settings_back)) }
        Text(stringResource(R.string.settings_title))
        message?.let { Text(stringResource(it)) }
        // Shown in addition to the signed-in or signed-out row, not instead of it.
        if (state.isSigningIn) Text(stringResource(R.string.settings_signing_in))
        if (state.isSignedIn) {
            // With no user or no e-mail, the line is formatted with an empty string.
            Text(stringResource(R.string.settings_signed_in_as, state.user?.email.orEmpty()))
            TextButton(onClick = { viewModel.postEvent(Session.SignOutClick) }) { Text(stringResource(R.string.settings_sign_out)) }
        } else {
            Text(stringResource(R.string.settings_signed_out))
            TextButton(onClick = { viewModel.postEvent(Session.SignInClick) }) { Text(stringResource(R.string.settings_sign_in)) }
        }
        // Each switch only displays the state's value and posts the requested one, so it moves
        // only when the view model's state changes.
        SettingsSwitch(R.string.settings_data_sharing, state.isDataSharingEnabled) { viewModel.postEvent(Session.DataSharingToggle(it)) }
        SettingsSwitch(R.string.settings_email_notifications, state.isEmailNotificationsEnabled) { viewModel.postEvent(Session.EmailNotificationsToggle(it)) }
        SettingsSwitch(R.string.settings_push_notifications, state.isPushNotificationsEnabled) { viewModel.postEvent(Session.PushNotificationsToggle(it)) }
        SettingsSwitch(R.string.settings_reminder, state.isReminderEnabled) { viewModel.postEvent(Session.ReminderToggle(it)) }
        TextButton(onClick = { viewModel.postEvent(Session.PromoBannerClick) }) { Text(stringResource(R.string.settings_promo_code)) }
        TextButton(onClick = { viewModel.postEvent(Session.ProfileClick) }) { Text(stringResource(R.string.settings_profile)) }
        TextButton(onClick = { viewModel.postEvent(Session.AccountClick) }) { Text(stringResource(R.string.settings_account)) }
        TextButton(onClick = { viewModel.postEvent(Session.SubscriptionClick) }) { Text(stringResource(R.string.settings_subscription)) }
        // Disabled while a restore runs, so a second restore cannot be posted; the label switches
        // to the restoring text meanwhile.
        TextButton(onClick = { viewModel.postEvent(Session.RestorePurchasesClick) }, enabled = !state.isRestoring) {
            Text(stringResource(if (state.isRestoring) R.string.settings_restoring else R.string.settings_restore_purchases))
        }
        TextButton(onClick = { viewModel.postEvent(Session.ShareClick) }) { Text(stringResource(R.string.settings_share)) }
        TextButton(onClick = { viewModel.postEvent(Session.ContactUsClick) }) { Text(stringResource(R.string.settings_contact_us)) }
        TextButton(onClick = { viewModel.postEvent(Session.FeedbackClick) }) { Text(stringResource(R.string.settings_feedback)) }
        TextButton(onClick = { viewModel.postEvent(Session.FaqClick) }) { Text(stringResource(R.string.settings_faq)) }
        TextButton(onClick = { viewModel.postEvent(Session.LegalClick) }) { Text(stringResource(R.string.settings_legal)) }
        TextButton(onClick = { viewModel.postEvent(Session.DeviceInfoClick) }) { Text(stringResource(R.string.settings_device_info)) }
    }
    // The app info flows are collected only while the dialog is shown.
    if (deviceInfoShown) {
        val deviceId by component.appInfoSource.value.deviceId.collectAsState()
        val appVersion by component.appInfoSource.value.appVersion.collectAsState()
        // Both dismissal paths just clear the local flag; the view model is not told.
        AlertDialog(
            onDismissRequest = { deviceInfoShown = false },
            title = { Text(stringResource(R.string.settings_device_info)) },
            text = { Text(DeviceInfoFormatter.format(DeviceInfo(deviceId, appVersion))) },
            confirmButton = { TextButton(onClick = { deviceInfoShown = false }) { Text(stringResource(R.string.settings_close)) } },
        )
    }
    // The form's close clears the flag, but the counter keeps its value, so the next opening gets
    // a new key.
    if (promoCodeShown) {
        PromoCodeForm("promo_code_$promoCodeForms") { promoCodeShown = false }
    }
    // The sign-out, sign-in and data sharing dialogs are driven by the view model's state; every
    // button posts an event and the view model decides whether to hide them.
    if (state.isSignOutDialogVisible) {
        AlertDialog(
            onDismissRequest = { viewModel.postEvent(Session.SignOutDismiss) },
            text = { Text(stringResource(R.string.settings_sign_out_question)) },
            confirmButton = { TextButton(onClick = { viewModel.postEvent(Session.SignOutConfirm) }) { Text(stringResource(R.string.settings_sign_out_confirm)) } },
            dismissButton = { TextButton(onClick = { viewModel.postEvent(Session.SignOutDismiss) }) { Text(stringResource(R.string.settings_cancel)) } },
        )
    }
    // Google sign-in sits in the dialog body, while the confirm button is the e-mail sign-in.
    if (state.isAuthDialogVisible) {
        AlertDialog(
            onDismissRequest = { viewModel.postEvent(Session.AuthDialogDismiss) },
            text = {
                Column {
                    Text(stringResource(R.string.settings_sign_in_question))
                    TextButton(onClick = { viewModel.postEvent(Session.GoogleSignInClick) }) { Text(stringResource(R.string.settings_sign_in_google)) }
                }
            },
            confirmButton = { TextButton(onClick = { viewModel.postEvent(Session.EmailSignInClick) }) { Text(stringResource(R.string.settings_sign_in_email)) } },
            dismissButton = { TextButton(onClick = { viewModel.postEvent(Session.AuthDialogDismiss) }) { Text(stringResource(R.string.settings_cancel)) } },
        )
    }
    // Compared with ==, so this dialog shows only while the state's dialog is DataSharingDialog.
    if (state.dialog == DataSharingDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.postEvent(Session.DialogDismiss) },
            text = { Text(stringResource(R.string.settings_data_sharing_question)) },
            confirmButton = { TextButton(onClick = { viewModel.postEvent(Session.DataSharingConfirm) }) { Text(stringResource(R.string.settings_data_sharing_confirm)) } },
            dismissButton = { TextButton(onClick = { viewModel.postEvent(Session.DialogDismiss) }) { Text(stringResource(R.string.settings_cancel)) } },
        )
    }
}

@Composable
private fun SettingsSwitch(title: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The switch is named by its row's title, the word it is touched by.
    val name = stringResource(title)
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weight makes the title take the remaining width, which pushes the switch to the
        // row's end.
        Text(name, Modifier.weight(1f))
        // Giving the switch the title's text lets accessibility services announce it by its row's
        // name.
        Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.semantics { contentDescription = name })
    }
}

/** The promo code form ([PromoCodeViewModel] of the app's graph, one for each [key]); its navigator's close ends it. */
@Composable
private fun PromoCodeForm(key: String, onClose: () -> Unit) {
    // The form takes its view model from the app's graph through the application context.
    val component = (LocalContext.current.applicationContext as App).component
    // The initializer runs only when no view model exists yet for this key; later recompositions
    // get the stored one back.
    val viewModel: PromoCodeViewModel = viewModel(key = key, factory = viewModelFactory { initializer { component.promoCodeViewModel.invoke() } })
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        // Only the navigator's Back command closes the form; other commands are ignored here.
        viewModel.navigator.commands.collect { if (it == AchievementsPresenter.Back) onClose() }
    }
    AlertDialog(
        onDismissRequest = { viewModel.postEvent(PromoCodeAction.Dismiss) },
        title = { Text(stringResource(R.string.settings_promo_code)) },
        text = {
            Column {
                // The field shows the state's code and posts each edit, so typed text appears only
                // once the view model puts it into state; it is disabled while loading.
                TextField(state.code, { viewModel.postEvent(PromoCodeAction.Apply(it)) }, enabled = !state.isLoading)
                // An error is shown from its resource id below the field.
                state.error?.let { Text(stringResource(it.resId)) }
            }
        },
        confirmButton = {
            TextButton(onClick = { viewModel.postEvent(PromoCodeAction.Redeem) }, enabled = !state.isLoading) { Text(stringResource(R.string.promo_code_redeem)) }
        },
        dismissButton = { TextButton(onClick = { viewModel.postEvent(PromoCodeAction.Dismiss) }) { Text(stringResource(R.string.settings_cancel)) } },
    )
}
