/*
 * Immutable value holding a token string, its expiry time and whether it has expired.
 */
package unnamed;

public final class TokenInfo {
    public final boolean expired;
    public final long expiresAt;
    public final String token;

    public TokenInfo(String token, long expiresAt, boolean expired) {
        this.token = token;
        this.expired = expired;
        this.expiresAt = expiresAt;
    }
}
