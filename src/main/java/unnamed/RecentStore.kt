package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The quizzes whose hint was shown, kept in the app's preferences so that a quiz shows its hint
 * once. Ids are queued in [pending] and written by [storage].
 */
class RecentStore(private val store: DataStore<Preferences>) {
    val pending: MutableSet<String> = LinkedHashSet()
    val storage = Storage()

    /** Whether the quiz's hint was not shown yet. */
    suspend fun canSave(id: String): Boolean = id !in saved()

    private suspend fun saved(): Set<String> = store.data.first()[SHOWN].orEmpty() + pending

    inner class Storage {
        /** Writes the queued ids. */
        suspend fun flush() {
            val queued = pending.toSet()
            store.edit { it[SHOWN] = it[SHOWN].orEmpty() + queued }
            pending.removeAll(queued)
        }
    }

    private companion object {
        val SHOWN = stringSetPreferencesKey("quiz_hints_shown")
    }
}
