/*
 * Mirrors the user's profile document in Firestore, with each field bound by @PropertyName to its
 * stored key, and builds a key-to-value map for writing part of it. The map keys are the companion
 * constants. These must match the annotation names so that an update lands on the same fields the
 * object is read from.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.cyrirel.words.core_data.features.user.profile.daily_plan.DailyPlanModel
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField

@Keep
class UserFirebaseProfile {

    @JvmField
    @PropertyName("name")
    var name: String = ""

    @JvmField
    @PropertyName("avatar")
    var avatar: String = ""

    @JvmField
    @PropertyName("device_ids")
    var deviceIds: List<String> = emptyList()

    @JvmField
    @PropertyName("points")
    var points: Int = 0

    @JvmField
    @PropertyName("level")
    var level: Int = 0

    @JvmField
    @PropertyName("courses")
    var courses: List<SelectedCourseModel> = emptyList()

    @JvmField
    @PropertyName("achievements")
    var achievements: List<Any> = emptyList()

    @JvmField
    @PropertyName("video_progresses")
    var videoProgresses: List<Any> = emptyList()

    @JvmField
    @PropertyName("learned_units")
    var learnedUnits: List<LearnedUnitModel> = emptyList()

    @JvmField
    @PropertyName("books")
    var epubBooks: List<BookModel> = emptyList()

    @JvmField
    @PropertyName("pdf_books")
    var pdfBooks: List<PdfBookModel> = emptyList()

    @JvmField
    @PropertyName("target_language")
    var targetLanguage: String? = null

    @JvmField
    @PropertyName("from_language")
    var fromLanguage: String? = null

    @JvmField
    @PropertyName("is_subscription_bought")
    var isSubscriptionBought: Boolean = false

    @JvmField
    @PropertyName("initial_subs_status")
    var initialSubsStatus: String? = null

    @JvmField
    @PropertyName("split_value")
    var splitValue: String? = null

    @JvmField
    @PropertyName("daily_plan")
    var dailyPlan: DailyPlanModel? = null

    @JvmField
    @PropertyName("current_streak")
    var currentStreak: Int = 0

    @JvmField
    @PropertyName("longest_streak")
    var longestStreak: Int = 0

    fun createUpdateMap(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            NAME to name,
            AVATAR to avatar,
            DEVICE_IDS to deviceIds,
            POINTS to points,
            LEVEL to level,
            COURSES to courses,
            SUBSCRIPTION_BOUGHT to isSubscriptionBought,
        )

        // A null language or daily plan is left out rather than stored as null, so a Firestore
        // update with this map keeps the stored value.
        targetLanguage?.let { map.put(TARGET_LANG, it) }
        fromLanguage?.let { map.put(FROM_LANG, it) }

        // Empty unit and book lists are likewise left out, so an update with this map cannot
        // replace stored lists with an empty one.
        if (learnedUnits.isNotEmpty()) {
            map.put(LEARNED_UNITS, learnedUnits)
        }
        if (epubBooks.isNotEmpty()) {
            map.put(EPUB_BOOKS, epubBooks)
        }
        if (pdfBooks.isNotEmpty()) {
            map.put(PDF_BOOKS, pdfBooks)
        }
        dailyPlan?.let { map.put(DAILY_PLAN, it) }
        return map
    }

    companion object {
        const val NAME = "name"
        const val AVATAR = "avatar"
        const val DEVICE_IDS = "device_ids"
        const val POINTS = "points"
        const val LEVEL = "level"
        const val SUBSCRIPTION_BOUGHT = "is_subscription_bought"
        const val TARGET_LANG = "target_language"
        const val FROM_LANG = "from_language"
        const val COURSES = "courses"
        const val LEARNED_UNITS = "learned_units"
        /**
         * This key differs from the property name: the epubBooks list is stored under "books".
         */
        const val EPUB_BOOKS = "books"
        const val PDF_BOOKS = "pdf_books"
        const val DAILY_PLAN = "daily_plan"
    }
}
