package unnamed

import com.google.firebase.auth.FirebaseAuth

/** The user's state from the signed-in user and the billing state. */
class AnalyticsTracker2(
    private val auth: FirebaseAuth,
    private val billing: BillingRepository,
) {
    suspend fun getUserState(): UserState {
        val user = auth.currentUser ?: return NotRegisteredState
        if (user.isAnonymous) {
            return GuestState
        }
        return if (billing.premium.value) PremiumState(user.uid) else RegisteredState(user.uid)
    }

    /** The account's status for the subscription screen: active while premium, else expired. */
    fun loadAccountStatus(): AccountStatus =
        if (billing.premium.value) AccountStatus.AccountStatusActive else AccountStatus.AccountStatusExpired
}
