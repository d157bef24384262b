package state

/** The web onboarding's sign-in step state: whether the e-mail sign-in runs (none at first). */
data class AuthState(val loading: Boolean = false)
