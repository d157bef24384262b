package unnamed

import android.content.Intent
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import localserver.LocalApiServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.composeRoot
import robolectric.nodes
import robolectric.onboardedLauncherIntent
import robolectric.screenTexts
import robolectric.typeText

/**
 * A lesson's quizzes of each kind, drawn through the view models of the graph that answer them (or inline, for the
 * kinds none answers), opened by the lesson's link over the local server: each group's lesson runs to its end, and
 * the Lessons tab reads it back as learned.
 */
@RunWith(RobolectricTestRunner::class)
class LessonQuizzesTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App

    init {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A1", selected = true))
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    /** The lesson opened by its link: straight in the main screen, or [signedIn] through the launcher as an onboarded user's. */
    private fun lesson(id: Long, quizzes: String, steps: String = """[{"id":${id * 10},"quizzes":[$quizzes]}]""", signedIn: Boolean = false): MainActivity {
        server.addLesson(LocalApiServer.Lesson("en-de", id, "Lesson $id", "A1"))
        server.setLessonSteps("en-de", id, steps)
        val link = "vocabapp://course/en-de/lesson/$id"
        val intent = if (signedIn) onboardedLauncherIntent(server, link) else Intent(app, MainActivity::class.java).putExtra("source", DeepLink(link))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.finishesLearned() {
        awaitText(this, "Lesson finished")
        click(this, "Finish")
        awaitText(this, "learned")
    }

    private fun MainActivity.type(text: String) = typeText(nodes(composeRoot(this).semanticsOwner.unmergedRootSemanticsNode), text)

    /** This-or-that and the sentence's gap: a wrong pick is tried again; passed after it, the quiz comes back in the revision. */
    @Test
    fun choiceQuizzesAnsweredWrongThenRightComeBackInTheRevisionAndTheLessonEnds() {
        val activity = lesson(21, """
            {"id":1,"type":"this_or_that","practice_type":"new","card":{"id":7,"text":"Hallo","definition":"hello"},
             "cards":[{"id":8,"text":"Tschüss"},{"id":7,"text":"Hallo"}]},
            {"id":2,"type":"sentence_spaced_option","practice_type":"new","sentence":"Ich ___ müde","word":"bin","words":["bist","bin","ist"]}""")
        awaitText(activity, "hello")
        click(activity, "Tschüss")
        awaitText(activity, "Wrong")
        click(activity, "Try again")
        awaitGone(activity, "Wrong")
        click(activity, "Hallo")
        awaitText(activity, "Right")
        click(activity, "Continue")

        awaitText(activity, "Ich ___ müde")
        click(activity, "ist")
        awaitText(activity, "Wrong")
        click(activity, "bin")
        awaitText(activity, "Right")
        click(activity, "Continue")

        awaitText(activity, "Revise the mistakes")
        click(activity, "Revise the mistakes")
        awaitText(activity, "hello")
        click(activity, "Hallo")
        awaitText(activity, "Right")
        click(activity, "Continue")
        awaitText(activity, "Ich ___ müde")
        click(activity, "bin")
        awaitText(activity, "Right")
        click(activity, "Continue")
        activity.finishesLearned()
    }

    /** Missing letters picked among those offered, and typed ones: a wrong letter counts, the right ones fill the word. */
    @Test
    fun letterQuizzesAnsweredWrongThenRightComeBackInTheRevisionAndTheLessonEnds() {
        val activity = lesson(22, """
            {"id":3,"type":"constructor_spaced","practice_type":"new","card":{"id":9,"text":"Katze"},"missing_letters_indexes":[2,5],
             "cards":[{"id":10,"text":"Hund"}]},
            {"id":4,"type":"constructor_spaced_keyboard","practice_type":"new","card":{"id":11,"text":"Hund","definition":"dog"},"missing_letters_indexes":[2,3]}""")
        fun missingLetters(wrongFirst: Boolean) {
            awaitText(activity, "K_tz_")
            if (wrongFirst) click(activity, screenTexts(activity).first { it.length == 1 && it != "a" })
            click(activity, "a")
            awaitText(activity, "Katz_")
            click(activity, "e")
            awaitText(activity, "Katze")
            click(activity, "Continue")
        }
        fun typedLetters(wrongFirst: Boolean) {
            awaitText(activity, "H__d")
            if (wrongFirst) {
                activity.type("x")
                awaitText(activity, "Clear x")
            }
            activity.type("u")
            awaitText(activity, "Hu_d")
            activity.type("n")
            awaitText(activity, "Hund")
            click(activity, "Continue")
        }
        missingLetters(wrongFirst = true)
        typedLetters(wrongFirst = true)
        awaitText(activity, "Revise the mistakes")
        click(activity, "Revise the mistakes")
        missingLetters(wrongFirst = false)
        typedLetters(wrongFirst = false)
        activity.finishesLearned()
    }

    /** Matching pairs of each kind: a wrong pair is undone, the right ones are listed; all found, the quiz goes on. */
    @Test
    fun matchingPairsOfEachKindArePairedAndTheLessonEnds() {
        fun pairs(id: Int, type: String, vararg pairs: Pair<String, String>) = """{"id":$id,"type":"$type","practice_type":"new","pairs_column":{
            "left":[${pairs.joinToString { """{"text":"${it.first}"}""" }}],"right":[${pairs.joinToString { """{"text":"${it.second}"}""" }}],
            "truePairs":[${pairs.joinToString { """{"text":"${it.first}=${it.second}"}""" }}]}}"""
        val activity = lesson(23, listOf(
            pairs(5, "matching_pairs", "cat" to "Katze", "dog" to "Hund", "cow" to "Kuh"),
            pairs(6, "matching_pairs_dash", "schön" to "er"),
            pairs(7, "matching_pairs_synonyms", "big" to "large"),
            pairs(8, "matching_pairs_antonyms", "hot" to "cold"),
        ).joinToString())
        awaitText(activity, "Katze")
        click(activity, "cat")
        click(activity, "Hund")
        click(activity, "cat")
        click(activity, "Katze")
        awaitText(activity, "cat Katze")
        for ((left, right) in listOf("dog" to "Hund", "cow" to "Kuh")) {
            click(activity, left)
            click(activity, right)
        }
        awaitText(activity, "Right")
        click(activity, "Continue")
        for ((left, right, shown) in listOf(Triple("schön", "er", "schön \u2014 er"), Triple("big", "large", "big large"), Triple("hot", "cold", "hot cold"))) {
            awaitText(activity, left)
            click(activity, left)
            click(activity, right)
            awaitText(activity, shown)
            click(activity, "Continue")
        }
        activity.finishesLearned()
    }

    /** The practice chat checks the answer sent (the stand-in's reply shows) and Continue goes on; cards, tips and sentences without a view model go on. */
    @Test
    fun thePracticeChatChecksTheAnswerAndTheQuizzesToReadGoOnAndTheLessonEnds() {
        val activity = lesson(24, """
            {"id":12,"type":"ai_check","practice_type":"new","card":{"id":13,"text":"Describe your day"}},
            {"id":14,"type":"card","practice_type":"new","card":{"id":15,"text":"Brot","definition":"bread"}},
            {"id":16,"type":"grammar","practice_type":"new","title":"Articles","tip":"der, die, das"},
            {"id":17,"type":"grammar_card","practice_type":"new","title":"Plural","tip":"-en"},
            {"id":18,"type":"sentence_constructor","practice_type":"new","sentence":"Ich bin hier"}""", signedIn = true)
        awaitText(activity, "Describe your day")
        activity.type("Ich war im Park")
        click(activity, "Send")
        awaitText(activity, "You wrote \"Ich war im Park\": 4 words.")
        awaitText(activity, "Ich war im Park")
        click(activity, "Continue")
        for (text in listOf("bread", "der, die, das", "-en", "Ich bin hier")) {
            awaitText(activity, text)
            click(activity, "Continue")
        }
        activity.finishesLearned()
    }

    /** With the chat's socket refused, the chat's failed line shows, again after Retry, and Skip goes on. */
    @Test
    fun aRefusedPracticeChatOffersRetryAndSkipGoesOn() {
        server.practiceChat.close()
        val activity = lesson(29, """{"id":12,"type":"ai_check","practice_type":"new","card":{"id":13,"text":"Describe your day"}}""", signedIn = true)
        awaitText(activity, "The chat could not be reached")
        click(activity, "Retry")
        awaitText(activity, "The chat could not be reached")
        click(activity, "Skip")
        activity.finishesLearned()
    }

    private val trueFalse = """{"id":31,"type":"true_or_false","practice_type":"new","sentence":"Brot means bread","true_false":true},
        {"id":32,"type":"true_or_false","practice_type":"new","sentence":"Zug means train","true_false":true}"""

    /** Back in the middle of a lesson asks before leaving: Continue stays in the lesson, Leave closes it. */
    @Test
    fun backInTheMiddleAsksAndItsChoicesWork() {
        val activity = lesson(25, trueFalse)
        awaitText(activity, "Brot means bread")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Leave the lesson?")
        click(activity, "Continue")
        awaitGone(activity, "Leave the lesson?")
        click(activity, "True")
        awaitText(activity, "Zug means train")

        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Leave the lesson?")
        click(activity, "Leave")
        awaitGone(activity, "Zug means train")
        awaitText(activity, "Lesson 25")
    }

    /** The finished lesson's way out: the exit sheet starts it again or (no next lesson) leaves; a running streak shows instead. */
    @Test
    fun theFinishedLessonsExitSheetStartsItAgainOrLeavesAndARunningStreakTakesItsPlace() {
        val activity = lesson(26, trueFalse)
        fun finish() {
            awaitText(activity, "Brot means bread")
            click(activity, "True")
            awaitText(activity, "Zug means train")
            click(activity, "True")
            awaitText(activity, "Lesson finished")
        }
        finish()
        click(activity, "Leave")
        awaitText(activity, "Where to next?")
        click(activity, "Start the lesson again")
        finish()
        click(activity, "Leave")
        awaitText(activity, "Where to next?")
        click(activity, "Leave")
        awaitText(activity, "learned")

        server.setStreakCount(3)
        click(activity, "Lesson 26")
        finish()
        click(activity, "Leave")
        awaitText(activity, "3 days streak")
        awaitGone(activity, "Lesson finished")
    }

    /** A lesson finished after a finished one asks for a rating on the screen it returns to; Close closes it. */
    @Test
    fun aLessonFinishedAfterAFinishedOneAsksForARatingWhereItReturns() {
        val activity = lesson(28, trueFalse)
        fun finish() {
            awaitText(activity, "Brot means bread")
            click(activity, "True")
            awaitText(activity, "Zug means train")
            click(activity, "True")
            activity.finishesLearned()
        }
        finish()
        click(activity, "Lesson 28")
        finish()
        awaitText(activity, "Do you like the app? Rate it")
        click(activity, "Close")
        awaitGone(activity, "Do you like the app? Rate it")
    }

    /** A lesson left at its second step and opened again in the same session offers to go on there or to start again at its first. */
    @Test
    fun aLessonLeftAtAStepOffersToGoOnThereOrToStartAgain() {
        val activity = lesson(27, "", """[{"id":271,"quizzes":[{"id":41,"type":"true_or_false","practice_type":"new","sentence":"Brot means bread","true_false":true}]},
            {"id":272,"quizzes":[$trueFalse]}]""")
        awaitText(activity, "Quiz 1 of 1")
        click(activity, "True")
        awaitText(activity, "Next step")
        click(activity, "Next step")
        awaitText(activity, "Quiz 1 of 2")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Leave the lesson?")
        click(activity, "Leave")
        awaitText(activity, "Lessons")
        awaitText(activity, "Lesson 27")
        click(activity, "Lesson 27")
        awaitText(activity, "Go on where you left off?")
        awaitText(activity, "Quiz 1 of 2")
        click(activity, "Start the lesson again")
        awaitText(activity, "Quiz 1 of 1")
        awaitGone(activity, "Go on where you left off?")
    }
}
