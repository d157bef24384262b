/*
 * Keeps the letter hunt's local progress and passes its server calls through. An unfinished game
 * is stored as one JSON string in the preferences store, next to two one-time flags. loadSavedGame
 * decodes it and drops it once it no longer decodes, storeSavedGame writes it, and clearProgress
 * or clearSession remove it. The hub, practice, day and submit methods map repository responses
 * into the small data classes at the end, and submitResult turns known service error codes into
 * SubmitOutcome cases. savedWordId and savedDate live only in memory: watchHunt sets them through
 * saveGame, and clearSession resets them.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.bodyAsText
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

/**
 * Declared at top level on Context, this delegate gives every instance of the store the same
 * preferences file, so all keys in the companion share it.
 */
private val Context.dataStore by preferencesDataStore(name = "com.cyrirel.words.letter_hunt")

class GameProgressStore(
    private val context: Context,
    private val api: LetterHuntRepository,
    private val json: Json
) {
    private val savedWordId = MutableStateFlow<String?>(null)
    private var savedDate: LocalDate? = null

    // Reads one snapshot of the store; when the key is absent it returns null without touching the
    // store.
    suspend fun loadSavedGame(): LetterHuntInProgressGame? {
        val prefs = context.dataStore.data.first()
        val raw = prefs[inProgressGameKey] ?: return null
        // runCatching covers both the JSON decode and LocalDate.parse, so a malformed date string
        // is treated like a broken record.
        val game = runCatching {
            val saved = json.decodeFromString(SavedGame.serializer(), raw)
            LetterHuntInProgressGame(
                date = LocalDate.parse(saved.date),
                wordId = saved.wordId,
                guesses = saved.guesses
            )
        }.getOrNull()
        if (game != null) {
            return game
        }
        // The stored game can no longer be decoded, so it is dropped
        timber.log.Timber.w("dropped an undecodable saved game")
        // Removing the key means the next call returns null straight away instead of failing on
        // the same text again.
        context.dataStore.edit {
            it.remove(inProgressGameKey)
        }
        return null
    }

    suspend fun saveGame(date: LocalDate, wordId: String) {
        // The edit block writes no preference key; it only sets the two in-memory fields while the
        // transaction runs.
        context.dataStore.edit {
            savedDate = date
            savedWordId.value = wordId
        }
    }

    suspend fun storeSavedGame(game: LetterHuntInProgressGame) {
        // The date goes in as LocalDate.toString, the ISO form that LocalDate.parse in
        // loadSavedGame reads back.
        val encoded = json.encodeToString(
            SavedGame.serializer(),
            SavedGame(date = game.date.toString(), wordId = game.wordId, guesses = game.guesses)
        )
        context.dataStore.edit { prefs ->
            prefs[inProgressGameKey] = encoded
        }
    }

    suspend fun isHowToPlaySeen(): Boolean {
        return context.dataStore.data.first()[howToPlaySeenKey] ?: false
    }

    suspend fun isFirstSubmitDone(): Boolean {
        return context.dataStore.data.first()[firstSubmitDoneKey] ?: false
    }

    suspend fun fetchCount(): Int? {
        return try {
            // Asks for a one-item page only to read the archive's total count.
            api.loadArchive(1, 1).count
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            timber.log.Timber.w(e)
            null
        }
    }

    suspend fun clearSession() {
        // clear() removes every key, including the how-to-play and first-submit flags, not just
        // the unfinished game.
        context.dataStore.edit { it.clear() }
        savedWordId.value = null
        savedDate = null
    }

    suspend fun markHowToPlaySeen() {
        context.dataStore.edit { prefs ->
            prefs[howToPlaySeenKey] = true
        }
    }

    suspend fun markFirstSubmitDone() {
        context.dataStore.edit { prefs ->
            prefs[firstSubmitDoneKey] = true
        }
    }

    /**
     * The hub: today's word, whether it is still to play, and the streak of won days, counted back
     * from today (or from yesterday while today's word is not won yet) over the archive's first page.
     */
    suspend fun loadHub(): HubInfo {
        val today = api.getToday()
        val wonToday = today.result?.won == true
        // Null archive entries are filtered out before counting, so they neither end a run nor add
        // to it.
        val past = api.loadArchive(1, HUB_ARCHIVE_DAYS).items.filterNotNull()
        // The streak is the leading run of won entries in the page as returned, plus one if today
        // is won; e.g. today won and entries won, won, lost give 1 + 2 = 3. With at most
        // HUB_ARCHIVE_DAYS entries it cannot exceed 101.
        val streak = (if (wonToday) 1 else 0) + past.takeWhile { it.result?.won == true }.size
        // The word serves as both puzzle id and word, and the last flag is true while today's word
        // is not yet played.
        return HubInfo(LetterHuntPuzzle(today.word, today.word, today.description), streak, HuntStreakStatus(wonToday), !today.played)
    }

    /** Keeps the hub's active hunt in memory as today's game. */
    suspend fun watchHunt(hunt: LetterHuntPuzzle?) {
        hunt ?: return
        // The date is the device's local day in its default time zone, not a date from the server.
        saveGame(Clock.System.todayIn(TimeZone.currentSystemDefault()), hunt.id)
    }

    /** A practice puzzle: a random word of the game's dictionary. */
    suspend fun getLetterHuntPuzzle(): LetterHuntPuzzle {
        val random = api.getRandomWord()
        // As in loadHub, the word doubles as the puzzle id.
        return LetterHuntPuzzle(random.word, random.word, random.description)
    }

    /** The game of one day as the server keeps it: its word, and the result once played. */
    suspend fun loadSavedGame(date: LocalDate): SavedDay {
        val day = api.getDay(date.toString())
        return SavedDay(LetterHuntPuzzle(day.word, day.word, day.description), day.played, day.result)
    }

    /** Drops the stored unfinished game when it is this day's word. */
    suspend fun clearProgress(date: LocalDate, wordId: String) {
        // Going through loadSavedGame means an undecodable record is dropped here as well.
        val saved = loadSavedGame() ?: return
        // Both date and word must match, so a stored game of another day or word stays.
        if (saved.date == date && saved.wordId == wordId) {
            context.dataStore.edit { it.remove(inProgressGameKey) }
        }
    }

    /**
     * Posts a finished game's result. The service's codes: 61020 the day's result is already
     * recorded (a conflict, resolved when the recorded result is this one), 61021 refused,
     * 61011 the game is unavailable.
     */
    suspend fun submitResult(date: LocalDate, won: Boolean, attempts: Int): SubmitOutcome {
        return try {
            SubmitSucceeded(api.postResult(ResultRequestDto(date.toString(), won, attempts)).result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ClientRequestException) {
            // If the error body cannot be read, is blank or does not decode, code is null and the
            // result is SubmitFailed with the original exception.
            val body = runCatching { e.response.bodyAsText() }.getOrNull()
            val code = body?.takeIf { it.isNotBlank() }?.let {
                runCatching { json.decodeFromString(LetterHuntErrorBody.serializer(), it).code }.getOrNull()
            }
            when (code) {
                61020 -> try {
                    // Resolved is true only when the day's recorded result equals the one just
                    // sent; e.g. sending 4 attempts won against a recorded 4 attempts won gives
                    // true, against 5 attempts won false. A failure of this lookup becomes
                    // SubmitFailed.
                    SubmitConflict(api.getDay(date.toString()).result == LetterHuntResult(attempts, won))
                } catch (ce: CancellationException) {
                    throw ce
                } catch (le: Exception) {
                    SubmitFailed(le)
                }
                // 61011 maps to SubmitUnavailable; every other code, 61021 included, falls to
                // SubmitFailed.
                61011 -> SubmitUnavailable
                else -> SubmitFailed(e)
            }
        } catch (e: Exception) {
            // Any other exception, such as a network error, also becomes SubmitFailed rather than
            // escaping.
            SubmitFailed(e)
        }
    }

    companion object {
        /**
         * Caps how many past days the hub's streak can count.
         */
        private const val HUB_ARCHIVE_DAYS = 100
        private val howToPlaySeenKey = booleanPreferencesKey("how_to_play_seen")
        private val firstSubmitDoneKey = booleanPreferencesKey("first_submit_done")
        private val inProgressGameKey = stringPreferencesKey("in_progress_game")
    }
}

/**
 * Storage form of an unfinished game; the date is kept as its ISO string and parsed on load.
 */
@Serializable
data class SavedGame(val date: String, val wordId: String, val guesses: List<String>)


data class LetterHuntPuzzle(val id: String, val word: String, val description: String?)

data class SavedDay(val puzzle: LetterHuntPuzzle, val isCompleted: Boolean, val result: LetterHuntResult?)

/**
 * Being sealed, the outcome lets callers handle every submit result exhaustively with when.
 */
sealed interface SubmitOutcome
data class SubmitSucceeded(val result: LetterHuntResult?) : SubmitOutcome
data class SubmitConflict(val resolved: Boolean) : SubmitOutcome
data object SubmitUnavailable : SubmitOutcome
data class SubmitFailed(val error: Throwable) : SubmitOutcome
