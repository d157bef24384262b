/*
 * Stores two kinds of video feed state in a Preferences DataStore: a flag for whether the scroll
 * hint has been seen, and a list of watched video IDs saved as a JSON string next to the ISO date
 * it belongs to. Reads take the first snapshot from the data flow. Writes go through edit, so each
 * change is applied against the values stored at that moment. The watched list is dropped as soon
 * as its stored date is not today's, so counts only cover the current day.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class VideoFeedPreferences(
    val context: Context
) : VideoFeedStore {

    /**
     * Every key in the companion object is stored under this one DataStore name.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "com.cyrirel.words.video_feed")

    suspend fun isScrollHintSeen(): Boolean {
        val preferences = context.dataStore.data.first()
        // A key that was never written reads as false, so the hint counts as unseen until
        // markScrollHintSeen runs.
        return preferences[scrollHintSeenKey] ?: false
    }

    suspend fun markScrollHintSeen() {
        context.dataStore.edit { preferences ->
            preferences[scrollHintSeenKey] = true
        }
    }

    /**
     * Returns how many distinct IDs have been watched today, this one included; for example, a
     * list of 3 IDs saved yesterday is discarded and the call returns 1.
     */
    suspend fun addWatchedVideoId(videoId: String): Int {
        val today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)

        var totalCount = 0
        context.dataStore.edit { preferences ->
            val json = Json { ignoreUnknownKeys = true }
            val storedDate = preferences[watchedVideoIdsDateKey]
            val currentIds = if (storedDate == today) {
                // A missing value or JSON that cannot be decoded gives an empty list instead of
                // failing the edit.
                runCatching {
                    json.decodeFromString<List<String>>(preferences[watchedVideoIdsKey].orEmpty())
                }.getOrDefault(emptyList())
            } else {
                emptyList()
            }

            // An ID that is already in the list is not added again, so repeated calls with the
            // same ID return the same count.
            val updatedIds = if (videoId in currentIds) currentIds else currentIds + videoId
            // Set inside the edit block and read only after edit returns.
            totalCount = updatedIds.size

            // The date is written every time, so the next call on the same day keeps the list.
            preferences[watchedVideoIdsDateKey] = today
            preferences[watchedVideoIdsKey] = json.encodeToString(updatedIds)
        }
        return totalCount
    }

    suspend fun clearWatchedVideoIds() {
        // Both keys are removed, so the next addWatchedVideoId starts from an empty list.
        context.dataStore.edit { preferences ->
            preferences.remove(watchedVideoIdsKey)
            preferences.remove(watchedVideoIdsDateKey)
        }
    }

    companion object {
        @JvmField
        val scrollHintSeenKey = booleanPreferencesKey("scroll_hint_seen")
        @JvmField
        val watchedVideoIdsKey = stringPreferencesKey("watched_video_ids")
        @JvmField
        val watchedVideoIdsDateKey = stringPreferencesKey("watched_video_ids_date")
    }
}
