package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel

/**
 * One of the user's courses of GET /v1/my_courses as the speaking assessment, the AI tutor's
 * feedback events and the category feed read it (the course the user is learning). Written as `AddedCourse`
 * first; renamed, since the first commit's `AddedCourse` (level, lastActivityAt, course) stands
 * under that name.
 */
data class UserCourse(val course: CourseModel) {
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
