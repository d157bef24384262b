/*
 * Serializes android.util.SizeF with kotlinx.serialization through Bundle-backed coders. serialize
 * puts the size into the encoder's Bundle under the encoder's current key, and deserialize reads
 * it back from the decoder's Bundle. With any other encoder or decoder, each method passes a value
 * built from it and descriptor.a to sc5.o; deserialize returns null if that call returns.
 */
package unnamed;

import android.os.Bundle;
import android.util.SizeF;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SizeFSerializer implements KSerializer {
    public static final SizeFSerializer INSTANCE = new SizeFSerializer();
    public static final t0h descriptor = tjh.T("android.util.SizeF", new SerialDescriptor[0]);

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        SizeF sizeF = (SizeF) obj;
        sizeF.getClass();
        if (encoder instanceof pmg) {
            pmg bundleEncoder = (pmg) encoder;
            Bundle bundle = bundleEncoder.j;
            String key = bundleEncoder.l;
            // Throws NullPointerException on a null key before anything is put into the Bundle.
            key.getClass();
            bundle.putSizeF(key, sizeF);
            return;
        }
        sc5.o(qx0.C(encoder, descriptor.a));
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        if (decoder instanceof omg) {
            omg bundleDecoder = (omg) decoder;
            Bundle bundle = bundleDecoder.e1();
            usb.q(bundle);
            return usb.J(bundleDecoder.d1(), bundle);
        }
        sc5.o(qx0.A(descriptor.a, decoder));
        return null;
    }
}
