/*
 * Shared Option constants, created once at class load, wrapping the int 4, the DefaultSetting
 * singleton, Boolean.TRUE and the double 1.0.
 */
package unnamed;

public abstract class Constants {
    public static final Option INT_FOUR = new Option(4);
    public static final Option DEFAULT_SETTING = new Option(DefaultSetting.INSTANCE);
    public static final Option BOOLEAN_TRUE = new Option(Boolean.TRUE);
    public static final Option DOUBLE_ONE = new Option(1.0);
}
