package unnamed

// The profile screen's state, actions, routes, one-off effects and analytics events, written from
// its view model (ProfileViewModel).

/**
 * What the profile screen draws: the user's [profile], the selected course's overview
 * ([owlContainer]), the subscription [tier], the debug [backdoorState], the user's courses
 * ([addedCourses], the selected one first), the achievements' [sections], the daily goal and
 * whether the last day's goal was completed.
 */
data class ProfileScreenState(
    val profile: UserProfile?,
    val owlContainer: OwlContainer?,
    val tier: ProfileTier,
    val backdoorState: BackdoorState,
    val addedCourses: List<CourseViewModel>,
    val loading: Boolean,
    val isInternetConnected: Boolean,
    val sections: ProfileSections,
    val dailyGoal: Int?,
    val lastDayCompleted: Boolean,
)

sealed interface ProfileTier
data object ProfileTierActive : ProfileTier
data object ProfileTierInactive : ProfileTier
data object ProfileTierUndetermined : ProfileTier

/** The debug switches the profile shows, with their [summary] as a line of text. */
data class BackdoorState(val backdoorActive: Boolean, val profileButtonActive: Boolean, val summary: String)

/** The achievements' part of the profile: whether new ones were unlocked, the groups, the newest ones. */
data class ProfileSections(val hasNew: Boolean, val groups: SectionGroups, val newest: List<UserAchievement>)

/** The user's achievements: unlocked, begun, not begun. */
data class SectionGroups(
    val unlocked: List<UserAchievement>,
    val inProgress: List<UserAchievement>,
    val locked: List<UserAchievement>,
)

/** The signed-in user's profile as GET /v1/profiles gives it; [nameParts] are the full name's first word and the rest. */
data class UserProfile(val name: String?, val nameParts: Pair<String, String>?)

/** The selected course ([track]) and its lessons ([content]). */
data class OwlContainer(val track: TrackRef, val content: TrackContent)

data class TrackRef(val id: String)

data class TrackContent(val items: List<TrackRef>)

/** The user's days, the latest first. */
data class ActivityLog(val entries: List<ActivityEntry>)

sealed interface ActivityEntry
data object CompletedEntry : ActivityEntry
data object IncompleteEntry : ActivityEntry

/** The subscription as billing knows it. */
sealed interface BillingStatus
data object BillingActive : BillingStatus
data object BillingInactive : BillingStatus
data object BillingPending : BillingStatus
data object BillingUnknown : BillingStatus

// Actions of the profile screen.
data object LanguageChangedNone : CourseSwitchAction
data object ProfileRefreshAction : CourseSwitchAction
data object ProfileRetryAction : CourseSwitchAction
data object ProfileBackAction : CourseSwitchAction
data object OpenSettingsSheet : CourseSwitchAction
data object OpenLeaderboardClicked : CourseSwitchAction
data object GoogleSignInCanceled : CourseSwitchAction
data class ProfileTabSelected(val tab: ProfileSectionTab) : CourseSwitchAction
data object SettingsClicked : CourseSwitchAction
data object ShareProfileClicked : CourseSwitchAction
data object ProfileShown : CourseSwitchAction
data object FamilyPlanJoinClicked : CourseSwitchAction
data object FamilyPlanManageClicked : CourseSwitchAction
data object FamilyPlanShown : CourseSwitchAction
data object FamilyPlanDismissed : CourseSwitchAction

/** The profile's three tabs. */
enum class ProfileSectionTab { FIRST, SECOND, THIRD }

/** Where the family-plan banner stands. */
enum class FamilyPlanPlacement { PROFILE }

// Routes the profile sends to the app's navigator.
data class DailyGoalDestination(val args: DailyGoalArgs)
data class DailyGoalArgs(val dailyGoal: Int?, val origin: Any)
data object ProfileDailyGoalOrigin
data class CourseOverviewScreen(val args: CourseOverviewArgs)
data class CourseOverviewArgs(val courseId: String, val itemIds: List<String>, val origin: Any)
data object ProfileOrigin
data class EditProfileScreen(val args: EditProfileArgs)
data class EditProfileArgs(val name: String, val nameArgs: NameArgs)
data class NameArgs(val first: String, val second: String)
data object LeaderboardScreen
data object SettingsDestination
data class CourseSyncScreen(val origin: Any)
data object ProfileSourceSerializer

// One-off effects for the profile screen.
data object ShowSettingsSheet
data object StartGoogleSignIn
data object ShareProfile
data object CoursesUnchanged
data object SignInFailed
data class OpenPurchase(val args: PurchaseArgs)
data class OpenCoursePurchase(val args: PurchaseArgs, val course: CatalogCourse)
data class CourseSwitched(val course: CatalogCourse)

/** Where a purchase is opened from. */
data class PurchaseArgs(val source: PurchaseSource)

sealed interface PurchaseSource
data object ProfilePurchaseSource : PurchaseSource
/** A course's purchase at its [offerId] and [plan]. */
data class OfferPurchaseSource(val origin: Any, val offerId: String, val plan: String) : PurchaseSource
/** A course's purchase by its id. */
data class CoursePurchaseSource(val courseId: String, val origin: Any) : PurchaseSource
data object CoursePurchaseOrigin

// The profile's analytics events.
data object AlchemistShowEnrollScreenEvent : AnalyticsEvent("general", "profile_clicked_daily_goal", emptyMap())
data object EditProfileEvent : AnalyticsEvent("general", "profile_clicked_edit", emptyMap())
data object LeaderboardOpenedEvent : AnalyticsEvent("general", "profile_clicked_leaderboard", emptyMap())
data object FirstTabEvent : AnalyticsEvent("general", "profile_tab_first_selected", emptyMap())
data object SecondTabEvent : AnalyticsEvent("general", "profile_tab_second_selected", emptyMap())
data object ThirdTabEvent : AnalyticsEvent("general", "profile_tab_third_selected", emptyMap())
data object ShareProfileEvent : AnalyticsEvent("general", "profile_clicked_share", emptyMap())
data object ProfileShownEvent : AnalyticsEvent("general", "profile_viewed", emptyMap())
