/*
 * Adapts three kinds of target to Executor, with kind choosing how execute forwards a task. Kind 0
 * schedules the task on the host's out-of-frame executor, kind 1 posts it to the host's handler,
 * and any other value enqueues it on a serial task queue.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

    public final int kind;
    public final Object target;

    public ExecutorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                OutOfFrameHost host = (OutOfFrameHost) target;
                OutOfFrameHost outOfFrameExecutor = host.getOutOfFrameExecutor_2();
                // When the host has no out-of-frame executor, the task is dropped without running.
                if (outOfFrameExecutor == null) {
                    return;
                }
                // The runnable is wrapped in a RunnableReference that names its run method before
                // it is scheduled.
                outOfFrameExecutor.schedule(new RunnableReference(0, runnable, Runnable.class, "run", "run()V", 0, 0));
                return;
            case 1:
                ((HandlerExecutorHost) target).handler.post(runnable);
                return;
            default:
                ((SerialTaskQueue) target).enqueue(runnable);
                return;
        }
    }
}
