/*
 * Holds one int field inside an ssl subclass. Loading the class creates a shared default instance
 * and registers it through ssl.l. d(n) translates n through MethodSwitchMap.ordinals and then
 * either builds a fresh instance, wraps the default in a ScopedWrapper, returns the default,
 * returns a lazily shared parser, or returns a constant.
 */
package unnamed;

public final class ProtoMessage extends ssl {
    private static final ProtoMessage defaultInstance;
    private static volatile jtl parser;
    private int value;

    /**
     * Writes the field on the given instance in place.
     */
    public static void setValue(final ProtoMessage message, final int value) {
        message.value = value;
    }

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.defaultInstance;
    }

    public static ScopedWrapper newBuilder() {
        return (ScopedWrapper) ProtoMessage.defaultInstance.o();
    }

    // Dispatches protobuf-lite operations by method ordinal.
    @Override
    public final Object d(final int n) {
        // n is one-based, so n - 1 indexes the ordinals table; an unmatched ordinal throws.
        switch (MethodSwitchMap.ordinals[n - 1]) {
            default: {
                throw null;
            }
            case 1: {
                return new ProtoMessage();
            }
            case 6: {
                return (byte) 1;
            }
            case 4: {
                return ProtoMessage.defaultInstance;
            }
            case 3: {
                return new ntl(ProtoMessage.defaultInstance, "", new Object[]{""});
            }
            case 2: {
                return new ScopedWrapper(ProtoMessage.defaultInstance);
            }
            case 5: {
                jtl defaultMessageInstance = ProtoMessage.parser;
                Label_0091:
                {
                    // Double-checked locking: the volatile read skips the lock once parser is set.
                    // The re-read under the class lock means racing threads create and publish
                    // only one rsl.
                    if (defaultMessageInstance != null) {
                        break Label_0091;
                    }
                    synchronized (ProtoMessage.class) {
                        defaultMessageInstance = ProtoMessage.parser;
                        if (defaultMessageInstance == null) {
                            defaultMessageInstance = new rsl();
                            ProtoMessage.parser = defaultMessageInstance;
                        }
                    }
                }
                return defaultMessageInstance;
            }
        }
    }

    public final int getValue() {
        return this.value;
    }

    static {
        // The default instance is assigned before ssl.l receives it, and the static accessors
        // depend on this having run.
        ssl.l(ProtoMessage.class, defaultInstance = new ProtoMessage());
    }
}
