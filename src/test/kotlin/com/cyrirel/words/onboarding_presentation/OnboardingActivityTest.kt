package com.cyrirel.words.onboarding_presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyrirel.words.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CampaignOnboarding
import unnamed.OnboardingSource

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val source = OnboardingSource(CampaignOnboarding, null, false, false)

    private fun launch(): OnboardingActivity {
        val intent = Intent(app, OnboardingActivity::class.java).putExtra("onboarding_source", source)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun showsTheSignInStepForItsSourceAndGoesOnToMainWithoutSigningIn() {
        val activity = launch()
        assertEquals(source, activity.source)
        assertEquals(source, activity.hostViewModel.currentState.source)
        assertEquals(listOf("Continue with Google", "Continue without signing in"), texts(activity))

        click(activity, "Continue without signing in")

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun googleSignInWithNoAccountHereEndsInTheFailurePath() {
        val activity = launch()

        click(activity, "Continue with Google")
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // No Google account on this device: the sign-in screen comes back with nothing.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        idle()

        assertEquals(true, activity.hostViewModel.currentState.signInFailed)
        assertEquals(false, activity.hostViewModel.currentState.loading)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun cancellingGoogleSignInOnlyEndsTheWait() {
        val activity = launch()

        click(activity, "Continue with Google")
        assertTrue(activity.hostViewModel.currentState.loading)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        val cancelled = Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, cancelled)
        idle()

        assertEquals(false, activity.hostViewModel.currentState.loading)
        assertEquals(false, activity.hostViewModel.currentState.signInFailed)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anAccountAlreadySignedInGoesStraightOnToMain() {
        FirebaseAuth.getInstance().setCurrentUser(FirebaseUser("user-1", false))
        try {
            val activity = launch()

            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            assertTrue(activity.isFinishing)
        } finally {
            FirebaseAuth.getInstance().setCurrentUser(null)
        }
    }

    @Test
    fun backOnTheFirstStepClosesTheOnboarding() {
        val activity = launch()

        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun root(activity: Activity): SemanticsNode {
        fun find(view: android.view.View): RootForTest? = when (view) {
            is RootForTest -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
    }

    private fun texts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach { walk(it) }
        }
        walk(root(activity))
        return texts
    }

    private fun button(activity: Activity, label: String): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
            ) node else node.children.firstNotNullOfOrNull { find(it) }
        return find(root(activity))!!
    }

    private fun click(activity: Activity, label: String) {
        button(activity, label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
