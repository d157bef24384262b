/*
 * Drives a hidden test-billing screen whose PaymentState is seeded once from app and device info.
 * Each incoming ViewAction then either rewrites that state, sends one-off events such as toasts,
 * or calls into billing and preferences. The password action gates access by comparing a SHA-256
 * digest of the typed text with a fixed hex digest. Construction starts two loads in
 * viewModelScope, so they run alongside event handling and are cancelled when the ViewModel is
 * cleared.
 */
package unnamed

import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.cyrirel.words.core_datastore.PreferencesImpl
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ToastEvent.SuccessResult

internal class TestBillingViewModel(
    private val billing: BillingRepository,
    private val session: UserRepository,
    private val analytics: AnalyticsDispatcher,
    private val navigator: AchievementsPresenter,
    private val scope: CourseRepository,
    private val contextHolder: AppInfoSource,
    private val purchases: DeviceInfoCollector2,
    private val preferences: PreferencesImpl,
    state: PaymentInitState
) : BaseViewModel2<PaymentState, ViewAction>(createInitialState(contextHolder, state)) {

    companion object {
        /**
         * Builds the starting state before any event arrives. The version literals produce
         * "8.0.2(975)-release". The device id is a name-based UUID derived from the ANDROID_ID
         * bytes, so the same ANDROID_ID always yields the same id string.
         */
        private fun createInitialState(
            appInfo: AppInfoSource,
            state: PaymentInitState
        ): PaymentState {
            val version = String.format(
                "%s(%s)-%s",
                "8.0.2",
                975,
                "release"
            )
            val deviceId = UUID.nameUUIDFromBytes(
                Settings.Secure.getString(
                    appInfo.context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ).toByteArray()
            ).toString()
            val configId = state.config.info.configId
            val placement = state.config.info.placement
            return PaymentState(
                IdleState,
                version,
                deviceId,
                configId,
                placement,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                emptyMap(),
                null,
                null,
                null
            )
        }
    }

    init {
        // Each load gets its own coroutine, so neither waits for the other to finish.
        viewModelScope.launch { purchases.scope.load() }
        viewModelScope.launch { purchases.fetchAll.load() }
    }

    override suspend fun handleEvent(action: ViewAction) {
        when (action) {
            ClearAction -> {
                stateFlow.update {
                    it.copy(
                        state = IdleState,
                    )
                }
            }

            is CopyAction -> events.send(ToastMessage("Copied"))

            is TextAction3 -> {

                val hash = action.input

                // The %02x format keeps every byte at two lowercase hex digits, so the 32 digest
                // bytes give 64 characters in the same form as the stored digest; a byte of -1
                // formats as "ff".
                fun sha256(input: String): String {
                    val bytes = MessageDigest.getInstance("SHA-256")
                        .digest(input.toByteArray())
                    return bytes.joinToString("") { "%02x".format(it) }
                }

                val hashed = sha256(hash)

                val mustHash =
                    "39e6f223e3c37be36a00a965c90cf8c73c146a68bc33bce67073a45df5ec69e8"

                // On a match the screen returns to IdleState and SuccessResult is sent; any other
                // input leaves the state unchanged and only shows a toast.
                if (hashed == mustHash) {
                    stateFlow.update {
                        it.copy(
                            state = IdleState,
                        )
                    }
                    events.send(SuccessResult)
                } else {
                    val message = "Wrong password"
                    events.send(ToastMessage(message))
                }
            }

            RefreshAction -> {
                billing.refreshPurchases()
            }

            TestBillingAction -> {
                val state = stateFlow.value
                // Writes the inverse of the current flag to preferences; this branch does not
                // change the state flow itself.
                preferences.updateTestBillingPlans(!state.testBillingEnabled)
            }

            ResetAction3 -> {
                val still = stateFlow.value
                stateFlow.update {
                    it.copy(
                        state = ReadyState,
                    )
                }
            }
        }
    }
}
