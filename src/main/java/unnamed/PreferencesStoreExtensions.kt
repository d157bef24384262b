package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Stores value under key, replacing what was there. */
suspend fun <T> DataStore<Preferences>.writeValue(key: Preferences.Key<T>, value: T) {
    edit { it[key] = value }
}

/** Emits the value under key, null while it is unset, and again on every change. */
fun <T> DataStore<Preferences>.observeValue(key: Preferences.Key<T>): Flow<T?> =
    data.map { it[key] }

/** Emits the value under key, defaultValue while it is unset, and again on every change. */
fun <T> DataStore<Preferences>.observeValueOrDefault(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    data.map { it[key] ?: defaultValue }

/** Removes every key. */
suspend fun DataStore<Preferences>.clearAll() {
    edit { it.clear() }
}
