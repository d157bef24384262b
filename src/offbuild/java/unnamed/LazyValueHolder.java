/*
 * One shared h09 from w29.a, given y59.NONE and an IconFactory(19).
 */
package unnamed;

public abstract class LazyValueHolder {
    public static final h09 lazyValue = w29.a(y59.NONE, new IconFactory(19));
}
