/*
 * Holds one Credentials value, set once at construction.
 */
package unnamed;

public final class SessionHolder {

    public final Credentials session;

    public SessionHolder(Credentials session) {
        this.session = session;
    }
}
