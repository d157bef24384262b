/*
 * Sends the e-mail sign-in's analytics events: each public method names one event and passes its
 * place or failure reason, marked with the e-mail way, through log.
 */
package unnamed

/** Tells analytics how the e-mail sign-in goes; every event is in the "general" category. */
class AuthTracker(val analytics: AnalyticsDispatcher) {

    fun trackSignInShown(place: String) = log("gen_shown_sign_in", mapOf("place" to place, "way" to "email"))

    fun trackSignUpShown(place: String) = log("gen_shown_sign_up", mapOf("place" to place, "way" to "email"))

    fun trackSignedIn(place: String) = log("gen_signed_in", mapOf("place" to place, "way" to "email"))

    fun trackSignInFailed(reason: String) = log("gen_failed_sign_in", mapOf("reason" to reason, "way" to "email"))

    fun trackSignUpFailed(reason: String) = log("gen_failed_sign_up", mapOf("reason" to reason, "way" to "email"))

    private fun log(name: String, params: Map<String, String>) {
        // Map plus returns a new map with the category added, and it would replace any category
        // key already in params.
        analytics.logEvent(name, params + ("category" to "general"))
    }
}
