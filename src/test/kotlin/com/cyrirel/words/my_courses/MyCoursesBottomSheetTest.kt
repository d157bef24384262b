package com.cyrirel.words.my_courses

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import unnamed.ApiConfig
import java.time.Duration

/** The course picker sheet, its view model taken from the app's graph, its courses from the local server. */
@RunWith(RobolectricTestRunner::class)
class MyCoursesBottomSheetTest {
    private val server = LocalApiServer()
    private val component = (RuntimeEnvironment.getApplication() as App).component
    private val viewModel = run {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl)
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "beginner", selected = true))
        server.addCourse(LocalApiServer.Course("es-de", "Spanish", native = "de", target = "es", level = "beginner"))
        component.myCoursesBottomSheetViewModel()
    }
    private val effects = ArrayList<MyCoursesEffect>()
    private val collector = CoroutineScope(Dispatchers.Unconfined).apply { launch { viewModel.effects.collect { effects.add(it) } } }

    @After
    fun tearDown() {
        collector.cancel()
        component.database.value.close()
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    /** Runs the main looper (its clock half a second a turn) until [done]. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
    }

    private fun loaded(): MyCoursesState.Loaded {
        viewModel.onEvent(MyCoursesEvent.Load(MyCoursesStep.TargetLanguage))
        runUntil { viewModel.state.value is MyCoursesState.Loaded }
        return viewModel.state.value as MyCoursesState.Loaded
    }

    @Test
    fun clickingOneOfMyCoursesSwitchesToIt() {
        val state = loaded()
        assertEquals(listOf("en-de" to true, "es-de" to false), state.myCourses.map { it.course.id.value to it.isSelected })

        viewModel.onEvent(MyCoursesEvent.MyCourseClicked(state.courses.single { it.id.value == "es-de" }))
        runUntil { effects.isNotEmpty() }

        assertEquals(listOf(MyCoursesEffect.CoursesUpdated), effects)
        val selected = runBlocking { component.coursesApi.value.myCourses().courses.filter { it.isSelect }.map { it.id } }
        assertEquals(listOf("es-de"), selected)
    }

    @Test
    fun confirmingWhenEveryCourseIsAddedChangesNothing() {
        loaded()
        viewModel.onEvent(MyCoursesEvent.ConfirmClicked)
        runUntil { effects.isNotEmpty() }
        assertEquals(listOf(MyCoursesEffect.NoChanges), effects)
    }

    @Test
    fun pickingTheLanguagesOfAnAddedCourseSwitchesToIt() {
        val state = loaded()
        viewModel.onEvent(MyCoursesEvent.TargetLanguageSelected(state.targetLanguages.single { it.language.code == "es" }))
        viewModel.onEvent(MyCoursesEvent.NativeLanguageSelected(state.nativeLanguages.single()))
        runUntil { effects.isNotEmpty() }

        assertEquals(listOf(MyCoursesEffect.CoursesUpdated), effects)
        val selected = runBlocking { component.coursesApi.value.myCourses().courses.filter { it.isSelect }.map { it.id } }
        assertEquals(listOf("es-de"), selected)
    }
}
