/*
 * Fans analytics calls out to a list of EventSink3 sinks, in list order: events, global
 * properties, user properties and single key/value properties. Every path except
 * logEventWithParams first writes a Timber debug entry. Only logEventWithParams shields each sink
 * call from exceptions.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import timber.log.Timber;

public final class AnalyticsDispatcher {
    public final List listeners;

    /**
     * The list is stored as given, not copied, so later changes to it change which sinks are
     * called; getClass() throws NullPointerException on null.
     */
    public AnalyticsDispatcher(List list) {
        list.getClass();
        this.listeners = list;
    }

    public final void logEvent(String name, Map bundle) {
        bundle.getClass();
        Timber.Forest forest = Timber.Forest;
        Object[] args = new Object[0];
        forest.getClass();
        Timber.Forest.d((String) null, args);
        // Nothing is caught here, so a sink that throws ends the loop and the later sinks miss the
        // event.
        for (EventSink3 sink : (List<EventSink3>) this.listeners) {
            sink.logEvent(name, bundle);
        }
    }

    // --- data: a screen's event without parameters (the Letter Hunt archive's open)
    public final void log(ScreenEvents event) {
        logEvent(event.getValue(), java.util.Collections.emptyMap());
    }

    public final void logEventWithParams(AnalyticsEvent analyticsEvent) {
        analyticsEvent.getClass();
        // Params are copied before "category" is added, leaving analyticsEvent.params untouched;
        // an existing "category" entry is overwritten by analyticsEvent.category.
        Map mutableMap = MapsKt.toMutableMap(new HashMap(analyticsEvent.params));
        mutableMap.put("category", analyticsEvent.category);
        for (EventSink3 analyticsSink : (List<EventSink3>) this.listeners) {
            // Every sink receives the same map instance; a failing sink is logged and the loop
            // goes on to the next one.
            try {
                analyticsSink.logEvent(analyticsEvent.name, mutableMap);
            } catch (Exception unused) {
                Timber.Forest forest = Timber.Forest;
                analyticsSink.getName();
                Object[] args = new Object[0];
                forest.getClass();
                Timber.Forest.e((String) null, args);
            }
        }
    }

    public final void setGlobalParams(Map map) {
        map.getClass();
        Timber.Forest forest = Timber.Forest;
        map.toString();
        Object[] args = new Object[0];
        forest.getClass();
        Timber.Forest.d((String) null, args);
        for (EventSink3 sink : (List<EventSink3>) this.listeners) {
            sink.setProperties(map);
        }
    }

    public final void setUserParams(Map map) {
        map.getClass();
        Timber.Forest forest = Timber.Forest;
        map.toString();
        Object[] args = new Object[0];
        forest.getClass();
        Timber.Forest.d((String) null, args);
        for (EventSink3 sink : (List<EventSink3>) this.listeners) {
            sink.setUserProperties(map);
        }
    }

    public final void setKeyValue(String key, String value) {
        // Only value is null-checked; key is passed through as is.
        value.getClass();
        Timber.Forest forest = Timber.Forest;
        Object[] args = new Object[0];
        forest.getClass();
        Timber.Forest.d((String) null, args);
        for (EventSink3 sink : (List<EventSink3>) this.listeners) {
            sink.setProperty(key, value);
        }
    }
}
