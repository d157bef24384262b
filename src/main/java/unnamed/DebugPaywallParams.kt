/*
 * Stores an optional country string in a preferences DataStore reached through the given context.
 * getCountry reads the current snapshot, setCountry writes or removes the key, and clearAll wipes
 * every stored preference, not just the country.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

internal class DebugPaywallParams(private val context: Context) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("com.cyrirel.words.debug_paywall_params")

    suspend fun clearAll() {
        context.dataStore.edit { it.clear() }
    }

    suspend fun getCountry(): String? {
        return context.dataStore.data.first()[COUNTRY_KEY]
    }

    suspend fun `setCountry`(value: String?) {
        if (value == null) {
            // Null removes the key instead of storing a value, so a later getCountry returns null.
            context.dataStore.edit { it.remove(COUNTRY_KEY) }
        } else {
            context.dataStore.edit { it[COUNTRY_KEY] = value }
        }
    }

    companion object {
        private val COUNTRY_KEY = stringPreferencesKey("country")
    }
}
