/*
 * Tests PlayViewModel's banner step. The view model is built with creation extras holding PlayArgs
 * for one item. The events it puts on the graph's playback event bus are collected into a list and
 * compared, in order, at the end.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.idleUntil

/** The Letter Hunt banner step's bus events, its view model from the main activity's graph (the puzzle itself: LetterHuntTest). */
@RunWith(RobolectricTestRunner::class)
class PlayViewModelTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theBannerStepTicksAndTellsTheGameOpenedOnATap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val component = (app as App).component
        val analytics = Analytics(component.analyticsDispatcher.value)
        // The banner is requested and there are no puzzles yet.
        val args = PlayArgs(PlayItem("CRANE", PlayDetails(analytics, "letter_hunt"), analytics), showBanner = true, puzzles = emptyList())
        // The args are wrapped in SavedState under ARGS_KEY, which the factory reads when it
        // builds the view model.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(PlayViewModel.ARGS_KEY, SavedState(args)) }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[PlayViewModel::class.java]
        // The banner shows, loading while it has no puzzles.
        assertEquals(BannerVisibility.ShowImmediately to true, viewModel.currentState.bannerVisibility to viewModel.currentState.isBannerLoading)

        val seen = mutableListOf<Any?>()
        // Dispatchers.Unconfined starts the collector at once in this thread, so it is listening
        // before the first event is posted.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { component.playbackEventBus.value.events.collect { seen += it } }
        // Each event is handled in its own coroutine: the tap waits for the tick's event.
        viewModel.postEvent(PlayEvent.Tick)
        // Waiting for the first bus event before the tap keeps the list's order fixed.
        idleUntil { seen.size == 1 }
        viewModel.postEvent(PlayEvent.Click)
        idleUntil { seen.size == 2 }
        // Cancelling ends the collection so the coroutine does not outlive the test.
        job.cancel()
        // Both events carry the item's word, the tick before the open.
        assertEquals(listOf(PlayBusEvents.TickEvent("CRANE"), PlayBusEvents.OpenEvent("CRANE", 0)), seen)
    }
}
