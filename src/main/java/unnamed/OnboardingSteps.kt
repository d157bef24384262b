package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.cyrirel.words.R

/**
 * What the onboarding screen shows while the onboarding's own composition is not in the build: the
 * host's step, whose buttons post to the step's view model.
 */
@Composable
fun OnboardingSteps(host: OnboardingHostViewModel, auth: SocialAuthViewModel) {
    val state by host.uiState.collectAsState()
    when (state.step) {
        GoogleSignInStep -> Column {
            Button(onClick = { auth.postEvent(GoogleSignInClicked) }, enabled = !state.loading) {
                Text(stringResource(R.string.onboarding_sign_in_google))
            }
            TextButton(onClick = { auth.postEvent(ContinueWithoutSignIn) }, enabled = !state.loading) {
                Text(stringResource(R.string.onboarding_sign_in_skip))
            }
            if (state.signInFailed) Text(stringResource(R.string.onboarding_sign_in_failed))
        }
        // The answer steps' screens are not in the build: their routes draw nothing here.
        is RouteStep -> Unit
    }
}
