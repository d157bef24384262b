package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards each call to every sink in list order.
 */
public final class AnalyticsDispatcher {
    public final List listeners;

    public AnalyticsDispatcher(List list) {
        list.getClass();
        this.listeners = list;
    }

    public final void logEvent(String str, String bundle) {
        bundle.getClass();
        PathBuilder pathBuilder = Loggers.DEFAULT;
        Object[] objArr = new Object[0];
        pathBuilder.getClass();
        PathBuilder.log(objArr);
        // No exception is caught here, so a throwing sink stops delivery to the sinks after it.
        for (AnalyticsSink p : (List<AnalyticsSink>) this.listeners) {
            p.logEvent(str, bundle);
        }
    }

    public final void logEventWithParams(AnalyticsEvent analyticsEvent) {
        analyticsEvent.getClass();
        Object obj = analyticsEvent.params;
        // Params are copied so adding "category" leaves the event's own map untouched; an existing
        // "category" param is overwritten.
        Map mutableMap = tza.toMutableMap(new HashMap((Map) obj));
        mutableMap.put("category", (String) analyticsEvent.category);
        for (AnalyticsSink analyticsSink : (List<AnalyticsSink>) this.listeners) {
            try {
                analyticsSink.sendEvent((String) analyticsEvent.name, mutableMap);
            } catch (Exception unused) {
                PathBuilder pathBuilder = Loggers.DEFAULT;
                analyticsSink.getName();
                Object[] objArr = new Object[0];
                pathBuilder.getClass();
                PathBuilder.logError(objArr);
            }
        }
    }

    public final void setGlobalParams(Map map) {
        map.getClass();
        PathBuilder pathBuilder = Loggers.DEFAULT;
        map.toString();
        Object[] objArr = new Object[0];
        pathBuilder.getClass();
        PathBuilder.log(objArr);
        for (AnalyticsSink p : (List<AnalyticsSink>) this.listeners) {
            p.setGlobalParams(map);
        }
    }

    public final void setUserParams(Map map) {
        map.getClass();
        PathBuilder pathBuilder = Loggers.DEFAULT;
        map.toString();
        Object[] objArr = new Object[0];
        pathBuilder.getClass();
        PathBuilder.log(objArr);
        for (AnalyticsSink p : (List<AnalyticsSink>) this.listeners) {
            p.setUserParams(map);
        }
    }

    public final void setKeyValue(String str, String str2) {
        str2.getClass();
        PathBuilder pathBuilder = Loggers.DEFAULT;
        Object[] objArr = new Object[0];
        pathBuilder.getClass();
        PathBuilder.log(objArr);
        for (AnalyticsSink p : (List<AnalyticsSink>) this.listeners) {
            p.setKeyValue(str, str2);
        }
    }
}
