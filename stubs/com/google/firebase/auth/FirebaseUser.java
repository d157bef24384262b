package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for firebase-auth's FirebaseUser (not served by any registry): a user with an id, who
 * may be anonymous (a guest), with the address and sign-in methods of an e-mail account.
 */
public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;
    private final String email;
    private final List<String> providers;

    public FirebaseUser(String uid, boolean anonymous) {
        this(uid, anonymous, null, Collections.emptyList());
    }

    public FirebaseUser(String uid, boolean anonymous, String email, List<String> providers) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.email = email;
        this.providers = providers;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getEmail() {
        return email;
    }

    /** The ids of the sign-in methods ("password"). */
    public List<String> getProviders() {
        return providers;
    }

    /** A Google credential can't be checked without the Google service: linking fails. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "no identity provider here for " + credential.getProvider()));
    }
}
