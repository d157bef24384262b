/*
 * Node filter with a single-bit flag test.
 */
package unnamed;

public final class FlagSet extends BaseNodeFilter {
    /**
     * True when bit number this.bit is set in flag, e.g. bit 3 with flag 8 gives TRUE.
     */
    public final Boolean hasFlag(int flag) {
        return Boolean.valueOf(((1 << this.bit) & flag) != 0);
    }

    public FlagSet(int first, int second, int third, byte flagBits) {
        super(first, second, third, flagBits);
    }
}
