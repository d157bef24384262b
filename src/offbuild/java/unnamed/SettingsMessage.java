/*
 * Message type built on eml with one boolean that getSettings exposes. The static block creates
 * the shared default instance and registers it with eml.m. q dispatches on an int: 1 gives byte 1,
 * 3 a bol over the default, 4 a new instance, 5 a z4m, 6 the default, 7 the parser. Any other
 * value, 2 included, throws NullPointerException through throw null.
 */
package unnamed;

public final class SettingsMessage extends eml {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile wnl PARSER = null;
    private int zzb;
    private boolean zze;

    @Override
    public final Object q(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objs = {"", ""};
                return new bol(DEFAULT_INSTANCE, "", objs);
            case 4:
                return new SettingsMessage();
            case 5:
                return new z4m(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // This is double-checked creation: PARSER is volatile and is read again under the
                // class lock, so at most one cml is created and other threads see it fully built.
                wnl parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new cml(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        eml.m(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean getSettings() {
        return this.zze;
    }
}
