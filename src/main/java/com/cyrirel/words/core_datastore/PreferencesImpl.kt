/*
 * Stores small app settings and attribution values in a Preferences DataStore, with one typed key
 * per value. Each pair of methods writes a key through writeValue and reads it back by taking the
 * first value of an observing flow. A getter therefore returns a snapshot and does not follow
 * later changes, and observeTestBillingPlans is the one method that returns the flow itself.
 * Conversion data is kept as a JSON string and decoded on read.
 */
package com.cyrirel.words.core_datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.first as firstValue
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import unnamed.clearAll
import unnamed.observeValue
import unnamed.observeValueOrDefault
import unnamed.writeValue

class PreferencesImpl(private val preferences: DataStore<Preferences>) {

    /**
     * The key strings are the names the values are stored under, so renaming one leaves the old
     * value unreachable and its getter back at null or false.
     */
    companion object {
        private val KEY_START_VERSION = stringPreferencesKey("startVersion")
        private val KEY_FIRST_APP_LAUNCH_SENT = booleanPreferencesKey("firstAppLaunchSent")
        private val KEY_DEEP_LINK_LIFETIME = booleanPreferencesKey("deepLinkLifetime")

        private val KEY_CONVERSION_DATA = stringPreferencesKey("conversionData")
        private val KEY_FBC = stringPreferencesKey("fbc")
        private val KEY_FBP = stringPreferencesKey("fbp")
        private val KEY_REFERRER_LINK = stringPreferencesKey("referrerLink")
        private val KEY_TEST_BILLING_PLANS = booleanPreferencesKey("testBillingPlans")
        private val KEY_INITIAL_AF_DEEP_LINK_SUB2 = stringPreferencesKey("initialAfDeepLinkSub2")
    }

    suspend fun updateStartVersion(version: String) =
        preferences.writeValue(KEY_START_VERSION, version)

    suspend fun getStartVersion(): String? =
        preferences.observeValue(KEY_START_VERSION).firstValue()

    suspend fun updateFirstAppLaunchSent(value: Boolean) =
        preferences.writeValue(KEY_FIRST_APP_LAUNCH_SENT, value)

    /**
     * A key that was never written reads as the default false.
     */
    suspend fun getFirstAppLaunchSent(): Boolean =
        preferences.observeValueOrDefault(KEY_FIRST_APP_LAUNCH_SENT, false).firstValue()

    suspend fun updateDeepLinkLifetime(value: Boolean) =
        preferences.writeValue(KEY_DEEP_LINK_LIFETIME, value)

    suspend fun getDeepLinkLifetime(): Boolean =
        preferences.observeValueOrDefault(KEY_DEEP_LINK_LIFETIME, false).firstValue()

    suspend fun updateConversionData(data: Map<String, String>) {
        val json = Json.Default
        // The serializer is looked up for Map<String, String?> but is given a map without nulls,
        // so the JSON holds only string values; for example, mapOf("a" to "b") is stored as
        // {"a":"b"}.
        val serializer = json.serializersModule.serializer(typeOf<Map<String, String?>>())
        preferences.writeValue(
            KEY_CONVERSION_DATA,
            json.encodeToString(serializer, data),
        )
    }

    suspend fun getConversionData(): Map<String, String> =
        preferences.observeValue(KEY_CONVERSION_DATA).map {
            runCatching {
                it?.let { value -> Json.Default.decodeFromString(serializer<Map<String, String>>(), value) }.orEmpty()
            }
                .getOrDefault(emptyMap())
        }.firstValue()

    /**
     * This is true once any value is stored, even the text {} written for an empty map. It lets
     * callers tell an empty write from no write, while getConversionData returns an empty map for
     * both.
     */
    suspend fun getConversionDataLoaded() =
        preferences.observeValue(KEY_CONVERSION_DATA).map { it != null }.firstValue()

    suspend fun updateFbc(value: String) =
        preferences.writeValue(KEY_FBC, value)

    suspend fun getFbc(): String? =
        preferences.observeValue(KEY_FBC).firstValue()


    suspend fun updateFbp(value: String) =
        preferences.writeValue(KEY_FBP, value)

    suspend fun getFbp(): String? =
        preferences.observeValue(KEY_FBP).firstValue()

    suspend fun updateReferrerLink(value: String) =
        preferences.writeValue(KEY_REFERRER_LINK, value)

    suspend fun getReferrerLink(): String? =
        preferences.observeValue(KEY_REFERRER_LINK).firstValue()

    suspend fun updateTestBillingPlans(value: Boolean) =
        preferences.writeValue(KEY_TEST_BILLING_PLANS, value)

    /**
     * Unlike testBillingPlans, this returns the live flow, so collectors see each later change,
     * and it emits false while the key is absent.
     */
    fun observeTestBillingPlans() = preferences.observeValueOrDefault(KEY_TEST_BILLING_PLANS, false)

    suspend fun testBillingPlans(): Boolean =
        preferences.observeValueOrDefault(KEY_TEST_BILLING_PLANS, false).firstValue()

    suspend fun updateInitialAfDeepLinkSub2(value: String) =
        preferences.writeValue(KEY_INITIAL_AF_DEEP_LINK_SUB2, value)

    suspend fun getInitialAfDeepLinkSub2(): String? =
        preferences.observeValue(KEY_INITIAL_AF_DEEP_LINK_SUB2).firstValue()

    suspend fun clear() {
        preferences.clearAll()
    }
}
