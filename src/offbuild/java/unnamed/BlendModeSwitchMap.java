/*
 * Builds a table from each ss1 constant's ordinal to a fixed case number, CLEAR=1 through
 * LUMINOSITY=29, numbered in this table's order. A switch can then branch on these numbers, which
 * stay the same even if ss1's ordinals shift at run time.
 */
package unnamed;

public abstract class BlendModeSwitchMap {
    /**
     * Sized from ss1.values() when the class loads, so there is one slot per constant present
     * then; slots of constants not listed below keep 0, a number no entry uses.
     */
    public static final int[] $SwitchMap$unnamed$ss1 = new int[ss1.values().length];

    static {
        // Each store has its own try, so a constant absent from ss1 at run time throws
        // NoSuchFieldError for that entry only and the others still fill in.
        try {
            $SwitchMap$unnamed$ss1[ss1.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // The number comes from the position in this list, not from the ordinal: if SRC_OVER
            // had ordinal 3, slot 3 would hold 4.
            $SwitchMap$unnamed$ss1[ss1.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ss1[ss1.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last entry, so valid case numbers run from 1 to 29 with none repeated.
            $SwitchMap$unnamed$ss1[ss1.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
