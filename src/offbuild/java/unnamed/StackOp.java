/*
 * Three shared node operations chosen by opcode, each reading its arguments from a NodeContext.
 * Opcode 0 calls a factory, stores the new node in the slot anchored by a target, inserts it
 * top-down and then moves down into it. Opcode 1 moves up, then inserts the node stored for a
 * target bottom-up. Opcode 2 swaps a value into a slot of the current group and releases the value
 * it displaced. getTarget returns the target object that each opcode reads and defers to the
 * superclass for opcode 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StackOp extends BaseNodeFilter {
    /**
     * The counts match what execute reads: opcode 0 reads one int and two objects, and the other
     * opcodes read one int and one object.
     */
    public static final StackOp CALL_AND_STORE = new StackOp(1, 2, 0);
    public static final StackOp LOAD = new StackOp(1, 1, 1);
    public static final StackOp STORE = new StackOp(1, 1, 2);
    public final int opcode;

    @Override
    public final void execute(NodeContext context, EventFlag eventFlag, ValueKey valueKey, CacheState cacheState, Options options) {
        switch (this.opcode) {
            case 0:
                Object created = ((Function0) context.getObject(0)).invoke();
                Target target = (Target) context.getObject(1);
                int insertIndex = context.getInt(0);
                int slotIndex = valueKey.anchorIndex(target);
                valueKey.setSlot(slotIndex, created);
                eventFlag.insertTopDown(insertIndex, created);
                eventFlag.down(created);
                return;
            case 1:
                Target slotRef = (Target) context.getObject(0);
                int nodeIndex = context.getInt(0);
                eventFlag.up();
                // The order is the reverse of opcode 0: up() runs before the bottom-up insert,
                // while opcode 0 inserts before down().
                int anchor = valueKey.anchorIndex(slotRef);
                Object node = valueKey.slot(anchor);
                eventFlag.insertBottomUp(nodeIndex, node);
                return;
            default:
                Object replacement = context.getObject(0);
                int groupSlot = context.getInt(0);
                // A LoadingState being placed in a slot is first removed from the pending and list
                // collections of the cache state.
                if (replacement instanceof LoadingState) {
                    LoadingState loadingState = (LoadingState) replacement;
                    ((BufferState) cacheState.pendingStates).remove(loadingState);
                    ((LoadingStateList) cacheState.stateList).remove(loadingState);
                }
                Object previous = valueKey.swapSlot(valueKey.currentGroup, groupSlot, replacement);
                // The displaced value is released according to its type: a LoadingState through
                // the cache state, a OneShotFlag by itself; any other value is simply dropped.
                if (previous instanceof LoadingState) {
                    cacheState.release((LoadingState) previous);
                    return;
                } else if (previous instanceof OneShotFlag) {
                    ((OneShotFlag) previous).release();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public Target getTarget(NodeContext nodeContext) {
        switch (this.opcode) {
            case 0:
                return (Target) nodeContext.getObject(1);
            case 1:
                return (Target) nodeContext.getObject(0);
            default:
                Target target = super.getTarget(nodeContext);
                return target;
        }
    }

    public StackOp(int ints, int objects, int opcode) {
        super(ints, objects, 1, (byte) 0);
        this.opcode = opcode;
    }
}
