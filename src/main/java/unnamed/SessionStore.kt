package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The session kept on this install: the app's user id and the signed-in account's id. */
class SessionStore(private val preferences: DataStore<Preferences>) {

    suspend fun save(userId: String, user: SignInUser) {
        preferences.edit {
            it[KEY_USER_ID] = userId
            it[KEY_AUTH_USER_ID] = user.id
        }
    }

    /** The app's user id each time another user's session starts or the session ends (not the current one). */
    val sessionChanges: Flow<String?> = preferences.data.map { it[KEY_USER_ID] }.distinctUntilChanged().drop(1)

    suspend fun getUserId(): String? = preferences.observeValue(KEY_USER_ID).first()

    suspend fun clear() {
        preferences.edit {
            it.remove(KEY_USER_ID)
            it.remove(KEY_AUTH_USER_ID)
        }
    }

    companion object {
        private val KEY_USER_ID = stringPreferencesKey("sessionUserId")
        private val KEY_AUTH_USER_ID = stringPreferencesKey("sessionAuthUserId")
    }
}
