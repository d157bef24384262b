/*
 * Checks the For You tab end to end through the main activity, and directly through HomeViewModel,
 * over a local server. The server is seeded with a streak count of 4, two courses with English
 * selected, and three lessons. UI tests launch the activity as an onboarded user and drive it by
 * its visible texts. View model tests call onAction and read the destinations it puts on
 * navigator.channel. The purchase and the signed-in user are set globally through PlayStoreBilling
 * and FirebaseAuth, so tearDown resets both after each test.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import billing.PlayStoreBilling
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The For You tab ([HomeViewModel] of the main activity's graph) over the local server. */
@RunWith(RobolectricTestRunner::class)
class ForYouTest : LocalServerTest(LocalApiServer(streakCount = 4).apply {
    addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
    addCourse(LocalApiServer.Course("fr-de", "French", native = "de", target = "fr", level = "A1"))
    addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A2"))
    addLesson(LocalApiServer.Lesson("en-de", 12, "Travel", "A2"))
    addLesson(LocalApiServer.Lesson("fr-de", 21, "Bonjour", "A1"))
}) {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        PlayStoreBilling.setPurchase(null)
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    // Each song has one lyric line and one word, its lowercase title, so the titles can be found
    // as text on the screen.
    private fun addSong(id: String, title: String) = server.addSong(LocalApiServer.SongLesson(
        id, title, "The Band", "$id.png", 185, "v-$id", listOf(Triple("$title falls", 0f, 2f)), listOf(Triple("$id-w", title.lowercase(), "Regen")),
    ))

    /**
     * The main activity as the launcher opens it for a user who finished onboarding, on the For You tab. The account is
     * anonymous: the home gives it the profile tab, where the course is switched.
     */
    private fun launchForYou() =
        Robolectric.buildActivity(MainActivity::class.java, onboardedLauncherIntent(server, "vocabapp://for-you", anonymous = true)).setup()

    /** The view model of a main activity whose home shows another tab than For You (so no screen takes its events). */
    private fun viewModel(): HomeViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        return ViewModelProvider(activity)[HomeViewModel::class.java]
    }

    @Test
    fun forYouShowsTheServersSectionsOpensWordsSongsAndTheAssessmentAndFollowsACourseSwitch() {
        PlayStoreBilling.setPurchase("premium")
        addSong("song-1", "Rain")
        addSong("song-2", "Sun")
        // A session has five cards at least.
        listOf("house" to "Haus", "tree" to "Baum", "door" to "Tür", "road" to "Straße", "bread" to "Brot").forEachIndexed { i, (word, translation) ->
            server.addRevisionWord(LocalApiServer.RevisionWord("en-$i", "en-de", word, translation))
        }
        // The speaking assessment for en lets Level assessment start session 1 on the server.
        server.addSpeakingAssessment("en")
        val controller = launchForYou()
        var activity = controller.get()

        // The lesson to continue, the streak, both songs; no books: the books' empty state.
        val sections = listOf("Greetings", "4", "Rain", "Sun", "Nothing here yet")
        await({ screenTexts(activity) }) { screenTexts(activity).containsAll(sections) }

        clickLast(activity, "My Words")
        awaitText(activity, "house")
        click(activity, "Show translation")
        awaitText(activity, "Haus")
        click(activity, "I know it")
        awaitText(activity, "tree")
        click(activity, "Back")
        awaitText(activity, "Learn with songs")
        clickLast(activity, "Learn with songs")
        awaitText(activity, "Back")
        click(activity, "Rain")
        awaitText(activity, "rain - Regen")
        click(activity, "Back")
        awaitText(activity, "Level assessment")
        clickLast(activity, "Level assessment")
        // A session showing up on the server proves the assessment started; the app then returns
        // to For You.
        await { server.speakingSession(1) != null }
        awaitText(activity, "For You")

        // A rotation: the new activity's For You is the same view model, which still follows the course switch.
        activity = controller.recreate().get()
        awaitText(activity, "Greetings")
        click(activity, "Profile")
        awaitText(activity, "French")
        // After the switch to French in Profile, For You shows that course's lesson, Bonjour.
        click(activity, "French")
        click(activity, "For You")
        awaitText(activity, "Bonjour")
    }

    @Test
    fun withoutAPurchaseMyWordsAndTheAssessmentOpenThePaywallAndWithoutSongsTheIntro() {
        val activity = launchForYou().get()
        awaitText(activity, "My Words")

        clickLast(activity, "My Words")
        startedPaywall(activity)
        clickLast(activity, "Level assessment")
        startedPaywall(activity)
        // Without a purchase no speaking session is created on the server.
        assertNull(server.speakingSession(1))

        clickLast(activity, "Learn with songs")
        awaitText(activity, "Songs to learn with come soon")
    }

    @Test
    fun theAssessmentCarriesItsPassedResultAndAContinuedLessonOpensFromHome() {
        PlayStoreBilling.setPurchase("premium")
        // The passed assessment reaches AssessmentArgs as its second value, true.
        server.setLevelAssessmentPassed("en-de")
        val viewModel = viewModel()
        // Waits for both sections, so the actions below act on loaded data.
        await { viewModel.state.value.sections.any { it is AssessmentSection } && viewModel.state.value.sections.any { it is ContinueSection } }

        viewModel.onAction(ForYouAction.OpenTab(ForYouSectionTab.LEVEL_ASSESSMENT))
        await { !viewModel.navigator.channel.isEmpty }
        // tryReceive takes the waiting destination without suspending, and getOrNull gives null if
        // the channel is empty.
        assertEquals(AssessmentDestination(AssessmentArgs(AssessmentOrigin, true)), viewModel.navigator.channel.tryReceive().getOrNull())

        // Lesson 11's id and title go into ContentArgs, together with the FromHome origin.
        viewModel.onAction(ForYouAction.OpenContinue(11, "Greetings"))
        await { !viewModel.navigator.channel.isEmpty }
        assertEquals(ContentDestination(ContentArgs(11, "Greetings", FromHome)), viewModel.navigator.channel.tryReceive().getOrNull())
    }

    @Test
    fun withEveryLessonLearntThereIsNothingToContinueAndOpeningContentDoesNothing() {
        // With both en-de lessons learnt, the first section is a ContinueSection holding null.
        server.learnLessons("en-de", 11, 12)
        val viewModel = viewModel()
        await { viewModel.state.value.sections.any { it is ContinueSection } }
        assertEquals(ContinueSection(null), viewModel.state.value.sections.first())

        viewModel.onAction(ForYouAction.OpenContinue(11, "Greetings"))
        viewModel.onAction(ForYouAction.OpenTab(ForYouSectionTab.MY_BOOKS))
        // The books' destination comes after the content's, which never comes.
        await { !viewModel.navigator.channel.isEmpty }
        assertEquals(MyBooksDestination, viewModel.navigator.channel.tryReceive().getOrNull())
    }

    @Test
    fun scrollingToATabScrollsToItsSectionThenOpensIt() {
        addSong("song-1", "Rain")
        val viewModel = viewModel()
        // ScrollToTab first sets scrollPosition to the songs section's index plus one, and only
        // later sends SongsDestination.
        viewModel.onAction(ForYouAction.ScrollToTab(ForYouSectionTab.LEARN_WITH_SONGS))
        await { viewModel.state.value.scrollPosition != null }
        val index = viewModel.state.value.sections.indexOfFirst { it is SongsSection }
        assertEquals(index + 1, viewModel.state.value.scrollPosition)
        // Nothing is on the channel yet when the scroll position appears, which shows that opening
        // comes after scrolling.
        assertTrue(viewModel.navigator.channel.isEmpty)
        await { !viewModel.navigator.channel.isEmpty }
        assertEquals(SongsDestination, viewModel.navigator.channel.tryReceive().getOrNull())
    }

    @Test
    fun onlySectionsWithSomethingInThemHaveATabAndWithoutTheServerAllAreEmptyAndTheStreakStaysLoading() {
        val viewModel = viewModel()
        await { viewModel.state.value.tabs is TabsLoaded }
        // No songs, no books: their sections are in the list, empty, without a tab.
        assertEquals(TabsLoaded(listOf(ForYouSectionTab.MY_WORDS, ForYouSectionTab.LEVEL_ASSESSMENT)), viewModel.state.value.tabs)
        assertEquals(FOR_YOU_SECTION_ORDER, viewModel.state.value.sections.map { it.key })

        // Once the server is closed, a new view model loads no tabs, its header stays
        // HeaderLoading and an error is set.
        server.close()
        val offline = viewModel()
        await { offline.state.value.tabs is TabsLoaded }
        assertEquals(TabsLoaded(emptyList()), offline.state.value.tabs)
        assertEquals(HeaderLoading, offline.state.value.header)
        assertTrue(offline.state.value.error != null)
    }

    @Test
    fun aBoughtProductRefreshesTheFeedOnlyWhenTheUserOwnsIt() {
        addSong("song-1", "Rain")
        val viewModel = viewModel()
        val songs = { viewModel.state.value.sections.filterIsInstance<SongsSection>().firstOrNull()?.songs?.size }
        await { songs() == 1 }
        addSong("song-2", "Sun")

        var done = false
        // done is set only after refreshIfOwned returns, so the check below runs after the refresh
        // has finished and found no purchase.
        viewModel.viewModelScope.launch { viewModel.refreshIfOwned("premium"); done = true }
        await { done }
        assertEquals(1, songs())

        // With the purchase set, the refresh reloads the feed and the second song appears.
        PlayStoreBilling.setPurchase("premium")
        viewModel.viewModelScope.launch { viewModel.refreshIfOwned("premium") }
        await { songs() == 2 }
    }
}
