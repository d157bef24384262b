/*
 * Ranks Course items by CourseUtils.matchScore against one fixed course.
 */
package com.cyrirel.words.profile.presentation.screen

import t3.Course
import t3.CourseUtils

// Orders courses by descending match score against the given course.
class ProfileItemComparator<T>(private val course: Course) : Comparator<Any?> {

    /**
     * Arguments are swapped: sender scoring 5, receiver 2 gives compareValues(2, 5) < 0, so sender
     * sorts first; non-Course items fail the cast.
     */
    override fun compare(
        senderCourse: Any?,
        receiverCourse: Any?
    ): Int = compareValues(
        CourseUtils.matchScore(
            (receiverCourse as Course).info().value(),
            course.info().value()
        ), CourseUtils.matchScore(
            (senderCourse as Course).info().value(),
            course.info().value()
        )
    )

}
