package unnamed

import androidx.room.RoomDatabase

class UserDao_Impl(private val __db: RoomDatabase) : UserDao
