package com.google.firebase.perf;

/**
 * STAND-IN for firebase-perf's FirebasePerformance (not served by any registry): the one instance
 * of the process. Nothing is monitored; traces are made by Trace.create.
 */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }
}
