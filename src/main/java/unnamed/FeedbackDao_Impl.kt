/*
 * Implements FeedbackDao over the given Room database and adds nothing.
 */
package unnamed

import androidx.room.RoomDatabase

class FeedbackDao_Impl(private val __db: RoomDatabase) : FeedbackDao
