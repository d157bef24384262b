/*
 * Builds SplashActivity under Robolectric from intents shaped like those Android delivers, such as
 * a launcher start, VIEW links, a push source, a shortcut or a relaunch from recents. It then
 * checks the one intent the splash starts next: its target activity, its flags and its parcelable
 * source extra. nextIntent runs the main looper until the shadow records a started activity, and
 * it requires the splash to be finishing at that moment. What decides the route is set before the
 * splash is built: the Firebase user, the stored user row, the server profile and the conversion
 * data in preferences. tearDown signs out and closes the database.
 */
package com.cyrirel.words.splash_presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.onboarding_presentation.OnboardingActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNull
import robolectric.LocalServerTest
import unnamed.CampaignOnboarding
import unnamed.DeepLink
import unnamed.DefaultOnboarding
import unnamed.LaunchDataRepository
import unnamed.LaunchTarget
import unnamed.NoDeepLink
import unnamed.OnboardingSource
import unnamed.PushLaunchSource
import unnamed.SignInUser
import unnamed.UserEntity
import unnamed.Web2AppOnboarding

/** The launcher, started by intent as Android starts it: where it sends the user next, and with what. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, so every read reaches the component's current launch analytics.
     */
    private val launchAnalytics get() = app.component.launchAnalytics.value

    @After
    fun tearDown() {
        // Signs out after every test so the next one starts with no Firebase user.
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    /**
     * The same action and category the home screen uses, aimed at the splash by class.
     */
    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(app, SplashActivity::class.java)

    /** Starts the splash with [intent] and returns the intent it starts next, running the main looper while it works. */
    private fun nextIntent(intent: Intent): Intent {
        // setup() takes the splash through its start-up, after which the loop waits for it to
        // start something.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first recorded start is returned. The splash must already be finishing by then,
            // so it hands over instead of staying on the back stack.
            shadowOf(activity).nextStartedActivity?.let {
                assertTrue(activity.isFinishing)
                return it
            }
            // A 20 ms pause between passes, up to the 10 s deadline, after which the test fails.
            Thread.sleep(20)
        }
        throw AssertionError("the splash started nothing within 10 s")
    }

    /**
     * Asserts that the intent targets onboarding, then reads its source extra. The result is null
     * when the extra is absent.
     */
    private fun Intent.onboardingSource(): OnboardingSource? {
        assertEquals(OnboardingActivity::class.java.name, component?.className)
        return getParcelableExtra("onboarding_source", OnboardingSource::class.java)
    }

    /**
     * Same pattern for the main activity, whose extra is named "source".
     */
    private fun Intent.mainSource(): LaunchTarget? {
        assertEquals(MainActivity::class.java.name, component?.className)
        return getParcelableExtra("source", LaunchTarget::class.java)
    }

    /** A user who finished onboarding signs in, and an earlier run kept their user. */
    private fun signInOnboardedUser() = runBlocking {
        val database = app.component.database.value
        server.setProfile(LocalApiServer.Profile("user-7", "account-1", "Ann"))
        database.userDao().insertUser(UserEntity(7, true, "en", "de", "en", "de", "A1", "en", "en", 0))
        FirebaseAuth.getInstance().currentUser = FirebaseUser("account-1", false)
        app.component.userRepository.value.refreshUser()
    }

    @Test
    fun aNewUserIsSentToOnboarding() {
        val next = nextIntent(launcherIntent())

        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        // Compared with ==, so the intent must carry exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertEquals(
            OnboardingSource(DefaultOnboarding, null, false, false),
            next.getParcelableExtra("onboarding_source", OnboardingSource::class.java),
        )
    }

    @Test
    fun aSignedInUserGoesToMain() {
        signInOnboardedUser()

        val next = nextIntent(launcherIntent())

        assertEquals(NoDeepLink, next.mainSource())
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun theMainActivityThatTheLauncherStartsStaysUpWithItsServicesBound() {
        signInOnboardedUser()
        // The intent the splash produced is used as is to build the main activity.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextIntent(launcherIntent())).setup().get()

        // Runs the looper for the full 10 s with no exit, then checks that the main activity
        // neither finished nor was destroyed in that time.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertTrue(!main.isFinishing && !main.isDestroyed)
    }

    @Test
    fun aDeepLinkOfEitherSchemeReachesTheSplashAndOpensMainWithIt() {
        signInOnboardedUser()

        // One link uses the app's custom scheme and the other is an https link, and both must be
        // routed the same way.
        for (link in listOf("vocabapp://course/7/lesson/3", "https://learnapp.example/my-plan")) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            // Restricted to this package, the manifest query must resolve to exactly one activity,
            // which single() enforces.
            val handler = app.packageManager.queryIntentActivities(view.setPackage(app.packageName), 0).single()
            assertEquals(SplashActivity::class.java.name, handler.activityInfo.name)

            // The link reaches the main activity as a DeepLink and is also recorded in launch
            // analytics.
            assertEquals(DeepLink(link), nextIntent(view.setClass(app, SplashActivity::class.java)).mainSource())
            assertEquals(link, launchAnalytics.deepLink)
        }
    }

    @Test
    fun aShortcutWinsOverTheLink() {
        signInOnboardedUser()
        // The intent carries a link and a shortcut extra, and the expected result is a plain
        // launch.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vocabapp://course/7/lesson/3"))
            .setClass(app, SplashActivity::class.java)
            .putExtra("shortcut", "contact_support")

        assertEquals(NoDeepLink, nextIntent(intent).mainSource())
    }

    @Test
    fun aRelaunchFromTheRecentAppsIsAPlainLaunchEvenWithALink() {
        signInOnboardedUser()
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY marks the intent as a relaunch from recents, so its
        // link is ignored.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vocabapp://course/7/lesson/3"))
            .setClass(app, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)

        assertEquals(NoDeepLink, nextIntent(intent).mainSource())
    }

    @Test
    fun aPushSourceExtraOpensItsLink() {
        signInOnboardedUser()
        // A parcelable PushLaunchSource carries campaign data and the link to open.
        val intent = launcherIntent()
            .putExtra("source", PushLaunchSource(mapOf("campaign" to "c-1"), "vocabapp://for-you"))

        assertEquals(DeepLink("vocabapp://for-you"), nextIntent(intent).mainSource())
    }

    @Test
    fun anUnreadableSourceExtraFallsBackToAPlainLaunch() {
        signInOnboardedUser()
        // The source extra here is a String, not the expected parcelable type, so reading it
        // yields nothing and the launch stays plain.
        val intent = launcherIntent().putExtra("source", "vocabapp://for-you")

        assertEquals(NoDeepLink, nextIntent(intent).mainSource())
    }

    @Test
    fun aSignedOutUserLosesTheSessionAndGoesToOnboarding() = runBlocking {
        signInOnboardedUser()
        val sessionStore = app.component.sessionStore.value
        // A session is saved for the user, and then the Firebase user is removed. The splash must
        // clear both the session and the stored user row.
        sessionStore.save("user-7", SignInUser("account-1"))
        FirebaseAuth.getInstance().currentUser = null

        assertEquals(OnboardingSource(DefaultOnboarding, null, false, false), nextIntent(launcherIntent()).onboardingSource())
        assertNull(sessionStore.getUserId())
        assertNull(app.component.database.value.userDao().getUser())
    }

    @Test
    fun aNewUserFromTheWebOnboardingGoesToTheWebOnboarding() = runBlocking {
        val preferences = app.component.preferences.value
        // Only the web onboarding id is present in the conversion data.
        preferences.updateConversionData(mapOf(LaunchDataRepository.KEY_WEB_ONBOARDING_ID to "web-1"))

        // Only the onboarding's id is known (no email), so no web profile comes along.
        assertEquals(OnboardingSource(Web2AppOnboarding, null, false, false), nextIntent(launcherIntent()).onboardingSource())
        // The web-to-app launch link is what gets recorded as the deep link in this case.
        assertEquals("exampleapp://web2app_app_launch", launchAnalytics.deepLink)
    }

    @Test
    fun aTokenThatCannotSignInLeavesTheUserOnTheWayToOnboarding() = runBlocking {
        val preferences = app.component.preferences.value
        // A token that fails to sign in still leaves the default onboarding as the route, while
        // its deep link is recorded.
        preferences.updateConversionData(
            mapOf(LaunchDataRepository.KEY_TOKEN to "token-1", LaunchDataRepository.KEY_DEEP_LINK to "exampleapp://w2a")
        )

        assertEquals(OnboardingSource(DefaultOnboarding, null, false, false), nextIntent(launcherIntent()).onboardingSource())
        assertEquals("exampleapp://w2a", launchAnalytics.deepLink)
    }

    @Test
    fun theCampaignLinkGivesCampaignOnboarding() {
        // The link is taken from CampaignOnboarding itself and sent with no user signed in.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CampaignOnboarding.deepLink)).setClass(app, SplashActivity::class.java)

        assertEquals(OnboardingSource(CampaignOnboarding, null, false, false), nextIntent(intent).onboardingSource())
    }
}
