/*
 * Implements the empty LessonDao, holding only the RoomDatabase it is given.
 */
package unnamed

import androidx.room.RoomDatabase

class LessonDao_Impl(private val __db: RoomDatabase) : LessonDao
