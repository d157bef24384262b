/*
 * Serializes a ClientInfo into two named fields through the Firebase ObjectEncoder interface,
 * using a shared singleton and descriptors built once in the static block.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey;
    public static final FieldDescriptor androidClientInfoKey;

    static {
        clientTypeKey = FieldDescriptor.of("clientType");
        androidClientInfoKey = FieldDescriptor.of("androidClientInfo");
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ClientInfo clientInfo = (ClientInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // The value's own client type is never read, so every encoded record carries
        // ANDROID_FIREBASE whatever the input held.
        context.add(clientTypeKey, ClientInfo.ClientType.ANDROID_FIREBASE);
        context.add(androidClientInfoKey, clientInfo.getAndroidClientInfo());
    }
}
