package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class ProfileDao_Impl(private val __db: RoomDatabase) : ProfileDao {
    private val __insertAdapterOfProfileKeeperEntry = object : EntityInsertAdapter<ProfileKeeperEntry>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ProfileKeeperEntry` (`key`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ProfileKeeperEntry) {
            statement.bindText(1, entity.key)
            val value = entity.value
            if (value == null) statement.bindNull(2) else statement.bindText(2, value)
        }
    }

    override suspend fun insertKeeperEntry(entry: ProfileKeeperEntry) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfProfileKeeperEntry.insert(connection, entry)
        }

    override suspend fun insertKeeperEntries(entries: List<ProfileKeeperEntry>) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfProfileKeeperEntry.insert(connection, entries)
        }

    override suspend fun getKeeperEntries(): List<ProfileKeeperEntry> =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT `ProfileKeeperEntry`.`key` AS `key`, `ProfileKeeperEntry`.`value` AS `value` FROM ProfileKeeperEntry")
            try {
                val list = ArrayList<ProfileKeeperEntry>()
                while (statement.step()) {
                    val key = statement.getText(0)
                    val value = if (statement.isNull(1)) null else statement.getText(1)
                    list.add(ProfileKeeperEntry(key, value))
                }
                list
            } finally {
                statement.close()
            }
        }
}
