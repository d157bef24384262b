package com.cyrirel.words

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.cyrirel.words.splash_presentation.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitText
import robolectric.faults
import robolectric.report
import robolectric.touch

/**
 * The walk from the app's start by touch, on a phone of 360 by 740 dp: each screen on the way has no text or control
 * that is 0 px, off the screen or under the bar, and each touch at a control's place reaches it. Each screen's
 * picture is saved in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The activity that [activity] started, opened with its intent. */
    private fun next(activity: Activity): Activity {
        var started: Intent? = null
        await { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return open(started!!)
    }

    private fun check(activity: Activity, name: String) = assertEquals(name, emptyList<String>(), faults(activity, report(activity, name)))

    /** A fresh install from the launcher: the onboarding's first screen. */
    private fun onboarding(): Activity {
        FirebaseAuth.getInstance().signOut()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        return next(open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)))
    }

    @Test
    fun fromTheLauncherToSignIn() {
        val onboarding = onboarding()
        check(onboarding, "onboarding")
        touch(onboarding, "Continue with e-mail")
        check(next(onboarding), "sign-in")
    }

    @Test
    fun throughTheOnboardingToTheHome() {
        val onboarding = onboarding()
        val answers = listOf("Continue without signing in", "aspect_vocab", "Continue", "Evening", "Deutsch", "Intermediate", "goal_fun", "Continue", "Yes", "Yes", "No", "Morning")
        for ((step, answer) in answers.withIndex()) {
            awaitText(onboarding, answer)
            check(onboarding, "onboarding-$step")
            touch(onboarding, answer)
        }
        check(next(onboarding), "home")
    }
}
