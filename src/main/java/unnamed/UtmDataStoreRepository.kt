/*
 * Keeps UTM parameters as string entries in a Preferences DataStore named "UtmDataStore", reads
 * them back as a plain map and can wipe them all.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class UtmDataStoreRepository(private val context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "UtmDataStore"
    )
    
    suspend fun saveUtmData(utmParams: Map<String, String>) {
        // All pairs are written in one edit, so stored keys missing from the map keep their old
        // values, and an empty map changes nothing.
        context.dataStore.edit { preferences ->
            utmParams.forEach { (key, value) ->
                preferences[stringPreferencesKey(key)] = value
            }
        }
    }
    
    suspend fun getUtmData(): Map<String, String> {
        // first() takes only the current snapshot, so later writes are not seen by this call.
        val preferences = context.dataStore.data.first()
        
        return preferences.asMap()
            .mapNotNull { (key, _) ->
                preferences[stringPreferencesKey(key.name)]?.let { key.name to it }
            }
            .toMap()
    }
    
    suspend fun clearUtmData() {
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
