package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Letter Hunt hub's view model, from the main activity's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class LetterHuntHubViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = LocalApiServer()
    private val today = java.time.LocalDate.now()

    init {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    private fun hub(): LetterHuntHubViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(LetterHuntHubViewModel.SOURCE_KEY, "home") }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[LetterHuntHubViewModel::class.java]
    }

    private fun LetterHuntHubViewModel.send(action: HubAction, until: () -> Boolean) {
        postEvent(action)
        val deadline = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun theHubShowsTodaysHuntAndTheStreakOfWonDays() {
        for ((daysAgo, word) in listOf(3L to "plant", 2L to "crane", 1L to "brick", 0L to "stone")) {
            server.addLetterHuntDay(today.minusDays(daysAgo).toString(), word)
        }
        val store = (app as App).component.gameProgressStore.value
        runBlocking {
            store.submitResult(LocalDate.parse(today.minusDays(3).toString()), true, 2)
            store.submitResult(LocalDate.parse(today.minusDays(2).toString()), false, 6)
            store.submitResult(LocalDate.parse(today.minusDays(1).toString()), true, 4)
        }
        val viewModel = hub()
        viewModel.send(RetryClicked) { !viewModel.currentState.isLoading }
        val state = viewModel.currentState
        // Yesterday is won, the day before lost: a streak of one, today's word still to play.
        assertEquals(listOf("STONE", 1, false, true, false), listOf(state.hunt?.word, state.streak, state.isStreakActive, state.hasActiveHunt, state.isError))
    }

    @Test
    fun noWordTodayIsAnErrorUntilARetryFindsIt() {
        val viewModel = hub()
        viewModel.send(RetryClicked) { !viewModel.currentState.isLoading }
        assertTrue(viewModel.currentState.isError)

        server.addLetterHuntDay(today.toString(), "stone")
        viewModel.send(RetryClicked) { !viewModel.currentState.isLoading && !viewModel.currentState.isError }
        assertEquals("STONE" to false, viewModel.currentState.hunt?.word to viewModel.currentState.isError)

        // Without premium the unlimited card offers unlimited play.
        var effect: Any? = null
        viewModel.send(UnlimitedCardClicked) { viewModel.effects.tryReceive().getOrNull()?.also { effect = it } != null }
        assertEquals(ShowUnlimitedOffer, effect)
    }
}
