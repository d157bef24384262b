/*
 * Wraps a Locale so that equality, hashing and text form all come from its language tag, so two
 * Locale objects with the same tag act as one key.
 */
package unnamed

import java.util.Locale

internal class LanguageTagKey(
    val locale: Locale
) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is LanguageTagKey -> {
                if (this === other) {
                    return true
                }

                locale.toLanguageTag() == other.locale.toLanguageTag()
            }

            else -> false
        }

    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
