/*
 * Adapts an AppsFlyerLib instance to EventSink3, passing the stored Context into every SDK call so
 * callers supply only event data.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public final class AppsFlyerTracker implements EventSink3 {

    public final Context context;
    public final AppsFlyerLib appsFlyer;

    public AppsFlyerTracker(Context context, AppsFlyerLib appsFlyer) {
        this.context = context;
        this.appsFlyer = appsFlyer;
    }

    @Override
    public final void logEvent(String eventName, Map params) {
        appsFlyer.logEvent(context, eventName, params);
    }

    @Override
    public final void setUserId(String token) {
        // The argument is forwarded as the server uninstall token; no user id is set on the SDK
        // here.
        appsFlyer.updateServerUninstallToken(context, token);
    }

    @Override
    public final String getName() {
        return "AppsFlyer";
    }
}
