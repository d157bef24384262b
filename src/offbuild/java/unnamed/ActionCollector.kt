/*
 * A single FlowCollector whose integer kind picks how each emitted value is handled, with payload
 * cast to whatever type that branch needs. Branches set analytics user properties, push a user id
 * into the analytics and crash-reporting cores, pair network-callback registration with
 * unregistration, forward SDK events, feed channels and state holders, and record push opens from
 * activity extras. The secondary constructor fixes kind 9 with a PushOpenTracker payload and
 * ignores its scope. A kind paired with the wrong payload or value type fails with
 * ClassCastException at the first cast in its branch.
 */
package unnamed

import android.app.Activity
import com.amplitude.core.platform.Plugin
import com.cyrirel.words.onboarding_presentation.OnboardingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActionCollector(
    val payload: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    // The scope is not used by this collector.
    constructor(scope: CoroutineScope, tracker: PushOpenTracker) : this(tracker, 9)

    /**
     * Sets the analytics user id from the item and separately hands the item's id to crash
     * reporting; payload must be AnalyticsClients.
     */
    suspend fun updateUserId(item: ListingItem) {
        // Only IdentifiedListingItem and ProvisionalListingItem supply a user id to analytics; any
        // other item clears it to null.
        val userId = if (item is IdentifiedListingItem || item is ProvisionalListingItem) item.userId() else null
        val client = (payload as AnalyticsClients).clientProvider.invoke() as AnalyticsClient
        val wrapper = client.wrapper as AnalyticsWrapper
        // Nothing in the analytics core changes when the id already matches, so repeated emissions
        // of the same user are cheap.
        if (wrapper.core.state.userId != userId) {
            val core = wrapper.core
            val identity = core.identity
            // Holding identity.lock keeps the write to current and the listener update together
            // for other code taking the same lock.
            synchronized(identity.lock) {
                (identity.current as MutableIdentity).userId = userId
                val listener = identity.listener as IdentityListener?
                if (listener != null) {
                    // The previous deviceId is kept, so only the user id part of the identity
                    // changes.
                    val previous = listener.identity()
                    listener.update(UserIdentity(userId, previous.deviceId), IdentityChange.Updated)
                } else {
                    // With no listener attached yet, the id is stored as pending instead of being
                    // dropped.
                    identity.pending = PendingIdentity.of(userId)
                }
            }
            val plugins = core.plugins()
            // Plugins are visited in two passes with different callbacks, the first only over
            // entries that are Plugin instances.
            for (plugin in plugins.filterIsInstance<Plugin>()) {
                core.applyToPlugin(plugin, CoreCallback(core, 2))
            }
            val callback = SimpleCallback(11)
            for (plugin in plugins) {
                core.applyToPlugin(plugin as Plugin, WrappedCallback(callback, 23))
            }
        }
        // Crash reporting reads item.userId() directly, not the filtered value above, so any item
        // type with a non-null id reaches it.
        val id = item.userId()
        if (id != null) {
            val crashCore = CrashReporter.getInstance().core
            (crashCore.workers.common as TaskQueue).submit(CoreTask(20, crashCore, id))
        }
    }

    /**
     * Dispatches on kind; kinds 0 to 14 have their own branch and every other value falls to the
     * last branch.
     */
    override suspend fun emit(procType: Any?) {
        when (kind) {
            0 -> {
                val course = procType as ActiveCourse
                val holder = payload as PreferencesRepository
                (holder.userProperties as UserPropertyTracker).setProperty("active_course", CourseNames.of(course.course))
            }
            1 -> updateUserId(procType as ListingItem)
            2 -> {
                // The number is truncated before being sent as text, so 3.7 is reported as "3".
                val seconds = (procType as Number).toInt()
                val holder = payload as AnalyticsTrackers
                holder.userTracker.invoke().setProperty("number_of_completed_lessons", seconds.toString())
            }
            3 -> {
                val isConnected = procType as Boolean
                val holder = payload as ActivityViewModelHolder
                val connectivityManager = holder.connectivityManager
                // The isRegistered flag keeps registration and unregistration paired, so repeated
                // true or false emissions are no-ops.
                if (isConnected) {
                    if (!holder.isRegistered) {
                        connectivityManager.registerDefaultNetworkCallback(holder)
                        holder.isRegistered = true
                        // The watcher task starts only on a fresh registration, not on every true
                        // emission.
                        holder.scope.launch(block = ConnectivityWatcherTask(holder, null, 2))
                    }
                } else {
                    if (holder.isRegistered) {
                        connectivityManager.unregisterNetworkCallback(holder)
                        holder.isRegistered = false
                    }
                }
            }
            4 -> {
                val s = procType as SubscriptionStatus
                // SubscriptionNone and SubscriptionActive both report "premium" and
                // SubscriptionTrial reports "free"; any other status calls Checks.fail and returns
                // without setting the property.
                val t = when {
                    s == SubscriptionNone || s == SubscriptionActive -> "premium"
                    s == SubscriptionTrial -> "free"
                    else -> {
                        Checks.fail()
                        return
                    }
                }
                val holder = payload as AnalyticsTrackers
                holder.userTracker.invoke().setProperty("courses_subscription_status", t)
            }
            5 -> {
                val source = payload as ResultSource
                // A load is started only when the source is not already Loading, so emissions
                // during a load do not start another one.
                if (source.status.current() !is Loading) {
                    source.load(true)
                }
            }
            6 -> {
                val handler = payload as EventHubImpl
                handler.handlers.dispatch(procType as SdkEvent)
            }
            7 -> {
                // The payload is invoked as a suspend function, so emit suspends until that
                // handler returns.
                val p = payload as suspend (SdkEvent) -> Unit
                p.invoke(procType as SdkEvent)
            }
            8 -> {
                val producer = payload as ValueProducer
                // A null value is sent as a placeholder object.
                (producer as ValueProducerImpl).channel.send(procType ?: NullSentinel.value)
            }
            9 -> {
                val lifecycleEvent = procType as LifecycleEvent
                // Only ON_CREATE events are examined; the activity is read through a reference and
                // may be null, which skips the rest.
                if (lifecycleEvent.state == LifecycleState.ON_CREATE) {
                    val holder = payload as PushOpenTracker
                    try {
                        val activity = lifecycleEvent.activityRef.get() as Activity?
                        activity?.intent?.extras?.let { extras ->
                            val sdk = holder.sdk
                            val deliveryId = extras.getString("CIO-Delivery-ID")
                            val deliveryToken = extras.getString("CIO-Delivery-Token")
                            // Both the delivery id and token must be present in the extras for an
                            // Opened metric to be queued.
                            if (deliveryId != null && deliveryToken != null) {
                                val eventHub = sdk.eventHub
                                (eventHub as EventHubImpl).queue.offer(
                                    MetricEvent(MetricType.Opened, deliveryId, deliveryToken)
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // Failures while reading the push extras are ignored.
                    }
                }
            }
            10 -> {
                val value = (procType as Number).toFloat()
                val h = payload as FloatStateHolder
                h.target.update(value)
            }
            11 -> {
                val data = procType as CourseUpdate
                val activity = payload as OnboardingActivity
                activity.viewModel().onEvent(CourseUpdated(data))
            }
            12 -> {
                // The snapshot is stored first, a pending reset is consumed once by clearing its
                // flag before reset runs, and then the new items are processed.
                val newSession = procType as SessionSnapshot
                val holder = payload as SessionController
                holder.snapshot = newSession
                if (holder.resetPending) {
                    holder.resetPending = false
                    holder.reset()
                }
                holder.process(newSession.data.items, RefreshReason.GENERAL)
            }
            13 -> {
                val holder = payload as ValueSink
                holder.setValue(procType)
            }
            14 -> {
                val linkKey = (procType as LinkKey).value
                val holder = payload as AnalyticsTrackers
                holder.visitorTracker.invoke().setProperty("visitor_id", linkKey)
            }
            else -> {
                // Reached for any kind outside 0 to 14; a false value runs the UI task on the main
                // dispatcher and true does nothing.
                if (!(procType as Boolean)) {
                    withContext(Dispatchers.Main, UiTask(9, null, payload as NotificationSource))
                }
            }
        }
    }
}
