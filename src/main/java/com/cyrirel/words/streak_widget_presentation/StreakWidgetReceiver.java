/*
 * A home-screen widget receiver that turns widget broadcasts into coroutine work and reports
 * widget add and remove analytics. onReceive first runs handleAction. handleAction deals with
 * custom action-trigger and refresh broadcasts itself and passes all others to AppWidgetProvider's
 * own dispatch into onUpdate, onDeleted and onAppWidgetOptionsChanged. Each of those overrides
 * launches a block through StateCollector on the Default dispatcher. onReceive then logs an
 * analytics event to every sink for enabled and deleted broadcasts, and launches the streak pinner
 * in the receiver's own scope for update broadcasts. Dependencies come from the application's
 * AppComponent through resolveGraph.
 */
package com.cyrirel.words.streak_widget_presentation;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cyrirel.words.App;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import timber.log.Timber;

import unnamed.AnalyticsDispatcher;
import unnamed.AppComponent;
import unnamed.EventSink3;
import unnamed.InitializeLambda;
import unnamed.LaunchBlock;
import unnamed.ReceiverRefreshBlock;
import unnamed.StateCollector;
import unnamed.StreakWidgetPinner;
import unnamed.WidgetActionBlock;
import unnamed.WidgetDeleteBlock;

public final class StreakWidgetReceiver extends AppWidgetProvider {

    /**
     * Built on a plain Job rather than a SupervisorJob. Under coroutine rules, a child that fails
     * with an exception cancels this scope and its other children.
     */
    public final CoroutineScope scope;

    public StreakWidgetReceiver() {
        this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getDefault()));
    }

    /**
     * Custom actions are handled here, and every other action, including a null one, is passed to
     * AppWidgetProvider.onReceive. The try block means no exception escapes to the broadcast
     * caller.
     */
    public final void handleAction(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if (action == null) {
                super.onReceive(context, intent);
                return;
            }
            switch (action) {
                case "ACTION_TRIGGER_LAMBDA":
                    // Both extras are required. A missing one throws, and the Throwable catch
                    // below turns that into a log entry rather than a crash.
                    String actionKey = intent.getStringExtra("EXTRA_ACTION_KEY");
                    if (actionKey == null) {
                        throw new IllegalStateException("Intent is missing ActionKey extra");
                    }
                    // -1 is the default that marks the extra as absent.
                    int appWidgetId = intent.getIntExtra("EXTRA_APPWIDGET_ID", -1);
                    if (appWidgetId == -1) {
                        throw new IllegalStateException("Intent is missing AppWidgetId extra");
                    }
                    // The same WidgetActionBlock class also serves options changes, where it gets
                    // the options Bundle and 0. Here it gets the action key and 1.
                    StateCollector.launchAsyncReceiver(this, this.dispatcher, new WidgetActionBlock(this, context, appWidgetId, actionKey, null, 1));
                    break;
                case "androidx.glance.appwidget.action.DEBUG_UPDATE":
                case "android.intent.action.LOCALE_CHANGED":
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    String packageName = context.getPackageName();
                    // The component name is built from this class's canonical name and the
                    // package, so getAppWidgetIds finds only widgets bound to this provider.
                    String canonicalName = getClass().getCanonicalName();
                    if (canonicalName == null) {
                        throw new IllegalStateException("no canonical name");
                    }
                    ComponentName componentName = new ComponentName(packageName, canonicalName);
                    // If the intent carries appWidgetIds such as {5, 7}, only those two are
                    // refreshed. Otherwise every widget id bound to this provider is passed to
                    // onUpdate.
                    int[] appWidgetIds = intent.hasExtra("appWidgetIds") ? intent.getIntArrayExtra("appWidgetIds") : appWidgetManager.getAppWidgetIds(componentName);
                    onUpdate(context, appWidgetManager, appWidgetIds);
                    break;
                default:
                    // AppWidgetProvider.onReceive routes standard widget actions such as update,
                    // deleted and options-changed to the overrides below.
                    super.onReceive(context, intent);
                    break;
            }
        } catch (CancellationException ignored) {
            // cancelled work is not reported
        } catch (Throwable error) {
            // Any other failure, including the missing-extra exceptions above, is logged and
            // swallowed. CancellationException is caught first and not logged.
            Log.e("GlanceAppWidget", "Error in Glance App Widget", error);
        }
    }

    public final void launchWidgetUpdate(CoroutineScope coroutineScope, Context context) {
        // The refresh block runs in the scope the caller passes in, not in this.scope, so its
        // lifetime follows that caller.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiverRefreshBlock(context, this, null, 23));
    }

    /**
     * Never returns null. It throws if the application context is not App, or if App's component
     * is not an AppComponent.
     */
    public static AppComponent resolveGraph(Context context) {
        AppComponent graph = null;
        Context applicationContext = context.getApplicationContext();
        App app = applicationContext instanceof App ? (App) applicationContext : null;
        if (app != null) {
            AppComponent component = app.getComponent();
            // A component of any other type is treated as absent, which leads to the throw below.
            if (!(component instanceof AppComponent)) {
                component = null;
            }
            if (component == null) {
                throw new IllegalStateException("App graph does not implement " + Reflection.getOrCreateKotlinClass(AppComponent.class).getSimpleName() + ". Annotate it @ContributesTo(AppScope::class) so it is merged as a graph supertype, or declare it as one.");
            }
            graph = component;
        } else {
            throw new IllegalStateException("Application does not implement MetroGraphOwner, so " + Reflection.getOrCreateKotlinClass(AppComponent.class).getSimpleName() + " cannot be resolved.");
        }
        return graph;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle newOptions) {
        // The options Bundle goes to WidgetActionBlock with index 0. The work runs on the Default
        // dispatcher rather than the broadcast thread.
        StateCollector.launchAsyncReceiver(this, this.dispatcher, new WidgetActionBlock(this, context, widgetId, newOptions, null, 0));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        // The deleted ids are handed to WidgetDeleteBlock, which runs off the main thread through
        // StateCollector.
        StateCollector.launchAsyncReceiver(this, this.dispatcher, new WidgetDeleteBlock(this, context, appWidgetIds, null));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Map eventParams;
        // handleAction runs before the analytics below. By the time a deleted or update event is
        // logged, the platform dispatch has already launched its block.
        handleAction(context, intent);
        Timber.Forest logger = Timber.Forest;
        logger.tag("StreakWidget");
        intent.toString();
        Object[] receiveArgs = new Object[0];
        logger.getClass();
        Timber.Forest.d((String) null, receiveArgs);
        String action = intent.getAction();
        if (action != null) {
            // The switch on hashCode is followed by an equals check in each case, so a colliding
            // hash breaks out to the fallback log instead of matching. A real match returns early.
            switch (action.hashCode()) {
                case 452171151:
                    if (action.equals("android.appwidget.action.APPWIDGET_DELETED")) {
                        AnalyticsDispatcher analyticsDispatcher = resolveGraph(context).analyticsDispatcher.getValue();
                        analyticsDispatcher.getClass();
                        // The resulting parameters are {type=streak, category=general}. The
                        // enabled branch builds the same map.
                        Map baseParams = MapsKt.mapOf(TuplesKt.to("type", "streak"));
                        eventParams = MapsKt.plus(baseParams, TuplesKt.to("category", "general"));
                        // Sinks are called in list order. Each failure is caught per sink, so the
                        // remaining sinks still receive the event.
                        for (EventSink3 analyticsSink : (List<EventSink3>) analyticsDispatcher.listeners) {
                            try {
                                analyticsSink.logEvent("gen_home_screen_widget_removed", eventParams);
                            } catch (Exception exception) {
                                Timber.Forest failureLogger = Timber.Forest;
                                analyticsSink.getName();
                                Object[] failureArgs = new Object[0];
                                failureLogger.getClass();
                                Timber.Forest.e((String) null, failureArgs);
                            }
                        }
                        return;
                    }
                    break;
                case 1587081399:
                    // This mirrors the deleted branch: it sends the added event to every sink with
                    // the same parameters.
                    if (action.equals("android.appwidget.action.APPWIDGET_ENABLED")) {
                        AnalyticsDispatcher analyticsDispatcher = resolveGraph(context).analyticsDispatcher.getValue();
                        analyticsDispatcher.getClass();
                        Map baseParams = MapsKt.mapOf(TuplesKt.to("type", "streak"));
                        eventParams = MapsKt.plus(baseParams, TuplesKt.to("category", "general"));
                        for (EventSink3 analyticsSink : (List<EventSink3>) analyticsDispatcher.listeners) {
                            try {
                                analyticsSink.logEvent("gen_home_screen_widget_added", eventParams);
                            } catch (Exception exception) {
                                Timber.Forest failureLogger = Timber.Forest;
                                analyticsSink.getName();
                                Object[] failureArgs = new Object[0];
                                failureLogger.getClass();
                                Timber.Forest.e((String) null, failureArgs);
                            }
                        }
                        return;
                    }
                    break;
                case 1619576947:
                    if (action.equals("android.appwidget.action.APPWIDGET_UPDATE")) {
                        // Update broadcasts already reach onUpdate through handleAction's default
                        // branch. This launches the pinner block as well, in this.scope rather
                        // than through StateCollector.
                        StreakWidgetPinner streakWidgetPinner = resolveGraph(context).streakWidgetPinner.getValue();
                        LaunchBlock launchBlock = new LaunchBlock(6, null, streakWidgetPinner);
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launchBlock);
                        return;
                    }
                    break;
            }
        }
        // Reached only when the action is null or matched none of the three widget actions above.
        Timber.Forest fallbackLogger = Timber.Forest;
        fallbackLogger.tag("StreakWidget");
        intent.getAction();
        Object[] fallbackArgs = new Object[0];
        fallbackLogger.getClass();
        Timber.Forest.d((String) null, fallbackArgs);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each update launches InitializeLambda for exactly the ids passed in, which come from the
        // platform or from handleAction's refresh branch.
        StateCollector.launchAsyncReceiver(this, this.dispatcher, new InitializeLambda(this, context, appWidgetIds, null, 22));
    }

    /**
     * Although it is declared last, this instance initializer runs during construction. The field
     * is therefore set before any callback passes it to StateCollector.
     */
    public final CoroutineContext dispatcher = Dispatchers.getDefault();
}
