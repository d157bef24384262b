package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {

    private fun openDatabase(): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE SubscriptionItemEntity (subscriptionId TEXT NOT NULL, productId TEXT NOT NULL, state TEXT NOT NULL, isTrial INTEGER NOT NULL, platform TEXT NOT NULL, PRIMARY KEY(subscriptionId))")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(callback)
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }

    @Test
    fun subscriptionTableStepsKeepRowsAndFillNewColumns() {
        val db = openDatabase()
        db.execSQL("INSERT INTO SubscriptionItemEntity VALUES ('sub-1', 'words.month', 'active', 1, 'android')")

        DatabaseMigration(18, 19, 18).migrate(db)
        DatabaseMigration(19, 20, 19).migrate(db)
        DatabaseMigration(20, 21, 20).migrate(db)

        db.query("SELECT id, subscriptionId, isOffer, orderId, paymentType FROM SubscriptionItemEntity").use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertEquals(1L, cursor.getLong(0))
            assertEquals("sub-1", cursor.getString(1))
            assertEquals(0, cursor.getInt(2))
            assertEquals("", cursor.getString(3))
            assertEquals("subscription", cursor.getString(4))
        }
    }
}
