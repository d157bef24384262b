/*
 * Tests the Letter Hunt hub in two ways: through the deep link that MainActivity opens, and
 * through LetterHuntHubViewModel taken with creation extras. The link test seeds days and results,
 * then reads the texts of the Compose semantics tree. The view-model test posts HubActions and
 * waits on state or on the effects channel. Two waiting helpers are used: a local await that polls
 * the main looper, and idleUntil behind send.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest
import robolectric.composeRoot
import robolectric.idleUntil
import robolectric.nodes
import robolectric.texts

/** The Letter Hunt hub, opened by its link in the main graph or its view model taken from the activity's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class LetterHuntHubViewModelTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val today = java.time.LocalDate.now()

    private fun hub(): LetterHuntHubViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The extras copy the activity's defaults and add SOURCE_KEY, so the factory builds the
        // view model with source "home".
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(LetterHuntHubViewModel.SOURCE_KEY, "home") }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[LetterHuntHubViewModel::class.java]
    }

    private fun await(condition: () -> Boolean) {
        // Polling stops after ten seconds without failing; a timeout only shows in the asserts
        // that follow.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each round runs the main looper 20 ms ahead and sleeps 20 ms of real time, so both
            // posted UI work and work finishing on other threads can complete.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun screenTexts(activity: Activity): List<String> {
        // Before Compose has set its content there is no root, and the result is an empty list
        // rather than an error.
        val owner = composeRoot(activity.window.decorView) ?: return emptyList()
        return texts(nodes(owner.semanticsOwner.unmergedRootSemanticsNode))
    }

    private fun LetterHuntHubViewModel.send(action: HubAction, until: () -> Boolean) {
        // The event is posted first; idleUntil then waits for the given condition.
        postEvent(action)
        idleUntil(until)
    }

    @Test
    fun theLetterHuntLinkOpensTheHubWithTodaysHuntAndTheStreakOfWonDays() {
        for ((daysAgo, word) in listOf(3L to "plant", 2L to "crane", 1L to "brick", 0L to "stone")) {
            server.addLetterHuntDay(today.minusDays(daysAgo).toString(), word)
        }
        val store = (app as App).component.gameProgressStore.value
        // Three days back is won, two back lost, yesterday won and today unplayed.
        runBlocking {
            store.submitResult(LocalDate.parse(today.minusDays(3).toString()), true, 2)
            store.submitResult(LocalDate.parse(today.minusDays(2).toString()), false, 6)
            store.submitResult(LocalDate.parse(today.minusDays(1).toString()), true, 4)
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://letter-hunt"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Yesterday is won, the day before lost: a streak of one, today's word still to play.
        await { "1 day streak" in screenTexts(activity) }
        // The text list is the failure message, so a mismatch shows what the screen held.
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("1 day streak", "Play today's word", "Past days")))
    }

    @Test
    fun noWordTodayIsAnErrorUntilARetryFindsIt() {
        val viewModel = hub()
        // No day is seeded yet, so the first retry ends in an error.
        viewModel.send(RetryClicked) { !viewModel.currentState.isLoading }
        assertTrue(viewModel.currentState.isError)

        server.addLetterHuntDay(today.toString(), "stone")
        viewModel.send(RetryClicked) { !viewModel.currentState.isLoading && !viewModel.currentState.isError }
        // The seeded "stone" comes back upper-cased.
        assertEquals("STONE" to false, viewModel.currentState.hunt?.word to viewModel.currentState.isError)

        // Without premium the unlimited card offers unlimited play.
        var effect: Any? = null
        // tryReceive takes the effect off the channel, so it is kept in effect the moment it
        // arrives; the loop ends on the first one.
        viewModel.send(UnlimitedCardClicked) { viewModel.effects.tryReceive().getOrNull()?.also { effect = it } != null }
        assertEquals(ShowUnlimitedOffer, effect)
    }
}
