/*
 * Builds a table sized to LayoutDirection's constant count for switch statements, mapping slot 0
 * to case 1 and slot 1 to case 2. Each write is guarded by NoSuchFieldError so class
 * initialization still completes.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[LayoutDirection.values().length];
        try {
            LayoutDirection direction = LayoutDirection.Ltr;
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            LayoutDirection direction = LayoutDirection.Ltr;
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = map;
    }
}
