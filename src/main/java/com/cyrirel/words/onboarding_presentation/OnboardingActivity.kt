package com.cyrirel.words.onboarding_presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AppMaterialTheme
import unnamed.ArrayCopies
import unnamed.AuthorizationSource
import unnamed.SecondaryActionEvent
import unnamed.SessionCheckRequested
import unnamed.CloseClicked
import unnamed.ContinueOutcome
import unnamed.FinishedOutcome
import unnamed.FlowBuilders
import unnamed.GoogleSignInFailed
import unnamed.GoogleTokenReceived
import unnamed.LaunchGoogleSignInEvent
import unnamed.NoDeepLink
import unnamed.OnboardingHostViewModel
import unnamed.OnboardingSource
import unnamed.OnboardingSteps
import unnamed.SignInCancelledException
import unnamed.SocialAuthViewModel
import unnamed.TextSelectionMapper
import signin.googleSignInClient

/**
 * The onboarding screen, which the splash opens with one "onboarding_source" extra (an
 * OnboardingSource: which onboarding to run, the web onboarding's profile, whether the user is
 * signed in, whether the kept progress ends at its final step). Its view models come from the
 * app's graph; it shows their step, runs Google sign-in when the step asks (or the sign-in screen
 * for its other way), and acts on the outcome: closing, or the main screen.
 */
class OnboardingActivity : ComponentActivity() {
    /** The source from the extra; null when the intent carries none. */
    @JvmField
    var source: OnboardingSource? = null

    private val factory: ViewModelProvider.Factory by lazy { FlowBuilders.graph(this).viewModelFactory() }

    val hostViewModel: OnboardingHostViewModel by lazy { ViewModelProvider(this)[OnboardingHostViewModel::class.java] }

    val authViewModel: SocialAuthViewModel by lazy { ViewModelProvider(this)[SocialAuthViewModel::class.java] }

    /**
     * The sign-in screen with the onboarding's source (signing up, as the code names it), opened by the sign-in step's
     * other way: back from it, the step checks the session kept.
     */
    private val emailSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        authViewModel.postEvent(SessionCheckRequested)
    }

    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            // An account without a token sends nothing.
            account?.idToken?.let { authViewModel.postEvent(GoogleTokenReceived(it)) }
        } catch (e: ApiException) {
            val error = if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) SignInCancelledException() else e
            authViewModel.postEvent(GoogleSignInFailed(error))
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        source = IntentCompat.getParcelableExtra(intent, "onboarding_source", OnboardingSource::class.java)
        lifecycleScope.launch {
            authViewModel.events.receiveAsFlow().collect {
                if (it == LaunchGoogleSignInEvent) launchGoogleSignIn()
                if (it == SecondaryActionEvent) emailSignIn.launch(ArrayCopies.authorizationIntent(this@OnboardingActivity, AuthorizationSource.lazySerializer.value))
            }
        }
        lifecycleScope.launch {
            hostViewModel.events.receiveAsFlow().collect { onOutcome(it) }
        }
        // Back closes the step; leaving the first step closes the onboarding.
        onBackPressedDispatcher.addCallback(this) { authViewModel.postEvent(CloseClicked) }
        setContent { AppMaterialTheme { OnboardingSteps(this, hostViewModel, authViewModel) } }
    }

    private fun launchGoogleSignIn() {
        googleSignIn.launch(googleSignInClient(this).signInIntent)
    }

    private fun onOutcome(outcome: Any?) {
        when (outcome) {
            FinishedOutcome -> finish()
            ContinueOutcome -> {
                startActivity(TextSelectionMapper.createLaunchIntent(this, NoDeepLink))
                // Both values are animation resource ids, as for the splash's switch to main.
                overridePendingTransition(2130771996, 2130772028)
                finish()
            }
        }
    }
}
