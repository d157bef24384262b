/*
 * Keeps debug overrides for remote config in a Preferences DataStore, importing once from a
 * SharedPreferences file of the same name. String overrides are keyed by the type itself, and a
 * boolean send flag by the type plus a "_send" suffix. Reads take the first snapshot of the data
 * flow, while writes go through edit.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class RemoteConfigDebugPrefs(private val context: Context) {

    private val Context.dataStore by preferencesDataStore(
        name = "remote_config_debug_prefs",
        produceMigrations = { listOf(SharedPreferencesMigration(context, "remote_config_debug_prefs")) },
    )

    suspend fun isSendEnabled(type: String): Boolean {
        val prefs = context.dataStore.data.first()
        // A missing flag reads as false, since null is not equal to true.
        return prefs[booleanPreferencesKey("${type}_send")] == true
    }

    suspend fun clearPrefs() {
        // Removes every key, send flags included.
        context.dataStore.edit { prefs -> prefs.clear() }
    }

    suspend fun removeOverride(type: String) {
        context.dataStore.edit { prefs ->
            prefs.remove(stringPreferencesKey(type))
        }
    }

    suspend fun readValue(type: String): String? {
        val prefs = context.dataStore.data.first()
        return prefs[stringPreferencesKey(type)]
    }

    suspend fun clearOverride(type: String) {
        context.dataStore.edit { prefs ->
            prefs.remove(stringPreferencesKey(type))
        }
    }

    suspend fun setValue(type: String, value: String) {
        context.dataStore.edit { prefs ->
            prefs[stringPreferencesKey(type)] = value
        }
    }
}
