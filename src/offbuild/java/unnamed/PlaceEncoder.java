/*
 * Writes a Place as three named fields, name, code and address, through an ObjectEncoderContext,
 * using a shared singleton and descriptors created once at class load.
 */
package unnamed;

import java.io.IOException;

public final class PlaceEncoder implements ObjectEncoder {
    public static final PlaceEncoder INSTANCE = new PlaceEncoder();
    public static final FieldDescriptor nameKey;
    public static final FieldDescriptor codeKey;
    public static final FieldDescriptor addressKey;

    static {
        nameKey = FieldDescriptor.of("name");
        codeKey = FieldDescriptor.of("code");
        addressKey = FieldDescriptor.of("address");
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        Place place = (Place) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        // The value must actually be a PlaceRecord; any other Place makes this cast throw
        // ClassCastException before a field is written.
        objectEncoderContext.add(nameKey, ((PlaceRecord) place).name);
        PlaceRecord record = (PlaceRecord) place;
        objectEncoderContext.add(codeKey, record.code);
        objectEncoderContext.add(addressKey, record.address);
    }
}
