package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps game progress and first-run flags in DataStore preferences, with the last saved date and
 * word held only in memory.
 */
class GameProgressStore(
    private val context: Context,
    private val api: LetterHuntRepository,
    private val json: JsonCodec
) {
    private val cachedGame = MutableStateFlow<String?>(null)
    private var lastCacheKey: GameDate? = null

    suspend fun loadSavedGame(): LetterHuntGame? {
        val prefs = context.dataStore.data.first()
        val raw = prefs[inProgressGameKey] ?: return null
        // A bad JSON string or an unparsable date both end up as null here instead of throwing.
        val game = runCatching {
            val saved = json.decodeFromString(raw, SavedGame.serializer())
            LetterHuntGame(
                date = GameDate.fromString(saved.date),
                wordId = saved.wordId,
                guesses = saved.guesses
            )
        }.getOrNull()
        if (game != null) {
            return game
        }
        // The stored game can no longer be decoded, so it is dropped
        Logger.warn()
        // Removing the entry makes later loads return null at once instead of failing to decode
        // again.
        context.dataStore.edit {
            it.remove(inProgressGameKey)
        }
        return null
    }

    suspend fun saveGame(date: GameDate, wordId: String) {
        context.dataStore.edit {
            lastCacheKey = date
            cachedGame.value = wordId
        }
    }

    suspend fun storeSavedGame(game: LetterHuntGame) {
        val encoded = json.encodeToString(
            SavedGame.serializer(),
            SavedGame(date = game.date.toString(), wordId = game.wordId, guesses = game.guesses)
        )
        context.dataStore.edit { prefs ->
            prefs[inProgressGameKey] = encoded
        }
    }

    suspend fun isHowToPlaySeen(): Boolean {
        // A flag that was never written reads as false.
        return context.dataStore.data.first()[howToPlaySeenKey] ?: false
    }

    suspend fun isFirstSubmitDone(): Boolean {
        return context.dataStore.data.first()[firstSubmitDoneKey] ?: false
    }

    suspend fun fetchCount(): Int? {
        return try {
            api.fetchGame().count
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.log()
            null
        }
    }

    suspend fun clearSession() {
        context.dataStore.clearAll()
        // The in-memory values are reset too, so nothing from the old session survives.
        cachedGame.value = null
        lastCacheKey = null
    }

    /**
     * After this runs, isHowToPlaySeen returns true.
     */
    suspend fun warmUp() {
        context.dataStore.edit { prefs ->
            prefs[howToPlaySeenKey] = true
        }
    }

    /**
     * After this runs, isFirstSubmitDone returns true.
     */
    suspend fun flushPending() {
        context.dataStore.edit { prefs ->
            prefs[firstSubmitDoneKey] = true
        }
    }

    /**
     * These key strings name existing stored values. Renaming one orphans its data.
     */
    companion object {
        private val howToPlaySeenKey = booleanPreferencesKey("how_to_play_seen")
        private val firstSubmitDoneKey = booleanPreferencesKey("first_submit_done")
        private val inProgressGameKey = stringPreferencesKey("in_progress_game")
    }
}
