/*
 * Opens MainActivity on the profile deep link against a local API server and checks the profile
 * tab's data and changes. openProfile seeds a profile for Ann, two courses with en-de selected,
 * one lesson and two achievements, optionally stores an avatar, and only then builds the activity.
 * Tests click by text and check the result on the server, through a UserApiClient or the
 * component's coursesApi, or through the paywall that was started.
 */
package com.cyrirel.words.main

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitText
import robolectric.click
import robolectric.composeRoot
import robolectric.nodes
import robolectric.startedPaywall
import unnamed.ScreenArgs
import unnamed.ScreenType
import unnamed.DeepLink
import unnamed.UpdateProfileRequest
import unnamed.UserApiClient

/** The home's profile tab, selected by the `profile` deep link: the user's data from the local server and its changes. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Built from the app component's HTTP client and API config, so the test reads and writes the
     * profile through the same settings the app uses.
     */
    private val api = UserApiClient(app.component.httpClient.value, app.component.apiConfig.value)

    @After
    fun tearDown() {
        app.component.database.value.close()
    }

    private fun openProfile(avatar: String? = null): Activity {
        server.setProfile(LocalApiServer.Profile("u1", "a1", "Ann", "ann@example.com"))
        // The avatar is stored on the server before the activity starts, and only when one is
        // given, so the edit opens with it as the current avatar.
        avatar?.let { runBlocking { api.updateProfile(UpdateProfileRequest(it, null, null)) } }
        server.addCourse(LocalApiServer.Course("en-de", "German", "en", "de", "A1", selected = true))
        server.addCourse(LocalApiServer.Course("en-fr", "French", "en", "fr", "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 7, "Greetings", "A1"))
        // a1 is unlocked and a2 locked; the tab has to show both titles.
        for ((id, unlocked) in listOf("a1" to true, "a2" to false)) {
            server.addAchievement(buildJsonObject {
                put("id", JsonPrimitive(id))
                put("slug", JsonPrimitive("slug-$id"))
                put("title", JsonPrimitive("Title $id"))
                put("description", JsonPrimitive(""))
                put("isUnlocked", JsonPrimitive(unlocked))
            })
        }
        // The "profile" deep link selects the profile tab as the activity starts.
        val intent = Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://profile"))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheServersProfileCoursesAndAchievementsAndSavesAnEdit() {
        server.addAvatar("cat", "https://img.example/cat.png")
        server.addAvatar("fox", "https://img.example/fox.png")
        // The profile starts with "fox", and the edit offers "fox" first.
        val profile = openProfile(avatar = "fox")
        for (text in listOf("Ann", "German", "French", "Title a1", "Title a2")) awaitText(profile, text)

        click(profile, "Edit profile")
        // The avatars offered, the current one first.
        awaitText(profile, "fox")
        // One step from "fox" reaches "cat", the other avatar added.
        click(profile, "Next avatar")
        awaitText(profile, "cat")
        // Taken from the unmerged tree: the first node that accepts SetText is used as the name
        // field.
        val field = nodes(composeRoot(profile).semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.SetText in it.config }
        // Sets "Annie" through the semantics action instead of typing key by key.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Annie"))
        click(profile, "Save")
        // Polls the server until the saved name arrives, then checks that the same save also
        // stored "cat" as the avatar.
        await { runBlocking { api.getProfile() }.name == "Annie" }
        assertEquals("cat", runBlocking { api.getProfile() }.avatarResponseModel?.id)
        // The save's effect closes the edit, and the tab shows the name saved.
        awaitText(profile, "My courses")
        awaitText(profile, "Annie")
    }

    @Test
    fun aCourseClickSwitchesTheCourseOnTheServerAndTheSettingsClickOpensSettings() {
        val profile = openProfile()
        awaitText(profile, "French")
        click(profile, "French")
        // single requires exactly one selected course, so the wait ends only once en-fr has
        // replaced en-de on the server.
        await { runBlocking { app.component.coursesApi.value.myCourses() }.courses.single { it.isSelect }.id == "en-fr" }

        click(profile, "Settings")
        // Settings for a user with no account shows "Not signed in".
        awaitText(profile, "Not signed in")
    }

    @Test
    fun aCourseNotBoughtOpensItsPurchaseTheCoursesCheckTellsTheyAreUpToDateAndTheDailyGoalOpensItsPicker() {
        // The special flag makes Spanish a course that has to be bought before it can be switched
        // to.
        server.addCourse(LocalApiServer.Course("en-es", "Spanish", "en", "es", "A1", special = true))
        val profile = openProfile()
        awaitText(profile, "Spanish")
        click(profile, "Spanish")
        // Billing answers unpaid: the special course is not switched to, its one-time purchase opens.
        assertEquals(ScreenArgs(ScreenType.RabbitOtV1.key, "profile"), startedPaywall(profile))

        click(profile, "Check my courses")
        awaitText(profile, "Your courses are up to date")

        // The daily goal opens the main graph's goal picker.
        click(profile, "Set a daily goal")
        // "5 min" is one of the goal picker's options, so its appearance shows the picker opened.
        awaitText(profile, "5 min")
    }
}
