/*
 * One Runnable type carries nine kinds of work, chosen by taskType, in four untyped argument slots
 * that run casts back to each task's parameter types. The tasks send or fail socket requests, make
 * reflective client calls through proxies, forward load events, run traced blocks with state
 * updates, reschedule work, write cache updates and predict events. Callers must fill the slots
 * with the types the chosen branch expects, because a mismatch fails at the cast when run
 * executes.
 */
package unnamed

import android.os.Trace
import android.util.Pair
import androidx.work.impl.WorkDatabase
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.functions.Function0
import org.json.JSONObject

public class DispatchRunnable(
    @JvmField val taskType: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
) : Runnable {

    /**
     * Builds task type 1 with the Throwable in arg2 and the callback in arg3, which matches the
     * casts in run.
     */
    constructor(arg0: SocketClient, arg1: RequestMessage, arg3: ResponseCallback, arg2: Throwable) : this(1, arg0, arg1, arg2, arg3)

    // Dispatch method based on task type
    override fun run() {
        // Any taskType outside 0 to 7 falls through to the else branch.
        when (taskType) {
            0 -> performPreparedEncoderRequest(arg0 as SocketClient, arg1 as String, arg2 as ByteArray, arg3 as ResponseCallback)
            1 -> handleRequestFailure(arg0 as SocketClient, arg1 as RequestMessage, arg3 as ResponseCallback, arg2 as Throwable)
            2 -> executeBeginTransaction(arg0 as ReflectiveQueryClient, arg1 as Runnable, arg2 as QueryRequest, arg3 as ArrayList<*>)
            3 -> executeDeleteTransaction(arg0 as ReflectiveDetailsClient, arg1 as Runnable, arg2 as QueryRequest, arg3 as ArrayList<*>)
            4 -> handleSendResult(arg0 as LoadEventForwarder, arg1 as Pair<*, *>, arg2 as LoadInfo, arg3 as LoadData)
            5 -> executeAndLogWithMetric(arg1 as String, arg0 as Function0<*>, arg2 as StateHolder, arg3 as CompletionListener)
            6 -> finalizeBackgroundProcessing(arg0 as List<WorkScheduler>, arg1 as WorkReference, arg2 as WorkConfiguration, arg3 as WorkDatabase)
            7 -> applyPendingUpdates(arg0 as CacheStore, arg1 as String, arg2 as Map<*, *>, arg3 as List<*>)
            else -> schedulePersistAppEventsIfNeededAsync(
                arg0 as JSONObject,
                arg1 as String,
                arg2 as CacheSet,
                arg3 as String,
            )
        }
    }

    /**
     * Builds task type 5 with the trace name in arg1 and the block in arg0.
     */
    constructor(scheduler: TaskScheduler, arg1: String, arg0: Function0<*>, arg2: StateHolder, arg3: CompletionListener) : this(5, arg0, arg1, arg2, arg3)

    /**
     * Builds a payload holding a copy of the bytes and the name, then wraps it in a request whose
     * id is the client's pre-incremented counter. The pending call is registered under that id
     * before anything is sent.
     */
    private fun performPreparedEncoderRequest(client: SocketClient, string: String, bytes: ByteArray, callback: ResponseCallback) {
        val payloadBuilder = PayloadMessage.newBuilder()
        val data = ByteBlocks.copyFrom(bytes, 0, bytes.size)
        payloadBuilder.ensureMutable()
        (payloadBuilder.instance as PayloadMessage).setData(data)
        payloadBuilder.ensureMutable()
        (payloadBuilder.instance as PayloadMessage).setName(string)
        val payload = payloadBuilder.build() as PayloadMessage
        val requestBuilder = RequestMessage.newBuilder()
        val requestId = ++client.requestCounter
        requestBuilder.ensureMutable()
        (requestBuilder.instance as RequestMessage).setId(requestId)
        requestBuilder.ensureMutable()
        (requestBuilder.instance as RequestMessage).setPayload(payload)
        val request = requestBuilder.build() as RequestMessage
        val pendingCall = PendingCall()
        val chainedCall = pendingCall.addListener(RequestListener(client, request, callback))
        chainedCall.prepare()
        chainedCall.addCallback(RequestListener(client, request, callback))
        // Registering before sending lets a response or failure find the call by its id.
        client.pendingCalls.put(request.id(), pendingCall)
        // Unless the client state is 3, the request is queued by id. Otherwise it is encoded and
        // sent at once, and a send that returns false fails the pending call with an IOException.
        if (client.state != 3) {
            client.queuedRequests.put(request.id(), request)
        } else {
            val socket = client.webSocket
            val encoded = SocketClient.encode(request)
            if (!socket.send(ByteStrings.of(encoded))) {
                pendingCall.fail(IOException())
            }
        }
    }

    private fun handleRequestFailure(client: SocketClient, request: RequestMessage, callback: ResponseCallback, th: Throwable) {
        // The request is removed from the client before the callback sees the failure.
        client.remove(request)
        callback.onFailure(th)
    }

    private fun executeBeginTransaction(client: ReflectiveQueryClient, runnable: Runnable, request: QueryRequest, arrayList: ArrayList<*>) {
        // Does nothing once ErrorReporter has recorded a crash for ReflectiveQueryClient.
        if (ErrorReporter.crashedClasses.contains(ReflectiveQueryClient::class.java)) {
            return
        }
        try {
            val listenerClass = client.listenerClass
            // A proxy implementing the client's listener class routes callbacks to ProxyHandler in
            // mode 0 with the runnable. queryMethod is then invoked reflectively with the built
            // params and the proxy. Any throwable is reported, not rethrown.
            val proxy = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf<Class<*>>(listenerClass),
                ProxyHandler(client, runnable, 0),
            )
            val params = client.paramsFactory.create(request, arrayList)
            ObjectStrings.invokeMethod(
                client.clientClass,
                client.client(),
                client.queryMethod,
                params,
                proxy,
            )
        } catch (th: Throwable) {
            ErrorReporter.report(ReflectiveQueryClient::class.java, th)
        }
    }

    /**
     * Same flow as executeBeginTransaction, but with mode 1, the runnable wrapped in an array, and
     * a silent return when no params can be built.
     */
    private fun executeDeleteTransaction(client: ReflectiveDetailsClient, runnable: Runnable, request: QueryRequest, arrayList: ArrayList<*>) {
        if (ErrorReporter.crashedClasses.contains(ReflectiveDetailsClient::class.java)) {
            return
        }
        try {
            val listenerClass = client.listenerClass
            val proxy = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf<Class<*>>(listenerClass),
                ProxyHandler(client, arrayOf<Any>(runnable), 1),
            )
            val result = client.buildParams(request, arrayList) ?: return
            ObjectStrings.invokeMethod(
                client.clientClass,
                client.client(),
                client.queryMethod,
                result,
                proxy,
            )
        } catch (th: Throwable) {
            ErrorReporter.report(ReflectiveDetailsClient::class.java, th)
        }
    }

    private fun handleSendResult(
        forwarder: LoadEventForwarder,
        pair: Pair<*, *>,
        loadInfo: LoadInfo,
        loadData: LoadData,
    ) {
        // The pair carries the event's Int and PeriodId, which are unpacked for the owner's
        // listener.
        forwarder.owner.listener.onLoadEvent(pair.first as Int, pair.second as PeriodId, loadInfo, loadData)
    }

    private fun executeAndLogWithMetric(string: String, function0: Function0<*>, stateHolder: StateHolder, listener: CompletionListener) {
        // Trace state is read once, so endSection runs only when beginSection did.
        val booleanIsEnabled = Trace.isEnabled()
        try {
            if (booleanIsEnabled) {
                Trace.beginSection(TraceSections.sectionName(string))
            }
            // A failure in the block is recorded in stateHolder and passed to the listener rather
            // than rethrown. On success, SUCCESS goes to both.
            try {
                function0.invoke()
                val success = OperationStates.SUCCESS
                stateHolder.update(success)
                listener.onSuccess(success)
            } catch (th: Throwable) {
                stateHolder.update(FailedOperationState(th))
                listener.onFailure(th)
            }
        } finally {
            if (booleanIsEnabled) {
                Trace.endSection()
            }
        }
    }

    private fun finalizeBackgroundProcessing(list: List<WorkScheduler>, reference: WorkReference, configuration: WorkConfiguration, workDatabase: WorkDatabase) {
        // Cancels the work spec on every scheduler, then schedules again through WorkSchedulers
        // with the same list.
        for (scheduler in list) {
            scheduler.cancel(reference.workSpecId)
        }
        WorkSchedulers.schedule(configuration, workDatabase, list)
    }

    private fun applyPendingUpdates(cacheStore: CacheStore, string: String, map: Map<*, *>, list: List<*>) {
        val store = cacheStore.store as MetadataStore
        val atomicMarkableReference = cacheStore.reference as AtomicMarkableReference<*>
        // The markable reference's value is written only when it is non-null, and empty maps and
        // lists are skipped.
        if ((atomicMarkableReference.reference as String?) != null) {
            store.writeValue(string, atomicMarkableReference.reference as String)
        }
        if (!map.isEmpty()) {
            store.writeMap(string, map, false)
        }
        if (!list.isEmpty()) {
            store.writeList(string, list)
        }
    }

    private fun schedulePersistAppEventsIfNeededAsync(jSONObject: JSONObject, string: String, cacheSet: CacheSet, string2: String) {
        // Does nothing once a crash for CacheSet has been recorded.
        if (ErrorReporter.crashedClasses.contains(CacheSet::class.java)) {
            return
        }
        try {
            // Exceptions raised during prediction are dropped. The outer catch reports only other
            // throwables to ErrorReporter.
            try {
                val lowerCase = com.facebook.internal.p0.l(com.facebook.a0.a()).lowercase(Locale.getDefault())
                val features = FeatureBuilder.denseFeatures(lowerCase, jSONObject)
                val textFeature = FeatureBuilder.textFeature(string, cacheSet.screenName, lowerCase)
                // No prediction is made when dense features cannot be built.
                if (features != null) {
                    val predictions = EventPredictor.getSuggestedEventsPrediction(2, arrayOf(features), arrayOf(textFeature))
                    if (predictions != null) {
                        // The first prediction is recorded for string2 whatever its value, but
                        // only a value other than "other" is logged as a suggested event.
                        val prediction = predictions[0]
                        PredictionHistory.add(string2, prediction)
                        if (prediction != "other") {
                            SuggestedEventLogger.logSuggestedEvent(prediction, string, features)
                        }
                    }
                }
            } catch (unused: Exception) {
                // Prediction failures are ignored
            }
        } catch (th: Throwable) {
            ErrorReporter.report(CacheSet::class.java, th)
        }
    }
}
