/*
 * Checks how the user repository produces the onboarding status and the profile, using the
 * database and FirebaseAuth from the app's component. With nobody signed in it returns null and
 * stores nothing. Once an account is signed in and a user row exists, it keeps the server's
 * profile in the profile table. Closing the server afterwards shows that the status is then
 * answered from what was kept, not from the network.
 */
package unnamed

import com.cyrirel.words.App
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component
    private val database = component.database.value
    private val auth = FirebaseAuth.getInstance()
    private val repository = component.userRepository.value

    @After
    fun tearDown() {
        auth.currentUser = null
        database.close()
    }

    @Test
    fun theSignedInAccountsProfileIsKeptAndTheKeptStatusAnswers() = runBlocking {
        server.setProfile(LocalApiServer.Profile("user-7", "account-1", "Ann", "ann@example.com"))
        // Nobody is signed in yet, so nothing is returned or kept, even though the server already
        // has a profile.
        assertNull(repository.getOnboardingStatus())
        assertNull(database.profileDao().getProfile())

        auth.currentUser = FirebaseUser("account-1", false)
        database.userDao().insertUser(UserEntity(7, true, "en", "de", "en", "de", "A1", "en", "en", 0))
        assertEquals(OnboardingStatus(true), repository.getOnboardingStatus())
        // The kept profile holds the server's id, account, name and email, and leaves the
        // remaining fields null.
        assertEquals(
            ProfileEntity("user-7", "account-1", "Ann", "ann@example.com", null, null, null, null, null),
            database.profileDao().getProfile(),
        )
        server.close()
        // The server is closed at this point, yet the same status comes back.
        assertEquals(OnboardingStatus(true), repository.getOnboardingStatus())
    }
}
