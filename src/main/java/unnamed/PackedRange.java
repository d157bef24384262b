/*
 * Reads 15-bit fields from a packed long: lower sits in bits 15–29 and upper in bits 45–59, while
 * start and end indices come from bits 0–14 and 30–44. The two index fields trade places only when
 * the sign bit is set and the direction is not Ltr.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class PackedRange {
    public static final int EMPTY_INDEX = 0;
    public static final long EMPTY_PACKED = RangePacker.packFourShorts(0, 0, 0, 0);

    public static final int getEndIndex(long packed, LayoutDirection layoutDirection) {
        // Example: with the sign bit set and Rtl, the end index is read from bits 0–14; in every
        // other case it is read from bits 30–44.
        return (int) ((((packed & Long.MIN_VALUE) == 0 || layoutDirection == LayoutDirection.Ltr) ? packed >> 30 : packed) & 32767);
    }

    public static final int getLower(long packed) {
        return (int) ((packed >> 15) & 32767);
    }

    public static final int getStartIndex(long packed, LayoutDirection layoutDirection) {
        return (int) ((((packed & Long.MIN_VALUE) == 0 || layoutDirection == LayoutDirection.Ltr) ? packed : packed >> 30) & 32767);
    }

    public static final int getUpper(long packed) {
        return (int) ((packed >> 45) & 32767);
    }
}
