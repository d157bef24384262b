/*
 * Protobuf-lite message with name, mode, text, enabled and timestamp fields plus two lists. Each
 * scalar setter sets a presence bit in bitField. The list adders replace a list that is not
 * mutable with a mutable copy before appending. q answers the runtime's method-variant requests
 * with the default instance, a builder, a fresh message, message info or a lazily created parser.
 */
package unnamed;

public final class LessonMessage extends GeneratedMessageLite {
    private static final LessonMessage DEFAULT_INSTANCE = new LessonMessage();
    private static volatile Parser2 PARSER;
    private int bitField;
    private boolean enabled;
    private String name = "";
    private ModeValue mode = ModeValue.DEFAULT;
    private MessageList items;
    /**
     * Both lists start as the same shared empty list, which is why addItem and addTag check
     * isMutable and copy before their first append.
     */
    private MessageList tags = items = ObjectArrayList.EMPTY_LIST;
    private String text = "";
    private long timestamp;

    public static LessonMessageBuilder newBuilder() {
        LessonMessageBuilder builder = (LessonMessageBuilder)DEFAULT_INSTANCE.h();
        return builder;
    }

    public final void setText(String value) {
        // Calling getClass throws NullPointerException on a null value before bitField or the
        // field changes.
        value.getClass();
        // The presence bits are 1 for name, 2 for mode, 4 for text, 8 for enabled and 16 for
        // timestamp.
        this.bitField |= 4;
        this.text = value;
    }

    public final void addItem(LessonItem item) {
        MessageList current = this.items;
        MessageList list = current;
        // The copy is stored back in items, so later adds find it mutable and append to it
        // directly.
        if (!((ProtobufListBase)current).isMutable) {
            list = HashCombiner.mutableCopy(current);
            this.items = list;
        }

        list.add(item);
    }

    public final void addTag(String tag) {
        tag.getClass();
        MessageList current = this.tags;
        MessageList list = current;
        if (!((ProtobufListBase)current).isMutable) {
            list = HashCombiner.mutableCopy(current);
            this.tags = list;
        }

        list.add(tag);
    }

    public final void setEnabled(boolean value) {
        this.bitField |= 8;
        this.enabled = value;
    }

    public final void setTimestamp(long value) {
        this.bitField |= 16;
        this.timestamp = value;
    }

    @Override
    public final Object q(int variant) {
        // Cases are shifted by one: variant 1 returns the byte 1, variants 3 to 7 map to the cases
        // below, and variant 2 or any other value reaches default, which throws
        // NullPointerException.
        switch(variant - 1) {
            case 0:
                return (byte)1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", LessonItem.class, "", "", ""});
            case 3:
                return new LessonMessage();
            case 4:
                return new LessonMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER makes concurrent first calls create at
            // most one parser.
            case 6:
                Parser2 parser = PARSER;
                if (parser == null) {
                    synchronized(LessonMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Reads bit 2, which only setMode sets.
     */
    public final boolean hasMode() {
        return (this.bitField & 2) != 0;
    }

    public final ModeValue getMode() {
        return this.mode;
    }

    public final String getText() {
        return this.text;
    }

    public final MessageList getItems() {
        return this.items;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setName(String value) {
        value.getClass();
        this.bitField |= 1;
        this.name = value;
    }

    public final void setMode(LiteralModeValue value) {
        value.getClass();
        this.bitField |= 2;
        this.mode = value;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        GeneratedMessageLite.m(LessonMessage.class, DEFAULT_INSTANCE);
    }
}
