/*
 * Describes a banner event that carries a banner state, with equality, hashing and printing all
 * based on that state alone.
 */
package unnamed

class BannerSpecialBundleViewed(val state: BannerState) : BannerEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerSpecialBundleViewed) return false
            // Two events are equal exactly when their states are equal, which keeps equals
            // consistent with hashCode.
            if (state != other.state) return false
            return true
        }

        override fun hashCode(): Int {
            return state.hashCode()
        }

        override fun toString(): String {
            return "BannerSpecialBundleViewed(state=$state)"
        }
}
