/*
 * Defines the course picker sheet's contract: the steps it moves through, the state it shows, the
 * events the sheet posts and the one-off effects sent back. The state starts as Loading. Once
 * loaded, it holds the course lists and the choices made so far. The target language, native
 * language and course choices each have an error flag. withStep copies the loaded state with a new
 * step.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import course.AddedCourse
import course.Course
import items.CourseItem
import items.LanguageItem
import items.LevelItem
import language.Language
import mycourses.MyCourseItem
import unnamed.Ranked2

/** The steps of the course picker. */
sealed interface MyCoursesStep {
    object TargetLanguage : MyCoursesStep
    object NativeLanguage : MyCoursesStep
    object Course : MyCoursesStep
    object Level : MyCoursesStep
}

/** What the course picker's sheet shows. */
sealed interface MyCoursesState {
    object Loading : MyCoursesState

    /**
     * chosenCourse prefers selectedCourse. Without one, it looks up the target and native
     * languages' pair: a pair mapped to exactly one course gives that course. Two or more courses,
     * none, or either language still null (no key of non-null languages matches) gives null.
     */
    data class Loaded(
        val currentCourse: Course?,
        val step: MyCoursesStep,
        val courses: List<Course>,
        val addedCourses: List<AddedCourse>,
        val myCourses: List<MyCourseItem>,
        val targetLanguages: List<LanguageItem>,
        val nativeLanguages: List<LanguageItem>,
        val coursesByLanguages: Map<Pair<Language, Language>, List<CourseItem>>,
        val openedFrom: String? = null,
        val targetLanguage: LanguageItem? = null,
        val targetLanguageError: Boolean = false,
        val nativeLanguage: LanguageItem? = null,
        val nativeLanguageError: Boolean = false,
        val selectedCourse: CourseItem? = null,
        val courseError: Boolean = false,
        val selectedLevel: LevelItem? = null,
        val level: Ranked2? = null,
        val levels: List<LevelItem> = emptyList(),
    ) : MyCoursesState {
        /** The course picked: the selected one, else the only course of the chosen language pair. */
        val chosenCourse: Course?
            get() = selectedCourse?.course
                ?: coursesByLanguages[targetLanguage?.language to nativeLanguage?.language]?.singleOrNull()?.course

        /**
         * Only the step changes; every list, selection and error flag is copied as it is, so
         * moving between steps keeps what was picked.
         */
        fun withStep(step: MyCoursesStep) = copy(step = step)
    }

    companion object {
        /**
         * The picker's first state is Loading, before any list or choice exists.
         */
        fun initial(): MyCoursesState = Loading
    }
}

/** What the course picker's sheet posts. */
sealed interface MyCoursesEvent {
    data class Load(val step: MyCoursesStep) : MyCoursesEvent
    data class TargetLanguageSelected(val language: LanguageItem) : MyCoursesEvent
    data class NativeLanguageSelected(val language: LanguageItem) : MyCoursesEvent
    data class CourseSelected(val course: CourseItem) : MyCoursesEvent
    data class MyCourseClicked(val course: Course) : MyCoursesEvent
    data class LevelSelected(val level: LevelItem) : MyCoursesEvent
    object CloseClicked : MyCoursesEvent
    data class StepChanged(val step: MyCoursesStep) : MyCoursesEvent
    object ConfirmClicked : MyCoursesEvent
    object TargetLanguagesShown : MyCoursesEvent
    object NativeLanguagesShown : MyCoursesEvent
    object CoursesShown : MyCoursesEvent
    object LevelsShown : MyCoursesEvent
}

/** The course picker's one-off effects. */
sealed interface MyCoursesEffect {
    object CoursesUpdated : MyCoursesEffect
    object NoChanges : MyCoursesEffect
    object Dismiss : MyCoursesEffect
}
