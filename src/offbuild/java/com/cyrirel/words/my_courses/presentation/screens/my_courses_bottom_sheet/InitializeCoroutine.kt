/*
 * An initialisation step that runs the course-switch use case and then the profile-sync use case,
 * in that order.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

/**
 * Внутренняя корутина инициализации
 */
private class InitializeCoroutine(
    private val model: MyCoursesBottomSheetViewModel
) {
    suspend operator fun invoke() {
        model.switchCourseUseCase.execute()
        // The sync starts only after the switch returns. If the switch throws, the sync does not
        // run.
        model.syncFirebaseProfileUseCase.execute()
    }
}
