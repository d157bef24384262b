/*
 * A cancellation exception tied to a job, with an optional cause, no stack trace and no copy.
 * equals, hashCode and toString all use the same null-job fallback, so an exception with a null
 * job equals one holding NonCancellableJob.instance if message and cause match.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation of [job]. A missing job (for example after deserialization) is treated
 * as [NonCancellableJob.instance].
 */
public class JobCancellationException(
    message: String,
    cause: Throwable?,
    @Transient
    @JvmField
    val job: Job?
) : CancellationException(message), CopyableThrowable<JobCancellationException> {

    init {
        // The cause is attached only when given, since the superclass constructor takes only the
        // message.
        if (cause != null) {
            initCause(cause)
        }
    }

    // No stack trace is recorded for this exception.
    override fun fillInStackTrace(): Throwable {
        // Every instance gets an empty stack trace, so creating one does not capture the stack.
        stackTrace = emptyArray<StackTraceElement>()
        return this
    }

    override fun createCopy(): JobCancellationException? {
        // Null means this exception offers no copy of itself.
        return null
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is JobCancellationException) {
            return false
        } else {
            return other.message == this.message
                    && (other.job ?: NonCancellableJob.instance) == (this.job ?: NonCancellableJob.instance)
                    && other.cause == this.cause
        }
    }

    public override fun hashCode(): Int {
        val message: String = this.message!!
        var result: Int = message.hashCode()
        // Message, job and cause are folded with factor 31, with a missing cause adding 0.
        result = (result * 31 + (this.job ?: NonCancellableJob.instance).hashCode()) * 31
        val cause: Throwable? = this.cause
        return result + (cause?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "${super.toString()}; job=${this.job ?: NonCancellableJob.instance}"
    }
}
