package unnamed;

/** Written from EmptyValueHolder, its only subclass in the first commit: keeps the key it is built with. */
public class ValueHolder4 {
    public final Object key;

    public ValueHolder4(Object key) {
        this.key = key;
    }
}
