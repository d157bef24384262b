/*
 * Serializable intro-step value whose equality, hash and text form cover nextId, totalSteps, goal
 * and totalLessons, any of which may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class Intro(val nextId: Long? = null, val totalSteps: Int? = null, val goal: String?, val totalLessons: Int?) : IntroStep {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is Intro)) {
            return false;
        }
        if (!(this.nextId == other.nextId)) {
            return false;
        }
        if (!(this.totalSteps == other.totalSteps)) {
            return false;
        }
        if (!(this.goal == other.goal)) {
            return false;
        }
        if (!(this.totalLessons == other.totalLessons)) {
            return false;
        }
        return true;
    }

    public override fun hashCode(): Int {
        // Null fields count as 0, so nextId 1L with the rest null gives 31, then 961, then 29791.
        var result: Int = (this.nextId?.hashCode() ?: 0) * 31;
        result = (result + (this.totalSteps?.hashCode() ?: 0)) * 31;
        result = (result + (this.goal?.hashCode() ?: 0)) * 31;
        return result + (this.totalLessons?.hashCode() ?: 0);
    }

    public override fun toString(): String {
        return "Intro(nextId=" + this.nextId + ", totalSteps=" + this.totalSteps + ", goal=" + this.goal + ", totalLessons=" + this.totalLessons + ")";
    }
}
