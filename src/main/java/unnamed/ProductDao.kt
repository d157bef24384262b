/*
 * Room data access for products: one suspend call empties the stored table.
 */
package unnamed

import androidx.room.Dao

@Dao
interface ProductDao {
    suspend fun deleteAll()
}
