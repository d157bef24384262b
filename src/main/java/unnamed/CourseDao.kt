/*
 * Room reads and writes of AddedCourse rows: the active one, once or as a flow, and one by id.
 */
package unnamed

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseDao {
    suspend fun getActiveCourse(): AddedCourseEntity?

    fun observeActiveCourse(): Flow<AddedCourseEntity?>

    suspend fun insertCourse(course: AddedCourseEntity)

    suspend fun getCourse(id: String): AddedCourseEntity?
}
