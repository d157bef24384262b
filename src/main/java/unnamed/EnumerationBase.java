package unnamed;

/**
 * Base of the adapters over a MessageSource (WrappedEnumerationAdapter); keeps the source.
 */
public abstract class EnumerationBase {
    public final MessageSource source;

    public EnumerationBase(MessageSource source) {
        this.source = source;
    }
}
