/*
 * Tests the home that HomeViewModel3 builds in MainActivity, against a local server with the
 * selected course en-de, the lessons Greetings and Travel and a streak of 4. Some tests launch
 * with a LaunchTarget in the source extra. They then poll the view model's state until it is
 * HomeContent with the wanted tabs, course or selection. Others call buildTabs directly and
 * compare whole tab lists, so the test relies on the tabs' equality. A user is signed in by
 * setting FirebaseAuth's current user, and after each test it is cleared and the app's database is
 * closed.
 */
package com.cyrirel.words.main

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import com.cyrirel.words.authorization_presentation.AuthorizationActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.onboardedLauncherIntent
import robolectric.screenTexts
import unnamed.AccountPrompt
import unnamed.CourseProgress
import unnamed.CustomCourse
import unnamed.DeepLink
import unnamed.ForYouTab
import unnamed.GuestProfileTab
import unnamed.HomeContent
import unnamed.HomeCourse
import unnamed.HomeViewModel3
import unnamed.LanguageCourse
import unnamed.LaunchTarget
import unnamed.LessonsTab
import unnamed.LessonsTabConfig
import unnamed.NoDeepLink
import unnamed.PracticeTab
import unnamed.ProfileLink
import unnamed.ProfileTab
import unnamed.ProgressLevel
import unnamed.SignUpTab
import unnamed.SkillCourse
import unnamed.UserFlags
import unnamed.VideoFeedTab

@RunWith(RobolectricTestRunner::class)
class MainHomeTest : LocalServerTest(LocalApiServer(streakCount = 4).apply {
    /**
     * Only en-de is selected; tests that add en-fr leave it unselected, so the home starts on
     * en-de.
     */
    addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
    addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A2"))
    addLesson(LocalApiServer.Lesson("en-de", 12, "Travel", "A2"))
}) {
    private val app = RuntimeEnvironment.getApplication() as App

    /** The lessons tab of the control variant, as the home builds it. */
    private val lessonsTab = LessonsTab(LessonsTabConfig(false), com.cyrirel.words.R.string.tab_lessons)

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    /** MainActivity as the launcher starts it (SplashCallback: the "source" extra). */
    private fun launch(source: LaunchTarget) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", source)).setup()

    // ViewModelProvider on the activity returns the instance the screen already uses, so the test
    // sees the same state.
    private fun home(activity: MainActivity) = ViewModelProvider(activity)[HomeViewModel3::class.java]

    // Null while the state is anything other than HomeContent, so a poll's predicate reads null
    // until content arrives.
    private fun content(home: HomeViewModel3) = home.state.value as? HomeContent

    private fun signIn(anonymous: Boolean = false) {
        // The fake user's second value says whether the account is anonymous.
        FirebaseAuth.getInstance().currentUser = FirebaseUser("account-1", anonymous)
    }

    /** The intent the launcher starts next for a user who finished onboarding, opened by [link] (none: from the launcher's icon). */
    private fun launcherNextIntent(link: String?): Intent =
        onboardedLauncherIntent(server, link).also { assertEquals(MainActivity::class.java.name, it.component?.className) }

    @Test
    fun anOnboardedUserOnALanguageCourseWithAVideoFeedSeesItsTabAndVideos() {
        // The video feed is on for en-de and holds one video.
        server.setVideoFeed("en-de", true)
        server.addVideo(LocalApiServer.FeedVideo("v1", courseId = "en-de", title = "Street food tour"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcherNextIntent(null)).setup().get()

        // Lessons first, with the course's lessons; the feed, the video feed and practice follow.
        awaitText(activity, "Greetings")
        val texts = screenTexts(activity)
        // The onboarded launch gets Lessons, For You, Videos and Practice, and Profile is checked
        // next to be absent.
        assertTrue(texts.containsAll(listOf("Lessons", "For You", "Videos", "Practice")))
        assertFalse("Profile" in texts)

        click(activity, "Videos")
        awaitText(activity, "Street food tour")
    }

    @Test
    fun buildTabsGivesAGuestLessonsSignUpAndTheGuestProfile() {
        val home = home(launch(NoDeepLink).get())
        // The last value is the course's video feed flag, as the lambda in the next test names it.
        val progress = CourseProgress(HomeCourse("en-de", LanguageCourse), ProgressLevel("A2"), true)

        // Neither the course, the flags nor a profile link add a tab for a guest.
        val tabs = runBlocking { home.buildTabs(progress, UserFlags(true, true), ProfileLink, true) }

        // Lessons, then Sign up, always come first for the guest.
        assertEquals(listOf(lessonsTab, SignUpTab()), tabs.take(2))
        // The guest profile's prompt reads the account (none here, so no anonymous one) and the streak from the server.
        val profile = tabs[2] as GuestProfileTab
        assertEquals(AccountPrompt(true), profile.prompt)
        assertEquals(4, (profile.streak as unnamed.StreakModel).count)
        // Nothing follows the guest profile.
        assertEquals(3, tabs.size)
    }

    @Test
    fun buildTabsGivesTheVideoFeedOnlyToALanguageCourseThatHasOneAndTheFeedAsTheServerHasIt() {
        // With the feed set as available on the server, For You carries its something-new
        // indicator in every list below.
        server.setFeedAvailable(true)
        val home = home(launch(NoDeepLink).get())
        val flags = UserFlags(false, false)
        // Builds the tabs for a course type and its video feed flag, with the same flags, no
        // profile link and false each time.
        val tabs = { type: unnamed.HomeCourseType, videoFeed: Boolean ->
            runBlocking { home.buildTabs(CourseProgress(HomeCourse("en-de", type), ProgressLevel("A2"), videoFeed), flags, null, false) }
        }

        // Only a language course with a feed gets VideoFeedTab, placed between For You and
        // Practice. A language course without a feed, and a skill course even with one, get no
        // feed tab.
        assertEquals(listOf(lessonsTab, ForYouTab(somethingNewIndicator = true), VideoFeedTab(false), PracticeTab()), tabs(LanguageCourse, true))
        assertEquals(listOf(lessonsTab, ForYouTab(somethingNewIndicator = true), PracticeTab()), tabs(LanguageCourse, false))
        assertEquals(listOf(lessonsTab, ForYouTab(somethingNewIndicator = true), PracticeTab()), tabs(SkillCourse, true))
    }

    @Test
    fun buildTabsGivesTheProfileOnAProfileLinkEvenOnACustomCourseAndToAnAnonymousAccount() {
        val home = home(launch(NoDeepLink).get())
        // A custom course: no list built for it below has For You.
        val custom = CourseProgress(HomeCourse("mine", CustomCourse), ProgressLevel("A1"), false)
        val language = CourseProgress(HomeCourse("en-de", LanguageCourse), ProgressLevel("A2"), false)

        // The server has a streak of 4: the profile shows nothing new.
        assertEquals(listOf(lessonsTab, PracticeTab()), runBlocking { home.buildTabs(custom, UserFlags(false, true), null, false) })
        // A profile link adds the profile even on the custom course, between Lessons and Practice.
        assertEquals(listOf(lessonsTab, ProfileTab(false), PracticeTab()), runBlocking { home.buildTabs(custom, UserFlags(false, false), ProfileLink, false) })
        // A language course with these flags gets For You and the profile without any link.
        assertEquals(
            listOf(lessonsTab, ForYouTab(), ProfileTab(false), PracticeTab()),
            runBlocking { home.buildTabs(language, UserFlags(false, true), null, false) },
        )
    }

    @Test
    fun aCourseSwitchRebuildsTheTabsAndKeepsTheSelectedOne() {
        // A second course with a video feed, left unselected; en-de has no feed in this test.
        server.addCourse(LocalApiServer.Course("en-fr", "French", native = "fr", target = "en", level = "A1"))
        server.setVideoFeed("en-fr", true)
        signIn(anonymous = true)
        val activity = launch(DeepLink("vocabapp://profile")).get()
        val home = home(activity)
        // Waits for the profile link to have selected the profile tab.
        await({ home.state.value }) { content(home)?.selectedTab == ProfileTab(false) }
        assertFalse(content(home)!!.tabs.any { it is VideoFeedTab })

        // The profile's course click switches to a course with a video feed: its tab comes, the profile stays selected.
        awaitText(activity, "French")
        click(activity, "French")
        // The rebuilt tabs now hold the new course's feed tab.
        await({ home.state.value }) { content(home)!!.tabs.any { it is VideoFeedTab } }
        assertEquals(ProfileTab(false), content(home)!!.selectedTab)
    }

    @Test
    fun aGuestSeesTheGuestTabsAndSignUpOpensTheSignIn() {
        // No user is signed in, so the home shows the guest tabs.
        val activity = launch(NoDeepLink).get()
        awaitText(activity, "Sign up")
        assertTrue(screenTexts(activity).containsAll(listOf("Lessons", "Profile")))
        // Three tabs: Lessons, Sign up and the guest profile.
        assertEquals(3, content(home(activity))!!.tabs.size)

        click(activity, "Sign up")
        var started: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is kept in started
        // as soon as one is found.
        await { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(AuthorizationActivity::class.java.name, started!!.component?.className)
    }

    @Test
    fun thePracticeTabOpensTheAiTutorsLessons() {
        // One tutor lesson, whose title the Practice tab has to list.
        server.addTutorLesson(LocalApiServer.TutorLesson("en", 5, "Ordering coffee"))
        signIn()
        val activity = launch(NoDeepLink).get()
        awaitText(activity, "Practice")

        click(activity, "Practice")
        awaitText(activity, "Ordering coffee")
        assertEquals(PracticeTab(), content(home(activity))!!.selectedTab)
    }

    @Test
    fun theProfileLinkSelectsTheProfileTab() {
        signIn()
        val activity = launch(DeepLink("vocabapp://profile")).get()
        val home = home(activity)

        // The link's tab is built for it (a signed-in user's tabs have no profile otherwise) and selected.
        await({ home.state.value }) { content(home)?.selectedTab == ProfileTab(false) }
        // Lessons, For You, the linked profile and Practice, in that order.
        assertEquals(listOf(lessonsTab, ForYouTab(), ProfileTab(false), PracticeTab()), content(home)!!.tabs)
    }

    @Test
    fun aCourseTheServerCannotGiveEndsInTheCourseUnavailableNotice() {
        signIn()
        // The link asks for fr-it, a course the server does not have.
        val activity = launch(DeepLink("vocabapp://open-palm?course_id=fr-it")).get()

        awaitText(activity, "This course is not available")
        // The notice comes from the state's showCourseUnavailable flag.
        assertTrue(content(home(activity))!!.showCourseUnavailable)
    }

    @Test
    fun theForYouLinkOpensTheFeedAndSwitchingTabsChangesTheContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcherNextIntent("vocabapp://for-you")).setup().get()

        // The for-you link selects the For You tab: the streak and the course's lesson to continue from the server.
        await({ screenTexts(activity) }) {
            // 4 is the server's streak and Greetings the course's lesson to continue.
            content(home(activity))?.selectedTab == ForYouTab() && screenTexts(activity).containsAll(listOf("Greetings", "4"))
        }

        click(activity, "Practice")
        // Leaving For You takes its lesson off screen, and going back shows it again.
        awaitGone(activity, "Greetings")
        click(activity, "For You")
        awaitText(activity, "Greetings")
    }

    @Test
    fun aDeepLinkSentToTheRunningScreenReachesTheHome() {
        signIn(anonymous = true)
        val controller = launch(NoDeepLink)
        awaitText(controller.get(), "For You")
        val home = home(controller.get())

        // A profile link with a further segment still selects the profile.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://profile/x")))
        await({ home.state.value }) { content(home)?.selectedTab == ProfileTab(false) }

        // A link to the current course selects For You.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://course/en-de")))
        await({ home.state.value }) { content(home)?.selectedTab == ForYouTab() }
        awaitText(controller.get(), "Greetings")
    }

    @Test
    fun withoutTheServerTheHomeShowsItsOfflineLineAndNoTabs() {
        // The intent is built while the server is still up; only the activity then starts without
        // it.
        val intent = launcherNextIntent(null)
        server.close()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        awaitText(activity, "You are offline")
        // The offline line is the only text on screen, with no tabs at all.
        assertEquals(listOf("You are offline"), screenTexts(activity))
    }

    @Test
    fun aLessonLinkOfAnotherCourseSwitchesToItInTheCoursePickerAndOpensTheLesson() {
        server.addCourse(LocalApiServer.Course("en-fr", "French", native = "fr", target = "en", level = "A1"))
        server.addLesson(LocalApiServer.Lesson("en-fr", 21, "Bonjour", "A1"))
        // One step holding one true-or-false quiz, whose sentence the opened lesson shows.
        server.setLessonSteps("en-fr", 21, """[{"id":211,"quizzes":[{"id":1,"type":"true_or_false","practice_type":"new","sentence":"Chat means cat","true_false":true}]}]""")
        signIn()
        val controller = launch(NoDeepLink)
        val home = home(controller.get())
        // Waits until the home is on en-de, so the en-fr link arrives as a switch from it.
        await({ home.state.value }) { content(home)?.course?.id == "en-de" }

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://course/en-fr/lesson/21")))
        // The course picker offers en-fr; choosing it switches the course and opens lesson 21.
        awaitText(controller.get(), "en-fr")
        click(controller.get(), "en-fr")
        awaitText(controller.get(), "Chat means cat")
        // The home's course has become en-fr.
        assertEquals("en-fr", content(home)!!.course?.id)
    }
}
