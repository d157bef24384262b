package com.google.firebase.auth;

/**
 * STAND-IN for firebase-auth's FirebaseAuth (not served by any registry). Sign-in services are not
 * rebuilt: nobody is signed in unless a test's own call sets a user.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null; only a test's own call to setCurrentUser signs one in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** For tests: signs the given user in (null signs out). */
    public void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }
}
