package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

class ThreadBlockingCoroutine(
    context: CoroutineContext,
    val blockedThread: Thread,
    val eventLoop: EventLoop?
) : AbstractCoroutineJob(context, true) {

    // wake the waiting thread unless completion happens on that thread itself
    override fun unpark(o: Any?) {
        // A thread that completes the coroutine itself is not parked, so there is nothing to
        // unpark.
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }
}
