/*
 * Appends one value as a new slot just past an anchored group's slots, only when nothing is being
 * inserted, and keeps the current slot range pointing at the same entries afterwards.
 */
package unnamed;

public final class AppendSlotOperation extends BaseNodeFilter {
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    @Override
    public final void execute(NodeContext nodeContext, EventFlag eventFlag, ValueKey valueKey, CacheState cacheState, Options options) {
        WidgetGroup widgetGroup = (WidgetGroup) nodeContext.objectAt(0);
        Object value = nodeContext.objectAt(1);
        // A TimedFilter value is moved from the abandoning set to the remembering list before it
        // is stored.
        if (value instanceof TimedFilter) {
            TimedFilter timedFilter = (TimedFilter) value;
            ((LoggerHolder) cacheState.abandoning).remove(timedFilter);
            ((RememberedList) cacheState.remembering).add(timedFilter);
        }
        if (valueKey.insertCount != 0) {
            ComposeErrors.runtimeError("Can only append a slot if not current inserting");
        }
        int i = valueKey.currentSlot;
        int i2 = valueKey.currentSlotEnd;
        // f is the data index where the slots of the group after this one begin, which is where
        // the new slot goes.
        int c = valueKey.anchorIndex(widgetGroup);
        int f = valueKey.dataIndex(valueKey.groups, valueKey.groupIndexToAddress(c + 1));
        valueKey.currentSlot = f;
        valueKey.currentSlotEnd = f;
        valueKey.insertSlots(1, c);
        // The insertion shifted the slots at or after it
        if (i >= f) {
            i++;
            i2++;
        }
        valueKey.slots[f] = value;
        // Example: a saved range 5..7 with f = 3 is restored as 6..8, while with f = 9 it stays
        // 5..7.
        valueKey.currentSlot = i;
        valueKey.currentSlotEnd = i2;
    }

    public AppendSlotOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
