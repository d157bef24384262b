/*
 * Packs several no-argument callbacks into one class: kind picks the branch, and the three slots
 * are cast to the types that branch needs. A caller must pair each kind with matching arguments,
 * or the casts throw ClassCastException. Kind 0 releases a handle and decrements a shared counter,
 * and kind 1 forwards to ConnectPlan.a. Kind 2 repeats a callback once per surplus item, kind 3
 * refreshes cached layer shape, clip and bounds, and any other kind detaches view listeners. Only
 * kind 1 returns a computed value; the rest return Unit.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

class GenericThunk(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (first as CancelHandle).release()
                val slot = (second as GenerationCounter).state
                val expectedGeneration = (third as Ref.IntRef).element
                // A compare-and-set loop retries when another thread changes the slot between get
                // and compareAndSet. With expected generation 3, old = (3 shl 27) + 5 becomes (3
                // shl 27) + 4; if generation 2 is stored, old is written back unchanged.
                while (true) {
                    val old = slot.get()
                    // Bits 27..30 hold the generation; only decrement while it still matches
                    val frozen = (old ushr 27 and 0xf) == expectedGeneration
                    val new = if (frozen) old - 1 else old
                    if (slot.compareAndSet(old, new)) {
                        return Unit
                    }
                }
            }

            1 -> {
                val cert = first as CertificatePinner
                val unverifiedHandshake = second as Handshake
                val address = third as Address

                return ConnectPlan.a(cert, unverifiedHandshake, address)
            }

            2 -> {
                val oldList = first as ArrayList<*>
                val transaction = second as Transaction
                val transform = third as () -> Unit

                val targetSize = transaction.items().size
                val itemsToRemove = oldList.size - targetSize

                // An old list of 5 against 3 transaction items calls transform twice; an old list
                // that is equal or smaller causes no call.
                if (itemsToRemove > 0) {
                    repeat(itemsToRemove) { transform.invoke() }
                }
                return Unit
            }

            3 -> {
                val block = first as Function1<LayerPropertiesScope, Unit>
                val sem = second as LayerNode
                val positionChanged = third as Ref.BooleanRef

                val measureScope = LayerNode.sharedScope
                // block writes into the one shared scope, and its shape, clip, size and outline
                // are read right after it returns.
                block(measureScope)
                val shapeUnchanged = sem.lastShape == measureScope.shape
                val clipChanged = sem.lastClip != measureScope.clip
                measureScope.outline =
                    measureScope.shape.createOutline(
                        measureScope.size,
                        measureScope.layoutDirection,
                        measureScope.density,
                    )
                val boundsUnchanged = sem.lastBounds == measureScope.outline?.bounds()
                // positionChanged reports only a change of outline bounds, not of shape or clip.
                positionChanged.element = !boundsUnchanged

                // The cache is rewritten when the shape, clip or bounds differ; missing outline
                // bounds are stored as FocusRect.Empty.
                if (!shapeUnchanged || clipChanged || !boundsUnchanged) {
                    sem.lastShape = measureScope.shape
                    sem.lastClip = measureScope.clip
                    sem.lastBounds = measureScope.outline?.bounds() ?: FocusRect.Empty
                    sem.lastRoundedBounds =
                        measureScope.outline
                            ?.bounds()
                            ?.let {
                                val rounded =
                                    ComposePaddingModifier.roundOut(it)
                                FocusRect(rounded.left, rounded.top, rounded.right, rounded.bottom)
                            }
                            ?: FocusRect.Empty

                    if (sem.initialized) {
                        // No invalidation happens on the first run. Later, it fires when the clip
                        // flag flipped, or when clipping is on and the shape changed; lastClip
                        // already holds the new value here.
                        if (clipChanged ||
                            (sem.lastClip && !shapeUnchanged)
                        ) {
                            sem.owner.invalidateLayer()
                        }
                    }
                }
                sem.initialized = true
                return Unit
            }

            else -> {
                val view = first as View
                val attachStateChangeListener =
                    second as View.OnAttachStateChangeListener
                val listener = third as Any

                view.removeOnAttachStateChangeListener(
                    attachStateChangeListener,
                )
                // Besides the attach listener, the third object is dropped from the view's
                // observer list.
                val observers =
                    ScopeUtils.observers(view).listeners
                observers.remove(listener)
                return Unit
            }
        }
    }
}
