/*
 * Defines the SQLite schema behind AppDatabase through Room and the plumbing around it: nineteen
 * tables are created, dropped, emptied and checked against their expected shape, and eight DAO
 * implementations are handed out lazily. createOpenHelper wires a RoomOpenHelper delegate into the
 * configured SupportSQLiteOpenHelper factory, so table creation, destructive resets, schema
 * validation and open-time setup all run through callbacks that Room invokes when the database
 * file is opened. createInvalidationTracker lists the same nineteen table names so change
 * observers can be told when rows change. clearAllTables deletes every row in one transaction, and
 * each DAO getter caches its instance in a volatile field under the database's own lock.
 */
package com.cyrirel.words.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import book.BookDao;
import book.BookDaoImpl;

import course.CourseDao;
import course.CourseDaoImpl;

import exercise.ExerciseDao;
import exercise.ExerciseDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import learnedtext.LearnedTextDao;
import learnedtext.LearnedTextDaoImpl;

import plan.PlanDao;
import plan.PlanDaoImpl;

import progress.ProgressDao;
import progress.ProgressDaoImpl;

import subscription.SubscriptionDao;
import subscription.SubscriptionDaoImpl;

import user.UserDao;
import user.UserDaoImpl;

/**
 * Concrete AppDatabase whose table list appears in five places that must stay in step: the CREATE
 * and DROP statements, the DELETE list in clearAllTables, the invalidation tracker's names and the
 * validation blocks. A table added to one place but not the others ends up uncreated, unchecked,
 * uncleared or unobserved.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the eight DAO fields starts null and is filled at most once by its getter; volatile
   * makes the reference written inside the synchronized block visible to threads that read it on
   * the unlocked fast path.
   */
  private volatile UserDao _userDao;

  /**
   * Read and written only by learnedLessonDao(), which stores a SubscriptionDaoImpl here.
   */
  private volatile SubscriptionDao _learnedLessonDao;

  /**
   * Backs learnedUnitDao() and holds an ExerciseDaoImpl once created.
   */
  private volatile ExerciseDao _learnedUnitDao;

  /**
   * Backs learnedTextDao() and holds a ProgressDaoImpl once created.
   */
  private volatile ProgressDao _learnedTextDao;

  /**
   * Backs pdfBookDao() and holds a BookDaoImpl once created.
   */
  private volatile BookDao _pdfBookDao;

  /**
   * Backs remoteConfigDao() and holds a LearnedTextDaoImpl once created.
   */
  private volatile LearnedTextDao _remoteConfigDao;

  /**
   * Backs selectedCourseDao() and holds a CourseDaoImpl once created.
   */
  private volatile CourseDao _selectedCourseDao;

  /**
   * Backs planDao() and holds a PlanDaoImpl once created.
   */
  private volatile PlanDao _learnedExerciseDao;

  /**
   * Empties all nineteen entity tables but keeps their structure, so the schema version and the
   * stored identity hash stay in place and the next open needs no migration. The deletes either
   * all commit or all roll back; afterwards a WAL checkpoint and, when no transaction remains
   * open, a VACUUM shrink the file.
   */
  @Override
  public void clearAllTables() {
    // Room's check throws when called on the main thread unless the builder allowed main-thread
    // queries, since the deletes, checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    // Asking for the writable database opens the file and runs the open-helper callbacks first if
    // it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the RoomDatabase transaction methods instead of _db directly lets the
      // invalidation tracker sync its triggers at the start and refresh observers of the emptied
      // tables once the outermost transaction ends.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these DELETE statements does not matter
      // for constraints. If one of them throws, setTransactionSuccessful is skipped; a failure on
      // LearnedText, for example, rolls back the six tables already emptied before it.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `SubscriptionEntity`");
      _db.execSQL("DELETE FROM `SubscriptionItemEntity`");
      _db.execSQL("DELETE FROM `CompletedExercise`");
      _db.execSQL("DELETE FROM `CurrentExercise`");
      _db.execSQL("DELETE FROM `LessonResult`");
      _db.execSQL("DELETE FROM `LearnedText`");
      _db.execSQL("DELETE FROM `LastInteractedFeedItem`");
      // DailyProgress and SubscriptionItemEntity use AUTOINCREMENT keys; SQLite keeps their
      // counters in sqlite_sequence, which a DELETE does not reset, so ids issued after a clear
      // continue above the highest id ever handed out.
      _db.execSQL("DELETE FROM `DailyProgress`");
      _db.execSQL("DELETE FROM `StartedLesson`");
      _db.execSQL("DELETE FROM `AddedCourse`");
      _db.execSQL("DELETE FROM `PlanCompletedExercise`");
      _db.execSQL("DELETE FROM `PlanCurrentExercise`");
      _db.execSQL("DELETE FROM `UnitResult`");
      _db.execSQL("DELETE FROM `StartedUnit`");
      _db.execSQL("DELETE FROM `LastInteractedUnit`");
      _db.execSQL("DELETE FROM `BookProgressEntity`");
      _db.execSQL("DELETE FROM `BookFileEntity`");
      _db.execSQL("DELETE FROM `PdfProgressEntity`");
      // Reached only when all nineteen deletes succeeded; without this call endTransaction rolls
      // the whole batch back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flush the WAL and reclaim free pages once no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above only closed the nested one, inTransaction stays true and
      // the VACUUM is skipped while the checkpoint has still run.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room which tables it may watch for writes. Both maps are empty because the schema
   * declares no FTS shadow tables and no views; the nineteen names are the tables whose changes
   * mark dependent observed queries as stale.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE statements exactly, since the tracker resolves observer
    // table names against this list and rejects an observer that names a table absent from it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","SubscriptionEntity","SubscriptionItemEntity","CompletedExercise","CurrentExercise","LessonResult","LearnedText","LastInteractedFeedItem","DailyProgress","StartedLesson","AddedCourse","PlanCompletedExercise","PlanCurrentExercise","UnitResult","StartedUnit","LastInteractedUnit","BookProgressEntity","BookFileEntity","PdfProgressEntity");
  }

  /**
   * Builds the helper Room opens the file through. The RoomOpenHelper wrapper receives the schema
   * version, the callbacks below and two hash strings, and on each open it decides whether to
   * create, migrate, validate or reject the file before onOpen runs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 17 is the schema version Room compares with the file's user_version: a fresh file gets
    // createAllTables, a lower version runs the migration chain followed by onValidateSchema, and
    // a higher one fails unless a destructive downgrade is allowed. The first hash string after
    // the delegate must equal the value inserted by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      // Runs for a new file and again after dropAllTables during a destructive reset. IF NOT
      // EXISTS keeps each statement harmless when the table already exists, and the columns,
      // types, NOT NULL flags and key order written here are exactly what onValidateSchema later
      // expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Single integer key; every other column is NOT NULL, so a User row with any null text
        // field is rejected by SQLite itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `onboarding_passed` INTEGER NOT NULL, `targetLanguage` TEXT NOT NULL, `nativeLanguage` TEXT NOT NULL, `onbTargetLanguage` TEXT NOT NULL, `onbNativeLanguage` TEXT NOT NULL, `level` TEXT NOT NULL, `currentCourseId` TEXT NOT NULL, `onbCourseId` TEXT NOT NULL, `points` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionEntity` (`id` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes id an alias of the rowid, which SQLite fills in
        // when the inserted id is null; paymentType is the only nullable column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` TEXT NOT NULL, `productId` TEXT NOT NULL, `state` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, `platform` TEXT NOT NULL, `isOffer` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `paymentType` TEXT)");
        // A composite key of (id, courseId) lets the same exercise id appear once per course; a
        // second insert with the same pair conflicts, and what happens then is decided by the DAO
        // query that inserts it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompletedExercise` (`id` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentExercise` (`lessonId` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LessonResult` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `repeats` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LearnedText` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `text` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `definition` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        // The key runs courseId then type, so one row is kept for each course and type pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastInteractedFeedItem` (`courseId` TEXT NOT NULL, `type` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`courseId`, `type`))");
        // No courseId here; rows are keyed only by the SQLite-assigned id, so several rows may
        // share a date unless a query prevents it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `points` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StartedLesson` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        // AddedCourse is keyed by a TEXT id, so at most one row exists per course id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddedCourse` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `level` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanCompletedExercise` (`id` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanCurrentExercise` (`unitId` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`unitId`, `courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitResult` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `repeats` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StartedUnit` (`unitId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`unitId`, `courseId`))");
        // courseId alone is the key, so this table holds at most one row per course.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastInteractedUnit` (`courseId` TEXT NOT NULL, `unitId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`courseId`))");
        // Only the three locator columns may be null; the date and the four page counters are
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookProgressEntity` (`bookId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, `pages_chapter` INTEGER NOT NULL, `pages_totalChapters` INTEGER NOT NULL, `pages_pageInChapter` INTEGER NOT NULL, `pages_pagesInChapter` INTEGER NOT NULL, `locator_href` TEXT, `locator_cfi` TEXT, `locator_locator` TEXT, PRIMARY KEY(`bookId`, `courseId`))");
        // url is the TEXT key, mapping each url to one filePath.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookFileEntity` (`url` TEXT NOT NULL, `filePath` TEXT NOT NULL, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PdfProgressEntity` (`bookId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, `pages_page` INTEGER NOT NULL, `pages_totalPages` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `courseId`))");
        // Room's own bookkeeping table sits outside the nineteen entity tables, so neither
        // dropAllTables nor clearAllTables touches it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id together with INSERT OR REPLACE keeps this table at one row: running it
        // again overwrites the stored hash instead of adding a second row. Room reads this row on
        // open and compares it with the expected identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04bbd7f379ef54bef81cbf05983601a4')");
      }

      // Called by Room for a destructive migration or downgrade when the builder permits one;
      // every entity table is dropped with all its rows and createAllTables then rebuilds them
      // empty, while room_master_table stays.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CompletedExercise`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrentExercise`");
        _db.execSQL("DROP TABLE IF EXISTS `LessonResult`");
        _db.execSQL("DROP TABLE IF EXISTS `LearnedText`");
        _db.execSQL("DROP TABLE IF EXISTS `LastInteractedFeedItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `StartedLesson`");
        _db.execSQL("DROP TABLE IF EXISTS `AddedCourse`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanCompletedExercise`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanCurrentExercise`");
        _db.execSQL("DROP TABLE IF EXISTS `UnitResult`");
        _db.execSQL("DROP TABLE IF EXISTS `StartedUnit`");
        _db.execSQL("DROP TABLE IF EXISTS `LastInteractedUnit`");
        _db.execSQL("DROP TABLE IF EXISTS `BookProgressEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BookFileEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PdfProgressEntity`");
        // Registered callbacks hear about the reset only after every drop has run; a null callback
        // list simply skips notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file, so callbacks can seed rows into tables that
      // already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after creation or migration and validation have passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned first so the RoomDatabase base class already holds the open database when the
        // invalidation tracker is set up on it and when callbacks run, which lets callbacks use
        // the fully wired database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in registration order, last of all open steps.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the migration steps and clears any FTS sync triggers from the file through
      // DBUtil, so migrations alter tables without them in place.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live file against the expected shape after migrations. Each table block builds
      // the expected TableInfo, reads the actual one and returns at the first mismatch, so a
      // failure reports only the earliest bad table in this order. RoomOpenHelper turns a false
      // result into an IllegalStateException that stops the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity matches the column count. Column arguments are name, declared type,
        // not-null flag, primary-key position (0 when outside the key, otherwise the 1-based place
        // in the PRIMARY KEY clause), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        // id gets position 1 as the only key column; User declares no defaults, so each column
        // passes null for the default value.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onboarding_passed", new TableInfo.Column("onboarding_passed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nativeLanguage", new TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onbTargetLanguage", new TableInfo.Column("onbTargetLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onbNativeLanguage", new TableInfo.Column("onbNativeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("currentCourseId", new TableInfo.Column("currentCourseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onbCourseId", new TableInfo.Column("onbCourseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that no foreign keys or indices are expected for User.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Equality compares the column maps by name, so the physical order of columns does not
        // matter, but a changed type, nullability or key position does.
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table, the entity class it maps and both descriptions; a User
          // table lacking points, for example, prints ten expected columns under Expected and nine
          // under Found.
          return new RoomOpenHelper.ValidationResult(false, "User(com.cyrirel.words.data.user.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Two columns keyed on integer id; state must be non-null text.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSubscriptionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionEntity = new TableInfo("SubscriptionEntity", _columnsSubscriptionEntity, _foreignKeysSubscriptionEntity, _indicesSubscriptionEntity);
        final TableInfo _existingSubscriptionEntity = TableInfo.read(_db, "SubscriptionEntity");
        if (!_infoSubscriptionEntity.equals(_existingSubscriptionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionEntity(com.cyrirel.words.data.subscriptions.SubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscriptionEntity + "\n"
                  + " Found:\n" + _existingSubscriptionEntity);
        }
        // paymentType is the only column here built with notNull false, mirroring the missing NOT
        // NULL in its CREATE statement; setting it true would make every existing file fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionItemEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsSubscriptionItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("isOffer", new TableInfo.Column("isOffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionItemEntity = new TableInfo("SubscriptionItemEntity", _columnsSubscriptionItemEntity, _foreignKeysSubscriptionItemEntity, _indicesSubscriptionItemEntity);
        final TableInfo _existingSubscriptionItemEntity = TableInfo.read(_db, "SubscriptionItemEntity");
        if (!_infoSubscriptionItemEntity.equals(_existingSubscriptionItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionItemEntity(com.cyrirel.words.data.subscriptions.SubscriptionItemEntity).\n"
                  + " Expected:\n" + _infoSubscriptionItemEntity + "\n"
                  + " Found:\n" + _existingSubscriptionItemEntity);
        }
        // Worked key example: PRIMARY KEY(`id`, `courseId`) yields id at position 1, courseId at 2
        // and date at 0, so the positions recorded here must follow the order of that clause, not
        // the order the columns are declared.
        final HashMap<String, TableInfo.Column> _columnsCompletedExerciseEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCompletedExerciseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedExerciseEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedExerciseEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedExerciseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedExerciseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedExerciseEntity = new TableInfo("CompletedExercise", _columnsCompletedExerciseEntity, _foreignKeysCompletedExerciseEntity, _indicesCompletedExerciseEntity);
        final TableInfo _existingCompletedExerciseEntity = TableInfo.read(_db, "CompletedExercise");
        if (!_infoCompletedExerciseEntity.equals(_existingCompletedExerciseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CompletedExercise(com.cyrirel.words.data.words.lessons.CompletedExerciseEntity).\n"
                  + " Expected:\n" + _infoCompletedExerciseEntity + "\n"
                  + " Found:\n" + _existingCompletedExerciseEntity);
        }
        // lessonId and courseId form the key while exerciseId is a plain column, so each lesson in
        // a course holds one exerciseId value.
        final HashMap<String, TableInfo.Column> _columnsCurrentExerciseEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCurrentExerciseEntity.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentExerciseEntity.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentExerciseEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentExerciseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentExerciseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentExerciseEntity = new TableInfo("CurrentExercise", _columnsCurrentExerciseEntity, _foreignKeysCurrentExerciseEntity, _indicesCurrentExerciseEntity);
        final TableInfo _existingCurrentExerciseEntity = TableInfo.read(_db, "CurrentExercise");
        if (!_infoCurrentExerciseEntity.equals(_existingCurrentExerciseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrentExercise(com.cyrirel.words.data.words.lessons.CurrentExerciseEntity).\n"
                  + " Expected:\n" + _infoCurrentExerciseEntity + "\n"
                  + " Found:\n" + _existingCurrentExerciseEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonResultEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLessonResultEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonResultEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonResultEntity.put("repeats", new TableInfo.Column("repeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonResultEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonResultEntity = new TableInfo("LessonResult", _columnsLessonResultEntity, _foreignKeysLessonResultEntity, _indicesLessonResultEntity);
        final TableInfo _existingLessonResultEntity = TableInfo.read(_db, "LessonResult");
        if (!_infoLessonResultEntity.equals(_existingLessonResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LessonResult(com.cyrirel.words.data.words.lessons.LessonResultEntity).\n"
                  + " Expected:\n" + _infoLessonResultEntity + "\n"
                  + " Found:\n" + _existingLessonResultEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLearnedTextEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsLearnedTextEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedTextEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedTextEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedTextEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedTextEntity.put("definition", new TableInfo.Column("definition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedTextEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnedTextEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnedTextEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnedTextEntity = new TableInfo("LearnedText", _columnsLearnedTextEntity, _foreignKeysLearnedTextEntity, _indicesLearnedTextEntity);
        final TableInfo _existingLearnedTextEntity = TableInfo.read(_db, "LearnedText");
        if (!_infoLearnedTextEntity.equals(_existingLearnedTextEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LearnedText(com.cyrirel.words.data.words.learned_texts.LearnedTextEntity).\n"
                  + " Expected:\n" + _infoLearnedTextEntity + "\n"
                  + " Found:\n" + _existingLearnedTextEntity);
        }
        // Following PRIMARY KEY(`courseId`, `type`), courseId is position 1 and type position 2,
        // while itemId and date are outside the key.
        final HashMap<String, TableInfo.Column> _columnsLastInteractedFeedItemEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLastInteractedFeedItemEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedFeedItemEntity.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedFeedItemEntity.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedFeedItemEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastInteractedFeedItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastInteractedFeedItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastInteractedFeedItemEntity = new TableInfo("LastInteractedFeedItem", _columnsLastInteractedFeedItemEntity, _foreignKeysLastInteractedFeedItemEntity, _indicesLastInteractedFeedItemEntity);
        final TableInfo _existingLastInteractedFeedItemEntity = TableInfo.read(_db, "LastInteractedFeedItem");
        if (!_infoLastInteractedFeedItemEntity.equals(_existingLastInteractedFeedItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LastInteractedFeedItem(com.cyrirel.words.data.words.lessons.LastInteractedFeedItemEntity).\n"
                  + " Expected:\n" + _infoLastInteractedFeedItemEntity + "\n"
                  + " Found:\n" + _existingLastInteractedFeedItemEntity);
        }
        // id is position 1 and INTEGER even though its CREATE clause adds AUTOINCREMENT;
        // TableInfo.Column has no AUTOINCREMENT flag, so only type, nullability and key position
        // are compared.
        final HashMap<String, TableInfo.Column> _columnsDailyProgressEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyProgressEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyProgressEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyProgressEntity.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyProgressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyProgressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyProgressEntity = new TableInfo("DailyProgress", _columnsDailyProgressEntity, _foreignKeysDailyProgressEntity, _indicesDailyProgressEntity);
        final TableInfo _existingDailyProgressEntity = TableInfo.read(_db, "DailyProgress");
        if (!_infoDailyProgressEntity.equals(_existingDailyProgressEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyProgress(com.cyrirel.words.data.words.progress.DailyProgressEntity).\n"
                  + " Expected:\n" + _infoDailyProgressEntity + "\n"
                  + " Found:\n" + _existingDailyProgressEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStartedLessonEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsStartedLessonEntity.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartedLessonEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartedLessonEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStartedLessonEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStartedLessonEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartedLessonEntity = new TableInfo("StartedLesson", _columnsStartedLessonEntity, _foreignKeysStartedLessonEntity, _indicesStartedLessonEntity);
        final TableInfo _existingStartedLessonEntity = TableInfo.read(_db, "StartedLesson");
        if (!_infoStartedLessonEntity.equals(_existingStartedLessonEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StartedLesson(com.cyrirel.words.data.words.lessons.StartedLessonEntity).\n"
                  + " Expected:\n" + _infoStartedLessonEntity + "\n"
                  + " Found:\n" + _existingStartedLessonEntity);
        }
        // The key is a TEXT id rather than an integer, so it is no rowid alias and SQLite never
        // fills it in; each insert must supply it.
        final HashMap<String, TableInfo.Column> _columnsAddedCourseEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAddedCourseEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddedCourseEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddedCourseEntity.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddedCourseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddedCourseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddedCourseEntity = new TableInfo("AddedCourse", _columnsAddedCourseEntity, _foreignKeysAddedCourseEntity, _indicesAddedCourseEntity);
        final TableInfo _existingAddedCourseEntity = TableInfo.read(_db, "AddedCourse");
        if (!_infoAddedCourseEntity.equals(_existingAddedCourseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AddedCourse(com.cyrirel.words.data.words.courses.AddedCourseEntity).\n"
                  + " Expected:\n" + _infoAddedCourseEntity + "\n"
                  + " Found:\n" + _existingAddedCourseEntity);
        }
        // Same three-column shape and key positions as CompletedExercise, checked against the
        // PlanCompletedExercise table.
        final HashMap<String, TableInfo.Column> _columnsLearnedExerciseEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsLearnedExerciseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedExerciseEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedExerciseEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnedExerciseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnedExerciseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnedExerciseEntity = new TableInfo("PlanCompletedExercise", _columnsLearnedExerciseEntity, _foreignKeysLearnedExerciseEntity, _indicesLearnedExerciseEntity);
        final TableInfo _existingLearnedExerciseEntity = TableInfo.read(_db, "PlanCompletedExercise");
        if (!_infoLearnedExerciseEntity.equals(_existingLearnedExerciseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanCompletedExercise(com.cyrirel.words.data.words.personal_plan.PlanCompletedExerciseEntity).\n"
                  + " Expected:\n" + _infoLearnedExerciseEntity + "\n"
                  + " Found:\n" + _existingLearnedExerciseEntity);
        }
        // unitId and courseId form the key here, with exerciseId a plain required column.
        final HashMap<String, TableInfo.Column> _columnsPlanCurrentExerciseEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsPlanCurrentExerciseEntity.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCurrentExerciseEntity.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCurrentExerciseEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanCurrentExerciseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanCurrentExerciseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanCurrentExerciseEntity = new TableInfo("PlanCurrentExercise", _columnsPlanCurrentExerciseEntity, _foreignKeysPlanCurrentExerciseEntity, _indicesPlanCurrentExerciseEntity);
        final TableInfo _existingPlanCurrentExerciseEntity = TableInfo.read(_db, "PlanCurrentExercise");
        if (!_infoPlanCurrentExerciseEntity.equals(_existingPlanCurrentExerciseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanCurrentExercise(com.cyrirel.words.data.words.personal_plan.PlanCurrentExerciseEntity).\n"
                  + " Expected:\n" + _infoPlanCurrentExerciseEntity + "\n"
                  + " Found:\n" + _existingPlanCurrentExerciseEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitResultEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsUnitResultEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitResultEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitResultEntity.put("repeats", new TableInfo.Column("repeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitResultEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitResultEntity = new TableInfo("UnitResult", _columnsUnitResultEntity, _foreignKeysUnitResultEntity, _indicesUnitResultEntity);
        final TableInfo _existingUnitResultEntity = TableInfo.read(_db, "UnitResult");
        if (!_infoUnitResultEntity.equals(_existingUnitResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitResult(com.cyrirel.words.data.words.personal_plan.UnitResultEntity).\n"
                  + " Expected:\n" + _infoUnitResultEntity + "\n"
                  + " Found:\n" + _existingUnitResultEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStartedUnitEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsStartedUnitEntity.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartedUnitEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartedUnitEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStartedUnitEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStartedUnitEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartedUnitEntity = new TableInfo("StartedUnit", _columnsStartedUnitEntity, _foreignKeysStartedUnitEntity, _indicesStartedUnitEntity);
        final TableInfo _existingStartedUnitEntity = TableInfo.read(_db, "StartedUnit");
        if (!_infoStartedUnitEntity.equals(_existingStartedUnitEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StartedUnit(com.cyrirel.words.data.words.personal_plan.StartedUnitEntity).\n"
                  + " Expected:\n" + _infoStartedUnitEntity + "\n"
                  + " Found:\n" + _existingStartedUnitEntity);
        }
        // courseId is the sole key column at position 1; unitId and date are plain required
        // columns.
        final HashMap<String, TableInfo.Column> _columnsLastInteractedUnitEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsLastInteractedUnitEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedUnitEntity.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedUnitEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastInteractedUnitEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastInteractedUnitEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastInteractedUnitEntity = new TableInfo("LastInteractedUnit", _columnsLastInteractedUnitEntity, _foreignKeysLastInteractedUnitEntity, _indicesLastInteractedUnitEntity);
        final TableInfo _existingLastInteractedUnitEntity = TableInfo.read(_db, "LastInteractedUnit");
        if (!_infoLastInteractedUnitEntity.equals(_existingLastInteractedUnitEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LastInteractedUnit(com.cyrirel.words.data.words.personal_plan.LastInteractedUnitEntity).\n"
                  + " Expected:\n" + _infoLastInteractedUnitEntity + "\n"
                  + " Found:\n" + _existingLastInteractedUnitEntity);
        }
        // Ten columns, the same count as User; the three locator columns are built with notNull
        // false to match their CREATE statement, while the four page columns are required.
        final HashMap<String, TableInfo.Column> _columnsBookProgressEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsBookProgressEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("pages_chapter", new TableInfo.Column("pages_chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("pages_totalChapters", new TableInfo.Column("pages_totalChapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("pages_pageInChapter", new TableInfo.Column("pages_pageInChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("pages_pagesInChapter", new TableInfo.Column("pages_pagesInChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("locator_href", new TableInfo.Column("locator_href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("locator_cfi", new TableInfo.Column("locator_cfi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("locator_locator", new TableInfo.Column("locator_locator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookProgressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookProgressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookProgressEntity = new TableInfo("BookProgressEntity", _columnsBookProgressEntity, _foreignKeysBookProgressEntity, _indicesBookProgressEntity);
        final TableInfo _existingBookProgressEntity = TableInfo.read(_db, "BookProgressEntity");
        if (!_infoBookProgressEntity.equals(_existingBookProgressEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookProgressEntity(com.cyrirel.words.data.words.books.EpubProgressEntity).\n"
                  + " Expected:\n" + _infoBookProgressEntity + "\n"
                  + " Found:\n" + _existingBookProgressEntity);
        }
        // url is the key at position 1 and filePath a required plain column.
        final HashMap<String, TableInfo.Column> _columnsBookFileEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsBookFileEntity.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookFileEntity.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookFileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookFileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookFileEntity = new TableInfo("BookFileEntity", _columnsBookFileEntity, _foreignKeysBookFileEntity, _indicesBookFileEntity);
        final TableInfo _existingBookFileEntity = TableInfo.read(_db, "BookFileEntity");
        if (!_infoBookFileEntity.equals(_existingBookFileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookFileEntity(com.cyrirel.words.data.words.books.BookFileEntity).\n"
                  + " Expected:\n" + _infoBookFileEntity + "\n"
                  + " Found:\n" + _existingBookFileEntity);
        }
        // Five required columns with bookId and courseId at key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsPdfProgressEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPdfProgressEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfProgressEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfProgressEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfProgressEntity.put("pages_page", new TableInfo.Column("pages_page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfProgressEntity.put("pages_totalPages", new TableInfo.Column("pages_totalPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfProgressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfProgressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdfProgressEntity = new TableInfo("PdfProgressEntity", _columnsPdfProgressEntity, _foreignKeysPdfProgressEntity, _indicesPdfProgressEntity);
        final TableInfo _existingPdfProgressEntity = TableInfo.read(_db, "PdfProgressEntity");
        if (!_infoPdfProgressEntity.equals(_existingPdfProgressEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PdfProgressEntity(com.cyrirel.words.data.words.books.PdfProgressEntity).\n"
                  + " Expected:\n" + _infoPdfProgressEntity + "\n"
                  + " Found:\n" + _existingPdfProgressEntity);
        }
        // Reached only when all nineteen tables matched; the true result lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "04bbd7f379ef54bef81cbf05983601a4", "dcd2e944e101e8b749a82bf3c4b0abc6");
    // The SQLite configuration carries only the context, the file name from the Room configuration
    // and the RoomOpenHelper callback, so everything Room does at open time arrives through that
    // callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory taken from the Room configuration picks the SupportSQLiteOpenHelper
    // implementation; the helper returned here is what getOpenHelper() yields, for example in
    // clearAllTables.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds a new list of two migration instances on each call; Room adds them to the migrations it
   * can chain when the file's version is older than the version passed to the delegate.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new AppDatabase_AutoMigration_16_17_ViewRembuilding(),
        new AppDatabase_AutoMigration_6_7_ViewRemoveTextView());
  }

  /**
   * An empty set means no AutoMigrationSpec instance has to be registered on the builder for the
   * migrations above to be built.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares; Room checks at
   * initialisation that converters supplied through the builder cover what each DAO needs.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Eight entries, one per DAO getter below; a DAO with no entry here is left out of that
    // converter check.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionDao.class, SubscriptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProgressDao.class, ProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LearnedTextDao.class, LearnedTextDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CourseDao.class, CourseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The first call creates a UserDaoImpl bound to this database; later calls return the same
   * object.
   */
  @Override
  public UserDao userDao() {
    // Unlocked fast path: once the volatile field is set, callers never take the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter uses, so first-time
      // creation of different DAOs is serialised too.
      synchronized(this) {
        // The recheck inside the lock prevents a second instance: if two threads both saw null
        // above, the second to enter finds the field set and returns the first thread's object.
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same double-checked pattern, returning the SubscriptionDaoImpl cached in _learnedLessonDao and
   * creating it on the first call.
   */
  @Override
  public SubscriptionDao learnedLessonDao() {
    if (_learnedLessonDao != null) {
      return _learnedLessonDao;
    } else {
      synchronized(this) {
        if(_learnedLessonDao == null) {
          _learnedLessonDao = new SubscriptionDaoImpl(this);
        }
        return _learnedLessonDao;
      }
    }
  }

  /**
   * Hands out the ExerciseDaoImpl cached in _learnedUnitDao, created under the shared lock on
   * first use.
   */
  @Override
  public ExerciseDao learnedUnitDao() {
    if (_learnedUnitDao != null) {
      return _learnedUnitDao;
    } else {
      synchronized(this) {
        if(_learnedUnitDao == null) {
          _learnedUnitDao = new ExerciseDaoImpl(this);
        }
        return _learnedUnitDao;
      }
    }
  }

  /**
   * Hands out the ProgressDaoImpl cached in _learnedTextDao, created under the shared lock on
   * first use.
   */
  @Override
  public ProgressDao learnedTextDao() {
    if (_learnedTextDao != null) {
      return _learnedTextDao;
    } else {
      synchronized(this) {
        if(_learnedTextDao == null) {
          _learnedTextDao = new ProgressDaoImpl(this);
        }
        return _learnedTextDao;
      }
    }
  }

  /**
   * Hands out the BookDaoImpl cached in _pdfBookDao, created under the shared lock on first use.
   */
  @Override
  public BookDao pdfBookDao() {
    if (_pdfBookDao != null) {
      return _pdfBookDao;
    } else {
      synchronized(this) {
        if(_pdfBookDao == null) {
          _pdfBookDao = new BookDaoImpl(this);
        }
        return _pdfBookDao;
      }
    }
  }

  /**
   * Hands out the LearnedTextDaoImpl cached in _remoteConfigDao, created under the shared lock on
   * first use.
   */
  @Override
  public LearnedTextDao remoteConfigDao() {
    if (_remoteConfigDao != null) {
      return _remoteConfigDao;
    } else {
      synchronized(this) {
        if(_remoteConfigDao == null) {
          _remoteConfigDao = new LearnedTextDaoImpl(this);
        }
        return _remoteConfigDao;
      }
    }
  }

  /**
   * Hands out the CourseDaoImpl cached in _selectedCourseDao, created under the shared lock on
   * first use.
   */
  @Override
  public CourseDao selectedCourseDao() {
    if (_selectedCourseDao != null) {
      return _selectedCourseDao;
    } else {
      synchronized(this) {
        if(_selectedCourseDao == null) {
          _selectedCourseDao = new CourseDaoImpl(this);
        }
        return _selectedCourseDao;
      }
    }
  }

  /**
   * Hands out the PlanDaoImpl cached in _learnedExerciseDao; like the other getters, the unlocked
   * read, the locked recheck and the single construction keep one instance per database object.
   */
  @Override
  public PlanDao planDao() {
    if (_learnedExerciseDao != null) {
      return _learnedExerciseDao;
    } else {
      synchronized(this) {
        if(_learnedExerciseDao == null) {
          _learnedExerciseDao = new PlanDaoImpl(this);
        }
        return _learnedExerciseDao;
      }
    }
  }
}
