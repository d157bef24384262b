/*
 * Drives the video feed view model from a set-up MainActivity against a local server seeded with
 * twelve videos, where only v2 has a product id. The local await polls for up to five seconds,
 * moving the main looper's clock forward by a step on each round, and fails if the condition is
 * still false at the end. viewed() reads a video's viewed flag straight from the repository, so
 * the server-side effects of the view model's events can be checked. The first page loads ten
 * videos, and Next fetches the remaining two.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest

/** The video feed tab's view model, from the main activity's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class VideoFeedViewModelTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App

    init {
        (1..12).forEach { server.addVideo(LocalApiServer.FeedVideo("v$it", productIds = if (it == 2) listOf("premium") else emptyList())) }
    }

    private fun viewModel(): VideoFeedViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        return ViewModelProvider(activity)[VideoFeedViewModel::class.java]
    }

    /**
     * The step sets how far each round moves the looper's clock. A longer step lets delayed work
     * run well within the five-second real-time limit.
     */
    private fun await(step: Duration = Duration.ofMillis(10), until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(10)
        }
        assertTrue(until())
    }

    /**
     * Fetches all twelve videos in one page so that any of them can be found by id.
     */
    private fun viewed(id: String) = runBlocking { app.component.videoFeedRepository.value.fetchRange(1, 12, null, false).getOrThrow().videos.first { it.id == id }.viewed }

    @Test
    fun theFeedPagesOnKeepsAViewAndALockedVideoOpensThePaywall() {
        val viewModel = viewModel()
        await { viewModel.currentState.videos.size == 10 && !viewModel.currentState.isLoading }

        // Swiping on from a video reports how long it played; the locked one it lands on opens the paywall, paused.
        viewModel.postEvent(VideoEvent.PageChanged(0, 1, 5))
        // The wait needs both the new index and the server's viewed flag for v1. Index 1 is v2,
        // the locked video.
        await { viewModel.currentState.currentIndex == 1 && viewed("v1") }
        assertEquals(true, viewModel.currentState.isPaused)
        assertEquals(NavigateTo(NavigationRequest(PaywallRoute)), viewModel.effects.tryReceive().getOrNull())

        viewModel.postEvent(VideoEvent.PageChanged(1, 2, 1))
        await { viewModel.currentState.currentIndex == 2 }
        // Moving on to v3, which is unlocked, lifts the pause.
        assertEquals(false, viewModel.currentState.isPaused)
        viewModel.postEvent(VideoEvent.VideoViewed("v3"))
        await { "v3" in viewModel.currentState.viewedVideoIds }
        // VideoViewed stored v3 in the watched-id preferences, so adding v4 brings the count to 2.
        assertEquals(2, runBlocking { app.component.videoFeedPreferences.value.addWatchedVideoId("v4") })

        // Next past the ten loaded videos fetches page 2 with the last two, after which the end is
        // reached.
        viewModel.postEvent(VideoEvent.Next)
        await { viewModel.currentState.videos.size == 12 }
        assertEquals(2, viewModel.currentState.currentPage)
        assertTrue(viewModel.currentState.hasReachedEnd())
        // Next at the end fetches nothing, and the size stays at 12. The interest choice goes to
        // the server for v3, which is still the current video at index 2.
        viewModel.postEvent(VideoEvent.Next)
        viewModel.postEvent(VideoEvent.InterestSelected(true))
        await { server.isVideoInterested("v3") == true }
        assertEquals(12, viewModel.currentState.videos.size)
    }

    @Test
    fun aFeedThatCannotLoadEndsInTheErrorStateAfterItsRetries() {
        server.close()
        val viewModel = viewModel()
        // The server is closed, so loading keeps failing. One-second steps move the clock through
        // the retries' delays quickly, and the state ends in error, not loading, with no videos.
        await(Duration.ofSeconds(1)) { viewModel.currentState.isError }
        assertEquals(Pair(false, emptyList<Video>()), viewModel.currentState.isLoading to viewModel.currentState.videos)
    }
}
