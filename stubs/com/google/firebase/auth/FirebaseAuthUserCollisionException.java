package com.google.firebase.auth;

/** STAND-IN for firebase-auth's FirebaseAuthUserCollisionException: a refusal of the sign-in service, with its error code. */
public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }

    /** The credential of the account that already holds the address (none here). */
    public AuthCredential getUpdatedCredential() {
        return null;
    }
}
