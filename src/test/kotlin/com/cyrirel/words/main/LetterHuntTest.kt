package com.cyrirel.words.main

import android.content.Intent
import billing.PlayStoreBilling
import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.screenTexts
import unnamed.DeepLink
import unnamed.LetterHuntResult

/** Letter Hunt, from the `letter-hunt` link's hub in the main graph: today's puzzle and the past days. */
@RunWith(RobolectricTestRunner::class)
class LetterHuntTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App
    private val today = java.time.LocalDate.now()

    @After
    fun clearPurchase() = PlayStoreBilling.setPurchase(null)

    private fun openHub() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://letter-hunt"))).setup().get()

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

        fun guess(word: String) {
            for (i in word.indices) {
                click(activity, word[i].toString())
                awaitText(activity, word.substring(0, i + 1).padEnd(5, '_'))
            }
            click(activity, "Guess")
        }
        guess("CANER")
        awaitText(activity, "correct present present present present")
        awaitText(activity, "_____")
        guess("CRANE")
        awaitText(activity, "Found in 2 guesses")
        await({ server }) { runBlocking { app.component.letterHuntRepository.value.getToday().result } == LetterHuntResult(2, true) }
    }

    @Test
    fun unlimitedPlayWithAPurchaseGuessesARandomWord() {
        server.addLetterHuntDay(today.toString(), "crane")
        PlayStoreBilling.setPurchase("premium_annual")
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
    }

    @Test
    fun pastDaysAreLockedUntilAPurchaseThenOpenTheirGame() {
        for (daysAgo in 0..2L) server.addLetterHuntDay(today.minusDays(daysAgo).toString(), "word$daysAgo")
        val activity = openHub()
        awaitText(activity, "Past days")
        click(activity, "Past days")
        val yesterday = today.minusDays(1).toString()
        awaitText(activity, yesterday)
        assertEquals(listOf(yesterday, "Locked", today.minusDays(2).toString(), "Locked"),
            screenTexts(activity).filter { it == "Locked" || it.startsWith("20") })
        click(activity, yesterday)
        awaitText(activity, "Past days are played with unlimited access")

        // A purchase while the archive is open reloads it, unlocked; a day then opens its game.
        PlayStoreBilling.setPurchase("premium_annual")
        runBlocking { app.component.billingRepository.value.refreshPurchases() }
        awaitGone(activity, "Locked")
        click(activity, yesterday)
        awaitText(activity, "Start")
    }
}
