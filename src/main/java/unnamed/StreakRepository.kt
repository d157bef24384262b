/*
 * Calls the courses streak endpoints over HTTP, fetching the streak model or triggering a restore,
 * and keeps in DataStore the epoch day of the last widget refresh. shouldRefresh compares that
 * stored day with today, and onWidgetRefreshed writes today's day after a refresh.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StreakRepository(
    private val api: HttpClient,
    config: ApiConfig,
    private val preferences: DataStore<Preferences>,
) {

    /**
     * Trailing slashes are stripped so each "$baseUrl/v1/..." path has exactly one slash; a base
     * of "api/" becomes "api".
     */
    private val baseUrl = config.baseUrl().trimEnd('/')

    suspend fun fetchStreak(premium: Boolean): StreakModel {
        return api
            .get("$baseUrl/v1/courses/streak") {
                // Sent as a query parameter, for example premium=true.
                parameter("premium", premium)
            }
            .body()
    }

    suspend fun restoreStreak() {
        api.post("$baseUrl/v1/courses/streak/restore").body<Unit>()
    }

    /** Whether the streak widget is due a refresh: it was not refreshed yet today. */
    fun shouldRefresh(): Flow<Boolean> =
        preferences.data.map { it[KEY_WIDGET_REFRESHED_DAY] != LocalDate.now().toEpochDay() }

    /** Records that the streak widget was refreshed today. */
    suspend fun onWidgetRefreshed() {
        preferences.edit { it[KEY_WIDGET_REFRESHED_DAY] = LocalDate.now().toEpochDay() }
    }

    private companion object {
        /**
         * Holds LocalDate.now().toEpochDay() of the last refresh; when the key is missing,
         * shouldRefresh reads null and returns true.
         */
        val KEY_WIDGET_REFRESHED_DAY = longPreferencesKey("streakWidgetRefreshedDay")
    }
}
