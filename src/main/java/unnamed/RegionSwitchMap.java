/*
 * Builds an int table once, when the class loads. It has one slot per Region value, slot 1 holds 1
 * and all other slots stay 0; switch code over Region reads it as $EnumSwitchMapping$0.
 */
package unnamed;

import io.customer.sdk.Region;

public abstract class RegionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps region ordinals to switch branch indices.
    static {
        int[] mapping = new int[Region.values().length];
        // A NoSuchFieldError is swallowed, so class loading still succeeds and the table keeps its
        // zeros.
        try {
            Region region = Region.US;
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
