/*
 * Implements CourseDao by hand on a RoomDatabase. Reads run through performSuspending as read-only
 * and outside a transaction, and the insert runs as a write in a transaction. observeActiveCourse
 * wraps the same active-course read in createFlow over the AddedCourse table, so that read runs
 * again whenever the table changes. Rows map to AddedCourseEntity by column index. lastActivityAt
 * is kept as OffsetDateTime text through CommonConverters, and isActive is kept as 0 or 1.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

class CourseDao_Impl(private val __db: RoomDatabase) : CourseDao {
    /**
     * OR REPLACE means inserting an id that is already present overwrites that row; binds 1 to 4
     * follow the column list, so the two must change together.
     */
    private val __insertAdapterOfAddedCourse = object : EntityInsertAdapter<AddedCourseEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `AddedCourse` (`id`,`level`,`lastActivityAt`,`isActive`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AddedCourseEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.level)
            val lastActivityAt = CommonConverters.fromOffsetDateTime(entity.lastActivityAt)
            // A null time is bound as SQL NULL, which the readers turn back into a null time
            // instead of parsing text.
            if (lastActivityAt == null) statement.bindNull(3) else statement.bindText(3, lastActivityAt)
            // true is stored as 1 and false as 0; the readers take any nonzero value as true.
            statement.bindLong(4, if (entity.isActive) 1L else 0L)
        }
    }

    override suspend fun getActiveCourse(): AddedCourseEntity? =
        performSuspending(__db, true, false) { connection -> readActiveCourse(connection) }

    /**
     * Emits the active course again each time AddedCourse changes, and emits null once no row has
     * isActive=1.
     */
    override fun observeActiveCourse(): Flow<AddedCourseEntity?> =
        createFlow(__db, false, arrayOf("AddedCourse")) { connection -> readActiveCourse(connection) }

    override suspend fun insertCourse(course: AddedCourseEntity) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfAddedCourse.insert(connection, course)
        }

    /**
     * Reads one course by id with the same column order as readActiveCourse; returns null when no
     * row has that id.
     */
    override suspend fun getCourse(id: String): AddedCourseEntity? =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT `id`, `level`, `lastActivityAt`, `isActive` FROM AddedCourse WHERE id = ? LIMIT 1")
            try {
                statement.bindText(1, id)
                if (statement.step()) {
                    val lastActivityAt = if (statement.isNull(2)) null else statement.getText(2)
                    AddedCourseEntity(
                        statement.getText(0),
                        statement.getText(1),
                        CommonConverters.toOffsetDateTime(lastActivityAt),
                        statement.getLong(3).toInt() != 0,
                    )
                } else {
                    null
                }
            } finally {
                // Closed in finally so that a failed bind or read still releases the statement.
                statement.close()
            }
        }

    /**
     * Shared by getActiveCourse and observeActiveCourse; if several rows are marked active, LIMIT
     * 1 without ORDER BY returns whichever one SQLite yields first.
     */
    private fun readActiveCourse(connection: SQLiteConnection): AddedCourseEntity? {
        // Reads at most one active course and returns null when none matches. Columns are read by
        // index 0 to 3, so the SELECT order must stay id, level, lastActivityAt, isActive.
        val statement = connection.prepare("SELECT `AddedCourse`.`id` AS `id`, `AddedCourse`.`level` AS `level`, `AddedCourse`.`lastActivityAt` AS `lastActivityAt`, `AddedCourse`.`isActive` AS `isActive` FROM AddedCourse WHERE isActive=1 LIMIT 1")
        try {
            var course: AddedCourseEntity? = null
            if (statement.step()) {
                val id = statement.getText(0)
                val level = statement.getText(1)
                // lastActivityAt is nullable, and a null column is passed on to the converter as
                // null.
                val lastActivityAt = if (statement.isNull(2)) null else statement.getText(2)
                val time = CommonConverters.toOffsetDateTime(lastActivityAt)
                // isActive is stored as an integer, and any nonzero value counts as true.
                val isActive = statement.getLong(3).toInt() != 0
                course = AddedCourseEntity(id, level, time, isActive)
            }
            return course
        } finally {
            // Runs even if reading a column throws, so the statement is always closed.
            statement.close()
        }
    }
}
