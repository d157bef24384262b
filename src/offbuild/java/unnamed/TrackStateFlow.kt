/*
 * Suspend lambda that maps an incoming value to a flow and emits all of that flow's values into
 * the collector. caseIndex chooses one of three mappings: a track and progress pair, or one of two
 * mappings over a map of tracks. invoke makes a new instance holding the collector and value, then
 * runs invokeSuspend on it. label tracks the state machine: 0 means the first run, which builds
 * the flow and starts emitAll, and 1 means a resume after emitAll suspended, which only checks the
 * result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TrackStateFlow(arity: Int, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the first run, and set to 1 just before emitAll so that a resume takes the
     * finishing branch.
     */
    var label: Int = 0
    /**
     * Set only by invoke on the new instance; reading it before then throws.
     */
    lateinit var scope: FlowCollector4<Any?>
    /**
     * The value to map, also set by invoke. It is a Pair for case 0 and a Map for the other cases.
     */
    var data: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector4<Any?>
        val completion = p3 as Continuation<Any?>
        // The instance that receives invoke only acts as a factory. Each call runs on its own new
        // instance, so two collections do not share label, scope or data.
        val lambda = TrackStateFlow(3, completion, caseIndex)
        lambda.scope = collector
        lambda.data = p2
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 ->
                {
                    val state = this.label
                    // Any label other than 0 or 1 means resume came before invoke, which is an
                    // illegal state.
                    if (state != 0) {
                        if (state != 1) {
                            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resume the only work left is to rethrow a failed result from emitAll,
                        // then return Unit.
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val collector = this.scope
                        val entry = this.data as Pair<PublishedTrack?, ProgressState?>
                        val publication = entry.component1()
                        val progress = entry.component2()
                        val flow: CoroutineScope2<*>
                        // With no publication, the flow is built from the pair (false, progress)
                        // rather than from a muted state.
                        if (publication == null) {
                            val pair = false to progress
                            flow = FlowOperator(pair, 9)
                        } else {
                            // Reads the publication's muted property through a property reference,
                            // and the resulting flow is combined with progress.
                            val mutedFlow = SharedUiUtils.runWithThreadLocalFlag(PropertyGetterRef(0, publication, PublishedTrack::class.java, "muted", "getMuted()Z", 5))
                            flow = ChatFlowResult(13, mutedFlow, progress)
                        }
                        this.label = 1
                        // If emitAll suspends, the marker goes back to the caller, and a later
                        // resume enters at label 1.
                        if (Dispatchers4.emitAll(this, flow, collector) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return kotlin.Unit
                }
            1 ->
                {
                    val state = this.label
                    if (state != 0) {
                        if (state != 1) {
                            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val collector = this.scope
                        val publications = this.data as Map<String?, PublishedTrack?>
                        val flow: CoroutineScope2<*>
                        // An empty map still emits once, as a flow built over an empty list.
                        if (publications.isEmpty()) {
                            val list = emptyList<Any?>()
                            flow = FlowOperator(list, 9)
                        } else {
                            val iterable = publications.values
                            val colCap = CollectionUtils.collectionSizeOrDefault(iterable, 10)
                            val destination = ArrayList<CoroutineScope2<*>>(colCap)
                            // Each publication adds one flow over its track property, tagged with
                            // the publication itself and variant 0.
                            for (publication in iterable) {
                                val trackFlow = SharedUiUtils.runWithThreadLocalFlag(PropertyGetterRef(0, publication, PublishedTrack::class.java, "track", "getTrack()Lio/livekit/android/room/track/Track;", 6))
                                destination.add(PublicationTrackFlow(trackFlow, publication, 0))
                            }
                            val array = destination.toList().toTypedArray()
                            val flows = array
                            // Every per-publication flow goes in one array, so the combined flow
                            // tracks all of them at once.
                            flow = CombinedTrackFlow(flows, 0)
                        }
                        this.label = 1
                        if (Dispatchers4.emitAll(this, flow, collector) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return kotlin.Unit
                }
            else ->
                {
                    val state = this.label
                    if (state != 0) {
                        if (state != 1) {
                            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val collector = this.scope
                        val publications = this.data as Map<String?, PublishedTrack?>
                        val flow: CoroutineScope2<*>
                        if (publications.isEmpty()) {
                            val list = emptyList<Any?>()
                            flow = FlowOperator(list, 9)
                        } else {
                            val iterable = publications.values
                            val colCap = CollectionUtils.collectionSizeOrDefault(iterable, 10)
                            val destination = ArrayList<CoroutineScope2<*>>(colCap)
                            for (publication in iterable) {
                                // Same as case 1, except the track is read through BoundGetterRef
                                // and both the track flow and the combined flow get variant 1.
                                val trackFlow = SharedUiUtils.runWithThreadLocalFlag(BoundGetterRef(0, publication, PublishedTrack::class.java, "track", "getTrack()Lio/livekit/android/room/track/Track;", 15))
                                destination.add(PublicationTrackFlow(trackFlow, publication, 1))
                            }
                            val flows = destination.toList().toTypedArray()
                            flow = CombinedTrackFlow(flows, 1)
                        }
                        this.label = 1
                        if (Dispatchers4.emitAll(this, flow, collector) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return kotlin.Unit
                }
        }
    }
}
