package unnamed

import android.content.Intent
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import com.cyrirel.words.R
import com.cyrirel.words.auth.presentation.email_auth.EmailAuthResult
import com.cyrirel.words.authorization_presentation.AuthorizationActivity

/** The main graph's settings screen (the `profile/settings` deep link opens it). */
const val SETTINGS_ROUTE = "profile/settings"

/**
 * Settings: the signed-in account with sign-in or sign-out, the switches it keeps and the promo
 * code. Its view model's navigator's back command closes it; its e-mail sign-in effect opens the
 * app's sign-in screen, whose signed-in result it hands back; its promo effect opens the promo code
 * form.
 */
@Composable
internal fun SettingsScreen(viewModel: SettingsScreenViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val signIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val outcome = result.data?.let { IntentCompat.getParcelableExtra(it, "EMAIL_AUTH_RESULT", EmailAuthResult::class.java) }
        if (outcome == EmailAuthResult.EmailLoggedIn || outcome == EmailAuthResult.GoogleLoggedIn) {
            viewModel.postEvent(Session.SignInSuccess())
        }
    }
    LaunchedEffect(viewModel) {
        viewModel.router.commands.collect { command -> if (command == AchievementsPresenter.Back) onBack() }
    }
    // The promo code form: shown after the view model's open effect, a new form each time.
    var promoCodeForms by rememberSaveable { mutableStateOf(0) }
    var promoCodeShown by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.events) {
            if (effect == OpenEmailSignInEffect) {
                signIn.launch(Intent(context, AuthorizationActivity::class.java).putExtra("source", AuthorizationSource("settings", LoginVariant)))
            }
            if (effect == OpenPromoEffect) {
                promoCodeForms++
                promoCodeShown = true
            }
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.settings_title))
        if (state.isSignedIn) {
            Text(stringResource(R.string.settings_signed_in_as, state.user?.email.orEmpty()))
            TextButton(onClick = { viewModel.postEvent(Session.SignOutClick) }) { Text(stringResource(R.string.settings_sign_out)) }
        } else {
            Text(stringResource(R.string.settings_signed_out))
            TextButton(onClick = { viewModel.postEvent(Session.SignInClick) }) { Text(stringResource(R.string.settings_sign_in)) }
        }
        SettingsSwitch(R.string.settings_data_sharing, state.isDataSharingEnabled) { viewModel.postEvent(Session.DataSharingToggle(it)) }
        SettingsSwitch(R.string.settings_email_notifications, state.isEmailNotificationsEnabled) { viewModel.postEvent(Session.EmailNotificationsToggle(it)) }
        SettingsSwitch(R.string.settings_push_notifications, state.isPushNotificationsEnabled) { viewModel.postEvent(Session.PushNotificationsToggle(it)) }
        SettingsSwitch(R.string.settings_reminder, state.isReminderEnabled) { viewModel.postEvent(Session.ReminderToggle(it)) }
        TextButton(onClick = { viewModel.postEvent(Session.PromoBannerClick) }) { Text(stringResource(R.string.settings_promo_code)) }
    }
    if (promoCodeShown) {
        PromoCodeForm("promo_code_$promoCodeForms") { promoCodeShown = false }
    }
    if (state.isSignOutDialogVisible) {
        AlertDialog(
            onDismissRequest = { viewModel.postEvent(Session.SignOutDismiss) },
            text = { Text(stringResource(R.string.settings_sign_out_question)) },
            confirmButton = { TextButton(onClick = { viewModel.postEvent(Session.SignOutConfirm) }) { Text(stringResource(R.string.settings_sign_out_confirm)) } },
            dismissButton = { TextButton(onClick = { viewModel.postEvent(Session.SignOutDismiss) }) { Text(stringResource(R.string.settings_cancel)) } },
        )
    }
    if (state.isAuthDialogVisible) {
        AlertDialog(
            onDismissRequest = { viewModel.postEvent(Session.AuthDialogDismiss) },
            text = { Text(stringResource(R.string.settings_sign_in_question)) },
            confirmButton = { TextButton(onClick = { viewModel.postEvent(Session.EmailSignInClick) }) { Text(stringResource(R.string.settings_sign_in_email)) } },
            dismissButton = { TextButton(onClick = { viewModel.postEvent(Session.AuthDialogDismiss) }) { Text(stringResource(R.string.settings_cancel)) } },
        )
    }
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
    Row(Modifier.fillMaxWidth()) {
        Text(stringResource(title), Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** The promo code form ([PromoCodeViewModel] of the app's graph, one for each [key]); its navigator's close ends it. */
@Composable
private fun PromoCodeForm(key: String, onClose: () -> Unit) {
    val component = (LocalContext.current.applicationContext as App).component
    val viewModel: PromoCodeViewModel = viewModel(key = key, factory = viewModelFactory { initializer { component.promoCodeViewModel.invoke() } })
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.navigator.commands.collect { if (it == AchievementsPresenter.Back) onClose() }
    }
    AlertDialog(
        onDismissRequest = { viewModel.postEvent(PromoCodeAction.Dismiss) },
        title = { Text(stringResource(R.string.settings_promo_code)) },
        text = {
            Column {
                TextField(state.code, { viewModel.postEvent(PromoCodeAction.Apply(it)) }, enabled = !state.isLoading)
                state.error?.let { Text(stringResource(it.resId)) }
            }
        },
        confirmButton = {
            TextButton(onClick = { viewModel.postEvent(PromoCodeAction.Redeem) }, enabled = !state.isLoading) { Text(stringResource(R.string.promo_code_redeem)) }
        },
        dismissButton = { TextButton(onClick = { viewModel.postEvent(PromoCodeAction.Dismiss) }) { Text(stringResource(R.string.settings_cancel)) } },
    )
}
