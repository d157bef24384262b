/*
 * Implements UserDao directly against Room's SQLite connection. insertUser binds a UserEntity's
 * ten fields into an INSERT OR REPLACE, and getUser reads the first User row back in the same
 * column order. Both run through performSuspending: the insert read-write inside a transaction,
 * the read read-only outside one.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class UserDao_Impl(private val __db: RoomDatabase) : UserDao {
    /**
     * The column list and the bind indexes must stay in step. Index n binds the nth listed column,
     * so the entity's courseId lands in currentCourseId.
     */
    private val __insertAdapterOfUser = object : EntityInsertAdapter<UserEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `User` (`id`,`onboarding_passed`,`targetLanguage`,`nativeLanguage`,`onbTargetLanguage`,`onbNativeLanguage`,`level`,`currentCourseId`,`onbCourseId`,`points`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: UserEntity) {
            statement.bindLong(1, entity.id)
            // SQLite has no boolean type, so onboardingPassed is stored as 1 or 0 and read back as
            // true for any non-zero value.
            statement.bindLong(2, if (entity.onboardingPassed) 1L else 0L)
            statement.bindText(3, entity.targetLanguage)
            statement.bindText(4, entity.nativeLanguage)
            statement.bindText(5, entity.onbTargetLanguage)
            statement.bindText(6, entity.onbNativeLanguage)
            statement.bindText(7, entity.level)
            statement.bindText(8, entity.courseId)
            statement.bindText(9, entity.onbCourseId)
            statement.bindLong(10, entity.points.toLong())
        }
    }

    override suspend fun insertUser(user: UserEntity) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfUser.insert(connection, user)
        }

    /**
     * There is no ORDER BY, so this returns whichever row SQLite yields first; the table is
     * treated as holding one row. The getters read by position 0 to 9, matching the SELECT list,
     * while the insert's bind indexes start at 1.
     */
    override suspend fun getUser(): UserEntity? =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT `id`, `onboarding_passed`, `targetLanguage`, `nativeLanguage`, `onbTargetLanguage`, `onbNativeLanguage`, `level`, `currentCourseId`, `onbCourseId`, `points` FROM User LIMIT 1")
            try {
                if (statement.step()) {
                    UserEntity(
                        statement.getLong(0),
                        statement.getLong(1).toInt() != 0,
                        statement.getText(2),
                        statement.getText(3),
                        statement.getText(4),
                        statement.getText(5),
                        statement.getText(6),
                        statement.getText(7),
                        statement.getText(8),
                        statement.getLong(9).toInt(),
                    )
                } else {
                    // An empty table gives null, and keepUser in UserRepository then starts from a
                    // blank entity.
                    null
                }
            } finally {
                // Closed in finally, so the statement is released even when a getter throws.
                statement.close()
            }
        }
}
