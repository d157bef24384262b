/*
 * Runs one of many small callbacks, chosen by the integer `kind` given at construction, so that
 * they can be posted to executors and handlers as a plain `Runnable`. The two stored operands,
 * `first` and `second`, are cast in `run` to whatever the chosen kind expects. Some kinds chain
 * themselves: kind 8 posts a kind 9 runnable to the monitor's handler, and kind 10 posts a kind 11
 * to the relay's handler wrapper. Kinds 14–17 drive a socket session through its numeric states:
 * they send framed requests, parse incoming bytes and react to the connection opening. Other kinds
 * forward values to listeners, credential callbacks or result sinks.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.LongSparseArray

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import com.google.firebase.perf.metrics.AppStartTrace

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference

import kotlin.jvm.internal.Ref

import okhttp3.Response
import okhttp3.WebSocket

import zendesk.core.Callback

/**
 * A `kind` with no matching branch falls into the `else` branch, so the operands must match the
 * types that branch casts to.
 */
class TaskRunnable(kind: Int, first: Any?, second: Any?) : Runnable {

    val first: Any?
    val second: Any?
    val kind: Int

    /**
     * Builds the kind 17 task that runs when the socket opens. Only the listener and the response
     * are stored.
     */
    constructor(listener: SocketListener, response: Response?, error: Throwable?) : this(17, listener, response)

    init {
        this.first = first
        this.second = second
        this.kind = kind
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                ItemStoreUpdater.update(
                    this.first as ItemStore,
                    this.second as LongSparseArray<*>
                )
            }
            1 -> {
            val key: Int? = this.first as Int?
            val items = this.second as List<Any>
            // Items are handled only for keys that are tracked and not excluded. Once `batchCount`
            // has reached 5, the call clears the pending list and resets the count, without adding
            // its own items.
            if (!RecentItems.excludedKeys.contains(key)) {
                if (RecentItems.trackedKeys.contains(key)) {
                    if (RecentItems.batchCount >= 5) {
                        RecentItems.pendingItems().clear()
                        RecentItems.batchCount = 0
                    } else {
                        // New items go to the front of the pending list, so later batches come
                        // before earlier ones.
                        RecentItems.pendingItems().addAll(0, items)
                        RecentItems.batchCount += 1
                    }
                }
            }
            }
            2 -> {
                val trace = this.first as AppStartTrace
                val builder = this.second as MetricBuilder
                val metric = builder.build() as Metric
                val state: ProcessState = ProcessState.FOREGROUND_BACKGROUND
                // The built metric is logged together with the `FOREGROUND_BACKGROUND` process
                // state.
                trace.b.log(metric, state)
            }
            3 -> {
                val runner = this.first as GuardedRunner
                val task = this.second as GuardedTask
                (runner.trigger as Trigger).fire()
                val guard = runner.guard as Guard
                synchronized(guard.lock) {
                    guard.prepare()
                    task.run()
                }
            }
            4 -> {
                val events = this.first as SessionEvents
                val update = this.second as SessionUpdate
                // Wait for any holder of the update's monitor before notifying
                synchronized(update) {
                }
                (events.listener as SessionListener).onUpdate(update)
            }
            5 -> {
                val events = this.first as SessionEvents
                val event = this.second as SessionEvent
                (events.listener as SessionListener).onEvent(event)
            }
            6 -> {
                val events = this.first as SessionEvents
                val message = this.second as String
                (events.listener as SessionListener).onMessage(message)
            }
            7 -> {
                val events = this.first as SessionEvents
                val result = this.second as SessionResult
                (events.listener as SessionListener).onResult(result)
            }
            8 -> {
                val monitor = this.first as RoutingMonitor
                val routing = this.second as AudioRouting
                val routedDevice = routing.routedDevice
                // No follow-up is posted when the routing reports no device. Otherwise the device
                // is handed to a kind 9 task on the monitor's handler thread.
                if (routedDevice != null) {
                    (monitor.handler as Handler).post(TaskRunnable(9, monitor, routedDevice))
                }
            }
            9 -> {
                val monitor = this.first as RoutingMonitor
                val device = this.second as AudioDeviceInfo
                if (monitor.listener as RoutingListener? != null) {
                    val watcher = ((monitor.outputHolder as OutputHolder).output as AudioOutput).capabilityWatcher
                    // The device is stored before the update so that a later report of the same
                    // device is ignored.
                    if (watcher != null && !device.equals(watcher.routedDevice as AudioDeviceInfo?)) {
                        watcher.routedDevice = device
                        val context = watcher.context as Context
                        val attributes = watcher.attributes as OutputAttributes?
                        val devices = watcher.devices()
                        watcher.update(
                            AudioSupport.resolve(
                                context,
                                context.registerReceiver(
                                    null,
                                    IntentFilter("android.media.action.HDMI_AUDIO_PLUG")
                                ),
                                attributes,
                                device,
                                devices
                            )
                        )
                    }
                }
            }
            10 -> {
                val relay = this.first as StateRelay
                // The transform always replaces the relay's state here. Delivery of the new state
                // is posted only while the handler's looper thread is still alive.
                relay.state = (this.second as StateTransform).apply(relay.state)
                val o = relay.state
                val next = TaskRunnable(11, relay, o)
                val wrapper = relay.handlerWrapper as HandlerWrapper
                if (wrapper.handler.looper.thread.isAlive) {
                    wrapper.post(next as Runnable)
                }
            }
            11 -> {
                val relay = this.first as StateRelay
                val value = this.second
                // Only the task that brings `pendingCount` to zero delivers. With two queued
                // updates, the first decrement leaves 1 and delivers nothing, and the second
                // leaves 0 and delivers its value.
                relay.pendingCount--
                if (relay.pendingCount == 0) {
                    relay.deliver(value)
                }
            }
            12 -> {
                Callback.a(this.first as Callback<Any?>, this.second)
            }
            13 -> {
                val host = this.first as WorkHost
                val id = (this.second as UUID).toString()
                // The UUID is turned into its string form before work under that id is cancelled.
                AppUtils.cancelWork(host, id)
            }
            14 -> {
                val session = this.first as SocketSession
                val request = this.second as RequestMessage
                // These steps run only while the session is in state 3: the request leaves the
                // pending table and the session state is set again to 3.
                if (session.state == 3) {
                    session.pendingRequests.remove(request.id())
                    session.updateState(3, true)
                }
            }
            15 -> {
                val session = this.first as SocketSession
                val text = this.second as String

                if (session.state == 3) {
                    val payloadBuilder = PayloadMessage.newBuilder()
                    payloadBuilder.ensureMutable()
                    (payloadBuilder.instance as PayloadMessage).setText(text)
                    val payload = payloadBuilder.build() as PayloadMessage
                    val requestBuilder = RequestMessage.newBuilder()

                    // The counter is raised before use, so a counter of 4 gives this request id 5.
                    session.requestCounter++
                    val i = session.requestCounter

                    requestBuilder.ensureMutable()
                    (requestBuilder.instance as RequestMessage).setId(i)
                    requestBuilder.ensureMutable()
                    (requestBuilder.instance as RequestMessage).setPayload(payload)
                    val request = requestBuilder.build() as RequestMessage
                    val pending = PendingResult<RequestMessage>()
                    // The pending result is registered under the id before the frame is sent, so a
                    // reply for that id can find it. The two callbacks cover success (0) and
                    // failure (1).
                    session.pendingRequests.put(request.id(), pending)
                    val chained = pending.onSuccess(RequestCallback<RequestMessage>(session, request, 0))
                    chained.arm()
                    chained.onFailure(RequestCallback<RequestMessage>(session, request, 1))
                    val socket = session.socket as WebSocket
                    val bytes = SocketSession.encode(request)
                    val frame = ByteStrings.of(bytes)
                    socket.send(frame)
                }
            }
            16 -> {
                val listener = this.first as SocketListener
                val data = this.second as Bytes
                // Incoming bytes are handled only in states 2 and 3. Several messages may arrive
                // in one frame, so they are read back to back until the stream is empty.
                if (listener.session.state == 2 || listener.session.state == 3) {
                    val `in` = ByteArrayInputStream(data.toByteArray())

                    while (`in`.available() > 0) {
                        val message: ServerMessage = try {
                            ServerMessage.readFrom(`in`)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ErrorEvent(6, e)
                            // After a read or handling error, the session moves to state 2 with
                            // `false`, and the rest of the frame is not processed.
                            listener.session.updateState(2, false)
                            break
                        }

                        try {
                            listener.session.handleMessage(message)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            ErrorEvent(6, e)
                            listener.session.updateState(2, false)
                            break
                        }
                    }
                }
            }
            17 -> {
                val listener = this.first as SocketListener
                val response = this.second as Response?
                if (response != null) {
                    response.code()
                }
                // The session is moved to state 1 first, and `start` runs only if the session is
                // in state 2 afterwards.
                listener.session.updateState(1, true)
                if (listener.session.state == 2) {
                    listener.session.start()
                }
            }
            18 -> {
                val eventName = this.first as String
                val parameters = this.second as Bundle?
                if (!ErrorGuard.disabledClasses.contains(CloudBridge::class.java)) {
                    try {
                        val context = com.facebook.a0.a()
                        com.facebook.appevents.n(context, null).d(eventName, parameters)
                    } catch (e: Throwable) {
                        ErrorGuard.handle(CloudBridge::class.java, e)
                    }
                }
            }

            19 -> {
                val listeners = this.first as List<ValueListener>
                val source = this.second as ValueSource
                for (listener in listeners) {
                    // `source.value` is read again for each listener, so listeners can see
                    // different values if it changes meanwhile.
                    listener.onValue(source.value)
                }
            }
            20 -> {
                val core = this.first as ReportingCore
                val userId = this.second as String

                val metadata = core.controller.metadata
                // The id is cut to at most 1024 characters before it is compared or stored.
                val truncated = TextLimits.truncate(1024, userId)
                val ref = metadata.userIdRef as AtomicMarkableReference<String?>
                synchronized(ref) {
                    val current = (metadata.userIdRef as AtomicMarkableReference<String?>).reference

                    // Two nulls count as unchanged. In that case, or when the text matches, the
                    // task returns early and no background work is submitted.
                    val unchanged = if (truncated == null) {
                        current == null
                    } else {
                        truncated == current
                    }

                    if (unchanged) {
                        return
                    }

                    (metadata.userIdRef as AtomicMarkableReference<String?>).set(truncated, true)
                }

                ((metadata.workerHolder as WorkerHolder).worker as BackgroundWorker).submit(IndexedTask(metadata, 22))
            }
            21 -> {
                val core = this.first as ReportingCore
                val task = this.second as ReportTask
                core.process(task)
            }
            22 -> {
                val call = this.first as CredentialCall
                val ref = this.second as Ref.ObjectRef<*>

                // The error passed on is whatever value the shared reference holds when this task
                // runs.
                call.callback().onError(ref.element)
            }
            23 -> {
                val call = this.first as CredentialCall
                val error = this.second as CredentialError
                call.callback().onError(error)
            }
            24 -> {
                val call = this.first as CredentialCall
                val result = this.second as CredentialResult

                call.callback().onResult(result)
            }
            25 -> {
                (this.first as ResultSink).deliver(this.second)
            }
            26 -> {
                CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(
                    this.first as ResultSink,
                    this.second as Exception
                )
            }
            27 -> {
                CredentialProviderPlayServicesImpl.c(
                    this.first as ResultSink,
                    this.second as Ref.ObjectRef<*>
                )
            }
            28 -> {
                val loader = this.first as UriLoader
                val uri = this.second as Uri
                loader.loading = false
                // `loading` is cleared first. The load runs only if the requested URI still
                // matches the current one, or if a reload is forced.
                if (loader.requestedUri.equals(loader.state.currentUri) || loader.forceReload) {
                    loader.load(uri)
                }
            }
            else -> {
                (this.first as androidx.fragment.app.h).a(this.second as androidx.fragment.app.f0)
            }
        }
    }
}
