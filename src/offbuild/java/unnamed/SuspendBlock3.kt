/*
 * Runs one of thirty small suspending blocks chosen by variant, each a two-argument block that
 * takes its inputs from the first and second fields. A caller invokes the block with an argument
 * and a continuation. invoke calls create to build a fresh instance that carries the captured
 * values plus that argument, then runs invokeSuspend on it with Unit. invokeSuspend casts first
 * and second to the types its variant expects and does one of three things: works directly,
 * launches a further block into a scope, or returns a computed value such as a rebuilt snapshot.
 * The constructors or create set the fields, and this class only reads them afterwards.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver
import java.nio.ByteBuffer

/**
 * Several small coroutine blocks merged into one class; [variant] selects which block runs.
 */
class SuspendBlock3 : CoroutineBlock, Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance. Both create and invokeSuspend branch on it, and create passes the same
     * number to every new instance, so the same block runs again.
     */
    @JvmField
    val variant: Int

    /** Second captured value, or the block's argument for variant 1. */
    @JvmField
    var second: Any? = null

    /** First captured value, or the block's argument for the variants that take one. */
    @JvmField
    var first: Any? = null

    /**
     * Used by create for variants 2, 9, 11, 12, 20, 21, 23, 24, 26, 27 and 29. These keep one
     * captured value in second and get the invocation argument written into first afterwards.
     */
    constructor(variant: Int, completion: BlockContinuation?, second: Any?) : super(2, completion) {
        this.variant = variant
        this.second = second
    }

    /**
     * Used for the variants that capture two values and ignore the invocation argument. The
     * variant number comes last, after the completion.
     */
    constructor(first: Any?, second: Any?, completion: BlockContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Always builds variant 1. create then stores the invocation argument in second, which is why
     * variant 1 reads its event from second rather than first.
     */
    constructor(viewModel: EventLogViewModel, completion: BlockContinuation?) : super(2, completion) {
        this.variant = 1
        this.first = viewModel
    }

    /**
     * Returns a new instance on every call, so one prepared block can be invoked repeatedly
     * without instances sharing state. The casts check most captured values against the types each
     * variant expects, so a mismatched non-null capture fails with ClassCastException here rather
     * than midway through the block. Only the variants built through the first constructor, and
     * variant 1, keep the value argument; all others drop it.
     */
    override fun create(value: Any?, completion: BlockContinuation): BlockContinuation {
        when (variant) {
            0 -> return SuspendBlock3(first as EventLogViewModel, second as EventSource, completion, 0)
            1 -> {
                val block = SuspendBlock3(first as EventLogViewModel, completion)
                block.second = value
                return block
            }
            2 -> {
                val block = SuspendBlock3(2, completion, second as StartViewModel)
                block.first = value
                return block
            }
            3 -> return SuspendBlock3(first as StorageOwner, second as String, completion, 3)
            4 -> return SuspendBlock3(first as (Any?) -> Any?, second as PendingAction, completion, 4)
            5 -> return SuspendBlock3(first as SerializingStore, second as StoredSettings, completion, 5)
            6 -> return SuspendBlock3(first as SheetState, second as SheetClosedHandler, completion, 6)
            7 -> return SuspendBlock3(first as SheetState, second as DialogClosedHandler, completion, 7)
            8 -> return SuspendBlock3(first as DispatchQueue, second as Array<QueuedItem>, completion, 8)
            9 -> {
                val block = SuspendBlock3(9, completion, second as CommunicationAudioWorkaround)
                block.first = value
                return block
            }
            10 -> return SuspendBlock3(first as ListScreenState, second as ObservableValue<Any?>, completion, 10)
            11 -> {
                val block = SuspendBlock3(11, completion, second as JobSlot)
                block.first = value
                return block
            }
            12 -> {
                val block = SuspendBlock3(12, completion, second as PrefKey)
                block.first = value
                return block
            }
            13 -> return SuspendBlock3(first as TextReceiver, second as String, completion, 13)
            14 -> return SuspendBlock3(first as (Any?) -> Any?, second as EditorState, completion, 14)
            15 -> return SuspendBlock3(first as (Any?) -> Any?, second as ObservableValue<Any?>, completion, 15)
            16 -> return SuspendBlock3(first as BlockScope, second as SessionTracker, completion, 16)
            17 -> return SuspendBlock3(first as MatchHandler, second as MatchResult, completion, 17)
            18 -> return SuspendBlock3(first as SheetState, second as PanelClosedHandler, completion, 18)
            19 -> return SuspendBlock3(first as (Any?) -> Any?, second as ToggleState<*>, completion, 19)
            20 -> {
                val block = SuspendBlock3(20, completion, second as PayloadViewModel)
                block.first = value
                return block
            }
            21 -> {
                val block = SuspendBlock3(21, completion, second as IdleSource)
                block.first = value
                return block
            }
            22 -> return SuspendBlock3(first as SheetState, second as PopupClosedHandler, completion, 22)
            23 -> {
                val block = SuspendBlock3(23, completion, second as ArrayList<*>)
                block.first = value
                return block
            }
            24 -> {
                val block = SuspendBlock3(24, completion, second as Set<*>)
                block.first = value
                return block
            }
            25 -> return SuspendBlock3(first as ScrollTopTracker, second as ObservableValue<Any?>, completion, 25)
            26 -> {
                val block = SuspendBlock3(26, completion, second as CounterSnapshot)
                block.first = value
                return block
            }
            27 -> {
                val block = SuspendBlock3(27, completion, second as LifecycleBoundObserver)
                block.first = value
                return block
            }
            28 -> return SuspendBlock3(first as BackStack, second as MainActivity, completion, 28)
            else -> {
                // Any variant number outside 0 through 28 reaches this branch, and the new
                // instance is always variant 29.
                val block = SuspendBlock3(29, completion, second as EndlessSource)
                block.first = value
                return block
            }
        }
    }

    /**
     * p1 is the block's argument and p2 the continuation, and the cast fails if p2 is anything
     * else. The return value is whatever invokeSuspend returns for the variant.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            // Variant 21 only proceeds when the argument is null, and it hands create an explicit
            // null rather than p1.
            21 -> if (p1 == null) {
                (create(null, p2 as BlockContinuation) as SuspendBlock3).invokeSuspend(Unit)
            } else {
                MissingImplementation.fail()
                null
            }
            29 -> {
                (create(p1, p2 as BlockContinuation) as SuspendBlock3).invokeSuspend(Unit)
                throw NullPointerException()
            }
            else -> (create(p1, p2 as BlockContinuation) as SuspendBlock3).invokeSuspend(Unit)
        }
    }

    /**
     * result is the value the block was resumed with. It goes through throwOnFailure before the
     * variant's work, while the inputs are cast from first and second. Most variants return Unit.
     * Variants 2 and 20 return the value from Launcher.launch, 3 returns a string, 5 the encoded
     * settings, 11 a Boolean, and 23, 24 and 26 a rebuilt snapshot or message.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val viewModel = first as EventLogViewModel
                // The collector wraps the captured event source. It is handed, together with the
                // view model, to a block launched in the scope that ViewModelScopes returns for
                // that view model.
                val collector = EventCollector(second as EventSource)
                Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, EventLogBlock(viewModel, collector, null, 11), 3)
                Unit
            }
            1 -> {
                val event = second as LoggedEvent
                ResultChecks.throwOnFailure(result)
                val viewModel = first as EventLogViewModel
                // Example: an event of a class named ItemSaved gets the title "Event: ItemSaved",
                // with its toString text as the details.
                val title = Strings.concat("Event: ", event::class.simpleName)
                val details = event.toString()
                val time = viewModel.timestamp()
                // The entry's time comes from the view model at the moment the entry is built,
                // after the title and details are formed.
                viewModel.addEntry(LogEntry(time, title, details))
                Unit
            }
            2 -> {
                val signal = first as StartSignal
                ResultChecks.throwOnFailure(result)
                val viewModel = second as StartViewModel
                // The launched block gets only the view model. The launch result becomes the
                // block's return value.
                Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, StartBlock(viewModel, null), 3)
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                val owner = first as StorageOwner
                val fallback = second as String
                // Falls back to the captured default when storage holds no string, so this variant
                // never returns null.
                val stored = owner.storage.getString(3)
                stored ?: fallback
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                (first as (Any?) -> Any?).invoke(second as PendingAction)
                Unit
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                val store = first as SerializingStore
                val settings = second as StoredSettings
                // The encoded form from the store's format is the block's result, so the caller
                // receives it instead of Unit.
                store.format.encode(StoredSettings.serializer(), settings)
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                // Sends the closed event only once the sheet reports it is no longer visible;
                // while it is still visible nothing happens. Variants 7, 18 and 22 follow the same
                // rule with their own handler and event.
                if (!(first as SheetState).isVisible()) {
                    (second as SheetClosedHandler).onEvent(SheetClosed)
                }
                Unit
            }
            7 -> {
                ResultChecks.throwOnFailure(result)
                if (!(first as SheetState).isVisible()) {
                    (second as DialogClosedHandler).onEvent(DialogClosed)
                }
                Unit
            }
            8 -> {
                val items = second as Array<QueuedItem>
                ResultChecks.throwOnFailure(result)
                val queue = first as DispatchQueue
                // The target is read at run time. Items dispatched before a target attaches
                // therefore wait in pending, and each call adds its whole array there as a single
                // element.
                val target = queue.target as ItemTarget?
                // Dispatch right away when a target is attached, otherwise keep the items for later.
                if (target != null) {
                    (target as ItemDispatcher).dispatch(items)
                } else {
                    (queue.pending as ArrayList<Any?>).add(items)
                }
                Unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                // The argument is a pair of Booleans. Both must be true to start playback; any
                // other combination takes the stop path.
                val flags = first as Pair<*, *>
                val isActive = flags.component1() as Boolean
                val isEnabled = flags.component2() as Boolean
                val workaround = second as CommunicationAudioWorkaround
                // Plays a silent looped track while both flags are set and pauses it otherwise.
                if (isActive && isEnabled) {
                    // compareAndSet lets only the false-to-true transition start playback, so
                    // repeated active calls while already running do nothing.
                    if (workaround.isRunning.compareAndSet(false, true)) {
                        var track = workaround.audioTrack
                        // The track is built once and cached on the workaround. Later starts reuse
                        // it and only call play again.
                        if (track == null) {
                            track = try {
                                val manager = workaround.context.getSystemService("audio") as AudioManager
                                val rateProperty: String? = manager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE")
                                // 16000 Hz is used when the device reports no sample rate or a
                                // non-numeric one. parseInt(null) also throws
                                // NumberFormatException, so a missing property takes the same
                                // fallback.
                                var sampleRate = 16000
                                try {
                                    sampleRate = Integer.parseInt(rateProperty)
                                } catch (e: NumberFormatException) {
                                }
                                val framesProperty: String? = manager.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER")
                                // Same fallback for the buffer size: 160 frames when the property
                                // is absent or cannot be parsed.
                                var framesPerBuffer = 160
                                try {
                                    framesPerBuffer = Integer.parseInt(framesProperty)
                                } catch (e: NumberFormatException) {
                                }
                                // Each 16-bit mono frame is two bytes, so 160 frames need 320
                                // bytes. A newly allocated direct buffer is zero-filled, and zero
                                // samples are silence in PCM.
                                val silence = ByteBuffer.allocateDirect(framesPerBuffer * 2)
                                // Static transfer mode keeps the whole buffer inside the track.
                                // Its size is set to the silence buffer's capacity, and it uses
                                // voice-communication usage with speech content.
                                val built = AudioTrack.Builder()
                                    .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate)
                                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                                    .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()).setBufferSizeInBytes(silence.capacity())
                                    .setTransferMode(AudioTrack.MODE_STATIC).setSessionId(AudioManager.AUDIO_SESSION_ID_GENERATE).build()
                                // In static mode the data must be written before play. One
                                // blocking write of the buffer's remaining bytes fills the track
                                // completely.
                                built.write(silence, silence.remaining(), AudioTrack.WRITE_BLOCKING)
                                // A loop count of -1 repeats the section from frame 0 to the last
                                // frame of the buffer indefinitely, so the track keeps playing until it is paused.
                                built.setLoopPoints(0, framesPerBuffer - 1, -1)
                                built
                            } catch (e: Exception) {
                                // Any exception while building, including a failed AudioManager
                                // cast or a rejected format, is logged at WARN, and the track
                                // stays null.
                                val level = LogLevel.WARN
                                if (level >= LogSettings.minLevel) {
                                    Logger.log(level, e, "Failed to build audio track for communication workaround.")
                                }
                                null
                            }
                            // A null result is cached as well. isRunning stays true with no track,
                            // so a new build is attempted only on a start after the next stop
                            // resets the flag.
                            workaround.audioTrack = track
                        }
                        if (track != null) {
                            // Holding the track's monitor keeps the state check and the play or
                            // pause call together, so a concurrent start and stop cannot
                            // interleave between them.
                            synchronized(track) {
                                // Playing an uninitialized track throws IllegalStateException, so
                                // in that state this branch only logs at INFO.
                                if (track.state == AudioTrack.STATE_INITIALIZED) {
                                    track.play()
                                } else {
                                    val level = LogLevel.INFO
                                    if (level >= LogSettings.minLevel) {
                                        Logger.log(level, null,
                                            "Attempted to start communication workaround but track was not initialized.")
                                    }
                                }
                            }
                        }
                    }
                } else if (workaround.isRunning.compareAndSet(true, false)) {
                    // Only the true-to-false transition pauses. Pausing rather than releasing
                    // keeps the cached track for the next start.
                    val track = workaround.audioTrack
                    if (track != null) {
                        synchronized(track) {
                            if (track.state == AudioTrack.STATE_INITIALIZED) {
                                track.pause()
                            } else {
                                val level = LogLevel.DEBUG
                                if (level >= LogSettings.minLevel) {
                                    Logger.log(level, null,
                                        "Attempted to stop communication workaround but track was not initialized.")
                                }
                            }
                        }
                    }
                }
                Unit
            }
            10 -> {
                ResultChecks.throwOnFailure(result)
                val tick = second as ObservableValue<Any?>
                val state = first as ListScreenState
                val next: RefreshTick
                // Both branches raise the version by one; only the flag differs. Example: with
                // version 4, an unlocked state with pending items gives RefreshTick(5, true),
                // while a locked state or no pending items gives RefreshTick(5, false).
                if (!state.isLocked && !state.pendingItems.isEmpty()) {
                    val version = (tick.value as RefreshTick).version + 1
                    next = RefreshTick(version, true)
                } else {
                    val version = (tick.value as RefreshTick).version + 1
                    next = RefreshTick(version, false)
                }
                tick.value = next
                Unit
            }
            11 -> {
                ResultChecks.throwOnFailure(result)
                val scope = first as BlockScope
                val slot = second as JobSlot
                val jobRef = slot.activeJob
                // getAndSet(null) takes the current job out of the slot in one atomic step. The
                // taken job, or null, is passed to the newly launched block.
                val previous = jobRef.getAndSet(null) as TaskJob?
                val job = Launcher.launch(scope, null, null, ReplaceJobBlock(previous, slot, null, 8), 3)
                // Installs the new job unless another one got there first.
                var installed = true
                // compareAndSet fails while the slot is non-null. If another job is already there,
                // the loop stops and reports false; if the slot went back to null in between, it
                // retries. The launched job keeps running either way, and the result only tells
                // whether it was stored.
                while (!jobRef.compareAndSet(null, job)) {
                    if (jobRef.get() != null) {
                        installed = false
                        break
                    }
                }
                installed
            }
            12 -> {
                // Here the snapshot is the invocation argument and the key is the captured value.
                // The entry for that key is removed, and the block returns Unit.
                val prefs = first as PrefsSnapshot
                ResultChecks.throwOnFailure(result)
                prefs.remove(second as PrefKey)
                Unit
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                (first as TextReceiver).accept(second as String)
                Unit
            }
            14 -> {
                ResultChecks.throwOnFailure(result)
                (first as (Any?) -> Any?).invoke(TextSubmitted((second as EditorState).snapshot().text.toString()))
                Unit
            }
            15 -> {
                ResultChecks.throwOnFailure(result)
                // The observed value must be a Boolean. DismissRequested is sent only while it is
                // false.
                val visible = (second as ObservableValue<Any?>).value as Boolean
                if (!visible) {
                    (first as (Any?) -> Any?).invoke(DismissRequested)
                } else if (!visible) {
                    UnreachableCode.fail()
                    return null
                }
                Unit
            }
            16 -> {
                ResultChecks.throwOnFailure(result)
                // Launches into the captured scope rather than a view model scope, handing the
                // tracker to the new block.
                Launcher.launch(first as BlockScope, null, null, TrackerBlock(second as SessionTracker, null, 0), 3)
                Unit
            }
            17 -> {
                ResultChecks.throwOnFailure(result)
                val registry = (first as MatchHandler).registry
                // groupValues[1] is the first capture group. The pattern behind the match needs at
                // least one group, or this throws IndexOutOfBoundsException. The captured text is
                // the key removed from pending.
                val key = (second as MatchResult).groupValues[1]
                registry.pending.remove(key)
                Unit
            }
            18 -> {
                ResultChecks.throwOnFailure(result)
                if (!(first as SheetState).isVisible()) {
                    (second as PanelClosedHandler).onEvent(PanelClosed)
                }
                Unit
            }
            19 -> {
                ResultChecks.throwOnFailure(result)
                // The toggle's value must be a Boolean. ToggleRequested fires only when it is
                // true.
                if ((second as ToggleState<*>).value as Boolean) {
                    (first as (Any?) -> Any?).invoke(ToggleRequested)
                }
                Unit
            }
            20 -> {
                val update = first as PayloadUpdate
                ResultChecks.throwOnFailure(result)
                val viewModel = second as PayloadViewModel
                // The payload is read from the update argument before launching and passed to the
                // new block along with the view model. The launch result is returned.
                val payload = update.payload
                Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, PayloadBlock(viewModel, payload, null), 3)
            }
            21 -> {
                ResultChecks.throwOnFailure(result)
                if (first == null) {
                    Unit
                } else {
                    MissingImplementation.fail()
                    null
                }
            }
            22 -> {
                ResultChecks.throwOnFailure(result)
                if (!(first as SheetState).isVisible()) {
                    (second as PopupClosedHandler).onEvent(PopupClosed)
                }
                Unit
            }
            23 -> {
                ResultChecks.throwOnFailure(result)
                // Edits go to the object returned by toMutable, and the block returns that
                // object's toSnapshot result.
                val prefs = (first as PrefsSnapshot).toMutable()
                val receivers = second as ArrayList<StreakWidgetReceiver>
                val receiversKey = WidgetStore.receiversKey
                // The receivers set stores each receiver's binary class name, while the
                // per-receiver keys below are built from the canonical name.
                prefs.putStringSet(receiversKey, receivers.map { it.javaClass.name }.toSet())
                // Maps every widget receiver to the provider class it belongs to.
                for (receiver in receivers) {
                    // Anonymous and local classes have no canonical name. A receiver of that kind
                    // is reported and ends the block with null.
                    val canonicalName = receiver.javaClass.canonicalName
                    if (canonicalName == null) {
                        MissingValue.report("no receiver name")
                        return null
                    }
                    val receiverKey = WidgetStore.keys.providerKey(canonicalName)
                    val providerName = WidgetProvider::class.java.canonicalName
                    if (providerName == null) {
                        MissingValue.report("no provider name")
                        return null
                    }
                    // Every receiver maps to the same provider class name. Example: two receivers
                    // produce two provider keys, both holding WidgetProvider's canonical name.
                    prefs.putString(receiverKey, providerName)
                }
                prefs.toSnapshot()
            }
            24 -> {
                ResultChecks.throwOnFailure(result)
                var prefs = first as PrefsSnapshot
                // With no stored set there is nothing to prune, and the snapshot is returned as
                // given.
                val stored = prefs.get(WidgetStore.receiversKey) as Set<String>?
                if (stored != null) {
                    val activeNames = second as Set<String>
                    // Drops receivers that are no longer present, together with their provider entries.
                    val removed = ArrayList<String>()
                    // Example: stored {A, B, C} with active {A, C} gives removed [B]. The set
                    // becomes {A, C}, and B's provider key is removed.
                    for (name in stored) {
                        if (!activeNames.contains(name)) {
                            removed.add(name)
                        }
                    }
                    // When nothing was removed, the incoming snapshot is returned without an edit.
                    if (!removed.isEmpty()) {
                        val edited = prefs.toMutable()
                        edited.putStringSet(WidgetStore.receiversKey, stored - removed)
                        for (name in removed) {
                            edited.remove(WidgetStore.keys.providerKey(name))
                        }
                        prefs = edited.toSnapshot()
                    }
                }
                prefs
            }
            25 -> {
                ResultChecks.throwOnFailure(result)
                val tracker = first as ScrollTopTracker
                // All three conditions must hold. Example: at the top with a pending request, 2
                // attempts does nothing, while 3 attempts clears the flag and the count and then
                // calls the stored function. Resetting before the call means a callback that sets
                // the tracker again is not undone here.
                if (tracker.scrollState.position() == 0 && tracker.isPending && tracker.attempts >= 3) {
                    tracker.isPending = false
                    tracker.attempts = 0
                    ((second as ObservableValue<Any?>).value as Function0<*>).invoke()
                }
                Unit
            }
            26 -> {
                ResultChecks.throwOnFailure(result)
                val current = first as StatsProto
                // The builder comes from the current message. When the builder's default instance
                // is not that message, current is merged in, so the builder starts from current's
                // fields.
                val builder = current.dynamicMethod(5) as ProtoBuilder
                if (builder.defaultInstance != current) {
                    builder.copyOnWrite()
                    ProtoBuilder.mergeFrom(builder.instance, current)
                }
                val snapshot = second as CounterSnapshot
                val statsBuilder = builder as StatsProtoBuilder
                // currentValue is read from the builder's instance and written back as the stored
                // value. The entries are then cleared and rebuilt from the snapshot.
                val storedValue = (statsBuilder.instance as StatsProto).currentValue()
                statsBuilder.copyOnWrite()
                (statsBuilder.instance as StatsProto).setStoredValue(storedValue)
                statsBuilder.copyOnWrite()
                (statsBuilder.instance as StatsProto).clearEntries()
                // Only counts listed in allowedCounts become entries. Example: counts {K1: 2, K2:
                // 7} with allowedCounts {2} keep only K1 with count 2.
                for (entry in (snapshot.counts as Map<*, *>).entries) {
                    val key = entry.key as StatsKey
                    val count = (entry.value as Number).toInt()
                    if (snapshot.allowedCounts.contains(count)) {
                        // copyOnWrite comes before each setter, so every change lands on the
                        // builder's own instance.
                        val entryBuilder = StatsEntry.newBuilder()
                        entryBuilder.copyOnWrite()
                        (entryBuilder.instance as StatsEntry).setKey(key)
                        entryBuilder.copyOnWrite()
                        (entryBuilder.instance as StatsEntry).setCount(count)
                        statsBuilder.copyOnWrite()
                        (statsBuilder.instance as StatsProto).addEntry(entryBuilder.build() as StatsEntry)
                    }
                }
                statsBuilder.build()
            }
            27 -> {
                ResultChecks.throwOnFailure(result)
                val scope = first as BlockScope
                val observer = second as LifecycleBoundObserver
                val lifecycle = observer.lifecycle
                // The observer is registered when the lifecycle state compares at or above
                // INITIALIZED. Otherwise the job in the scope's context is cancelled with no
                // cause.
                if (lifecycle.state() >= HostState.INITIALIZED) {
                    lifecycle.register(observer)
                } else {
                    JobControl.cancel(scope.context(), null)
                }
                Unit
            }
            28 -> {
                ResultChecks.throwOnFailure(result)
                // The back stack's last entry, cast to a destination, becomes an OpenDestination
                // event for the activity's main view model.
                val destination = (first as BackStack).last() as Destination
                val activity = second as MainActivity
                activity.mainViewModel().onEvent(OpenDestination(destination))
                Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                throw NullPointerException()
            }
        }
    }
}
