/*
 * Runs one of 29 small suspend bodies, chosen by caseIndex, each working on a receiver and a
 * payload held on the instance. A caller invokes it with two arguments: invoke builds a fresh copy
 * through create and runs that copy's invokeSuspend with Unit, so the instance it is called on is
 * not changed. For some cases create takes the first invoke argument as the copy's receiver, and
 * for the rest it keeps this instance's receiver and ignores that argument. Most bodies act and
 * return Unit, while others return a value such as an encoded payload, a pair, a looked-up session
 * or a started job.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.glance.session.SessionWorker
import androidx.media3.exoplayer.ExoPlayer
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection
import java.util.concurrent.CancellationException

/**
 * Suspend lambda whose body is chosen by [caseIndex]; [receiver] and [payload] carry its inputs.
 */
@Suppress("UNCHECKED_CAST")
class SwitchedSuspendTask(
    @JvmField val caseIndex: Int,
    completion: Continuation<Any?>?,
    @JvmField val payload: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set after construction, either by the secondary constructor or by create from the first
     * invoke argument; each case casts it to its own type, so a mismatch fails with
     * ClassCastException only when the body runs.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Parameter order differs from the primary constructor: receiver first, payload second,
     * caseIndex last; create uses this form for the cases whose receiver is carried over from this
     * instance.
     */
    constructor(
        receiver: Any?,
        arg1: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, completion, arg1) {
        this.receiver = receiver
    }

    /**
     * Copies this task for a new run, casting the payload (and, where carried over, the receiver)
     * to the case's type. Cases 3, 8, 9, 10, 16, 17, 18, 22, 23, 25, 26 and the fallback take
     * value as the new receiver; the other cases keep this instance's receiver and ignore value.
     * For example, case 8 called with a PeerConnection p gives a copy whose receiver is p and
     * whose payload is the same PeerUpdate.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val arg = payload
        val continuation = completion as Continuation<Any?>
        // Any caseIndex not in 0..27, negative ones included, reaches the last branch, which
        // builds a copy with caseIndex 28, so every unknown index runs the audio download body.
        return when (caseIndex) {
            0 -> SwitchedSuspendTask(receiver as EventReceiver?, arg as SourceEvent?, continuation, 0)
            1 -> SwitchedSuspendTask(receiver as ExoPlayer?, arg as String?, continuation, 1)
            2 -> SwitchedSuspendTask(receiver as View?, arg as Function2<*, *, *>?, continuation, 2)
            // The Pair passed to invoke becomes the receiver, which case 3's body destructures
            // into two strings.
            3 -> SwitchedSuspendTask(3, continuation, arg as ConnectionController?).also { it.receiver = value }
            4 -> SwitchedSuspendTask(receiver as CallbackRegistry?, arg as StateCallback?, continuation, 4)
            5 -> SwitchedSuspendTask(receiver as CallbackRegistry?, arg as FrameCallback?, continuation, 5)
            6 -> SwitchedSuspendTask(receiver as CallbackRegistry?, arg as MetricCallback?, continuation, 6)
            7 -> SwitchedSuspendTask(receiver as Function1<*, *>?, arg as WheelState?, continuation, 7)
            8 -> SwitchedSuspendTask(8, continuation, arg as PeerUpdate?).also { it.receiver = value }
            9 -> SwitchedSuspendTask(9, continuation, arg as PeerUpdate?).also { it.receiver = value }
            10 -> SwitchedSuspendTask(10, continuation, arg as MediaStreamTrack?).also { it.receiver = value }
            11 -> SwitchedSuspendTask(receiver as RestoreState?, arg as OverviewModel?, continuation, 11)
            12 -> SwitchedSuspendTask(receiver as RestoreState?, arg as DetailModel?, continuation, 12)
            13 -> SwitchedSuspendTask(receiver as RestoreState?, arg as ListModel?, continuation, 13)
            14 -> SwitchedSuspendTask(receiver as RestoreState?, arg as EditorModel?, continuation, 14)
            15 -> SwitchedSuspendTask(receiver as PayloadEncoder?, arg as PayloadData?, continuation, 15)
            16 -> SwitchedSuspendTask(16, continuation, arg as MutableState<*>?).also { it.receiver = value }
            17 -> SwitchedSuspendTask(17, continuation, arg as DecoderSource?).also { it.receiver = value }
            18 -> SwitchedSuspendTask(18, continuation, arg as SessionWorker?).also { it.receiver = value }
            19 -> SwitchedSuspendTask(receiver as RegistryEntry?, arg as EntryTarget?, continuation, 19)
            20 -> SwitchedSuspendTask(receiver as RestoreState?, arg as SummaryModel?, continuation, 20)
            21 -> SwitchedSuspendTask(receiver as SwipeStack?, arg as SwipeDirection?, continuation, 21)
            22 -> SwitchedSuspendTask(22, continuation, arg as ViewModelState?).also { it.receiver = value }
            23 -> SwitchedSuspendTask(23, continuation, arg as InstantValue?).also { it.receiver = value }
            24 -> SwitchedSuspendTask(receiver as FeatureSource?, arg as FeatureRepository?, continuation, 24)
            25 -> SwitchedSuspendTask(25, continuation, arg as Map<*, *>?).also { it.receiver = value }
            26 -> SwitchedSuspendTask(26, continuation, arg as SettingsViewModel?).also { it.receiver = value }
            27 -> SwitchedSuspendTask(receiver as View?, arg as MutableState<*>?, continuation, 27)
            else -> SwitchedSuspendTask(28, continuation, arg as AudioDownloader?).also { it.receiver = value }
        }
    }

    /**
     * Each branch casts p1 to a nullable type, so null passes here, but a case that later casts
     * its receiver to a non-null type then throws inside the body. The copy from create runs at
     * once with Unit as its resumed result, and whatever that run returns is returned from invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        1 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        2 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        3 -> (create(p1 as Pair<*, *>?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        4 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        5 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        6 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        7 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        8 -> (create(p1 as PeerConnection?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        9 -> (create(p1 as PeerConnection?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        10 -> (create(p1 as PeerConnection?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        11 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        12 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        13 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        14 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        15 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        16 -> (create(p1 as SelectedEntry?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        17 -> (create(p1 as List<*>?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        18 -> (create(p1 as SessionRegistry?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        19 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        20 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        21 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        22 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        23 -> (create(p1 as PreferenceEditor?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        24 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        25 -> (create(p1 as PreferenceEditor?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        26 -> (create(p1 as VisibilitySettings?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        27 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
        else -> (create(p1 as AudioTrackInfo?, p2 as Continuation<*>) as SwitchedSuspendTask).invokeSuspend(Unit)
    }

    /**
     * Every branch checks result with ResultChecks.throwOnFailure before its work; in cases 3, 21,
     * 22, 23, 26 and the fallback a receiver or payload cast comes first, so a wrong type throws
     * ClassCastException before the result is checked.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val arg = payload
        when (caseIndex) {
            0 -> {
                // Wraps the source event's payload in a ForwardedEvent and dispatches it to the
                // receiver.
                ResultChecks.throwOnFailure(result)
                (receiver as EventReceiver).dispatch(ForwardedEvent((arg as SourceEventData).payload))
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // Builds a media item from the payload string taken as a URI, calls D on the
                // player with it and then calls x; the receiver has to be an ExoPlayerImpl for the
                // cast to succeed.
                val exoPlayer: ExoPlayer = receiver as ExoPlayer
                val mediaItem = MediaItem.fromUri(arg as String)
                val player = exoPlayer as ExoPlayerImpl
                player.D(mediaItem)
                player.x()
            }
            2 -> {
                ResultChecks.throwOnFailure(result)

                val view: View = receiver as View
                // Only a Player stored in the view's tag leads to any work; any other tag, or
                // none, is left untouched. When one is present, the handler gets the player and
                // the view only if command 27 is available, but the tag is cleared either way, so
                // a later run finds no Player and does nothing.
                val callback = view.tag as? Player
                if (callback != null) {
                    val handler = arg as Function2<Any?, Any?, Any?>
                    if ((callback as ExoPlayerImpl).isCommandAvailable(27)) {
                        handler.invoke(callback, view)
                    }
                    view.tag = null
                }
            }

            3 -> {
                // The two strings from the receiver pair go with the controller into a
                // ConnectionTask started with async in the controller's scope, and this case
                // returns what async returns rather than Unit.
                val (first, second) = receiver as Pair<String, String>
                ResultChecks.throwOnFailure(result)
                val controller = arg as ConnectionController
                return CoroutineLaunchers.async(
                    controller.scope,
                    null,
                    ConnectionTask(controller, first, second, null, 23),
                    3,
                )
            }
            // Cases 4 to 6 each add the payload callback to the registry's matching list: state,
            // frame or metric callbacks.
            4 -> {
                ResultChecks.throwOnFailure(result)
                (receiver as CallbackRegistry).stateCallbacks.add(arg as StateCallback)
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                (receiver as CallbackRegistry).frameCallbacks.add(arg as FrameCallback)
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                (receiver as CallbackRegistry).metricCallbacks.add(arg as MetricCallback)
            }
            7 -> {
                ResultChecks.throwOnFailure(result)
                // Reports the wheel's current min and max bounds to the receiver function as a
                // RangeSelected holding a WheelRange.
                val bounds = (arg as WheelStateImpl).bounds
                (receiver as Function1<Any?, Any?>).invoke(
                    RangeSelected(
                        WheelRange(bounds.min, bounds.max),
                    ),
                )
            }
            // Cases 8 and 9 have the same body: each passes the PeerUpdate payload to the
            // connection's l.
            8 -> {
                ResultChecks.throwOnFailure(result)
                (receiver as PeerConnection).l(arg as PeerUpdate)
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                (receiver as PeerConnection).l(arg as PeerUpdate)
            }
            // Removes from the connection every sender whose track is non-null and gives the same
            // e() value as the payload track; senders with no track are skipped.
            10 -> {
                ResultChecks.throwOnFailure(result)
                (receiver as PeerConnection).senders.forEach { sender ->
                    val track = sender.b
                    if (track != null && track.e() == (arg as MediaStreamTrack).e()) {
                        (receiver as PeerConnection).removeTrack(sender)
                    }
                }
            }
            // Cases 11 to 14 and 20 send the model its start event only when the RestoreState
            // reports it is not restored, so a restored screen is not started a second time.
            11 -> {
                ResultChecks.throwOnFailure(result)
                if (!(receiver as RestoreState).isRestored()) {
                    (arg as OverviewModel).onEvent(OverviewStarted.INSTANCE)
                }
            }
            12 -> {
                ResultChecks.throwOnFailure(result)
                if (!(receiver as RestoreState).isRestored()) {
                    (arg as DetailModel).onEvent(DetailStarted.INSTANCE)
                }
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                if (!(receiver as RestoreState).isRestored()) {
                    (arg as ListModel).onEvent(ListStarted.INSTANCE)
                }
            }
            14 -> {
                ResultChecks.throwOnFailure(result)
                if (!(receiver as RestoreState).isRestored()) {
                    (arg as EditorModel).onEvent(EditorStarted.INSTANCE)
                }
            }
            // Returns the payload encoded with the receiver's format and PayloadData's serializer,
            // ending the run with that value instead of Unit.
            15 -> {
                ResultChecks.throwOnFailure(result)
                with(receiver as PayloadEncoder) {
                    return format.encode(PayloadData.serializer(), arg as PayloadData)
                }
            }
            16 -> {
                ResultChecks.throwOnFailure(result)
                // Stores the entry from invoke's first argument in the state; a null entry clears
                // the selection.
                with(arg as MutableState<SelectedEntry?>) {
                    value = receiver as SelectedEntry?
                }
            }
            17 -> {
                ResultChecks.throwOnFailure(result)
                // Returns a Pair with the decoder source first and the receiver list second; for
                // example, invoking with listOf(a, b) on payload s returns (s, [a, b]).
                val decoders = receiver as List<*>
                return (arg as DecoderSource) to decoders
            }
            18 -> {
                ResultChecks.throwOnFailure(result)
                // Looks the worker's k up in the registry's sessions and returns the session
                // found, or null when nothing is stored under that key.
                val registry = receiver as SessionRegistry
                val key = (arg as SessionWorker).k
                return registry.sessions.get(key) as WidgetSession?
            }
            19 -> {
                ResultChecks.throwOnFailure(result)
                // Drops the entry's key from its owner's map once the entry has no items left; an
                // entry that still has items stays registered.
                val data = receiver as RegistryEntry
                if (data.entries().isEmpty()) {
                    data.owner.entriesByKey.remove(data.key)
                }
            }
            20 -> {
                ResultChecks.throwOnFailure(result)
                if (!(receiver as RestoreState).isRestored()) {
                    (arg as SummaryModel).onEvent(SummaryStarted.INSTANCE)
                }
            }
            21 -> {
                val e = arg as SwipeDirection
                ResultChecks.throwOnFailure(result)
                val videoGroups = receiver as SwipeStack
                val surfaces = videoGroups.items
                val group = surfaces.firstOrNull()

                // A busy top card makes the swipe a no-op: the run returns at once, leaving the
                // stack, the swipe count and the drag offsets unchanged.
                if (group != null && group.isBusy()) {
                    return Unit
                }

                // The same first card as group; the animations below run in that card's own scope.
                val currentSurface: SwipeCard? = surfaces.firstOrNull()

                val p = ResetSwipe.INSTANCE
                if (currentSurface != null) {
                    val n = currentSurface.scope
                    // ResetSwipe starts two reset animations on the top card, while any other
                    // direction starts two swipe animations toward that direction and then takes
                    // the card off the stack below.
                    if (e == p) {
                        CoroutineLaunchers.launch(n, null, null, CardResetAnimation(currentSurface, null, 0), 3)
                        CoroutineLaunchers.launch(n, null, null, CardResetAnimation(currentSurface, null, 1), 3)
                    } else {
                        CoroutineLaunchers.launch(n, null, null, CardSwipeAnimation(currentSurface, e, null, 0), 3)
                        CoroutineLaunchers.launch(n, null, null, CardSwipeAnimation(currentSurface, e, null, 1), 3)
                    }
                }
                if (e != p) {
                    // Removal happens after those launches, so the removed card still plays its
                    // swipe animations while the remaining cards move up one index; the loop then
                    // retargets each of them to the offset and size for its new index.
                    surfaces.removeFirstOrNull()
                    val size = surfaces.size
                    for (index in 0 until size) {
                        val targetSurface = surfaces[index]
                        val top = videoGroups.offsetAt(index)
                        val n = targetSurface.scope
                        CoroutineLaunchers.launch(n, null, null, CardMoveAnimation(targetSurface, top, null, 4), 3)
                        CoroutineLaunchers.launch(n, null, null, CardMoveAnimation(targetSurface, top, null, 5), 3)

                        val left = videoGroups.sizeAt(index)
                        CoroutineLaunchers.launch(n, null, null, CardMoveAnimation(targetSurface, left, null, 0), 3)
                        CoroutineLaunchers.launch(n, null, null, CardMoveAnimation(targetSurface, left, null, 1), 3)

                        // Index 0 gets 1, indices from 1 up to visibleCount get 0.5 and later ones
                        // 0; with visibleCount 2, indices 0 to 3 get 1, 0.5, 0.5 and 0.
                        val leftVolume = if (index == 0) 1F else if (index > videoGroups.visibleCount) 0F else 0.5F
                        CoroutineLaunchers.launch(n, null, null, CardFloatAnimation(targetSurface, leftVolume, null, 0), 3)
                        // The first two cards get 1 and every other card 0, regardless of
                        // visibleCount.
                        val rightVolume = if (index == 0 || index == 1) 1F else 0F
                        CoroutineLaunchers.launch(n, null, null, CardFloatAnimation(targetSurface, rightVolume, null, 1), 3)
                    }
                    // The callback sees the count before it is incremented, so the first swipe
                    // reports 0.
                    videoGroups.onSwiped.invoke(videoGroups.swipeCount, e)
                    videoGroups.swipeCount++
                }
                // Reached after both a reset and a swipe, but not after the busy early return,
                // putting the drag back to the origin.
                videoGroups.dragOffsetX = 0F
                videoGroups.dragOffsetY = 0F
            }
            // Launches two ViewModelStateTask jobs in the receiver scope and returns only what the
            // second launch returns.
            22 -> {
                val viewModelState = arg as ViewModelState
                ResultChecks.throwOnFailure(result)
                with(receiver as CoroutineScope) {
                    CoroutineLaunchers.launch(this, null, null, ViewModelStateTask(viewModelState, null, 2), 3)
                    return CoroutineLaunchers.launch(this, null, null, ViewModelStateTask(viewModelState, null, 3), 3)
                }
            }
            // Saves the instant as epoch milliseconds under SavedKeys.timestamp in the preference
            // editor.
            23 -> {
                val editor = receiver as PreferenceEditor
                ResultChecks.throwOnFailure(result)
                editor.putLong(SavedKeys.timestamp, (arg as InstantValue).toEpochMillis())
            }
            24 -> {
                ResultChecks.throwOnFailure(result)
                val scope = receiver as FeatureSource
                val repository = (arg as FeatureRepository).store
                // A failure while building the snapshot or updating the state is caught and
                // returned as a ResultFailure inside a Result, and success returns Unit inside a
                // Result; a CancellationException is rethrown instead, so cancelling the coroutine
                // is not turned into an ordinary failure value.
                val outcome: Any = try {
                    val snapshot = FeatureMapper.toSnapshot(scope, repository.config())
                    StateUpdates.update(repository.state, false, true, FeatureStoreUpdate(repository, snapshot, 0))
                    Unit
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (failure: Throwable) {
                    ResultFailure(failure)
                }
                return Result(outcome)
            }
            25 -> {
                val editor = receiver as PreferenceEditor
                ResultChecks.throwOnFailure(result)
                val map = arg as Map<String, String>
                // Writes each map entry as a string preference under a key made from its name; an
                // empty map writes nothing.
                for ((key, value) in map) {
                    val k = PreferenceKeys.stringKey(key)
                    editor.putString(k, value)
                }
            }
            26 -> {
                val visibilitySettings = receiver as VisibilitySettings
                ResultChecks.throwOnFailure(result)
                val viewModel = arg as SettingsViewModel
                // Starts a SettingsTask in the view model's scope, using the visibility settings
                // from invoke's first argument, and returns what launch returns.
                return CoroutineLaunchers.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    SettingsTask(viewModel, visibilitySettings, null, 29),
                    3,
                )
            }
            27 -> {
                ResultChecks.throwOnFailure(result)
                with(receiver as View) {
                    // Keeps the screen on exactly while the quiz state reports playing; the
                    // payload state's value has to be a VideoQuizState for the cast to succeed.
                    keepScreenOn = ((arg as MutableState<*>).value as VideoQuizState).isPlaying
                }
            }
            else -> {
                val data = receiver as AudioTrackInfo
                ResultChecks.throwOnFailure(result)
                val audioDownloader = arg as AudioDownloader
                val title = data.title
                val description = data.description
                val languageCode = data.languageCode
                val path = data.path
                // Copies the title, description, language code and path from the track info into
                // an AudioDownloadTask started with async in the downloader's scope, and returns
                // what async returns.
                return CoroutineLaunchers.async(
                    audioDownloader.scope,
                    null,
                    AudioDownloadTask(title, description, languageCode, audioDownloader, path, null),
                    3,
                )
            }
        }
        // Reached by every case that does not return its own value.
        return Unit
    }
}
