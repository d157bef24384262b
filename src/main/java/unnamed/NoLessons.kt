/*
 * Gives a day result together with counts of completed and total achievements, and compares and
 * hashes by all three values.
 */
package unnamed

class NoLessons(
    private val day: ResultTask,
    private val achievementsCompleted: Int,
    private val achievementsTotal: Int,
) : ResultProvider {

    /**
     * Returns the day passed in, with no change.
     */
    override fun getResult(): ResultTask = day

    fun getAchievementsCompleted(): Int = this.achievementsCompleted
    fun getAchievementsTotal(): Int = this.achievementsTotal

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoLessons) return false
        if (this.day != other.day) return false
        if (this.achievementsCompleted != other.achievementsCompleted) return false
        return this.achievementsTotal == other.achievementsTotal
    }

    /**
     * The hash folds in day, then completed, then total; a day hash of 0 with 2 of 5 achievements
     * gives (2 + 0) * 31 = 62 and then 62 + 5 = 67.
     */
    override fun hashCode(): Int {
        var hash = this.day.hashCode() * 31
        val partial = (this.achievementsCompleted.hashCode() + hash) * 31
        hash = this.achievementsTotal.hashCode()
        return hash + partial
    }

    override fun toString(): String {
        val sb = StringBuilder("NoLessons(day=")
        sb.append(this.day)
        sb.append(", achievementsCompleted=")
        sb.append(this.achievementsCompleted)
        sb.append(", achievementsTotal=")
        sb.append(this.achievementsTotal)
        sb.append(")")
        return sb.toString()
    }
}
