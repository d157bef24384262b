/*
 * Exercises the video feed repository against a LocalApiServer seeded with three videos. Each call
 * returns a Result. Where success is expected the tests unwrap it with getOrThrow, and where the
 * server refuses they read exceptionOrNull. The base URL property is set before the repository is
 * read from the component and cleared after each test. The watched-id preferences are checked on
 * their own.
 */
package unnamed

import com.cyrirel.words.App
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoFeedRepositoryTest {
    private val server = LocalApiServer()
    private val repository: ApiRepository

    init {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl + "/")
        repository = (RuntimeEnvironment.getApplication() as App).component.videoFeedRepository.value
        (1..3).forEach { server.addVideo(LocalApiServer.FeedVideo("v$it", productIds = if (it == 3) listOf("premium") else emptyList())) }
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    @Test
    fun theFeedPagesOnAndKeepsALikeAndAView() = runBlocking {
        // Three videos at two per page: the first page holds v1 and v2, and the second holds only
        // v3.
        val first = repository.fetchRange(1, 2, null, false).getOrThrow()
        assertEquals(listOf("v1", "v2"), first.videos.map { it.id })
        assertEquals(Pagination(2, 1, 2, 3), first.pagination)
        val second = repository.fetchRange(2, 2, null, false).getOrThrow()
        assertEquals(listOf("v3"), second.videos.map { it.id })
        assertEquals(listOf("premium"), second.videos.single().paywallInfo?.productIds)

        // Liking v2 and fetching it by id are what leave it liked, with one like, and viewed in
        // the next listing.
        repository.fetchFlag("v2", true).getOrThrow()
        repository.fetchById(12, "v2").getOrThrow()
        val v2 = repository.fetchRange(1, 2, null, false).getOrThrow().videos[1]
        assertEquals(Triple(true, 1, true), Triple(v2.liked, v2.likesCount, v2.viewed))

        // A restart lists the viewed video anew; the target video opens the feed.
        val restarted = repository.fetchRange(1, 2, "v3", true).getOrThrow().videos
        assertEquals(listOf("v3", "v1"), restarted.map { it.id })
        assertEquals(false, repository.fetchRange(1, 3, null, false).getOrThrow().videos[1].viewed)
    }

    @Test
    fun eachVideoWatchedTodayCountsOnce() = runBlocking {
        val preferences = (RuntimeEnvironment.getApplication() as App).component.videoFeedPreferences.value
        // addWatchedVideoId returns how many distinct ids are kept. Repeating v1 leaves the count
        // at 1, v2 raises it to 2, and clearing starts it over, so v2 alone counts 1.
        assertEquals(1, preferences.addWatchedVideoId("v1"))
        assertEquals(1, preferences.addWatchedVideoId("v1"))
        assertEquals(2, preferences.addWatchedVideoId("v2"))
        preferences.clearWatchedVideoIds()
        assertEquals(1, preferences.addWatchedVideoId("v2"))
    }

    @Test
    fun anUnknownVideoComesBackAsAFailedResult() = runBlocking {
        // The 404 for an unknown video comes back inside the Result instead of being thrown.
        val failure = repository.fetchFlag("gone", true).exceptionOrNull()
        assertTrue(failure is ClientRequestException && failure.response.status.value == 404)
        // Sending false for v1 leaves the server recording no interest in that video.
        repository.fetchText("v1", false).getOrThrow()
        assertEquals(false, server.isVideoInterested("v1"))
    }
}
