/*
 * Passes only when the suspend condition holds and the named preferences contain any listed key,
 * or any entry at all when keyNames is the NoKeys marker.
 */
package unnamed

import android.content.Context

class SharedPreferencesGate(
    private val context: Context,
    private val prefsName: String,
    keyNames: Set<String>,
    private val condition: suspend (Any?) -> Boolean,
    private val fallback: Gate.Fallback,
) {

    private val prefs by lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * This is an identity check, so only the NoKeys instance itself selects any-entry mode.
     */
    private val keys = if (keyNames === NoKeys) null else keyNames.toMutableSet()

    suspend fun matches(input: Any?): Boolean {
        if (!condition.invoke(input)) return false

        val set = keys
        return if (set == null) {
            prefs.all.isNotEmpty() // all preferences should not be empty
        } else {
            set.any(prefs::contains)
        }
    }
}
