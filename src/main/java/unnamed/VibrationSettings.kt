/*
 * Persists a single vibration on/off flag in a Preferences DataStore reached through the given
 * context, with suspend calls for reading and writing it.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull

class VibrationSettings(
    private val context: Context
) {
    private val Context.dataStore by preferencesDataStore(
        name = "com.cyrirel.words.vibration"
    )

    private companion object {
        private val VIBRATION_ENABLED_KEY = booleanPreferencesKey("vibration_enabled")
    }

    /**
     * Writes true unconditionally, so calling it after setVibrationEnabled(false) overwrites that
     * choice.
     */
    suspend fun initDefaults() {
        context.dataStore.edit { preferences ->
            preferences[VIBRATION_ENABLED_KEY] = true
        }
    }

    // Vibration is on unless it has been explicitly turned off.
    suspend fun isVibrationEnabled(): Boolean {
        // firstOrNull reads only the current snapshot and stops collecting; an empty flow and a
        // missing key both fall back to true.
        return context.dataStore.data.firstOrNull()
            ?.let { it[VIBRATION_ENABLED_KEY] ?: true } ?: true
    }

    suspend fun setVibrationEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[VIBRATION_ENABLED_KEY] = enabled
        }
    }
}
