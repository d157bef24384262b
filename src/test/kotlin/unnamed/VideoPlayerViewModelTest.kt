/*
 * Drives the promo video player's view model through playback events and checks its state. The
 * view model is built for one item whose file URL points nowhere. The send helper posts an event,
 * idles the main looper until the condition holds or five seconds pass, then asserts the
 * condition. The last part connects the view model to the app's playback event bus: an ItemViewed
 * state change emitted on the bus resets the player state, and the view model answers on the bus
 * with an ItemViewEvent for the item.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One item's promo video: its view model from the main activity's graph, on the real Media3 player. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App

    private fun player(): VideoPlayerViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The item id p1 is the id that the view model later reports on the bus.
        val item = PromoItemModel(PromoVideo("p1", "file:///nowhere/p1.mp4"), PromoDetails("Intro"))
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(VideoPlayerViewModel.ARGS_KEY, VideoArgs(item)) }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[VideoPlayerViewModel::class.java]
    }

    private fun VideoPlayerViewModel.send(event: PlaybackEvent, until: () -> Boolean = { true }) {
        postEvent(event)
        val deadline = System.currentTimeMillis() + 5_000
        // The do-while idles at least once, so an event sent with the default condition still gets
        // one pass of the looper before the next step.
        do {
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
        assertTrue(until())
    }

    @Test
    fun aStartIsIgnoredWhileSeekingAndAViewedItemResetsThePlayer() {
        val viewModel = player()
        viewModel.send(PlayClicked) { viewModel.currentState.isPlaying }
        viewModel.send(MuteClicked) { viewModel.currentState.isMuted }

        // While seeking, StartRequested changes nothing, and isPlaying keeps its earlier true.
        // PlayRequested ends the seek, and a Start after that is accepted.
        viewModel.send(SeekRequested(5_000)) { viewModel.currentState.isSeeking }
        viewModel.send(StartRequested)
        assertEquals(true, viewModel.currentState.isPlaying)
        viewModel.send(PlayRequested) { !viewModel.currentState.isSeeking }
        viewModel.send(StartRequested) { viewModel.currentState.isPlaying }

        // The list's "viewed" reaches the player through the app's bus; the player tells the bus the item was viewed.
        val bus = app.component.playbackEventBus.value
        // UNDISPATCHED starts the collector at once on this thread, so it is already waiting on
        // the bus before the emit below and cannot miss the answer.
        val told = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { bus.events.first { it is ItemViewEvent } }
        runBlocking { bus.events.emit(PlaybackStateChanged(ItemViewed)) }
        val deadline = System.currentTimeMillis() + 5_000
        // Loops until both the reset and the answer have arrived, because either one may come
        // first.
        while (!(viewModel.currentState == PlayerState() && told.isCompleted) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(PlayerState(), viewModel.currentState)
        // The answer names item p1.
        assertEquals(ItemViewEvent("p1", 0), runBlocking { told.await() })
    }
}
