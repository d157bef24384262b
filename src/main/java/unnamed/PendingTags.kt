/*
 * Plain holder for three tag maps that compares and hashes them by content rather than by
 * identity; the no-argument constructor starts all three empty.
 */
package unnamed

class PendingTags(
    @JvmField val amplitudeTags: Map<String, Any>,
    @JvmField val amplitudeInitialTags: Map<String, Any>,
    @JvmField val backendTags: Map<String, Any>
) {

    constructor() : this(emptyMap(), emptyMap(), emptyMap())

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PendingTags) {
            return false
        }
        if (this.amplitudeTags != other.amplitudeTags) {
            return false
        }
        if (this.amplitudeInitialTags != other.amplitudeInitialTags) {
            return false
        }
        if (this.backendTags != other.backendTags) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A map's hash depends only on its entries, so equal maps hash alike; with all three maps
        // empty, each map hash is 0 and the result is 0.
        return this.backendTags.hashCode() + (this.amplitudeTags.hashCode() * 31 + this.amplitudeInitialTags.hashCode()) * 31
    }

    override fun toString(): String {
        return "PendingTags(amplitudeTags=" + this.amplitudeTags + ", amplitudeInitialTags=" + this.amplitudeInitialTags + ", backendTags=" + this.backendTags + ")"
    }
}
