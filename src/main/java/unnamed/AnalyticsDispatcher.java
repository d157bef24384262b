package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import timber.log.Timber;

/**
 * Forwards each call to every sink in list order.
 */
public final class AnalyticsDispatcher {
    public final List listeners;

    public AnalyticsDispatcher(List list) {
        list.getClass();
        this.listeners = list;
    }

    public final void logEvent(String str, Map bundle) {
        bundle.getClass();
        Timber.Forest pathBuilder = Timber.Forest;
        Object[] objArr = new Object[0];
        pathBuilder.getClass();
        Timber.Forest.d((String) null, objArr);
        // No exception is caught here, so a throwing sink stops delivery to the sinks after it.
        for (EventSink3 p : (List<EventSink3>) this.listeners) {
            p.logEvent(str, bundle);
        }
    }

    // --- data: a screen's event without parameters (the Letter Hunt archive's open)
    public final void log(ScreenEvents event) {
        logEvent(event.getValue(), java.util.Collections.emptyMap());
    }

    public final void logEventWithParams(AnalyticsEvent analyticsEvent) {
        analyticsEvent.getClass();
        // Params are copied so adding "category" leaves the event's own map untouched; an existing
        // "category" param is overwritten.
        Map mutableMap = MapsKt.toMutableMap(new HashMap(analyticsEvent.params));
        mutableMap.put("category", analyticsEvent.category);
        for (EventSink3 analyticsSink : (List<EventSink3>) this.listeners) {
            try {
                analyticsSink.logEvent(analyticsEvent.name, mutableMap);
            } catch (Exception unused) {
                Timber.Forest pathBuilder = Timber.Forest;
                analyticsSink.getName();
                Object[] objArr = new Object[0];
                pathBuilder.getClass();
                Timber.Forest.e((String) null, objArr);
            }
        }
    }

    public final void setGlobalParams(Map map) {
        map.getClass();
        Timber.Forest pathBuilder = Timber.Forest;
        map.toString();
        Object[] objArr = new Object[0];
        pathBuilder.getClass();
        Timber.Forest.d((String) null, objArr);
        for (EventSink3 p : (List<EventSink3>) this.listeners) {
            p.setProperties(map);
        }
    }

    public final void setUserParams(Map map) {
        map.getClass();
        Timber.Forest pathBuilder = Timber.Forest;
        map.toString();
        Object[] objArr = new Object[0];
        pathBuilder.getClass();
        Timber.Forest.d((String) null, objArr);
        for (EventSink3 p : (List<EventSink3>) this.listeners) {
            p.setUserProperties(map);
        }
    }

    public final void setKeyValue(String str, String str2) {
        str2.getClass();
        Timber.Forest pathBuilder = Timber.Forest;
        Object[] objArr = new Object[0];
        pathBuilder.getClass();
        Timber.Forest.d((String) null, objArr);
        for (EventSink3 p : (List<EventSink3>) this.listeners) {
            p.setProperty(str, str2);
        }
    }
}
