/*
 * Encodes a NetworkInfoBase as two named fields, networkType and mobileSubtype, into the given
 * encoder context.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");

    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        NetworkInfoBase networkInfo = (NetworkInfoBase) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Both reads cast to NetworkInfoData, so obj must be of that subtype or a
        // ClassCastException is thrown.
        context.add(NETWORK_TYPE, ((NetworkInfoData) networkInfo).networkType);
        context.add(MOBILE_SUBTYPE, ((NetworkInfoData) networkInfo).mobileSubtype);
    }
}
