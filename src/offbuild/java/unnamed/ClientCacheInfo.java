/*
 * Defines a message with four fields (client string, version string, expires flag, ttl integer),
 * numbered 1 to 4 by the public constants. The base class calls l with an operation code, and l
 * returns the matching piece: a byte flag, the shared default instance, a new empty instance, a
 * builder seeded from the default, a lazily created parser, or a field-info object listing the
 * field names.
 */
package unnamed;

public final class ClientCacheInfo extends k47
{
    public static final int CLIENT_FIELD_NUMBER = 1;
    private static final ClientCacheInfo DEFAULT_INSTANCE;
    public static final int EXPIRES_FIELD_NUMBER = 3;
    private static volatile f1d PARSER;
    public static final int TTL_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 2;
    private String client_;
    private boolean expires_;
    private int ttl_;
    private String version_;

    static {
        DEFAULT_INSTANCE = new ClientCacheInfo();
        // Registers the default instance with the base class, keyed by this class, once at class
        // load.
        k47.v(ClientCacheInfo.class, ClientCacheInfo.DEFAULT_INSTANCE);
    }

    public ClientCacheInfo() {
        // Strings start empty rather than null; expires_ and ttl_ keep the Java defaults false and
        // 0.
        this.client_ = "";
        this.version_ = "";
    }

    @Override
    public final Object l(final int n) {
        // The code is first mapped to an ordinal; anything outside 0 to 6 reaches
        // ExhaustiveGuard.fail, and null is returned only if that call returns normally.
        switch (AnalyticsUtils.toOrdinal(n)) {
            default: {
                ExhaustiveGuard.fail();
                return null;
            }

            case 6: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                Object parser = ClientCacheInfo.PARSER;
                if (parser == null) {
                    synchronized (ClientCacheInfo.class) {
                        parser = ClientCacheInfo.PARSER;
                        if (parser == null) {
                            parser = new d47(0);
                            ClientCacheInfo.PARSER = (f1d)parser;
                        }
                    }
                }
                return parser;
            }

            case 5: {
                return ClientCacheInfo.DEFAULT_INSTANCE;
            }

            case 4: {
                return new ClientCacheInfoBuilder(ClientCacheInfo.DEFAULT_INSTANCE);
            }

            case 3: {
                return new ClientCacheInfo();
            }

            case 2: {
                // The field names are listed in field-number order (client_, version_, expires_,
                // ttl_), and this order must stay in step with the numbering constants.
                return new mnf(ClientCacheInfo.DEFAULT_INSTANCE, "", new Object[] { "client_", "version_", "expires_", "ttl_" });
            }

            case 1: {
                return null;
            }

            case 0: {
                return (byte)1;
            }
        }
    }
}
