package com.cyrirel.words.main

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import com.cyrirel.words.splash_presentation.SplashActivity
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
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.screenTexts
import unnamed.DeepLink
import unnamed.ForYouTab
import unnamed.HomeViewModel3
import unnamed.LaunchTarget
import unnamed.LessonsTab
import unnamed.NoDeepLink
import unnamed.ProfileTab
import unnamed.UserEntity

@RunWith(RobolectricTestRunner::class)
class MainHomeTest : LocalServerTest(LocalApiServer(streakCount = 4).apply {
    addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
    addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A2"))
    addLesson(LocalApiServer.Lesson("en-de", 12, "Travel", "A2"))
}) {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    /** MainActivity as the launcher starts it (SplashCallback: the "source" extra). */
    private fun launch(source: LaunchTarget) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", source)).setup()

    /** The intent the launcher starts next for a user who finished onboarding, opened by [link]. */
    private fun launcherNextIntent(link: String): Intent {
        server.setProfile(LocalApiServer.Profile("user-7", "account-1", "Ann"))
        FirebaseAuth.getInstance().currentUser = FirebaseUser("account-1", false)
        runBlocking {
            app.component.database.value.userDao().insertUser(UserEntity(7, true, "en", "de", "en", "de", "A1", "en", "en", 0))
            app.component.userRepository.value.refreshUser()
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java)).setup().get()
        var next: Intent? = null
        await { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        return next!!
    }

    @Test
    fun theHomeShowsItsTabsAndSwitchingTabsChangesTheContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcherNextIntent("vocabapp://for-you")).setup().get()

        // The for-you link opens the home on the For You tab, with the course's lesson to continue from the server.
        awaitText(activity, "Greetings")
        val texts = screenTexts(activity)
        assertTrue(texts.containsAll(listOf("Lessons", "For You", "Profile", "Greetings", "4")))

        click(activity, "Profile")
        awaitGone(activity, "Greetings")
        click(activity, "For You")
        awaitText(activity, "Greetings")
    }

    @Test
    fun aDefaultLaunchOpensOnTheLessonsTab() {
        val activity = launch(NoDeepLink).get()
        val home = ViewModelProvider(activity)[HomeViewModel3::class.java]
        awaitText(activity, "For You")

        val state = home.uiState.value!!
        assertEquals(LessonsTab(), state.selectedTab)
        assertEquals(listOf(LessonsTab(), ForYouTab(), ProfileTab(false)), state.tabs)
        // The Lessons tab shows the course's lessons.
        awaitText(activity, "Greetings")
    }

    @Test
    fun aLinkToATabTheHomeDoesNotHaveOpensTheDefaultTab() {
        // A basic-access user's level-assessment link picks the start tab, which the home's tabs lack.
        val home = ViewModelProvider(launch(DeepLink("vocabapp://level-assessment")).get())[HomeViewModel3::class.java]
        await { home.uiState.value != null }
        assertEquals(LessonsTab(), home.uiState.value!!.selectedTab)
    }

    @Test
    fun aDeepLinkSentToTheRunningScreenReachesItsTabThroughDispatchRoute() {
        val controller = launch(NoDeepLink)
        awaitText(controller.get(), "For You")

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://profile/x")))
        val home = ViewModelProvider(controller.get())[HomeViewModel3::class.java]
        await({ home.uiState.value }) { home.uiState.value?.selectedTab == ProfileTab(false) }

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://course/en-de")))
        awaitText(controller.get(), "Greetings")
    }

    @Test
    fun withoutTheServerTheHomeStillComesUpWithoutContent() {
        server.close()
        val activity = launch(DeepLink("vocabapp://for-you")).get()
        val home = ViewModelProvider(activity)[HomeViewModel3::class.java]
        await { home.uiState.value != null }

        val state = home.uiState.value!!
        assertEquals(ForYouTab(), state.selectedTab)
        assertEquals(null, state.header)
        assertTrue(state.feedItems.isEmpty())
    }
}
