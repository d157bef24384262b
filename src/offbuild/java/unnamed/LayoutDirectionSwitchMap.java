package unnamed;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[cy8.values().length];
        try {
            cy8 direction = cy8.Ltr;
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cy8 direction = cy8.Ltr;
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = map;
    }
}
