/*
 * Represents a point in time as whole seconds from the epoch plus a nanosecond part, compared by
 * seconds first and nanos second. The constructor enforces the allowed second range, and the
 * millisecond conversion clamps rather than overflows. Java serialization goes only through a
 * replacement object. The text form comes from formatInstant.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

public class Instant2(
    val epochSecond: Long,
    val nanos: Int
) : Comparable<Instant2>, Serializable {

    /**
     * The lower bound is inclusive and the upper is exclusive, so MIN and MAX hold the extreme
     * accepted seconds.
     */
    init {
        if (-31557014167219200L > epochSecond || epochSecond >= 31556889864403200L) {
            fail("Instant exceeds minimum or maximum instant")
        }
    }

    public companion object {
        @JvmField
        val MIN = Instant2(-31557014167219200L, 0)

        @JvmField
        val MAX = Instant2(31556889864403199L, 999999999)
    }

    /**
     * Because direct reads are rejected, a stream can only rebuild an instance through the proxy
     * that writeReplace writes.
     */
    @Throws(InvalidObjectException::class)
    private fun readObject(s: ObjectInputStream?) {
        throw InvalidObjectException("Deserialization is supported via proxy only");
    }

    private fun writeReplace(): Any {
        return Clock2.proxyOf(this);
    }

    /**
     * The differences in seconds and in nanos are converted separately and added, so a negative
     * nanos part borrows: 5 s + 100 ns since 4 s + 900 ns gives 1 s − 800 ns = 999,999,200 ns.
     */
    fun durationSince(other: Instant2): Duration {
        return (epochSecond - other.epochSecond).seconds + (nanos - other.nanos).nanoseconds
    }

    // Saturates to Long.MAX_VALUE / Long.MIN_VALUE on overflow
    fun toEpochMilli(): Long {
        var millis = 1000L
        if (epochSecond >= 0L) {
            // The starting value of 1000 already covers epochSecond 1. Zero is set directly, and
            // other values are multiplied and then checked for overflow by dividing back.
            if (epochSecond != 1L) {
                if (epochSecond != 0L) {
                    millis = epochSecond * 1000L
                    if (millis / 1000L != epochSecond) {
                        return Long.MAX_VALUE
                    }
                } else {
                    millis = 0L
                }
            }
            val fraction = (nanos / 1000000).toLong()
            val sum = millis + fraction
            if ((millis xor sum) < 0L && (fraction xor millis) >= 0L) {
                return Long.MAX_VALUE
            }
            return sum
        }
        // Long balance
        val epochSec: Long = epochSecond + 1L
        if (epochSec != 1L) {
            if (epochSec != 0L) {
                millis = epochSec * 1000L
                if (millis / 1000L != epochSec) {
                    return Long.MIN_VALUE
                }
            } else {
                millis = 0L
            }
        }
        // Negative seconds use (epochSecond + 1) × 1000 plus the millis of nanos minus 1000, which
        // moves one second into the fraction. For −1 s and 500,000,000 ns this gives 0 + (500 −
        // 1000) = −500.
        val fraction = (nanos / 1000000 - 1000).toLong()
        val epochMilli = millis + fraction
        if ((millis xor epochMilli) < 0L && (fraction xor millis) >= 0L) {
            return Long.MIN_VALUE
        }
        return epochMilli
    }

    override fun compareTo(other: Instant2): Int {
        val bySeconds = epochSecond.compareTo(other.epochSecond)
        if (bySeconds != 0) return bySeconds
        return nanos.compareTo(other.nanos)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Instant2 && epochSecond == other.epochSecond && nanos == other.nanos
    }

    override fun hashCode(): Int {
        return epochSecond.hashCode() + nanos * 51
    }

    override fun toString() = formatInstant(this)
}
