/*
 * Persists one boolean flag in a preferences DataStore and reads it back; the flag counts as
 * enabled until something stores false, and the write method here only ever stores true.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class ForYouIndicatorStore(private val context: Context) {

    private val Context.dataStore by preferencesDataStore("com.cyrirel.words.for_you")

    suspend fun isIndicatorEnabled(): Boolean {
        // Takes a single snapshot of the stored preferences rather than observing them; a missing
        // key yields true.
        return context.dataStore.data.first()[NEW_INDICATOR_KEY] ?: true
    }

    /**
     * Writes true, which turns the indicator back on.
     */
    suspend fun enableIndicator() {
        context.dataStore.edit { preferences ->
            preferences[NEW_INDICATOR_KEY] = true
        }
    }

    companion object {
        private val NEW_INDICATOR_KEY = booleanPreferencesKey("new_indicator")
    }
}
