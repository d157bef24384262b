/*
 * Wraps a media type string and gives it value semantics. Equality and hash both come only from
 * the representation string, so two instances built from the same text work as the same map key.
 * The companion holds two shared wildcard instances.
 */
package unnamed

public class MediaType2(public val representation: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaType2) {
            return false
        }
        // Compares the text exactly as written, so forms that differ only in case or spacing count
        // as different.
        return representation == other.representation
    }

    override fun hashCode(): Int {
        return representation.hashCode()
    }

    override fun toString(): String {
        return "MediaType(representation='$representation')"
    }

    public companion object {
        /**
         * Type: text, Subtype: *, Parameters: empty.
         */
        @JvmField
        public val TEXT_ANY: MediaType2 = MediaType2("text/*")

        /**
         * Type: *, Subtype: *, Parameters: empty.
         */
        @JvmField
        public val ANY: MediaType2 = MediaType2("*/*")
    }
}
