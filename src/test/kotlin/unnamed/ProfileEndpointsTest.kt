package unnamed

import com.cyrirel.words.App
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.runUntil

/** The profile's edit (its view model from the app's graph) and the profile's calls of UserApiClient, against the local server. */
@RunWith(RobolectricTestRunner::class)
class ProfileEndpointsTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component
    private val api = UserApiClient(component.httpClient.value, component.apiConfig.value)
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        collectors.cancel()
    }

    @Test
    fun theEditShowsTheServersAvatarsAndSavesTheNewName() {
        server.setProfile(LocalApiServer.Profile("u1", "a1", "Ann", "ann@example.com"))
        server.addAvatar("cat", "https://img.example/cat.png")
        server.addAvatar("fox", "https://img.example/fox.png")
        runBlocking { api.updateProfile(UpdateProfileRequest("fox", null, null)) }
        val viewModel = component.editProfileViewModel()
        val effects = ArrayList<EditProfileEffect>()
        collectors.launch { viewModel.getEffects().collect { effects.add(it) } }

        viewModel.onEvent(EditProfileEvent.LoadAvatars)
        runUntil { viewModel.getState().value.avatars.isNotEmpty() }
        assertEquals(listOf("fox", "cat"), viewModel.getState().value.avatars.map { it.id })
        assertEquals("fox", viewModel.getState().value.currentAvatar?.id)

        viewModel.onEvent(EditProfileEvent.UpdateProfile("Annie", "cat"))
        runUntil { effects.isNotEmpty() }
        assertEquals(false, viewModel.getState().value.isLoading)
        val profile = runBlocking { api.getProfile() }
        assertEquals(listOf("Annie", "cat"), listOf(profile.name, profile.avatarResponseModel?.id))
    }

    @Test
    fun aRefusedEditEndsLoadingWithNoEffectAndADeletedUserHasNoProfile() {
        server.setProfile(LocalApiServer.Profile("u1", "a1", "Ann", "ann@example.com"))
        val viewModel = component.editProfileViewModel()
        val effects = ArrayList<EditProfileEffect>()
        val loading = ArrayList<Boolean>()
        collectors.launch { viewModel.getEffects().collect { effects.add(it) } }
        collectors.launch { viewModel.getState().collect { loading.add(it.isLoading) } }

        viewModel.onEvent(EditProfileEvent.UpdateProfile("Annie", "none"))
        runUntil { loading == listOf(false, true, false) }
        assertEquals(emptyList<EditProfileEffect>(), effects)
        assertEquals("Ann", runBlocking { api.getProfile() }.name)

        runBlocking { api.deleteUser() }
        val gone = assertThrows(ClientRequestException::class.java) { runBlocking { api.getProfile() } }
        assertEquals(404, gone.response.status.value)
    }
}
