package mapper

import course.Course
import items.CourseItem
import items.LanguageItem
import language.Language

/** The course picker's lists from the courses: the courses, and the languages learnt and spoken that they have. */
class MyCoursesMapper {
    fun mapCourses(courses: List<Course>): List<CourseItem> = courses.map { CourseItem(it) }

    fun mapTargetLanguages(courses: List<Course>): List<LanguageItem> = languages(courses.map { it.targetLanguageCode })

    fun mapNativeLanguages(courses: List<Course>): List<LanguageItem> = languages(courses.map { it.sourceLanguageCode })

    // Each language once, in the courses' order; an unsupported one is left out.
    private fun languages(codes: List<String>) =
        codes.distinct().map { Language.fromCode(it) }.filter { it !is Language.Unsupported }.map { LanguageItem(it) }
}
