package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[hw9.values().length];
        try {
            is[hw9.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[hw9.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[hw9.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[hw9.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[hw9.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[hw9.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[hw9.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
