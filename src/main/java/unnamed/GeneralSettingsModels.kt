package unnamed

// The general settings' actions, events, overlays, routes and analytics events, written from
// SettingsViewModel and its state SettingsGeneralState2.

/** What the general settings screen sends its view model ([SettingsViewModel]). */
sealed interface GeneralSettingsAction {
    data object Back : GeneralSettingsAction
    data class ContactSupport(val subject: String) : GeneralSettingsAction
    data class OverlayLinkClicked(val url: String) : GeneralSettingsAction
    data object OverlayActionConfirmed : GeneralSettingsAction
    data object OverlayActionCancelled : GeneralSettingsAction
    data class ErrorShown(val message: String) : GeneralSettingsAction
    data class PromoCodeSubmitted(val code: String) : GeneralSettingsAction
    data object AddCourseClicked : GeneralSettingsAction
    data class CourseClicked(val course: CatalogCourse) : GeneralSettingsAction
    data class LanguageChanged(val from: String, val to: String) : GeneralSettingsAction
    data object FamilyClicked : GeneralSettingsAction
    data object ProfileClicked : GeneralSettingsAction
    data object DailyGoalClicked : GeneralSettingsAction
    data object SheetClicked : GeneralSettingsAction
    data class TextSheetClicked(val text: String) : GeneralSettingsAction
    data object FamilyRefreshRequested : GeneralSettingsAction
    data object NotificationsClicked : GeneralSettingsAction
    data object SubscriptionClicked : GeneralSettingsAction
    data object ManageSubscriptionClicked : GeneralSettingsAction
    data class SoundEffectsToggled(val enabled: Boolean) : GeneralSettingsAction
    data class VibrationToggled(val enabled: Boolean) : GeneralSettingsAction
    data object AccountClicked : GeneralSettingsAction
    data object PrivacyClicked : GeneralSettingsAction
    data object DyslexiaToggleClicked : GeneralSettingsAction
    data object DyslexiaConfirmAccepted : GeneralSettingsAction
    data object DyslexiaConfirmDismissed : GeneralSettingsAction
    data object AuthActionClicked : GeneralSettingsAction
    data object AuthActionConfirmed : GeneralSettingsAction
    data object AuthActionDismissed : GeneralSettingsAction
    data class WhiteNoiseToggled(val enabled: Boolean) : GeneralSettingsAction
    data object AboutClicked : GeneralSettingsAction
    data class DailyGoalOptionSelected(val option: SettingsGoalOption) : GeneralSettingsAction
}

/** The daily-goal options the settings offer. */
enum class SettingsGoalOption { FIRST, SECOND, THIRD }

/** One-off events for the general settings screen. */
sealed interface SettingsEvent {
    data class OpenLink(val url: String) : SettingsEvent
    data object OverlayActionConfirmed : SettingsEvent
    data object ShowError : SettingsEvent
    data object AllCoursesAdded : SettingsEvent
    data class OpenPaywall(val args: PurchaseArgs, val course: CatalogCourse) : SettingsEvent
    data class CourseSelected(val course: CatalogCourse) : SettingsEvent
    data class OpenSheet(val content: SheetContent) : SettingsEvent
    data object AuthActionCompleted : SettingsEvent
}

/** What covers the settings screen. */
sealed interface SettingsOverlayVariant
data object NoOverlay : SettingsOverlayVariant
data object PromoCodeLoadingOverlay : SettingsOverlayVariant
data object AccountOverlay : SettingsOverlayVariant
data object DyslexiaConfirmOverlay : SettingsOverlayVariant
data object AuthConfirmOverlay : SettingsOverlayVariant

/** The signed-in user's block of the settings. */
data class UserProfile2(val name: String?, val email: String?)

/** Before the user is read: the sign-in [variant] the settings were opened with. */
data class InitialUserProfile(val variant: AuthorizationVariant) : AvailableItem<UserProfile2>

/** A guest (anonymous sign-in). */
data object AnonymousUserProfile : AvailableItem<UserProfile2>

/** A subscription the user holds: its store product, and whether it is the family plan. */
data class SubscriptionInfo2(val productId: String, val isFamily: Boolean)

fun hasPremiumAccess(subscriptions: FetchedItem<SubscriptionInfo2>): Boolean = subscriptions.items.isNotEmpty()

fun hasFamilyAccess(subscriptions: FetchedItem<SubscriptionInfo2>): Boolean = subscriptions.items.any { it.isFamily }

/** The family card is hidden. */
data object HiddenVisibilityPolicy : InstantRange

/** The family card's default (the offer). */
data object DefaultVisibilityPolicy : InstantRange

// Routes the general settings send to the app's navigator.
data class SupportDestination(val request: SupportRequest)
data class SupportRequest(val subject: String, val sender: SupportSender)
data class SupportSender(val email: String, val name: String)
data class CoursePickerDestination(val source: Any)
data object CoursePickerSource
data class FamilyDestination(val args: FamilyScreenArgs)
data class FamilyScreenArgs(val ownerId: String, val memberIds: List<String>, val mode: Any)
data object FamilyScreenMode
data object NotificationsDestination
data object SubscriptionDestination
data object ManageSubscriptionDestination
data object AccountDestination
data object PrivacyDestination
data object AboutDestination
data class WebLinkDestination(val url: String)
data object WebLinkErrorDestination
data object SettingsDailyGoalOrigin
data object SettingsScreenOrigin

/** A bottom sheet of the settings: the default one or a text. */
data class SheetContent(val content: Any)
data object DefaultSheetContent
data class TextSheetContent(val text: String)

// The general settings' analytics events.
data object SupportClickedEvent : AnalyticsEvent("settings", "settings_clicked_support", emptyMap())
data object ProfileClickedEvent : AnalyticsEvent("settings", "settings_clicked_profile", emptyMap())
data object DailyGoalClickedEvent : AnalyticsEvent("settings", "settings_clicked_daily_goal", emptyMap())
data object SubscriptionClickedEvent : AnalyticsEvent("settings", "settings_clicked_subscription", emptyMap())
data object SubscriptionScreenOpenedEvent : AnalyticsEvent("settings", "settings_subscription_opened", emptyMap())
data object AccountClickedEvent : AnalyticsEvent("settings", "settings_clicked_account", emptyMap())
data object PrivacyClickedEvent : AnalyticsEvent("settings", "settings_clicked_privacy", emptyMap())
data object AuthActionClickedEvent : AnalyticsEvent("settings", "settings_clicked_auth_action", emptyMap())
data object AuthActionConfirmedEvent : AnalyticsEvent("settings", "settings_confirmed_auth_action", emptyMap())
data object FirstGoalOptionEvent : AnalyticsEvent("settings", "settings_daily_goal_first", emptyMap())
data object SecondGoalOptionEvent : AnalyticsEvent("settings", "settings_daily_goal_second", emptyMap())
data object ThirdGoalOptionEvent : AnalyticsEvent("settings", "settings_daily_goal_third", emptyMap())

// The general settings' switches, as the tracker's toggle event names them.
class ChangeSettingsEvent : SettingsFeature("dyslexia_mode")
class SoundEffectsSettingsEvent : SettingsFeature("sound_effects")
class VibrationSettingsEvent : SettingsFeature("vibration")
class WhiteNoiseSettingsEvent : SettingsFeature("white_noise")

/** The user's state as the about screen's analytics event names it. */
object StatusFormatter {
    fun format(state: UserState): String = when (state) {
        is PremiumState -> "premium"
        is RegisteredState -> "registered"
        GuestState -> "guest"
        NotRegisteredState -> "not_registered"
    }
}

/** The signed-in user's block, once read. */
data class LoadedUserProfile(val profile: UserProfile2) : AvailableItem<UserProfile2>
