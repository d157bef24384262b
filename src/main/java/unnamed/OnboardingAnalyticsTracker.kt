/*
 * Builds onboarding analytics events and sends each one to every listener held by the dispatcher.
 * Each method merges a fixed "category" entry with its own properties, then loops over
 * `trackers.listeners` and calls `logEvent` with the same map. An exception thrown by one listener
 * is logged with Timber at warning level, and the loop goes on to the next listener. The only
 * state is the dispatcher and `userProperties`, so the methods can be called in any order.
 */
package unnamed

import timber.log.Timber

class OnboardingAnalyticsTracker(
    val trackers: AnalyticsDispatcher
) {

    /** The user properties the onboarding sets. */
    val userProperties = UserPropertyUpdate(trackers)

    /** How long a step's screen was viewed, in milliseconds. */
    fun trackDuration(viewDuration: Long) {
        // With `+` on maps, a key in the right-hand map would replace the same key on the left. No
        // keys overlap here, so the result is category, flow and the duration, which is sent as a
        // decimal string (1500 becomes "1500").
        val properties = mapOf("category" to "funnels") + mapOf(
            "flow" to "app-onboarding",
            "duration" to viewDuration.toString()
        )
        // The listener list is read on each call, so listeners added to the dispatcher later also
        // receive events from this method.
        for (provider in trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent("funnels_screen_view_duration", properties)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /** The answer a step went on with. */
    fun trackAnswer(answer: String) {
        val properties = mapOf("category" to "funnels") + mapOf(
            "flow" to "app-onboarding",
            "answer" to answer
        )
        for (provider in trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent("funnels_answer_continued", properties)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /** A text a step's screen reports: the event [key] with its [value]. */
    fun report(key: String, value: String) {
        val properties = mapOf("category" to "funnels") + mapOf(
            "flow" to "app-onboarding",
            "value" to value
        )
        for (provider in trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent(key, properties)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /**
     * Records which goal title was picked first when the social proof screen is shown.
     */
    fun trackSocialProofViewed(mainGoalTitle: String) {
        val properties = mapOf("category" to "funnels") + mapOf(
            "flow" to "app-onboarding",
            "first_selected_goal" to mainGoalTitle
        )
        for (provider in trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent("funnels_social_proof_screen_viewed", properties)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun trackFeedbackScrolled() {
        val properties = mapOf("category" to "funnels") + mapOf(
            "flow" to "app-onboarding",
            "screen_type" to "social_proof_screen"
        )
        for (provider in trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent("funnels_feedback_scrolled", properties)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun trackLanguageChanged(from: String, to: String) {
        // This event uses the "general" category rather than "funnels" and sends no flow entry;
        // "place" marks where the change happened.
        val properties = mapOf("category" to "general") + mapOf(
            "from" to from,
            "to" to to,
            "place" to "onboarding"
        )
        for (provider in trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent("gen_interface_language_changed", properties)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun trackPushNotificationRequest(isAllowed: Boolean) {
        // The boolean is turned into a property value by `yesNoValue` before it is sent as
        // "notifications_on".
        val propertyValue = yesNoValue(isAllowed)
        val properties = mapOf("category" to "general") + mapOf(
            "notifications_on" to propertyValue
        )
        for (provider in trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent("gen_click_push_notif_request", properties)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun trackMiddleScreenShown(screenEvent: OnboardingScreen) {
        val step = screenEvent.stepName
        // Typed screens and steps report their `content.type`. Untyped ones send an empty string,
        // so "screen_type" is always present in the map.
        val screenType = when (screenEvent) {
            is TypedScreen -> screenEvent.content.type
            is TypedStep -> screenEvent.content.type
            is UntypedScreen -> ""
            is UntypedStep -> ""
        }
        val properties = mapOf("category" to "funnels") + mapOf(
            "step" to step,
            "screen_type" to screenType,
            "flow" to "app-onboarding"
        )
        for (provider in trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent("funnels_middle_screen_shown", properties)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun trackSelfPromiseInteraction(currentState: SelfPromiseState) {
        // The idle state logs nothing. Started maps to "start", Failed maps to "failed", and any
        // other non-idle state is reported as "success".
        if (currentState != SelfPromiseIdle) {
            val eventValue = when (currentState) {
                SelfPromiseStarted -> "start"
                SelfPromiseFailed -> "failed"
                else -> "success"
            }
            val properties = mapOf("category" to "funnels") + mapOf(
                "interaction_stage" to eventValue
            )
            for (provider in trackers.listeners as List<EventSink3>) {
                try {
                    provider.logEvent("self_promise_button_interacted", properties)
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        }
    }
}
