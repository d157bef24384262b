/*
 * Runs one of thirteen short suspend bodies chosen by label, each working on up to four captured
 * values held in $scope and $p1 to $p3. A caller builds an instance with those values; coroutine
 * machinery then calls create to copy it with a fresh completion and invokeSuspend to run the
 * chosen body, and invoke does both in one step. No body suspends: each checks the incoming
 * result, casts its captured values to the types it expects, and either does its work and returns
 * Unit or returns a computed value. The casts hold only if each constructor call put the right
 * types in the right slots for its label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import livekit.org.webrtc.RtpTransceiver

/** Suspend block shared by several call sites; [label] selects which one runs. */
class ContinuationBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in both create and invokeSuspend; any label above 11 reaches the else
     * branch of each.
     */
    val label: Int
    /**
     * Mutable because create sets it after construction for labels 0, 2, 7, 8, 9 and the default,
     * where it receives the value passed to create, such as the CoroutineScope or
     * MutablePreferences those bodies cast it to.
     */
    var `$scope`: Any? = null
    val `$p1`: Any?
    val `$p2`: Any?
    val `$p3`: Any?

    constructor(
        completion: Continuation<Any?>?,
        logger: DebugLogger,
        view: View,
        items: List<*>,
        pair: Pair<*, *>
    ) : super(2, completion) {
        // Fixed label 11: the view goes to $scope, the pair to $p1, the items to $p2 and the
        // logger to $p3, the slots branch 11 of invokeSuspend reads back.
        label = 11
        `$scope` = view
        `$p1` = pair
        `$p2` = items
        `$p3` = logger
    }

    constructor(p1: Any?, p2: Any?, p3: Any?, completion: Continuation<Any?>?, label: Int) : super(2, completion) {
        this.label = label
        `$p1` = p1
        `$p2` = p2
        `$p3` = p3
    }

    constructor(scope: Any?, p1: Any?, p2: Any?, p3: Any?, completion: Continuation<Any?>?, label: Int) : super(2, completion) {
        this.label = label
        `$scope` = scope
        `$p1` = p1
        `$p2` = p2
        `$p3` = p3
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Labels 1, 3 to 6, 10 and 11 keep the $scope captured at construction; labels 0, 2, 7 to
        // 9 and the default replace it with value, the receiver supplied when the block is
        // started.
        when (label) {
            0 -> {
                val block = ContinuationBlock(`$p1`, `$p2`, `$p3`, continuation, 0)
                block.`$scope` = value
                return block
            }
            1 -> return ContinuationBlock(`$scope`, `$p1`, `$p2`, `$p3`, continuation, 1)
            2 -> {
                val block = ContinuationBlock(`$p1`, `$p2`, `$p3`, continuation, 2)
                block.`$scope` = value
                return block
            }
            3 -> return ContinuationBlock(`$scope`, `$p1`, `$p2`, `$p3`, continuation, 3)
            4 -> return ContinuationBlock(`$scope`, `$p1`, `$p2`, `$p3`, continuation, 4)
            5 -> return ContinuationBlock(`$scope`, `$p1`, `$p2`, `$p3`, continuation, 5)
            6 -> return ContinuationBlock(`$scope`, `$p1`, `$p2`, `$p3`, continuation, 6)
            7 -> {
                val block = ContinuationBlock(`$p1`, `$p2`, `$p3`, continuation, 7)
                block.`$scope` = value
                return block
            }
            8 -> {
                val block = ContinuationBlock(`$p1`, `$p2`, `$p3`, continuation, 8)
                block.`$scope` = value
                return block
            }
            9 -> {
                val block = ContinuationBlock(`$p1`, `$p2`, `$p3`, continuation, 9)
                block.`$scope` = value
                return block
            }
            10 -> return ContinuationBlock(`$scope`, `$p1`, `$p2`, `$p3`, continuation, 10)
            // Rebuilt through the typed constructor, so a slot holding the wrong type fails with a
            // cast error here instead of in the body.
            11 -> return ContinuationBlock(
                continuation,
                `$p3` as DebugLogger,
                `$scope` as View,
                `$p2` as List<*>,
                `$p1` as Pair<*, *>
            )
            else -> {
                // Any unknown label is copied as 12, which invokeSuspend also handles through its
                // else branch.
                val block = ContinuationBlock(`$p1`, `$p2`, `$p3`, continuation, 12)
                block.`$scope` = value
                return block
            }
        }
    }

    /**
     * p2 must be the completion; the fresh copy runs at once with a successful Unit result, so the
     * body completes before invoke returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ContinuationBlock).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows the failure if the resumed result carries one, before any captured
                // value is used.
                result.throwOnFailure()
                val scope = `$scope` as CoroutineScope
                val model = `$p1` as ScreenModel
                // UNDISPATCHED runs each collector in the current thread until its first
                // suspension, so state collection has started before event collection is launched;
                // both share the same model.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = StateCollectBlock(model, `$p2` as StateSource, null, 0) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = EventCollectBlock(model, `$p3` as EventSource, null, 2) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            1 -> {
                val fileName = `$p1` as String
                result.throwOnFailure()
                val store = `$scope` as EventBatchStore
                // takeLast(2) keeps the last two dash-separated parts of the name, so batch-17-42
                // logs as [17, 42]; the two counts come from the lists captured with the file.
                store.logger?.log(
                    "--> remove file: " + fileName.split("-").takeLast(2) +
                            ", dropped events: " + (`$p2` as ArrayList<*>).size +
                            ", retry events: " + (`$p3` as ArrayList<*>).size
                )
                // The file is deleted after logging whatever the two list sizes are.
                store.storage.directory.delete(fileName)
                return Unit
            }
            2 -> {
                val prefs = `$scope` as MutablePreferences
                result.throwOnFailure()
                // With no stored record there is nothing to clear.
                val stored = prefs[RecordPreferences.RECORD_KEY] ?: return Unit
                val preferences = `$p1` as RecordPreferences
                // A value that fails to decode becomes null and is then treated like a match, so
                // an unreadable record is removed.
                val record = runCatching {
                    preferences.parser.decode(stored, PendingRecord.serializer()) as PendingRecord
                }.getOrNull()
                // && binds tighter than ||, so the key is removed when decoding failed or when
                // both id and source match; a record for another id or source stays.
                if (record == null ||
                    record.id == (`$p2` as RecordId).toString() && record.source == `$p3` as String
                ) {
                    prefs.remove(RecordPreferences.RECORD_KEY)
                }
                return Unit
            }
            3 -> {
                val pendingResult = `$p3` as BroadcastReceiver.PendingResult?
                result.throwOnFailure()
                try {
                    ReceiverActions.handle(
                        Services.get(ServiceKeys.RECEIVER),
                        `$scope` as String,
                        `$p1` as String,
                        `$p2` as String
                    )
                } finally {
                    // Runs in finally so the broadcast's pending result is released even when
                    // handling throws.
                    pendingResult?.finish()
                }
                return Unit
            }
            4 -> {
                result.throwOnFailure()
                val transceiver = `$scope` as RtpTransceiver
                val session = `$p2` as PeerSession
                // The transceiver is configured with the request's track id and the session
                // options before transceiver.b is stored in the holder, and renegotiation is
                // requested only after both steps.
                TransceiverSetup.configure(transceiver, (`$p1` as TrackRequest).trackId, session.options)
                (`$p3` as SenderHolder).sender = transceiver.b
                session.renegotiation.request()
                return Unit
            }
            5 -> {
                result.throwOnFailure()
                // Acts only while the screen is active and the flag is true: a random value from
                // IntChoices.values is stored, then the callback receives TriggerEvent.
                if ((`$scope` as ScreenState).isActive && (`$p2` as BooleanState).value) {
                    (`$p3` as IntValueState).intValue = IntChoices.values.random()
                    (`$p1` as Function1<Any?, Any?>).invoke(TriggerEvent)
                }
                return Unit
            }
            6 -> {
                result.throwOnFailure()
                val context = `$p1` as Context
                val prefix = `$p2` as String
                val suffix = `$p3` as String
                for (font in (`$scope` as FontRegistry).fonts.values) {
                    val styleName = font.styleName
                    // For example prefix fonts/, file name Sans-Bold and suffix .ttf give the
                    // asset path fonts/Sans-Bold.ttf.
                    val path = "$prefix${font.fileName}$suffix"
                    var typeface: Typeface
                    try {
                        typeface = Typeface.createFromAsset(context.assets, path)
                    } catch (e: Exception) {
                        // A font whose asset fails to load is skipped and keeps its current
                        // typeface.
                        continue
                    }
                    try {
                        val italic = styleName.contains("Italic")
                        val bold = styleName.contains("Bold")
                        // The style comes from substrings of the style name: Bold Italic gives
                        // BOLD_ITALIC, SemiBold gives BOLD, Regular gives NORMAL.
                        val style = if (italic && bold) {
                            Typeface.BOLD_ITALIC
                        } else if (italic) {
                            Typeface.ITALIC
                        } else if (bold) {
                            Typeface.BOLD
                        } else {
                            Typeface.NORMAL
                        }
                        // A new typeface is derived only when the loaded one reports a different
                        // style.
                        if (typeface.style != style) {
                            typeface = Typeface.create(typeface, style)
                        }
                        font.typeface = typeface
                    } catch (e: Exception) {
                        // A font that cannot be styled keeps its previous typeface.
                    }
                }
                return Unit
            }
            7 -> {
                result.throwOnFailure()
                val items = `$scope` as List<*>
                // Returns the merge result instead of Unit, so it becomes the coroutine's result.
                return ItemLists.merge(`$p1` as ListSettings, items, `$p2` as List<*>, `$p3` as Set<*>)
            }
            8 -> {
                val prefs = `$scope` as MutablePreferences
                result.throwOnFailure()
                // Writes $p3 under a string key named by $p2, replacing any earlier value there.
                prefs[stringPreferencesKey(`$p2` as String)] = `$p3` as String
                return Unit
            }
            9 -> {
                // The load is launched as a child of the captured scope with the default start;
                // this body returns without waiting for it.
                result.throwOnFailure()
                (`$scope` as CoroutineScope).launch(
                    block = LoadBlock(
                        `$p1` as ItemLoader,
                        `$p2` as List<*>,
                        `$p3` as Function4<Any?, Any?, Any?, Any?, Any?>,
                        null,
                        23
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            10 -> {
                // $p2 holds the item count from the previous page, and cache.firstId the first id
                // remembered at the last rebuild.
                val cache = `$p1` as ListCache
                val count = `$p2` as IntValueState
                result.throwOnFailure()
                val page = `$scope` as ItemPage
                val items = page.items
                // An empty page changes nothing, not even the stored count.
                if (items.isEmpty()) {
                    return Unit
                }
                val ids = items.map { it.id }
                // A reset is needed when the page shrank or, with a positive count, its first id
                // differs from the cached one. With count 3 and cached first id a, ids [a, b, c,
                // d, e] need no reset, while [x, b, c] or [a, b] do.
                val needsReset = !(items.size >= count.intValue &&
                        (count.intValue <= 0 || ids.firstOrNull() == cache.firstId))
                // A count of 0 always takes the rebuild path.
                if (count.intValue != 0 && !needsReset) {
                    // Only new ids were appended: insert them after the known ones.
                    if (items.size > count.intValue) {
                        // Continuing the example, d is inserted at 3 and e at 4, each also mapped
                        // by id.
                        val added = ids.drop(count.intValue)
                        val offset = count.intValue
                        val entries = cache.entries
                        added.forEachIndexed { index, id ->
                            val entry = ListEntry.of(id)
                            cache.itemsById[id] = entry
                            entries.insert(entry, index + offset)
                        }
                        // One change notification covers the whole batch.
                        entries.notifyChanged()
                    }
                } else {
                    // Full rebuild: entries and the id map are cleared, the version reset and the
                    // first id remembered before every id is inserted in page order.
                    val entries = cache.entries
                    entries.clear()
                    val itemsById = cache.itemsById
                    itemsById.clear()
                    cache.version = 0L
                    cache.firstId = ids.firstOrNull()
                    ids.forEachIndexed { index, id ->
                        val entry = ListEntry.of(id)
                        itemsById[id] = entry
                        entries.insert(entry, index)
                    }
                    cache.cursor.index = 0
                    val selection = entries.selection
                    // The selection moves to 0 only if it was elsewhere, and its listener's target
                    // is notified only then.
                    if (selection.index != 0) {
                        selection.index = 0
                        val listener = selection.listener
                        if (listener != null) {
                            (listener.target as EntryList).notifyChanged()
                        }
                    }
                    // After the entries are notified, the third state is reset to 0; the
                    // incremental path leaves it alone.
                    entries.notifyChanged()
                    (`$p3` as IntValueState).intValue = 0
                }
                // Stored on both paths so the next page is compared against this size; in the
                // example it becomes 5.
                count.intValue = items.size
                return Unit
            }
            11 -> {
                result.throwOnFailure()
                val view = `$scope` as View
                val pair = `$p1` as Pair<*, *>
                // Returns the bind result rather than Unit.
                return ViewLayouts.bind(view, pair, `$p2` as List<*>, `$p3` as DebugLogger)
            }
            else -> {
                val scope = `$scope` as CoroutineScope
                result.throwOnFailure()
                // Launches BindBlock in the captured scope with the default start and returns
                // without waiting for it.
                scope.launch(
                    block = BindBlock(
                        `$p1` as SourceHandle,
                        `$p2` as TargetHandle,
                        `$p3` as Function1<Any?, Any?>,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
        }
    }
}
