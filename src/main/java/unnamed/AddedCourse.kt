package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel

/** The course the user is learning, as the speaking assessment reads it. */
data class AddedCourse(val course: CourseModel) {
    /** The user's level in the course. */
    val level: Ranked2
        get() = Level.fromCode(course.currentUserLevel)

    /** learning-tabs: the course as the category feed's access reads it; a special course is a paid one. */
    val category: CourseCategory
        get() = CourseCategory(course.id, course.isSpecial)
}

/** A course as its content's access reads it: its id and whether it is paid content. */
data class CourseCategory(val id: String, val isPremium: Boolean)

/** The course's languages for analytics, target first: "de-en". */
fun CourseModel.formatLanguagePair(): String = "$target-$native"
