package language

import java.util.Locale

/** A course language, by its ISO 639-1 code; a code that is none is [Unsupported]. */
sealed class Language(val code: String) {
    object English : Language("en")

    class Known(code: String) : Language(code) {
        override fun equals(other: Any?) = other is Known && other.code == code
        override fun hashCode() = code.hashCode()
    }

    class Unsupported(code: String) : Language(code)

    companion object {
        private val isoCodes = Locale.getISOLanguages().toSet()

        fun fromCode(code: String): Language = when {
            code == English.code -> English
            code in isoCodes -> Known(code)
            else -> Unsupported(code)
        }
    }
}
