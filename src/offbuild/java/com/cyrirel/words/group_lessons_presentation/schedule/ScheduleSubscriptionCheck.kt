/*
 * True only when fetchAuthorization returns LoadResult.Loaded; any other result gives false.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import authorization.LoadResult

internal suspend fun ScheduleViewModel.ScheduleSubscriptionCheck(): Boolean {
    return authorizationRepository.fetchAuthorization() is LoadResult.Loaded
}
