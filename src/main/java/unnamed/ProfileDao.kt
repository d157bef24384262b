package unnamed

import androidx.room.Dao

@Dao
interface ProfileDao {
    suspend fun insertKeeperEntry(entry: ProfileKeeperEntry)

    suspend fun insertKeeperEntries(entries: List<ProfileKeeperEntry>)

    suspend fun getKeeperEntries(): List<ProfileKeeperEntry>
}
