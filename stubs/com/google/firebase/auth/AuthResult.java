package com.google.firebase.auth;

/** STAND-IN for firebase-auth's AuthResult (not served by any registry): the user of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
