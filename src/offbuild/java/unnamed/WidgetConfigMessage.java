/*
 * Message holding an int streak count and a wrm config, with bit 0 of bitField0_ recording whether
 * the config was set. One DEFAULT_INSTANCE is created and registered through ssl.l at class load.
 * parseFrom and newBuilder start from it, and d answers numbered requests looked up through rrm.a.
 */
package unnamed;

public final class WidgetConfigMessage extends ssl {
    private static volatile jtl PARSER;
    private static final WidgetConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private wrm config_;
    private int streakCount_;

    public static void setStreakCount(WidgetConfigMessage widgetConfigMessage, int i) {
        widgetConfigMessage.streakCount_ = i;
    }

    public static void setConfig(WidgetConfigMessage widgetConfigMessage, wrm widgetConfig) {
        widgetConfigMessage.config_ = widgetConfig;
        // Only the config setter sets a presence bit; streakCount_ is written with none.
        widgetConfigMessage.bitField0_ |= 1;
    }

    static {
        WidgetConfigMessage widgetConfigMessage = new WidgetConfigMessage();
        DEFAULT_INSTANCE = widgetConfigMessage;
        ssl.l(WidgetConfigMessage.class, widgetConfigMessage);
    }

    public static WidgetConfigMessage parseFrom(bsl codedInputStream, nsl extensionRegistry) throws zsl {
        return (WidgetConfigMessage) ssl.h(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    @Override
    public final Object d(int i) {
        // i is 1-based, so i = 1 reads rrm.a[0]; any code mapped outside 1 to 6 reaches throw
        // null, which raises a NullPointerException.
        switch (rrm.a[i - 1]) {
            case 1:
                return new WidgetConfigMessage();
            case 2:
                return new srm(DEFAULT_INSTANCE);
            case 3: {
                Object[] objArr = {"", "", ""};
                return new ntl(DEFAULT_INSTANCE, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // PARSER is volatile and rechecked under the class lock, so racing threads create
                // only one rsl.
                jtl parser = PARSER;
                if (parser == null) {
                    synchronized (WidgetConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new rsl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getStreakCount() {
        return this.streakCount_;
    }

    public final wrm getConfig() {
        wrm widgetConfig = this.config_;
        // An unset config reads as wrm.w() rather than null.
        return widgetConfig == null ? wrm.w() : widgetConfig;
    }

    public static srm newBuilder() {
        return (srm) DEFAULT_INSTANCE.o();
    }
}
