/*
 * Keeps the last country and IP as two string preferences in a DataStore file. saveLocation writes
 * both in one edit, clear drops every key, and each getter reads the first emission of the data
 * flow. A corrupted file is reported to errorReporter and replaced by empty preferences.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class IpLocationDataStore(val context: Context, val errorReporter: ErrorReporter) {

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        "IpLocationDataStore",
        ReplaceFileCorruptionHandler {
            errorReporter.report(IllegalStateException("IpLocationLocalDataSource preferences file is corrupted"))
            emptyPreferences()
        },
    )

    suspend fun saveLocation(country: String, ip: String) {
        context.dataStore.edit {
            it[countryKey] = country
            it[ipKey] = ip
        }
    }

    suspend fun getCountry(): String? {
        // Returns null when the key was never saved, after clear, or after a corrupted file was
        // reset to empty.
        return context.dataStore.data.first().get(countryKey)
    }

    suspend fun getIp(): String? {
        return context.dataStore.data.first().get(ipKey)
    }

    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }

    companion object {
        @JvmField
        val countryKey = stringPreferencesKey("country")

        @JvmField
        val ipKey = stringPreferencesKey("ip")
    }
}
