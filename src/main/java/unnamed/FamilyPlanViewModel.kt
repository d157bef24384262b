/*
 * Sends analytics for the family plan screens: construction reports a screen view built from the
 * current state, and handleEvent turns each action into either an analytics event or a call to
 * revoke an invite. Every tracked event carries the product id, or "none" when the state has none,
 * plus a fixed "general" category. track sends each event to every listener of the dispatcher in
 * turn. Product ids are read from state.value at the moment each action is handled, not cached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class FamilyPlanViewModel(
    initialState: MyFamilyAnalyticsState,
    scope: CoroutineScope,
    val dependencies: FamilyPlanDependencies,
) : ChannelEmitter<MyFamilyAnalyticsState, FamilyPlanAction>(initialState, scope) {

    /**
     * Runs once, during construction, so the screen-viewed event reflects whatever state holds at
     * that point, not later updates.
     */
    init {
        val screenType = state.value.screenType
        val productId = state.value.productId ?: "none"
        val analytics = dependencies.analytics
        // This when has no else branch. A new PlanType will not compile until it is given
        // a name here.
        val screenTypeName = when (screenType) {
            PlanType.MyFamily -> "my_family"
            PlanType.InviteMembers -> "invite_members"
        }
        // Example: a null productId with InviteMembers gives product_id=none,
        // screen_type=invite_members, category=general; the category pair is added with map plus,
        // which would overwrite any earlier "category" key.
        val params = mapOf("product_id" to productId, "screen_type" to screenTypeName) + ("category" to "general")
        track(analytics, "family_plan_screen_viewed", params)
    }

    override suspend fun handleEvent(action: FamilyPlanAction) {
        val noProduct = "none"
        when (action) {
            TealiumUiEvent.InviteSent -> {
                val productId = state.value.productId
                val analytics = dependencies.analytics
                val params = mapOf("product_id" to (productId ?: noProduct)) + ("category" to "general")
                track(analytics, "family_invite_sent", params)
            }

            is FamilyInviteFailed -> {
                val productId = state.value.productId ?: noProduct
                // Like the screen type mapping, this when covers every InviteFailureReason with no
                // else branch, so the reason string is always one of three fixed values.
                val reason = when (action.reason) {
                    InviteFailureReason.AlreadyInPlan -> "already_in_plan"
                    InviteFailureReason.InvalidEmail -> "invalid_email"
                    InviteFailureReason.PlanFull -> "plan_full"
                }
                val analytics = dependencies.analytics
                val params = mapOf("product_id" to productId, "reason" to reason) + ("category" to "general")
                track(analytics, "family_invite_failed", params)
            }

            TealiumUiEvent.RevokeInvite -> {
                // No analytics is sent here, and the product id is passed as is, possibly null,
                // without the "none" fallback the tracked events use.
                dependencies.revokeInvite(state.value.productId)
            }

            MemberRemoved -> {
                val productId = state.value.productId
                val analytics = dependencies.analytics
                val params = mapOf("product_id" to (productId ?: noProduct)) + ("category" to "general")
                track(analytics, "family_member_removed", params)
            }
        }
    }

    /**
     * Exceptions are caught per listener and logged through Timber with their stack trace; nothing
     * is returned or rethrown, so callers never learn that a listener failed.
     */
    private fun track(analytics: AnalyticsDispatcher, eventName: String, params: Map<String, String>) {
        for (tracker in analytics.listeners as List<EventSink3>) {
            try {
                tracker.logEvent(eventName, params)
            } catch (e: Exception) {
                // a failing tracker must not keep the others from receiving the event
                tracker.name
                Timber.e(e)
            }
        }
    }
}
