/*
 * Pairs a Runnable with the Executor that should run it, and keeps a mutable next field so nodes
 * can be chained into a list after they are built.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionNode {

    /**
     * Shared node whose task and executor are both null.
     */
    public static final ExecutionNode EMPTY = new ExecutionNode();
    public final Executor executor;

    public ExecutionNode next;

    public final Runnable task;

    public ExecutionNode() {
        this.task = null;
        this.executor = null;
    }

    public ExecutionNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
