/*
 * Serves ScopeCollector2 by passing format and structure lookups on to the wrapped d56; equality,
 * hashing and the string form depend only on that source.
 */
package unnamed

class BasicFormatStructure(val source: d56) : ScopeCollector2 {

    override fun getFormat(): rv6 {
        return source.a()
    }

    override fun getStructure(): m1d {
        return source.b()
    }

    override fun equals(other: Any?): Boolean {
        return other is BasicFormatStructure && source == other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "BasicFormatStructure($source)"
    }

}
