/*
 * Tests DetailViewModel, the Letter Hunt archive, as MainActivity's ViewModelProvider supplies it,
 * against a local server seeded with one day per date. Each test sets the PlayStoreBilling
 * purchase before calling archive(), so the first load already sees it. It then drives the view
 * model with postEvent and waits on currentState. The @After hook resets the purchase to null so
 * no test inherits another's access.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import billing.PlayStoreBilling
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.await

/** The Letter Hunt archive (DetailViewModel) from the main activity's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class LetterHuntArchiveTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val today = java.time.LocalDate.now()

    /**
     * Converts a java.time date to kotlinx's LocalDate, the type the pages use, through its ISO
     * string; day(5) is the date five days before today.
     */
    private fun day(daysAgo: Long) = LocalDate.parse(today.minusDays(daysAgo).toString())

    private fun archive(pastDays: Int): DetailViewModel {
        // The range is inclusive and starts at today, so pastDays = 35 seeds 36 days, each with
        // its own word.
        for (daysAgo in 0..pastDays.toLong()) server.addLetterHuntDay(today.minusDays(daysAgo).toString(), "word$daysAgo")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[DetailViewModel::class.java]
        // Returns only once the first load has ended, so callers read a settled state.
        await({ viewModel.currentState }) { !viewModel.currentState.isLoading }
        return viewModel
    }

    @After
    fun clearPurchase() = PlayStoreBilling.setPurchase(null)

    @Test
    fun prefetchingAddsTheNextPageOnceAndAPlayedDayIsRefreshedOnReturn() {
        PlayStoreBilling.setPurchase("premium_annual")
        val viewModel = archive(pastDays = 35)
        // The first load yields 30 of the 35 past days, with the purchase read as submitted.
        assertEquals(30 to true, viewModel.currentState.pages.size to viewModel.currentState.isSubmitted)

        viewModel.postEvent(PrefetchAction)
        // Waits for both the page count and the prefetch flag, so the next prefetch starts from a
        // settled state.
        await({ viewModel.currentState }) { viewModel.currentState.pages.size == 35 && !viewModel.currentState.isPrefetching }
        // The two pages cover all 35 days: a further prefetch loads nothing.
        viewModel.postEvent(PrefetchAction)
        await { !viewModel.currentState.isPrefetching }
        // Pages run from yesterday back to 35 days ago, so today is not listed.
        assertEquals((1..35L).map { day(it) }, viewModel.currentState.pages.map { it.checker })

        // With unlimited access a past day opens; played there, it shows its result once the archive is back.
        viewModel.postEvent(PlayWordClickedEvent(day(5)))
        // The result is written to the store directly, as a finished game would.
        runBlocking { (app as App).component.gameProgressStore.value.submitResult(day(5), true, 3) }
        viewModel.postEvent(OpenAction)
        // Pages start at day(1), so index 4 is day(5).
        await({ viewModel.currentState.pages[4] }) { viewModel.currentState.pages[4].item.result == LetterHuntResult(3, true) }
        assertTrue(viewModel.effects.tryReceive().isFailure)
    }

    @Test
    fun aFailedReloadIsAnErrorThatKeepsTheAccessAlreadyRead() {
        PlayStoreBilling.setPurchase("premium_annual")
        val viewModel = archive(pastDays = 2)
        // Closing the server makes the reload's request fail.
        server.close()
        viewModel.postEvent(ReloadAction)
        await({ viewModel.currentState }) { viewModel.currentState.isError }
        // The failed reload ends loading but keeps the submitted flag from the first load.
        assertEquals(false to true, viewModel.currentState.isLoading to viewModel.currentState.isSubmitted)
    }
}
