/*
 * Wraps java.time.YearMonth, delegating ordering, equality and hashing to it and formatting
 * through YearMonthFormat. kotlinx serialization goes through YearMonthSerializer, while Java
 * serialization writes a YearMonthSerialized proxy via writeReplace, and readObject rejects any
 * stream that tries to restore this class directly.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.time.DateTimeException
import java.time.YearMonth

@kotlinx.serialization.Serializable(with = YearMonthSerializer::class)
public class SerializableYearMonth : Comparable<SerializableYearMonth>, Serializable {

    public val yearMonth: YearMonth

    /**
     * An out-of-range value such as month 13 makes YearMonth.of throw DateTimeException, which is
     * rethrown as IllegalArgumentException.
     */
    public constructor(year: Int, month: Int) {
        this.yearMonth = try {
            YearMonth.of(year, month)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    }

    public constructor(yearMonth: YearMonth) {
        this.yearMonth = yearMonth
    }

    @Throws(InvalidObjectException::class)
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("kotlinx.datetime.YearMonth must be deserialized via kotlinx.datetime.Ser")
    }

    /**
     * The proxy is built with code 11 and this instance, so streams carry it instead of this
     * class.
     */
    private fun writeReplace(): Any = YearMonthSerialized(11, this)

    override fun compareTo(other: SerializableYearMonth): Int = yearMonth compareTo other.yearMonth

    override fun equals(other: Any?): Boolean =
        this === other || other is SerializableYearMonth && yearMonth == other.yearMonth

    override fun hashCode(): Int = yearMonth.hashCode()

    /**
     * Text comes from YearMonthFormat.formatter rather than YearMonth.toString.
     */
    override fun toString(): String = YearMonthFormat.formatter.format(yearMonth)

    public companion object {
        private const val serialVersionUID = 0L
    }
}
