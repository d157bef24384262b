/*
 * Stores a fixed-point number as an Int value plus a count of fractional digits. Comparison first
 * rescales both numbers to the larger digit count using the powersOfTen table. equals is built on
 * that comparison, so 15 at 1 digit equals 15 * powersOfTen[1] at 2 digits. Hashing is refused
 * outright.
 */
package unnamed

import kotlin.math.abs

/** Class able to represent a decimal fraction with exact precision
 */
class DecimalFraction(val value: Int, val digits: Int) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }
    
    /**
     * Moves value to newDigits fractional digits. Scaling up multiplies by
     * powersOfTen[difference]. Scaling down integer-divides, which truncates toward zero.
     */
    fun rescale(newDigits: Int): Int {
        val powersOfTen = powersOfTen
        
        return when {
            newDigits == digits -> value
            newDigits > digits -> value * powersOfTen[newDigits - digits]
            else -> value / powersOfTen[digits - newDigits] // drops the extra trailing digits
        }
    }
    
    /**
     * Both sides are rescaled up to the larger count, never down, so no digits are dropped before
     * the Int comparison.
     */
    override fun compareTo(other: DecimalFraction): Int =
        maxOf(this.digits, other.digits).let { maxDigits ->
            this.rescale(maxDigits).compareTo(other.rescale(maxDigits))
        }
    
    override fun equals(other: Any?): Boolean =
        other is DecimalFraction && other.compareTo(this) == 0
    
    /**
     * Every call throws, so instances cannot serve as keys in hash-based collections.
     */
    override fun hashCode(): Int =
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    
    override fun toString(): String {
        val powersOfTen = powersOfTen
        
        val sign = if (value < 0) "-" else ""
        // The value is widened to Long before abs so that Int.MIN_VALUE still yields a positive
        // magnitude.
        val absValue = abs(value.toLong())
        val newValue = absValue / powersOfTen[digits]
        // Adding powersOfTen[digits] puts a leading 1 before the remainder so its leading zeros
        // survive toString; removePrefix then strips that 1.
        val newFrac = absValue % powersOfTen[digits] + powersOfTen[digits]
        
        return "$sign$newValue." + newFrac.toString().removePrefix("1")
    }
}
