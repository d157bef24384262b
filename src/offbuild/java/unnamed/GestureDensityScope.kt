/*
 * Serves as the per-handler scope of a pointer-input node. Size and unit conversions pass straight
 * through to the node, and events offered through offerPointerEvent resume the coroutine suspended
 * in awaitPointerEvent for the same pass. Only one awaiter is held at a time. When the handler
 * coroutine ends, resumeWith unregisters this scope from the node and then resumes the outer
 * completion. withTimeout starts a timer on the node's scope that fails the current awaiter with
 * PointerEventTimeoutException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GestureDensityScope(private val node: PointerScope, private val completion: CancellableContinuation<Any?>) : zy4, Continuation<Any?> {

    override val context: CoroutineContext = EmptyCoroutineContext
    private var awaitPass: a0e = a0e.Main
    /**
     * awaitPointerEvent sets this and offerPointerEvent clears it. Null means no coroutine is
     * waiting.
     */
    private var pointerAwaiter: CancellableContinuation<Result2>? = null

    override fun d(): Float = this.node.d()

    override fun t0(): Float = this.node.t0()

    override fun C(floatValue: Float): Long = this.node.C(floatValue)

    override fun D(value: Long): Long = this.node.D(value)

    override fun J0(rem: Float): Int = this.node.J0(rem)

    override fun O(dpSize: Long): Float = this.node.O(dpSize)

    override fun P0(size: Long): Long = this.node.P0(size)

    override fun S0(size: Long): Float = this.node.S0(size)

    override fun d0(value: Float): Long = this.node.d0(value)

    override fun j0(value: Int): Float = this.node.j0(value)

    /**
     * m0 divides by node.d() and w0 multiplies by it, so they undo each other. With d() at 2,
     * m0(10) is 5 and w0(5) is 10.
     */
    override fun m0(value: Float): Float = value / this.node.d()

    override fun w0(value: Float): Float = this.node.d() * value

    override fun resumeWith(result: Result<Any?>) {
        synchronized(this.node.handlersLock) {
            // The handler is removed under the node's handlersLock before completion resumes, so
            // it is off the list by the time the caller continues.
            this.node.handlers.remove(this)
        }
        this.completion.resumeWith(result)
    }

    suspend fun awaitPointerEvent(pointerEventType: a0e): Result2 = suspendCancellableCoroutine { cont ->
        this.awaitPass = pointerEventType
        this.pointerAwaiter = cont
    }

    // Half of the amount by which the minimum touch target exceeds the node bounds, packed as two floats.
    fun extendedTouchPadding(): Long {
        val minimumTouchTargetSize = this.node.P0(NodeChainUtils.requireLayoutNode(this.node).viewConfiguration.minimumTouchTargetSize())
        val boundsSize = this.node.boundsSize
        // The target's high word is read as float bits and the bounds' high word as an int. A
        // target of 48 against bounds of 40 gives (48 - 40) / 2 = 4, and bounds larger than the
        // target clamp to 0.
        val horizontal = max(0f, Float.fromBits((minimumTouchTargetSize shr 32).toInt()) - (boundsSize shr 32).toInt()) / 2f
        val vertical = max(0f, Float.fromBits((minimumTouchTargetSize and 0xffffffffL).toInt()) - (boundsSize and 0xffffffffL).toInt()) / 2f
        // Horizontal goes in the high word and vertical in the low word as raw float bits. The low
        // word is masked so sign extension cannot overwrite the high half.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun viewConfiguration(): LayoutSpec = NodeChainUtils.requireLayoutNode(this.node).viewConfiguration

    fun offerPointerEvent(event: Result2, pass: a0e) {
        // Events for another pass are ignored, and the awaiter keeps waiting.
        if (pass == this.awaitPass) {
            this.pointerAwaiter?.let { awaiter ->
                this.pointerAwaiter = null
                awaiter.resumeWith(Result.success(event))
            }
        }
    }

    suspend fun withTimeout(timeMillis: Long, block: suspend GestureDensityScope.() -> Any?): Any? {
        // A non-positive timeout fails any current awaiter immediately.
        if (timeMillis <= 0L) {
            this.pointerAwaiter?.let { awaiter -> awaiter.resumeWith(Result.failure(PointerEventTimeoutException(timeMillis))) }
        }
        val timeoutJob = this.node.coroutineScope().launch {
            delay(timeMillis)
            // Fails whichever awaiter is waiting when the delay ends. If none is waiting, nothing
            // happens.
            pointerAwaiter?.resumeWith(Result.failure(PointerEventTimeoutException(timeMillis)))
        }
        return try {
            block(this)
        } finally {
            // Cancelling in finally stops the timer whether block returns or throws, so it cannot
            // fail a later wait.
            timeoutJob.cancel(CancelTimeout.exception)
        }
    }

    suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend GestureDensityScope.() -> Any?): Any? = try {
        withTimeout(timeMillis, block)
    } catch (e: PointerEventTimeoutException) {
        null
    }
}
