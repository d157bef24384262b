package com.google.firebase.auth;

/** STAND-IN for firebase-auth's GoogleAuthProvider: makes a credential of a Google ID token. */
public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
