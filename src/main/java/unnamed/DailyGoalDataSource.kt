package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DailyGoalDataSource(private val context: Context) {
    private val Context.dataStore by preferencesDataStore(name = "DailyGoalDataSource")
    private val dailyGoalChosenKey = intPreferencesKey("dailyGoalChosen")

    private val completedCountKey = intPreferencesKey("completedCount")

    /**
     * Returns null until a goal has been set, so callers can tell "never chosen" apart from any
     * stored value.
     */
    /** The chosen goal as it changes; null until one is chosen. */
    val dailyGoal: kotlinx.coroutines.flow.Flow<Int?>
        get() = context.dataStore.data.map { it[dailyGoalChosenKey] }

    suspend fun getDailyGoalChosen(): Int? {
        val prefs = context.dataStore.data.first()
        return prefs[dailyGoalChosenKey]
    }

    suspend fun setDailyGoalChosen(newDailyGoalChosen: Int) {
        context.dataStore.edit { prefs ->
            prefs[dailyGoalChosenKey] = newDailyGoalChosen
        }
    }

    /**
     * clear() removes every key in this store, so the completed count is wiped along with the
     * chosen goal.
     */
    suspend fun resetDailyGoal() {
        context.dataStore.edit { prefs ->
            prefs.clear()
        }
    }

    suspend fun getCompletedCount(): Int {
        val prefs = context.dataStore.data.first()
        // An absent key reads as 0, so a fresh install starts with zero completed.
        return prefs[completedCountKey] ?: 0
    }

    suspend fun resetCompletedCount() {
        context.dataStore.edit { prefs ->
            prefs[completedCountKey] = 0
        }
    }

    /** Counts one more finished lesson toward the day's goal (the lesson's goals refresh, LearningGoals). */
    suspend fun addCompletedCount() {
        context.dataStore.edit { prefs ->
            prefs[completedCountKey] = (prefs[completedCountKey] ?: 0) + 1
        }
    }
}
