/*
 * Wraps one TipImage as a TipContent value, and takes its equality, hash and text form from that
 * image alone.
 */
package unnamed

class Image(private val data: TipImage) : TipContent() {

    fun getData(): TipImage {
        return data
    }

    /**
     * The same reference is equal at once; otherwise only another Image holding an equal image
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Image) {
                return data == other.data
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Image(data=" + data + ")"
    }
}
