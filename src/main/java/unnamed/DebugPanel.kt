package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrirel.words.core_datastore.PreferencesImpl
import kotlinx.coroutines.launch

/**
 * The debug panel: the signed-in user, the device id and app version of the test-billing view model's state (a tap
 * on the device id copies it), the premium flag and the remote config's values, with the test-billing flag, a purchases
 * refresh and the clearing of the remote config's debug overrides. A tap on the flag asks for the view model's
 * password (its field shows while the state asks for it); the right one's SuccessResult has the view model turn the
 * flag over (TestBillingAction), a wrong one its toast.
 */
@Composable
fun DebugPanel(
    remoteConfig: RemoteConfig,
    overrides: RemoteConfigDebugPrefs,
    session: SessionStore,
    preferences: PreferencesImpl,
    appInfo: AppInfoSource,
    billing: BillingRepository,
) {
    val scope = rememberCoroutineScope()
    val gate: TestBillingViewModel = viewModel()
    val gateState by gate.uiState.collectAsState()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    LaunchedEffect(gate) {
        for (event in gate.events) {
            if (event is ToastMessage) Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            if (event == ToastEvent.SuccessResult) gate.postEvent(TestBillingAction)
        }
    }
    val values by remoteConfig.values.collectAsState()
    val userId by produceState<String?>(null, session) { value = session.getUserId() }
    val premium by billing.premium.collectAsState()
    val testBilling by preferences.observeTestBillingPlans().collectAsState(false)
    Column {
        Text("User id: ${userId ?: "-"}")
        Text("Device id: ${gateState.deviceId}", Modifier.clickable {
            clipboard.setText(AnnotatedString(gateState.deviceId))
            gate.postEvent(CopyAction(gateState.deviceId))
        })
        Text("App version: ${gateState.version}")
        Text("Premium: $premium")
        // The flag is turned over through the password gate.
        Text("Test billing plans: $testBilling", Modifier.clickable { gate.postEvent(ResetAction3) })
        values.forEach { (key, value) -> Text("$key = $value") }
        Text("Refresh purchases", Modifier.clickable { gate.postEvent(RefreshAction) })
        Text("Clear remote config overrides", Modifier.clickable { scope.launch { overrides.clearPrefs() } })
        if (gateState.state == ReadyState) {
            var password by remember { mutableStateOf("") }
            TextField(password, { password = it }, label = { Text("Password") }, visualTransformation = PasswordVisualTransformation())
            TextButton(onClick = { gate.postEvent(TextAction3(password)) }) { Text("Submit") }
            TextButton(onClick = { gate.postEvent(ClearAction) }) { Text("Cancel") }
        }
    }
}
