package unnamed

import java.net.URLDecoder

object UrlUtils {
    /**
     * The link's query as a map, in the order the parameters stand; a name given twice keeps its
     * last value, and a name without '=' maps to "". Names and values are URL-decoded.
     */
    fun parseQueryParams(link: ParsedUri): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        val query = link.query() ?: return params
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val name = pair.substringBefore('=')
            val value = if (pair.contains('=')) pair.substringAfter('=') else ""
            params[URLDecoder.decode(name, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        return params
    }
}
