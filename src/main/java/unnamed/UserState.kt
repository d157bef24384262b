package unnamed

/** Who the user is, as the streak widget's pin rule tells them apart. */
sealed interface UserState

/** Signed in anonymously. */
data object GuestState : UserState

/** Nobody is signed in. */
data object NotRegisteredState : UserState

/** Signed in with an account, without a subscription. */
data class RegisteredState(val userId: String) : UserState

/** Signed in with an account and a subscription. */
data class PremiumState(val userId: String) : UserState
