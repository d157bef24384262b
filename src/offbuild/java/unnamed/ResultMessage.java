/*
 * Lite message with two int fields, status_ and value_, built around a registered default
 * instance. Framework calls reach dispatchMethod, which translates its ordinal through
 * ResultMessageSwitchMap. Depending on the case it returns a new message, a builder, schema info,
 * the default instance, a shared parser or the byte 1.
 */
package unnamed;

public final class ResultMessage extends LiteMessageBase {

    private static final ResultMessage DEFAULT_INSTANCE;

    private static volatile LiteMessageParser PARSER;

    private int status_;
    private int value_;

    static {
        ResultMessage defaultInstance = new ResultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefault(ResultMessage.class, defaultInstance);
    }

    /**
     * Mutates the given message in place.
     */
    public static void setValue(ResultMessage message, int value) {
        message.value_ = value;
    }

    public static void setStatus(ResultMessage message, ResultStatus status) {
        // Only the enum's number is kept; getStatus maps it back.
        message.status_ = status.getNumber();
    }

    public static ResultMessageBuilder newBuilder() {
        return (ResultMessageBuilder)DEFAULT_INSTANCE.makeBuilder();
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Indexes the map with i - 1, so ordinal 1 reads METHODS[0].
        switch (ResultMessageSwitchMap.METHODS[i - 1]) {
            case 1: {
                return new ResultMessage();
            }
            case 2: {
                return new ResultMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                LiteMessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER creates a single LiteParser that
                // later calls share.
                if (parser == null) {
                    synchronized (ResultMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte)1;
            }
            default: {
                throw null;
            }
        }
    }

    public final int getValue() {
        return this.value_;
    }

    public final ResultStatus getStatus() {
        ResultStatus status = ResultStatus.forNumber(this.status_);
        // A stored number with no matching constant comes back as UNRECOGNIZED rather than null.
        return status == null ? ResultStatus.UNRECOGNIZED : status;
    }
}
