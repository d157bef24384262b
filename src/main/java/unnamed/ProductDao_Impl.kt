/*
 * Implements ProductDao over Room's connection API: deleteAll runs one DELETE on
 * AvailableProductEntity in a write transaction and always closes its statement.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class ProductDao_Impl(private val __db: RoomDatabase) : ProductDao {
    override suspend fun deleteAll() =
        performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM AvailableProductEntity")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
}
