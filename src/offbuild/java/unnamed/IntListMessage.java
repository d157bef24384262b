/*
 * Message type with one int value (zze) and a repeated list of ItemMessage (zzf), built on the ssl
 * base class. The static block registers a default instance with ssl.l, and that instance feeds
 * parsing, newBuilder and d, which returns new instances, builders, schema info or the shared
 * parser by request code.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class IntListMessage extends ssl {
    private static final IntListMessage DEFAULT_INSTANCE;
    private int zze;
    private vsl zzf = ktl.e;
    private static volatile jtl PARSER;

    static {
        IntListMessage defaultInstance = new IntListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ssl.l(IntListMessage.class, defaultInstance);
    }

    public static IntListMessage parseFrom(ByteArrayInputStream byteArrayInputStream, nsl extensionRegistry) throws zsl {
        ssl message = ssl.g(DEFAULT_INSTANCE, new gsl(byteArrayInputStream), extensionRegistry);
        // parseFrom runs ssl.m on the result before the cast, a call parseFromBytes does not make.
        ssl.m(message);
        return (IntListMessage) message;
    }

    public static IntListMessage parseFromBytes(byte[] bytes, nsl extensionRegistry) {
        return (IntListMessage) ssl.i(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static void setValue(IntListMessage message, int value) {
        message.zze = value;
    }

    public static void addItems(IntListMessage message, ItemMessage item) {
        vsl items = message.zzf;
        // If the list's a flag is false, it is first replaced by c(twice its c field), e.g. c = 10
        // gives c(20), and the item is added to the replacement.
        if (!((ktl) items).a) {
            vsl grownItems = ((ktl) items).c(((ktl) items).c << 1);
            message.zzf = grownItems;
            items = grownItems;
        }
        ((ktl) items).add(item);
    }

    public static IntListMessageBuilder newBuilder() {
        return (IntListMessageBuilder) DEFAULT_INSTANCE.o();
    }

    public final vsl getItems() {
        return this.zzf;
    }

    @Override
    public final Object d(int i) {
        // Request code i is looked up in jwm.a at index i - 1; any result other than 1 to 6
        // reaches default, where throw null raises NullPointerException.
        switch (jwm.a[i - 1]) {
            case 1:
                return new IntListMessage();
            case 2:
                return new IntListMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ntl(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once, then rechecked under
                // the class lock so at most one DefaultParser is ever stored.
                jtl parser = PARSER;
                if (parser == null) {
                    synchronized (IntListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getItemsCount() {
        return ((ktl) this.zzf).size();
    }

    public final int getValue() {
        return this.zze;
    }
}
