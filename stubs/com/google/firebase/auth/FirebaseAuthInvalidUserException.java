package com.google.firebase.auth;

/** STAND-IN for firebase-auth's FirebaseAuthInvalidUserException: a refusal of the sign-in service, with its error code. */
public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String message) {
        super(errorCode, message);
    }
}
