package com.google.firebase.auth;

/** STAND-IN for firebase-auth's FirebaseAuthWeakPasswordException: a password the service refuses. */
public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String errorCode, String message, String reason) {
        super(errorCode, message);
    }
}
