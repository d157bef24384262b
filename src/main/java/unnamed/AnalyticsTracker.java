/*
 * Turns user actions (wheel spins, notification permission answers, settings clicks and
 * cancel-survey reasons) into named analytics events. Each method builds a small string map of
 * parameters and passes it, with a category key and a value of "revenue" or "general", through
 * MapBuilder.withEntry. It then sends the result under a fixed event name to every sink in the
 * dispatcher's listeners list. A sink that throws is logged with Timber and passed over, so the
 * remaining sinks still receive the event.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsTracker {

    @NotNull
    public final AnalyticsDispatcher analytics;

    public AnalyticsTracker(@NotNull AnalyticsDispatcher analytics) {
        this.analytics = analytics;
    }

    /**
     * spinNum is sent as text: for spinNum 3 the parameters are placement "gift_popup" and spin
     * "3".
     */
    public void trackSpinWheelClicked(int spinNum) {
        String spin = String.valueOf(spinNum);
        Map<String, String> params = MapsKt.mapOf(new Pair[]{
                TuplesKt.to("placement", "gift_popup"),
                TuplesKt.to("spin", spin)
        });
        Map event = MapBuilder.INSTANCE.withEntry("category", "revenue", params);
        // The try sits inside the loop, so an exception from one sink cannot stop delivery to the
        // sinks after it.
        for (EventSink3 sink : (List<EventSink3>) analytics.listeners) {
            try {
                sink.logEvent("revenue_spin_the_wheel_clicked", event);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    /**
     * Builds the same parameters as trackSpinWheelClicked; only the event name differs.
     */
    public void trackSpinWheelViewed(int spinNum) {
        String spin = String.valueOf(spinNum);
        Map<String, String> params = MapsKt.mapOf(new Pair[]{
                TuplesKt.to("placement", "gift_popup"),
                TuplesKt.to("spin", spin)
        });
        Map event = MapBuilder.INSTANCE.withEntry("category", "revenue", params);
        for (EventSink3 sink : (List<EventSink3>) analytics.listeners) {
            try {
                sink.logEvent("revenue_spin_the_wheel_viewed", event);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    /**
     * The flag is sent as the string "true" or "false" under notifications_on.
     */
    public void trackPermissionGranted(boolean enabled) {
        String enabledString = String.valueOf(enabled);
        Map<String, String> params = MapsKt.mapOf(TuplesKt.to("notifications_on", enabledString));
        Map event = MapBuilder.INSTANCE.withEntry("category", "general", params);
        for (EventSink3 sink : (List<EventSink3>) analytics.listeners) {
            try {
                sink.logEvent("gen_push_notif_permission_granted", event);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    public void trackPushSettingsClicked(@NotNull ButtonOptionEvent option) {
        // The text in option.data.option is sent unchanged as button_option.
        Map params = MapsKt.mapOf(TuplesKt.to("button_option", option.data.option));
        Map event = MapBuilder.INSTANCE.withEntry("category", "general", params);
        for (EventSink3 sink : (List<EventSink3>) analytics.listeners) {
            try {
                sink.logEvent("gen_clicked_push_notif_settings", event);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }

    /**
     * The reason is forwarded as cancel_reason with no checking, so an empty string is sent as it
     * is.
     */
    public void trackSurveyCompleted(@NotNull String reason) {
        Map params = MapsKt.mapOf(TuplesKt.to("cancel_reason", reason));
        Map event = MapBuilder.INSTANCE.withEntry("category", "general", params);
        for (EventSink3 sink : (List<EventSink3>) analytics.listeners) {
            try {
                sink.logEvent("post_cancel_survey_completed", event);
            } catch (Exception e) {
                sink.getName();
                Timber.e(e);
            }
        }
    }
}
