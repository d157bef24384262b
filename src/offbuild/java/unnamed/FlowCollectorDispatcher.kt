/*
 * Dispatches each value a flow emits to one of sixteen branches picked by kind, casting the target
 * and usually the value to that branch's types. A collector must therefore be built with the kind
 * that matches its flow, or a cast throws ClassCastException. Branches set analytics user
 * properties, sync the user id to Amplitude and a crash reporter, and toggle network-callback
 * registration. Others forward events to buses, channels or sinks, or reload or reconnect state
 * holders.
 */
package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import com.amplitude.core.platform.Plugin
import com.cyrirel.words.onboarding_presentation.OnboardingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector whose reaction to each emitted value is chosen by [kind];
 * [target] is the object the selected reaction works on.
 */
class FlowCollectorDispatcher(
    val target: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds a kind 9 collector, so values are handled as lifecycle changes for the given push
     * tracker.
     */
    constructor(context: ModuleContext, tracker: PushLifecycleTracker) : this(tracker, 9)

    /**
     * Pushes the account's user id to the analytics client (only when it changed)
     * and to the crash reporter.
     */
    suspend fun syncUserId(account: AccountState) {
        // Only signed-in or linked accounts give an analytics id; any other state yields null,
        // which clears the stored id.
        val userId = if (account is SignedInAccount || account is LinkedAccount) account.userId() else null
        val tracker = ((target as UserIdSynchronizer).trackerProvider as TrackerProvider).invoke() as AnalyticsTracker
        val client = tracker.client as AmplitudeClient
        // Skips identity and plugin updates when the id is unchanged, e.g. a repeated emission of
        // the same signed-in account.
        if (client.amplitude.store.userId != userId) {
            val amplitude = client.amplitude
            val identityContainer = amplitude.identityContainer
            // Both writes happen under the identity lock, so readers holding that lock see them
            // together.
            synchronized(identityContainer.lock) {
                (identityContainer.userIdState as UserIdHolder).userId = userId
                val identityStore = identityContainer.identityStore as IdentityStore?
                if (identityStore != null) {
                    // Keeps the current deviceId and replaces only the user id.
                    val identity = identityStore.currentIdentity()
                    identityStore.updateIdentity(UserIdentity(userId, identity.deviceId), IdentityChange.Updated)
                } else {
                    // Without an identity store, the id is kept as a pending identity.
                    identityContainer.pendingIdentity = PendingIdentity.of(userId)
                }
            }
            val plugins = amplitude.allPlugins()
            // Only Plugin instances get the AmplitudeTask pass; the later loop visits the whole
            // list.
            val userIdPlugins = ArrayList<Plugin>()
            for (item in plugins) {
                if (item is Plugin) {
                    userIdPlugins.add(item)
                }
            }
            for (plugin in userIdPlugins) {
                amplitude.applyToPlugin(plugin, AmplitudeTask(amplitude, 2))
            }
            val callback = PluginCallback(11)
            for (plugin in plugins as ArrayList<Plugin>) {
                amplitude.applyToPlugin(plugin, PluginCallbackWrapper(callback, 23))
            }
        }
        // Any account state with a non-null id reaches the crash reporter, on every emission,
        // whatever the analytics path decided.
        val accountUserId = account.userId()
        if (accountUserId != null) {
            val core = CrashReporter.getInstance().core
            (core.workers.common as WorkerQueue).submit(CrashReporterTask(20, core, accountUserId))
        }
    }

    override suspend fun emit(value: Any?) {
        val target = this.target
        when (kind) {
            0 -> {
                // Sets the active course property to the added course formatted as a language
                // pair.
                val event = value as AddedCourse
                ((target as ActiveCourseObserver).analytics as Analytics)
                    .setKeyValue("active_course", ComposeScreens3.formatLanguagePair(event.course))
            }
            1 -> syncUserId(value as AccountState)
            2 -> {
                // Any Number is truncated to Int, e.g. 7.9 becomes "7".
                val completedLessons = (value as Number).toInt()
                ((target as UserPropertiesObserver).analytics.invoke() as Analytics)
                    .setKeyValue("number_of_completed_lessons", completedLessons.toString())
            }
            3 -> {
                val enabled = value as Boolean
                val networkStateMonitor = target as NetworkStateMonitor
                val connectivityManager: ConnectivityManager = networkStateMonitor.connectivityManager
                if (enabled) {
                    // The registered flag means repeated true values register only once and launch
                    // debounced only on that first registration.
                    if (!networkStateMonitor.registered) {
                        connectivityManager.registerDefaultNetworkCallback(networkStateMonitor)
                        networkStateMonitor.registered = true
                        networkStateMonitor.scope.launch { networkStateMonitor.debounced() }
                    }
                } else if (networkStateMonitor.registered) {
                    // Unregistering only while registered avoids the IllegalArgumentException that
                    // ConnectivityManager throws for an unknown callback.
                    connectivityManager.unregisterNetworkCallback(networkStateMonitor)
                    networkStateMonitor.registered = false
                }
            }
            4 -> {
                // Active and trial subscriptions both report premium.
                val status = when (value as SubscriptionState) {
                    ActiveSubscription, TrialSubscription -> "premium"
                    FreeSubscription -> "free"
                }
                ((target as UserPropertiesObserver).analytics.invoke() as Analytics)
                    .setKeyValue("courses_subscription_status", status)
            }
            5 -> {
                val refresher = target as DataRefresher
                // The value is ignored; a refresh starts only when one isn't already running.
                if (refresher.state.currentValue() !is RefreshingState) {
                    refresher.refresh(true)
                }
            }
            6 -> {
                val event = value as BusEvent
                (target as EventBusImpl).dispatcher.dispatch(event)
            }
            // The target is a suspending handler, so emission waits until it returns.
            7 -> {
                val event = value as BusEvent
                (target as suspend (BusEvent) -> Any?).invoke(event)
            }
            // send may suspend until the channel accepts the element, holding up the upstream
            // flow.
            8 -> {
                // null values are sent as a marker object
                (target as ValueProducerImpl).channel.send(value ?: NullValue.MARKER)
            }
            9 -> {
                val change = value as LifecycleEventHolder
                // Only ON_CREATE is handled; other lifecycle events are ignored.
                when (change.event) {
                    LifecycleEvent.ON_CREATE -> {
                        val tracker = target as PushLifecycleTracker
                        // reports a push "opened" metric when the activity was started from a notification
                        runCatching {
                            // A null activity or missing extras reports nothing, and runCatching
                            // swallows any exception.
                            val activity = change.activity.get() as Activity?
                            val extras = activity?.intent?.extras
                            if (extras != null) {
                                val pushTracker = tracker.pushTracker
                                val deliveryId = extras.getString("CIO-Delivery-ID")
                                val deliveryToken = extras.getString("CIO-Delivery-Token")
                                // Both delivery extras must be present; tryEmit does not suspend,
                                // and its result is ignored.
                                if (deliveryId != null && deliveryToken != null) {
                                    (pushTracker.eventBus as EventBusImpl).eventFlow
                                        .tryEmit(PushMetricEvent(MetricEvent.Opened, deliveryId, deliveryToken))
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            10 -> {
                // e.g. an Int 1 becomes 1.0f.
                val progress = (value as Number).toFloat()
                (target as ProgressAnimator).progress.update(progress)
            }
            11 -> {
                val event = value as OnboardingEvent
                val activity = target as OnboardingActivity
                activity.viewModel.handleAction(OnboardingEventReceived(event))
            }
            12 -> {
                val config = value as ContentConfig
                val session = target as ContentSession
                // The config is stored first, and pendingReset is cleared before reset(), so one
                // request resets once; the new source then always loads in GENERAL scope.
                session.currentConfig = config
                if (session.pendingReset) {
                    session.pendingReset = false
                    session.reset()
                }
                session.load(config.source.id, LoadScope.GENERAL)
            }
            // Passes the value through unchanged, null included.
            13 -> (target as ValueSink).setValue(value)
            14 -> {
                // Uses visitorAnalytics, a separate provider from the one kinds 2 and 4 use.
                val visitorData = value as VisitorData
                ((target as UserPropertiesObserver).visitorAnalytics.invoke() as Analytics)
                    .setKeyValue("visitor_id", visitorData.visitorId)
            }
            else -> {
                // Every kind above 14 or below 0 lands here; false runs reconnect on the main
                // dispatcher and suspends until it finishes, while true does nothing.
                if (!(value as Boolean)) {
                    val coordinator = target as StoreCoordinator
                    withContext(Dispatchers.Main) { coordinator.reconnect() }
                }
            }
        }
    }
}
