package com.google.firebase.auth;

/** STAND-IN for firebase-auth's AuthResult: the signed-in user, and whether the account is new. */
public class AuthResult {
    private final FirebaseUser user;
    private final AdditionalUserInfo info;

    public AuthResult(FirebaseUser user, boolean isNewUser) {
        this.user = user;
        this.info = new AdditionalUserInfo(isNewUser);
    }

    public FirebaseUser getUser() {
        return user;
    }

    public AdditionalUserInfo getAdditionalUserInfo() {
        return info;
    }
}
