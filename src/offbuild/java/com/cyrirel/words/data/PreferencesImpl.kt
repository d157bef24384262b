/*
 * Persists app-wide settings, counters and attribution values in the private SharedPreferences
 * file "MainPreferences" and exposes each one as a UserPreferences property. Getters read straight
 * from the store with a fixed default. Setters write through the androidx edit extension, which
 * applies asynchronously: the new value is visible in memory at once and reaches disk later.
 * Conversion data is the one structured value; its values are turned into strings, serialized to
 * JSON with Gson and parsed back through ConversionDataTypeToken. No value is cached in the
 * object, so instances over the same file always agree.
 */
package com.cyrirel.words.data

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep
import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import sa.UserPreferences

@Keep
class PreferencesImpl(
    context: Context
) : UserPreferences {

    /**
     * One Gson instance serves both reading and writing conversionData.
     */
    private val gson: Gson = GsonBuilder().e().create()

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun clear() {
        // Wipes every key in MainPreferences, so all properties fall back to their defaults: both
        // ad possibilities read 60 again and conversionDataLoaded turns false. The removal is
        // applied asynchronously, like the setters.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Reads 60 until a value is stored, and the setter accepts any Int without a range check.
     */
    override var startLessonAdPossibility: Int
        get() = sharedPreferences.getInt(KEY_START_LESSON_AD_POSSIBILITY, DEFAULT_START_LESSON_AD_POSSIBILITY)
        set(value) = sharedPreferences.edit { putInt(KEY_START_LESSON_AD_POSSIBILITY, value) }

    override var quitLessonAdPossibility: Int
        get() = sharedPreferences.getInt(KEY_QUIT_LESSON_AD_POSSIBILITY, DEFAULT_QUIT_LESSON_AD_POSSIBILITY)
        set(value) = sharedPreferences.edit { putInt(KEY_QUIT_LESSON_AD_POSSIBILITY, value) }

    override var learningsCount: Int
        get() = sharedPreferences.getInt(KEY_LEARNINGS_COUNT, 0)
        set(value) = sharedPreferences.edit { putInt(KEY_LEARNINGS_COUNT, value) }

    override var cardsVersion: Int
        get() = sharedPreferences.getInt(KEY_CARDS_VERSION, 0)
        set(value) = sharedPreferences.edit { putInt(KEY_CARDS_VERSION, value) }

    /**
     * For this and the other nullable string properties, setting null removes the key, because
     * SharedPreferences treats putString with null as a removal, so the getter returns null again.
     */
    override var startVersion: String?
        get() = sharedPreferences.getString(KEY_START_VERSION, null)
        set(value) = sharedPreferences.edit { putString(KEY_START_VERSION, value) }

    override var e2eLessonsVersion: Int
        get() = sharedPreferences.getInt(KEY_E2E_VERSION, 0)
        set(value) = sharedPreferences.edit { putInt(KEY_E2E_VERSION, value) }

    override var authScreenShownCount: Int
        get() = sharedPreferences.getInt(KEY_AUTH_SCREEN_SHOWN_COUNTER, 0)
        set(value) = sharedPreferences.edit { putInt(KEY_AUTH_SCREEN_SHOWN_COUNTER, value) }

    override var pdfScreenShownCount: Int
        get() = sharedPreferences.getInt(KEY_PDF_SHOWN_COUNT, 0)
        set(value) = sharedPreferences.edit { putInt(KEY_PDF_SHOWN_COUNT, value) }

    override var profileUserSource: String?
        get() = sharedPreferences.getString(KEY_PROFILE_USER_SOURCE, null)
        set(value) = sharedPreferences.edit { putString(KEY_PROFILE_USER_SOURCE, value) }

    override var userSource: String?
        get() = sharedPreferences.getString(KEY_USER_SOURCE, null)
        set(value) = sharedPreferences.edit { putString(KEY_USER_SOURCE, value) }

    override var subscriptionUserType: String?
        get() = sharedPreferences.getString(KEY_SUBS_USER_TYPE, null)
        set(value) = sharedPreferences.edit { putString(KEY_SUBS_USER_TYPE, value) }

    override var conversionData: Map<String, Any>
        get() {
            // A missing key means conversion data was never saved; an empty map is returned
            // instead of null.
            val gsonString = sharedPreferences.getString(KEY_CONVERSION_DATA, null)
            return if (gsonString != null) {
                // The token's type is Map<String, String?>, so every value comes back as a String:
                // saving mapOf("clicks" to 5) stores {"clicks":"5"} and reads back "5", not 5.
                val result: Map<String, Any>? = gson.fromJson<Map<String, Any>>(gsonString, ConversionDataTypeToken().type)
                // A null parse result is also turned into an empty map, so callers never see null.
                result ?: emptyMap()
            } else {
                emptyMap()
            }
        }
        set(value) {
            // Values are stored as strings; null values stay null
            val map = value.mapValues { it.value?.toString() }
            // The whole stored map is replaced rather than merged, so keys missing from value
            // disappear from storage.
            val gsonString = gson.toJson(map)
            sharedPreferences.edit { putString(KEY_CONVERSION_DATA, gsonString) }
        }

    /**
     * This is true as soon as any string is stored under the key, including the JSON of an empty
     * map. After conversionData = emptyMap(), it is true while conversionData still returns an
     * empty map.
     */
    override val conversionDataLoaded: Boolean
        get() = sharedPreferences.getString(KEY_CONVERSION_DATA, null) != null

    /**
     * Both TTS flags default to true, so a language counts as available until false is stored.
     */
    override var ttsFromLangAvailable: Boolean
        get() = sharedPreferences.getBoolean(KEY_TTS_FROM_AVAILABLE, true)
        set(value) = sharedPreferences.edit { putBoolean(KEY_TTS_FROM_AVAILABLE, value) }

    override var ttsTargetLangAvailable: Boolean
        get() = sharedPreferences.getBoolean(KEY_TTS_TARGET_AVAILABLE, true)
        set(value) = sharedPreferences.edit { putBoolean(KEY_TTS_TARGET_AVAILABLE, value) }

    /**
     * Flags such as this one default to false, so they read as not yet done until set.
     */
    override var firstAppLaunchSent: Boolean
        get() = sharedPreferences.getBoolean(KEY_FIRST_APP_LAUNCH_SENT, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_FIRST_APP_LAUNCH_SENT, value) }

    override var lessonOnboardingPassed: Boolean
        get() = sharedPreferences.getBoolean(KEY_LESSON_ONBOARDING_PASSED, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_LESSON_ONBOARDING_PASSED, value) }

    override var deepLinkLifetime: Boolean
        get() = sharedPreferences.getBoolean(KEY_DEEP_LINK_LIFETIME, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_DEEP_LINK_LIFETIME, value) }

    override var referrerLink: String?
        get() = sharedPreferences.getString(KEY_REFERRER_LINK, null)
        set(value) = sharedPreferences.edit { putString(KEY_REFERRER_LINK, value) }

    /**
     * This property is read-only here and returns -1 when the key holds no value.
     */
    override val lastInteractedLesson: Long
        get() = sharedPreferences.getLong(KEY_LAST_INTERACTED_LESSON, -1)

    override var webOnboardingLink: Boolean
        get() = sharedPreferences.getBoolean(KEY_WEB_ONB_LINK, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_WEB_ONB_LINK, value) }

    override var webTargetLang: String?
        get() = sharedPreferences.getString(KEY_WEB_TARGET_LANG, null)
        set(value) = sharedPreferences.edit { putString(KEY_WEB_TARGET_LANG, value) }

    override var webNativeLang: String?
        get() = sharedPreferences.getString(KEY_WEB_NATIVE_LANG, null)
        set(value) = sharedPreferences.edit { putString(KEY_WEB_NATIVE_LANG, value) }

    override var webLangLevel: String?
        get() = sharedPreferences.getString(KEY_WEB_LANG_LEVEL, null)
        set(value) = sharedPreferences.edit { putString(KEY_WEB_LANG_LEVEL, value) }

    override var fbp: String?
        get() = sharedPreferences.getString(KEY_FBP, null)
        set(value) = sharedPreferences.edit { putString(KEY_FBP, value) }

    override var fbc: String?
        get() = sharedPreferences.getString(KEY_FBC, null)
        set(value) = sharedPreferences.edit { putString(KEY_FBC, value) }

    /**
     * The key strings identify values already saved on the device, so renaming one orphans
     * existing data. The public ones can also be referenced from outside the class.
     */
    companion object {
        private const val PREF_NAME = "MainPreferences"

        const val KEY_CARDS_VERSION = "cardsVersion"
        const val KEY_E2E_VERSION = "e2eVersion"
        const val KEY_AUTH_SCREEN_SHOWN_COUNTER = "keyAuthScreenShownCounter"
        const val KEY_PDF_SHOWN_COUNT = "pdfShownCount"
        const val KEY_PROFILE_USER_SOURCE = "profileUserSource"
        const val KEY_USER_SOURCE = "userSource"
        const val KEY_SUBS_USER_TYPE = "subscriptionUserType"
        const val KEY_CONVERSION_DATA = "conversionData"
        const val KEY_TTS_FROM_AVAILABLE = "ttsFromAvailable"
        const val KEY_TTS_TARGET_AVAILABLE = "ttsTargetAvailable"
        const val KEY_FIRST_APP_LAUNCH_SENT = "firstAppLaunchSent"
        const val KEY_LESSON_ONBOARDING_PASSED = "lessonOnboardingPassed"
        const val KEY_DEEP_LINK_LIFETIME = "deepLinkLifetime"
        const val KEY_REFERRER_LINK = "referrerLink"
        const val KEY_LEARNINGS_COUNT = "learningsCount"
        const val KEY_LAST_INTERACTED_LESSON = "lastInteractedLesson"
        const val KEY_WEB_ONB_LINK = "webOnbLink"
        const val KEY_WEB_TARGET_LANG = "webTargetLang"
        const val KEY_WEB_NATIVE_LANG = "webNativeLang"
        const val KEY_WEB_LANG_LEVEL = "webLangLevel"
        const val KEY_FBP = "fbp"
        const val KEY_FBC = "fbc"

        const val KEY_START_LESSON_AD_POSSIBILITY = "startLessonAdPossibility"
        const val KEY_QUIT_LESSON_AD_POSSIBILITY = "quitLessonAdPossibility"
        private const val KEY_START_VERSION = "startVersion"

        /**
         * These defaults apply only while the key is absent; any stored value, even 0, takes
         * precedence.
         */
        private const val DEFAULT_START_LESSON_AD_POSSIBILITY = 60
        private const val DEFAULT_QUIT_LESSON_AD_POSSIBILITY = 60

    }
}
