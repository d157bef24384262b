/*
 * Returns true only when the view model's authorization check yields LoadResult.Completed; any
 * other result gives false.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import results.LoadResult

internal class CheckLessonCompleted (
    private val model: LessonsTabViewModel,
) {
    suspend operator fun invoke(): Boolean {
        val result = model.authorizationRepository.checkAuthorization()
        return result is LoadResult.Completed
    }
}
