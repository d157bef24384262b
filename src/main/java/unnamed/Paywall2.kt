/*
 * Keys a book by a string map of parameters, and all equality, hashing and printing go through
 * that map.
 */
package unnamed

class Paywall2(private val params: Map<String, String>) : BookKey {

    fun getParams(): Map<String, String> {
        return params
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Paywall2) {
                return params == other.params
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        // The text form uses the label Paywall and lists the map's entries.
        return "Paywall(params=" + params + ")"
    }
}
