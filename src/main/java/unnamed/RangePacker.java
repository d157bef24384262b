package unnamed;

/**
 * Packs four 15-bit values into one long, as PackedRange reads them back: start at bit 0, lower at
 * bit 15, end at bit 30, upper at bit 45.
 */
public final class RangePacker {
    private RangePacker() {
    }

    public static long packFourShorts(int start, int lower, int end, int upper) {
        return (start & 32767L) | ((lower & 32767L) << 15) | ((end & 32767L) << 30) | ((upper & 32767L) << 45);
    }
}
