/*
 * Picks how to refresh the lessons tab and logs a matching analytics event: a forced refresh
 * reloads content, otherwise premium status and connectivity choose a tutor refresh, a content
 * reload, or an offline sync then reload.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import loading.LoadStatus

internal class RefreshLessonsJob(
    private val shouldRefresh: Boolean,
    private val model: LessonsTabViewModel
) {
    suspend operator fun invoke() {
        if (shouldRefresh) {
            model.analytics.trackContentReload()
            model.reloadContentFor()
            return
        }

        val haveInternet = model.userRepository.hasInternet()
        val currentUser = model.userRepository.getUser().getOrNull()
        // A missing user or config counts as non-premium, and premium is checked before
        // connectivity.
        val isPremium = currentUser?.userConfig()?.isPremium() == true
        if (isPremium) {
            model.analytics.trackTutorRefresh()
            // Skips the tutor refresh while lessons are still loading.
            if (model.currentState.lessonsStatus() !is LoadStatus.Loading) {
                model.refreshTutorStatusFor()
            }
        } else if (haveInternet) {
            // Online non-premium users reload content in the default group; in any other group
            // tutor status is refreshed only if group lessons are not yet loaded.
            if (model.currentState.courseEventGroup() == CourseEventGroup.Default) {
                model.analytics.trackContentReload()
                model.reloadContentFor()
            } else if (model.currentState.groupLessons().status() !is LoadStatus.Loaded) {
                model.analytics.trackTutorRefresh()
                model.refreshTutorStatusFor()
            }
        } else {
            model.analytics.trackContentReload()
            // With no connection, the offline store is synced before content is reloaded.
            model.userRepository.syncOffline()
            model.reloadContentFor()

        }

    }
}
