package unnamed;

/** Written from IndexedAdapter, its only subclass in the first commit: keeps the value it is built with. */
public class IndexedAdapterBase {
    public final int value;

    public IndexedAdapterBase(int value) {
        this.value = value;
    }
}
