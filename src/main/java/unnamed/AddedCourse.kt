package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel

/** The course the user is learning, as the speaking assessment reads it. */
data class AddedCourse(val course: CourseModel) {
    /** The user's level in the course. */
    val level: Ranked2
        get() = Level.fromCode(course.currentUserLevel)
}

/** The course's languages for analytics, target first: "de-en". */
fun CourseModel.formatLanguagePair(): String = "$target-$native"
