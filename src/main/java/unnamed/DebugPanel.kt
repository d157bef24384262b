package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import com.cyrirel.words.core_datastore.PreferencesImpl
import kotlinx.coroutines.launch

/**
 * The debug panel: the signed-in user, the device and app, the premium flag and the remote
 * config's values, with the test-billing switch, a purchases refresh and the clearing of the
 * remote config's debug overrides.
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
    val values by remoteConfig.values.collectAsState()
    val userId by produceState<String?>(null, session) { value = session.getUserId() }
    val deviceId by appInfo.deviceId.collectAsState()
    val appVersion by appInfo.appVersion.collectAsState()
    val premium by billing.premium.collectAsState()
    val testBilling by preferences.observeTestBillingPlans().collectAsState(false)
    Column {
        Text("User id: ${userId ?: "-"}")
        Text("Device id: ${deviceId ?: "-"}")
        Text("App version: ${appVersion ?: "-"}")
        Text("Premium: $premium")
        Row {
            Text("Test billing plans")
            Switch(testBilling, { enabled -> scope.launch { preferences.updateTestBillingPlans(enabled) } })
        }
        values.forEach { (key, value) -> Text("$key = $value") }
        Button({ scope.launch { billing.refreshPurchases() } }) { Text("Refresh purchases") }
        Button({ scope.launch { overrides.clearPrefs() } }) { Text("Clear remote config overrides") }
    }
}
