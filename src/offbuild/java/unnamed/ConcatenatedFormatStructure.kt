/*
 * Combines a list of format specs: formatter and parser each build one part per element and join
 * them, while equality, hash and text depend only on the list.
 */
package unnamed

open class ConcatenatedFormatStructure(
    val formats: ArrayList<SimpleFormatSpec>
) : FormatSpec {
    override fun formatter(): FormatterPart {
        val formatters = formats.map { it.formatter() }
        // A single formatter is returned as is, with no concatenating wrapper around it.
        if (formatters.size == 1) {
            return formatters.single()
        }
        return ConcatenatedFormatterPart(0, formatters)
    }

    override fun parser(): ParserPart {
        return ParserParts.concat(formats.map { it.parser() })
    }

    final override fun equals(other: Any?): Boolean {
        return other is ConcatenatedFormatStructure && this.formats == other.formats
    }

    final override fun hashCode(): Int {
        return this.formats.hashCode()
    }

    final override fun toString(): String {
        return "ConcatenatedFormatStructure(${formats.joinToString(", ")})"
    }
}
