package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Drops what a signed-out user left behind: the kept session and every table of the database. */
class SessionCleaner(
    private val sessionStore: SessionStore,
    private val database: RoomDatabase,
) {
    suspend fun clear() {
        sessionStore.clear()
        withContext(Dispatchers.IO) { database.clearAllTables() }
    }
}
