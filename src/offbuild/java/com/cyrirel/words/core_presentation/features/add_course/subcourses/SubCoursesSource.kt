package com.cyrirel.words.core_presentation.features.add_course.subcourses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so the opening source can be stored in a Bundle.
 */
sealed class SubCoursesSource : Parcelable {

    @Parcelize
    object Onboarding : SubCoursesSource()

    @Parcelize
    object Main : SubCoursesSource()
}
