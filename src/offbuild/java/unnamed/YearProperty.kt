/*
 * Mutable property reference that reads and writes year on a YearHolder by casting the receiver,
 * shared through one INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflection reference to the year property of YearHolder.
class YearProperty(c: Class<*>, s: String, s1: String, i: Int) : MutablePropertyReference1Impl(c, s, s1, i) {

    override fun get(receiver: Any?): Any? {
        return (receiver as YearHolder).year
    }

    /**
     * The value is cast to Int?, so null clears year and any non-Int value throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as YearHolder).year = value as Int?
    }

    companion object {
        @JvmField
        val INSTANCE = YearProperty(YearHolder::class.java, "year", "getYear()Ljava/lang/Integer;", 0)
    }
}
