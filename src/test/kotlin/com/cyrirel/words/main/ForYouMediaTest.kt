/*
 * Drives MainActivity under Robolectric against a local API server. The server starts with the
 * selected course en-de (native de, target en, level A2), one lesson and a streak of 4. Each test
 * opens the home through an onboarded user's launcher intent, which can carry a link. It then
 * clicks by visible text and waits for texts to show. Revision words, songs and feed videos are
 * added to the server before launch or between steps, so the next screen or reload reads them.
 */
package com.cyrirel.words.main

import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import billing.PlayStoreBilling
import com.cyrirel.words.App
import com.google.firebase.auth.FirebaseAuth
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitText
import robolectric.click
import robolectric.clickLast
import robolectric.onboardedLauncherIntent
import robolectric.screenTexts
import robolectric.startedPaywall
import unnamed.HomeContent
import unnamed.HomeViewModel3
import unnamed.LessonsTab
import unnamed.ScreenArgs

/** For You's flashcards and the video feed, as the launcher and the app's links open them, over the local server. */
@RunWith(RobolectricTestRunner::class)
class ForYouMediaTest : LocalServerTest(LocalApiServer(streakCount = 4).apply {
    /**
     * Marked selected, so it is the course the home opens on; its id en-de is the key the tests
     * add revision words, the video feed and its videos under.
     */
    addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
    /**
     * Greetings, lesson 11's title, is the text the tests wait for to know the home is back on
     * screen.
     */
    addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A2"))
}) {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        // Some tests set a premium purchase and others need none, as when the locked video must
        // open the paywall, so it is cleared after each test.
        PlayStoreBilling.setPurchase(null)
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    // setup() takes the activity through create, start and resume before it is returned; a null
    // link opens the home as the launcher's icon would.
    private fun launch(link: String?) = Robolectric.buildActivity(MainActivity::class.java, onboardedLauncherIntent(server, link)).setup().get()

    // Each number n becomes a word with id wn, front "word n" and back "Wort n": 3..6 adds w3 to
    // w6, the texts the card loop checks.
    private fun addWords(range: IntRange) =
        range.forEach { server.addRevisionWord(LocalApiServer.RevisionWord("w$it", "en-de", "word $it", "Wort $it")) }

    @Test
    fun myWordsShowsTooFewWordsThenRunsSixFlippedCardsToTheEndAndTheServerKeepsTheAnswers() {
        PlayStoreBilling.setPurchase("premium")
        // Two words only, under the five that the notice asks for, so My Words shows its notice
        // instead of cards.
        addWords(1..2)
        val activity = launch("vocabapp://for-you")
        awaitText(activity, "My Words")
        clickLast(activity, "My Words")
        awaitText(activity, "Fewer than five words to revise")
        // Its close goes back through the view model's navigator.
        click(activity, "Close")
        awaitText(activity, "Greetings")

        // Four more make six due words, enough for a session of six cards.
        addWords(3..6)
        clickLast(activity, "My Words")
        for (i in 1..6) {
            awaitText(activity, "word $i")
            assertFalse("Wort $i" in screenTexts(activity))
            click(activity, "Show translation")
            awaitText(activity, "Wort $i")
            // Cards 1 to 4 are known and cards 5 and 6 missed, which the summary counts as Known:
            // 4 and To revise: 2.
            click(activity, if (i <= 4) "I know it" else "I don't know it")
        }
        awaitText(activity, "Session finished")
        assertTrue(screenTexts(activity).containsAll(listOf("Known: 4", "To revise: 2")))
        // The answers reach the server after the screen has moved on, so the test polls until its
        // known set is exactly w1 to w4.
        await({ server.knownRevisionWords() }) { server.knownRevisionWords() == setOf("w1", "w2", "w3", "w4") }

        // The missed words' session: two words left due, too few for a session.
        click(activity, "Revise the missed words")
        awaitText(activity, "Fewer than five words to revise")
    }

    @Test
    fun aSongPlaysOnTheHostsPlayerThroughItsLyricsToItsWordsRevisionAndItsEnd() {
        // Its five word ids s1 to s5 match the revision words added next, which carry song-1 as
        // their last value.
        server.addSong(LocalApiServer.SongLesson(
            "song-1", "Rain", "The Band", "rain.png", 3, "v-rain",
            listOf(Triple("Rain falls", 0f, 1.5f), Triple("on the roof", 1.5f, 3f)), (1..5).map { Triple("s$it", "word $it", "Wort $it") },
        ))
        (1..5).forEach { server.addRevisionWord(LocalApiServer.RevisionWord("s$it", "en-de", "word $it", "Wort $it", "song-1")) }
        val activity = launch("vocabapp://for-you")
        awaitText(activity, "Rain")
        click(activity, "Rain")
        awaitText(activity, "Play")
        assertTrue(screenTexts(activity).containsAll(listOf("Rain falls", "on the roof", "word 1 - Wort 1")))

        // The song's audio from the server plays to its end: the words are ready to revise.
        click(activity, "Play")
        awaitText(activity, "Revise the song's words")
        click(activity, "Revise the song's words")
        for (i in 1..5) {
            awaitText(activity, "word $i")
            click(activity, "Show translation")
            awaitText(activity, "Wort $i")
            // Only the fifth word is missed, so four are counted as learnt.
            click(activity, if (i == 5) "I don't know it" else "I know it")
        }
        awaitText(activity, "Session finished")
        click(activity, "Skip")
        awaitText(activity, "Words learnt: 4")
        assertTrue("Next session" in screenTexts(activity))
        // Leaving goes back through the lesson's navigator.
        click(activity, "Leave the song")
        awaitText(activity, "Greetings")
    }

    @Test
    fun forYousSectionTabsShowTheSectionsTitles() {
        PlayStoreBilling.setPurchase("premium")
        addWords(1..5)
        val activity = launch("vocabapp://for-you")
        // Waits until My Words is on screen twice, so the sections have loaded before the check
        // below.
        await({ screenTexts(activity) }) { screenTexts(activity).count { it == "My Words" } == 2 }
        // None of the sections' ids may show: the tabs carry their titles only.
        assertFalse(screenTexts(activity).any { it in listOf("my-words", "my-books", "level-assessment", "learn-with-songs") })
    }

    @Test
    fun anEmptyFeedShowsItsEmptyStateWhoseReloadFindsTheVideosAndALockedVideoOpensThePaywall() {
        // The feed is on for en-de, but the server has no videos yet.
        server.setVideoFeed("en-de", true)
        val activity = launch(null)
        awaitText(activity, "Videos")
        click(activity, "Videos")
        awaitText(activity, "No videos yet")

        // Videos added after the empty state are seen only through Retry's reload.
        server.addVideo(LocalApiServer.FeedVideo("v1", courseId = "en-de", title = "Street food tour"))
        // v2 needs the premium product and no purchase is set, so moving on to it starts the
        // paywall.
        server.addVideo(LocalApiServer.FeedVideo("v2", courseId = "en-de", title = "Night market", productIds = listOf("premium")))
        click(activity, "Retry")
        awaitText(activity, "Street food tour")
        click(activity, "Next video")
        // The paywall started from the feed has video_feed in its screen args.
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "video_feed"), startedPaywall(activity))
        awaitText(activity, "Paused")
    }

    @Test
    fun theVideoLinkOpensTheFeedOnItsVideo() {
        server.setVideoFeed("en-de", true)
        server.addVideo(LocalApiServer.FeedVideo("v1", courseId = "en-de", title = "Street food tour"))
        server.addVideo(LocalApiServer.FeedVideo("v2", courseId = "en-de", title = "Night market"))
        // The link names v2, so the feed opens on it rather than on the first video.
        val activity = launch("vocabapp://video-feed/v2")
        awaitText(activity, "Night market")
        assertFalse("Street food tour" in screenTexts(activity))
    }

    @Test
    fun theFeedsEndGoesToTheLessonsThroughItsNavigator() {
        server.setVideoFeed("en-de", true)
        server.addVideo(LocalApiServer.FeedVideo("v1", courseId = "en-de", title = "Street food tour"))
        val activity = launch(null)
        awaitText(activity, "Videos")
        click(activity, "Videos")
        // With a single video on the server, the feed shows its end state without any swipe.
        awaitText(activity, "You watched every video")
        click(activity, "Go to lessons")
        // ViewModelProvider on the activity returns the home view model the screen already holds,
        // so its state can be watched here.
        val home = ViewModelProvider(activity)[HomeViewModel3::class.java]
        await({ home.state.value }) { (home.state.value as? HomeContent)?.selectedTab is LessonsTab }
        awaitText(activity, "Greetings")
    }
}
