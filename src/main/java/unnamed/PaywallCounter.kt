/*
 * Keeps one integer count in a preferences DataStore, reached only through suspend calls.
 * Incrementing treats a missing key as zero, so the first call stores 1. Reading returns 0 when
 * unset, and clearing removes the key so later reads give 0 again.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class PaywallCounter(
    private val context: Context
) {
    private val Context.dataStore by preferencesDataStore(
        name = "com.cyrirel.words.paywall_counter"
    )

    companion object {
        private val SHOWN_COUNT_KEY = intPreferencesKey("shown_count")
    }

    suspend fun incrementShownCount() {
        context.dataStore.edit { prefs ->
            prefs[SHOWN_COUNT_KEY] = (prefs[SHOWN_COUNT_KEY] ?: 0) + 1
        }
    }

    suspend fun getShownCount(): Int {
        // first() takes a single snapshot of the stored data instead of observing later updates.
        return context.dataStore.data.first()[SHOWN_COUNT_KEY] ?: 0
    }

    suspend fun clearShownCount() {
        context.dataStore.edit { prefs ->
            prefs.remove(SHOWN_COUNT_KEY)
        }
    }
}
