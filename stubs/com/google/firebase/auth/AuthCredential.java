package com.google.firebase.auth;

/** STAND-IN for firebase-auth's AuthCredential (not served by any registry): a provider's credential. */
public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
