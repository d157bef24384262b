/*
 * Upgrades a Room-managed SQLite schema one numbered step at a time. Each instance carries a
 * `version` that picks one block of SQL, while the start and end versions given to Migration tell
 * Room where the step sits in the chain. The SupportSQLiteDatabase overload holds steps 18–22 and
 * 24–27, which mostly rebuild tables by creating a copy, copying rows, dropping the original and
 * renaming it. The SQLiteConnection overload holds steps 0–17, which mostly add tables or nullable
 * columns. Steps in one overload alter tables that the other overload creates (Profile,
 * ActivateCourseRequest, AvailableProductEntity, SubscriptionItemEntity), so each creating step
 * must run before the steps that alter its table.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * `version` is separate from startVersion and endVersion. The caller must pair each version number
 * with the schema range its SQL expects, because only `version` selects the script.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val version: Int) :
    Migration(startVersion, endVersion) {

    /**
     * Statements run in the listed order, and each step of a rebuild depends on the one before it.
     * Version numbers not matched here go to the base class.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        when (version) {
            // Rebuilds SubscriptionItemEntity to add a NOT NULL isOffer column. Existing rows get
            // their value from the copy below rather than from a column default.
            18 -> {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_SubscriptionItemEntity` (`subscriptionId` TEXT NOT NULL, `productId` TEXT NOT NULL, `state` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, `platform` TEXT NOT NULL, `isOffer` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`))"
                )
                // '0' is a text literal, but the INTEGER column affinity stores it as the integer
                // 0, so every copied row starts with isOffer = 0.
                database.execSQL(
                    "INSERT INTO new_SubscriptionItemEntity(subscriptionId, productId, state, isTrial, platform, isOffer)" +
                            "SELECT subscriptionId, productId, state, isTrial, platform, '0' as isOffer FROM SubscriptionItemEntity;"
                )
                // The drop must come after the copy and before the rename, because the new table
                // cannot take the old name while the old table still exists.
                database.execSQL("DROP TABLE SubscriptionItemEntity")
                database.execSQL("ALTER TABLE new_SubscriptionItemEntity RENAME TO SubscriptionItemEntity")
            }
            19 -> {
                // The primary key moves from subscriptionId to a new autoincrement id, a change
                // SQLite's ALTER TABLE cannot make, so the table is rebuilt in full. After this
                // step subscriptionId is no longer unique.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_SubscriptionItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` TEXT NOT NULL, `productId` TEXT NOT NULL, `state` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, `platform` TEXT NOT NULL, `isOffer` INTEGER NOT NULL, `orderId` TEXT NOT NULL)"
                )
                // id is left out of the column list, so SQLite numbers the copied rows 1, 2, 3… in
                // the order they arrive. orderId is filled with an empty string to satisfy NOT
                // NULL.
                database.execSQL(
                    "INSERT INTO new_SubscriptionItemEntity(subscriptionId, productId, state, isTrial, platform, isOffer, orderId)" +
                            "SELECT subscriptionId, productId, state, isTrial, platform, isOffer, '' as orderId FROM SubscriptionItemEntity;"
                )
                database.execSQL("DROP TABLE SubscriptionItemEntity")
                database.execSQL("ALTER TABLE new_SubscriptionItemEntity RENAME TO SubscriptionItemEntity")
            }
            20 -> {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_SubscriptionItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` TEXT NOT NULL, `productId` TEXT NOT NULL, `state` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, `platform` TEXT NOT NULL, `isOffer` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `paymentType` TEXT)"
                )
                // Every existing row is tagged with paymentType 'subscription'. id is again
                // omitted, so rows are renumbered from 1 in the new table and the ids from step 19
                // are not kept.
                database.execSQL(
                    "INSERT INTO new_SubscriptionItemEntity(subscriptionId, productId, state, isTrial, platform, isOffer, orderId, paymentType)" +
                            "SELECT subscriptionId, productId, state, isTrial, platform, isOffer, orderId, 'subscription' as paymentType FROM SubscriptionItemEntity;"
                )
                database.execSQL("DROP TABLE SubscriptionItemEntity")
                database.execSQL("ALTER TABLE new_SubscriptionItemEntity RENAME TO SubscriptionItemEntity")
            }
            21 -> {
                database.execSQL("CREATE TABLE IF NOT EXISTS `AmplitudeIdPendingMigration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                database.execSQL("INSERT INTO `AmplitudeIdPendingMigration` (`id`) VALUES (?)")
            }
            22 -> {
                // Progress is keyed by lesson and course together, so the same lessonId may appear
                // under several courses.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LessonProgressEntity` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `status` TEXT NOT NULL, `statusCreatedAt` TEXT NOT NULL, `statusUpdatedAt` TEXT NOT NULL, `anyChildStatusUpdatedAt` TEXT NOT NULL, `wasCompletedAt` TEXT, `wasFailedAt` TEXT, PRIMARY KEY(`lessonId`, `courseId`))")
                // Each LessonResult row becomes one completed progress row whose created, updated,
                // child-updated and completed times all equal its date. For example, (courseId c,
                // id 5, date d) yields (5, c, 'completed', d, d, d, d, null).
                database.execSQL(
                    "INSERT INTO `LessonProgressEntity`" +
                            "(courseId, lessonId, status, statusCreatedAt, statusUpdatedAt, anyChildStatusUpdatedAt, wasCompletedAt, wasFailedAt)" +
                            "SELECT courseId, id, 'completed' as status, date as statusCreatedAt, date as statusUpdatedAt, date as anyChildStatusUpdatedAt, date as wasCompletedAt, null as wasFailedAt FROM `LessonResult`;"
                )
                // UnitResult rows belonging to one fixed course id are copied as lessons under a
                // different fixed course id. Unit rows of any other course are not copied and are
                // gone once UnitResult is dropped below.
                database.execSQL(
                    "INSERT INTO `LessonProgressEntity`" +
                            "(courseId, lessonId, status, statusCreatedAt, statusUpdatedAt, anyChildStatusUpdatedAt, wasCompletedAt, wasFailedAt)" +
                            "SELECT 'appjhZjxlOzSz6YAl' as courseId, id, 'completed' as status, date as statusCreatedAt, date as statusUpdatedAt, date as anyChildStatusUpdatedAt, date as wasCompletedAt, null as wasFailedAt FROM `UnitResult` WHERE courseId='appqUNq1k550JJiAf';"
                )
                // The same course-id remap is applied to completed exercises, started units and
                // current exercises. The target tables are not created in this step, so they must
                // already exist.
                database.execSQL(
                    "INSERT INTO `CompletedExercise`(id, courseId, date) SELECT id, 'appjhZjxlOzSz6YAl' as courseId, date FROM `PlanCompletedExercise` WHERE courseId='appqUNq1k550JJiAf';"
                )
                database.execSQL(
                    "INSERT INTO `StartedLesson`(lessonId, courseId, date)" +
                            "SELECT unitId, 'appjhZjxlOzSz6YAl' as courseId, date FROM `StartedUnit` WHERE courseId='appqUNq1k550JJiAf';"
                )
                database.execSQL(
                    "INSERT INTO `CurrentExercise`(lessonId, exerciseId, courseId)" +
                            "SELECT unitId, exerciseId, 'appjhZjxlOzSz6YAl' as courseId FROM `PlanCurrentExercise` WHERE courseId='appqUNq1k550JJiAf';"
                )
                // The drops run only after every copy above has read its source table.
                database.execSQL("DROP TABLE IF EXISTS `LessonResult`")
                database.execSQL("DROP TABLE IF EXISTS `LastInteractedFeedItem`")
                database.execSQL("DROP TABLE IF EXISTS `PlanCompletedExercise`")
                database.execSQL("DROP TABLE IF EXISTS `PlanCurrentExercise`")
                database.execSQL("DROP TABLE IF EXISTS `UnitResult`")
                database.execSQL("DROP TABLE IF EXISTS `StartedUnit`")
                database.execSQL("DROP TABLE IF EXISTS `LastInteractedUnit`")

                database.execSQL("CREATE TABLE IF NOT EXISTS `StepProgressEntity` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `stepId` INTEGER NOT NULL, `status` TEXT NOT NULL, `statusCreatedAt` TEXT NOT NULL, `statusUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`, `stepId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `LessonProgressEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `StepProgressEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `stepId` INTEGER NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `QuizProgressEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `stepId` INTEGER NOT NULL, `quizId` INTEGER NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL)")

                // The added-course table is rebuilt in code rather than SQL, because the
                // epoch-millisecond timestamp must become an OffsetDateTime and isActive depends
                // on the User row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `new_AddedCourse` (`id` TEXT NOT NULL, `level` TEXT NOT NULL, `addedAt` TEXT NOT NULL, `lastActivityAt` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `AddCourseRequest` (`id` TEXT NOT NULL, `level` TEXT NOT NULL, `addedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ActivateCourseRequest` (`id` TEXT NOT NULL, `activatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // This cursor stays open while User is read and is closed only after the copy
                // loop.
                val addedCoursesCursor = database.query("SELECT * FROM AddedCourse")
                var currentCourseId: String? = null
                // Only the first User row is read. If the table is empty or the value is null,
                // currentCourseId stays null and no course becomes active.
                val userCursor = database.query("SELECT * FROM User")
                if (userCursor.moveToNext()) {
                    val index = userCursor.getColumnIndex("currentCourseId")
                    currentCourseId = if (userCursor.isNull(index)) null else userCursor.getString(index)
                }
                userCursor.close()
                // Copy the added courses into the new table; the user's current course becomes the active one
                while (addedCoursesCursor.moveToNext()) {
                    // Example: timestamp 0 on a device set to UTC becomes 1970-01-01T00:00Z. In
                    // another zone, the same millis give the same instant with that zone's offset.
                    val addedAt = OffsetDateTime.ofInstant(
                        Instant.ofEpochMilli(addedCoursesCursor.getLong(addedCoursesCursor.getColumnIndex("timestamp"))),
                        ZoneId.systemDefault()
                    )
                    val courseId = addedCoursesCursor.getString(addedCoursesCursor.getColumnIndex("id"))
                    // lastActivityAt starts equal to addedAt. isActive is 1 only for the course
                    // whose id equals currentCourseId, so at most one row is active.
                    database.execSQL(
                        "INSERT INTO new_AddedCourse(id, level, addedAt, lastActivityAt, isActive ) VALUES (?, ?, ?, ?, ?)",
                        listOf(
                            courseId,
                            addedCoursesCursor.getString(addedCoursesCursor.getColumnIndex("level")),
                            addedAt,
                            addedAt,
                            if (courseId == currentCourseId) 1 else 0
                        ).toTypedArray()
                    )
                }
                addedCoursesCursor.close()
                // The old table is dropped only after its cursor has been closed.
                database.execSQL("DROP TABLE AddedCourse")
                database.execSQL("ALTER TABLE new_AddedCourse RENAME TO AddedCourse")

                // Profile, ProfileMigration and ProfileMerge are created empty. Steps 3, 4, 5, 7,
                // 8, 13 and 14 later add columns to Profile, so they need this table to exist.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`userId` TEXT NOT NULL, `authUserId` TEXT,`name` TEXT,`email` TEXT,`phoneNumber` TEXT,`freeForUkraine` INTEGER, `split` TEXT, `avatar_id` TEXT, `avatar_url` TEXT, PRIMARY KEY(`userId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ProfileMigration` (`authUserId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`authUserId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ProfileMerge` (`anonymousId` TEXT NOT NULL, `targetUserId` TEXT, `date` TEXT NOT NULL, PRIMARY KEY(`anonymousId`))")
                // There is no IF EXISTS here, so the step fails if LearnedText is absent.
                database.execSQL("DROP TABLE `LearnedText`")
            }
            24 -> {
                // DailyPlanItemContent is rebuilt without the shape column: the old table is
                // renamed away, the new one is created under the original name, the rows are
                // copied, and the old table is dropped.
                database.execSQL("ALTER TABLE DailyPlanItemContent RENAME TO OLD_DailyPlanItemContent;")
                database.execSQL(
                    """CREATE TABLE `DailyPlanItemContent` (
    `contentId` INTEGER NOT NULL,
    `contentCourseId` TEXT NOT NULL,
    `dailyPlanItemId` TEXT NOT NULL,
    PRIMARY KEY(`contentId`, `contentCourseId`)
);"""
                )
                // The INSERT has no column list, so the SELECT must list columns in the new
                // table's order: contentId, contentCourseId, dailyPlanItemId.
                database.execSQL(
                    """INSERT INTO `DailyPlanItemContent`
SELECT `contentId`, `contentCourseId`, `dailyPlanItemId`
FROM `OLD_DailyPlanItemContent`;"""
                )
                database.execSQL("DROP TABLE OLD_DailyPlanItemContent")
                // This table is keyed by day and course. Step 27 drops it and recreates it with
                // creationDate in place of dayId.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanCourseCompletedDialog` (`dayId` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`dayId`, `courseId`))")
            }
            25 -> {
                // Both subscription tables are dropped without copying, so all stored subscription
                // rows are discarded. Both tables must exist or the DROP fails.
                database.execSQL("DROP TABLE SubscriptionEntity")
                database.execSQL("DROP TABLE SubscriptionItemEntity")
                // The table restarts empty, with subscriptionId and orderId now nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionItemEntity` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "`subscriptionId` TEXT, \n" +
                        "`productId` TEXT NOT NULL, \n" +
                        "`state` TEXT NOT NULL, \n" +
                        "`isTrial` INTEGER NOT NULL, \n" +
                        "`platform` TEXT NOT NULL, \n" +
                        "`isOffer` INTEGER NOT NULL, \n" +
                        "`orderId` TEXT, \n" +
                        "`paymentType` TEXT\n" +
                        ")")
                // Products get a surrogate autoincrement dbId, so the nullable id need not be
                // unique. Step 15 later adds storeProductId to this table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `AvailableProductEntity` (\n" +
                        "`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "`id` TEXT, \n" +
                        "`type` TEXT NOT NULL, \n" +
                        "`term` TEXT NOT NULL, \n" +
                        "`trial` INTEGER NOT NULL, \n" +
                        "`category` TEXT, \n" +
                        "`title` TEXT, \n" +
                        "`downloadUrl` TEXT, \n" +
                        "`status` TEXT\n" +
                        ")")
            }
            26 -> {
                // The item table keeps one row per book and course. The event table below uses its
                // own autoincrement id, so several events per book are allowed.
                database.execSQL("CREATE TABLE IF NOT EXISTS `EbookItemProgressEntity` (`bookId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `statusCreatedAt` TEXT NOT NULL, `statusUpdatedAt` TEXT NOT NULL, `wasCompletedAt` TEXT, `progress_lastPosition` INTEGER, `progress_percent` INTEGER, PRIMARY KEY(`bookId`, `courseId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `EbookProgressEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` TEXT NOT NULL, `bookId` INTEGER NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, `percent` INTEGER NOT NULL, `lastPosition` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ProfileKeeperEntry` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))")
                // BookFileEntity is dropped and recreated, so any existing rows are cleared and
                // the composite-key layout applies whatever shape the old table had.
                database.execSQL("DROP TABLE IF EXISTS BookFileEntity")
                database.execSQL("CREATE TABLE IF NOT EXISTS `BookFileEntity` (`courseId` TEXT NOT NULL, `bookId` INTEGER NOT NULL, `url` TEXT NOT NULL, `filePath` TEXT NOT NULL, PRIMARY KEY(`courseId`, `bookId`))")
                database.execSQL("DROP TABLE IF EXISTS `BookProgressEntity`")
            }
            27 -> {
                // Dropping first makes the following CREATE IF NOT EXISTS take effect. Without the
                // drop, the older DailyPlanDialog from step 2, keyed only on dayId, would remain.
                database.execSQL("DROP TABLE IF EXISTS `DailyPlanDialog`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanDialog` (`creationDate` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`creationDate`, `courseId`))")
                // The same drop-then-create pattern replaces the dayId-based table from step 24
                // with one keyed on creationDate and courseId.
                database.execSQL("DROP TABLE IF EXISTS `DailyPlanCourseCompletedDialog`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanCourseCompletedDialog` (`courseId` TEXT NOT NULL, `creationDate` TEXT NOT NULL, PRIMARY KEY(`creationDate`, `courseId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanMigration` (`authUserId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`authUserId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanItemProgress` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `status` TEXT NOT NULL, `day` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanDayProgress` (`courseId` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `was_completed_at` TEXT, `day` INTEGER NOT NULL, PRIMARY KEY(`day`, `courseId`))")
                // The item, content, book and last-started tables from steps 2 and 24 are removed,
                // and their rows are not copied into the new progress tables.
                database.execSQL("DROP TABLE IF EXISTS `DailyPlanBook`")
                database.execSQL("DROP TABLE IF EXISTS `DailyPlanLastStarted`")
                database.execSQL("DROP TABLE IF EXISTS `DailyPlanItem`")
                database.execSQL("DROP TABLE IF EXISTS `DailyPlanItemContent`")
            }
            else -> super.migrate(database)
        }
    }

    /**
     * Handles steps 0–17 through the SQLiteConnection driver API, running statements in the listed
     * order. Other version numbers go to the base class.
     */
    override fun migrate(connection: SQLiteConnection) {
        when (version) {
            // Creates the plan and unit tables that step 22 later copies from and drops. IF NOT
            // EXISTS leaves any existing table and its rows untouched.
            0 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PlanCompletedExercise` (`id` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PlanCurrentExercise` (`unitId` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`unitId`, `courseId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `UnitResult` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `repeats` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `StartedUnit` (`unitId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`unitId`, `courseId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `LastInteractedUnit` (`courseId` TEXT NOT NULL, `unitId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`courseId`))"
                )
            }
            // The page position is stored flattened into two columns, pages_page and
            // pages_totalPages.
            1 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PdfProgressEntity` (`bookId` INTEGER NOT NULL, " +
                            "`courseId` TEXT NOT NULL, `date` TEXT NOT NULL, " +
                            "`pages_page` INTEGER NOT NULL, `pages_totalPages` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `courseId`))"
                )
            }
            // Adds a read flag to the book and PDF progress tables. Both tables must exist or the
            // ALTER fails, and existing rows receive the column default.
            2 -> {
                connection.execSQL(
                    "ALTER TABLE `BookProgressEntity` ADD COLUMN `read` INTEGER NOT NULL DEFAULT false"
                )
                connection.execSQL(
                    "ALTER TABLE `PdfProgressEntity` ADD COLUMN `read` INTEGER NOT NULL DEFAULT false"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DailyPlanItem` (`id` TEXT NOT NULL, `courseId` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `finishDate` TEXT, PRIMARY KEY(`id`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DailyPlanItemContent` (`contentId` INTEGER NOT NULL, `contentCourseId` TEXT NOT NULL, `dailyPlanItemId` TEXT NOT NULL, `shape` TEXT NOT NULL, PRIMARY KEY(`contentId`, `contentCourseId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DailyPlanBook` (`bookId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`bookId`, `courseId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DailyPlanLastStarted` (`id` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`courseId`))"
                )
                // DailyPlanDialog is keyed on dayId alone here. Step 27 drops it and recreates it
                // with creationDate and courseId.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DailyPlanDialog` (`dayId` TEXT NOT NULL, PRIMARY KEY(`dayId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `GoogleReviewLesson` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ShowedLessonFeedback` (`courseId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))"
                )
            }
            // Steps 3 and 4 give existing Profile rows 0, while steps 5, 7, 8 and 13 leave the new
            // columns null.
            3 -> {
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_workOnMistakes` INTEGER DEFAULT 0"
                )
            }
            4 -> {
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_showLessonNotBooked` INTEGER DEFAULT 0"
                )
            }
            5 -> {
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_disableTutors` INTEGER DEFAULT NULL"
                )
            }
            // ChallengeDay has no challenge column and is keyed by step only, so it holds one row
            // per step number.
            6 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Challenge` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `rewardReceived` INTEGER, `createdAt` TEXT, `completedAt` TEXT, `failedAt` TEXT, PRIMARY KEY(`id`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ChallengeDay` (`step` INTEGER NOT NULL, `status` TEXT NOT NULL, `completedAt` TEXT, `failedAt` TEXT, PRIMARY KEY(`step`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ChallengeProposal` (`date` TEXT NOT NULL, PRIMARY KEY(`date`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ChallengeRetryProposal` (`date` TEXT NOT NULL, PRIMARY KEY(`date`))"
                )
            }
            7 -> {
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_showGroupLessonSale` INTEGER DEFAULT NULL"
                )
            }
            8 -> {
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_showGroupLessonSaleUpcoming` INTEGER DEFAULT NULL"
                )
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_showGroupLessonSalePast` INTEGER DEFAULT NULL"
                )
            }
            // Challenge must already exist from step 6, or this ALTER fails. Existing challenges
            // get a null tries value.
            9 -> {
                connection.execSQL(
                    "ALTER TABLE `Challenge` ADD COLUMN `tries` INTEGER DEFAULT NULL"
                )
            }
            10 -> {
                connection.execSQL(
                    "ALTER TABLE `Challenge` ADD COLUMN `claimed` TEXT DEFAULT NULL"
                )
            }
            // ActivateCourseRequest is created in step 22, and existing requests get a null level.
            11 -> {
                connection.execSQL(
                    "ALTER TABLE `ActivateCourseRequest` ADD COLUMN `level` TEXT DEFAULT NULL"
                )
            }
            // Events use an autoincrement id, so a lesson can have many of them, while
            // RolePlayProgressEntity keeps one row per id and course.
            12 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RolePlayProgressEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, `uuid` TEXT)"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RolePlayProgressEntity` (`id` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `statusCreatedAt` TEXT NOT NULL, `statusUpdatedAt` TEXT NOT NULL, `wasCompletedAt` TEXT, `progress_status` TEXT, `progress_percent` INTEGER, PRIMARY KEY(`id`, `courseId`))"
                )
            }
            13 -> {
                // Adds seven nullable intro columns under a flattened offers_intro_ prefix. Each
                // needs its own ALTER, because SQLite adds one column per statement.
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_intro_status` TEXT DEFAULT NULL"
                )
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_intro_show` INTEGER DEFAULT NULL"
                )
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_intro_lesson_id` INTEGER DEFAULT NULL"
                )
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_intro_course_id` TEXT DEFAULT NULL"
                )
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_intro_aspect` TEXT DEFAULT NULL"
                )
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_intro_goal` TEXT DEFAULT NULL"
                )
                connection.execSQL(
                    "ALTER TABLE `Profile` ADD COLUMN `offers_intro_lesson_cover` TEXT DEFAULT NULL"
                )
            }
            14 -> {
                // Step 5 adds the same column, so an upgrade that ran it already has the column.
                var hasColumn = false
                connection.prepare("PRAGMA table_info(`Profile`)").use { statement ->
                    while (statement.step()) if (statement.getText(1) == "offers_disableTutors") hasColumn = true
                }
                // Without this check the ALTER would fail with a duplicate-column error on
                // databases where step 5 already ran.
                if (!hasColumn) {
                    connection.execSQL(
                        "ALTER TABLE `Profile` ADD COLUMN `offers_disableTutors` INTEGER DEFAULT NULL"
                    )
                }
            }
            15 -> {
                connection.execSQL(
                    "ALTER TABLE `AvailableProductEntity` ADD COLUMN `storeProductId` TEXT DEFAULT NULL"
                )
            }
            // Keyed by purchaseToken and productId together, so one token may be stored with
            // several products but not twice for the same product.
            16 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PendingNotifyPurchase` (" +
                            "`purchaseToken` TEXT NOT NULL, " +
                            "`productId` TEXT NOT NULL, " +
                            "`orderId` TEXT, " +
                            "`type` TEXT NOT NULL, " +
                            "`placement` TEXT, " +
                            "`createdAt` TEXT NOT NULL, " +
                            "PRIMARY KEY(`purchaseToken`, `productId`)" +
                            ")"
                )
            }
            // SubscriptionItemEntity must already exist, from step 25, and existing rows get a
            // null expiryTime.
            17 -> {
                connection.execSQL(
                    "ALTER TABLE `SubscriptionItemEntity` " +
                            "ADD COLUMN `expiryTime` TEXT DEFAULT NULL"
                )
            }
            else -> super.migrate(connection)
        }
    }
}
