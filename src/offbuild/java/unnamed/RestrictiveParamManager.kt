/*
 * Keeps per-event parameter rules parsed from a JSON string in fetched settings, and answers which
 * rule type applies to an event name and parameter key. loadRules refills the shared rule list and
 * the set of event names to process. getMatchedRuleType reads that list and returns null until
 * rules are loaded. Both return early when ErrorReporter lists this object as disabled.
 */
package unnamed

import android.util.Log
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

/**
 * Holds the restrictive parameter rules taken from the fetched app settings.
 */
internal object RestrictiveParamManager {
    var loaded = false
    /**
     * May hold null entries, which lookups skip.
     */
    val rules = ArrayList<RestrictiveParamRule?>()
    val processEventNames = CopyOnWriteArraySet<String>()

    /**
     * Returns the params value stored under paramKey for the first rule whose event name equals
     * eventName, iterating a copy of rules so a refill during the loop does not change it;
     * exceptions are logged and give null.
     */
    fun getMatchedRuleType(eventName: String?, paramKey: String?): String? {
        if (ErrorReporter.disabledObjects.contains(this)) return null
        try {
            try {
                for (rule in ArrayList(rules)) {
                    if (rule == null || eventName != rule.eventName) continue
                    val paramKeyIterator: Iterator<String> = (rule.params as HashMap<String, String>).keys.iterator()
                    while (paramKeyIterator.hasNext()) {
                        val key = paramKeyIterator.next()
                        if (paramKey == key) {
                            return (rule.params as HashMap<String, String>)[key]
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("e7g", "getMatchedRuleType failed", e)
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
            return null
        }
        return null
    }

    fun loadRules() {
        if (ErrorReporter.disabledObjects.contains(this)) {
            return
        }
        try {
            val applicationId = com.facebook.a0.b()
            val fetchedAppSettings: com.facebook.internal.w? =
                com.facebook.internal.z.k(applicationId, false)
            if (fetchedAppSettings != null) {
                val rulesFromResponse = fetchedAppSettings.l
                if (rulesFromResponse != null && rulesFromResponse.length != 0) {
                    // Old rules are cleared only after a non-empty string parses; a null or empty
                    // string keeps the previous rules.
                    val jsonObject = JSONObject(rulesFromResponse)
                    rules.clear()
                    processEventNames.clear()
                    val keys: Iterator<*> = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        // getJSONObject throws if a value is not an object; the exception is
                        // swallowed below, leaving rules only partly filled.
                        val jsonObject1: JSONObject? = jsonObject.getJSONObject(key)
                        if (jsonObject1 != null) {
                            val tmp: JSONObject? = jsonObject1.optJSONObject("restrictive_param")
                            val res = RestrictiveParamRule(key, HashMap<String, String>())
                            if (tmp != null) {
                                res.params = com.facebook.internal.p0.h(tmp)
                                rules.add(res)
                            }
                            // An event with process_event_name is recorded even without
                            // restrictive_param, so it can appear here but not in rules.
                            if (jsonObject1.has("process_event_name")) {
                                processEventNames.add(res.eventName)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
        }
    }
}
