/*
 * Loads all rows of the PendingNotifyPurchase table as PendingNotifyPurchase objects through
 * Room's suspending read, mapping each column by its position in the SELECT. Text columns 2 and 4
 * may be null, while column 5 must hold a parsable date-time.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class NotifyDao_Impl(private val __db: RoomDatabase) : NotifyDao {
    override suspend fun getPendingPurchases(): List<PendingNotifyPurchase> =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT `PendingNotifyPurchase`.`purchaseToken` AS `purchaseToken`, `PendingNotifyPurchase`.`productId` AS `productId`, `PendingNotifyPurchase`.`orderId` AS `orderId`, `PendingNotifyPurchase`.`type` AS `type`, `PendingNotifyPurchase`.`placement` AS `placement`, `PendingNotifyPurchase`.`createdAt` AS `createdAt` FROM PendingNotifyPurchase")
            try {
                val list = ArrayList<PendingNotifyPurchase>()
                // Each step() moves to the next row, so an empty table yields an empty list.
                while (statement.step()) {
                    val purchaseToken = statement.getText(0)
                    val productId = statement.getText(1)
                    val orderId = if (statement.isNull(2)) null else statement.getText(2)
                    val type = statement.getText(3)
                    val placement = if (statement.isNull(4)) null else statement.getText(4)
                    val createdAtText = if (statement.isNull(5)) null else statement.getText(5)
                    // Stored text must match ISO_LOCAL_DATE_TIME, or parse throws and the whole
                    // read fails.
                    val createdAt = createdAtText?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
                    // A NULL createdAt fails the whole call, so no partial list is returned.
                    if (createdAt == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    list.add(PendingNotifyPurchase(purchaseToken, productId, orderId, type, placement, createdAt))
                }
                list
            } finally {
                statement.close()
            }
        }
}
