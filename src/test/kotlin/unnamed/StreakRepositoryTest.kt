/*
 * Checks the streak repository from the app's component against a LocalApiServer started with no
 * current streak and a lost streak of 6. The base URL property is set before the repository is
 * read. The property is cleared and the server closed after each test. Restoring once moves the
 * lost length of 6 into the streak. A second restore finds nothing to restore, and the server's
 * 409 comes back as a ClientRequestException.
 */
package unnamed

import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import com.cyrirel.words.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StreakRepositoryTest {
    private val server = LocalApiServer(streakCount = 0, lostStreakCount = 6)
    private val repository: StreakRepository

    init {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl + "/")
        repository = (RuntimeEnvironment.getApplication() as App).component.streakRepository.value
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    @Test
    fun restoringBringsTheLostStreakBack() = runBlocking {
        // Before the restore the current length is 0 and the lost length is 6. After it the lost
        // length is gone and the current length is 6.
        assertEquals(StreakModel(0, streakLengthLost = 6, shieldsRemaining = 0), repository.fetchStreak(premium = true))
        repository.restoreStreak()
        assertEquals(StreakModel(6, shieldsRemaining = 0), repository.fetchStreak(premium = true))
    }

    @Test
    fun anErrorReplyReachesTheCaller() = runBlocking {
        repository.restoreStreak()
        // The repository does not catch the error, so the caller gets the ktor exception carrying
        // the reply status.
        val error = assertThrows(ClientRequestException::class.java) { runBlocking { repository.restoreStreak() } }
        assertEquals(409, error.response.status.value)
    }
}
