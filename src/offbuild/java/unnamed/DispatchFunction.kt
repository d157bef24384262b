/*
 * Implements one-argument bound function references whose invoke branches on selector to run a
 * different action against the bound receiver. The constructors pass arity, receiver, owner class,
 * name and JVM signature to FunctionReferenceImpl and store the selector. For the two-argument
 * constructor the companion helpers derive that metadata from the selector. Each branch casts
 * receiver and argument to the types it expects, so a mismatched pairing fails with a
 * ClassCastException inside invoke.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.webkit.WebView

import com.cyrirel.words.authorization_presentation.AuthorizationActivity

import kotlin.jvm.internal.FunctionReferenceImpl

class DispatchFunction : FunctionReferenceImpl, (Any?) -> Any? {
    @JvmField val selector: Int

    /**
     * The no-argument form binds AlwaysTruePredicate.instance and selects branch 22.
     */
    constructor() : super(1, AlwaysTruePredicate.instance, AlwaysTruePredicate::class.java, "test", "test(Ljava/lang/Object;)Z", 0) {
        selector = 22
    }

    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        selector: Int
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.selector = selector
    }

    constructor(ff: CanvasPainter) : super(1, ff, CanvasPainter::class.java, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0) {
        selector = 1
    }

    /**
     * Owner, name and signature come from the companion helpers keyed on the same selector, so
     * they must be updated together with any new selector value.
     */
    constructor(boundReceiver: Any?, selector: Int) : super(
        1,
        boundReceiver,
        ownerOf(selector),
        nameOf(selector),
        signatureOf(selector),
        0
    ) {
        this.selector = selector
    }

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val enabled = p1 as Boolean
                val node = receiver as PressableNode
                val presses = node.presses
                // Disabling tears tracking down in order: cancel outstanding presses, empty the
                // map, clear currentPress, then stopTracking.
                if (enabled) {
                    node.startTracking()
                } else {
                    if (node.interactionSource != null) {
                        // visits every occupied slot of the press map and cancels its press
                        val values = presses.values
                        val metadata = presses.metadata
                        // The final metadata word is never read as a group; with fewer than two
                        // words there is nothing to scan.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Words where this bit test equals the constant are skipped
                                // entirely without looking at their slots.
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // For every group before lastIndex the expression gives 8
                                    // slots; for group == lastIndex it gives 7, e.g. lastIndex 1
                                    // scans 8 slots of group 0, then 7 of group 1 and stops.
                                    val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        // Only a control byte below 128 marks a slot whose value
                                        // is read; shifting by 8 moves the next slot's byte into
                                        // the low position.
                                        if ((0xffL and word) < 128L) {
                                            // Slot index is group * 8 + slot, matching eight
                                            // control bytes per metadata word.
                                            val press = values[(group shl 3) + slot] as PressInteraction
                                            Coroutines.launch(node.nodeScope(), null, null, CancelPressTask(node, press, null, 0), 3)
                                        }
                                        word = word shr 8
                                    }
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                        val current = node.currentPress
                        if (current != null) {
                            // The current press is cancelled separately because it is tracked
                            // outside the press map.
                            Coroutines.launch(node.nodeScope(), null, null, CancelPressTask(node, current, null, 1), 3)
                        }
                    }
                    // Clearing runs even when interactionSource is null, in which case no cancel
                    // tasks are launched.
                    presses.clear()
                    node.currentPress = null
                    node.stopTracking()
                }
                return Unit
            }

            1 -> {
                (receiver as CanvasPainter).paint(p1 as DrawCanvas?)
                return Unit
            }

            2 -> {
                val result = p1 as AuthorizationResult
                (receiver as AuthorizationActivity).apply {
                    // The caller that started this activity for a result receives the
                    // AuthorizationResult under the EMAIL_AUTH_RESULT extra.
                    setResult(Activity.RESULT_OK, Intent().putExtra("EMAIL_AUTH_RESULT", result))
                    finish()
                }
                return Unit
            }

            3 -> {
                val update = p1 as UpdateEvent
                val viewModel = receiver as UpdateViewModel
                // The work runs in the view model's own scope rather than on the calling thread.
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, ViewModelTask(viewModel, update, null, 8), 3)
                return Unit
            }

            4 -> {
                val update = p1 as ReputationUpdate
                val viewModel = receiver as ReputationViewModel
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, ViewModelJob(viewModel, update, null, 28), 3)
                return Unit
            }

            5 -> {
                // Branches 5 and 27 call the same lookup and differ only in the type the result is
                // cast to.
                return (receiver as CachedLookup).lookup(p1) as LookupResult?
            }

            6 -> {
                (receiver as ThrowableHandler).handle(p1 as Throwable?)
                return Unit
            }

            7, 8 -> {
                val eventArgs = p1 as EventArgs
                val speedHintMetadata = eventArgs.packedValue
                (receiver as SourcePositionState).position.setValue(eventArgs)
                return Unit
            }

            // All ten selectors in this range forward the action to the purchase view model
            // identically.
            9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> {
                (receiver as PurchaseViewModel).onAction(p1 as PurchaseAction)
                return Unit
            }

            19 -> {
                val format = receiver as NamedValueFormat
                val field = format.valueField
                val intValue = (field.accessor.read(p1) as Number).toInt()
                // Names are indexed from minValue, e.g. minValue 1 and value 3 read names[2]; an
                // out-of-range value returns a descriptive message instead of throwing.
                val name = format.names.getOrNull(intValue - field.minValue) as String?
                return name
                    ?: "The value $intValue of ${field.name} does not have a corresponding string representation"
            }

            20 -> {
                return (receiver as CachedLookup).entries.get(p1)
            }

            21 -> {
                return (receiver as ValuePredicate).test(p1)
            }

            22 -> {
                receiver as AlwaysTruePredicate
                // Returns true for every argument, including null.
                return true
            }

            23 -> {
                val view = p1 as WebView
                (receiver as WebViewHolder).webView = view
                return Unit
            }

            24 -> {
                val longValue = (p1 as Number).toLong()
                val counter = receiver as DiagnosticsCounter
                // Recording happens while holding the counter's monitor, so concurrent invokes on
                // one counter are serialized.
                synchronized(counter) {
                    counter.record(longValue, "events")
                }
                return Unit
            }

            25 -> {
                val longValue = (p1 as Number).toLong()
                val counter = receiver as DiagnosticsCounter
                synchronized(counter) {
                    counter.record(longValue, "identifys")
                }
                return Unit
            }

            26 -> {
                val longValue = (p1 as Number).toLong()
                val counter = receiver as DiagnosticsCounter
                synchronized(counter) {
                    // This event is recorded only at level 4 or above; lower levels drop it inside
                    // the lock.
                    if (counter.level >= 4) {
                        counter.record(longValue, "identify_interceptor")
                    }
                }
                return Unit
            }

            27 -> {
                return (receiver as CachedLookup).lookup(p1) as Int?
            }

            28 -> {
                val navigationStartMs = (p1 as EventArgs).packedValue
                val node = receiver as ContextMenuNode
                val provider = NodeLookup.findProvider(node, ContextMenuProviderKey.instance) as ContextMenuProvider?
                if (provider != null) {
                    val request = ContextMenuRequest(node, navigationStartMs)
                    Coroutines.launch(
                        node.nodeScope(),
                        null,
                        null,
                        ShowContextMenuTask(node, navigationStartMs, provider, request, null),
                        3
                    )
                }
                return Unit
            }

            else -> {
                (receiver as CallbackHost).callbacks.register(p1 as Function1<*, *>?)
                return Unit
            }
        }
    }

    companion object {
        /**
         * Only selectors 6, 7, 8 and 28 get their own metadata; every other selector is described
         * as successfulAuthorization on AuthorizationActivity.
         */
        private fun ownerOf(selector: Int): Class<*> = when (selector) {
            6 -> ThrowableHandler::class.java
            7, 8 -> SourcePositionState::class.java
            28 -> ContextMenuNode::class.java
            else -> AuthorizationActivity::class.java
        }

        private fun nameOf(selector: Int): String = when (selector) {
            6 -> "invoke"
            7, 8 -> "onSourcePositioned"
            28 -> "tryShowContextMenu"
            else -> "successfulAuthorization"
        }

        private fun signatureOf(selector: Int): String = when (selector) {
            6 -> "invoke(Ljava/lang/Throwable;)V"
            7, 8 -> "onSourcePositioned-k-4lQ0M(J)V"
            28 -> "tryShowContextMenu-k-4lQ0M(J)V"
            else -> "successfulAuthorization(Lcom/cyrirel/words/authorization_presentation/models/AuthorizationResult;)V"
        }
    }
}
