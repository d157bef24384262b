/*
 * Wraps a java.time LocalDate and delegates comparison, equality, hashing and toString to that
 * date. kotlinx.serialization goes through LocalDateSerializer. Java serialization writes a
 * SerialReplacement in place of this object and rejects any stream that holds this class directly.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.DateTimeException
import java.time.LocalDate
import java.util.Objects
import kotlinx.serialization.Serializable

/**
 * A serializable wrapper for [java.time.LocalDate]
 */
@Serializable(with = LocalDateSerializer::class)
class SerializableLocalDate(
    val date: LocalDate
) : Comparable<SerializableLocalDate>, java.io.Serializable {

    companion object {
        private const val serialVersionUID: Long = 0L

        // Builds the smallest and largest supported dates.
        init {
            SerializableLocalDate(Objects.requireNonNull(LocalDate.MIN))
            SerializableLocalDate(Objects.requireNonNull(LocalDate.MAX))
        }

        /**
         * Turns the DateTimeException from LocalDate.of into an IllegalArgumentException, so
         * (2023, 2, 30) or month 13 fails with IllegalArgumentException.
         */
        private fun createDate(
            year: Int,
            month: Int,
            day: Int,
        ): LocalDate {
            return try {
                LocalDate.of(year, month, day)
            } catch (e: DateTimeException) {
                throw IllegalArgumentException(e)
            }
        }
    }

    /**
     * Java serialization calls this and writes the returned SerialReplacement(2, this) instead of
     * the object.
     */
    private fun writeReplace(): Any =
        SerialReplacement(2, this)

    /**
     * Reading this class straight from an ObjectInputStream always fails with
     * InvalidObjectException.
     */
    @Suppress("UNUSED_PARAMETER") // Parameter is needed for serialization
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("kotlinx.datetime.LocalDate must be deserialized via kotlinx.datetime.Ser")
    }


    constructor(year: Int, monthNumber: Int, dayOfMonth: Int) : this(createDate(year, monthNumber, dayOfMonth))

    override fun compareTo(other: SerializableLocalDate): Int = date.compareTo(other.date)

    override fun equals(other: Any?): Boolean =
        this === other || (other is SerializableLocalDate && this.date == other.date)

    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = date.toString()

}
