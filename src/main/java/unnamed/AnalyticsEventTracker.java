/*
 * Builds analytics events for the settings and Google sign-in screens and sends each one to every
 * listener the dispatcher holds. Each method makes a small map of event pairs, adds a category
 * entry through MapBuilder, then logs the named event to each sink in turn. A sink that throws has
 * its exception logged through Timber and is skipped, so one failing sink does not keep the event
 * from the rest. The later settings methods share the private send helper, which always uses the
 * settings category; the earlier methods repeat the same loop inline with their own category.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import timber.log.Timber;

public final class AnalyticsEventTracker {
    /**
     * Holds the listeners list of event sinks; the list is read at each call, not copied at
     * construction.
     */
    public final AnalyticsDispatcher trackers;

    public AnalyticsEventTracker(AnalyticsDispatcher analyticsDispatcher) {
        this.trackers = analyticsDispatcher;
    }

    public final void trackGoogleSignedUp() {
        // Fixed pairs mark the event as coming from settings by the Google social way; the
        // category entry is added on top of them next.
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("place", "settings"), TuplesKt.to("way", "social-google")});
        AnalyticsDispatcher dispatcher = this.trackers;
        // The params map, category included, is built once and handed to every sink.
        Map params = MapBuilder.INSTANCE.withEntry("category", "general", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            // Each sink gets its own try, so an exception from one is logged and the loop goes on
            // to the next sink.
            try {
                sink.logEvent("gen_signed_up", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    /**
     * Same pairs, category and loop as the sign-up event; only the event name differs.
     */
    public final void trackGoogleSignedIn() {
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("place", "settings"), TuplesKt.to("way", "social-google")});
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.INSTANCE.withEntry("category", "general", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_signed_in", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    /**
     * Sent when Google social authorization starts, with the same pairs as the sign-in events.
     */
    public final void trackGoogleSocialAuthInitiated() {
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("place", "settings"), TuplesKt.to("way", "social-google")});
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.INSTANCE.withEntry("category", "general", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_initiated_social_authorization", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    public final void trackGoogleSocialAuthCanceled() {
        // Cancellation shares its event name with real failures and is told apart only by the
        // reason pair, fixed here to canceled.
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("reason", "canceled"), TuplesKt.to("way", "social-google")});
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.INSTANCE.withEntry("category", "general", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_failed_social_authorization", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    public final void trackGoogleSocialAuthFailed(String reason) {
        // The caller's reason goes in as given; for example, a reason of timeout gives
        // reason=timeout, way=social-google and category=general.
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("reason", reason), TuplesKt.to("way", "social-google")});
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.INSTANCE.withEntry("category", "general", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_failed_social_authorization", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    public final void trackGenAuthorizationPopupViewed() {
        // Only the place pair is sent for this event, under the general category.
        Map map = MapsKt.mapOf(TuplesKt.to("place", "settings"));
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.INSTANCE.withEntry("category", "general", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_authorization_popup_viewed", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    public final void trackChangePersonalDataClicked() {
        Map map = MapsKt.mapOf(TuplesKt.to("data_type", "manage_info"));
        AnalyticsDispatcher dispatcher = this.trackers;
        // This event uses the settings category rather than general, with data_type as its only
        // own pair.
        Map params = MapBuilder.INSTANCE.withEntry("category", "settings", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            try {
                sink.logEvent("settings_clicked_change_personal_data", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    public final void trackDebugWarning(String description) {
        // A tech-category warning: place and cause are fixed, and only the description comes from
        // the caller.
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("place", "Settings"), TuplesKt.to("cause", "Debug enter"),
                TuplesKt.to("description", description)});
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.INSTANCE.withEntry("category", "tech", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            try {
                sink.logEvent("andr_tech_warning", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    public final void trackFeatureToggled(SettingsFeature feature, boolean isEnabled) {
        // The new state goes out as a string, so true is sent as "true"; the feature name comes
        // from the feature's getValue.
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("feature", feature.getValue()), TuplesKt.to("new_state", String.valueOf(isEnabled))});
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.INSTANCE.withEntry("category", "settings", map);
        for (EventSink3 sink : (List<EventSink3>) dispatcher.listeners) {
            try {
                sink.logEvent("settings_feature_toggle_updated", params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    // The general settings' events (SettingsViewModel): a category "settings" on the event's own pairs.
    public final void trackOverlayActionConfirmed() {
        // An empty map leaves params holding just the category entry.
        send("settings_overlay_action_confirmed", MapsKt.emptyMap());
    }

    public final void trackOverlayActionCancelled() {
        send("settings_overlay_action_cancelled", MapsKt.emptyMap());
    }

    public final void trackError(String message) {
        // The shown message travels as the only own pair of this event.
        send("settings_error_shown", MapsKt.mapOf(TuplesKt.to("message", message)));
    }

    public final void trackPromoCodeApplied() {
        send("settings_promo_code_applied", MapsKt.emptyMap());
    }

    public final void trackPromoCodeRejected() {
        send("settings_promo_code_rejected", MapsKt.emptyMap());
    }

    public final void trackProfileOpened() {
        send("settings_profile_opened", MapsKt.emptyMap());
    }

    public final void trackManageSubscriptionClicked() {
        send("settings_clicked_manage_subscription", MapsKt.emptyMap());
    }

    public final void trackAboutOpened(String userState) {
        // The caller's user state is the only own pair sent with this event.
        send("settings_about_opened", MapsKt.mapOf(TuplesKt.to("user_state", userState)));
    }

    /**
     * Adds the settings category to the given pairs and logs the event to each listener, logging
     * and skipping any sink that throws, just as the inline loops above do.
     */
    private void send(String name, Map map) {
        Map params = MapBuilder.INSTANCE.withEntry("category", "settings", map);
        for (EventSink3 sink : (List<EventSink3>) this.trackers.listeners) {
            try {
                sink.logEvent(name, params);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }
}
