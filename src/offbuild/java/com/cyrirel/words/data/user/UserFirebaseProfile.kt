/*
 * Holds a user's profile as read from and written to Firestore. It covers points, streaks, level,
 * languages, devices, avatar, name, courses and subscription state. createUpdateMap builds the
 * field map for writing the profile back, using the same key constants as the property names. The
 * update map leaves out streaks, achievements and video progresses, so writing it does not touch
 * those fields.
 */
package com.cyrirel.words.data.user

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

@Keep
class UserFirebaseProfile {
    @JvmField
    @PropertyName(SUBSCRIPTION_BOUGHT)
    var isSubscriptionBought: Boolean = false

    @JvmField
    @PropertyName("points")
    var points: Int = 0

    @JvmField
    @PropertyName("longest_streak")
    var longestStreak: Int = 0

    @JvmField
    @PropertyName("current_streak")
    var currentStreak: Int = 0

    @JvmField
    @PropertyName("achievements")
    var achievements: List<Any> = emptyList()

    @JvmField
    @PropertyName("video_progresses")
    var videoProgresses: List<Any> = emptyList()

    @JvmField
    @PropertyName(LEVEL)
    var level: Int = 0

    @JvmField
    @PropertyName(TARGET_LANG)
    var targetLanguage: String? = null

    @JvmField
    @PropertyName(FROM_LANG)
    var fromLanguage: String? = null

    @JvmField
    @PropertyName(DEVICE_IDS)
    var deviceIds: List<String> = emptyList()

    @JvmField
    @PropertyName(AVATAR)
    var avatar: String = ""

    @JvmField
    @PropertyName(NAME)
    var name: String = ""

    @JvmField
    @PropertyName(COURSES)
    var courses: List<SelectedCourseModel> = emptyList()


    /**
     * Data that can be updated by the user
     */
    fun createUpdateMap(): Map<String, Any> {

        // targetLanguage and fromLanguage must be set first, or the !! throws. courses goes in as
        // a list of SelectedCourseModel objects.
        return mapOf(
            // basic information
            NAME to name,
            AVATAR to avatar,
            DEVICE_IDS to deviceIds,
            TARGET_LANG to targetLanguage!!,
            FROM_LANG to fromLanguage!!,
            // learnings
            POINTS to points,
            LEVEL to level,
            COURSES to courses,
            // subscription
            SUBSCRIPTION_BOUGHT to isSubscriptionBought,
        )
    }

    companion object {
        const val DEVICE_IDS = "device_ids"
        const val AVATAR = "avatar"
        const val NAME = "name"
        const val POINTS = "points"
        const val TARGET_LANG = "target_language"
        const val FROM_LANG = "from_language"
        const val LEVEL = "level"
        const val SUBSCRIPTION_BOUGHT = "is_subscription_bought"
        const val COURSES = "courses"
    }
}
