package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.idleUntil
import unnamed.LetterMark.*

/** The Letter Hunt puzzle's view model, from the main activity's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class WordGameViewModelTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val today = java.time.LocalDate.now().toString()

    init {
        server.addLetterHuntDay(today, "crane")
    }

    private fun WordGameViewModel.send(event: WordGameEvent, until: () -> Boolean = { true }) {
        postEvent(event)
        idleUntil(until)
    }

    private fun WordGameViewModel.guess(word: String) {
        word.forEach { letter -> send(CharEntered(letter)) { currentState.currentGuess.lastOrNull() == letter.uppercaseChar() } }
        val rows = currentState.guesses.size
        send(RejectEvent) { currentState.guesses.size > rows }
    }

    @Test
    fun todaysWordIsGuessedAndItsResultPosted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(WordGameViewModel.MODE_KEY, today)
            set(WordGameViewModel.PUZZLE_ID_KEY, "CRANE")
        }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[WordGameViewModel::class.java]
        viewModel.send(ErrorDismissed) { viewModel.currentState.puzzle != null } // the first load ends, then the day is opened
        viewModel.send(GameFinishedEvent) { !viewModel.currentState.isLoading }
        assertEquals("CRANE", viewModel.currentState.puzzle?.word)

        viewModel.guess("caner")
        val row = viewModel.currentState.guesses.single().cells
        assertEquals("CANER" to listOf(Correct, Present, Present, Present, Present), row.joinToString("") { "${it.letter}" } to row.map { it.mark })

        viewModel.guess("crane")
        viewModel.send(ErrorDismissed) { viewModel.currentState.pendingResult != null }
        assertEquals(GameStateWin(2, viewModel.currentState.guesses), viewModel.currentState.gameStatus)
        assertEquals(LetterHuntResult(2, true), runBlocking { (app as App).component.letterHuntRepository.value.getToday().result })
    }

    @Test
    fun theBannerStepTicksAndTellsTheGameOpenedOnATap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val component = (app as App).component
        val analytics = Analytics(component.analyticsDispatcher.value)
        val args = PlayArgs(PlayItem("CRANE", PlayDetails(analytics, "letter_hunt"), analytics), showBanner = true, puzzles = emptyList())
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(PlayViewModel.ARGS_KEY, SavedState(args)) }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[PlayViewModel::class.java]
        // The banner shows, loading while it has no puzzles.
        assertEquals(BannerVisibility.ShowImmediately to true, viewModel.currentState.bannerVisibility to viewModel.currentState.isBannerLoading)

        val seen = mutableListOf<Any?>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { component.playbackEventBus.value.events.collect { seen += it } }
        viewModel.postEvent(PlayEvent.Tick)
        viewModel.postEvent(PlayEvent.Click)
        idleUntil { seen.size == 2 }
        job.cancel()
        assertEquals(listOf(PlayBusEvents.TickEvent("CRANE"), PlayBusEvents.OpenEvent("CRANE", 0)), seen)
    }
}
