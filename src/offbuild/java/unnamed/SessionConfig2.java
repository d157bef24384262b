/*
 * Message class built on GeneratedMessageBase that holds a token, bytes, two map fields, a name, a
 * version and a long flag, with a registered default instance as template. dynamicMethod serves
 * the message machinery by ordinal, and mutableSubs swaps the subs map for a mutable copy before
 * edits.
 */
package unnamed;

public final class SessionConfig2 extends GeneratedMessageBase {
    /**
     * The numbers follow the schema order in dynamicMethod: token 1, data 2, subs 3, name 4,
     * version 5, headers 6, flag 7.
     */
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int FLAG_FIELD_NUMBER = 7;
    public static final int HEADERS_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int SUBS_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 5;
    private static final SessionConfig2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long flag_;
    private String token_ = "";
    private MessageMapField subs_ = MessageMapField.EMPTY;
    private MessageMapField headers_ = MessageMapField.EMPTY;
    private ByteSequence data_ = ByteSequence.EMPTY;
    private String name_ = "";
    private String version_ = "";

    static {
        SessionConfig2 sessionConfig2 = new SessionConfig2();
        DEFAULT_INSTANCE = sessionConfig2;
        GeneratedMessageBase.registerDefaultInstance(SessionConfig2.class, sessionConfig2);
    }

    public static SessionConfig2Builder newBuilder() {
        return (SessionConfig2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String name) {
        // No null check here, unlike setData.
        this.name_ = name;
    }

    public final void setVersion(String value) {
        this.version_ = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (ProtoMethodOrdinals.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object list names each field in field-number order, and each map field is
                // followed by its default entry.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"token_", "data_", "subs_", SubsDefaultEntryHolder.defaultEntry, "name_", "version_", "headers_", HeadersDefaultEntryHolder.defaultEntry, "flag_"});
            case 3:
                return new SessionConfig2();
            case 4:
                return new SessionConfig2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under the class lock; after that the volatile read
                // returns it without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(0);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ErrorHelpers.throwUnsupported();
                return null;
        }
    }

    public final MessageMapField mutableSubs() {
        MessageMapField subs = this.subs_;
        // A map that is not mutable, such as the shared EMPTY default, is replaced by a mutable
        // copy, so the map it held is never written into.
        if (!subs.isMutable) {
            subs = subs.mutableCopy();
            this.subs_ = subs;
        }
        return subs;
    }

    public final void setData(LiteralByteSequence value) {
        // Passing null throws NullPointerException here, before the field is changed.
        value.getClass();
        this.data_ = value;
    }
}
