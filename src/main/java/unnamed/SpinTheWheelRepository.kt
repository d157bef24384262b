/*
 * Stores one boolean flag in a preferences DataStore that records whether spin the wheel has been
 * shown. Storage errors are swallowed on both write and read, and a failed read returns false, but
 * coroutine cancellation is rethrown so the calling coroutine still stops.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

private val Context.spinTheWheelDataStore by preferencesDataStore(name = "com.cyrirel.words.spin_the_wheel")

class SpinTheWheelRepository(private val context: Context) {
    companion object {
        private val spinTheWheelShownEvent = booleanPreferencesKey("spin_the_wheel_shown")
    }

    suspend fun markSpinTheWheelShown() {
        runCatching {
            context.spinTheWheelDataStore.edit { prefs ->
                prefs[spinTheWheelShownEvent] = true
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
        }
    }

    suspend fun hasSeenSpinTheWheel(): Boolean {
        return runCatching {
            val prefs = context.spinTheWheelDataStore.data.first()
            // A key that was never written reads as false, the same as a failed read.
            prefs[spinTheWheelShownEvent] ?: false
        }.onFailure { e ->
            if (e is CancellationException) throw e
        }.getOrDefault(false)
    }
}
