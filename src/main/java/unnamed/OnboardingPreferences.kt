package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant

// Stores the time the onboarding was completed.
class OnboardingPreferences(
    private val context: Context
) {
    suspend fun loadOnboardingCompletedAt(): Instant? {
        // Reads one snapshot and returns null if nothing was ever saved.
        val epochMillis = context.dataStore.data.first()[ONBOARDING_COMPLETED_AT]
        return epochMillis?.let { Instant.fromEpochMilliseconds(it) }
    }

    suspend fun saveOnboardingCompletedAt(instant: Instant) {
        // Stored as epoch milliseconds, so any finer precision is dropped.
        context.dataStore.edit { prefs ->
            prefs[ONBOARDING_COMPLETED_AT] = instant.toEpochMilliseconds()
        }
    }

    companion object {
        val ONBOARDING_COMPLETED_AT = longPreferencesKey("onboarding_completed_at")

        /**
         * One delegate for the class, so every instance shares the one store of this file, as
         * DataStore rejects two active stores on one file.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "com.cyrirel.words.user_local"
        )
    }
}
