/*
 * Function reference whose invoke switches on kind and casts its receiver to match. Kind 0 adds
 * drag deltas to a DragNode, and kinds 1 and 4 map two strings to a credential exception. Kind 2
 * starts or stops a focus subscription, and kind 3 also runs focus callbacks, invalidation and
 * change-tracker tokens. Any other kind records a keyed offset in a Pressed state map. The
 * receiver must have the type that its kind casts to, or invoke throws ClassCastException; the
 * boundReceiver constructor always uses kind 0.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Callable reference whose [invoke] runs the function selected by [kind]. */
class DispatchingFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {

    /** Creates a reference to getCredentialExceptionTypeToException; [kind] selects the branch of [invoke]. */
    constructor(kind: Int) : this(
        2,
        CredentialExceptionMapperFactory.mapper,
        CredentialExceptionMapper::class.java,
        "getCredentialExceptionTypeToException",
        "getCredentialExceptionTypeToException\$credentials_play_services_auth(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
        0,
        kind
    )

    /** Creates a reference to onDrag bound to [boundReceiver]. */
    constructor(boundReceiver: Any?) : this(
        2,
        boundReceiver,
        DragNode::class.java,
        "onDrag",
        "onDrag-Uv8p0NA(Landroidx/compose/ui/input/pointer/PointerInputChange;J)V",
        0,
        0
    )

    /**
     * pc and args take a different meaning for each kind. The result is Unit, except for the
     * credential kinds, which return the mapped exception.
     */
    override fun invoke(pc: Any?, args: Any?): Any? {
        when (kind) {
            0 -> {
                // args packs x as float bits in the high 32 bits and y in the low 32 bits.
                val change = pc as PointerChange
                val delta = (args as PackedOffset).packedValue
                val self = receiver as DragNode
                val sessions = self.activeDragSession
                val session = sessions.firstOrNull()
                // Runs only when there is no session or the first one is not yet completed;
                // otherwise the change is not consumed.
                if (session == null || !session.isCompleted()) {
                    if (self.dragConfig.enabled) {
                        // the drag axis is fixed to horizontal
                        val axis: Any = HorizontalAxis
                        if (axis == BothAxes) {
                            val accumX = self.accumulatedX
                            val dx = Float.fromBits((delta shr 32).toInt())
                            self.accumulatedX = dx + accumX
                            val accumY = self.accumulatedY
                            val dy = Float.fromBits((delta and 0xFFFFFFFFL).toInt())
                            self.accumulatedY = dy + accumY
                        } else if (axis == HorizontalAxis) {
                            // x comes from the high half; an accumulated 5.0 plus a delta whose
                            // high half is 2.5 gives 7.5, and y stays the same.
                            val accumX = self.accumulatedX
                            val dx = Float.fromBits((delta shr 32).toInt())
                            self.accumulatedX = dx + accumX
                        } else if (axis == VerticalAxis) {
                            val accumY = self.accumulatedY
                            val dy = Float.fromBits((delta and 0xFFFFFFFFL).toInt())
                            self.accumulatedY = dy + accumY
                        } else {
                            WhenGuards.unmatched()
                            return null
                        }
                        val active = sessions.firstOrNull()
                        if (active != null) {
                            // The running totals are sent, not this delta, packed in the same
                            // high-x, low-y layout as the input.
                            val packed = (self.accumulatedX.toRawBits().toLong() shl 32) or
                                (self.accumulatedY.toRawBits().toLong() and 0xFFFFFFFFL)
                            val os = active.scope
                            // Each call runs in its own coroutine in the session's scope; invoke
                            // returns without waiting for them.
                            os.launch { active.applyOffset(packed) }
                            os.launch { active.notifyOffset(packed) }
                        }
                    }
                    // The change is consumed even when dragging is disabled, as long as the
                    // session check passed.
                    change.consume()
                }
                return Unit
            }

            // pc and args are the two strings passed to the mapper, and its exception is returned
            // as is.
            1 -> {
                val provider = pc as String
                val errorMessage = args as String
                return (receiver as CredentialExceptionMapper).getCredentialExceptionTypeToException(provider, errorMessage)
            }

            // pc is the previous focus status and args the new one; nothing happens unless the
            // node is attached and isFocused changed.
            2 -> {
                val prev = pc as FocusStatus
                val state = args as FocusStatus
                val self = receiver as FocusObserverNode
                if (!self.isAttached) {
                    return Unit
                }
                val isFocused = state.isFocused()
                if (isFocused != prev.isFocused()) {
                    if (isFocused) {
                        val holder = Ref.ObjectRef<Subscription?>()
                        // The lookup runs inside NodeReads.observe, and holder carries its result
                        // out of the lambda.
                        NodeReads.observe(self) { holder.element = self.findSubscription() }
                        val subscription = holder.element
                        if (subscription != null) {
                            subscription.start()
                        }
                        self.subscription = subscription
                    } else {
                        // On focus loss the stored subscription is stopped and the reference is
                        // dropped.
                        val subscription = self.subscription
                        if (subscription != null) {
                            subscription.stop()
                        }
                        self.subscription = null
                    }
                }
                return Unit
            }

            // Like kind 2, but it also calls onFocusChanged, invalidates the node, notifies its
            // children and keeps a change-tracker token.
            3 -> {
                val prev = pc as FocusStatus
                val state = args as FocusStatus
                val self = receiver as FocusScopeNode
                if (!self.isAttached) {
                    return Unit
                }
                val isFocused = state.isFocused()
                if (isFocused != prev.isFocused()) {
                    val onFocusChanged = self.onFocusChanged
                    if (onFocusChanged != null) {
                        onFocusChanged.invoke(isFocused)
                    }
                    val invalidationKey = FocusScopeKeys.invalidationKey
                    if (isFocused) {
                        // UNDISPATCHED starts onFocusGained at once on the current thread, before
                        // the subscription lookup, and runs it until its first suspension.
                        self.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { self.onFocusGained() }
                        val holder = Ref.ObjectRef<Subscription?>()
                        NodeReads.observe(self) { holder.element = self.findScopeSubscription() }
                        val scopeSubscription = holder.element
                        if (scopeSubscription != null) {
                            scopeSubscription.start()
                        }
                        self.scopeSubscription = scopeSubscription
                        val scopeHandler = self.scopeHandler
                        // Gaining focus invalidates only with a valid scopeHandler and while
                        // attached; losing focus needs only attachment.
                        if (scopeHandler != null && scopeHandler.isValid() && self.isAttached) {
                            NodeTraversal.invalidate(self, invalidationKey)
                        }
                    } else {
                        val subscription = self.scopeSubscription
                        if (subscription != null) {
                            subscription.stop()
                        }
                        self.scopeSubscription = null
                        if (self.isAttached) {
                            NodeTraversal.invalidate(self, invalidationKey)
                        }
                    }
                    // Children are notified on both gain and loss.
                    NodeUpdates.notifyChildren(self)
                    val trait = self.trait
                    if (trait != null) {
                        val token = self.sentinelToken
                        // On gain, any old token is removed before a new ChangeTracker is
                        // dispatched and stored, so one token at most stays outstanding.
                        if (isFocused) {
                            if (token != null) {
                                self.dispatchFocusEvent(trait, ChangeTrackerRemoval(token))
                                self.sentinelToken = null
                            }
                            val newToken = ChangeTracker()
                            self.dispatchFocusEvent(trait, newToken)
                            self.sentinelToken = newToken
                        } else if (token != null) {
                            self.dispatchFocusEvent(trait, ChangeTrackerRemoval(token))
                            self.sentinelToken = null
                        }
                    }
                }
                return Unit
            }

            // Same as kind 1.
            4 -> {
                val provider = pc as String
                val errorMessage = args as String
                return (receiver as CredentialExceptionMapper).getCredentialExceptionTypeToException(provider, errorMessage)
            }

            else -> {
                // Any kind other than 0 to 4 lands here; pc is the numeric key and args the
                // offset.
                val key = (pc as Number).toInt()
                val touch = args as PackedOffset
                val self = receiver as Pressed
                @Suppress("UNCHECKED_CAST")
                val map = (self.state.value as Map<Int, PackedOffset>) + (key to touch)
                // A new map is assigned instead of changing the old one, so the state sees a new
                // value.
                self.state.value = map
                return Unit
            }
        }
    }
}
