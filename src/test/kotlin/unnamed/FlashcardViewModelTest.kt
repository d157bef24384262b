/*
 * Exercises FlashcardViewModel and LearnWithSongsLessonViewModel as the main activity's
 * ViewModelProvider creates them, with their arguments passed through CreationExtras. They run
 * against a local API server seeded with one selected A2 course. Each test adds its revision words
 * or songs to the server before it creates the view model. It then posts events and waits with
 * idleUntil for the expected state, because the work runs asynchronously over the server.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.idleUntil

/** A flashcards revision session's view model, from the main activity's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class FlashcardViewModelTest : LocalServerTest(LocalApiServer().apply {
    addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
}) {
    private val app = RuntimeEnvironment.getApplication() as App

    // A word id joins the course, the song and the position, for example "en-de-null-1" when there
    // is no song, so ids stay distinct across courses and songs.
    private fun addWords(count: Int, courseId: String = "en-de", songId: String? = null) =
        (1..count).forEach { server.addRevisionWord(LocalApiServer.RevisionWord("$courseId-$songId-$it", courseId, "w$it", "t$it", songId)) }

    private fun session(args: SessionArgs): FlashcardViewModel {
        // A fresh activity for each session gives each view model its own store, so arguments
        // never mix between sessions.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // ARGS_KEY carries the args to the factory; starting from defaultViewModelCreationExtras
        // keeps the activity's own extras alongside.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(FlashcardViewModel.ARGS_KEY, args) }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[FlashcardViewModel::class.java]
    }

    private fun FlashcardViewModel.send(event: ScreenEvent, until: () -> Boolean) {
        postEvent(event)
        // The assert fails the test if idleUntil returned without the predicate holding.
        idleUntil(until)
        assertTrue(until())
    }

    @Test
    fun theDueWordsAreRevisedIntoRightAndWrongCards() {
        // Three words in another course are still counted, so the session below has six cards
        // while en-de stays the current course.
        addWords(3, courseId = "fr-de")
        addWords(3)
        val viewModel = session(SessionArgs(FlashcardSource("revision"), 0))
        viewModel.send(LoadRequested) { viewModel.currentState.variant == LevelUp }
        assertEquals(6 to 6, viewModel.currentState.flashcardsCount to viewModel.currentState.words.size)
        assertEquals(CurrentCourse(CourseRef("en-de"), "A2"), viewModel.currentState.currentCourse)

        val words = viewModel.currentState.words
        // A correct swipe on card 0 and a wrong one on card 1 put those cards into the success and
        // failed lists.
        viewModel.send(FlashcardSwipedEvent(CorrectAnswer.Default, 0)) { viewModel.currentState.successWords.isNotEmpty() }
        viewModel.send(FlashcardSwipedEvent(WrongAnswer.Default, 1)) { viewModel.currentState.failedWords.isNotEmpty() }
        assertEquals(listOf(words[0]) to listOf(words[1]), viewModel.currentState.successWords to viewModel.currentState.failedWords)
        assertEquals(3, viewModel.currentState.index)
        // Swiping the last card, index 5, ends the session with LevelReset.
        viewModel.send(FlashcardSwipedEvent(CorrectAnswer.Default, 5)) { viewModel.currentState.variant == LevelReset }
    }

    @Test
    fun aLessonRevisesItsOwnWordsAndBelowFiveCardsNoCardIsLoaded() {
        // Five words belong to song-1 and two belong to no song.
        addWords(5, songId = "song-1")
        addWords(2)
        // With 5 the five song words load in order; with 4, below, the variant is LevelBandLow and
        // the list stays empty.
        val lesson = session(SessionArgs(LessonIdRef("song-1"), 5))
        lesson.send(LoadRequested) { lesson.currentState.variant == LevelUp }
        assertEquals(List(5) { "w${it + 1}" }, lesson.currentState.words.map { (it as RevisionWord).word })

        val tooFew = session(SessionArgs(LessonIdRef("song-1"), 4))
        tooFew.send(LoadRequested) { tooFew.currentState.variant == LevelBandLow }
        assertEquals(emptyList<Any?>(), tooFew.currentState.words)
    }

    private fun songLesson(songId: String): LearnWithSongsLessonViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val input = LearnWithSongsLessonInput(songId, "cover.png", "The Band", "Rain", "3:05", "pop")
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(LearnWithSongsLessonViewModel.INPUT_KEY, input) }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[LearnWithSongsLessonViewModel::class.java]
    }

    // The song lasts 185 seconds and has two lyric lines, from 0 to 2 s and from 2 to 4 s, plus
    // two words with their translations.
    private fun addSong() = server.addSong(LocalApiServer.SongLesson(
        "song-1", "Rain", "The Band", "cover.png", 185, "v1",
        listOf(Triple("Rain falls", 0f, 2f), Triple("on the roof", 2f, 4f)),
        listOf(Triple("r1", "rain", "Regen"), Triple("r2", "roof", "Dach")),
    ))

    @Test
    fun aSongLessonLoadsItsSongAndRevisesItsWordsOnceTheyAreReady() {
        addSong()
        val lesson = songLesson("song-1")
        idleUntil { lesson.currentState.status == SongStatus.Loading }
        assertEquals("3:05" to listOf("rain", "roof"), lesson.currentState.resolvedSong?.duration to lesson.currentState.words.map { it.text })

        // Before the words are ready a revision opens the premium screen.
        lesson.postEvent(RevisionRequested)
        idleUntil { !lesson.events.isEmpty }
        // The event channel holds the premium request; tryReceive takes it without suspending.
        assertEquals(OpenPremium(PremiumScreenArgs(SongsPremiumSource, null, 30)), lesson.events.tryReceive().getOrNull())

        lesson.postEvent(WordListUpdate)
        idleUntil { lesson.currentState.isRevision }
        // One word reported as learned by the flashcards makes learnedWords hold one word; the
        // next WordListUpdate brings both words.
        lesson.postEvent(FlashcardsFinished(listOf(object : WordUidTrack {}), emptyList()))
        idleUntil { lesson.currentState.learnedWords.size == 1 }
        lesson.postEvent(WordListUpdate)
        idleUntil { lesson.currentState.learnedWords == listOf("rain", "roof") }
    }

    @Test
    fun anUnknownSongResolvesNothingAndTheLyricLineFollowsThePlayer() {
        // For an unknown id, loading turns on and then off, leaving no song and the Idle status.
        songLesson("song-9").let { unknown ->
            idleUntil { unknown.currentState.isLoadingSong }
            idleUntil { !unknown.currentState.isLoadingSong }
            assertEquals(null to SongStatus.Idle, unknown.currentState.resolvedSong to unknown.currentState.status)
        }
        addSong()
        val lesson = songLesson("song-1")
        idleUntil { lesson.currentState.resolvedSong != null }
        // A line's start is in it, its end is the next one's.
        lesson.postEvent(PlaybackProgress(2f, 185f, isPaused = false))
        idleUntil { lesson.currentState.progress == 2f }
        assertEquals(1, lesson.currentState.segmentIndex)
        lesson.postEvent(SeekTo(5f))
        idleUntil { lesson.currentState.progress == 5f }
        assertEquals(-1, lesson.currentState.segmentIndex)

        // Outside a revision a tapped word offers premium; closing the offer pauses.
        val word = lesson.currentState.words.first()
        lesson.postEvent(WordTapped(word, 120f))
        idleUntil { lesson.currentState.wordPopup != null }
        assertEquals(ScreenModeLearnWithPremium("rain"), lesson.currentState.mode)
        // Closing the offer removes the popup, sets the mode back to default and leaves the player
        // paused.
        lesson.postEvent(UnlockPopupClosed("rain"))
        idleUntil { lesson.currentState.wordPopup == null }
        assertEquals(ScreenModeDefault to true, lesson.currentState.mode to lesson.currentState.isPaused)
    }
}

