/*
 * Defines how Room builds, resets and checks the app's local SQLite schema. Room calls
 * createAllTables on a new file, which creates twelve tables plus room_master_table and stores an
 * identity hash there that Room later compares with the hash passed to the constructor. The
 * lifecycle hooks check that the connection is not null, and onOpen also hands the connection to
 * the owning database object. onValidateSchema builds an expected TableInfo for each table, reads
 * the real one from disk and compares the two. The DDL strings and the expected column maps
 * describe the same tables, so they must change together or the next open fails validation.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.cyrirel.words.core_database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Extends RoomOpenDelegate, so Room decides when each override runs. The class holds no state
 * besides the database object it tells about opened connections.
 */
public final class RoomSchemaCallback extends RoomOpenDelegate {
    /**
     * The owning database, set once in the constructor and used only by onOpen.
     */
    public final AppDatabase_Impl database;

    public RoomSchemaCallback(AppDatabase_Impl database) {
        // Passes schema version 47 and two identity hashes. The first hash is the same text that
        // createAllTables stores in room_master_table, so changing one without the other makes the
        // stored and expected hashes differ when the database opens.
        super(47, "9c9b8ea94dd64d2fb221d7037ec368d1", "5af735da313b553c6a16beab97064cac");
        this.database = database;
    }

    /**
     * Runs the DDL for a new database. Every table statement uses IF NOT EXISTS, so a table that
     * already exists is left as it is, including any older shape, instead of making the call fail.
     */
    @Override
    public void createAllTables(SQLiteConnection db) {
        // A plain INTEGER PRIMARY KEY without AUTOINCREMENT, and every column is NOT NULL. This
        // matches the all-true notNull flags that the User check in onValidateSchema expects.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `onboarding_passed` INTEGER NOT NULL, `targetLanguage` TEXT NOT NULL, `nativeLanguage` TEXT NOT NULL, `onbTargetLanguage` TEXT NOT NULL, `onbNativeLanguage` TEXT NOT NULL, `level` TEXT NOT NULL, `currentCourseId` TEXT NOT NULL, `onbCourseId` TEXT NOT NULL, `points` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite tracks ids in sqlite_sequence, so the id of a deleted row is
        // not given out again. subscriptionId, orderId, paymentType and expiryTime have no NOT
        // NULL and may hold null.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `SubscriptionItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` TEXT, `productId` TEXT NOT NULL, `state` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, `platform` TEXT NOT NULL, `isOffer` INTEGER NOT NULL, `orderId` TEXT, `paymentType` TEXT, `expiryTime` TEXT)");
        // The key is the surrogate dbId, while id is a nullable TEXT column. Two rows may
        // therefore share an id or both lack one; only dbId is unique.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `AvailableProductEntity` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `type` TEXT NOT NULL, `term` TEXT NOT NULL, `trial` INTEGER NOT NULL, `category` TEXT, `title` TEXT, `downloadUrl` TEXT, `status` TEXT, `specialCourseIds` TEXT, `storeProductId` TEXT)");
        // The composite key makes the pair (lessonId, courseId) unique, so the same lesson number
        // can appear once per course.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `GoogleReviewLesson` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        // The columns are declared with courseId first, but the key lists lessonId first. Key
        // order comes from the PRIMARY KEY clause, so lessonId is key position 1 and courseId is
        // position 2.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ShowedLessonFeedback` (`courseId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        // Keyed by the text id alone, so inserting an id that already exists conflicts with the
        // stored row. lastActivityAt is the only column that may be null.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `AddedCourse` (`id` TEXT NOT NULL, `level` TEXT NOT NULL, `lastActivityAt` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same id and level shape as AddedCourse, but here level is NOT NULL and there is no
        // activity or active-state column.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `AddCourseRequest` (`id` TEXT NOT NULL, `level` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike AddCourseRequest, level here may be null, while activatedAt must be present.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ActivateCourseRequest` (`id` TEXT NOT NULL, `activatedAt` TEXT NOT NULL, `level` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `Profile` (`userId` TEXT NOT NULL, `authUserId` TEXT, `name` TEXT, `email` TEXT, `phoneNumber` TEXT, `freeForUkraine` INTEGER, `split` TEXT, `avatar_id` TEXT, `avatar_url` TEXT, `offers_workOnMistakes` INTEGER DEFAULT 0, `offers_showLessonNotBooked` INTEGER DEFAULT 0, `offers_showGroupLessonSale` INTEGER DEFAULT NULL, `offers_showGroupLessonSaleUpcoming` INTEGER DEFAULT NULL, `offers_showGroupLessonSalePast` INTEGER DEFAULT NULL, `offers_disableTutors` INTEGER DEFAULT NULL, `offers_intro_status` TEXT, `offers_intro_show` INTEGER, `offers_intro_lesson_id` INTEGER DEFAULT NULL, `offers_intro_course_id` TEXT DEFAULT NULL, `offers_intro_aspect` TEXT DEFAULT NULL, `offers_intro_goal` TEXT DEFAULT NULL, `offers_intro_lesson_cover` TEXT DEFAULT NULL, PRIMARY KEY(`userId`))");
        // Key-value table keyed by key, where value may be null. Writing an existing key conflicts
        // unless the caller's insert replaces it.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ProfileKeeperEntry` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // One row per anonymousId. targetUserId may be null, but date is required.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ProfileMerge` (`anonymousId` TEXT NOT NULL, `targetUserId` TEXT, `date` TEXT NOT NULL, PRIMARY KEY(`anonymousId`))");
        // The composite key (purchaseToken, productId) allows one pending row for each product
        // under a token.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `PendingNotifyPurchase` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `orderId` TEXT, `type` TEXT NOT NULL, `placement` TEXT, `createdAt` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`, `productId`))");
        // Room's own bookkeeping table. It is not in the drop list of dropAllTables, so dropping
        // the entity tables leaves it in place.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row and overwrites the stored hash
        // instead of adding a second row. The hash text equals the first hash passed to super.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c9b8ea94dd64d2fb221d7037ec368d1')");
    }

    /**
     * Drops the twelve tables that createAllTables creates. IF EXISTS lets this finish on a file
     * where some of them were never created. The order carries no dependency, since no table
     * declares a foreign key.
     */
    @Override
    public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `User`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `SubscriptionItemEntity`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `AvailableProductEntity`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `GoogleReviewLesson`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ShowedLessonFeedback`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `AddedCourse`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `AddCourseRequest`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ActivateCourseRequest`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `Profile`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ProfileKeeperEntry`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ProfileMerge`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `PendingNotifyPurchase`");
    }

    /**
     * Hook for a freshly created database. db.getClass() throws NullPointerException on a null
     * connection, and that check is all this method does.
     */
    @Override
    public void onCreate(SQLiteConnection db) {
        db.getClass();
    }

    /**
     * Runs on every open. It checks the connection for null and then passes it to the owning
     * database object.
     */
    @Override
    public void onOpen(SQLiteConnection db) {
        db.getClass();
        // Uses the same connection Room opened, so whatever the owner does with it runs against
        // this database.
        database.onDatabaseOpened(db);
    }

    /**
     * Hook before migration steps; it does nothing beyond the null check on db.
     */
    @Override
    public void onPreMigrate(SQLiteConnection db) {
        db.getClass();
    }

    /**
     * Hook after migration steps. Besides the null check, it asks Room's utility to remove its FTS
     * content-sync triggers, although none of the tables created above is an FTS table.
     */
    @Override
    public void onPostMigrate(SQLiteConnection db) {
        db.getClass();
        // Operates on the same connection the migration used, so any triggers it removes are gone
        // before later steps see the schema.
        DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares every table on disk with the expected schema and reports the first mismatch.
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Fails fast on a null connection before the first TableInfo.read.
        db.getClass();
        // Raw map keyed by column name. Map equality ignores insertion order, so each column is
        // matched by name, and its key position is a field inside the Column value.
        LinkedHashMap userColumns = new LinkedHashMap();
        // Each column gives name, declared type, whether it is NOT NULL, its position in the
        // primary key (0 when not part of it), default text, and where it was declared (1: the
        // entity).
        userColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("onboarding_passed", new TableInfo.Column("onboarding_passed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("nativeLanguage", new TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("onbTargetLanguage", new TableInfo.Column("onbTargetLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("onbNativeLanguage", new TableInfo.Column("onbNativeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("currentCourseId", new TableInfo.Column("currentCourseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("onbCourseId", new TableInfo.Column("onbCourseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        userColumns.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets stay empty: the expected User table has no foreign keys and no indices, and
        // the DDL creates none.
        LinkedHashSet userForeignKeys = new LinkedHashSet();
        LinkedHashSet userIndices = new LinkedHashSet();
        // Expected description built from the map above. It is compared with what SQLite reports
        // for the same table name.
        TableInfo userExpected = new TableInfo("User", userColumns, userForeignKeys, userIndices);
        // Reads columns, keys and indices from the table as stored. A missing table reads back
        // with no columns, so it cannot equal the expected table.
        TableInfo userFound = TableInfo.read(db, "User");
        // Returns on the first mismatch, so later tables are not read and a single call reports at
        // most one failing table.
        if (!userExpected.equals(userFound)) {
            // The failure message names the table and its entity class, then prints the expected
            // and found descriptions one after the other for comparison.
            return new RoomOpenDelegate.ValidationResult(false, "User(com.cyrirel.words.core_database.user.UserEntity).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
        }
        LinkedHashMap subscriptionColumns = new LinkedHashMap();
        // The AUTOINCREMENT id reads back as INTEGER, not null, key position 1. A Column has no
        // AUTOINCREMENT field, so that keyword is not checked.
        subscriptionColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the missing NOT NULL in the DDL. Adding NOT NULL to the DDL alone
        // would make this comparison fail.
        subscriptionColumns.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        subscriptionColumns.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        subscriptionColumns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        subscriptionColumns.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        subscriptionColumns.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        subscriptionColumns.put("isOffer", new TableInfo.Column("isOffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        subscriptionColumns.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        subscriptionColumns.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        subscriptionColumns.put("expiryTime", new TableInfo.Column("expiryTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet subscriptionForeignKeys = new LinkedHashSet();
        LinkedHashSet subscriptionIndices = new LinkedHashSet();
        TableInfo subscriptionExpected = new TableInfo("SubscriptionItemEntity", subscriptionColumns, subscriptionForeignKeys, subscriptionIndices);
        TableInfo subscriptionFound = TableInfo.read(db, "SubscriptionItemEntity");
        if (!subscriptionExpected.equals(subscriptionFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "SubscriptionItemEntity(com.cyrirel.words.core_database.subscriptions.SubscriptionItemEntity).\n Expected:\n" + subscriptionExpected + "\n Found:\n" + subscriptionFound);
        }
        LinkedHashMap productColumns = new LinkedHashMap();
        // dbId holds key position 1. The text id below is an ordinary nullable column with
        // position 0.
        productColumns.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("term", new TableInfo.Column("term", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("trial", new TableInfo.Column("trial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("specialCourseIds", new TableInfo.Column("specialCourseIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        productColumns.put("storeProductId", new TableInfo.Column("storeProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet productForeignKeys = new LinkedHashSet();
        LinkedHashSet productIndices = new LinkedHashSet();
        TableInfo productExpected = new TableInfo("AvailableProductEntity", productColumns, productForeignKeys, productIndices);
        TableInfo productFound = TableInfo.read(db, "AvailableProductEntity");
        if (!productExpected.equals(productFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "AvailableProductEntity(com.cyrirel.words.core_database.subscriptions.AvailableProductEntity).\n Expected:\n" + productExpected + "\n Found:\n" + productFound);
        }
        LinkedHashMap googleReviewColumns = new LinkedHashMap();
        // Key position 1, because lessonId comes first in PRIMARY KEY(`lessonId`, `courseId`).
        googleReviewColumns.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2, the second column of the composite key. The date column below has
        // position 0 because it is outside the key.
        googleReviewColumns.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        googleReviewColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet googleReviewForeignKeys = new LinkedHashSet();
        LinkedHashSet googleReviewIndices = new LinkedHashSet();
        TableInfo googleReviewExpected = new TableInfo("GoogleReviewLesson", googleReviewColumns, googleReviewForeignKeys, googleReviewIndices);
        TableInfo googleReviewFound = TableInfo.read(db, "GoogleReviewLesson");
        if (!googleReviewExpected.equals(googleReviewFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "GoogleReviewLesson(com.cyrirel.words.core_database.google_review.GoogleReviewLessonEntity).\n Expected:\n" + googleReviewExpected + "\n Found:\n" + googleReviewFound);
        }
        LinkedHashMap feedbackColumns = new LinkedHashMap();
        // Listed first in this map but given key position 2, because the DDL key lists lessonId
        // before courseId. Swapping these positions without changing the DDL would fail
        // validation.
        feedbackColumns.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 follows the PRIMARY KEY clause, not the column order in CREATE TABLE, where
        // lessonId is second.
        feedbackColumns.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        feedbackColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet feedbackForeignKeys = new LinkedHashSet();
        LinkedHashSet feedbackIndices = new LinkedHashSet();
        TableInfo feedbackExpected = new TableInfo("ShowedLessonFeedback", feedbackColumns, feedbackForeignKeys, feedbackIndices);
        TableInfo feedbackFound = TableInfo.read(db, "ShowedLessonFeedback");
        if (!feedbackExpected.equals(feedbackFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "ShowedLessonFeedback(com.cyrirel.words.core_database.feedback.ShowedLessonFeedbackEntity).\n Expected:\n" + feedbackExpected + "\n Found:\n" + feedbackFound);
        }
        LinkedHashMap addedCourseColumns = new LinkedHashMap();
        // Single-column text key at position 1, matching PRIMARY KEY(`id`).
        addedCourseColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        addedCourseColumns.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only notNull false column of AddedCourse, matching the DDL, where lastActivityAt has
        // no NOT NULL.
        addedCourseColumns.put("lastActivityAt", new TableInfo.Column("lastActivityAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        addedCourseColumns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet addedCourseForeignKeys = new LinkedHashSet();
        LinkedHashSet addedCourseIndices = new LinkedHashSet();
        TableInfo addedCourseExpected = new TableInfo("AddedCourse", addedCourseColumns, addedCourseForeignKeys, addedCourseIndices);
        TableInfo addedCourseFound = TableInfo.read(db, "AddedCourse");
        if (!addedCourseExpected.equals(addedCourseFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "AddedCourse(com.cyrirel.words.core_database.courses.AddedCourseEntity).\n Expected:\n" + addedCourseExpected + "\n Found:\n" + addedCourseFound);
        }
        LinkedHashMap addCourseRequestColumns = new LinkedHashMap();
        addCourseRequestColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true here, while the level column of ActivateCourseRequest below is expected
        // nullable. Each entry follows its own table's DDL.
        addCourseRequestColumns.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet addCourseRequestForeignKeys = new LinkedHashSet();
        LinkedHashSet addCourseRequestIndices = new LinkedHashSet();
        TableInfo addCourseRequestExpected = new TableInfo("AddCourseRequest", addCourseRequestColumns, addCourseRequestForeignKeys, addCourseRequestIndices);
        TableInfo addCourseRequestFound = TableInfo.read(db, "AddCourseRequest");
        if (!addCourseRequestExpected.equals(addCourseRequestFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "AddCourseRequest(com.cyrirel.words.core_database.courses.AddCourseRequestEntity).\n Expected:\n" + addCourseRequestExpected + "\n Found:\n" + addCourseRequestFound);
        }
        LinkedHashMap activateCourseRequestColumns = new LinkedHashMap();
        activateCourseRequestColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        activateCourseRequestColumns.put("activatedAt", new TableInfo.Column("activatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable level, the one column of ActivateCourseRequest without NOT NULL.
        activateCourseRequestColumns.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet activateCourseRequestForeignKeys = new LinkedHashSet();
        LinkedHashSet activateCourseRequestIndices = new LinkedHashSet();
        TableInfo activateCourseRequestExpected = new TableInfo("ActivateCourseRequest", activateCourseRequestColumns, activateCourseRequestForeignKeys, activateCourseRequestIndices);
        TableInfo activateCourseRequestFound = TableInfo.read(db, "ActivateCourseRequest");
        if (!activateCourseRequestExpected.equals(activateCourseRequestFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "ActivateCourseRequest(com.cyrirel.words.core_database.courses.ActivateCourseRequestEntity).\n Expected:\n" + activateCourseRequestExpected + "\n Found:\n" + activateCourseRequestFound);
        }
        LinkedHashMap profileColumns = new LinkedHashMap();
        // The only Profile column expected to be not null, and the sole key column.
        profileColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("authUserId", new TableInfo.Column("authUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("freeForUkraine", new TableInfo.Column("freeForUkraine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("split", new TableInfo.Column("split", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the text "0" because the DDL says DEFAULT 0. A null here would describe a
        // column with no default, and the comparison would not match.
        profileColumns.put("offers_workOnMistakes", new TableInfo.Column("offers_workOnMistakes", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("offers_showLessonNotBooked", new TableInfo.Column("offers_showLessonNotBooked", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The text "NULL", not a Java null: DEFAULT NULL in the DDL is reported as that literal
        // text.
        profileColumns.put("offers_showGroupLessonSale", new TableInfo.Column("offers_showGroupLessonSale", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("offers_showGroupLessonSaleUpcoming", new TableInfo.Column("offers_showGroupLessonSaleUpcoming", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("offers_showGroupLessonSalePast", new TableInfo.Column("offers_showGroupLessonSalePast", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("offers_disableTutors", new TableInfo.Column("offers_disableTutors", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        // A Java null default, because offers_intro_status has no DEFAULT clause in the DDL.
        profileColumns.put("offers_intro_status", new TableInfo.Column("offers_intro_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No DEFAULT clause in the DDL, so the expected default is null even though nearby offers_
        // columns have one.
        profileColumns.put("offers_intro_show", new TableInfo.Column("offers_intro_show", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Another column declared DEFAULT NULL, so the expected default is the text "NULL", like
        // the four offers_showGroupLessonSale and disableTutors columns above.
        profileColumns.put("offers_intro_lesson_id", new TableInfo.Column("offers_intro_lesson_id", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("offers_intro_course_id", new TableInfo.Column("offers_intro_course_id", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("offers_intro_aspect", new TableInfo.Column("offers_intro_aspect", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("offers_intro_goal", new TableInfo.Column("offers_intro_goal", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("offers_intro_lesson_cover", new TableInfo.Column("offers_intro_lesson_cover", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet profileForeignKeys = new LinkedHashSet();
        LinkedHashSet profileIndices = new LinkedHashSet();
        TableInfo profileExpected = new TableInfo("Profile", profileColumns, profileForeignKeys, profileIndices);
        TableInfo profileFound = TableInfo.read(db, "Profile");
        if (!profileExpected.equals(profileFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "Profile(com.cyrirel.words.core_database.user.ProfileEntity).\n Expected:\n" + profileExpected + "\n Found:\n" + profileFound);
        }
        LinkedHashMap keeperColumns = new LinkedHashMap();
        // The key column of the key-value table at position 1. value below may be null.
        keeperColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        keeperColumns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet keeperForeignKeys = new LinkedHashSet();
        LinkedHashSet keeperIndices = new LinkedHashSet();
        TableInfo keeperExpected = new TableInfo("ProfileKeeperEntry", keeperColumns, keeperForeignKeys, keeperIndices);
        TableInfo keeperFound = TableInfo.read(db, "ProfileKeeperEntry");
        if (!keeperExpected.equals(keeperFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "ProfileKeeperEntry(com.cyrirel.words.core_database.user.ProfileKeeperEntryEntity).\n Expected:\n" + keeperExpected + "\n Found:\n" + keeperFound);
        }
        LinkedHashMap mergeColumns = new LinkedHashMap();
        // The key is the anonymous id. targetUserId is nullable and date is not.
        mergeColumns.put("anonymousId", new TableInfo.Column("anonymousId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        mergeColumns.put("targetUserId", new TableInfo.Column("targetUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        mergeColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet mergeForeignKeys = new LinkedHashSet();
        LinkedHashSet mergeIndices = new LinkedHashSet();
        TableInfo mergeExpected = new TableInfo("ProfileMerge", mergeColumns, mergeForeignKeys, mergeIndices);
        TableInfo mergeFound = TableInfo.read(db, "ProfileMerge");
        if (!mergeExpected.equals(mergeFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "ProfileMerge(com.cyrirel.words.core_database.user.ProfilePendingMergeEntity).\n Expected:\n" + mergeExpected + "\n Found:\n" + mergeFound);
        }
        LinkedHashMap pendingColumns = new LinkedHashMap();
        // First column of the composite key (purchaseToken, productId), so position 1.
        pendingColumns.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Second key column, position 2. Every other column in this table has position 0.
        pendingColumns.put("productId", new TableInfo.Column("productId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        pendingColumns.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        pendingColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        pendingColumns.put("placement", new TableInfo.Column("placement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        pendingColumns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet pendingForeignKeys = new LinkedHashSet();
        LinkedHashSet pendingIndices = new LinkedHashSet();
        TableInfo pendingExpected = new TableInfo("PendingNotifyPurchase", pendingColumns, pendingForeignKeys, pendingIndices);
        TableInfo pendingFound = TableInfo.read(db, "PendingNotifyPurchase");
        if (!pendingExpected.equals(pendingFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "PendingNotifyPurchase(com.cyrirel.words.core_database.subscriptions.PendingNotifyPurchaseEntity).\n Expected:\n" + pendingExpected + "\n Found:\n" + pendingFound);
        }
        // Reached only after all twelve tables match. Success carries a null message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
