/*
 * Checks that the sign-in data source combines the current FirebaseAuth user with the profile that
 * the local server returns. The test sets the signed-in user directly on the auth instance and
 * clears it after each test, so no user carries over into the next test. The profile's language is
 * taken from the device locale, not from the server.
 */
package unnamed

import com.cyrirel.words.App
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.util.Locale
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest

@RunWith(RobolectricTestRunner::class)
class SignInDataSourceTest : LocalServerTest() {
    private val auth = FirebaseAuth.getInstance()
    private val dataSource = (RuntimeEnvironment.getApplication() as App).component.signInDataSource.value

    @After
    fun tearDown() {
        auth.currentUser = null
    }

    @Test
    fun theSignInIsTheAccountWithTheProfileFromTheApi() = runBlocking {
        server.setProfile(LocalApiServer.Profile("user-7", "account-1", "Ann"))
        auth.currentUser = FirebaseUser("account-1", false)

        val expected = SignIn(SignInUser("account-1"), SignInProfile("user-7", "Ann", Locale.getDefault().language))
        assertEquals(expected, dataSource.getSignIn())
    }

    @Test(expected = IllegalStateException::class)
    fun nobodySignedInHasNoSignIn() = runBlocking<Unit> {
        server.setProfile(LocalApiServer.Profile("user-7", "account-1", "Ann"))
        // With no current user the call throws IllegalStateException, even though the server has a
        // profile ready.
        dataSource.getSignIn()
    }
}
