/*
 * A suspend function object whose invoke runs one of many unrelated coroutine tasks, picked by the
 * integer kind and fed by the captured target and arg values plus the call-time receiver. The
 * tasks include uploading progress records, refreshing session, paywall and status state, WebRTC
 * statistics and session-description calls, and collecting flows into collectors. Most branches
 * cast target and arg to the types that kind expects, so the constructor values and the kind must
 * agree or a ClassCastException follows. Kind 27 builds a kind-26 instance of this class and runs
 * it on the IO dispatcher.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RTCStatsReport
import livekit.org.webrtc.SessionDescription

/**
 * Suspend block whose work is selected by [kind]; [target] and [arg] are the captured values.
 */
class DispatchingSuspendLambda2(
    private val target: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Builds an instance with no target; only branches that never read target, or that check it
     * for null as kind 25 does, can use it.
     */
    constructor(kind: Int, arg: Any?) : this(null, arg, kind)

    /**
     * Only kinds 7, 8 and 27 read receiver; every other branch ignores it, and branches that
     * return Unit explicitly give the caller nothing more.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as RequestSender).send(arg as SendRequest)
                Unit
            }
            1 -> {
                val syncer = arg as ProgressSyncer
                val dtos = (target as List<*>).map { item ->
                    val record = item as ProgressRecord
                    // The when has no else branch, so it lists every status; a new status would
                    // have to be mapped here before this compiles.
                    val status = when (record.status) {
                        InProgressStatus -> ProgressStatusDto.PROGRESS
                        LearnedStatus -> ProgressStatusDto.LEARNED
                    }
                    ProgressRecordDto(
                        record.id,
                        record.key,
                        record.createdAt,
                        record.updatedAt.toEpochMillis(),
                        status.value,
                        ProgressStats(record.lastTime, record.count),
                        record.extra?.let { ProgressMappers.toExtraDto(it).id },
                    )
                }
                // Pending records are dropped only after a successful upload
                syncer.api.upload(dtos).onSuccess { syncer.pendingRecords.clear() }
            }
            2 -> {
                val viewModel = arg as SessionViewModel
                val state = viewModel.state
                val result = viewModel.loader.load()
                // The error phase is set only when the load failed and the session is not already
                // closed, so a closed session is not moved back into an error state.
                if (result.exceptionOrNull() != null && state.value.phase != ClosedPhase) {
                    viewModel.updateState(state.value.copy(phase = ErrorPhase))
                }
                Unit
            }
            // Waits three seconds, sets the captured bob value to true, and only then runs the
            // captured callback, so the callback always sees the updated value.
            3 -> {
                delay(3.seconds)
                (arg as bob).setValue(true)
                (target as Function0<*>).invoke()
                Unit
            }
            // Suspends until the flow built from the provider completes, passing each value to the
            // collector.
            4 -> {
                wq0.P(CapturingProvider(target, 10)).collect(CapturingCollector(arg, 25))
            }
            5 -> {
                val callback = arg as StatsCallback
                // The cast to Unit? gives null both when t is null and when the call returns null;
                // either way the callback below still receives a report.
                val delivered = (target as io.livekit.android.room.a).t?.i(CapturingSuspendLambda(8, null, callback)) as Unit?
                // No transport: answer with an empty report
                if (delivered == null) {
                    callback.onStatsDelivered(RTCStatsReport(0L, emptyMap()))
                }
                Unit
            }
            6 -> {
                val callback = arg as StatsCallback
                val delivered = (target as io.livekit.android.room.a).u?.i(CapturingSuspendLambda(9, null, callback)) as Unit?
                // No transport: answer with an empty report
                if (delivered == null) {
                    callback.onStatsDelivered(RTCStatsReport(0L, emptyMap()))
                }
                Unit
            }
            // Hands the session description and an observer to the peer connection, then suspends
            // until the observer reports the outcome; that outcome is the result.
            7 -> {
                val observer = AwaitingSdpObserver(3)
                (receiver as PeerConnection).r(observer, arg as SessionDescription)
                observer.await()
            }
            8 -> {
                val scope = receiver as CoroutineScope
                val room = arg as io.livekit.android.room.a
                // The first coroutine is launched only when G is true and the second always, and
                // joinAll makes this branch finish only once every launched job has ended.
                listOfNotNull(
                    if (room.G) scope.launch(block = RoomSuspendLambda(room, null, 0)) else null,
                    scope.launch(block = RoomSuspendLambda(room, null, 1)),
                ).joinAll()
                Unit
            }
            // Returns null when t is null, otherwise the result of i cast to Unit?.
            9 -> {
                (target as io.livekit.android.room.a).t?.i(CapturingSuspendLambda(10, null, arg)) as Unit?
            }
            10 -> {
                (target as io.livekit.android.room.a).t?.i(ArgumentSuspendLambda(24, null, arg)) as Unit?
            }
            // Kinds 11, 13, 15, 17 and 20 each turn the state's product ids into a set, which
            // drops duplicates, and ask the repository to load them with the same true and null
            // arguments.
            11 -> {
                val repository = (target as PaywallViewModel).productsRepository
                repository.loadProducts((arg as PaywallState).productIds.toSet(), true, null)
                Unit
            }
            12 -> {
                val fallback = NotAvailableStatus
                val sink = arg as StatusEventSink
                // A failed result skips onSuccess and is handled by the exception check below, so
                // exactly one event is sent per fetch.
                val result = ((target as StatusSourceProvider).invoke() as StatusSource).fetch()
                result.onSuccess { outcome ->
                    if (outcome is FetchSuccess) {
                        sink.send(StatusEvent(AvailableStatus(outcome.value)))
                    } else {
                        sink.send(StatusEvent(fallback))
                    }
                }
                // A network failure gets its own status; any other exception gets the same
                // not-available status as an unsuccessful outcome.
                result.exceptionOrNull()?.let { error ->
                    sink.send(StatusEvent(if (error is NetworkException) NetworkErrorStatus else fallback))
                }
                Unit
            }
            13 -> {
                val repository = (target as SolidV1PaywallViewModel).productsRepository
                repository.loadProducts((arg as SolidV1PaywallState).productIds.toSet(), true, null)
                Unit
            }
            14 -> {
                val loader = arg as SolidV1PaywallConfigLoader
                // Kinds 14, 16, 18 and 21 read one asset file, decode it into a paywall config,
                // and wrap any failure in Result.failure; only the asset name and loader type
                // differ.
                try {
                    Result.success(
                        loader.assetReader.readText("rabbit_subs_solid_v1_config.json")
                            .map { json -> loader.parser.decode(json, PaywallConfig.serializer()) }
                            .getOrThrow()
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops
                    // instead of returning a failed Result.
                    throw e
                } catch (t: Throwable) {
                    Result.failure(t)
                }
            }
            15 -> {
                val repository = (target as V1PaywallViewModel).productsRepository
                repository.loadProducts((arg as V1PaywallState).productIds.toSet(), true, null)
                Unit
            }
            16 -> {
                val loader = arg as V1PaywallConfigLoader
                try {
                    Result.success(
                        loader.assetReader.readText("rabbit_subs_v1_config.json")
                            .map { json -> loader.parser.decode(json, PaywallConfig.serializer()) }
                            .getOrThrow()
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    Result.failure(t)
                }
            }
            17 -> {
                val repository = (target as V2PaywallViewModel).productsRepository
                repository.loadProducts((arg as V2PaywallState).productIds.toSet(), true, null)
                Unit
            }
            18 -> {
                val loader = arg as V2PaywallConfigLoader
                try {
                    Result.success(
                        loader.assetReader.readText("rabbit_subs_v2_config.json")
                            .map { json -> loader.parser.decode(json, PaywallConfig.serializer()) }
                            .getOrThrow()
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    Result.failure(t)
                }
            }
            // Kinds 19, 22, 23 and 24 suspend for as long as the source flow runs, handing each
            // value to a collector built around arg.
            19 -> {
                val nodeForState = (target as EventHub).events
                nodeForState.flow.collect(HubObserverCollector(arg as HubObserver))
            }
            20 -> {
                val repository = (target as V3PaywallViewModel).productsRepository
                repository.loadProducts((arg as V3PaywallState).productIds.toSet(), true, null)
                Unit
            }
            21 -> {
                val loader = arg as V3PaywallConfigLoader
                try {
                    Result.success(
                        loader.assetReader.readText("rabbit_subs_v3_config.json")
                            .map { json -> loader.parser.decode(json, PaywallConfig.serializer()) }
                            .getOrThrow()
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    Result.failure(t)
                }
            }
            22 -> {
                val nodeForState = (target as EventRelay).events
                nodeForState.flow.collect(ModeCollector(arg as ModeController, 0))
            }
            23 -> {
                val nodeForState = (target as EventHub).events
                nodeForState.flow.collect(ModeCollector(arg as ModeController, 2))
            }
            24 -> {
                val flow1 = (target as UpdatesSource).updates
                flow1.collect(UpdatesCollector(arg as UpdatesListener, 2))
                Unit
            }
            25 -> {
                val state = arg as bob
                // A null target sets the state to null instead of starting the collection below.
                if (target == null) {
                    state.setValue(null)
                } else {
                    x54.i(wq0.P(CapturingProvider(target, 12)), CapturingSuspendLambda(16, null, state))
                }
                Unit
            }
            // Runs the delete on the repository's data source; kind 27 starts this kind on the IO
            // dispatcher.
            26 -> {
                (target as ItemRepository).dataSource.delete(arg as String)
                Unit
            }
            27 -> {
                val context = arg as UserActionViewModel
                // The when covers each action type with no else branch, so a new action type must
                // be handled here.
                when (val action = receiver as UserAction) {
                    ReloadAction -> context.reload()
                    is ReportAction -> {
                        val data = action.data
                        context.reporter.report(arrayOf<ReportEvent>(ValueReportEvent(data.name, data.value)))
                    }
                    is DeleteAction -> {
                        val repository = context.repository
                        val id = action.item.id
                        // The delete runs on the IO dispatcher and this coroutine waits for it, so
                        // reload sees the data after the item is gone.
                        withContext(Dispatchers.IO, DispatchingSuspendLambda2(repository, id, 26))
                        context.reload()
                    }
                    ResetAction -> context.reset()
                }
                Unit
            }
            // Suspends in emit until the actions flow accepts the action.
            28 -> {
                (target as UserActionViewModel).actions.emit(arg as UserAction)
                Unit
            }
            else -> {
                // Any kind not listed above ends up here, including out-of-range values, so a
                // wrong kind fails only when the cast to SessionHolder fails.
                val sessionState = (target as SessionHolder).session.state as SessionFlowState
                sessionState.flow.collect(CapturingCollector(arg, 26))
            }
        }
    }
}
