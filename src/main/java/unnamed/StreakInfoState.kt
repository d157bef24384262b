/*
 * Groups the streak, where it is shown from, an optional text choice and the premium flag into one
 * value for rendering. All four fields take part in equality and in the 31-based hash, so a change
 * to any one of them yields an unequal state.
 */
package unnamed

class StreakInfoState(
    val streak: StreakState2,
    val source: StreakSource,
    val textOption: StreakTextOption?,
    val isPremium: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is StreakInfoState) return false
        if(this.streak != other.streak) return false
        if(this.source != other.source) return false
        if(this.textOption != other.textOption) return false
        if(this.isPremium != other.isPremium) return false
        return true
    }
    override fun hashCode(): Int {
        var result = this.streak.hashCode()
        result = 31 * result + this.source.hashCode()
        // A null textOption adds 0, so null and a text option whose hash is 0 hash alike but still
        // differ under equals.
        result = 31 * result + (if(this.textOption == null) 0 else this.textOption.hashCode())
        // Boolean hashes on the JVM are 1231 for true and 1237 for false.
        result = 31 * result + this.isPremium.hashCode()
        return result
    }
    override fun toString(): String {
        return StringBuilder().append("StreakInfoState(streak=").append(this.streak).append(", source=").append(
            this.source
        ).append(", textOption=").append(this.textOption).append(", isPremium=").append(
            this.isPremium
        ).append(")").toString()
    }
}
