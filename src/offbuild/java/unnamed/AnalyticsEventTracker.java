package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

/**
 * Each method builds event-specific pairs, adds a category and sends the event to every sink in
 * list order.
 */
public final class AnalyticsEventTracker {
    public final AnalyticsDispatcher trackers;

    public AnalyticsEventTracker(AnalyticsDispatcher analyticsDispatcher) {
        this.trackers = analyticsDispatcher;
    }

    public final void trackGoogleSignedUp() {
        Map map = MapUtils.mapOf(TuplesKt.to("place", "settings"), TuplesKt.to("way", "social-google"));
        AnalyticsDispatcher dispatcher = this.trackers;
        // category is added on top of the event-specific pairs.
        Map params = MapBuilder.plusEntry("category", "general", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_signed_up", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }

    public final void trackGoogleSignedIn() {
        Map map = MapUtils.mapOf(TuplesKt.to("place", "settings"), TuplesKt.to("way", "social-google"));
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.plusEntry("category", "general", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_signed_in", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }

    public final void trackGoogleSocialAuthInitiated() {
        Map map = MapUtils.mapOf(TuplesKt.to("place", "settings"), TuplesKt.to("way", "social-google"));
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.plusEntry("category", "general", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_initiated_social_authorization", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }

    public final void trackGoogleSocialAuthCanceled() {
        // Cancellation uses the same event name as a real failure, so only the reason value
        // distinguishes the two.
        Map map = MapUtils.mapOf(TuplesKt.to("reason", "canceled"), TuplesKt.to("way", "social-google"));
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.plusEntry("category", "general", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_failed_social_authorization", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }

    public final void trackGoogleSocialAuthFailed(String reason) {
        // reason is sent exactly as given.
        Map map = MapUtils.mapOf(TuplesKt.to("reason", reason), TuplesKt.to("way", "social-google"));
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.plusEntry("category", "general", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_failed_social_authorization", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }

    public final void trackGenAuthorizationPopupViewed() {
        Map map = StringConcat.mapOfPair("place", "settings");
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.plusEntry("category", "general", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("gen_authorization_popup_viewed", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }

    public final void trackChangePersonalDataClicked() {
        // data_type is fixed to manage_info for every click.
        Map map = StringConcat.mapOfPair("data_type", "manage_info");
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.plusEntry("category", "settings", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("settings_clicked_change_personal_data", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }

    public final void trackDebugWarning(String description) {
        // These values are sent verbatim, including capitalisation, so "Settings" here differs
        // from "settings" in the other events.
        Map map = MapUtils.mapOf(TuplesKt.to("place", "Settings"), TuplesKt.to("cause", "Debug enter"),
                TuplesKt.to("description", description));
        AnalyticsDispatcher dispatcher = this.trackers;
        // This event goes under the tech category, not settings or general.
        Map params = MapBuilder.plusEntry("category", "tech", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("andr_tech_warning", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }

    public final void trackFeatureToggled(SettingsFeature feature, boolean isEnabled) {
        // new_state is sent as the string "true" or "false", not as a boolean.
        Map map = MapUtils.mapOf(TuplesKt.to("feature", feature.getValue()), TuplesKt.to("new_state", String.valueOf(isEnabled)));
        AnalyticsDispatcher dispatcher = this.trackers;
        Map params = MapBuilder.plusEntry("category", "settings", map);
        for (AnalyticsSink sink : (List<AnalyticsSink>) dispatcher.listeners) {
            try {
                sink.logEvent("settings_feature_toggle_updated", params);
            } catch (Exception e) {
                Logger logger = Loggers.main;
                sink.getName();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.report(args);
            }
        }
    }
}
