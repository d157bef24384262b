package com.google.firebase.auth;

/** STAND-IN for firebase-auth's FirebaseAuthInvalidCredentialsException: a refusal of the sign-in service, with its error code. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
