/*
 * A Room DAO interface that declares no query methods.
 */
package unnamed

import androidx.room.Dao

@Dao
interface LessonDao
