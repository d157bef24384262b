/*
 * Tests the graph's game progress store and Letter Hunt repository against a local server whose
 * init seeds today as "crane" and yesterday as "plant". JUnit makes a new instance for each test,
 * so each test starts with those two days. Results are posted through submitResult and read back
 * through the archive and the saved games.
 */
package unnamed

import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest

/** Letter Hunt's store and repository, from the app's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class LetterHuntStoreTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component
    private val today = java.time.LocalDate.now()
    private val yesterday = LocalDate.parse(today.minusDays(1).toString())

    init {
        server.addLetterHuntDay(today.toString(), "crane", "a bird")
        server.addLetterHuntDay(yesterday.toString(), "plant")
    }

    @Test
    fun aPostedResultIsInTheArchiveAndASecondOneIsAResolvedConflict() = runBlocking {
        val store = component.gameProgressStore.value
        assertEquals("CRANE", component.letterHuntRepository.value.getToday().word)
        // An unplayed day loads as its puzzle, not played, with no result.
        assertEquals(SavedDay(LetterHuntPuzzle("PLANT", "PLANT", null), false, null), store.loadSavedGame(yesterday))

        assertEquals(SubmitSucceeded(LetterHuntResult(3, true)), store.submitResult(yesterday, true, 3))
        // single() requires exactly one item, so the archive lists yesterday but not today.
        val archived = component.letterHuntRepository.value.loadArchive(1, 10).items.single()!!
        assertEquals(true to LetterHuntResult(3, true), archived.played to archived.result)
        // Posting the same result again is a conflict marked resolved; a different result leaves
        // it unresolved.
        assertEquals(SubmitConflict(resolved = true), store.submitResult(yesterday, true, 3))
        assertEquals(SubmitConflict(resolved = false), store.submitResult(yesterday, false, 6))
        // A date with no seeded day cannot take a result.
        assertEquals(SubmitUnavailable, store.submitResult(LocalDate(2001, 1, 1), true, 1))
    }

    @Test
    fun anUnfinishedGameIsKeptUntilItsDayIsCleared() = runBlocking {
        val store = component.gameProgressStore.value
        store.storeSavedGame(LetterHuntInProgressGame(yesterday, "PLANT", listOf("CRANE")))
        // Clearing matches the date as well as the word, so a different date leaves the game in
        // place.
        store.clearProgress(LocalDate(2001, 1, 1), "PLANT")
        assertEquals(listOf("CRANE"), store.loadSavedGame()?.guesses)
        store.clearProgress(yesterday, "PLANT")
        assertNull(store.loadSavedGame())
    }
}
