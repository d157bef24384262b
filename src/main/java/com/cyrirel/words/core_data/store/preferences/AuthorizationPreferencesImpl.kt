/*
 * Stores the last authorized user id in a private SharedPreferences file: reads happen
 * synchronously, and writes and wipes commit with apply.
 */
package com.cyrirel.words.core_data.store.preferences

import android.content.Context
import androidx.annotation.Keep
import unnamed.AuthorizationPreferences

@Keep
class AuthorizationPreferencesImpl(context: Context) : AuthorizationPreferences {

    companion object {
        const val KEY_USER_ID = "KEY_USER_ID"
    }

    private val sharedPreferences = context
        .getSharedPreferences("AuthorizationPreferences", Context.MODE_PRIVATE)

    override fun getLastAuthId(): String? =
        sharedPreferences.getString(KEY_USER_ID, null)

    /**
     * Passing null removes the key, so a later getLastAuthId returns null.
     */
    override fun setLastAuthId(value: String?) {
        with(sharedPreferences.edit()) {
            putString(KEY_USER_ID, value)
            // apply updates the in-memory copy at once and writes to disk in the background.
            apply()
        }
    }

    /**
     * Wipes every key in this preferences file.
     */
    override fun clear() {
        with(sharedPreferences.edit()) {
            clear()
            apply()
        }
    }

}
