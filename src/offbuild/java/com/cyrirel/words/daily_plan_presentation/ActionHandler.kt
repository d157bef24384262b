/*
 * Routes a tap on a daily-plan course to its next step. Locked courses set Restricted or Locked
 * navigation, selectable courses start a SelectedItemUpdater, and other courses either open the
 * lesson or emit a placement-test action. Every navigation change goes through the same
 * compare-and-set loop over the view model's state, with EbookReaderEvent.reduce building the next
 * value.
 */
package com.cyrirel.words.daily_plan_presentation

import androidx.lifecycle.viewModelScope
import course.CourseItem
import kotlinx.coroutines.launch
import kotlin.collections.lastOrNull
import lesson.LessonOrigin
import lesson.LessonParams
import lesson.LockReason
import levels.Level
import source.Source

internal class ActionHandler constructor(
    private val course: CourseItem,
    private val model: DailyPlanViewModel,
    private val day: DailyPlanState.Loaded,
    private val label: String,
) {
    suspend fun run() {
        // The restricted check must come first: both branches need isLocked, so swapping them
        // would send restricted users to Locked navigation.
        if (course.isLocked && model.accessState.isRestricted) {
            // Reads the state, reduces it and retries if another writer changed it meanwhile, so
            // no concurrent update is lost.
            while (true) {
                val stateFlow = model.state
                val current = stateFlow.value
                val navigation = DailyPlanNavigation.Restricted
                if (stateFlow.compareAndSet(current, EbookReaderEvent.reduce(current, navigation))) break
            }
            return
        }
        if (course.isLocked) {
            while (true) {
                val stateFlow = model.state
                val current = stateFlow.value
                val reason = LockReason.Common.COURSE
                if (stateFlow.compareAndSet(current, EbookReaderEvent.reduce(current, DailyPlanNavigation.Locked(reason)))) {
                    break
                }
            }
            return
        }
        // With no lessons this is null, so needSelect is false and nothing is tracked.
        val firstSelectedSession: DailyPlanLesson? = day.lessons.lastOrNull()
        val unlocked: LessonStatus? = firstSelectedSession?.status
        val unlockedStatus: LessonStatus.Unlocked? = unlocked as? LessonStatus.Unlocked
        // Report the selection only when the last lesson is unlocked and has no level yet
        val needSelect: Boolean =
            unlockedStatus != null && (unlockedStatus.level == null || unlockedStatus.level == Level.Unknown)
        if (needSelect) {
            model.analytics.trackLessonSelected(day.info.courseId, day.info.title, (day.dayIndex + 1).toString())
        }
        if (course is CourseItem.Selectable) {
            // The updater runs in viewModelScope, so run returns without waiting for it.
            model.viewModelScope.launch {
                SelectedItemUpdater(
                    model,
                    course,
                    label,
                    null
                ).run()
            }
            return
        }
        val leveledCourse = course as? CourseItem.Leveled
        // A non-leveled course, or a leveled one at any level except 0 (say 3), opens the lesson
        // directly.
        if (leveledCourse == null || leveledCourse.level != 0) {
            while (true) {
                val stateFlow = model.state
                val current = stateFlow.value
                // Built inside the loop, so the params are created again on each retry.
                val params =
                    LessonParams(label, course.id, LessonOrigin.Plan.DAILY, Source.DailyPlan.DEFAULT.id)
                val navigation = DailyPlanNavigation.Lesson(params)
                if (stateFlow.compareAndSet(current, EbookReaderEvent.reduce(current, navigation))) {
                    break
                }
            }
            return
        }
        // A leveled course at level 0 needs the placement test first
        model.actions.emit(DailyPlanAction.PlacementTestRequested)
    }
}
