/*
 * Keeps a set of parameter names loaded from app settings and, when enabled, removes every other
 * key from an event Bundle and marks the Bundle. loadSensitiveKeys must run first, because until a
 * set is stored stripProtectedParams leaves bundles untouched. isProtectedBundle recognises the
 * "pm" marker that stripping adds. Every method returns early while ErrorReporter lists the class
 * as disabled, and reports any Throwable instead of throwing.
 */
package unnamed

import android.os.Bundle
import org.json.JSONObject

object ProtectedModeManager {
    var enabled = false
    private var sensitiveKeys: HashSet<String>? = null
    private val sensitiveKeysLazy = LazyFactory.create<HashSet<String>>(LazyInitializers.defaultStandardParams)

    fun loadSensitiveKeys() {
        if (ErrorReporter.disabledClasses.contains(this)) return
        try {
            val applicationId = com.facebook.a0.b()
            val settings = com.facebook.internal.z.k(applicationId, false)
            // When no settings come back, the previously stored set is kept.
            if (settings != null) {
                // m is read as an array of names; a null or empty array falls back to
                // sensitiveKeysLazy, and an error on either path stores null.
                val names = settings.m

                sensitiveKeys =
                    if (ErrorReporter.disabledClasses.contains(this) || names == null) {
                        null
                    } else {
                        try {
                            if (names.length() != 0) {
                                val keys = HashSet<String>()
                                for (i in 0 until names.length()) {
                                    keys.add(names.getString(i))
                                }
                                keys
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            ErrorReporter.report(this, e)
                            null
                        }
                    } ?: if (ErrorReporter.disabledClasses.contains(this)) {
                        null
                    } else {
                        try {
                            sensitiveKeysLazy.getValue()
                        } catch (e: Throwable) {
                            ErrorReporter.report(this, e)
                            null
                        }
                    }
            }
        } catch (e: Throwable) {
            ErrorReporter.report(this, e)
        }
    }

    @JvmStatic
    fun stripProtectedParams(parameters: Bundle?) {
        if (ErrorReporter.disabledClasses.contains(ProtectedModeManager::class.java)) return
        try {
            val keys = sensitiveKeys
            if (enabled && parameters?.isEmpty == false && keys != null) {
                // Keys absent from the set are the ones removed. They are gathered into a list
                // first, so the Bundle is not changed while its key set is iterated; with set {a}
                // and bundle {a, b}, b is removed.
                val keysToBeRemoved = parameters.keySet().filter { !keys.contains(it) }
                var isSensitive = false
                for (key in keysToBeRemoved) {
                    if (parameters.containsKey(key)) {
                        parameters.remove(key)
                        isSensitive = true
                    }
                }

                val prodEvent = JSONObject()
                // cd is true only if some key was removed, so a bundle holding only {a} yields
                // pm_metadata {"cd":false}.
                prodEvent.put("cd", isSensitive)

                parameters.putString("pm_metadata", prodEvent.toString())
                parameters.putString("pm", "1")
            }
        } catch (e: Throwable) {
            ErrorReporter.report(ProtectedModeManager::class.java, e)
        }
    }

    fun isProtectedBundle(parameters: Bundle?): Boolean {
        if (ErrorReporter.disabledClasses.contains(this)) return false
        return try {
            // True only when "pm" is present and equals the String "1", which is what
            // stripProtectedParams writes.
            parameters?.containsKey("pm") ?: false && parameters?.get("pm") == "1"
        } catch (e: Throwable) {
            ErrorReporter.report(this, e)
            false
        }
    }
}
