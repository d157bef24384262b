/*
 * Room access to the one stored profile and its key-value keeper entries, all through suspend
 * calls.
 */
package unnamed

import androidx.room.Dao

@Dao
interface ProfileDao {
    suspend fun getProfile(): ProfileEntity?

    suspend fun insertProfile(profile: ProfileEntity)

    suspend fun insertKeeperEntry(entry: ProfileKeeperEntry)

    suspend fun insertKeeperEntries(entries: List<ProfileKeeperEntry>)

    suspend fun getKeeperEntries(): List<ProfileKeeperEntry>
}
