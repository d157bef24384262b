/*
 * Stores app settings and attribution values in one Preferences DataStore, one key per value.
 * Update methods write through updatePreference, and reads take a flow from observeOrNull or
 * observeOrDefault and return its first element, so each read suspends until that flow emits and
 * then stops collecting. Conversion data is the only non-primitive value: it is saved as a JSON
 * object string and decoded through ConversionDataFlow, while ConversionDataLoadedFlow reports
 * only whether that string exists. The two observe methods return the live flow instead of one
 * value.
 */
package com.cyrirel.words.core_data.store.preferences

import androidx.annotation.Keep
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import datastore.clearPreferences
import datastore.observeOrDefault
import datastore.observeOrNull
import datastore.updatePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import prefs.PreferencesStore

@Keep
class PreferencesImpl(
    private val preferences: DataStore<Preferences>
) : PreferencesStore {

    /**
     * Key names are the strings stored on disk, so renaming one leaves the existing value
     * unreachable, and two keys sharing a name with different types would clash.
     */
    companion object {
        private val KEY_START_VERSION = stringPreferencesKey("startVersion")
        private val KEY_FIRST_APP_LAUNCH_SENT = booleanPreferencesKey("firstAppLaunchSent")
        private val KEY_DEEP_LINK_LIFETIME = booleanPreferencesKey("deepLinkLifetime")
        private val KEY_CONVERSION_DATA = stringPreferencesKey("conversionData")
        private val KEY_FBC = stringPreferencesKey("fbc")
        private val KEY_FBP = stringPreferencesKey("fbp")
        private val KEY_REFERRER_LINK = stringPreferencesKey("referrerLink")
        private val KEY_GOOGLE_PAY_SANDBOX = booleanPreferencesKey("googlePaySandbox")
        private val KEY_TEST_BILLING_PLANS = booleanPreferencesKey("testBillingPlans")
        private val KEY_CLARITY_CHECKED_AFTER_LESSON = booleanPreferencesKey("clarityCheckedAfterLesson")
    }

    override suspend fun updateStartVersion(version: String?) {
        preferences.updatePreference(KEY_START_VERSION, version)
    }

    override suspend fun getStartVersion(): String? {
        return preferences.observeOrNull(KEY_START_VERSION).first()
    }

    override suspend fun updateReferrerLink(value: String?) {
        preferences.updatePreference(KEY_REFERRER_LINK, value)
    }

    override suspend fun getReferrerLink(): String? {
        return preferences.observeOrNull(KEY_REFERRER_LINK).first()
    }

    /**
     * Json.encodeToString infers a Map<String, String> serializer, matching the MapSerializer that
     * ConversionDataCollector decodes with; an empty map still writes the non-null string {},
     * which ConversionDataLoadedCollector counts as loaded.
     */
    override suspend fun updateConversionData(data: Map<String, String>) {
        val conversionDataJson = Json.encodeToString(data)
        preferences.updatePreference(KEY_CONVERSION_DATA, conversionDataJson)
    }

    /**
     * Yields an empty map when the key holds no string; decoding throws a SerializationException
     * if the stored text is not a JSON object of strings.
     */
    override suspend fun getConversionData(): Map<String, String> {
        return ConversionDataFlow(preferences.observeOrNull(KEY_CONVERSION_DATA)).first()
    }

    /**
     * Reports whether any string is stored under the conversion key without decoding it, so a
     * stored value that is not valid JSON still counts as loaded.
     */
    override suspend fun getConversionDataLoaded(): Boolean {
        return ConversionDataLoadedFlow(preferences.observeOrNull(KEY_CONVERSION_DATA)).first()
    }

    override suspend fun updateFirstAppLaunchSent(value: Boolean) {
        preferences.updatePreference(KEY_FIRST_APP_LAUNCH_SENT, value)
    }

    override suspend fun getFirstAppLaunchSent(): Boolean {
        return preferences.observeOrDefault(KEY_FIRST_APP_LAUNCH_SENT, false).first()
    }

    override suspend fun updateFbc(value: String?) {
        preferences.updatePreference(KEY_FBC, value)
    }

    override suspend fun updateFbp(value: String?) {
        preferences.updatePreference(KEY_FBP, value)
    }

    override suspend fun getFbc(): String? {
        return preferences.observeOrNull(KEY_FBC).first()
    }

    override suspend fun getFbp(): String? {
        return preferences.observeOrNull(KEY_FBP).first()
    }

    override suspend fun updateIsGooglePaySandbox(value: Boolean) {
        preferences.updatePreference(KEY_GOOGLE_PAY_SANDBOX, value)
    }

    /**
     * Has no override, so it is not part of PreferencesStore and is reachable only through a
     * PreferencesImpl reference.
     */
    suspend fun isGooglePaySandbox(): Boolean {
        return preferences.observeOrDefault(KEY_GOOGLE_PAY_SANDBOX, false).first()
    }

    override fun observeGooglePaySandbox(): Flow<Boolean> {
        return preferences.observeOrDefault(KEY_GOOGLE_PAY_SANDBOX, false)
    }

    override suspend fun updateTestBillingPlans(value: Boolean) {
        preferences.updatePreference(KEY_TEST_BILLING_PLANS, value)
    }

    /**
     * Unlike the other Boolean getters, this reads with observeOrNull and turns a missing value
     * into false with the elvis operator.
     */
    override suspend fun getClarityCheckedAfterLesson(): Boolean {
        return preferences.observeOrNull(KEY_CLARITY_CHECKED_AFTER_LESSON).first() ?: false
    }

    override suspend fun updateClarityCheckedAfterLesson(value: Boolean) {
        preferences.updatePreference(KEY_CLARITY_CHECKED_AFTER_LESSON, value)
    }

    override fun observeTestBillingPlans(): Flow<Boolean> {
        return preferences.observeOrDefault(KEY_TEST_BILLING_PLANS, false)
    }

    suspend fun testBillingPlans(): Boolean {
        return preferences.observeOrDefault(KEY_TEST_BILLING_PLANS, false).first()
    }

    suspend fun updateDeepLinkLifetime(value: Boolean) {
        preferences.updatePreference(KEY_DEEP_LINK_LIFETIME, value)
    }

    suspend fun getDeepLinkLifetime(): Boolean {
        return preferences.observeOrDefault(KEY_DEEP_LINK_LIFETIME, false).first()
    }

    suspend fun clear() {
        preferences.clearPreferences()
    }

}
