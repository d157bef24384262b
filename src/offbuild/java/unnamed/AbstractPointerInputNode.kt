/*
 * Pointer-input node that marks itself pressed on event type 4 and releases on type 5, cancel or
 * reset. It also decides which key applies among nested nodes of this kind. A press defers to any
 * pressed descendant; otherwise the nearest pressed ancestor's fallbackKey is applied, or this
 * node's own. On release the nearest pressed ancestor works out its key again, or the key is
 * cleared with null. Subclasses choose which pointer types count and what applying a key does.
 */
package unnamed

import kotlin.jvm.internal.Ref

abstract class AbstractPointerInputNode(
    fallbackKey: PointerKeyImpl,
    paddingSpec: PaddingSpec?
) : PointerInputNodeBase(), NodeTraversable, PointerInputResettable, Paddable {
    var pressed = false
    var paddingSpec: PaddingSpec? = paddingSpec
    var fallbackKey: PointerKeyImpl = fallbackKey

    final override fun onPointerEvent(pointerEvent: PointerEventData, pass: PointerPass, bounds: Long) {
        // Only the Main pass is handled; other passes leave pressed unchanged.
        if (pass == PointerPass.Main) {
            val changes = pointerEvent.changes
            val size = changes.size
            for (i in 0 until size) {
                if (matchesPointerType(changes[i].type)) {
                    // event type 4 starts the press, type 5 ends it
                    val type = pointerEvent.type
                    if (type == 4) {
                        pressed = true
                        requestFallbackPress()
                        return
                    }
                    if (type == 5) {
                        releaseKey()
                        return
                    }
                    // Other event types are ignored, and once a change matches, no later change is
                    // examined.
                    return
                }
            }
        }
    }

    /**
     * Cancel and reset both call releaseKey, so an interrupted gesture also ends the press.
     */
    final override fun onCancelPointerInput() {
        releaseKey()
    }

    final override fun onResetPointerInput() {
        releaseKey()
    }

    /** Applies the key of the nearest matching ancestor, or this node's own key. */
    fun requestFallbackPressFromParent() {
        val nearestParent = Ref.ObjectRef<AbstractPointerInputNode?>()
        NodeTraversal.visitAncestors(this) { node: AbstractPointerInputNode ->
            if (node.pressed) {
                nearestParent.element = node
                false
            } else {
                true
            }
        }
        // Null when no ancestor is pressed, and then this node's own key is used.
        val parent = nearestParent.element
        setFallbackPressAsNew(parent?.fallbackKey ?: fallbackKey)
    }

    abstract fun setFallbackPressAsNew(key: PointerKey?)

    /** Applies the key unless a descendant takes precedence. */
    fun requestFallbackPress() {
        val shouldRequestParentPress = Ref.BooleanRef()
        shouldRequestParentPress.element = true
        NodeTraversal.visitDescendants(this) { node: AbstractPointerInputNode ->
            if (node.pressed) {
                shouldRequestParentPress.element = false
                false
            } else {
                true
            }
        }
        // When a descendant is pressed, it keeps its own key and nothing is applied here.
        if (shouldRequestParentPress.element) {
            requestFallbackPressFromParent()
        }
    }

    abstract fun matchesPointerType(type: Int): Boolean

    /** Ends the press and hands the key back to the nearest ancestor, or clears it. */
    fun releaseKey() {
        // Does nothing when not pressed, so a repeated release applies no key.
        if (pressed) {
            pressed = false
            // A detached node only clears its flag; it neither applies nor clears a key.
            if (isAttached) {
                val nearestParent = Ref.ObjectRef<AbstractPointerInputNode?>()
                NodeTraversal.visitAncestors(this) { node: AbstractPointerInputNode ->
                    if (node.pressed) {
                        nearestParent.element = node
                        false
                    } else {
                        true
                    }
                }
                val parent = nearestParent.element
                if (parent != null) {
                    // The ancestor applies its own nearest pressed ancestor's key, or its own key.
                    parent.requestFallbackPressFromParent()
                    return
                }
                setFallbackPressAsNew(null)
            }
        }
    }

    final override fun getPadding(): Long {
        if (paddingSpec != null) {
            // Only whether paddingSpec is set matters; its contents are not read. The values
            // alternate 10 and 40 dp, for example 20 and 80 px at density 2.
            val density = NodeUtils.requireOwner(this).density
            return PaddingMath.pack(
                density.toPx(10f),
                density.toPx(40f),
                density.toPx(10f),
                density.toPx(40f)
            )
        }
        return PaddingBounds.NONE
    }
}
