package items

import course.Course
import language.Language
import unnamed.Ranked2

/** A course as the course step lists it. */
data class CourseItem(val course: Course)

/** A language as the language steps list it. */
data class LanguageItem(val language: Language)

/** A level as the level step lists it. */
data class LevelItem(val level: Ranked2)
