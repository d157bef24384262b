/*
 * Wraps one of several actions on a receiver as a `Function0`, with the action chosen by `kind`.
 * Each constructor fills in the `FunctionReferenceImpl` metadata (owner class, method name, JVM
 * signature) and stores `kind`. `invoke` casts `receiver` to the type that kind expects and runs
 * its action. The action returns `Unit` or the receiver's own result. The longest action, kind 3,
 * reconciles pending tracked nodes against the active target's ancestor path: nodes on that path
 * get a new state, and the rest become inactive.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * `kind` alone decides what `invoke` does; the reference metadata does not. A receiver whose type
 * does not match its kind fails with a `ClassCastException` on the first call.
 */
class ReceiverFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    /**
     * Builds a zero-arity reference to `invalidateNodes` with kind 3, so `invoke` runs the node
     * reconciliation pass on this tracker.
     */
    constructor(tracker: NodeTracker) : this(
        0,
        tracker,
        NodeTracker::class.java,
        "invalidateNodes",
        "invalidateNodes()V",
        0,
        3
    )

    /**
     * Kind 2 describes `StateHolder.data`. Any other kind gets the `DragState.onDragEnd` metadata,
     * yet `invoke` still dispatches on the given kind, so passing 1 here gives the drag-end
     * direction handling.
     */
    constructor(o: Any?, kind: Int) : this(
        0,
        o,
        if (kind == 2) StateHolder::class.java else DragState::class.java,
        if (kind == 2) "data" else "onDragEnd",
        if (kind == 2) "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;" else "onDragEnd()V",
        0,
        kind
    )

    /**
     * Kind 6 has no branch of its own, so it reaches the `else` branch of `invoke`, which pops the
     * holder.
     */
    constructor(holder: ContextHolder) : this(
        0,
        holder,
        ContextHolder::class.java,
        "pop",
        "pop()V",
        0,
        6
    )

    /**
     * Kinds 2 and 4 return the receiver's result; every other kind returns `Unit`.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                (this.receiver as Runnable).run()
                return Unit
            }
            1 -> {
                val receiver = this.receiver as DragState

                // With threshold 10, dragX -15 and dragY 3, only the X offset passes the threshold
                // and dragX is negative, so the branch below picks `DragLeft`.
                val k = receiver.threshold
                val n = receiver.dragX
                val o = receiver.dragY

                val negativeX = n < 0.0f
                val negativeY = o < 0.0f

                // The comparison is strict, so an offset exactly equal to the threshold counts as
                // no movement on that axis.
                val beyondX = Math.abs(receiver.dragX) > k
                val beyondY = Math.abs(receiver.dragY) > k

                // Pick the direction from the axes whose offset exceeds the threshold
                val direction = if (beyondX && beyondY) {
                    if (negativeX && negativeY) {
                        DragUpLeft.instance
                    } else if (negativeX) {
                        DragDownLeft.instance
                    } else if (negativeY) {
                        DragUpRight.instance
                    } else {
                        DragDownRight.instance
                    }
                } else if (beyondX) {
                    if (negativeX) {
                        DragLeft.instance
                    } else {
                        DragRight.instance
                    }
                } else if (beyondY) {
                    if (negativeY) {
                        DragUp.instance
                    } else {
                        DragDown.instance
                    }
                } else {
                    DragNone.instance
                }

                // The direction is always computed, but a task carrying it is launched in the
                // receiver's scope only while the settings are enabled.
                if (receiver.settings.enabled) {
                    CoroutineLauncher.launch(
                        receiver.scope,
                        null,
                        null,
                        SwitchedSuspendTask(receiver, direction, null, 21),
                        3
                    )
                }

                return Unit
            }
            2 -> {
                return (this.receiver as StateHolder).data()
            }
            3 -> {
                val receiver = this.receiver as NodeTracker

                val targets = receiver.pendingTargets
                val nodes = receiver.pendingNodes
                val owner = receiver.owner
                // With no active target, no node can be on an active path, so every pending node
                // is marked inactive.
                var target: TargetNode? = owner.activeTarget()

                if (target == null) {
                    // Visit every occupied slot of the set and mark its node inactive
                    val k = nodes.elements
                    val l = nodes.metadata
                    // Each `metadata` long packs eight one-byte slot markers. With three longs,
                    // `size` is 1, so the loop reads groups 0 and 1 only.
                    val size = l.size - 2
                    if (size >= 0) {
                        var i = 0
                        while (true) {
                            var j = l[i]
                            // This mask test lets the loop skip a whole group of eight markers
                            // without reading each byte.
                            if ((j.inv() shl 7) and j and -9187201950435737472L != -9187201950435737472L) {
                                // `n` is 8 for every group before `size` and 7 for the group at
                                // `size`. After that group, the `n != 8` check ends the scan.
                                val n = 8 - (i - size).inv().ushr(31)
                                for (i2 in 0 until n) {
                                    // A marker byte below 128 marks an occupied slot. The element
                                    // sits at index group*8 + slot, and `j shr 8` moves on to the
                                    // next marker.
                                    if ((j and 255L) < 128L) {
                                        val i3 = (i shl 3) + i2
                                        (k[i3] as TrackedNode).onStateChanged(TargetState.Inactive)
                                    }
                                    j = j shr 8
                                }
                                if (n != 8) {
                                    break
                                }
                            }
                            if (i == size) {
                                break
                            }
                            i++
                        }
                    }
                } else if (target.attached) {
                    // The target is invalidated only if it was itself queued as a pending target.
                    if (targets.contains(target)) {
                        target.invalidate()
                    }
                    val state = target.state()
                    if (!target.node.attached) {
                        Checks.reportIllegalState("visitAncestors called on an unattached node")
                    }
                    var node: TreeNode? = target.node
                    // The outer loop climbs through layout elements from the target's element
                    // toward the root. For each element whose aggregate kinds meet mask 5120, the
                    // inner loop walks the nodes from `node` up through `parent`.
                    var element: LayoutElement? = NodeLookup.requireElement(target)

                    var count = 0

                    while (element != null) {
                        if (element.nodeList.head.aggregateKindSet and 5120 != 0) {
                            var current = node
                            while (current != null) {
                                val kinds: Int = current.kindSet
                                if (kinds and 5120 != 0) {
                                    if (kinds and 1024 != 0) {
                                        // `count` rises for each node on the path whose kinds
                                        // include 1024. The first such node, counting up from the
                                        // target, sees a count of 1.
                                        count++
                                    }
                                    if (current is TrackedNode && nodes.contains(current)) {
                                        // Pending nodes seen while `count` is 0 or 1 take the
                                        // target's state, and those seen after a second 1024 node
                                        // take `ActiveParent`. For example, if the target's node
                                        // has the 1024 bit, it gets `state`, and a higher 1024
                                        // ancestor gets `ActiveParent`.
                                        if (count <= 1) {
                                            current.onStateChanged(state)
                                        } else {
                                            current.onStateChanged(TargetState.ActiveParent)
                                        }
                                        // Removing the node here keeps the later scan, which marks
                                        // leftovers inactive, from overwriting the state just set.
                                        nodes.remove(current)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        val parent = element.parent()
                        // The next element's scan starts at the tail of its node list, and
                        // `parent()` returning null ends the climb.
                        node = parent?.nodeList?.tail
                        element = parent
                    }

                    // Nodes left in the set are no longer on the active path
                    val k = nodes.elements
                    val l = nodes.metadata
                    // This scan uses the same slot layout as the no-target branch, so the same
                    // `size` and per-group count rules apply.
                    val size = l.size - 2
                    if (size >= 0) {
                        var i = 0
                        while (true) {
                            var j = l[i]
                            if ((j.inv() shl 7) and j and -9187201950435737472L != -9187201950435737472L) {
                                val n = 8 - (i - size).inv().ushr(31)
                                for (i2 in 0 until n) {
                                    if ((j and 255L) < 128L) {
                                        val i3 = i2 + (i shl 3)
                                        (k[i3] as TrackedNode).onStateChanged(TargetState.Inactive)
                                    }
                                    j = j shr 8
                                }
                                if (n != 8) {
                                    break
                                }
                            }
                            if (i == size) {
                                break
                            }
                            i++
                        }
                    }
                }

                // The target is read again because the state callbacks above may have changed it.
                // Focus is reset when no target remains or the root target is inactive.
                target = owner.activeTarget()
                if (target == null || owner.rootTarget.state() === TargetState.Inactive) {
                    owner.resetFocus()
                }

                // Both pending sets are emptied and `scheduled` is cleared only after all
                // callbacks and the focus reset have run.
                targets.clear()
                nodes.clear()
                receiver.scheduled = false

                return Unit
            }
            4 -> {
                // Kind 4 returns whatever `FocusRequests.request` yields for the node's target.
                return FocusRequests.request((this.receiver as RequestNode).target)
            }
            5 -> {
                (this.receiver as RefreshableNode).refresh()
                return Unit
            }
            else -> {
                (this.receiver as ContextHolder).pop()
                return Unit
            }
        }
    }
}
