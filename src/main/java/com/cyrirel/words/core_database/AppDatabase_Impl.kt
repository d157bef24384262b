/*
 * Implements AppDatabase for Room by supplying the twelve table names, the numbered migrations,
 * the open delegate and the DAOs. The table list in clearAllTables matches the one in
 * createInvalidationTracker, so both must change together. Room calls createOpenDelegate, and that
 * delegate receives this instance and reports back through onDatabaseOpened, which starts
 * invalidation tracking on the opened connection. Each DAO getter reads one Lazy field, so each
 * DAO is created once per database object.
 */
package com.cyrirel.words.core_database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import unnamed.CourseDao
import unnamed.DaoFactory
import unnamed.DatabaseMigration
import unnamed.FeedbackDao
import unnamed.LessonDao
import unnamed.NotifyDao
import unnamed.ProductDao
import unnamed.ProfileDao
import unnamed.RoomSchemaCallback
import unnamed.UserDao

class AppDatabase_Impl : AppDatabase() {
    /**
     * Each field wraps a DaoFactory given this database and its own index from 0 to 6. The
     * matching getter casts the lazy value, so an index paired with the wrong field would throw
     * ClassCastException on first access.
     */
    @JvmField
    val _feedbackDao: Lazy<Any> = lazy(DaoFactory(this, 0))
    @JvmField
    val _courseDao: Lazy<Any> = lazy(DaoFactory(this, 1))
    @JvmField
    val _notifyDao: Lazy<Any> = lazy(DaoFactory(this, 2))
    @JvmField
    val _userDao: Lazy<Any> = lazy(DaoFactory(this, 3))
    @JvmField
    val _productDao: Lazy<Any> = lazy(DaoFactory(this, 4))
    @JvmField
    val _lessonDao: Lazy<Any> = lazy(DaoFactory(this, 5))
    @JvmField
    val _profileDao: Lazy<Any> = lazy(DaoFactory(this, 6))

    override fun clearAllTables() {
        val tableNames = arrayOf(
            "User", "SubscriptionItemEntity", "AvailableProductEntity",
            "GoogleReviewLesson", "ShowedLessonFeedback", "AddedCourse",
            "AddCourseRequest", "ActivateCourseRequest", "Profile",
            "ProfileKeeperEntry", "ProfileMerge", "PendingNotifyPurchase",
        )
        // Both checks run before any table is touched, so a call from the main thread or inside a
        // suspending transaction fails without deleting rows.
        assertNotMainThread()
        assertNotSuspendingTransaction()
        // All twelve names go in one call, so every table is emptied together.
        performClear(false, *tableNames)
    }

    // Schema migrations, in version order.
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Each DatabaseMigration's first two arguments differ by exactly one. Its third argument runs
        // 0 to 17, each used once and in order, so a new entry takes the next free index. The seven
        // auto migrations with a spec (28-29, 30-31, 36-37, 37-38, 38-39, 41-42, 43-44) have no body
        // in the tree and are not listed.
        val list = ArrayList<Migration>()
        // Room chains these entries by start version, so a database at version 32 runs 32 to 33,
        // 33 to 34, 34 to 35 and 35 to 36 in turn.
        list.add(DatabaseMigration(14, 15, 0))
        list.add(DatabaseMigration(16, 17, 1))
        list.add(DatabaseMigration(17, 18, 2))
        list.add(DatabaseMigration(23, 24, 3))
        list.add(DatabaseMigration(25, 26, 4))
        list.add(DatabaseMigration(26, 27, 5))
        list.add(DatabaseMigration(27, 28, 6))
        list.add(DatabaseMigration(29, 30, 7))
        list.add(DatabaseMigration(31, 32, 8))
        list.add(DatabaseMigration(32, 33, 9))
        list.add(DatabaseMigration(33, 34, 10))
        list.add(DatabaseMigration(34, 35, 11))
        list.add(DatabaseMigration(35, 36, 12))
        list.add(DatabaseMigration(39, 40, 13))
        list.add(DatabaseMigration(42, 43, 14))
        list.add(DatabaseMigration(44, 45, 15))
        list.add(DatabaseMigration(45, 46, 16))
        list.add(DatabaseMigration(46, 47, 17))
        return list
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The two empty maps add no extra table mappings, so observers are keyed by the twelve
        // names as listed here.
        return InvalidationTracker(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "User", "SubscriptionItemEntity", "AvailableProductEntity",
            "GoogleReviewLesson", "ShowedLessonFeedback", "AddedCourse",
            "AddCourseRequest", "ActivateCourseRequest", "Profile",
            "ProfileKeeperEntry", "ProfileMerge", "PendingNotifyPurchase",
        )
    }

    /**
     * The set is empty, so the builder does not have to supply any AutoMigrationSpec instance.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Every DAO maps to an empty list, so none of them needs a type converter, and the
        // LinkedHashMap keeps them in insertion order.
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(FeedbackDao::class, emptyList())
        map.put(CourseDao::class, emptyList())
        map.put(NotifyDao::class, emptyList())
        map.put(UserDao::class, emptyList())
        map.put(ProductDao::class, emptyList())
        map.put(LessonDao::class, emptyList())
        map.put(ProfileDao::class, emptyList())
        return map
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // This instance is passed in so the delegate can call onDatabaseOpened once the connection
        // is open.
        return RoomSchemaCallback(this)
    }

    /** Called by the open delegate once a connection is open. */
    fun onDatabaseOpened(connection: SQLiteConnection) {
        // Attaches the tracker from createInvalidationTracker to this connection, so writes to the
        // listed tables can reach observers.
        internalInitInvalidationTracker(connection)
    }

    override fun userDao(): UserDao {
        // The first call runs the DaoFactory and caches its result, and later calls return the
        // same UserDao.
        return _userDao.value as UserDao
    }

    override fun productDao(): ProductDao {
        return _productDao.value as ProductDao
    }

    override fun lessonDao(): LessonDao {
        return _lessonDao.value as LessonDao
    }

    override fun profileDao(): ProfileDao {
        return _profileDao.value as ProfileDao
    }

    override fun courseDao(): CourseDao {
        return _courseDao.value as CourseDao
    }

    override fun notifyDao(): NotifyDao {
        return _notifyDao.value as NotifyDao
    }

    override fun feedbackDao(): FeedbackDao {
        return _feedbackDao.value as FeedbackDao
    }
}
