package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.appsflyer.share.ShareInviteHelper
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The account settings kept on the device: data sharing and e-mail notifications (both off until set). */
class SessionRepository(private val preferences: DataStore<Preferences>) {
    val dataSharingEnabled: Flow<Boolean> = preferences.observeValueOrDefault(KEY_DATA_SHARING, false)
    val emailNotificationsEnabled: Flow<Boolean> = preferences.observeValueOrDefault(KEY_EMAIL_NOTIFICATIONS, false)

    suspend fun saveDataSharingEnabled(enabled: Boolean) = preferences.writeValue(KEY_DATA_SHARING, enabled)

    suspend fun saveEmailNotificationsEnabled(enabled: Boolean) = preferences.writeValue(KEY_EMAIL_NOTIFICATIONS, enabled)

    companion object {
        private val KEY_DATA_SHARING = booleanPreferencesKey("dataSharingEnabled")
        private val KEY_EMAIL_NOTIFICATIONS = booleanPreferencesKey("emailNotificationsEnabled")
    }
}

/** Whether push notifications are on (off until set). */
class SettingsStore(private val preferences: DataStore<Preferences>) {
    val pushNotificationsEnabled: Flow<Boolean> = preferences.observeValueOrDefault(KEY_PUSH, false)

    suspend fun savePushNotificationsEnabled(enabled: Boolean) = preferences.writeValue(KEY_PUSH, enabled)

    companion object {
        private val KEY_PUSH = booleanPreferencesKey("pushNotificationsEnabled")
    }
}

/** Hands out the daily reminder setting. */
fun interface EventFactory {
    operator fun invoke(): DailyReminder
}

/** The daily reminder's switch, kept on the device (off until set). */
class DailyReminder(private val preferences: DataStore<Preferences>) {
    val isEnabled: Flow<Boolean> = preferences.observeValueOrDefault(KEY_REMINDER, false)

    suspend fun enable() = preferences.writeValue(KEY_REMINDER, true)

    suspend fun disable() = preferences.writeValue(KEY_REMINDER, false)

    companion object {
        private val KEY_REMINDER = booleanPreferencesKey("dailyReminderEnabled")
    }
}

/**
 * The signed-in account as settings reads it: a user who signed in with an account (a guest's
 * anonymous session counts as none), read anew on each collection and after each [refresh]; the
 * account's items for an account link (premium from billing), and the account last linked.
 */
class AccountSession(private val auth: FirebaseAuth, private val billing: BillingRepository) {
    private val changes = MutableStateFlow(0)

    val userFlow: Flow<SettingsUser?> = changes.map { currentUser() }

    var savedAccount: AccountSnapshot? = null
        private set

    fun refresh() {
        changes.value++
    }

    private fun currentUser(): SettingsUser? =
        auth.currentUser?.takeUnless { it.isAnonymous }?.let { SettingsUser(it.email, UserAccount(it.uid, it.email)) }

    /** The account as it is now: the user is read anew (a sign-in may have changed it). */
    suspend fun loadAccount(): AccountSnapshot {
        refresh()
        billing.refreshPurchases()
        return AccountSnapshot(if (billing.premium.value) listOf(PremiumItem) else emptyList())
    }

    fun saveAccount(account: AccountSnapshot) {
        savedAccount = account
    }
}

/** Signs the user out: the sign-in service's session, then what the user left on the device. */
class SignOutUseCase(
    private val auth: FirebaseAuth,
    private val cleaner: SessionCleaner,
    private val session: AccountSession,
) {
    suspend fun signOut() {
        auth.signOut()
        cleaner.clear()
        session.refresh()
    }
}

/**
 * The account link: an AppsFlyer invite link with whether the user has premium, built on the
 * device (the long link; the short-link service is not asked); a failure to build it is returned.
 */
class AccountLinkProvider(private val context: Context) {
    fun createLink(hasPremium: Boolean): Result<String> = runCatching {
        ShareInviteHelper.generateInviteUrl(context).addParameter("premium", hasPremium.toString()).generateLink()
    }
}

/** The home's tab commands: settings selects a tab here, the main shell's home shows it. */
class TabSelector {
    val commands: Channel<SelectTab> = Channel(Channel.UNLIMITED)
}

/** The device and app info, loaded for the device-info click. */
class DeviceInfoLoader(private val appInfo: AppInfoSource) {
    suspend fun loadDeviceInfo(): DeviceInfo {
        appInfo.loadDeviceId()
        appInfo.loadAppVersion()
        return DeviceInfo(appInfo.deviceId.value, appInfo.appVersion.value)
    }
}
