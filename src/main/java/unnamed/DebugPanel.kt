package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import com.cyrirel.words.core_datastore.PreferencesImpl
import kotlinx.coroutines.launch

/**
 * The debug panel: the signed-in user, the device and app, the premium flag and the remote
 * config's values, with the test-billing flag (a tap turns it over), a purchases refresh and the clearing of the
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
        Text("Test billing plans: $testBilling", Modifier.clickable { scope.launch { preferences.updateTestBillingPlans(!testBilling) } })
        values.forEach { (key, value) -> Text("$key = $value") }
        Text("Refresh purchases", Modifier.clickable { scope.launch { billing.refreshPurchases() } })
        Text("Clear remote config overrides", Modifier.clickable { scope.launch { overrides.clearPrefs() } })
    }
}
