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

    /**
     * Anonymous sign-in goes to the sign-in service, which is not rebuilt here: it fails and
     * signs nobody in.
     */
    public FirebaseUser signInAnonymously() {
        throw new IllegalStateException("no sign-in service here: anonymous sign-in is not available");
    }

    /**
     * Sign-in with a custom token goes to the sign-in service, which is not rebuilt here: it fails
     * and signs nobody in.
     */
    public FirebaseUser signInWithCustomToken(String token) {
        throw new IllegalStateException("no sign-in service here: token sign-in is not available");
    }

    /**
     * Sign-in with a provider's credential (Google) goes to the sign-in service, which is not
     * rebuilt here: it fails and signs nobody in.
     */
    public AuthResult signInWithCredential(AuthCredential credential) {
        throw new IllegalStateException("no sign-in service here: " + credential.getProvider() + " sign-in is not available");
    }

    /** For tests: signs the given user in (null signs out). */
    public void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }
}
