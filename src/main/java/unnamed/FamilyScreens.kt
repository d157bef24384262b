package unnamed

import android.util.Patterns
import kotlinx.coroutines.CoroutineScope

/** Where a family screen sends its analytics events. */
fun interface UiEventChannel<T> {
    suspend fun send(event: T)
}

/** The family screens' analytics events. */
sealed interface TealiumUiEvent {
    data object InviteSent : TealiumUiEvent
    data object RevokeInvite : TealiumUiEvent
}

data object MemberRemoved : TealiumUiEvent

/** The family analytics' view model's name for the same events ([FamilyInviteFailed] is one). */
typealias FamilyPlanAction = TealiumUiEvent

enum class InviteFailureReason { AlreadyInPlan, InvalidEmail, PlanFull }

val FAILURETYPE_INVALID_EMAIL = InviteFailureReason.InvalidEmail
val FAILURETYPE_ALREADY_IN_PLAN = InviteFailureReason.AlreadyInPlan
val FAILURETYPE_PLAN_FULL = InviteFailureReason.PlanFull

/** Which family screen the analytics are for. */
enum class PlanType { MyFamily, InviteMembers }

/**
 * Starts a family screen's analytics for [state] in [scope] (the analytics' view model
 * [FamilyPlanViewModel], which tracks the screen as viewed) and hands back where to send its events.
 */
class JobLauncher(private val dependencies: FamilyPlanDependencies) {
    fun launch(state: MyFamilyAnalyticsState, scope: CoroutineScope): UiEventChannel<TealiumUiEvent>? {
        val viewModel = FamilyPlanViewModel(state, scope, dependencies)
        return UiEventChannel { viewModel.post(it) }
    }
}

/** Whether the invite screen's text is an e-mail address. */
class QueryValidator {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/** A message the screen shows, by its string resource (the promo code's screen names it InvalidStringResource). */
data class ErrorMessage(val resId: Int)

/** The message a failure is told with (an invite's, a promo code's); null for a failure the screen has no words for. */
fun Throwable.toErrorMessage(): ErrorMessage? = when ((this as? AccountStateException)?.accountState) {
    AccountState.PlanFull -> ErrorMessage(com.cyrirel.words.R.string.family_invite_send_fail_plan_full)
    AccountState.Unverified, AccountState.Unauthenticated -> ErrorMessage(com.cyrirel.words.R.string.family_invite_send_fail_sign_in)
    else -> null
}

/** What the family screens tell their activity to do. */
sealed interface FamilyEffect

data object CloseScreen : FamilyEffect
data object OpenMyPage : FamilyEffect
data class OpenFamilyUrl(val url: String) : FamilyEffect
data class OpenManagementUrl(val url: String) : FamilyEffect
data object ShowLoadError : FamilyEffect
data object ShowRemoveMemberError : FamilyEffect

/** The removal dialog of [member]; [isRemoving] while the removal runs. */
data class DialogState(val isRemoving: Boolean, val member: FamilyItem)

/** What the members screen is opened with: the family screen's input. */
data class WebViewParams(val input: MyFamilyInput)

/** The members screen's state ([WebViewViewModel]). */
data class WebViewState(
    val params: WebViewParams,
    val isLoading: Boolean,
    val hasError: Boolean,
    val isErrorShown: Boolean,
    val family: MyFamilyInfo?,
    val dialog: DialogState?,
    val isRefreshing: Boolean,
)

/** A subscription bought on the web. */
data object WebSubscription

/** The user's subscriptions, as the members screen reads them to manage the plan. */
data class SubscriptionProfile(val subscriptions: List<Any>)

/** Where a subscription is managed: the web account's page, else the store's. */
class UrlProvider(private val config: ApiConfig) {
    fun getUrl(isWebSubscription: Boolean): Result<String> = Result.success(
        if (isWebSubscription) config.baseUrl.trimEnd('/') + "/account/subscription"
        else "https://play.google.com/store/account/subscriptions"
    )
}
