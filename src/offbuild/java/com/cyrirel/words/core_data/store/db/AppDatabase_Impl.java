/*
 * Builds and checks the SQLite schema of the app's local store, and hands out one DAO object per
 * DAO type, all bound to this database. Room calls createOpenHelper once with the builder's
 * configuration. The RoomOpenHelper callback built there decides, on first open of the file,
 * whether to create the tables, run migrations or a destructive rebuild, and then runs
 * onValidateSchema. createInvalidationTracker watches the same tables so observed queries rerun
 * after writes, and clearAllTables empties them. The same 27 table names appear in
 * createAllTables, dropAllTables, clearAllTables, the tracker and the validator, and a new table
 * has to be added to all five.
 */
package com.cyrirel.words.core_data.store.db;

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

import dailyplan.DailyPlanDao;
import dailyplan.DailyPlanDaoImpl;

import exercise.ExerciseDao;
import exercise.ExerciseDaoImpl;

import feedback.FeedbackDao;
import feedback.FeedbackDaoImpl;

import googlereview.GoogleReviewDao;
import googlereview.GoogleReviewDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import learning.BookReaderViewModel;
import learning.CourseDao;
import learning.CourseDaoImpl;
import learning.CourseItem;
import learning.CourseItemImpl;
import learning.FeedDao;
import learning.FeedDaoImpl;
import learning.UnitDao;

import lesson.LessonDao;
import lesson.LessonDaoImpl;

import payment.PaymentDao;
import payment.PaymentDaoImpl;

import profile.ProfileDao;
import profile.ProfileDaoImpl;

import progress.DailyProgressDao;
import progress.DailyProgressDaoImpl;

import translation.TranslationDao;
import translation.TranslationDaoImpl;

import user.UserDao;
import user.UserDaoImpl;

/**
 * Room creates the instance and calls createOpenHelper and createInvalidationTracker while
 * initialising it. App code reaches the tables only through the DAO getters. Each getter passes
 * this instance to its implementation, so every query shares this database's open helper,
 * transaction state and invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, inside synchronized(this) in its
   * getter. volatile makes that assignment visible to the unlocked null check at the top of the
   * getter on other threads, so a reader never sees the reference before the constructed object
   * behind it.
   */
  private volatile UserDao _userDao;

  private volatile ProfileDao _profileDao;

  private volatile LessonDao _lessonDao;

  private volatile BookDao _bookDao;

  private volatile DailyPlanDao _dailyPlanDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile ExerciseDao _exerciseDao;

  private volatile DailyProgressDao _dailyProgressDao;

  private volatile CourseDao _courseDao;

  private volatile FeedDao _feedDao;

  /**
   * Declared as UnitDao but filled by getUnitDao with a BookReaderViewModel constructed from this
   * database. getRequiredTypeConverters registers BookReaderViewModel's converters under
   * UnitDao.class to match.
   */
  private volatile UnitDao _unitDao;

  /**
   * Typed as CourseItem and exposed through getPlanDao, which fills it with a CourseItemImpl. The
   * converter map keys that implementation by CourseItem.class.
   */
  private volatile CourseItem _planDao;

  private volatile TranslationDao _translationDao;

  private volatile PaymentDao _paymentDao;

  private volatile GoogleReviewDao _googleReviewDao;

  /**
   * Double-checked lazy creation, the same pattern every getter in this class uses. The first read
   * skips locking once the DAO exists. The lock serializes first-time creation, so two threads
   * racing on a null field both get the same instance.
   */
  @Override
  public GoogleReviewDao getGoogleReviewDao() {
    // Fast path: after the first successful call, this branch returns the cached object without
    // taking the monitor on this database.
    if (_googleReviewDao != null) {
      return _googleReviewDao;
    } else {
      // Locks on the database object itself, the monitor every other getter also uses. As a
      // result, first-time creation of different DAOs is serialized as well, not just repeated
      // creation of this one.
      synchronized(this) {
        // Re-check under the lock, because another thread may have created the DAO between the
        // unlocked read and acquiring the monitor. Without it, a second instance would replace the
        // first one that an earlier caller already holds.
        if(_googleReviewDao == null) {
          _googleReviewDao = new GoogleReviewDaoImpl(this);
        }
        // Returns the field as read inside the lock; from this point, every thread gets this same
        // reference.
        return _googleReviewDao;
      }
    }
  }

  /**
   * Same lazy pattern for the progress DAO. The implementation receives this database rather than
   * a raw connection, so its queries go through whatever helper createOpenHelper produced and take
   * part in Room's transactions.
   */
  @Override
  public DailyProgressDao getDailyProgressDao() {
    if (_dailyProgressDao != null) {
      return _dailyProgressDao;
    } else {
      synchronized(this) {
        if(_dailyProgressDao == null) {
          _dailyProgressDao = new DailyProgressDaoImpl(this);
        }
        return _dailyProgressDao;
      }
    }
  }

  /**
   * Lazy accessor for the exercise DAO. Like the other getters, it can be called from any thread
   * and returns the identical object on every call for the life of this database instance.
   */
  @Override
  public ExerciseDao getExerciseDao() {
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      synchronized(this) {
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDaoImpl(this);
        }
        return _exerciseDao;
      }
    }
  }

  /**
   * Deletes every row from all 27 tables in one transaction, then checkpoints the write-ahead log
   * and compacts the file. If any DELETE throws, the transaction rolls back. The finally block
   * still runs the checkpoint, and VACUUM when no outer transaction remains, before the exception
   * propagates to the caller.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed main-thread
    // queries. The deletes and VACUUM below can block for a long time on a large file.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet. That runs the create,
    // migrate and validate callbacks below before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction starts through the database object rather than _db directly. That way
      // Room's invalidation tracker syncs its triggers first and hears about the changes when the
      // transaction ends. All 27 deletes then commit or roll back as one unit.
      super.beginTransaction();
      // DELETE without WHERE empties the table. No table declares a foreign key in the expected
      // schema, so the order of these statements has no constraint effect. A table added to
      // createAllTables but not to this list keeps its rows after a clear.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `SubscriptionEntity`");
      _db.execSQL("DELETE FROM `SubscriptionItemEntity`");
      _db.execSQL("DELETE FROM `CompletedExercise`");
      _db.execSQL("DELETE FROM `CurrentExercise`");
      _db.execSQL("DELETE FROM `LessonResult`");
      _db.execSQL("DELETE FROM `LearnedText`");
      _db.execSQL("DELETE FROM `LastInteractedFeedItem`");
      _db.execSQL("DELETE FROM `DailyProgress`");
      _db.execSQL("DELETE FROM `StartedLesson`");
      _db.execSQL("DELETE FROM `AddedCourse`");
      _db.execSQL("DELETE FROM `PlanCompletedExercise`");
      _db.execSQL("DELETE FROM `PlanCurrentExercise`");
      _db.execSQL("DELETE FROM `UnitResult`");
      _db.execSQL("DELETE FROM `StartedUnit`");
      _db.execSQL("DELETE FROM `LastInteractedUnit`");
      // Book progress, file paths and PDF progress are cleared alongside lesson data, so
      // downloaded-file rows vanish from BookFileEntity. The files named by filePath are not
      // touched by this method.
      _db.execSQL("DELETE FROM `BookProgressEntity`");
      _db.execSQL("DELETE FROM `BookFileEntity`");
      _db.execSQL("DELETE FROM `PdfProgressEntity`");
      _db.execSQL("DELETE FROM `DailyPlanItem`");
      _db.execSQL("DELETE FROM `DailyPlanItemContent`");
      _db.execSQL("DELETE FROM `DailyPlanBook`");
      _db.execSQL("DELETE FROM `DailyPlanLastStarted`");
      _db.execSQL("DELETE FROM `DailyPlanDialog`");
      _db.execSQL("DELETE FROM `GoogleReviewLesson`");
      _db.execSQL("DELETE FROM `ShowedLessonFeedback`");
      _db.execSQL("DELETE FROM `AmplitudeIdPendingMigration`");
      // Marks success only after every delete has run. If any statement threw, control never
      // reaches this line and endTransaction rolls back every delete made so far.
      super.setTransactionSuccessful();
    } finally {
      // Always closes the transaction: it commits when marked successful and rolls back otherwise.
      // Going through the database object also lets Room refresh observers of the cleared tables.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within a caller's
      // open transaction, endTransaction above only left a nested level. This check then skips
      // compaction instead of letting VACUUM fail.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file, releasing the pages freed by the deletes so the file
        // shrinks instead of keeping empty space.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that records which tables change, so Room can rerun queries that observe
   * them. The names must match the tables created in createAllTables. Room's tracker rejects an
   * observer on a table missing from this list, and writes to an unlisted table notify nobody.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no FTS virtual tables; this map would link such tables to their
    // content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views; entries would map a view name to the tables it
    // reads, so observers of the view also fire.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","SubscriptionEntity","SubscriptionItemEntity","CompletedExercise","CurrentExercise","LessonResult","LearnedText","LastInteractedFeedItem","DailyProgress","StartedLesson","AddedCourse","PlanCompletedExercise","PlanCurrentExercise","UnitResult","StartedUnit","LastInteractedUnit","BookProgressEntity","BookFileEntity","PdfProgressEntity","DailyPlanItem","DailyPlanItemContent","DailyPlanBook","DailyPlanLastStarted","DailyPlanDialog","GoogleReviewLesson","ShowedLessonFeedback","AmplitudeIdPendingMigration");
  }

  /**
   * Room calls this once while initialising the database. It wraps the schema logic in a
   * RoomOpenHelper callback, then lets the configured factory build the helper. The file opens
   * lazily on the first getReadableDatabase or getWritableDatabase, and at that point the callback
   * chooses between create, migrate and validate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 19 is the schema version SQLite stores for the file. When a stored version differs, Room
    // runs a path of migrations, including the three from getAutoMigrations. If no path exists and
    // destructive fallback is allowed, it calls dropAllTables and then createAllTables. The first
    // string after this delegate must equal the one createAllTables writes into room_master_table,
    // or Room refuses to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs for a file with no schema version yet, and again after dropAllTables during
      // destructive fallback. IF NOT EXISTS turns a statement into a no-op when its table already
      // exists. A leftover table with a different shape is therefore kept and then rejected by
      // onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every User column is NOT NULL, so an insert must supply all of them. The key is the
        // single id column, so each id holds one user row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `onboarding_passed` INTEGER NOT NULL, `targetLanguage` TEXT NOT NULL, `nativeLanguage` TEXT NOT NULL, `onbTargetLanguage` TEXT NOT NULL, `onbNativeLanguage` TEXT NOT NULL, `level` TEXT NOT NULL, `currentCourseId` TEXT NOT NULL, `onbCourseId` TEXT NOT NULL, `points` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionEntity` (`id` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SubscriptionItemEntity uses AUTOINCREMENT, so SQLite never reuses an id, even after
        // clearAllTables deletes every row. paymentType is the only nullable column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` TEXT NOT NULL, `productId` TEXT NOT NULL, `state` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, `platform` TEXT NOT NULL, `isOffer` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `paymentType` TEXT)");
        // Composite key (id, courseId): the same exercise id can appear once per course. For
        // example, rows (5,'a') and (5,'b') can coexist, while a second (5,'a') violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompletedExercise` (`id` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        // Keyed by (lessonId, courseId), so at most one exerciseId is stored per lesson in each
        // course. Recording a different exercise for that pair means replacing the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentExercise` (`lessonId` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        // Same (id, courseId) key as CompletedExercise. repeats is a NOT NULL count stored next to
        // the date for each lesson and course.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LessonResult` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `repeats` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        // Keyed by (id, courseId). Apart from the key, text, definition, favorite and date are all
        // required, so a row cannot be stored without a definition.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LearnedText` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `text` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `definition` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        // Key (courseId, type) keeps one row per type within a course; itemId and date are stored
        // for each such pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastInteractedFeedItem` (`courseId` TEXT NOT NULL, `type` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`courseId`, `type`))");
        // AUTOINCREMENT id with no uniqueness on date, so several DailyProgress rows may share a
        // date. Code that sums or picks per day has to handle duplicates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `points` INTEGER NOT NULL)");
        // One row per (lessonId, courseId), so starting the same lesson again in the same course
        // cannot add a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StartedLesson` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        // The key is the text course id alone, so each course appears at most once. timestamp is
        // an INTEGER column rather than text like the date columns elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddedCourse` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `level` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanCompletedExercise` (`id` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        // Mirrors CurrentExercise, with unitId in place of lessonId: one current exercise per unit
        // and course.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanCurrentExercise` (`unitId` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`unitId`, `courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitResult` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `repeats` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StartedUnit` (`unitId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`unitId`, `courseId`))");
        // Keyed by courseId alone, unlike StartedUnit, so this table holds at most one unit per
        // course.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastInteractedUnit` (`courseId` TEXT NOT NULL, `unitId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`courseId`))");
        // `read` defaults to false when an insert omits it, and that default text must stay
        // identical to the "false" given in onValidateSchema. The three locator_ columns are the
        // only nullable ones, so a row can hold page counts without any locator.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookProgressEntity` (`bookId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL DEFAULT false, `pages_chapter` INTEGER NOT NULL, `pages_totalChapters` INTEGER NOT NULL, `pages_pageInChapter` INTEGER NOT NULL, `pages_pagesInChapter` INTEGER NOT NULL, `locator_href` TEXT, `locator_cfi` TEXT, `locator_locator` TEXT, PRIMARY KEY(`bookId`, `courseId`))");
        // Keyed by the url text, so each url maps to exactly one filePath. Storing a second path
        // for the same url requires replacing the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookFileEntity` (`url` TEXT NOT NULL, `filePath` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // Same key and `read` default as BookProgressEntity, but only two page columns, both NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PdfProgressEntity` (`bookId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL DEFAULT false, `pages_page` INTEGER NOT NULL, `pages_totalPages` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `courseId`))");
        // finishDate is nullable, so a plan item can be stored before it has one. The key is the
        // text id alone, and courseId here is an ordinary column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanItem` (`id` TEXT NOT NULL, `courseId` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `finishDate` TEXT, PRIMARY KEY(`id`))");
        // The key is (contentId, contentCourseId) and does not include dailyPlanItemId. A given
        // content can therefore be linked to only one plan item at a time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanItemContent` (`contentId` INTEGER NOT NULL, `contentCourseId` TEXT NOT NULL, `dailyPlanItemId` TEXT NOT NULL, `shape` TEXT NOT NULL, PRIMARY KEY(`contentId`, `contentCourseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanBook` (`bookId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`bookId`, `courseId`))");
        // The key is courseId only; id is an ordinary column. The table holds at most one row per
        // course.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanLastStarted` (`id` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`courseId`))");
        // A single-column table: its rows are the set of stored dayId values, and a duplicate
        // dayId violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyPlanDialog` (`dayId` TEXT NOT NULL, PRIMARY KEY(`dayId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleReviewLesson` (`lessonId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        // Columns are declared with courseId first, but the key order is (lessonId, courseId).
        // onValidateSchema encodes that with key positions 1 for lessonId and 2 for courseId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShowedLessonFeedback` (`courseId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `courseId`))");
        // The table's only column is an autoincrementing id. Each insert adds a distinct row, and
        // the rows and their ids are all it holds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AmplitudeIdPendingMigration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table. It is absent from the clear, drop, tracker and validation
        // lists, so clearAllTables and dropAllTables leave it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. Rerunning createAllTables after
        // a destructive drop overwrites the stored string instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bfec4ef2a26cd5db6acc0cfe39b92f2')");
      }

      // Used by Room's destructive fallback. It drops every entity table, then notifies each
      // registered callback through onDestructiveMigration. Room then calls createAllTables to
      // rebuild an empty schema, so all data in these tables is lost.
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
        _db.execSQL("DROP TABLE IF EXISTS `DailyPlanItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyPlanItemContent`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyPlanBook`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyPlanLastStarted`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyPlanDialog`");
        _db.execSQL("DROP TABLE IF EXISTS `GoogleReviewLesson`");
        _db.execSQL("DROP TABLE IF EXISTS `ShowedLessonFeedback`");
        _db.execSQL("DROP TABLE IF EXISTS `AmplitudeIdPendingMigration`");
        // mCallbacks is inherited and is null when the builder registered no callbacks, hence the
        // guard. The list size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file, so callbacks registered on the builder can
      // insert initial rows; every table already exists at this point.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after creation, migration and validation have succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the inherited field, which the database uses to report
        // itself open and to reach this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback runs, so
        // changes made by an onOpen callback are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. Room's helper drops FTS content-sync triggers so
      // migrations can alter tables freely; this schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty because there are no FTS triggers or views to recreate after migrations. The schema
      // check follows in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the TableInfo the entities expect and compares it with the live
      // table. The first mismatch returns an invalid result naming the table, its entity class,
      // and both shapes, and Room then refuses to open the file with that message. Tables are
      // checked in the same order as createAllTables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity equals the column count, 10 here. Each Column takes the name, type affinity,
        // not-null flag, primary-key position (0 = not in the key, otherwise the 1-based place in
        // the key), default value text and origin.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        // Position 1 with no other positive position means id alone is User's primary key,
        // matching PRIMARY KEY(`id`).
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
        // Empty expected sets: User has no foreign keys or indices, so any index added to the live
        // table makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read inspects the live table's columns, foreign keys and indices. A table that
        // does not exist reads back with no columns, so it never equals the expected info.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // The comparison covers name, columns, foreign keys and indices. Adding, dropping,
        // retyping or re-keying any User column, or changing its nullability, fails here.
        if (!_infoUser.equals(_existingUser)) {
          // The message shows the table with its entity class, then the expected and found
          // TableInfo text. Comparing the two dumps shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "User(com.cyrirel.words.core_data.features.user.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscriptionEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSubscriptionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionEntity = new TableInfo("SubscriptionEntity", _columnsSubscriptionEntity, _foreignKeysSubscriptionEntity, _indicesSubscriptionEntity);
        final TableInfo _existingSubscriptionEntity = TableInfo.read(_db, "SubscriptionEntity");
        if (!_infoSubscriptionEntity.equals(_existingSubscriptionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionEntity(com.cyrirel.words.core_data.features.subscriptions.SubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscriptionEntity + "\n"
                  + " Found:\n" + _existingSubscriptionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscriptionItemEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsSubscriptionItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("isOffer", new TableInfo.Column("isOffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionItemEntity.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // paymentType is the one column with notNull false, matching the missing NOT NULL in its
        // CREATE statement. Changing nullability in only one of the two places fails validation.
        _columnsSubscriptionItemEntity.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionItemEntity = new TableInfo("SubscriptionItemEntity", _columnsSubscriptionItemEntity, _foreignKeysSubscriptionItemEntity, _indicesSubscriptionItemEntity);
        final TableInfo _existingSubscriptionItemEntity = TableInfo.read(_db, "SubscriptionItemEntity");
        if (!_infoSubscriptionItemEntity.equals(_existingSubscriptionItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionItemEntity(com.cyrirel.words.core_data.features.subscriptions.SubscriptionItemEntity).\n"
                  + " Expected:\n" + _infoSubscriptionItemEntity + "\n"
                  + " Found:\n" + _existingSubscriptionItemEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCompletedExercise = new HashMap<String, TableInfo.Column>(3);
        // id at key position 1 and courseId at position 2 mirror PRIMARY KEY(`id`, `courseId`).
        // Swapping the numbers would describe PRIMARY KEY(`courseId`, `id`) and fail against the
        // live table.
        _columnsCompletedExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedExercise.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedExercise.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedExercise = new TableInfo("CompletedExercise", _columnsCompletedExercise, _foreignKeysCompletedExercise, _indicesCompletedExercise);
        final TableInfo _existingCompletedExercise = TableInfo.read(_db, "CompletedExercise");
        if (!_infoCompletedExercise.equals(_existingCompletedExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "CompletedExercise(com.cyrirel.words.core_data.features.words.lessons.CompletedExerciseEntity).\n"
                  + " Expected:\n" + _infoCompletedExercise + "\n"
                  + " Found:\n" + _existingCompletedExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentExercise = new HashMap<String, TableInfo.Column>(3);
        _columnsCurrentExercise.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // exerciseId has position 0 because it is outside the (lessonId, courseId) key, even
        // though it sits between the two key columns.
        _columnsCurrentExercise.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentExercise.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentExercise = new TableInfo("CurrentExercise", _columnsCurrentExercise, _foreignKeysCurrentExercise, _indicesCurrentExercise);
        final TableInfo _existingCurrentExercise = TableInfo.read(_db, "CurrentExercise");
        if (!_infoCurrentExercise.equals(_existingCurrentExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrentExercise(com.cyrirel.words.core_data.features.words.lessons.CurrentExerciseEntity).\n"
                  + " Expected:\n" + _infoCurrentExercise + "\n"
                  + " Found:\n" + _existingCurrentExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonResult = new HashMap<String, TableInfo.Column>(4);
        _columnsLessonResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonResult.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonResult.put("repeats", new TableInfo.Column("repeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonResult.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonResult = new TableInfo("LessonResult", _columnsLessonResult, _foreignKeysLessonResult, _indicesLessonResult);
        final TableInfo _existingLessonResult = TableInfo.read(_db, "LessonResult");
        if (!_infoLessonResult.equals(_existingLessonResult)) {
          return new RoomOpenHelper.ValidationResult(false, "LessonResult(com.cyrirel.words.core_data.features.words.lessons.LessonFinishedEntity).\n"
                  + " Expected:\n" + _infoLessonResult + "\n"
                  + " Found:\n" + _existingLessonResult);
        }
        final HashMap<String, TableInfo.Column> _columnsLearnedText = new HashMap<String, TableInfo.Column>(6);
        _columnsLearnedText.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedText.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedText.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedText.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedText.put("definition", new TableInfo.Column("definition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedText.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnedText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnedText = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnedText = new TableInfo("LearnedText", _columnsLearnedText, _foreignKeysLearnedText, _indicesLearnedText);
        final TableInfo _existingLearnedText = TableInfo.read(_db, "LearnedText");
        if (!_infoLearnedText.equals(_existingLearnedText)) {
          return new RoomOpenHelper.ValidationResult(false, "LearnedText(com.cyrirel.words.core_data.features.words.learned_texts.LearnedTextEntity).\n"
                  + " Expected:\n" + _infoLearnedText + "\n"
                  + " Found:\n" + _existingLearnedText);
        }
        final HashMap<String, TableInfo.Column> _columnsLastInteractedFeedItem = new HashMap<String, TableInfo.Column>(4);
        // courseId is at key position 1 and type at position 2, in that order, matching PRIMARY
        // KEY(`courseId`, `type`).
        _columnsLastInteractedFeedItem.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedFeedItem.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedFeedItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedFeedItem.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastInteractedFeedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastInteractedFeedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastInteractedFeedItem = new TableInfo("LastInteractedFeedItem", _columnsLastInteractedFeedItem, _foreignKeysLastInteractedFeedItem, _indicesLastInteractedFeedItem);
        final TableInfo _existingLastInteractedFeedItem = TableInfo.read(_db, "LastInteractedFeedItem");
        if (!_infoLastInteractedFeedItem.equals(_existingLastInteractedFeedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "LastInteractedFeedItem(com.cyrirel.words.core_data.features.words.lessons.LastInteractedFeedItemEntity).\n"
                  + " Expected:\n" + _infoLastInteractedFeedItem + "\n"
                  + " Found:\n" + _existingLastInteractedFeedItem);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyProgress = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyProgress.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyProgress.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyProgress = new TableInfo("DailyProgress", _columnsDailyProgress, _foreignKeysDailyProgress, _indicesDailyProgress);
        final TableInfo _existingDailyProgress = TableInfo.read(_db, "DailyProgress");
        if (!_infoDailyProgress.equals(_existingDailyProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyProgress(com.cyrirel.words.core_data.features.words.progress.DailyProgressEntity).\n"
                  + " Expected:\n" + _infoDailyProgress + "\n"
                  + " Found:\n" + _existingDailyProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsStartedLesson = new HashMap<String, TableInfo.Column>(3);
        _columnsStartedLesson.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartedLesson.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartedLesson.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStartedLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStartedLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartedLesson = new TableInfo("StartedLesson", _columnsStartedLesson, _foreignKeysStartedLesson, _indicesStartedLesson);
        final TableInfo _existingStartedLesson = TableInfo.read(_db, "StartedLesson");
        if (!_infoStartedLesson.equals(_existingStartedLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "StartedLesson(com.cyrirel.words.core_data.features.words.lessons.StartedLessonEntity).\n"
                  + " Expected:\n" + _infoStartedLesson + "\n"
                  + " Found:\n" + _existingStartedLesson);
        }
        final HashMap<String, TableInfo.Column> _columnsAddedCourse = new HashMap<String, TableInfo.Column>(3);
        // A TEXT key column: AddedCourse is keyed by a string id, unlike the INTEGER keys of most
        // tables.
        _columnsAddedCourse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddedCourse.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddedCourse.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddedCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddedCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddedCourse = new TableInfo("AddedCourse", _columnsAddedCourse, _foreignKeysAddedCourse, _indicesAddedCourse);
        final TableInfo _existingAddedCourse = TableInfo.read(_db, "AddedCourse");
        if (!_infoAddedCourse.equals(_existingAddedCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "AddedCourse(com.cyrirel.words.core_data.features.words.courses.AddedCourseEntity).\n"
                  + " Expected:\n" + _infoAddedCourse + "\n"
                  + " Found:\n" + _existingAddedCourse);
        }
        final HashMap<String, TableInfo.Column> _columnsPlanCompletedExercise = new HashMap<String, TableInfo.Column>(3);
        _columnsPlanCompletedExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCompletedExercise.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCompletedExercise.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanCompletedExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanCompletedExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanCompletedExercise = new TableInfo("PlanCompletedExercise", _columnsPlanCompletedExercise, _foreignKeysPlanCompletedExercise, _indicesPlanCompletedExercise);
        final TableInfo _existingPlanCompletedExercise = TableInfo.read(_db, "PlanCompletedExercise");
        if (!_infoPlanCompletedExercise.equals(_existingPlanCompletedExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanCompletedExercise(com.cyrirel.words.core_data.features.words.personal_plan.PlanCompletedExerciseEntity).\n"
                  + " Expected:\n" + _infoPlanCompletedExercise + "\n"
                  + " Found:\n" + _existingPlanCompletedExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsPlanCurrentExercise = new HashMap<String, TableInfo.Column>(3);
        _columnsPlanCurrentExercise.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCurrentExercise.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCurrentExercise.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanCurrentExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanCurrentExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanCurrentExercise = new TableInfo("PlanCurrentExercise", _columnsPlanCurrentExercise, _foreignKeysPlanCurrentExercise, _indicesPlanCurrentExercise);
        final TableInfo _existingPlanCurrentExercise = TableInfo.read(_db, "PlanCurrentExercise");
        if (!_infoPlanCurrentExercise.equals(_existingPlanCurrentExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanCurrentExercise(com.cyrirel.words.core_data.features.words.personal_plan.PlanCurrentExerciseEntity).\n"
                  + " Expected:\n" + _infoPlanCurrentExercise + "\n"
                  + " Found:\n" + _existingPlanCurrentExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitResult = new HashMap<String, TableInfo.Column>(4);
        _columnsUnitResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitResult.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitResult.put("repeats", new TableInfo.Column("repeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitResult.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitResult = new TableInfo("UnitResult", _columnsUnitResult, _foreignKeysUnitResult, _indicesUnitResult);
        final TableInfo _existingUnitResult = TableInfo.read(_db, "UnitResult");
        if (!_infoUnitResult.equals(_existingUnitResult)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitResult(com.cyrirel.words.core_data.features.words.personal_plan.UnitResultEntity).\n"
                  + " Expected:\n" + _infoUnitResult + "\n"
                  + " Found:\n" + _existingUnitResult);
        }
        final HashMap<String, TableInfo.Column> _columnsStartedUnit = new HashMap<String, TableInfo.Column>(3);
        _columnsStartedUnit.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartedUnit.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartedUnit.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStartedUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStartedUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartedUnit = new TableInfo("StartedUnit", _columnsStartedUnit, _foreignKeysStartedUnit, _indicesStartedUnit);
        final TableInfo _existingStartedUnit = TableInfo.read(_db, "StartedUnit");
        if (!_infoStartedUnit.equals(_existingStartedUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "StartedUnit(com.cyrirel.words.core_data.features.words.personal_plan.StartedUnitEntity).\n"
                  + " Expected:\n" + _infoStartedUnit + "\n"
                  + " Found:\n" + _existingStartedUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsLastInteractedUnit = new HashMap<String, TableInfo.Column>(3);
        // courseId alone at position 1, so unitId and date are ordinary columns, consistent with
        // one row per course.
        _columnsLastInteractedUnit.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedUnit.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastInteractedUnit.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastInteractedUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastInteractedUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastInteractedUnit = new TableInfo("LastInteractedUnit", _columnsLastInteractedUnit, _foreignKeysLastInteractedUnit, _indicesLastInteractedUnit);
        final TableInfo _existingLastInteractedUnit = TableInfo.read(_db, "LastInteractedUnit");
        if (!_infoLastInteractedUnit.equals(_existingLastInteractedUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "LastInteractedUnit(com.cyrirel.words.core_data.features.words.personal_plan.LastInteractedUnitEntity).\n"
                  + " Expected:\n" + _infoLastInteractedUnit + "\n"
                  + " Found:\n" + _existingLastInteractedUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsBookProgressEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsBookProgressEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the text "false", the same as DEFAULT false in the CREATE statement.
        // Removing or changing the default on either side makes this table fail.
        _columnsBookProgressEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("pages_chapter", new TableInfo.Column("pages_chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("pages_totalChapters", new TableInfo.Column("pages_totalChapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("pages_pageInChapter", new TableInfo.Column("pages_pageInChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("pages_pagesInChapter", new TableInfo.Column("pages_pagesInChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three locator columns are the only nullable columns in this table, which matches
        // their lack of NOT NULL in the CREATE statement.
        _columnsBookProgressEntity.put("locator_href", new TableInfo.Column("locator_href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("locator_cfi", new TableInfo.Column("locator_cfi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookProgressEntity.put("locator_locator", new TableInfo.Column("locator_locator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookProgressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookProgressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookProgressEntity = new TableInfo("BookProgressEntity", _columnsBookProgressEntity, _foreignKeysBookProgressEntity, _indicesBookProgressEntity);
        final TableInfo _existingBookProgressEntity = TableInfo.read(_db, "BookProgressEntity");
        if (!_infoBookProgressEntity.equals(_existingBookProgressEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookProgressEntity(com.cyrirel.words.core_data.features.words.books.EpubProgressEntity).\n"
                  + " Expected:\n" + _infoBookProgressEntity + "\n"
                  + " Found:\n" + _existingBookProgressEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBookFileEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsBookFileEntity.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookFileEntity.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookFileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookFileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookFileEntity = new TableInfo("BookFileEntity", _columnsBookFileEntity, _foreignKeysBookFileEntity, _indicesBookFileEntity);
        final TableInfo _existingBookFileEntity = TableInfo.read(_db, "BookFileEntity");
        if (!_infoBookFileEntity.equals(_existingBookFileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookFileEntity(com.cyrirel.words.core_data.features.words.books.BookFileEntity).\n"
                  + " Expected:\n" + _infoBookFileEntity + "\n"
                  + " Found:\n" + _existingBookFileEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPdfProgressEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPdfProgressEntity.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfProgressEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfProgressEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same "false" default as the `read` column of BookProgressEntity; both CREATE statements
        // and both checks have to agree.
        _columnsPdfProgressEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfProgressEntity.put("pages_page", new TableInfo.Column("pages_page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfProgressEntity.put("pages_totalPages", new TableInfo.Column("pages_totalPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfProgressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfProgressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdfProgressEntity = new TableInfo("PdfProgressEntity", _columnsPdfProgressEntity, _foreignKeysPdfProgressEntity, _indicesPdfProgressEntity);
        final TableInfo _existingPdfProgressEntity = TableInfo.read(_db, "PdfProgressEntity");
        if (!_infoPdfProgressEntity.equals(_existingPdfProgressEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PdfProgressEntity(com.cyrirel.words.core_data.features.words.books.PdfProgressEntity).\n"
                  + " Expected:\n" + _infoPdfProgressEntity + "\n"
                  + " Found:\n" + _existingPdfProgressEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyPlanItem = new HashMap<String, TableInfo.Column>(4);
        _columnsDailyPlanItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // courseId has position 0 here: unlike most tables, DailyPlanItem's key is the text id
        // alone.
        _columnsDailyPlanItem.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPlanItem.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPlanItem.put("finishDate", new TableInfo.Column("finishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyPlanItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyPlanItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyPlanItem = new TableInfo("DailyPlanItem", _columnsDailyPlanItem, _foreignKeysDailyPlanItem, _indicesDailyPlanItem);
        final TableInfo _existingDailyPlanItem = TableInfo.read(_db, "DailyPlanItem");
        if (!_infoDailyPlanItem.equals(_existingDailyPlanItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyPlanItem(com.cyrirel.words.core_data.store.db.daily_plan.DailyPlanItemEntity).\n"
                  + " Expected:\n" + _infoDailyPlanItem + "\n"
                  + " Found:\n" + _existingDailyPlanItem);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyPlanItemContent = new HashMap<String, TableInfo.Column>(4);
        _columnsDailyPlanItemContent.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPlanItemContent.put("contentCourseId", new TableInfo.Column("contentCourseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // dailyPlanItemId has position 0; the key is formed only from the two content columns.
        _columnsDailyPlanItemContent.put("dailyPlanItemId", new TableInfo.Column("dailyPlanItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPlanItemContent.put("shape", new TableInfo.Column("shape", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyPlanItemContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyPlanItemContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyPlanItemContent = new TableInfo("DailyPlanItemContent", _columnsDailyPlanItemContent, _foreignKeysDailyPlanItemContent, _indicesDailyPlanItemContent);
        final TableInfo _existingDailyPlanItemContent = TableInfo.read(_db, "DailyPlanItemContent");
        if (!_infoDailyPlanItemContent.equals(_existingDailyPlanItemContent)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyPlanItemContent(com.cyrirel.words.core_data.store.db.daily_plan.DailyPlanItemContentEntity).\n"
                  + " Expected:\n" + _infoDailyPlanItemContent + "\n"
                  + " Found:\n" + _existingDailyPlanItemContent);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyPlanBook = new HashMap<String, TableInfo.Column>(2);
        _columnsDailyPlanBook.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPlanBook.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyPlanBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyPlanBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyPlanBook = new TableInfo("DailyPlanBook", _columnsDailyPlanBook, _foreignKeysDailyPlanBook, _indicesDailyPlanBook);
        final TableInfo _existingDailyPlanBook = TableInfo.read(_db, "DailyPlanBook");
        if (!_infoDailyPlanBook.equals(_existingDailyPlanBook)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyPlanBook(com.cyrirel.words.core_data.store.db.daily_plan.DailyPlanBookEntity).\n"
                  + " Expected:\n" + _infoDailyPlanBook + "\n"
                  + " Found:\n" + _existingDailyPlanBook);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyPlanLastStarted = new HashMap<String, TableInfo.Column>(3);
        // id has position 0 and courseId position 1, so the key is courseId alone even though id
        // is declared first.
        _columnsDailyPlanLastStarted.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPlanLastStarted.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyPlanLastStarted.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyPlanLastStarted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyPlanLastStarted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyPlanLastStarted = new TableInfo("DailyPlanLastStarted", _columnsDailyPlanLastStarted, _foreignKeysDailyPlanLastStarted, _indicesDailyPlanLastStarted);
        final TableInfo _existingDailyPlanLastStarted = TableInfo.read(_db, "DailyPlanLastStarted");
        if (!_infoDailyPlanLastStarted.equals(_existingDailyPlanLastStarted)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyPlanLastStarted(com.cyrirel.words.core_data.store.db.daily_plan.DailyPlanLastStartedEntity).\n"
                  + " Expected:\n" + _infoDailyPlanLastStarted + "\n"
                  + " Found:\n" + _existingDailyPlanLastStarted);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyPlanDialog = new HashMap<String, TableInfo.Column>(1);
        // dayId is both the only column and the whole key.
        _columnsDailyPlanDialog.put("dayId", new TableInfo.Column("dayId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyPlanDialog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyPlanDialog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyPlanDialog = new TableInfo("DailyPlanDialog", _columnsDailyPlanDialog, _foreignKeysDailyPlanDialog, _indicesDailyPlanDialog);
        final TableInfo _existingDailyPlanDialog = TableInfo.read(_db, "DailyPlanDialog");
        if (!_infoDailyPlanDialog.equals(_existingDailyPlanDialog)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyPlanDialog(com.cyrirel.words.core_data.store.db.daily_plan.DailyPlanDialogEntity).\n"
                  + " Expected:\n" + _infoDailyPlanDialog + "\n"
                  + " Found:\n" + _existingDailyPlanDialog);
        }
        final HashMap<String, TableInfo.Column> _columnsGoogleReviewLesson = new HashMap<String, TableInfo.Column>(3);
        _columnsGoogleReviewLesson.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleReviewLesson.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleReviewLesson.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleReviewLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleReviewLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleReviewLesson = new TableInfo("GoogleReviewLesson", _columnsGoogleReviewLesson, _foreignKeysGoogleReviewLesson, _indicesGoogleReviewLesson);
        final TableInfo _existingGoogleReviewLesson = TableInfo.read(_db, "GoogleReviewLesson");
        if (!_infoGoogleReviewLesson.equals(_existingGoogleReviewLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "GoogleReviewLesson(com.cyrirel.words.data.google_review.GoogleReviewLessonEntity).\n"
                  + " Expected:\n" + _infoGoogleReviewLesson + "\n"
                  + " Found:\n" + _existingGoogleReviewLesson);
        }
        final HashMap<String, TableInfo.Column> _columnsShowedLessonFeedback = new HashMap<String, TableInfo.Column>(3);
        // courseId is declared first but carries position 2, and lessonId carries 1, matching
        // PRIMARY KEY(`lessonId`, `courseId`).
        _columnsShowedLessonFeedback.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowedLessonFeedback.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowedLessonFeedback.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowedLessonFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShowedLessonFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowedLessonFeedback = new TableInfo("ShowedLessonFeedback", _columnsShowedLessonFeedback, _foreignKeysShowedLessonFeedback, _indicesShowedLessonFeedback);
        final TableInfo _existingShowedLessonFeedback = TableInfo.read(_db, "ShowedLessonFeedback");
        if (!_infoShowedLessonFeedback.equals(_existingShowedLessonFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "ShowedLessonFeedback(com.cyrirel.words.core_data.features.feedback.ShowedLessonFeedbackEntity).\n"
                  + " Expected:\n" + _infoShowedLessonFeedback + "\n"
                  + " Found:\n" + _existingShowedLessonFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsAmplitudeIdPendingMigration = new HashMap<String, TableInfo.Column>(1);
        // A single INTEGER key column. The AUTOINCREMENT in the CREATE statement is not part of
        // these arguments.
        _columnsAmplitudeIdPendingMigration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmplitudeIdPendingMigration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmplitudeIdPendingMigration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmplitudeIdPendingMigration = new TableInfo("AmplitudeIdPendingMigration", _columnsAmplitudeIdPendingMigration, _foreignKeysAmplitudeIdPendingMigration, _indicesAmplitudeIdPendingMigration);
        final TableInfo _existingAmplitudeIdPendingMigration = TableInfo.read(_db, "AmplitudeIdPendingMigration");
        if (!_infoAmplitudeIdPendingMigration.equals(_existingAmplitudeIdPendingMigration)) {
          return new RoomOpenHelper.ValidationResult(false, "AmplitudeIdPendingMigration(com.cyrirel.words.core_data.features.amplitude.AmplitudeIdPendingMigrationEntity).\n"
                  + " Expected:\n" + _infoAmplitudeIdPendingMigration + "\n"
                  + " Found:\n" + _existingAmplitudeIdPendingMigration);
        }
        // Reached only when all 27 tables matched; the null message is then never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7bfec4ef2a26cd5db6acc0cfe39b92f2", "b19ba9f8e17cadb643761f0165053010");
    // The helper configuration carries the context, the file name from the builder and the
    // callback above. A null name gives an in-memory database that disappears when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration. The returned helper does not touch the
    // file until its first getReadableDatabase or getWritableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * First call constructs FeedDaoImpl with this database. FeedDaoImpl's converters are listed
   * under FeedDao.class in getRequiredTypeConverters.
   */
  @Override
  public FeedDao getFeedDao() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new FeedDaoImpl(this);
        }
        return _feedDao;
      }
    }
  }

  /**
   * Lazily creates CourseDaoImpl. The same instance is returned on every later call and is shared
   * by all threads.
   */
  @Override
  public CourseDao getCourseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          _courseDao = new CourseDaoImpl(this);
        }
        return _courseDao;
      }
    }
  }

  /**
   * Returns a CourseItem, built as CourseItemImpl on first call and cached in _planDao.
   */
  @Override
  public CourseItem getPlanDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new CourseItemImpl(this);
        }
        return _planDao;
      }
    }
  }

  /**
   * Returns the UnitDao held in _unitDao, created on first call as new BookReaderViewModel(this)
   * under the database's monitor.
   */
  @Override
  public UnitDao getUnitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new BookReaderViewModel(this);
        }
        return _unitDao;
      }
    }
  }

  /**
   * Returns three migration objects, AutoMigration1 to AutoMigration3, which Room adds to the
   * paths it may use when the stored version differs from 19. Arrays.asList gives a fixed-size
   * list, and each call builds new objects.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[]{new AutoMigration1(), new AutoMigration2(), new AutoMigration3()});
  }

  /**
   * Empty, so the builder does not need to supply any AutoMigrationSpec instance for the
   * migrations above.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO type to the converter classes its implementation reports. Room reads this map
   * while initialising to match converter instances supplied through the builder. The map is
   * rebuilt on each call.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are DAO types and values come from the matching implementation's static getConverters,
    // so a DAO whose implementation changes needs its entry changed too.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDaoImpl.getConverters());
    _typeConvertersMap.put(BookDao.class, BookDaoImpl.getConverters());
    _typeConvertersMap.put(DailyPlanDao.class, DailyPlanDaoImpl.getConverters());
    _typeConvertersMap.put(FeedbackDao.class, FeedbackDaoImpl.getConverters());
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDaoImpl.getConverters());
    _typeConvertersMap.put(DailyProgressDao.class, DailyProgressDaoImpl.getConverters());
    _typeConvertersMap.put(CourseDao.class, CourseDaoImpl.getConverters());
    _typeConvertersMap.put(FeedDao.class, FeedDaoImpl.getConverters());
    // UnitDao's converters come from BookReaderViewModel, the class getUnitDao instantiates, and
    // CourseItem's from CourseItemImpl, matching getPlanDao.
    _typeConvertersMap.put(UnitDao.class, BookReaderViewModel.getConverters());
    _typeConvertersMap.put(CourseItem.class, CourseItemImpl.getConverters());
    _typeConvertersMap.put(TranslationDao.class, TranslationDaoImpl.getConverters());
    _typeConvertersMap.put(PaymentDao.class, PaymentDaoImpl.getConverters());
    _typeConvertersMap.put(GoogleReviewDao.class, GoogleReviewDaoImpl.getConverters());
    return _typeConvertersMap;
  }

  /**
   * Lazily creates TranslationDaoImpl. Its converters appear under TranslationDao.class, and no
   * table in this schema is dedicated to it.
   */
  @Override
  public TranslationDao getTranslationDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new TranslationDaoImpl(this);
        }
        return _translationDao;
      }
    }
  }

  /**
   * Lazily creates BookDaoImpl. Through this database it reaches the book progress, file and PDF
   * progress tables that clearAllTables also empties.
   */
  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDaoImpl(this);
        }
        return _bookDao;
      }
    }
  }

  /**
   * Lazily creates PaymentDaoImpl with the shared monitor; the subscription tables are among those
   * this schema declares.
   */
  @Override
  public PaymentDao getPaymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDaoImpl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * Lazily creates ProfileDaoImpl; the field is written once and read without locking afterwards.
   */
  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * Lazily creates LessonDaoImpl, so its construction cost is paid only by the first caller.
   */
  @Override
  public LessonDao getLessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDaoImpl(this);
        }
        return _lessonDao;
      }
    }
  }

  /**
   * Lazily creates DailyPlanDaoImpl. Like every DAO here, it shares this database's transactions,
   * so its writes inside a caller's transaction commit or roll back together.
   */
  @Override
  public DailyPlanDao getDailyPlanDao() {
    if (_dailyPlanDao != null) {
      return _dailyPlanDao;
    } else {
      synchronized(this) {
        if(_dailyPlanDao == null) {
          _dailyPlanDao = new DailyPlanDaoImpl(this);
        }
        return _dailyPlanDao;
      }
    }
  }

  /**
   * Lazily creates FeedbackDaoImpl; concurrent first calls both receive the instance created under
   * the lock.
   */
  @Override
  public FeedbackDao getFeedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDaoImpl(this);
        }
        return _feedbackDao;
      }
    }
  }

  /**
   * Lazily creates UserDaoImpl with the same double-checked pattern, returning the cached instance
   * on every call after the first.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
