/*
 * Declares the Room database as seven abstract DAO accessors, which AppDatabase_Impl implements by
 * handing out instances built on first use.
 */
package com.cyrirel.words.core_database

import androidx.room.RoomDatabase
import unnamed.CourseDao
import unnamed.FeedbackDao
import unnamed.LessonDao
import unnamed.NotifyDao
import unnamed.ProductDao
import unnamed.ProfileDao
import unnamed.UserDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun productDao(): ProductDao
    abstract fun lessonDao(): LessonDao
    abstract fun profileDao(): ProfileDao
    abstract fun courseDao(): CourseDao
    abstract fun notifyDao(): NotifyDao
    abstract fun feedbackDao(): FeedbackDao
}
