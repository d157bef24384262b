/*
 * Two parcelable singleton cases, Onboarding and Main, that can be passed in a Bundle.
 */
package com.cyrirel.words.ui.sections.add_course.subcourses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SubCoursesSource : Parcelable {
    @Parcelize
    object Onboarding : SubCoursesSource()

    @Parcelize
    object Main : SubCoursesSource()
}
