package course

import unnamed.Ranked2

/** A course's id ("uniq_id" of /v1/my_courses). */
data class CourseId(val value: String)

/** A course as the course pickers read it: its id and the codes of the language learnt and of the learner's language. */
data class Course(
    val id: CourseId,
    val targetLanguageCode: String,
    val sourceLanguageCode: String,
)

/** One of the user's courses with the user's level in it. */
data class AddedCourse(val course: Course, val level: Ranked2)
