package com.google.firebase.auth;

/** STAND-IN for firebase-auth's AdditionalUserInfo (not served by any registry). */
public interface AdditionalUserInfo {
    boolean isNewUser();
}
