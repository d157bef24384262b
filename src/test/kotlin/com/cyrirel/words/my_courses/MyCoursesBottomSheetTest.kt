/*
 * Checks the course picker's view model against the local server. The server is seeded with two
 * German-native courses, en-de marked selected and es-de not. Every effect the view model emits is
 * collected into a list, and each test first drives the view model to its loaded target-language
 * step. Results are checked both on the emitted effects and on the selection the courses API reads
 * back from the server.
 */
package com.cyrirel.words.my_courses

import com.cyrirel.words.App
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesEffect
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesEvent
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesState
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.runUntil

/** The course picker sheet, its view model taken from the app's graph, its courses from the local server. */
@RunWith(RobolectricTestRunner::class)
class MyCoursesBottomSheetTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component
    /**
     * The courses are added before the view model is asked for, so the server already lists both
     * by the time any load runs.
     */
    private val viewModel = run {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "beginner", selected = true))
        server.addCourse(LocalApiServer.Course("es-de", "Spanish", native = "de", target = "es", level = "beginner"))
        component.myCoursesBottomSheetViewModel()
    }
    private val effects = ArrayList<MyCoursesEffect>()
    /**
     * On the Unconfined dispatcher the collection starts at once, inside the constructor, so no
     * effect emitted later is missed; effects only grows, and each test compares it whole.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined).apply { launch { viewModel.effects.collect { effects.add(it) } } }

    @After
    fun tearDown() {
        collector.cancel()
        component.database.value.close()
    }

    /**
     * Sends Load for the target-language step and spins until the state turns Loaded; every test
     * starts from this state.
     */
    private fun loaded(): MyCoursesState.Loaded {
        viewModel.onEvent(MyCoursesEvent.Load(MyCoursesStep.TargetLanguage))
        runUntil { viewModel.state.value is MyCoursesState.Loaded }
        return viewModel.state.value as MyCoursesState.Loaded
    }

    @Test
    fun clickingOneOfMyCoursesSwitchesToIt() {
        val state = loaded()
        // en-de was added with selected = true, so it comes first as selected, and es-de follows
        // unselected.
        assertEquals(listOf("en-de" to true, "es-de" to false), state.myCourses.map { it.course.id.value to it.isSelected })

        viewModel.onEvent(MyCoursesEvent.MyCourseClicked(state.courses.single { it.id.value == "es-de" }))
        runUntil { effects.isNotEmpty() }

        assertEquals(listOf(MyCoursesEffect.CoursesUpdated), effects)
        // Reads the selection back through the API, so the assertion checks what the server kept
        // rather than the view model's own state.
        val selected = runBlocking { component.coursesApi.value.myCourses().courses.filter { it.isSelect }.map { it.id } }
        assertEquals(listOf("es-de"), selected)
    }

    @Test
    fun confirmingWhenEveryCourseIsAddedChangesNothing() {
        loaded()
        // Both seeded courses are already among my courses and nothing new was picked, so
        // confirming emits NoChanges and nothing else.
        viewModel.onEvent(MyCoursesEvent.ConfirmClicked)
        runUntil { effects.isNotEmpty() }
        assertEquals(listOf(MyCoursesEffect.NoChanges), effects)
    }

    @Test
    fun pickingTheLanguagesOfAnAddedCourseSwitchesToIt() {
        val state = loaded()
        // Both seeded courses have native "de", so after choosing "es" there is exactly one native
        // language; single() would throw if there were more. The pair es/de matches the already
        // added es-de, which is then selected.
        viewModel.onEvent(MyCoursesEvent.TargetLanguageSelected(state.targetLanguages.single { it.language.code == "es" }))
        viewModel.onEvent(MyCoursesEvent.NativeLanguageSelected(state.nativeLanguages.single()))
        runUntil { effects.isNotEmpty() }

        assertEquals(listOf(MyCoursesEffect.CoursesUpdated), effects)
        val selected = runBlocking { component.coursesApi.value.myCourses().courses.filter { it.isSelect }.map { it.id } }
        assertEquals(listOf("es-de"), selected)
    }
}
