package unnamed

import java.time.OffsetDateTime

/**
 * Date columns are stored as ISO-8601 text with their offset (OffsetDateTime.toString()).
 */
object CommonConverters {
    @JvmStatic
    fun toOffsetDateTime(value: String?): OffsetDateTime? = value?.let { OffsetDateTime.parse(it) }

    @JvmStatic
    fun fromOffsetDateTime(value: OffsetDateTime?): String? = value?.toString()
}
