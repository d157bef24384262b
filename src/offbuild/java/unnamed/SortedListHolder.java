/*
 * Wraps a list as a copy sorted by one comparator that is shared by every instance and built once
 * at class load.
 */
package unnamed;

import java.util.List;

public final class SortedListHolder {
    public static final ChainedComparator DEFAULT_COMPARATOR;
    public final ArrayImmutableList sorter;

    static {
        ModeComparator baseComparator = new ModeComparator(1);
        // Combines ModeComparator(1) with DefaultOrdering.VALUE into the comparator used by every
        // constructor call.
        DEFAULT_COMPARATOR = new ChainedComparator(baseComparator, DefaultOrdering.VALUE);
        ListOrdering comparator = ListFactory.DEFAULT_ORDERING;
        // Must stay after DEFAULT_COMPARATOR is assigned, because the constructor reads that
        // field. Placed earlier, it would receive null.
        new SortedListHolder(ArrayImmutableList.EMPTY);
        TimeUtils.format(0);
        TimeUtils.format(1);
    }

    public SortedListHolder(List list) {
        this.sorter = ListFactory.sortedCopy(list, DEFAULT_COMPARATOR);
    }
}
