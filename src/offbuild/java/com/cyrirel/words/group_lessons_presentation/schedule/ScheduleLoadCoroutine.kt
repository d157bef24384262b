/*
 * Syncs the profile first and returns the loaded profile only if the sync succeeds.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import profile.ProfileData

internal suspend fun ScheduleViewModel.ScheduleLoadCoroutine(): Result<ProfileData> {
    return subscriptionsRepository.syncProfile()
        .map { subscriptionsRepository.loadProfile() }
}
