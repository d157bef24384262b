/*
 * Persists one boolean flag in a Preferences DataStore, so whether the intro was shown survives
 * app restarts.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class IntroFlagStore(
    private val appContext: Context
) {

    private val Context.dataStore by preferencesDataStore(
        name = "com.cyrirel.words.learn_with_songs"
    )

    suspend fun isIntroShown(): Boolean {
        // Reads only the first emitted snapshot; if the key was never written, the result is
        // false.
        return  appContext.dataStore.data.first()[introShownKey] ?: false
    }

    suspend fun markIntroShown() {
        // The edit is written atomically, so later isIntroShown calls return true; nothing here
        // ever sets the flag back to false.
        appContext.dataStore.edit {
            it[introShownKey] = true
        }
    }

    companion object {
        private val introShownKey = booleanPreferencesKey("key_intro_shown")
    }
}
