/*
 * Maps a user's Firestore profile document onto public fields and builds the field map used to
 * write it back. Each @PropertyName gives the document key for its field, and a field keeps its
 * initial value when the document lacks that key. createUpdateMap copies a fixed subset of fields
 * into a map keyed by the companion constants, and adds the optional entries only when they hold a
 * value.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

/**
 * The empty constructor lets Firestore create the object before it fills the fields.
 */
@Keep
class UserFirebaseProfile() {
    @JvmField
    @PropertyName("name")
    var name: String = ""

    @JvmField
    @PropertyName("avatar")
    var avatar: String = ""

    @JvmField
    @PropertyName("level")
    var level: Int = 0

    @JvmField
    @PropertyName("target_language")
    var targetLanguage: String? = null

    @JvmField
    @PropertyName("from_language")
    var fromLanguage: String? = null

    @JvmField
    @PropertyName("points")
    var points: Int = 0

    @JvmField
    @PropertyName("current_streak")
    var currentStreak: Int = 0

    @JvmField
    @PropertyName("longest_streak")
    var longestStreak: Int = 0

    @JvmField
    @PropertyName("device_ids")
    var deviceIds: List<String> = emptyList()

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
    @PropertyName("is_subscription_bought")
    var isSubscriptionBought: Boolean = false

    @JvmField
    @PropertyName("split_value")
    var userSource: String? = null

    @JvmField
    @PropertyName("learned_units")
    var learnedUnits: List<LearnedUnitModel> = emptyList()

    @JvmField
    @PropertyName("books")
    var epubBooks: List<BookModel> = emptyList()

    @JvmField
    @PropertyName("pdf_books")
    var pdfBooks: List<PdfBookModel> = emptyList()

    /**
     * Streaks, achievements, video progresses and userSource are never put in the map, so it
     * carries only identity, device, score, language, course, subscription and learning fields.
     */
    fun createUpdateMap(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            NAME to name,
            AVATAR to avatar,
            DEVICE_IDS to deviceIds,
            POINTS to points,
            LEVEL to level,
            COURSES to courses,
            SUBSCRIPTION_BOUGHT to isSubscriptionBought
        ).apply {

            // Null languages are skipped rather than written as null values.
            targetLanguage?.let {
                put(TARGET_LANG, it)
            }

            fromLanguage?.let {
                put(FROM_LANG, it)
            }

            // An empty list leaves its key out entirely, so an entry such as learned_units with an
            // empty list is never produced.
            if (learnedUnits.isNotEmpty()) {
                put(LEARNED_UNITS, learnedUnits)
            }

            if (epubBooks.isNotEmpty()) {
                put(EPUB_BOOKS, epubBooks)
            }

            if (pdfBooks.isNotEmpty()) {
                put(PDF_BOOKS, pdfBooks)
            }

        }
    }

    companion object {
        const val NAME = "name"
        const val AVATAR = "avatar"
        const val LEVEL = "level"
        const val TARGET_LANG = "target_language"
        const val POINTS = "points"
        const val DEVICE_IDS = "device_ids"
        const val COURSES = "courses"
        const val FROM_LANG = "from_language"
        const val SUBSCRIPTION_BOUGHT = "is_subscription_bought"
        const val LEARNED_UNITS = "learned_units"
        const val EPUB_BOOKS = "books"
        const val PDF_BOOKS = "pdf_books"
    }
}
