/*
 * Mutable record pairing a fixed Tag key with a reassignable index and payload.
 */
package unnamed;

public final class TaggedValue {

    public final Tag key;
    public int index;
    public Object payload;

    public TaggedValue(Tag key, int index, Object payload) {
        this.key = key;
        this.index = index;
        this.payload = payload;
    }
}
