/*
 * Exercises course switching and course adding end to end: the CoursesApi and course repository,
 * the lesson feed that follows the selected course, the category feed opened by a section deep
 * link, the course picker and the add-course screen. Every test starts with en-de selected and
 * es-de added, each with one lesson, so the feed's titles show which course is active. View models
 * come from the app component. Their events and effects are collected into lists in their own
 * viewModelScope, and runUntil waits for those lists to change. The graph's database is closed
 * after each test.
 */
package unnamed

import com.cyrirel.words.App
import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import androidx.lifecycle.viewModelScope
import com.cyrirel.words.core_presentation.features.add_course.subcourses.CoursesEvent as SubcoursesEvent
import com.cyrirel.words.core_presentation.features.courses.CoursesEvent
import com.cyrirel.words.core_presentation.features.courses.PickCourseState
import com.cyrirel.words.core_presentation.features.courses.PickCourseViewModel
import addcourse.ScreenState
import com.cyrirel.words.core_presentation.features.main.add_course.AddCourseViewModel
import com.cyrirel.words.core_presentation.features.main.add_course.AddCourseViewModel.NavigationEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import nativelanguage.NativeEvent
import targetlanguage.TargetEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.runUntil
import robolectric.await
import robolectric.awaitText
import robolectric.click
import robolectric.screenTexts
import android.content.Intent
import com.cyrirel.words.main.MainActivity
import org.robolectric.Robolectric

/** The course switch (POST /v1/courses/switcher) through the graph's CoursesApi, read back by the lesson feed. */
@RunWith(RobolectricTestRunner::class)
class CourseSwitchTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component

    /**
     * en-de is selected, so the feed starts with Greetings only.
     */
    init {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A1", selected = true))
        server.addCourse(LocalApiServer.Course("es-de", "Spanish", native = "de", target = "es", level = "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A1"))
        server.addLesson(LocalApiServer.Lesson("es-de", 21, "Hola", "A1"))
    }

    @After
    fun tearDown() {
        component.database.value.close()
    }

    /**
     * The lesson feed's titles, read from the content repository; they follow the selected course.
     */
    private suspend fun feedTitles() =
        component.contentRepository.value.getItems(ContentType.LESSON).getOrThrow().map { it.title }

    @Test
    fun switchingTheCourseChangesTheFeed() = runBlocking {
        assertEquals(listOf("Greetings"), feedTitles())

        // Activate selects es-de; the feed and myCourses both see the change afterwards.
        component.coursesApi.value.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Activate("es-de"))))

        assertEquals(listOf("Hola"), feedTitles())
        // Exactly one course is selected after the switch.
        assertEquals(listOf("es-de"), component.coursesApi.value.myCourses().courses.filter { it.isSelect }.map { it.id })
    }

    @Test
    fun anAddedCourseIsTheUsersButNotSelected() = runBlocking {
        // Add, with a level, gives the user fr-de without selecting it, so en-de stays selected
        // and the feed does not change.
        component.coursesApi.value.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Add("fr-de", "B1"))))

        val courses = component.coursesApi.value.myCourses().courses.associate { it.id to it.isSelect }
        assertEquals(mapOf("en-de" to true, "es-de" to false, "fr-de" to false), courses)
        assertEquals(listOf("Greetings"), feedTitles())
    }

    /**
     * Parses a section link. The cast throws for any link that does not parse to
     * RouteTarget.NullValue.
     */
    private fun sectionFeed(link: String): CategoryFeedViewModel {
        val section = DeepLinkParser.parseDeepLinkOrNull(link) as RouteTarget.NullValue
        return component.categoryFeedViewModel(section.section)
    }

    /**
     * The feed's titles, taken from its bookmarkedNotes list.
     */
    private fun CategoryFeedViewModel.titles() = state.value.bookmarkedNotes.map { it.title }

    @Test
    fun aSectionLinkOpensItsCategoryFeedWhichKeepsALockedLessonAndFollowsTheCourseSwitch() {
        // Lessons are grouped by cover: two grammar lessons for en-de (one of them locked by free
        // = false), one speaking lesson, and one grammar lesson for es-de with a single true/false
        // step.
        server.addLesson(LocalApiServer.Lesson("en-de", 12, "Articles", "A1", cover = "grammar"))
        server.addLesson(LocalApiServer.Lesson("en-de", 13, "Plurals", "A1", free = false, cover = "grammar"))
        server.addLesson(LocalApiServer.Lesson("en-de", 14, "Small talk", "A1", cover = "speaking"))
        server.addLesson(LocalApiServer.Lesson("es-de", 22, "Ser y estar", "A1", cover = "grammar"))
        server.setLessonSteps("es-de", 22, """[{"id":221,"quizzes":[{"id":6,"type":"true_or_false","practice_type":"new","sentence":"Ser means to be","true_false":true}]}]""")
        val app = RuntimeEnvironment.getApplication()
        // The grammar section link, given as the source extra, opens the category feed.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("source", DeepLink("learnapp://course/grammar"))).setup().get()

        // The section's lessons, without the For You tab's ("Greetings", no section) under it.
        await({ screenTexts(main) }) { screenTexts(main).let { "Plurals" in it && "Greetings" !in it } }
        // Exactly en-de's grammar lessons in server order; the locked one is listed too.
        assertEquals(listOf("Articles", "Plurals"), screenTexts(main))
        // A locked lesson's tap (the user has no premium) is kept for the purchase.
        click(main, "Plurals")
        // The tracker's pendingId becomes 13, the locked lesson's id.
        runUntil { component.lockedLessonTracker.value.pendingId == 13L }

        // Switches through the repository while the feed stays open; the feed then shows only
        // es-de's grammar lesson.
        runBlocking { component.courseRepository.value.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Activate("es-de")))) }
        await({ screenTexts(main) }) { screenTexts(main) == listOf("Ser y estar") }

        // A free lesson's tap opens the lesson flow on its first quiz, as the lesson link does.
        click(main, "Ser y estar")
        // The first quiz's sentence from the steps set for lesson 22.
        awaitText(main, "Ser means to be")
    }

    @Test
    fun backFromThePurchaseUnpaidDropsTheKeptLessonAndOpensNothing() = runBlocking {
        // The speaking section's feed, built straight from the graph without an activity.
        val feed = sectionFeed("learnapp://course/speaking")
        // Waits for the first load to end before the pending lesson is checked.
        runUntil { feed.state.value.selectedStyle != FeedLoading }
        // A locked lesson kept as if its purchase had been started; no lesson with id 15 is on the
        // server.
        component.lockedLessonTracker.value.savePending(15L, "en-de")

        // Coming back with no purchase made, CheckPending clears both the pending id and the key,
        // and queues no effect that would open a lesson.
        feed.onEvent(CategoryFeedAction.CheckPending)
        runUntil { component.lockedLessonTracker.value.pendingId == null }
        assertNull(component.lockedLessonTracker.value.pendingKey)
        assertNull(feed.effects.tryReceive().getOrNull())
    }

    @Test
    fun aSectionWithoutLessonsIsEmptyAndALinkOfNoKnownKindShowsEveryLessonButOpensNone() = runBlocking {
        // No lesson has the vocabulary cover, so the feed ends up FeedEmpty.
        val empty = sectionFeed("learnapp://course/vocabulary")
        runUntil { empty.state.value.selectedStyle != FeedLoading }
        assertEquals(FeedEmpty, empty.state.value.selectedStyle)

        // reading is not a known kind. The feed's type becomes Other and it lists every lesson of
        // the selected course, including Greetings, which has no section.
        server.addLesson(LocalApiServer.Lesson("en-de", 16, "A letter", "A1", cover = "reading"))
        val reading = sectionFeed("learnapp://course/reading")
        runUntil { reading.state.value.selectedStyle == FeedLoaded }
        // es-de's Hola is absent: only the selected course's lessons are listed, in server order.
        assertEquals(ResponseKind.Other to listOf("Greetings", "A letter"), reading.state.value.type to reading.titles())
        // Handled to its end here, so that no request of it is left running when the server stops.
        reading.handleEvent(CategoryFeedAction.Bookmark(reading.state.value.bookmarkedNotes.first()))
        // Bookmarking a lesson queues no effect.
        assertNull(reading.effects.tryReceive().getOrNull())
    }

    /** The course picker from the graph, once it shows the user's courses, with the events it sends. */
    private fun coursePicker(): Pair<PickCourseViewModel, MutableList<CoursesEvent>> {
        val picker = component.pickCourseViewModel()
        val events = mutableListOf<CoursesEvent>()
        // The collector starts before loadCourses or selectCourse is called, so their events land
        // in the list.
        picker.viewModelScope.launch { picker.events.collect { events += it } }
        // Returns once the picker's state has its first value.
        runUntil { picker.shown() != null }
        return picker to events
    }

    /**
     * The last value in the state's replay cache, or null before the first one; the cast requires
     * the state to be a SharedFlow.
     */
    private fun PickCourseViewModel.shown() = (state as SharedFlow<PickCourseState>).replayCache.lastOrNull()

    @Test
    fun pickingOneOfTheUsersCoursesSwitchesToItAndTheFeedFollows() = runBlocking {
        val (picker, events) = coursePicker()
        val shown = picker.shown()!!
        // Both of the user's courses in server order, with en-de selected.
        assertEquals(listOf("en-de", "es-de") to "en-de", shown.items.map { it.course.id } to shown.selected.course.id)

        // Picking es-de sends CourseChanged, and both the picker's selection and the feed move to
        // it.
        picker.selectCourse(shown.items.single { it.course.id == "es-de" })
        runUntil { CoursesEvent.CourseChanged in events }
        assertEquals("es-de", picker.shown()!!.selected.course.id)
        assertEquals(listOf("Hola"), feedTitles())
    }

    @Test
    fun refreshingTheCoursesTellsWhetherTheUsersCoursesChanged() = runBlocking {
        val (picker, events) = coursePicker()
        // Reloading with nothing changed on the server sends CoursesUnchanged and ends the
        // loading.
        picker.loadCourses()
        runUntil { events.isNotEmpty() }
        assertEquals(listOf(CoursesEvent.CoursesUnchanged), events)
        assertEquals(false, picker.shown()!!.isLoading)

        // A new course on the server makes the next load report CoursesUpdated.
        server.addCourse(LocalApiServer.Course("fr-de", "French", native = "de", target = "fr", level = "A2"))
        picker.loadCourses()
        runUntil { events.size == 2 }
        assertEquals(CoursesEvent.CoursesUpdated, events.last())
    }

    /**
     * These flows are the add-course screen's step inputs. The buffer of four lets tryEmit hand
     * steps to the subscribed screen without suspending.
     */
    private val targetSteps = MutableSharedFlow<TargetEvent>(extraBufferCapacity = 4)
    private val nativeSteps = MutableSharedFlow<NativeEvent>(extraBufferCapacity = 4)
    private val courseSteps = MutableSharedFlow<SubcoursesEvent>(extraBufferCapacity = 4)

    /** The add-course screen from the graph, its steps played through the flows the graph hands it, with its effects. */
    private fun addCourse(): Pair<AddCourseViewModel, MutableList<NavigationEffect>> {
        val screen = component.addCourseViewModel(targetSteps, nativeSteps, courseSteps)
        val effects = mutableListOf<NavigationEffect>()
        // Effects are collected in the screen's own scope from the start.
        screen.viewModelScope.launch { screen.effects.collect { effects += it } }
        // Returns once the state has replayed a value.
        runUntil { (screen.state as SharedFlow<ScreenState>).replayCache.isNotEmpty() }
        return screen to effects
    }

    @Test
    fun addingACourseByItsLanguagesSelectsItAndTheFeedFollows() = runBlocking {
        // fr-de is the only course for the fr and de pair.
        server.addCourse(LocalApiServer.Course("fr-de", "French", native = "de", target = "fr", level = "A2"))
        server.addLesson(LocalApiServer.Lesson("fr-de", 31, "Bonjour", "A2"))
        val (_, effects) = addCourse()

        targetSteps.tryEmit(TargetEvent.Selected("fr"))
        // After the target step, the screen refreshes for the native step.
        runUntil { NavigationEffect.Refresh in effects }
        // The pair has one course: it is taken at once.
        nativeSteps.tryEmit(NativeEvent.Selected("de"))
        runUntil { NavigationEffect.Dismiss in effects }
        // Dismiss follows once the course is added and selected; the feed then shows its lesson.
        assertEquals(listOf("Bonjour"), feedTitles())
    }

    @Test
    fun aPairOfLanguagesWithSeveralCoursesWaitsForTheCourseStep() = runBlocking {
        // A second course for the es and de pair besides es-de, so the pair has two courses to
        // choose from.
        server.addCourse(LocalApiServer.Course("es-de-travel", "Travel Spanish", native = "de", target = "es", level = "B1"))
        server.addLesson(LocalApiServer.Lesson("es-de-travel", 41, "At the airport", "B1"))
        val (screen, effects) = addCourse()

        targetSteps.tryEmit(TargetEvent.Selected("es"))
        // Both language steps are sent together, and each one yields a Refresh.
        nativeSteps.tryEmit(NativeEvent.Selected("de"))
        // The course is still to choose: the screen refreshes for the course step, as after the target step.
        runUntil { effects == listOf(NavigationEffect.Refresh, NavigationEffect.Refresh) }
        // Only the two languages are set; the other two fields stay null.
        assertEquals(ScreenState("es", "de", null, null), (screen.state as SharedFlow<ScreenState>).replayCache.last())
        // Nothing has been added yet, so the feed still shows en-de's lesson.
        assertEquals(listOf("Greetings"), feedTitles())

        // Choosing the travel course ends the flow with Dismiss, and the feed switches to that
        // course's lesson.
        courseSteps.tryEmit(SubcoursesEvent.Select("es-de-travel"))
        runUntil { NavigationEffect.Dismiss in effects }
        assertEquals(listOf("At the airport"), feedTitles())
    }
}
