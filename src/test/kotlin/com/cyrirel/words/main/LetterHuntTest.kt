/*
 * Plays Letter Hunt in MainActivity opened on the letter-hunt deep link, against a local server
 * given one puzzle word per date, keyed by the date's ISO text. Guesses are typed by clicking the
 * on-screen keys. After each letter the test waits for the board row, whose typed letters are
 * padded with underscores to five. Wins are checked on screen and through the app's
 * letterHuntRepository. Purchases come from PlayStoreBilling, are pulled into the app by
 * refreshPurchases and are cleared after each test. The result dialog sits in its own window, so
 * its Compose tree is read from Robolectric's latest dialog.
 */
package com.cyrirel.words.main

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import billing.PlayStoreBilling
import com.cyrirel.words.App
import com.cyrirel.words.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.composeRoot
import robolectric.nodes
import robolectric.screenTexts
import robolectric.startedPaywall
import robolectric.texts
import unnamed.DeepLink
import unnamed.LetterHuntResult

/** Letter Hunt, from the `letter-hunt` link's hub in the main graph: today's puzzle and the past days. */
@RunWith(RobolectricTestRunner::class)
class LetterHuntTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Read once per test instance; each puzzle day is added under this date or one before it, as
     * ISO year-month-day text.
     */
    private val today = java.time.LocalDate.now()

    @After
    fun clearPurchase() = PlayStoreBilling.setPurchase(null)

    /**
     * The hub opens from a DeepLink in the source extra, the same way the app's other links reach
     * MainActivity.
     */
    private fun openHub() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://letter-hunt"))).setup().get()

    /** The texts of each clickable node of [activity]'s screen (a key: its letter and its mark). */
    private fun buttons(activity: MainActivity) = nodes(composeRoot(activity).semanticsOwner.rootSemanticsNode)
        .filter { it.config.contains(SemanticsActions.OnClick) }.map { texts(listOf(it)) }

    /** The Compose root of the dialog shown last (the result dialog's window), while it shows. */
    private fun dialogRoot() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { composeRoot(it) }

    /**
     * Texts of every node in the shown dialog, taken from the unmerged tree so each text counts on
     * its own; empty when no dialog shows.
     */
    private fun dialogTexts() = dialogRoot()?.let { texts(nodes(it.semanticsOwner.unmergedRootSemanticsNode)) }.orEmpty()

    @Test
    fun todaysPuzzleMarksAGuessAndPostsTheWin() {
        server.addLetterHuntDay(today.toString(), "crane")
        val activity = openHub()
        awaitText(activity, "Play today's word")
        click(activity, "Play today's word")
        // The start, then the banner step, then the board.
        awaitText(activity, "Start")
        click(activity, "Start")
        awaitText(activity, "Tap to play")
        click(activity, "Tap to play")
        awaitText(activity, "Guess")

        // Types a word key by key and waits after each one: after C then A the row reads CA___.
        fun guess(word: String) {
            for (i in word.indices) {
                click(activity, word[i].toString())
                awaitText(activity, word.substring(0, i + 1).padEnd(5, '_'))
            }
            click(activity, "Guess")
        }
        // The help and the info sheet open and close.
        click(activity, "How to play")
        awaitText(activity, app.getString(R.string.letter_hunt_help_text))
        click(activity, "Close")
        awaitGone(activity, app.getString(R.string.letter_hunt_help_text))
        click(activity, "About")
        awaitText(activity, app.getString(R.string.letter_hunt_info_text))
        click(activity, "Close")
        awaitGone(activity, app.getString(R.string.letter_hunt_info_text))

        // CANER against CRANE: C is in place, and A, N, E and R are in the word but elsewhere,
        // hence one correct and four present.
        guess("CANER")
        awaitText(activity, "correct present present present present")
        // A fresh empty row waits for the next guess.
        awaitText(activity, "_____")
        // The keyboard marks the row's letters; a letter not guessed has no mark.
        val keys = buttons(activity)
        // Keys are compared as lists of their texts, letter then mark; B was never typed, so its
        // key holds the letter alone.
        assertTrue(keys.toString(), keys.containsAll(listOf(listOf("C", "correct"), listOf("A", "present"), listOf("R", "present"), listOf("B"))))
        guess("CRANE")
        awaitText(activity, "Found in 2 guesses")
        // Polls until the repository's result for today is two guesses, won.
        await({ server }) { runBlocking { app.component.letterHuntRepository.value.getToday().result } == LetterHuntResult(2, true) }

        // The confetti ends in the result; its dialog (the view model's ResultDialogScreen) goes home.
        awaitText(activity, "Well done!")
        awaitText(activity, "See result")
        click(activity, "See result")
        await({ dialogTexts() }) { "Found in 2 guesses" in dialogTexts() }
        // The dialog's nodes are not in the activity's tree, so Go home is found from the dialog
        // root and its click action is run directly.
        val home = dialogRoot()!!.semanticsOwner.rootSemanticsNode.let(::nodes)
            .first { it.config.contains(SemanticsActions.OnClick) && "Go home" in texts(listOf(it)) }
        home.config[SemanticsActions.OnClick].action!!.invoke()
        awaitGone(activity, "See result")
        // Home is reached once the hub's Past days and the dialog are both gone.
        await({ screenTexts(activity) }) { "Past days" !in screenTexts(activity) && dialogRoot() == null }
    }

    @Test
    fun backOnTheHubAfterTodaysWinItShowsTheWonDay() {
        server.addLetterHuntDay(today.toString(), "crane")
        val activity = openHub()
        // No day has been won yet.
        awaitText(activity, "0 days streak")
        click(activity, "Play today's word")
        awaitText(activity, "Start")
        click(activity, "Start")
        awaitText(activity, "Tap to play")
        click(activity, "Tap to play")
        awaitText(activity, "Guess")
        for (i in 1..5) {
            click(activity, "CRANE"[i - 1].toString())
            awaitText(activity, "CRANE".take(i).padEnd(5, '_'))
        }
        click(activity, "Guess")
        awaitText(activity, "Found in 1 guess")
        await({ server }) { runBlocking { app.component.letterHuntRepository.value.getToday().result } == LetterHuntResult(1, true) }

        // Back from the board returns to the hub, which now counts the win in its streak and no
        // longer offers today's game.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "1 day streak")
        assertTrue("Today's word found" in screenTexts(activity))
        assertTrue("Play today's word" !in screenTexts(activity))
    }

    @Test
    fun unlimitedWithoutUnlimitedAccessOpensTheOfferAndHelpShows() {
        server.addLetterHuntDay(today.toString(), "crane")
        val activity = openHub()
        awaitText(activity, "Unlimited play")
        click(activity, "How to play")
        awaitText(activity, app.getString(R.string.letter_hunt_help_text))
        click(activity, "Close")
        awaitGone(activity, app.getString(R.string.letter_hunt_help_text))

        // No purchase: the offer (the paywall) opens, and no game.
        click(activity, "Unlimited play")
        // Without a purchase, Unlimited play only starts the paywall, placed as letter_hunt_game,
        // and the hub stays.
        assertEquals("letter_hunt_game", startedPaywall(activity)?.placement)
        assertTrue(screenTexts(activity).contains("Unlimited play"))
    }

    @Test
    fun unlimitedPlayWithAPurchaseGuessesARandomWord() {
        server.addLetterHuntDay(today.toString(), "crane")
        PlayStoreBilling.setPurchase("premium_annual")
        // The purchase is pulled into the app before the hub opens, so the hub reads unlimited
        // access from the start.
        runBlocking { app.component.billingRepository.value.refreshPurchases() }
        val activity = openHub()
        awaitText(activity, "Unlimited play")
        click(activity, "Unlimited play")
        awaitText(activity, "Start")
        click(activity, "Start")
        awaitText(activity, "Tap to play")
        click(activity, "Tap to play")
        awaitText(activity, "Guess")
        for (i in 1..5) {
            click(activity, "CRANE"[i - 1].toString())
            awaitText(activity, "CRANE".take(i).padEnd(5, '_'))
        }
        click(activity, "Guess")
        awaitText(activity, "Found in 1 guess")

        // The practice game's next puzzle: a new board, to start again.
        awaitText(activity, "Next word")
        // Next word starts a fresh board at its Start step, and the last result goes away.
        click(activity, "Next word")
        awaitText(activity, "Start")
        awaitGone(activity, "Found in 1 guess")
    }

    @Test
    fun theArchiveLoadsMoreDaysAndCloses() {
        // Today and 31 past days: the archive's first page holds 30 of them.
        for (daysAgo in 0..31L) server.addLetterHuntDay(today.minusDays(daysAgo).toString(), "word$daysAgo")
        val activity = openHub()
        awaitText(activity, "Past days")
        click(activity, "Past days")
        // Of the 32 dates added, today back to 31 days ago, the first page ends at 30 days ago, so
        // the oldest day is not yet listed.
        awaitText(activity, today.minusDays(30).toString())
        assertTrue(today.minusDays(31).toString() !in screenTexts(activity))

        click(activity, "More days")
        // The second page brings the oldest day, and with nothing left to load the button goes.
        awaitText(activity, today.minusDays(31).toString())
        awaitGone(activity, "More days")

        click(activity, "Close")
        awaitText(activity, "Unlimited play")
    }

    @Test
    fun pastDaysAreLockedUntilAPurchaseThenOpenTheirGame() {
        // Today and the two days before it.
        for (daysAgo in 0..2L) server.addLetterHuntDay(today.minusDays(daysAgo).toString(), "word$daysAgo")
        val activity = openHub()
        awaitText(activity, "Past days")
        click(activity, "Past days")
        val yesterday = today.minusDays(1).toString()
        awaitText(activity, yesterday)
        // Only the dates, which start with 20, and the Locked marks are kept: each past day is
        // followed by its lock, and today is not among them.
        assertEquals(listOf(yesterday, "Locked", today.minusDays(2).toString(), "Locked"),
            screenTexts(activity).filter { it == "Locked" || it.startsWith("20") })
        click(activity, yesterday)
        // A locked day opens a notice, not its game.
        awaitText(activity, "Past days are played with unlimited access")

        // A purchase while the archive is open reloads it, unlocked; a day then opens its game.
        PlayStoreBilling.setPurchase("premium_annual")
        runBlocking { app.component.billingRepository.value.refreshPurchases() }
        // Waits until every lock has gone before the day is clicked again.
        awaitGone(activity, "Locked")
        click(activity, yesterday)
        awaitText(activity, "Start")
    }
}
