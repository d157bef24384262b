package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Four 15-bit fields: start at bit 0, lower at 15, end at 30, upper at 45. A set sign bit swaps
 * start and end unless the direction is Ltr.
 */
public abstract class PackedRange {
    public static final int EMPTY_INDEX = 0;
    public static final long EMPTY_PACKED = RangePacker.packFourShorts(0, 0, 0, 0);

    public static final int getEndIndex(long j, LayoutDirection layoutDirection) {
        return (int) ((((j & Long.MIN_VALUE) == 0 || layoutDirection == LayoutDirection.Ltr) ? j >> 30 : j) & 32767);
    }

    public static final int getLower(long j) {
        return (int) ((j >> 15) & 32767);
    }

    public static final int getStartIndex(long j, LayoutDirection layoutDirection) {
        return (int) ((((j & Long.MIN_VALUE) == 0 || layoutDirection == LayoutDirection.Ltr) ? j : j >> 30) & 32767);
    }

    public static final int getUpper(long j) {
        return (int) ((j >> 45) & 32767);
    }
}
