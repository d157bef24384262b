package com.google.firebase.auth;

/** STAND-IN for firebase-auth's GoogleAuthProvider (not served by any registry). */
public class GoogleAuthProvider {
    /** A Google credential from the account's id token (and access token, if any). */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com");
    }
}
