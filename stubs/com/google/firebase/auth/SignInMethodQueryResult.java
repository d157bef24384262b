package com.google.firebase.auth;

import java.util.List;

/** STAND-IN for firebase-auth's SignInMethodQueryResult: the sign-in methods of an address. */
public class SignInMethodQueryResult {
    private final List<String> methods;

    public SignInMethodQueryResult(List<String> methods) {
        this.methods = methods;
    }

    public List<String> getSignInMethods() {
        return methods;
    }
}
