/*
 * Header value made of a disposition token and a parameter list, compared and hashed by both; the
 * one-argument constructor supplies no parameters.
 */
package unnamed

class ContentDisposition(content: String, parameters: List<HeaderParameter>) : ParameterizedHeaderValue(content, parameters) {

    override fun equals(other: Any?): Boolean {
        if (other !is ContentDisposition) return false
        if (content != other.content) return false
        if (parameters != other.parameters) return false
        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier combination keeps hashCode consistent with equals over content
        // and parameters.
        var result = content.hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }

    companion object {
        init {
            ContentDisposition("file")
            ContentDisposition("mixed")
            ContentDisposition("attachment")
            ContentDisposition("inline")
        }
    }

    constructor(str: String) : this(str, emptyList())
}
