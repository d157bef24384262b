/*
 * Stores counters and a flag for in-app review and PMF prompts in the private SharedPreferences
 * file "FeedbackPreferences". Each property reads its key on every access, with a default of 0 or
 * false, and writes through the androidx edit extension, which applies asynchronously. Nothing is
 * cached in the object. Only clear() and inappReviewLessonsCount override FeedbackPreferences
 * members, so the pmf properties can only be reached through this concrete type.
 */
package com.cyrirel.words.data

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep
import androidx.core.content.edit

import unnamed.FeedbackPreferences

@Keep
class FeedbackPreferencesImpl(context: Context) : FeedbackPreferences {

    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    override fun clear() {
        // Removes all five keys, so every property reads its default again, for example pmfStarted
        // reads false.
        sharedPreferences.edit { clear() }
    }

    override var inappReviewLessonsCount: Int
        get() = sharedPreferences.getInt(KEY_INAPP_REVIEW_LESSONS_COUNT, 0)
        set(lessonsCount) = sharedPreferences.edit { putInt(KEY_INAPP_REVIEW_LESSONS_COUNT, lessonsCount) }

    var pmfLessonsCount: Int
        get() = sharedPreferences.getInt(KEY_PMF_LESSONS_COUNT, 0)
        set(lessonsCount) = sharedPreferences.edit { putInt(KEY_PMF_LESSONS_COUNT, lessonsCount) }

    var pmfSessionsCount: Int
        get() = sharedPreferences.getInt(KEY_PMF_SESSIONS_COUNT, 0)
        set(sessionsCount) = sharedPreferences.edit { putInt(KEY_PMF_SESSIONS_COUNT, sessionsCount) }

    var pmfShowedCount: Int
        get() = sharedPreferences.getInt(KEY_PMF_POPUP_SHOWED_COUNT, 0)
        set(sessionsCount) = sharedPreferences.edit { putInt(KEY_PMF_POPUP_SHOWED_COUNT, sessionsCount) }

    var pmfStarted: Boolean
        get() = sharedPreferences.getBoolean(KEY_PMF_STARTED, false)
        set(pmfStarted) = sharedPreferences.edit { putBoolean(KEY_PMF_STARTED, pmfStarted) }

    companion object {
        private const val PREF_NAME = "FeedbackPreferences"
        /**
         * These key strings identify values already saved on the device, so renaming one loses the
         * stored value.
         */
        const val KEY_INAPP_REVIEW_LESSONS_COUNT = "reviewLessonsCount"
        const val KEY_PMF_LESSONS_COUNT = "pmfLessonsCount"
        const val KEY_PMF_SESSIONS_COUNT = "pmfSessionsCount"
        const val KEY_PMF_POPUP_SHOWED_COUNT = "pmfShowedCount"
        const val KEY_PMF_STARTED = "pmfStarted"
    }
}
