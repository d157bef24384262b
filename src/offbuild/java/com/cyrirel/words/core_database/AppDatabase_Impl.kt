package com.cyrirel.words.core_database

import java.util.LinkedHashMap
import kotlin.reflect.KClass
import unnamed.CourseDao
import unnamed.DaoFactory
import unnamed.FeedbackDao
import unnamed.IndexedMigration
import unnamed.LazyFactory
import unnamed.LessonDao
import unnamed.NotifyDao
import unnamed.ProductDao
import unnamed.ProfileDao
import unnamed.RangeMigration
import unnamed.RoomSchemaCallback
import unnamed.SchemaDelegate
import unnamed.SuspendBlock
import unnamed.UserDao
import unnamed.Waiter
import unnamed.lazyValue
import unnamed.runBlockingTask

class AppDatabase_Impl : AppDatabase() {
    /**
     * The index given to DaoFactory picks the DAO it builds and must match the cast in its
     * accessor; index 3 is cast to UserDao.
     */
    @JvmField
    val _feedbackDao: LazyFactory = lazyValue(DaoFactory(this, 0))
    @JvmField
    val _courseDao: LazyFactory = lazyValue(DaoFactory(this, 1))
    @JvmField
    val _notifyDao: LazyFactory = lazyValue(DaoFactory(this, 2))
    @JvmField
    val _userDao: LazyFactory = lazyValue(DaoFactory(this, 3))
    @JvmField
    val _productDao: LazyFactory = lazyValue(DaoFactory(this, 4))
    @JvmField
    val _lessonDao: LazyFactory = lazyValue(DaoFactory(this, 5))
    @JvmField
    val _profileDao: LazyFactory = lazyValue(DaoFactory(this, 6))

    override fun clearTables() {
        // These twelve names must stay in step with the list in createTableTracker when a table is
        // added or removed.
        val tableNames = arrayOf(
            "User", "SubscriptionItemEntity", "AvailableProductEntity",
            "GoogleReviewLesson", "ShowedLessonFeedback", "AddedCourse",
            "AddCourseRequest", "ActivateCourseRequest", "Profile",
            "ProfileKeeperEntry", "ProfileMerge", "PendingNotifyPurchase",
        )
        // Both checks run before the blocking task, so misuse fails before any table is cleared.
        ensureNotOnMainThread()
        ensureNoActiveTransaction()
        runBlockingTask(SuspendBlock(this, tableNames, null, 8))
    }

    // Schema migrations, in version order.
    override fun createMigrations(map: LinkedHashMap<KClass<*>, Any>): List<Any> {
        // Each RangeMigration's first two arguments differ by exactly one. Its third argument runs
        // 0 to 17 and IndexedMigration's runs 0 to 6, each used once and in order, so a new entry
        // takes the next free index.
        val list = ArrayList<Any>()
        list.add(RangeMigration(14, 15, 0))
        list.add(RangeMigration(16, 17, 1))
        list.add(RangeMigration(17, 18, 2))
        list.add(RangeMigration(23, 24, 3))
        list.add(RangeMigration(25, 26, 4))
        list.add(RangeMigration(26, 27, 5))
        list.add(RangeMigration(27, 28, 6))
        list.add(IndexedMigration(0))
        list.add(RangeMigration(29, 30, 7))
        list.add(IndexedMigration(1))
        list.add(RangeMigration(31, 32, 8))
        list.add(RangeMigration(32, 33, 9))
        list.add(RangeMigration(33, 34, 10))
        list.add(RangeMigration(34, 35, 11))
        list.add(RangeMigration(35, 36, 12))
        list.add(IndexedMigration(2))
        list.add(IndexedMigration(3))
        list.add(IndexedMigration(4))
        list.add(RangeMigration(39, 40, 13))
        list.add(IndexedMigration(5))
        list.add(RangeMigration(42, 43, 14))
        list.add(IndexedMigration(6))
        list.add(RangeMigration(44, 45, 15))
        list.add(RangeMigration(45, 46, 16))
        list.add(RangeMigration(46, 47, 17))
        return list
    }

    override fun createTableTracker(): Waiter {
        // Table names repeat the clearTables list; a table left out here is not tracked.
        return Waiter(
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
     * No migration specs are registered, so every migration above needs none.
     */
    override fun getMigrationSpecs(): Set<KClass<out Any>> = mutableSetOf()

    override fun getDaoConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        // Every DAO maps to an empty list, so no type converters are bound per DAO.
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

    override fun createSchemaDelegate(): SchemaDelegate {
        return RoomSchemaCallback(this)
    }

    override fun userDao(): UserDao {
        return _userDao.getValue() as UserDao
    }

    override fun productDao(): ProductDao {
        return _productDao.getValue() as ProductDao
    }

    override fun lessonDao(): LessonDao {
        return _lessonDao.getValue() as LessonDao
    }

    override fun profileDao(): ProfileDao {
        return _profileDao.getValue() as ProfileDao
    }

    override fun courseDao(): CourseDao {
        return _courseDao.getValue() as CourseDao
    }

    override fun notifyDao(): NotifyDao {
        return _notifyDao.getValue() as NotifyDao
    }

    override fun feedbackDao(): FeedbackDao {
        return _feedbackDao.getValue() as FeedbackDao
    }
}
