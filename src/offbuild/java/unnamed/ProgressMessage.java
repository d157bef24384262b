/*
 * Message holding an optional int level and long timestamp, each with a presence bit in
 * bitField0_. The setters set both the bit and the value, and the has methods read the bit.
 * dynamicMethod answers numbered requests for the default instance, a new instance, a builder,
 * schema data or a shared parser.
 */
package unnamed;

public final class ProgressMessage extends LiteMessage {
    private static final ProgressMessage DEFAULT_INSTANCE;
    private static volatile Parser2 PARSER;
    /**
     * Bit 1 marks level as set and bit 2 marks timestamp; after setLevel(3) and then
     * setTimestamp(t) it holds 3. No method here clears a bit.
     */
    private int bitField0_;
    private int level_;
    private long timestamp_;

    static {
        ProgressMessage progressMessage = new ProgressMessage();
        DEFAULT_INSTANCE = progressMessage;
        LiteMessage.registerDefaultInstance(ProgressMessage.class, progressMessage);
    }

    public static Builder2 newBuilder() {
        return (Builder2) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the message operation code
    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so code 1 returns byte 1 and code 7 returns the parser;
        // code 2 and any unlisted code reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProgressMessage();
            case 4:
                return new Builder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile read skips the lock once a parser exists, and the
                // second read inside the lock stops two threads from both creating one.
                Parser2 parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ProgressMessage.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final void setLevel(int level) {
        this.bitField0_ |= 1;
        this.level_ = level;
    }

    public final void setTimestamp(long timestamp) {
        this.bitField0_ |= 2;
        this.timestamp_ = timestamp;
    }
}
