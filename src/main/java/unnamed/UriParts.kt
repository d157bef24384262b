/*
 * Cuts a link string into scheme, host, path and query with plain string searches and serves them
 * through ParsedUri's accessors. parseUriParts drops the fragment, then splits after "://" when
 * the string has one; otherwise the whole string is path and query. toString returns the input
 * unchanged.
 */
package unnamed

/**
 * The parts parseUriParts cuts out of a link string. [kind] is 1 for every link it cuts; [raw] is
 * the string itself.
 */
class UriParts(
    val kind: Int,
    val scheme: String?,
    val host: String?,
    val path: String,
    val query: String?,
    val raw: String,
) : ParsedUri {
    override fun scheme(): String? = scheme

    override fun host(): String? = host

    override fun path(): String = path

    override fun query(): String? = query

    override fun toString(): String = raw

    companion object {
        @JvmStatic
        fun parseUriParts(input: String): UriParts {
            // Dropping the fragment first keeps a '?' inside it from starting a query.
            val noFrag = input.substringBefore('#')
            val schemeIdx = noFrag.indexOf("://")
            return if (schemeIdx >= 0) {
                val afterScheme = noFrag.substring(schemeIdx + 3)
                val end = afterScheme.indexOfFirst { it == '/' || it == '?' }
                    .let { if (it < 0) afterScheme.length else it }
                val authority = afterScheme.substring(0, end)
                val rest = afterScheme.substring(end)
                UriParts(
                    1,
                    noFrag.substring(0, schemeIdx).takeIf { it.isNotEmpty() },
                    authority.substringAfter('@').substringBefore(':').takeIf { it.isNotEmpty() },
                    rest.substringBefore('?'),
                    rest.indexOf('?').takeIf { it >= 0 }?.let { rest.substring(it + 1) },
                    input,
                )
            } else {
                // Scheme-less: treat the whole input as path and query.
                UriParts(
                    1,
                    null,
                    null,
                    noFrag.substringBefore('?'),
                    noFrag.indexOf('?').takeIf { it >= 0 }?.let { noFrag.substring(it + 1) },
                    input,
                )
            }
        }
    }
}
