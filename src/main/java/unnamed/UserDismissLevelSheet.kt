/*
 * A FeedEvent recording that the level sheet was dismissed, with the level shown and whether it
 * was approved. Both fields take part in equality and hash.
 */
package unnamed

class UserDismissLevelSheet(
    val level: Ranked2,
    val isApproved: Boolean
) : FeedEvent {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is UserDismissLevelSheet) return false
        if(this.level != other.level) return false
        if(this.isApproved != other.isApproved) return false
        return true
    }
    override fun hashCode(): Int {
        var result = this.level.hashCode()
        // The Boolean hash is 1231 for true and 1237 for false, so approval changes the hash.
        result = 31 * result + this.isApproved.hashCode()
        return result
    }
    override fun toString(): String {
        return StringBuilder().append("UserDismissLevelSheet(level=").append(this.level).append(", isApproved=").append(
            this.isApproved
        ).append(")").toString()
    }
}
