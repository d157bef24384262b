/*
 * Declares the Room database as a set of abstract accessors, one per DAO. Callers get each DAO
 * through these methods on a built database instance rather than creating DAOs themselves.
 */
package com.cyrirel.words.data.db

import androidx.room.RoomDatabase
import learnedlesson.SubscriptionDao
import learnedunit.ExerciseDao
import pdfbook.BookDao
import remoteconfig.LearnedTextDao
import user.UserDao
import book.PlanDao
import course.CourseDao
import learnedtext.ProgressDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun selectedCourseDao(): CourseDao

    abstract fun learnedTextDao(): ProgressDao

    abstract fun learnedUnitDao(): ExerciseDao

    abstract fun learnedLessonDao(): SubscriptionDao

    abstract fun bookDao(): PlanDao

    abstract fun pdfBookDao(): BookDao

    abstract fun remoteConfigDao(): LearnedTextDao
}
