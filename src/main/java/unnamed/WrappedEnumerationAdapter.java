/*
 * Adds nothing to EnumerationBase beyond a public constructor that forwards the given message
 * source.
 */
package unnamed;

public final class WrappedEnumerationAdapter extends EnumerationBase {
    public WrappedEnumerationAdapter(MessageSource source) {
        super(source);
    }
}
