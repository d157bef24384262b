/*
 * Room access to the User table: read its first row, or insert or replace a row.
 */
package unnamed

import androidx.room.Dao

@Dao
interface UserDao {
    suspend fun getUser(): UserEntity?

    suspend fun insertUser(user: UserEntity)
}
