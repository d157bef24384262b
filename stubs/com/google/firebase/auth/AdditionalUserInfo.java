package com.google.firebase.auth;

/** STAND-IN for firebase-auth's AdditionalUserInfo: whether a sign-in made the account. */
public class AdditionalUserInfo {
    private final boolean newUser;

    public AdditionalUserInfo(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
