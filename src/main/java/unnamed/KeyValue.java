/*
 * Copies the key and value strings of a KeyValueEntry into final fields at construction.
 */
package unnamed;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(KeyValueEntry entry) {
        super();
        this.key = entry.key;
        this.value = entry.value;
    }

}
