package com.google.firebase.perf.metrics;

/**
 * STAND-IN for firebase-perf's Trace (not served by any registry). Nothing is reported anywhere:
 * a trace only keeps its name and the times it was started and stopped.
 */
public class Trace {
    private final String name;
    private long startNanos = -1;
    private long stopNanos = -1;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        stopNanos = System.nanoTime();
    }

    public String getName() {
        return name;
    }
}
