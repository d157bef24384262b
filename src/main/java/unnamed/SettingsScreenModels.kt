/*
 * Defines the settings screen's contract with its view model. The screen sends Session events, the
 * view model keeps a Dispatchers2 state, and it answers with Feature effects, routes to open, or a
 * SelectTab command. Clicks are logged as the analytics events below. Account items decide whether
 * the account link reports premium.
 */
package unnamed

/** What the settings screen sends its view model ([SettingsScreenViewModel]). */
sealed interface Session {
    data object BackClick : Session
    data object SubscriptionClick : Session
    data object ContactUsClick : Session
    data object LegalClick : Session
    data object FeedbackClick : Session
    data object SignInClick : Session
    data object SignOutClick : Session
    data object SignOutConfirm : Session
    data object SignOutDismiss : Session
    data object AccountClick : Session
    /**
     * The view model decides the new value from the current state and does not read this field.
     */
    data class DataSharingToggle(val enabled: Boolean) : Session
    data object DataSharingConfirm : Session
    data object DialogDismiss : Session
    data object DeviceInfoClick : Session
    data class EmailNotificationsToggle(val enabled: Boolean) : Session
    data class PushNotificationsToggle(val enabled: Boolean) : Session
    data class ReminderToggle(val enabled: Boolean) : Session
    data object AuthDialogDismiss : Session
    data object EmailSignInClick : Session
    data object GoogleSignInClick : Session
    data object GoogleSignInCancel : Session
    data object GoogleSignInUnexpectedError : Session
    /**
     * This is a plain class, so two instances are never equal; the view model matches it by type
     * with `is`.
     */
    class SignInSuccess : Session
    data object SignUpSuccess : Session
    /**
     * The view model hands this token to the auth repository's signIn, which sets isSigningIn for
     * the whole attempt.
     */
    data class GoogleTokenReceived(val idToken: String) : Session
    data object ShareClick : Session
    data class ShareTextClick(val text: String) : Session
    data object RestorePurchasesClick : Session
    data object FaqClick : Session
    data object ProfileClick : Session
    data object PromoBannerShow : Session
    data object PromoBannerClick : Session
}

/** The settings screen's state. */
data class Dispatchers2(
    val dialog: SettingsDialog,
    val isSignedIn: Boolean,
    val isDataSharingEnabled: Boolean,
    val isEmailNotificationsEnabled: Boolean,
    val isPushNotificationsEnabled: Boolean,
    val isReminderEnabled: Boolean,
    val isSignOutDialogVisible: Boolean,
    val user: SettingsUser?,
    val isAuthDialogVisible: Boolean,
    val isSigningIn: Boolean,
    val isRestoring: Boolean,
    val promoBanner: Any?,
    val promoCode: String?,
    val isPromoBannerVisible: Boolean,
)

/** The settings screen's dialog: none, or the data-sharing confirmation. */
sealed interface SettingsDialog
/**
 * This dialog is set only when sharing is being turned on; DataSharingConfirm then saves true and
 * closes it.
 */
data object DataSharingDialog : SettingsDialog

/** The signed-in user as settings shows it: the address and the account. */
data class SettingsUser(val email: String?, val account: UserAccount?)
/**
 * AccountSession fills name with the user's email, so name and email usually match.
 */
data class UserAccount(val id: String, val name: String?)

/** The account as loaded for an account link: its items, a premium one first where the user has premium. */
data class AccountSnapshot(val items: List<AccountItem>)
/**
 * fetchAndReport checks only the first item, so an empty list means no premium.
 */
sealed interface AccountItem
/**
 * AccountSession.loadAccount returns a list holding just this item when billing reports premium.
 */
data object PremiumItem : AccountItem

/** The settings screen's one-off effects. */
sealed interface Feature
data object SignedOutEffect : Feature
data object OpenEmailSignInEffect : Feature
data object StartGoogleSignInEffect : Feature
data object AuthErrorEffect : Feature
data object OpenPromoEffect : Feature
/**
 * Share effects wrap their text in two layers, an effect and then its content.
 */
data class ShareEffect(val content: ShareContent) : Feature
data class ShareContent(val text: ShareText)
sealed interface ShareText
data object DefaultShareText : ShareText
/**
 * This holds text from ShareTextClick, sent as it came.
 */
data class CustomShareText(val text: String) : ShareText

/** Where settings leads. */
data object SubscriptionRoute
data object LegalRoute
data object AccountRoute
data object DeviceInfoRoute
data object FaqRoute
data object AccountLinkErrorRoute
/**
 * The link comes from AccountLinkProvider; if it cannot be built, AccountLinkErrorRoute opens
 * instead.
 */
data class AccountLinkRoute(val link: String)
data class ContactUsRoute(val args: ContactUsArgs)
/**
 * None of these fields is null: a signed-out user, or a missing account id or name, becomes "".
 */
data class ContactUsArgs(val email: String, val account: ContactAccount)
data class ContactAccount(val id: String, val name: String)

/** The home's tabs that settings selects, through [TabSelector]. */
enum class MainTab { Profile }
/**
 * The view model sends this into TabSelector's unlimited channel, so the send never suspends.
 */
data class SelectTab(val tab: MainTab)

/** A setting whose toggle [AnalyticsEventTracker.trackFeatureToggled] reports, by its [value]. */
abstract class SettingsFeature(val value: String)
/**
 * The constructor argument is the key that analytics reports; each toggle builds a new instance.
 */
class EmailNotificationsToggled : SettingsFeature("email_notifications")
class PushNotificationsToggled : SettingsFeature("push_notifications")
class RemindersToggled : SettingsFeature("reminders")
class DataSharingToggled : SettingsFeature("data_sharing")

/** The settings screen's clicks, as analytics events. */
data object SubscriptionClicked : AnalyticsEvent("settings", "settings_clicked_subscription", emptyMap())
data object ContactUsClicked : AnalyticsEvent("settings", "settings_clicked_contact_us", emptyMap())
data object LegalClicked : AnalyticsEvent("settings", "settings_clicked_legal", emptyMap())
/**
 * A legal click logs this right after LegalClicked, so one click gives two events.
 */
data object LegalOpened : AnalyticsEvent("settings", "settings_legal_opened", emptyMap())
data object SignInClicked : AnalyticsEvent("settings", "settings_clicked_sign_in", emptyMap())
data object SignOutClicked : AnalyticsEvent("settings", "settings_clicked_sign_out", emptyMap())
data object SignOutConfirmed : AnalyticsEvent("settings", "settings_sign_out_confirmed", emptyMap())
data object AccountClicked : AnalyticsEvent("settings", "settings_clicked_account", emptyMap())
data object PromoBannerShown : AnalyticsEvent("settings", "settings_promo_banner_viewed", emptyMap())
data object PromoBannerClicked : AnalyticsEvent("settings", "settings_promo_banner_clicked", emptyMap())

/** The device and app info that the device-info click reports. */
data class DeviceInfo(val deviceId: String?, val appVersion: String?)

object DeviceInfoFormatter {
    /**
     * A null field prints as the text "null": DeviceInfo(null, "2.3") gives "device_id: null,
     * app_version: 2.3".
     */
    fun format(info: DeviceInfo): String = "device_id: ${info.deviceId}, app_version: ${info.appVersion}"
}
