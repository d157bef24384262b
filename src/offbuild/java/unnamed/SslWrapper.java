/*
 * Subclass of AbstractSsl that adds nothing and passes its SslConfig to the superclass.
 */
package unnamed;

public final class SslWrapper extends AbstractSsl {
    public SslWrapper(SslConfig sslConfig) {
        super(sslConfig);
    }
}
