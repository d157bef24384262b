package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

// The home's (HomeViewModel3's) state, tabs, links, events and actions, written from its calls.

/** What the main screen was launched with (its "source" extra): a deep link, none, or a funnel. */
typealias HomeEntryPoint = LaunchTarget

/** The main screen opened at the end of a web funnel; nothing in the app opens it so yet. */
object FunnelEntryPoint : LaunchTarget() {
    @JvmField
    val CREATOR: Parcelable.Creator<FunnelEntryPoint> = createCreator { FunnelEntryPoint }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}

sealed interface HomeUiState

/** Before the tabs are built. */
data class HomeLoading(val isRefreshing: Boolean, val isOffline: Boolean, val sections: InitialSections, val error: Any?) : HomeUiState

data object InitialSections

/** The home with its tabs; [course] is the course being learnt (null while there is none). */
data class HomeContent(
    val tabs: List<HomeTab>,
    val selectedTab: HomeTab,
    val isGuest: Boolean,
    val course: HomeCourse?,
    val showCourseUnavailable: Boolean = false,
    val giftPopupPlace: GiftPopupPlace? = null,
    val isGiftLoading: Boolean = false,
) : HomeUiState

/** The home's state once its tabs are built. */
fun HomeContentFlow(state: Flow<HomeUiState>, kind: Int): Flow<HomeContent> = state.filterIsInstance()

/** What the screens opened from the home hand back. */
fun ScreenResultFlow(results: Flow<Any>, kind: Int): Flow<Any> = results

/** The gift offer screen hands back its offer when it closes. */
fun OfferResultFlow(kind: Int, results: Flow<Any>, offer: GiftOffer): Flow<Any> = results.filter { it == offer }

fun PopupResultFlow(results: Flow<Any>, kind: Int): Flow<PopupResult> = results.filterIsInstance()

data class PopupResult(val accepted: Boolean)

/** The home's tabs are the bottom bar's. */
typealias HomeTab = BottomNavTab

data class LessonsTabConfig(val isTestVariant: Boolean)

/** The guest profile's account prompt; [notAnonymous]: the user is no anonymous account. */
data class AccountPrompt(val notAnonymous: Boolean)

data object ProfileHeader

data object NoStreak

/** What the build tells of itself; nothing here. */
object BuildInfo {
    val current = lazyOf<String?>(null)
}

/** The course a user learns, as the home reads it (GET /v1/courses/{id}/progress). */
data class HomeCourse(val id: String, val type: HomeCourseType)

sealed interface HomeCourseType

data object LanguageCourse : HomeCourseType

data object SkillCourse : HomeCourseType

data object ExamCourse : HomeCourseType

data object CustomCourse : HomeCourseType

fun courseTypeOf(name: String): HomeCourseType = when (name) {
    "skill" -> SkillCourse
    "exam" -> ExamCourse
    "custom" -> CustomCourse
    else -> LanguageCourse
}

data class ProgressLevel(val id: String)

/** The user's progress in a course, with whether the course has a video feed. */
data class CourseProgress(val course: HomeCourse, val level: ProgressLevel, val videoFeed: Boolean)

fun hasVideoFeed(progress: CourseProgress): Boolean = progress.videoFeed

fun analyticsCourseName(course: HomeCourse): String = course.id

data class UserFlags(val isNewAccount: Boolean, val isAnonymous: Boolean)

data class Experiments(val homeVariant: String)

sealed interface HomeVariant

data object ControlVariant : HomeVariant

data object TestVariant : HomeVariant

fun parseHomeVariant(variant: String): HomeVariant = if (variant == "test") TestVariant else ControlVariant

data class FunnelRouting(val isRetry: Boolean, val isWarmStart: Boolean, val variant: String)

data class FunnelPayload(val id: String, val title: String, val subtitle: String, val imageUrl: String?, val items: List<FunnelItem>)

sealed interface FunnelItem

data class FunnelLessonItem(val lessonId: Long, val name: String, val description: String, val image: String?, val position: Int) : FunnelItem

data class FunnelCourseItem(val courseId: String, val name: String, val description: String, val image: String?) : FunnelItem

data class FunnelLessonCard(val position: Int, val lessonId: Long, val name: String, val description: String, val image: String?)

data class FunnelCourseCard(val description: String, val courseId: String, val image: String?, val name: String)

data object NoFunnelWelcome

data class FunnelContent(val id: String, val title: String, val subtitle: String, val imageUrl: String?, val cards: List<Any>)

data class FunnelWelcomeScreen(val content: FunnelContent)

data class PushPayload(val data: Map<String, String>)

data class OpenPalmAction(val courseId: String)

sealed interface GiftOffer

data object DefaultGiftOffer : GiftOffer

data object AlternateGiftOffer : GiftOffer

data class GiftOfferRoute(val offer: GiftOffer)

/** Where the gift pop-up may show: only the home (2) and the onboarding (3) can (showGiftPopup). */
enum class GiftPopupPlace { Other, Paywall, Home, Onboarding }

fun analyticsPlace(place: GiftPopupPlace): String = place.name.lowercase()

data class GiftPopupConfig(val homeEnabled: Boolean, val onboardingEnabled: Boolean)

sealed interface HomeLaunchState

data object FreshInstallLaunch : HomeLaunchState

data object ReturningUserLaunch : HomeLaunchState

sealed interface NotificationPermissionResult

data object PermissionGranted : NotificationPermissionResult

data object PermissionDenied : NotificationPermissionResult

data object PermissionDismissed : NotificationPermissionResult

sealed interface HomeReminder

data object LessonReminder : HomeReminder

data object StreakReminder : HomeReminder

data object ReviewReminder : HomeReminder

data object NotificationSettingsScreen

data class OnboardingCompleteScreen(val isFreshInstall: Boolean)

data class SwitchCourseScreen(val reason: Any)

data object CourseMismatch

/** A course enrolled from a link. */
data object DeepLinkSource

sealed interface HomeAction

data class NavigateAction(val destination: Any) : HomeAction

data class SnackbarAction(val text: String) : HomeAction

data class ToastAction(val text: String) : HomeAction

data class DialogAction(val title: String, val message: String) : HomeAction

data class DeepLinkAction(val url: String) : HomeAction

data class NavigateEvent(val destination: Any)

data class ShowSnackbarEvent(val text: String)

data class ShowToastEvent(val text: String)

data class ShowDialogEvent(val title: String, val message: String)

data class OpenExternalLink(val url: String)

/** Where the sign-up is asked from; the names of ordinals 0 and 3 (which show nothing) are not in the first commit. */
enum class SignUpSource { Silent, SignUp, Return, Quiet }

sealed interface PromptType

data object SignUpPrompt : PromptType

data object ReturnPrompt : PromptType

/** The tabs another screen asks the home for (tabFor), by ordinal. */
enum class TabType { Lessons, Profile, Practice, VideoFeed }

/** A deep link as the home handles it (handleDeepLink). */
sealed interface HomeDeepLink

data class ExternalLink(val url: String) : HomeDeepLink
data class LessonLink(val courseId: String, val lessonId: Long?) : HomeDeepLink
data class PracticeLink(val courseId: String, val lessonId: Long?) : HomeDeepLink
data object LearnTabLink : HomeDeepLink
data class FeedLink(val contentId: String?) : HomeDeepLink
data object SubscriptionLink : HomeDeepLink
data object ProfileEditLink : HomeDeepLink
data object ReferralLink : HomeDeepLink
data object HomeLink : HomeDeepLink
data class QuizLink(val contentId: String) : HomeDeepLink
data object StreakLink : HomeDeepLink
data object ReminderLink : HomeDeepLink
data class CampaignLink(val params: Map<String, String>) : HomeDeepLink
data object ShareLink : HomeDeepLink
data object ProfileLink : HomeDeepLink
data class VideoLink(val videoId: String?) : HomeDeepLink
data class SignUpLink(val source: String) : HomeDeepLink
data object SupportLink : HomeDeepLink
data object RateAppLink : HomeDeepLink
data object SettingsLink : HomeDeepLink
data class CourseLink(val courseId: String) : HomeDeepLink
data object LegacyLink : HomeDeepLink
data object EmptyLink : HomeDeepLink
data class ExternalAppLink(val url: String) : HomeDeepLink
data class NotificationLink(val id: String) : HomeDeepLink
data object MarketingLink : HomeDeepLink

/**
 * The home's reading of a link: DeepLinkParser's target, where the home has a link of its own for
 * it (the profile, the video feed, the For You feed, a course, a lesson); null for every other target, which
 * the main navigation opens ([HomeRouter.dispatchRoute]).
 */
fun DeepLinkParser.parse(url: String): HomeDeepLink? = parseDeepLinkOrNull(url)?.let(::homeLinkOf)

fun homeLinkOf(target: RouteTarget): HomeDeepLink? = when (target) {
    RouteTarget.StringValue -> ProfileLink
    is RouteTarget.IntValue -> VideoLink(target.videoId)
    is RouteTarget.BoolValue, is RevealForYouFeature, is RouteTarget.NullValue -> FeedLink(null)
    is RouteTarget.OpenPalm -> CourseLink(target.courseId)
    // A lesson link: the home opens it in the course being learnt, else asks for the switch.
    is RouteTarget.CourseLesson -> LessonLink(target.courseId, target.position)
    else -> null
}
