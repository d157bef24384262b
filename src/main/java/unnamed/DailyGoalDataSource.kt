package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DailyGoalDataSource(private val context: Context) {
    private val Context.dataStore by preferencesDataStore(name = "DailyGoalDataSource")
    private val dailyGoalChosenKey = intPreferencesKey("dailyGoalChosen")

    /** The day's learning, in seconds of finished lessons, and the day ([completedDayKey], an epoch day) it counts. */
    private val completedCountKey = intPreferencesKey("completedCount")
    private val completedDayKey = longPreferencesKey("completedDay")

    private fun today() = LocalDate.now().toEpochDay()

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

    /** Today's minutes of finished lessons, the goal's unit; 0 until a lesson is finished today. */
    suspend fun getCompletedCount(): Int {
        val prefs = context.dataStore.data.first()
        return if (prefs[completedDayKey] == today()) (prefs[completedCountKey] ?: 0) / 60 else 0
    }

    /** Starts the count again, for today. */
    suspend fun resetCompletedCount() {
        context.dataStore.edit { prefs ->
            prefs[completedCountKey] = 0
            prefs[completedDayKey] = today()
        }
    }

    /** Adds a finished lesson's [seconds] to the day's learning (the lesson's goals refresh, LearningGoals); a new day starts again. */
    suspend fun addCompletedCount(seconds: Int) {
        if (context.dataStore.data.first()[completedDayKey] != today()) resetCompletedCount()
        context.dataStore.edit { prefs ->
            prefs[completedCountKey] = (prefs[completedCountKey] ?: 0) + seconds
        }
    }
}
