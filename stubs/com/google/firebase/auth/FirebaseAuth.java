package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * STAND-IN for firebase-auth's FirebaseAuth (not served by any registry). The sign-in service is
 * not rebuilt: accounts live in this process's memory. An account created with an address and a
 * password signs in with the same pair and refuses another password; an anonymous sign-in gives a
 * local user with a new id. Google credentials can't be checked here: a sign-in with one fails.
 * Each call finishes at once (its task is complete when returned).
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** The address form the service accepts: something@domain.tld, no spaces. */
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** The e-mail accounts, by address: the user and the password. */
    private final Map<String, Object[]> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The app's instance; this process has one sign-in service, whatever the app. */
    public static FirebaseAuth getInstance(com.google.firebase.FirebaseApp app) {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in a guest: a local user with a new id. */
    public Task<AuthResult> signInAnonymously() {
        currentUser = new FirebaseUser(UUID.randomUUID().toString(), true);
        return Tasks.forResult(new AuthResult(currentUser, false));
    }

    /**
     * Sign-in with a custom token goes to the sign-in service, which is not rebuilt here: its task
     * fails and signs nobody in.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new IllegalStateException("no sign-in service here: token sign-in is not available"));
    }

    /** Makes an e-mail account and signs its user in; the address must be free and well formed. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!EMAIL.matcher(email).matches()) {
            return Tasks.forException(invalidEmail());
        }
        if (accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid.", "Password should be at least 6 characters"));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString(), false, email, Collections.singletonList("password"));
        accounts.put(email, new Object[]{user, password});
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, true));
    }

    /** Signs the account of the address in, if the password is the one it was made with. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!EMAIL.matcher(email).matches()) {
            return Tasks.forException(invalidEmail());
        }
        Object[] account = accounts.get(email);
        if (account == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (!account[1].equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        }
        currentUser = (FirebaseUser) account[0];
        return Tasks.forResult(new AuthResult(currentUser, false));
    }

    /** The sign-in methods of the address's account (none for an unknown address). */
    public synchronized Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        if (!EMAIL.matcher(email).matches()) {
            return Tasks.forException(invalidEmail());
        }
        Object[] account = accounts.get(email);
        List<String> methods = account == null ? new ArrayList<>() : ((FirebaseUser) account[0]).getProviders();
        return Tasks.forResult(new SignInMethodQueryResult(methods));
    }

    /** A Google credential can't be checked without the Google service: the sign-in fails. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "no identity provider here for " + credential.getProvider()));
    }

    public void signOut() {
        currentUser = null;
    }

    /** For tests: signs the given user in (null signs out). */
    public void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    private static FirebaseAuthInvalidCredentialsException invalidEmail() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }
}
