/*
 * Ignores the ProfileData it receives and only asks the model to load its data again.
 */
package com.cyrirel.words.courses_feed.presentation

import profile.ProfileData

internal class CourseReloadLambda(private val model: CourseViewModel) {
    suspend operator fun invoke(it: ProfileData) {
        model.loadData()
    }
}
