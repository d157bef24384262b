package unnamed;

import com.cyrirel.words.core_database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Supplies the create, drop, open and validation steps for the tables of AppDatabase_Impl. The DDL
 * in createAllTables and the expected schemas in onValidateSchema must describe the same tables. A
 * column added to one and not the other makes validation fail on a freshly created database.
 */
public final class RoomSchemaCallback extends DatabaseOpenDelegate {
    public final AppDatabase_Impl database;

    public RoomSchemaCallback(AppDatabase_Impl database) {
        // The first hash must be the same text that createAllTables writes into room_master_table.
        // Change both together or neither.
        super(47, "9c9b8ea94dd64d2fb221d7037ec368d1", "5a420b4a980542a62ff38176ec6c6521");
        this.database = database;
    }

    @Override
    public void createAllTables(DbConnection db) {
        // IF NOT EXISTS makes each statement a no-op for a table that already exists, so running
        // this again does not fail. It also does not alter an existing table to match.
        BooleanHash.execSqlPair(db, db, "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `onboarding_passed` INTEGER NOT NULL, `targetLanguage` TEXT NOT NULL, `nativeLanguage` TEXT NOT NULL, `onbTargetLanguage` TEXT NOT NULL, `onbNativeLanguage` TEXT NOT NULL, `level` TEXT NOT NULL, `currentCourseId` TEXT NOT NULL, `onbCourseId` TEXT NOT NULL, `points` INTEGER NOT NULL, PRIMARY KEY(`id`))", db, "CREATE TABLE IF NOT EXISTS `SubscriptionItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` TEXT, `productId` TEXT NOT NULL, `state` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, `platform` TEXT NOT NULL, `isOffer` INTEGER NOT NULL, `orderId` TEXT, `paymentType` TEXT, `expiryTime` TEXT)");
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `AvailableProductEntity` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `type` TEXT NOT NULL, `term` TEXT NOT NULL, `trial` INTEGER NOT NULL, `category` TEXT, `title` TEXT, `downloadUrl` TEXT, `status` TEXT, `specialCourseIds` TEXT, `storeProductId` TEXT)");
        // Key order here is lessonId then courseId. Validation checks it as primary-key positions
        // 1 and 2, so swapping the names in PRIMARY KEY(...) needs the same swap there.
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `GoogleReviewLesson` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        // courseId is declared before lessonId, but the key lists lessonId first. Column order and
        // key order differ here on purpose for validation: lessonId is key position 1, courseId
        // position 2.
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `ShowedLessonFeedback` (`courseId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `AddedCourse` (`id` TEXT NOT NULL, `level` TEXT NOT NULL, `lastActivityAt` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `AddCourseRequest` (`id` TEXT NOT NULL, `level` TEXT NOT NULL, PRIMARY KEY(`id`))");
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `ActivateCourseRequest` (`id` TEXT NOT NULL, `activatedAt` TEXT NOT NULL, `level` TEXT, PRIMARY KEY(`id`))");
        // Each DEFAULT written here reappears as a default string in the Profile validation below.
        // DEFAULT 0 maps to "0" and DEFAULT NULL maps to "NULL". A column with no DEFAULT clause
        // maps to null. Editing one side only breaks validation.
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `Profile` (`userId` TEXT NOT NULL, `authUserId` TEXT, `name` TEXT, `email` TEXT, `phoneNumber` TEXT, `freeForUkraine` INTEGER, `split` TEXT, `avatar_id` TEXT, `avatar_url` TEXT, `offers_workOnMistakes` INTEGER DEFAULT 0, `offers_showLessonNotBooked` INTEGER DEFAULT 0, `offers_showGroupLessonSale` INTEGER DEFAULT NULL, `offers_showGroupLessonSaleUpcoming` INTEGER DEFAULT NULL, `offers_showGroupLessonSalePast` INTEGER DEFAULT NULL, `offers_disableTutors` INTEGER DEFAULT NULL, `offers_intro_status` TEXT, `offers_intro_show` INTEGER, `offers_intro_lesson_id` INTEGER DEFAULT NULL, `offers_intro_course_id` TEXT DEFAULT NULL, `offers_intro_aspect` TEXT DEFAULT NULL, `offers_intro_goal` TEXT DEFAULT NULL, `offers_intro_lesson_cover` TEXT DEFAULT NULL, PRIMARY KEY(`userId`))");
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `ProfileKeeperEntry` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `ProfileMerge` (`anonymousId` TEXT NOT NULL, `targetUserId` TEXT, `date` TEXT NOT NULL, PRIMARY KEY(`anonymousId`))");
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS `PendingNotifyPurchase` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `orderId` TEXT, `type` TEXT NOT NULL, `placement` TEXT, `createdAt` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`, `productId`))");
        // Holds a single row keyed by id 42. INSERT OR REPLACE on that fixed key overwrites the
        // row instead of adding a second one.
        LayoutApplier.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash passed to the constructor.
        LayoutApplier.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c9b8ea94dd64d2fb221d7037ec368d1')");
    }

    @Override
    public void dropAllTables(DbConnection db) {
        // Drops the same eleven tables createAllTables creates, except room_master_table, which is
        // left in place. A new table needs a line here as well as in createAllTables and
        // onValidateSchema.
        BooleanHash.execSqlPair(db, db, "DROP TABLE IF EXISTS `User`", db, "DROP TABLE IF EXISTS `SubscriptionItemEntity`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `AvailableProductEntity`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `GoogleReviewLesson`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `ShowedLessonFeedback`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `AddedCourse`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `AddCourseRequest`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `ActivateCourseRequest`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `Profile`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `ProfileKeeperEntry`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `ProfileMerge`");
        LayoutApplier.execSql(db, "DROP TABLE IF EXISTS `PendingNotifyPurchase`");
    }

    @Override
    public void onCreate(DbConnection db) {
        // getClass() on a null reference throws NullPointerException, so each callback fails at
        // once when given no connection.
        db.getClass();
    }

    @Override
    public void onOpen(DbConnection db) {
        db.getClass();
        // The null check runs before the connection is handed to the database.
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(DbConnection db) {
        db.getClass();
    }

    @Override
    public void onPostMigrate(DbConnection db) {
        db.getClass();
        // Runs only after migration steps, once the connection is known to be non-null.
        ComposeUtilKt.dropFtsSyncTriggers(db);
    }

    // Compares every table on disk with the expected schema and reports the first mismatch.
    @Override
    public SchemaCheckResult onValidateSchema(DbConnection db) {
        // Tables are checked in the same order as they are created. The first mismatch returns
        // immediately, so later tables go unchecked in that call.
        db.getClass();
        LinkedHashMap userColumns = new LinkedHashMap();
        // From the values used here: the first argument is the column's position in the primary
        // key (0 when not part of it), then come name, declared type, default text, and whether
        // the column is NOT NULL.
        userColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        userColumns.put("onboarding_passed", new TableColumn(0, 1, "onboarding_passed", "INTEGER", null, true));
        userColumns.put("targetLanguage", new TableColumn(0, 1, "targetLanguage", "TEXT", null, true));
        userColumns.put("nativeLanguage", new TableColumn(0, 1, "nativeLanguage", "TEXT", null, true));
        userColumns.put("onbTargetLanguage", new TableColumn(0, 1, "onbTargetLanguage", "TEXT", null, true));
        userColumns.put("onbNativeLanguage", new TableColumn(0, 1, "onbNativeLanguage", "TEXT", null, true));
        userColumns.put("level", new TableColumn(0, 1, "level", "TEXT", null, true));
        userColumns.put("currentCourseId", new TableColumn(0, 1, "currentCourseId", "TEXT", null, true));
        userColumns.put("onbCourseId", new TableColumn(0, 1, "onbCourseId", "TEXT", null, true));
        userColumns.put("points", new TableColumn(0, 1, "points", "INTEGER", null, true));
        LinkedHashSet userForeignKeys = new LinkedHashSet();
        LinkedHashSet userIndices = new LinkedHashSet();
        TableSchema userExpected = new TableSchema("User", userColumns, userForeignKeys, userIndices);
        TableSchema userFound = LearningPathComposables.readTableInfo(db, "User");
        if (!userExpected.equals(userFound)) {
            // The message names the table, the entity class, and both the expected and the found
            // schema, so a mismatch can be diffed from the log alone.
            return new SchemaCheckResult(false, "User(com.cyrirel.words.core_database.user.UserEntity).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
        }
        LinkedHashMap subscriptionColumns = new LinkedHashMap();
        // AUTOINCREMENT does not change the expected shape. The column is still key position 1 and
        // NOT NULL, as in the DDL.
        subscriptionColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        // Columns without NOT NULL in the DDL are expected with false as the last argument. Adding
        // NOT NULL on one side only fails the check.
        subscriptionColumns.put("subscriptionId", new TableColumn(0, 1, "subscriptionId", "TEXT", null, false));
        subscriptionColumns.put("productId", new TableColumn(0, 1, "productId", "TEXT", null, true));
        subscriptionColumns.put("state", new TableColumn(0, 1, "state", "TEXT", null, true));
        subscriptionColumns.put("isTrial", new TableColumn(0, 1, "isTrial", "INTEGER", null, true));
        subscriptionColumns.put("platform", new TableColumn(0, 1, "platform", "TEXT", null, true));
        subscriptionColumns.put("isOffer", new TableColumn(0, 1, "isOffer", "INTEGER", null, true));
        subscriptionColumns.put("orderId", new TableColumn(0, 1, "orderId", "TEXT", null, false));
        subscriptionColumns.put("paymentType", new TableColumn(0, 1, "paymentType", "TEXT", null, false));
        subscriptionColumns.put("expiryTime", new TableColumn(0, 1, "expiryTime", "TEXT", null, false));
        // This table is expected with no foreign keys and no indices. Adding either to the DDL
        // requires adding it here too.
        LinkedHashSet subscriptionForeignKeys = new LinkedHashSet();
        LinkedHashSet subscriptionIndices = new LinkedHashSet();
        TableSchema subscriptionExpected = new TableSchema("SubscriptionItemEntity", subscriptionColumns, subscriptionForeignKeys, subscriptionIndices);
        TableSchema subscriptionFound = LearningPathComposables.readTableInfo(db, "SubscriptionItemEntity");
        if (!subscriptionExpected.equals(subscriptionFound)) {
            return new SchemaCheckResult(false, "SubscriptionItemEntity(com.cyrirel.words.core_database.subscriptions.SubscriptionItemEntity).\n Expected:\n" + subscriptionExpected + "\n Found:\n" + subscriptionFound);
        }
        LinkedHashMap productColumns = new LinkedHashMap();
        productColumns.put("dbId", new TableColumn(1, 1, "dbId", "INTEGER", null, true));
        productColumns.put("id", new TableColumn(0, 1, "id", "TEXT", null, false));
        productColumns.put("type", new TableColumn(0, 1, "type", "TEXT", null, true));
        productColumns.put("term", new TableColumn(0, 1, "term", "TEXT", null, true));
        productColumns.put("trial", new TableColumn(0, 1, "trial", "INTEGER", null, true));
        productColumns.put("category", new TableColumn(0, 1, "category", "TEXT", null, false));
        productColumns.put("title", new TableColumn(0, 1, "title", "TEXT", null, false));
        productColumns.put("downloadUrl", new TableColumn(0, 1, "downloadUrl", "TEXT", null, false));
        productColumns.put("status", new TableColumn(0, 1, "status", "TEXT", null, false));
        productColumns.put("specialCourseIds", new TableColumn(0, 1, "specialCourseIds", "TEXT", null, false));
        productColumns.put("storeProductId", new TableColumn(0, 1, "storeProductId", "TEXT", null, false));
        LinkedHashSet productForeignKeys = new LinkedHashSet();
        LinkedHashSet productIndices = new LinkedHashSet();
        TableSchema productExpected = new TableSchema("AvailableProductEntity", productColumns, productForeignKeys, productIndices);
        TableSchema productFound = LearningPathComposables.readTableInfo(db, "AvailableProductEntity");
        if (!productExpected.equals(productFound)) {
            return new SchemaCheckResult(false, "AvailableProductEntity(com.cyrirel.words.core_database.subscriptions.AvailableProductEntity).\n Expected:\n" + productExpected + "\n Found:\n" + productFound);
        }
        LinkedHashMap googleReviewColumns = new LinkedHashMap();
        // Composite key: lessonId is position 1 and courseId position 2, matching PRIMARY
        // KEY(`lessonId`, `courseId`).
        googleReviewColumns.put("lessonId", new TableColumn(1, 1, "lessonId", "INTEGER", null, true));
        googleReviewColumns.put("courseId", new TableColumn(2, 1, "courseId", "TEXT", null, true));
        googleReviewColumns.put("date", new TableColumn(0, 1, "date", "TEXT", null, true));
        LinkedHashSet googleReviewForeignKeys = new LinkedHashSet();
        LinkedHashSet googleReviewIndices = new LinkedHashSet();
        TableSchema googleReviewExpected = new TableSchema("GoogleReviewLesson", googleReviewColumns, googleReviewForeignKeys, googleReviewIndices);
        TableSchema googleReviewFound = LearningPathComposables.readTableInfo(db, "GoogleReviewLesson");
        if (!googleReviewExpected.equals(googleReviewFound)) {
            return new SchemaCheckResult(false, "GoogleReviewLesson(com.cyrirel.words.core_database.google_review.GoogleReviewLessonEntity).\n Expected:\n" + googleReviewExpected + "\n Found:\n" + googleReviewFound);
        }
        LinkedHashMap feedbackColumns = new LinkedHashMap();
        // Entries follow the DDL column order, but key positions follow the PRIMARY KEY clause.
        // That gives courseId 2 and lessonId 1.
        feedbackColumns.put("courseId", new TableColumn(2, 1, "courseId", "TEXT", null, true));
        feedbackColumns.put("lessonId", new TableColumn(1, 1, "lessonId", "INTEGER", null, true));
        feedbackColumns.put("date", new TableColumn(0, 1, "date", "TEXT", null, true));
        LinkedHashSet feedbackForeignKeys = new LinkedHashSet();
        LinkedHashSet feedbackIndices = new LinkedHashSet();
        TableSchema feedbackExpected = new TableSchema("ShowedLessonFeedback", feedbackColumns, feedbackForeignKeys, feedbackIndices);
        TableSchema feedbackFound = LearningPathComposables.readTableInfo(db, "ShowedLessonFeedback");
        if (!feedbackExpected.equals(feedbackFound)) {
            return new SchemaCheckResult(false, "ShowedLessonFeedback(com.cyrirel.words.core_database.feedback.ShowedLessonFeedbackEntity).\n Expected:\n" + feedbackExpected + "\n Found:\n" + feedbackFound);
        }
        LinkedHashMap addedCourseColumns = new LinkedHashMap();
        addedCourseColumns.put("id", new TableColumn(1, 1, "id", "TEXT", null, true));
        addedCourseColumns.put("level", new TableColumn(0, 1, "level", "TEXT", null, true));
        addedCourseColumns.put("lastActivityAt", new TableColumn(0, 1, "lastActivityAt", "TEXT", null, false));
        addedCourseColumns.put("isActive", new TableColumn(0, 1, "isActive", "INTEGER", null, true));
        LinkedHashSet addedCourseForeignKeys = new LinkedHashSet();
        LinkedHashSet addedCourseIndices = new LinkedHashSet();
        TableSchema addedCourseExpected = new TableSchema("AddedCourse", addedCourseColumns, addedCourseForeignKeys, addedCourseIndices);
        TableSchema addedCourseFound = LearningPathComposables.readTableInfo(db, "AddedCourse");
        if (!addedCourseExpected.equals(addedCourseFound)) {
            return new SchemaCheckResult(false, "AddedCourse(com.cyrirel.words.core_database.courses.AddedCourseEntity).\n Expected:\n" + addedCourseExpected + "\n Found:\n" + addedCourseFound);
        }
        LinkedHashMap addCourseRequestColumns = new LinkedHashMap();
        addCourseRequestColumns.put("id", new TableColumn(1, 1, "id", "TEXT", null, true));
        addCourseRequestColumns.put("level", new TableColumn(0, 1, "level", "TEXT", null, true));
        LinkedHashSet addCourseRequestForeignKeys = new LinkedHashSet();
        LinkedHashSet addCourseRequestIndices = new LinkedHashSet();
        TableSchema addCourseRequestExpected = new TableSchema("AddCourseRequest", addCourseRequestColumns, addCourseRequestForeignKeys, addCourseRequestIndices);
        TableSchema addCourseRequestFound = LearningPathComposables.readTableInfo(db, "AddCourseRequest");
        if (!addCourseRequestExpected.equals(addCourseRequestFound)) {
            return new SchemaCheckResult(false, "AddCourseRequest(com.cyrirel.words.core_database.courses.AddCourseRequestEntity).\n Expected:\n" + addCourseRequestExpected + "\n Found:\n" + addCourseRequestFound);
        }
        LinkedHashMap activateCourseRequestColumns = new LinkedHashMap();
        activateCourseRequestColumns.put("id", new TableColumn(1, 1, "id", "TEXT", null, true));
        activateCourseRequestColumns.put("activatedAt", new TableColumn(0, 1, "activatedAt", "TEXT", null, true));
        activateCourseRequestColumns.put("level", new TableColumn(0, 1, "level", "TEXT", null, false));
        LinkedHashSet activateCourseRequestForeignKeys = new LinkedHashSet();
        LinkedHashSet activateCourseRequestIndices = new LinkedHashSet();
        TableSchema activateCourseRequestExpected = new TableSchema("ActivateCourseRequest", activateCourseRequestColumns, activateCourseRequestForeignKeys, activateCourseRequestIndices);
        TableSchema activateCourseRequestFound = LearningPathComposables.readTableInfo(db, "ActivateCourseRequest");
        if (!activateCourseRequestExpected.equals(activateCourseRequestFound)) {
            return new SchemaCheckResult(false, "ActivateCourseRequest(com.cyrirel.words.core_database.courses.ActivateCourseRequestEntity).\n Expected:\n" + activateCourseRequestExpected + "\n Found:\n" + activateCourseRequestFound);
        }
        LinkedHashMap profileColumns = new LinkedHashMap();
        profileColumns.put("userId", new TableColumn(1, 1, "userId", "TEXT", null, true));
        profileColumns.put("authUserId", new TableColumn(0, 1, "authUserId", "TEXT", null, false));
        profileColumns.put("name", new TableColumn(0, 1, "name", "TEXT", null, false));
        profileColumns.put("email", new TableColumn(0, 1, "email", "TEXT", null, false));
        profileColumns.put("phoneNumber", new TableColumn(0, 1, "phoneNumber", "TEXT", null, false));
        profileColumns.put("freeForUkraine", new TableColumn(0, 1, "freeForUkraine", "INTEGER", null, false));
        profileColumns.put("split", new TableColumn(0, 1, "split", "TEXT", null, false));
        profileColumns.put("avatar_id", new TableColumn(0, 1, "avatar_id", "TEXT", null, false));
        profileColumns.put("avatar_url", new TableColumn(0, 1, "avatar_url", "TEXT", null, false));
        // "0" is the default text from DEFAULT 0 in the Profile DDL.
        profileColumns.put("offers_workOnMistakes", new TableColumn(0, 1, "offers_workOnMistakes", "INTEGER", "0", false));
        profileColumns.put("offers_showLessonNotBooked", new TableColumn(0, 1, "offers_showLessonNotBooked", "INTEGER", "0", false));
        // The text "NULL" is the declared DEFAULT NULL. It is not the same as a Java null, which
        // means the column has no DEFAULT clause at all.
        profileColumns.put("offers_showGroupLessonSale", new TableColumn(0, 1, "offers_showGroupLessonSale", "INTEGER", "NULL", false));
        profileColumns.put("offers_showGroupLessonSaleUpcoming", new TableColumn(0, 1, "offers_showGroupLessonSaleUpcoming", "INTEGER", "NULL", false));
        profileColumns.put("offers_showGroupLessonSalePast", new TableColumn(0, 1, "offers_showGroupLessonSalePast", "INTEGER", "NULL", false));
        profileColumns.put("offers_disableTutors", new TableColumn(0, 1, "offers_disableTutors", "INTEGER", "NULL", false));
        profileColumns.put("offers_intro_status", new TableColumn(0, 1, "offers_intro_status", "TEXT", null, false));
        // offers_intro_show has no DEFAULT clause in the DDL, so the default here is null, unlike
        // the "NULL" entries around it.
        profileColumns.put("offers_intro_show", new TableColumn(0, 1, "offers_intro_show", "INTEGER", null, false));
        profileColumns.put("offers_intro_lesson_id", new TableColumn(0, 1, "offers_intro_lesson_id", "INTEGER", "NULL", false));
        profileColumns.put("offers_intro_course_id", new TableColumn(0, 1, "offers_intro_course_id", "TEXT", "NULL", false));
        profileColumns.put("offers_intro_aspect", new TableColumn(0, 1, "offers_intro_aspect", "TEXT", "NULL", false));
        profileColumns.put("offers_intro_goal", new TableColumn(0, 1, "offers_intro_goal", "TEXT", "NULL", false));
        profileColumns.put("offers_intro_lesson_cover", new TableColumn(0, 1, "offers_intro_lesson_cover", "TEXT", "NULL", false));
        LinkedHashSet profileForeignKeys = new LinkedHashSet();
        LinkedHashSet profileIndices = new LinkedHashSet();
        TableSchema profileExpected = new TableSchema("Profile", profileColumns, profileForeignKeys, profileIndices);
        TableSchema profileFound = LearningPathComposables.readTableInfo(db, "Profile");
        if (!profileExpected.equals(profileFound)) {
            return new SchemaCheckResult(false, "Profile(com.cyrirel.words.core_database.user.ProfileEntity).\n Expected:\n" + profileExpected + "\n Found:\n" + profileFound);
        }
        LinkedHashMap keeperColumns = new LinkedHashMap();
        keeperColumns.put("key", new TableColumn(1, 1, "key", "TEXT", null, true));
        keeperColumns.put("value", new TableColumn(0, 1, "value", "TEXT", null, false));
        LinkedHashSet keeperForeignKeys = new LinkedHashSet();
        LinkedHashSet keeperIndices = new LinkedHashSet();
        TableSchema keeperExpected = new TableSchema("ProfileKeeperEntry", keeperColumns, keeperForeignKeys, keeperIndices);
        TableSchema keeperFound = LearningPathComposables.readTableInfo(db, "ProfileKeeperEntry");
        if (!keeperExpected.equals(keeperFound)) {
            return new SchemaCheckResult(false, "ProfileKeeperEntry(com.cyrirel.words.core_database.user.ProfileKeeperEntryEntity).\n Expected:\n" + keeperExpected + "\n Found:\n" + keeperFound);
        }
        LinkedHashMap mergeColumns = new LinkedHashMap();
        mergeColumns.put("anonymousId", new TableColumn(1, 1, "anonymousId", "TEXT", null, true));
        mergeColumns.put("targetUserId", new TableColumn(0, 1, "targetUserId", "TEXT", null, false));
        mergeColumns.put("date", new TableColumn(0, 1, "date", "TEXT", null, true));
        LinkedHashSet mergeForeignKeys = new LinkedHashSet();
        LinkedHashSet mergeIndices = new LinkedHashSet();
        TableSchema mergeExpected = new TableSchema("ProfileMerge", mergeColumns, mergeForeignKeys, mergeIndices);
        TableSchema mergeFound = LearningPathComposables.readTableInfo(db, "ProfileMerge");
        if (!mergeExpected.equals(mergeFound)) {
            return new SchemaCheckResult(false, "ProfileMerge(com.cyrirel.words.core_database.user.ProfilePendingMergeEntity).\n Expected:\n" + mergeExpected + "\n Found:\n" + mergeFound);
        }
        LinkedHashMap pendingColumns = new LinkedHashMap();
        // purchaseToken and productId together form the key, at positions 1 and 2 as in PRIMARY
        // KEY(`purchaseToken`, `productId`).
        pendingColumns.put("purchaseToken", new TableColumn(1, 1, "purchaseToken", "TEXT", null, true));
        pendingColumns.put("productId", new TableColumn(2, 1, "productId", "TEXT", null, true));
        pendingColumns.put("orderId", new TableColumn(0, 1, "orderId", "TEXT", null, false));
        pendingColumns.put("type", new TableColumn(0, 1, "type", "TEXT", null, true));
        pendingColumns.put("placement", new TableColumn(0, 1, "placement", "TEXT", null, false));
        pendingColumns.put("createdAt", new TableColumn(0, 1, "createdAt", "TEXT", null, true));
        LinkedHashSet pendingForeignKeys = new LinkedHashSet();
        LinkedHashSet pendingIndices = new LinkedHashSet();
        TableSchema pendingExpected = new TableSchema("PendingNotifyPurchase", pendingColumns, pendingForeignKeys, pendingIndices);
        TableSchema pendingFound = LearningPathComposables.readTableInfo(db, "PendingNotifyPurchase");
        if (!pendingExpected.equals(pendingFound)) {
            return new SchemaCheckResult(false, "PendingNotifyPurchase(com.cyrirel.words.core_database.subscriptions.PendingNotifyPurchaseEntity).\n Expected:\n" + pendingExpected + "\n Found:\n" + pendingFound);
        }
        // Reached only when all eleven tables matched, so no message is carried.
        return new SchemaCheckResult(true, null);
    }
}
