/*
 * Makes ProtoBuilder concrete by passing the given ProtoOutput straight to its constructor.
 */
package unnamed;

public final class ProtoBuilderImpl extends ProtoBuilder {
    public ProtoBuilderImpl(ProtoOutput protoOutput) {
        super(protoOutput);
    }
}
