package unnamed

import com.cyrirel.words.App
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile's calls of UserApiClient (with the app graph's client) against the local server. */
@RunWith(RobolectricTestRunner::class)
class ProfileEndpointsTest {
    private val server = LocalApiServer()
    private val api: UserApiClient

    init {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl)
        val component = (RuntimeEnvironment.getApplication() as App).component
        api = UserApiClient(component.httpClient.value, component.apiConfig.value)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    @Test
    fun aSavedEditIsWhatTheProfileGivesNext() = runBlocking {
        server.setProfile(LocalApiServer.Profile("u1", "a1", "Ann", "ann@example.com"))
        server.addAvatar("fox", "https://img.example/fox.png")

        val saved = api.updateProfile(UpdateProfileRequest("fox", "Annie", null))

        assertEquals("Annie", saved.name)
        val profile = api.getProfile()
        assertEquals(listOf("Annie", "ann@example.com", "fox"), listOf(profile.name, profile.email, profile.avatarResponseModel?.id))
        assertEquals(Avatar("fox", "https://img.example/fox.png"), api.getAvatars().current)
    }

    @Test
    fun anUnknownAvatarIsRefusedAndADeletedUserHasNoProfile() = runBlocking {
        server.setProfile(LocalApiServer.Profile("u1", "a1", "Ann", "ann@example.com"))

        val refused = assertThrows(ClientRequestException::class.java) { runBlocking { api.updateProfile(UpdateProfileRequest("none", null, null)) } }
        assertEquals(400, refused.response.status.value)

        api.deleteUser()
        val gone = assertThrows(ClientRequestException::class.java) { runBlocking { api.getProfile() } }
        assertEquals(404, gone.response.status.value)
    }
}
