package com.google.firebase.auth;

/** STAND-IN for firebase-auth's FirebaseAuthException: a refusal of the sign-in service, with its error code. */
public class FirebaseAuthException extends com.google.firebase.FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
