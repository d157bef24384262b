/*
 * Pairs a provider with a token; concrete, unlike firebase-auth's abstract class.
 */
package com.google.firebase.auth;

/** STAND-IN for firebase-auth's AuthCredential: a provider's token. */
public class AuthCredential {
    private final String provider;
    private final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
