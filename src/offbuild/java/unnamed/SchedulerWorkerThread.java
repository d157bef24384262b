/*
 * Runs a scheduler's queued tasks on a dedicated thread that holds one permit of the scheduler's
 * semaphore while it is alive. The loop polls tasks and sets a thread priority per task. When the
 * queue is empty, the thread waits on waitLock for up to 30 seconds, then checks again under the
 * scheduler's lock and exits if the queue is still empty. exit releases the permit, wakes waiters
 * on the scheduler lock and clears whichever scheduler slot refers to this thread. The exited flag
 * ensures these steps happen once.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread {
    public final Scheduler scheduler;
    /**
     * Set only inside exit while the scheduler lock is held.
     */
    public boolean exited;
    public final Object waitLock;
    public final BlockingQueue taskQueue;

    public SchedulerWorkerThread(Scheduler scheduler2, String str, BlockingQueue blockingQueue) {
        super();
        this.exited = false;
        this.scheduler = scheduler2;
        BooleanFlowFactory.requireNonNull(blockingQueue);
        this.waitLock = new Object();
        this.taskQueue = blockingQueue;
        setName(str);
    }

    @Override
    public final void run() {
        boolean z = false;
        while (!z) {
            try {
                // Acquiring is retried after each interrupt, so the thread never reaches the task
                // loop without a permit.
                this.scheduler.semaphore.acquire();
                z = true;
            } catch (InterruptedException e) {
                AppLogger appLogger = ((AppMeasurementHost) this.scheduler.host).logger;
                AppMeasurementHost.checkInitialized(appLogger);
                appLogger.errorLogger.log(e, new StringBuilder(String.valueOf(getName()).concat(" was interrupted")).toString());
            }
        }
        try {
            int tid = Process.myTid();
            int threadPriority = Process.getThreadPriority(tid);
            while (true) {
                PriorityTask priorityTask = (PriorityTask) this.taskQueue.poll();
                if (priorityTask == null) {
                    Object obj = this.waitLock;
                    synchronized (obj) {
                        // Checking again inside waitLock skips the wait when a task arrived
                        // between the failed poll and taking the lock.
                        if (this.taskQueue.peek() == null) {
                            this.scheduler.getClass();
                            try {
                                obj.wait(30000);
                            } catch (InterruptedException e2) {
                                AppLogger appLogger2 = ((AppMeasurementHost) this.scheduler.host).logger;
                                AppMeasurementHost.checkInitialized(appLogger2);
                                appLogger2.errorLogger.log(e2, new StringBuilder(String.valueOf(getName()).concat(" was interrupted")).toString());
                            }
                        }
                    }
                    Object obj2 = this.scheduler.lock;
                    synchronized (obj2) {
                        // The queue is checked once more under the scheduler's lock, the same lock
                        // exit takes, so the exit decision and the slot clearing happen under one
                        // lock.
                        if (this.taskQueue.peek() == null) {
                            exit();
                            return;
                        }
                    }
                } else {
                    // Background tasks run at the priority the thread had when the loop began, and
                    // other tasks run at priority 10; tid is reused here to hold the priority.
                    if (priorityTask.isBackground) {
                        tid = threadPriority;
                    } else {
                        tid = 10;
                    }
                    Process.setThreadPriority(tid);
                    priorityTask.run();
                }
            }
        } finally {
            // This also runs after the normal return and when a task throws; the exited flag keeps
            // the second call from releasing the permit again.
            exit();
        }
    }

    public final void exit() {
        synchronized (this.scheduler.lock) {
            // The guard makes exit idempotent, so the permit is released and a slot cleared at
            // most once per thread.
            if (!this.exited) {
                this.scheduler.semaphore.release();
                this.scheduler.lock.notifyAll();
                Scheduler scheduler2 = this.scheduler;
                // Only the slot that holds this thread is cleared; if neither slot matches, a
                // warning is logged and both slots are left unchanged.
                if (this == scheduler2.workerThread) {
                    scheduler2.workerThread = null;
                } else if (this == scheduler2.networkThread) {
                    scheduler2.networkThread = null;
                } else {
                    AppLogger appLogger = ((AppMeasurementHost) scheduler2.host).logger;
                    AppMeasurementHost.checkInitialized(appLogger);
                    appLogger.warningLogger.log("Current scheduler thread is neither worker nor network");
                }
                this.exited = true;
            }
        }
    }
}
