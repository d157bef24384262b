/*
 * A ValueHolder4 whose shared EMPTY instance is keyed by a fresh, unique Object.
 */
package unnamed;

public final class EmptyValueHolder extends ValueHolder4 {
    public static final EmptyValueHolder EMPTY = new EmptyValueHolder(new Object());

    public EmptyValueHolder(Object key) {
        super(key);
    }
}
