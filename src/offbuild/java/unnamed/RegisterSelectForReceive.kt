/*
 * Function reference that registers a select clause to receive from a buffered channel. Each pass
 * reserves a new receive cell by incrementing the channel's receivers counter and finds that
 * cell's segment. It then tries to register the select there. The loop ends when the channel is
 * closed for receive, when the select waits in the cell, or when a result is stored in
 * registrationResult. INSTANCE is the shared reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class RegisterSelectForReceive(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, p1: Any?, p2: Any?): Any? {
        val channel: BufferedChannelImpl<Any?> = receiver as BufferedChannelImpl<Any?>
        val select: SelectInstanceImpl<*> = p1 as SelectInstanceImpl<*>
        // Current receive segment, read directly from the channel's field
        var tail: ChannelSegment<Any?> = UnsafeAccess.UNSAFE.getObjectVolatile(
            channel,
            BufferedChannelImpl.RECEIVE_SEGMENT_OFFSET
        ) as ChannelSegment<Any?>
        while (true) {
            if (channel.isClosedForReceive()) {
                select.registrationResult = ChannelConstants.CHANNEL_CLOSED
                return Unit
            } else {
                // Splits the reserved global index into segment id and cell index; if SEGMENT_SIZE
                // were 32, index 70 would give segment 2, cell 6.
                val globalIndex: Long = BufferedChannelImpl.RECEIVERS_UPDATER.getAndIncrement(channel)
                val id: Long = globalIndex / ChannelConstants.SEGMENT_SIZE
                val index: Int = (globalIndex % ChannelConstants.SEGMENT_SIZE).toInt()
                val segment: ChannelSegment<Any?>
                if (tail.id != id) {
                    // If no segment is found, the loop restarts and reserves the next index.
                    segment = channel.findSegmentReceive(id, tail) ?: continue
                } else {
                    segment = tail
                }
                val r: Any? = channel.updateCellReceive(segment, index, globalIndex, select)
                when {
                    // The select waits in this cell, and a Waiter gets a cancellation hook tied to
                    // it.
                    r === ChannelConstants.SUSPEND -> {
                        (select as? Waiter)?.invokeOnCancellation(segment, index)
                        return Unit
                    }
                    r === ChannelConstants.FAILED -> {
                        // The cell could not be used, so earlier segments are cleaned when a
                        // sender had already reached this index, and the search retries from this
                        // segment.
                        if (globalIndex < channel.sendersCounter()) segment.cleanPrev()
                        tail = segment
                        continue
                    }
                    r === ChannelConstants.SUSPEND_NO_WAITER -> {
                        Errors.illegalState("unexpected")
                        return null
                    }
                    else -> {
                        // Any other value is the receive result, which is stored as the select's
                        // registration result.
                        segment.cleanPrev()
                        select.registrationResult = r
                        return Unit
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = RegisterSelectForReceive(
            3,
            BufferedChannelImpl::class.java,
            "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
