package com.google.firebase.auth;

/**
 * STAND-IN for firebase-auth's FirebaseUser (not served by any registry): a user with an id, who
 * may be anonymous (a guest).
 */
public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;

    public FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
