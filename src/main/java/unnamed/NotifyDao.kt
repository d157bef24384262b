/*
 * Room data-access interface whose single suspend query returns every stored pending purchase.
 */
package unnamed

import androidx.room.Dao

@Dao
interface NotifyDao {
    suspend fun getPendingPurchases(): List<PendingNotifyPurchase>
}
