/*
 * offerEvent negates the historical and current offsets of a pointer event's first change and
 * sends the ones that pass a non-zero check into pendingDeltas. dispatchDelta feeds the given
 * delta to the x and y trackers and drains and merges whatever is queued with sumPending. It then
 * passes a ktj built from the merged delta to b, and finally invokes this.b with an xik built from
 * both trackers' readings.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Queues scroll deltas taken from pointer events and dispatches them while tracking their velocity.
 */
class FlingTouchPointHandler(
    logic: crg,
    settings: uqg,
    environment: zy4,
) : wdc(logic, settings, environment) {
    @JvmField
    var handle: uhi? = null

    /**
     * Filled by offerEvent and drained by sumPending in dispatchDelta.
     */
    @JvmField
    val pendingDeltas: w22 = tjh.G(Int.MAX_VALUE, 6, null)

    suspend fun dispatchDelta(logic: crg, delta: itj) {
        val trackers = e
        val merged = Ref.ObjectRef<itj>()
        merged.element = delta
        val time = delta.b
        // For example, an offset of 0x3F80000040000000 gives x = 1.0f and y = 2.0f.
        val offset = delta.a
        // The offset packs x in the high and y in the low 32 bits.
        (trackers.b as zik).a(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.c as zik).a(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        val pending = sumPending(pendingDeltas)
        if (pending != null) {
            val pendingTime = pending.b
            val pendingOffset = pending.a
            (trackers.b as zik).a(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            (trackers.c as zik).a(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            // merged now covers both the given delta and everything queued, so the ktj below gets
            // one combined item.
            merged.element = merged.element.a(pending)
        }
        b(ktj(this, logic, merged, null))
        // Read after b returns, so the trackers include both the given and the pending samples.
        val velocity = sth.B((trackers.b as zik).c(Float.MAX_VALUE), (trackers.c as zik).c(Float.MAX_VALUE))
        this.b.invoke(xik(velocity))
    }

    fun offerEvent(event: zzd): Boolean {
        val change = event.a.firstOrNull()
        var sent: Boolean
        if (change != null) {
            val history = change.c()
            val size = history.size
            var index = 0
            sent = false
            while (index < size) {
                val historical = history[index]
                // Flips the sign bit of both packed floats, negating the offset.
                val delta = historical.d xor 0x8000000080000000uL.toLong()
                if (a.j(a.f(delta)) != 0.0f) {
                    // Once a send returns a non-tp2 value, sent stays true for the rest of the
                    // event.
                    if (pendingDeltas.i(itj(delta, historical.a, false)) is tp2 && !sent) {
                        sent = false
                    } else {
                        sent = true
                    }
                }
                index++
            }
            val delta = change.l xor 0x8000000080000000uL.toLong()
            // When f is 12 the current delta is queued even if it fails the non-zero check, and
            // its item is flagged true.
            val immediate = event.f == 12
            if (a.j(a.f(delta)) != 0.0f || immediate) {
                if (pendingDeltas.i(itj(delta, change.b, immediate)) !is tp2 || sent) {
                    sent = true
                } else {
                    sent = false
                }
            }
        } else {
            sent = false
        }
        return sent || d
    }

    companion object {
        /** Drains [channel] and merges the queued deltas into one, or returns null when none are queued. */
        @JvmStatic
        fun sumPending(channel: w22): itj? {
            val source = yjb(channel, 1)
            var sum: itj? = null
            val iterator = f0h.a(e(3, null, source))
            while (iterator.hasNext()) {
                var next = iterator.next() as itj
                if (sum != null) {
                    next = sum.a(next)
                }
                sum = next
            }
            return sum
        }
    }
}
