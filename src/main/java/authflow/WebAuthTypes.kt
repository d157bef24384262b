package authflow

import com.cyrirel.words.auth.presentation.AuthProviderVm
import unnamed.AnalyticsDispatcher

/** What the web onboarding's sign-in step hands on to the onboarding: the provider chosen, or the step dismissed. */
sealed interface AuthAction {
    data class AuthProviderSelected(val provider: AuthProviderVm) : AuthAction
    data object AuthDismissed : AuthAction
}

/** The sign-in step's own events: the e-mail sign-in started, or it failed (with its error and provider). */
sealed interface WebAuthEvent {
    data object EmailAuthStarted : WebAuthEvent
    data class EmailAuthFailed(val error: Throwable, val provider: AuthProviderVm) : WebAuthEvent
}

/** What the step tracks about a provider. */
sealed interface AuthEvent {
    data object ProviderTapped : AuthEvent
}

/**
 * The sign-in step's analytics, to the app's sinks (event names chosen): a provider's sign-in
 * started, a provider event, and the step cleared (the provider it held is forgotten).
 */
class AuthAnalytics(private val analytics: AnalyticsDispatcher) {

    /** The provider of the sign-in under way (null: none). */
    var provider: AuthProviderVm? = null
        private set

    fun providerStarted(provider: AuthProviderVm) {
        this.provider = provider
        analytics.logEvent("web_auth_provider_started", mapOf("provider" to providerName(provider)))
    }

    fun track(provider: AuthProviderVm, event: AuthEvent) {
        val name = when (event) {
            AuthEvent.ProviderTapped -> "web_auth_provider_tapped"
        }
        analytics.logEvent(name, mapOf("provider" to providerName(provider)))
    }

    fun clear() {
        provider = null
    }

    private fun providerName(provider: AuthProviderVm) = when (provider) {
        AuthProviderVm.Google -> "google"
        AuthProviderVm.Facebook -> "facebook"
        AuthProviderVm.Email -> "email"
    }
}
