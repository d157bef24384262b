/*
 * Maps each okhttp3 Protocol constant's ordinal to a fixed case number from 1 to 7, so switches on
 * Protocol use these numbers instead of raw ordinals. Slots for constants not listed here stay 0.
 */
package unnamed;

import okhttp3.Protocol;

public abstract class ProtocolSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[Protocol.values().length];
        // If a constant is absent at runtime, the NoSuchFieldError skips only that slot and class
        // initialization does not fail.
        try {
            map[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Protocol.HTTP_3.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = map;
    }
}
