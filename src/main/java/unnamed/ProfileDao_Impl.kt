/*
 * Implements ProfileDao over Room's connection API. Two insert adapters turn entities into INSERT
 * OR REPLACE statements, the profile one flattening the avatar, offers and intro into 22 columns,
 * while getProfile reads those columns back by index and rebuilds the nested objects. Writes run
 * through performSuspending as non-read-only transactions, and reads as read-only calls with no
 * transaction. The INSERT column list, the bind indexes, the SELECT list and the read indexes must
 * all stay in step with one another and with the tables' schema.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class ProfileDao_Impl(private val __db: RoomDatabase) : ProfileDao {
    /**
     * On a constraint conflict the existing row is replaced instead of the insert failing.
     */
    private val __insertAdapterOfProfileKeeperEntry = object : EntityInsertAdapter<ProfileKeeperEntry>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ProfileKeeperEntry` (`key`,`value`) VALUES (?,?)"

        // Parameters are 1-based: 1 is the key, bound as text with no null branch, and 2 is the
        // value, bound as NULL when absent.
        override fun bind(statement: SQLiteStatement, entity: ProfileKeeperEntry) {
            statement.bindText(1, entity.key)
            val value = entity.value
            if (value == null) statement.bindNull(2) else statement.bindText(2, value)
        }
    }

    /**
     * A null avatar or null offers binds NULL to all of its columns, and getProfile then reads
     * that object back as null.
     */
    private val __insertAdapterOfProfile = object : EntityInsertAdapter<ProfileEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Profile` (`userId`,`authUserId`,`name`,`email`,`phoneNumber`,`freeForUkraine`,`split`,`avatar_id`,`avatar_url`,`offers_workOnMistakes`,`offers_showLessonNotBooked`,`offers_showGroupLessonSale`,`offers_showGroupLessonSaleUpcoming`,`offers_showGroupLessonSalePast`,`offers_disableTutors`,`offers_intro_status`,`offers_intro_show`,`offers_intro_lesson_id`,`offers_intro_course_id`,`offers_intro_aspect`,`offers_intro_goal`,`offers_intro_lesson_cover`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Each bind index is the column's position in createQuery's list, so a new column means
        // changing the query, these indexes and getProfile's reader together.
        override fun bind(statement: SQLiteStatement, entity: ProfileEntity) {
            statement.bindText(1, entity.userId)
            bindTextOrNull(statement, 2, entity.authUserId)
            bindTextOrNull(statement, 3, entity.name)
            bindTextOrNull(statement, 4, entity.email)
            bindTextOrNull(statement, 5, entity.phoneNumber)
            bindFlagOrNull(statement, 6, entity.freeForUkraine)
            bindTextOrNull(statement, 7, entity.split)
            // With no avatar, avatar?.id and avatar?.url are both null, so columns 8 and 9 get
            // NULL.
            val avatar = entity.avatarEntity
            bindTextOrNull(statement, 8, avatar?.id)
            bindTextOrNull(statement, 9, avatar?.url)
            val offers = entity.offersEntity
            bindFlagOrNull(statement, 10, offers?.workOnMistakes)
            bindFlagOrNull(statement, 11, offers?.showLessonNotBooked)
            bindFlagOrNull(statement, 12, offers?.showGroupLessonSale)
            bindFlagOrNull(statement, 13, offers?.showGroupLessonSaleUpcoming)
            bindFlagOrNull(statement, 14, offers?.showGroupLessonSalePast)
            bindFlagOrNull(statement, 15, offers?.disableTutors)
            // intro is null when offers or its intro is null, and that puts NULL in columns 16 to
            // 22.
            val intro = offers?.intro
            bindTextOrNull(statement, 16, intro?.status)
            bindFlagOrNull(statement, 17, intro?.show)
            // lessonId is a number, bound with bindLong rather than as text; the else branch is
            // reached only when intro and its lessonId are both non-null.
            if (intro?.lessonId == null) statement.bindNull(18) else statement.bindLong(18, intro.lessonId)
            bindTextOrNull(statement, 19, intro?.courseId)
            bindTextOrNull(statement, 20, intro?.aspect)
            bindTextOrNull(statement, 21, intro?.goal)
            bindTextOrNull(statement, 22, intro?.lessonCover)
        }

        // Turns a missing string into SQL NULL, so it reads back as null rather than as text.
        private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        }

        // Stores a Boolean as INTEGER 1 or 0 and null as NULL, keeping three states: false binds
        // 0, and getProfile maps 0 back to false.
        private fun bindFlagOrNull(statement: SQLiteStatement, index: Int, value: Boolean?) {
            if (value == null) statement.bindNull(index) else statement.bindLong(index, if (value) 1L else 0L)
        }
    }

    /**
     * Inserts or replaces the profile row in one write transaction through the profile adapter.
     */
    override suspend fun insertProfile(profile: ProfileEntity) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfProfile.insert(connection, profile)
        }

    /**
     * The SELECT lists the embedded avatar and offers columns first, so read indexes are 0-based
     * and in a different order from the bind indexes. For example, avatar_id is read at 0 but
     * bound at 8, and userId is read at 15 but bound at 1.
     */
    override suspend fun getProfile(): ProfileEntity? =
        performSuspending(__db, true, false) { connection ->
            // LIMIT 1 means at most one row is read. An empty table gives null.
            val statement = connection.prepare("SELECT `avatar_id`, `avatar_url`, `offers_workOnMistakes`, `offers_showLessonNotBooked`, `offers_showGroupLessonSale`, `offers_showGroupLessonSaleUpcoming`, `offers_showGroupLessonSalePast`, `offers_disableTutors`, `offers_intro_status`, `offers_intro_show`, `offers_intro_lesson_id`, `offers_intro_course_id`, `offers_intro_aspect`, `offers_intro_goal`, `offers_intro_lesson_cover`, `Profile`.`userId` AS `userId`, `Profile`.`authUserId` AS `authUserId`, `Profile`.`name` AS `name`, `Profile`.`email` AS `email`, `Profile`.`phoneNumber` AS `phoneNumber`, `Profile`.`freeForUkraine` AS `freeForUkraine`, `Profile`.`split` AS `split` FROM Profile LIMIT 1")
            try {
                // Assigned on both branches of the step check, then returned after the if.
                val profile: ProfileEntity?
                if (statement.step()) {
                    // userId is read with no null check, unlike the other Profile columns.
                    val userId = statement.getText(15)
                    // Each nullable column is tested with isNull before it is read, so SQL NULL
                    // becomes Kotlin null.
                    val authUserId = if (statement.isNull(16)) null else statement.getText(16)
                    val name = if (statement.isNull(17)) null else statement.getText(17)
                    val email = if (statement.isNull(18)) null else statement.getText(18)
                    val phoneNumber = if (statement.isNull(19)) null else statement.getText(19)
                    // Integer flags map 0 to false, any other value to true, and NULL to null.
                    val freeForUkraineValue = if (statement.isNull(20)) null else statement.getLong(20).toInt()
                    val freeForUkraine = if (freeForUkraineValue != null) freeForUkraineValue != 0 else null
                    val split = if (statement.isNull(21)) null else statement.getText(21)
                    // The avatar is null only when both of its columns are NULL. If only one is
                    // set, the other field is null.
                    val avatar = if (statement.isNull(0) && statement.isNull(1)) {
                        null
                    } else {
                        // Each avatar column is read on its own, so a row with only avatar_url set
                        // gives an AvatarEntity with a null id.
                        val avatarId = if (statement.isNull(0)) null else statement.getText(0)
                        val avatarUrl = if (statement.isNull(1)) null else statement.getText(1)
                        AvatarEntity(avatarId, avatarUrl)
                    }
                    // Offers are null only when all of columns 2 to 14 are NULL. The intro
                    // columns 8 to 14 count too, so an intro alone still creates OffersEntity.
                    val offers = if ((2..14).all { statement.isNull(it) }) {
                        null
                    } else {
                        val workOnMistakesValue = if (statement.isNull(2)) null else statement.getLong(2).toInt()
                        val workOnMistakes = if (workOnMistakesValue != null) workOnMistakesValue != 0 else null
                        val showLessonNotBookedValue = if (statement.isNull(3)) null else statement.getLong(3).toInt()
                        val showLessonNotBooked = if (showLessonNotBookedValue != null) showLessonNotBookedValue != 0 else null
                        val showGroupLessonSaleValue = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                        val showGroupLessonSale = if (showGroupLessonSaleValue != null) showGroupLessonSaleValue != 0 else null
                        val showGroupLessonSaleUpcomingValue = if (statement.isNull(5)) null else statement.getLong(5).toInt()
                        val showGroupLessonSaleUpcoming = if (showGroupLessonSaleUpcomingValue != null) showGroupLessonSaleUpcomingValue != 0 else null
                        val showGroupLessonSalePastValue = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                        val showGroupLessonSalePast = if (showGroupLessonSalePastValue != null) showGroupLessonSalePastValue != 0 else null
                        val disableTutorsValue = if (statement.isNull(7)) null else statement.getLong(7).toInt()
                        val disableTutors = if (disableTutorsValue != null) disableTutorsValue != 0 else null
                        // Tested only inside the offers branch, so an intro is built only when
                        // offers is built too.
                        val intro = if ((8..14).all { statement.isNull(it) }) {
                            null
                        } else {
                            // status and show have no null check, unlike the other intro columns.
                            val status = statement.getText(8)
                            val show = statement.getLong(9).toInt() != 0
                            // Read with getLong to match its bindLong in the insert adapter.
                            val lessonId = if (statement.isNull(10)) null else statement.getLong(10)
                            val courseId = if (statement.isNull(11)) null else statement.getText(11)
                            val aspect = if (statement.isNull(12)) null else statement.getText(12)
                            val goal = if (statement.isNull(13)) null else statement.getText(13)
                            val lessonCover = if (statement.isNull(14)) null else statement.getText(14)
                            OffersIntroEntity(status, show, lessonId, courseId, aspect, goal, lessonCover)
                        }
                        // Argument order differs from column order: intro comes before
                        // disableTutors.
                        OffersEntity(
                            workOnMistakes,
                            showLessonNotBooked,
                            showGroupLessonSale,
                            showGroupLessonSaleUpcoming,
                            showGroupLessonSalePast,
                            intro,
                            disableTutors
                        )
                    }
                    // Arguments follow ProfileEntity's order: the scalar fields, then avatar and
                    // offers.
                    profile = ProfileEntity(userId, authUserId, name, email, phoneNumber, freeForUkraine, split, avatar, offers)
                } else {
                    profile = null
                }
                // The block's result: the finally below closes the statement before
                // performSuspending returns this value.
                profile
            } finally {
                // Runs on every path, including an exception while building the profile.
                statement.close()
            }
        }

    /**
     * Writes one keeper entry in its own write transaction.
     */
    override suspend fun insertKeeperEntry(entry: ProfileKeeperEntry) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfProfileKeeperEntry.insert(connection, entry)
        }

    /**
     * Writes the whole list through one adapter call inside a single transaction.
     */
    override suspend fun insertKeeperEntries(entries: List<ProfileKeeperEntry>) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfProfileKeeperEntry.insert(connection, entries)
        }

    /**
     * The query has no ORDER BY, so entries come back in whatever order SQLite returns them, and
     * an empty table gives an empty list.
     */
    override suspend fun getKeeperEntries(): List<ProfileKeeperEntry> =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT `ProfileKeeperEntry`.`key` AS `key`, `ProfileKeeperEntry`.`value` AS `value` FROM ProfileKeeperEntry")
            try {
                val list = ArrayList<ProfileKeeperEntry>()
                while (statement.step()) {
                    // The key is read with no null check, matching its bind as plain text.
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
