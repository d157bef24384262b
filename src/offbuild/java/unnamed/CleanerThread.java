/*
 * Thread with two jobs chosen by the constructor and recorded in kind; the two generic fields hold
 * different types for each job. Kind 0 is a daemon that polls a reference queue and forwards each
 * dequeued gb's a value to a Handler as a message with what 3. Kind 1 runs once: it opens a
 * condition variable and calls f on a pnh while holding that pnh's lock.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.ReferenceQueue;

public final class CleanerThread extends Thread {
    public final int kind;
    public final Object queueOrSignal;
    public final Object handlerOrCache;

    public CleanerThread(ReferenceQueue referenceQueue, Handler handler) {
        super();
        this.kind = 0;
        this.queueOrSignal = referenceQueue;
        this.handlerOrCache = handler;
        setDaemon(true);
        setName("Picasso-refQueue");
    }

    public CleanerThread(pnh cache, ConditionVariable conditionVariable) {
        super("ExoPlayer:SimpleCacheInit");
        this.kind = 1;
        this.handlerOrCache = cache;
        this.queueOrSignal = conditionVariable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Handler handler = (Handler) this.handlerOrCache;
                // 10 is Android's background thread priority, so this polling loop runs below
                // foreground work.
                android.os.Process.setThreadPriority(10);
                try {
                    while (true) {
                        ReferenceQueue referenceQueue = (ReferenceQueue) this.queueOrSignal;
                        // remove returns null when the 1000 ms timeout passes; the message already
                        // obtained is then recycled instead of sent.
                        gb reference = (gb) referenceQueue.remove(1000L);
                        Message message = handler.obtainMessage();
                        if (reference != null) {
                            message.what = 3;
                            message.obj = reference.a;
                            handler.sendMessage(message);
                        } else {
                            message.recycle();
                        }
                    }
                } catch (InterruptedException ignored) {
                    // interruption ends the cleanup loop
                } catch (Exception e) {
                    handler.post(new q60(e, 14));
                }
                return;
            default:
                // The condition variable opens before f runs, so waiting threads are released at
                // once; any of them that lock the same pnh still wait until this block ends.
                synchronized ((pnh) this.handlerOrCache) {
                    ((ConditionVariable) this.queueOrSignal).open();
                    ((pnh) this.handlerOrCache).f();
                    ((pnh) this.handlerOrCache).b.getClass();
                }
                return;
        }
    }
}
