/*
 * A singleton ObjectEncoder whose encode never returns normally: it throws whatever
 * StringFormatter.h builds from the value.
 */
package unnamed;

public final class MessagingEventExtension implements ObjectEncoder {

    public static final MessagingEventExtension INSTANCE = new MessagingEventExtension();

    static {
        FieldDescriptor.a("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw StringFormatter.h(value);
    }
}
