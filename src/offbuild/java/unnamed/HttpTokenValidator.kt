/*
 * Checks header tokens and values one character at a time for variant 0, throwing with the failing
 * index; other variants use the base checks. Tokens reject spaces, control characters and
 * separator characters, while values reject only control characters other than tab.
 */
package unnamed

class HttpTokenValidator(private val variant: Int) : HeaderValuesBuilder(4) {
    override fun validateToken(s: String) {
        when (variant) {
            0 -> {
                val m = HeaderRules.names
                var i = 0
                var j = 0
                while (i < s.length) {
                    val c = s[i]
                    if (c <= ' ' || "\"(),/:;<=>?@[\\]{}".contains(c)) throw InvalidHeaderException(s, j, 0)
                    i++; j++
                }
            }
            else -> super.validateToken(s)
        }
    }

    override fun validateValue(s: String) {
        when (variant) {
            0 -> {
                val m = HeaderRules.names
                var i = 0
                var j = 0
                while (i < s.length) {
                    val c = s[i]
                    // Tab is the only control character allowed, so "a\tb" passes but "a\nb" fails
                    // at index 1.
                    if (c < ' ' && c != '\u0009') throw InvalidHeaderException(s, j, 1)
                    i++; j++
                }
            }
            else -> super.validateValue(s)
        }
    }

    fun buildHeaders(): HeaderMap = HeaderMap(values, true)
}
