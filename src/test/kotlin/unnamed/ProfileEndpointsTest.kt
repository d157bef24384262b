/*
 * Tests the edit profile view model, ProfileViewModel and UserApiClient against the local server.
 * A UserApiClient is built directly from the graph's HTTP client and API config to set up and
 * check server state beside the view models. Flows are collected in an Unconfined scope that is
 * cancelled after each test. The ProfileViewModel tests seed a user and courses with seedUser and
 * wait with loaded. They then post events and read the events channel, the router's channel or the
 * state.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.profile.presentation.edit_profile.EditProfileEffect
import com.cyrirel.words.profile.presentation.edit_profile.EditProfileEvent
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.runUntil

/**
 * The rules of the profile (its view model from the main activity's graph), the profile's edit (from the app's graph)
 * and the profile's calls of UserApiClient, against the local server; the profile tab itself is ProfileTabTest's.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEndpointsTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component
    private val api = UserApiClient(component.httpClient.value, component.apiConfig.value)
    /**
     * Unconfined starts each collector at once, so no early emission is missed; tearDown cancels
     * the scope.
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        collectors.cancel()
    }

    @Test
    fun aRefusedEditEndsLoadingWithNoEffectAndADeletedUserHasNoProfile() {
        server.setProfile(LocalApiServer.Profile("u1", "a1", "Ann", "ann@example.com"))
        val viewModel = component.editProfileViewModel()
        val effects = ArrayList<EditProfileEffect>()
        val loading = ArrayList<Boolean>()
        collectors.launch { viewModel.getEffects().collect { effects.add(it) } }
        // Records every isLoading value in order, the initial one included.
        collectors.launch { viewModel.getState().collect { loading.add(it.isLoading) } }

        viewModel.onEvent(EditProfileEvent.UpdateProfile("Annie", "none"))
        // false, true, false is the initial state, the request under way and its end.
        runUntil { loading == listOf(false, true, false) }
        assertEquals(emptyList<EditProfileEffect>(), effects)
        // The server still holds the old name, so the edit did not reach it.
        assertEquals("Ann", runBlocking { api.getProfile() }.name)

        runBlocking { api.deleteUser() }
        // After deletion the profile call answers 404, thrown as ClientRequestException.
        val gone = assertThrows(ClientRequestException::class.java) { runBlocking { api.getProfile() } }
        assertEquals(404, gone.response.status.value)
    }

    private fun profileViewModel(): ProfileViewModel {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        return ViewModelProvider(activity)[ProfileViewModel::class.java]
    }

    private fun seedUser() {
        server.setProfile(LocalApiServer.Profile("u1", "a1", "Ann", "ann@example.com"))
        // Only the fourth field is set, which changes the name to "Ann Lee".
        runBlocking { api.updateProfile(UpdateProfileRequest(null, null, null, "Ann Lee", null, null)) }
        // German is the selected course and French an added one; lesson 7 belongs to German.
        server.addCourse(LocalApiServer.Course("en-de", "German", "en", "de", "A1", selected = true))
        server.addCourse(LocalApiServer.Course("en-fr", "French", "en", "fr", "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 7, "Greetings", "A1"))
    }

    /**
     * Ready only when loading is over, the profile has been read and the course container has
     * items.
     */
    private fun loaded(viewModel: ProfileViewModel) =
        viewModel.currentState.run { !loading && profile != null && owlContainer?.content?.items?.isNotEmpty() == true }

    @Test
    fun anUnboughtSpecialCourseOpensThePurchaseAndAChangedCourseListTheSync() {
        seedUser()
        val viewModel = profileViewModel()
        runUntil { loaded(viewModel) }
        // The second added course, French, is given ScreenTypeThree to stand for a special course
        // not yet bought.
        val special = viewModel.currentState.addedCourses[1].course.copy(type = ScreenTypeThree)
        viewModel.postEvent(OnSwitchCourseClicked2(special))
        runUntil { !viewModel.events.isEmpty }
        val source = CoursePurchaseSource("en-fr", CoursePurchaseOrigin)
        assertEquals(OpenCoursePurchase(PurchaseArgs(source), special), viewModel.events.tryReceive().getOrNull())
        // The server's selected course is still German, because the switch only opened the
        // purchase.
        assertEquals("en-de", runBlocking { component.coursesApi.value.myCourses() }.courses.single { it.isSelect }.id)

        viewModel.postEvent(ProfileRetryAction)
        runUntil { !viewModel.events.isEmpty }
        // A retry with the same course list reports no change.
        assertEquals(CoursesUnchanged, viewModel.events.tryReceive().getOrNull())
        server.addCourse(LocalApiServer.Course("en-it", "Italian", "en", "it", "A1"))
        viewModel.postEvent(ProfileRetryAction)
        // Once the server has a third course, the retry routes to the course sync screen.
        runUntil { !viewModel.router.channel.isEmpty }
        assertEquals(CourseSyncScreen(ProfileSourceSerializer), viewModel.router.channel.tryReceive().getOrNull())
    }

    @Test
    fun aRefusedGoogleSignInEndsLoadingAndADeletedUserLeavesNoProfile() {
        seedUser()
        val viewModel = profileViewModel()
        runUntil { loaded(viewModel) }
        viewModel.postEvent(OnGoogleTokenReceived("not-a-google-token"))
        runUntil { !viewModel.events.isEmpty }
        // An invalid token ends in SignInFailed, and loading is cleared.
        assertEquals(SignInFailed, viewModel.events.tryReceive().getOrNull())
        assertEquals(false, viewModel.currentState.loading)

        runBlocking { api.deleteUser() }
        // The switch to French starts a load after the user is deleted.
        viewModel.postEvent(OnSwitchCourseClicked2(viewModel.currentState.addedCourses[1].course))
        // The start's loads may still be running (their user read before the deletion): the state they leave is
        // followed by the switch's own load, which reads no user.
        runUntil { viewModel.currentState.owlContainer?.track?.id == "en-fr" && viewModel.currentState.profile == null }
        assertEquals(null, viewModel.currentState.profile)
    }
}
