package unnamed

import com.cyrirel.words.core_database.AppDatabase_Impl

/**
 * Builds the DAO that AppDatabase_Impl asks for by index: 0 feedback, 1 course, 2 notify, 3 user,
 * 4 product, 5 lesson, 6 profile.
 */
class DaoFactory(private val database: AppDatabase_Impl, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> FeedbackDao_Impl(database)
        1 -> CourseDao_Impl(database)
        2 -> NotifyDao_Impl(database)
        3 -> UserDao_Impl(database)
        4 -> ProductDao_Impl(database)
        5 -> LessonDao_Impl(database)
        6 -> ProfileDao_Impl(database)
        else -> throw IllegalArgumentException("No DAO for index $index")
    }
}
