/*
 * Serializable set of plan choices in which only duration may be null; both lists are compared
 * element by element, in order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class PersonalizedPlanInput(val target: String, val level: String, val skills: List<String>, val duration: String?, val goals: List<String>) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is PersonalizedPlanInput)) {
            return false;
        }
        if (!(this.target == other.target)) {
            return false;
        }
        if (!(this.level == other.level)) {
            return false;
        }
        if (!(this.duration == other.duration)) {
            return false;
        }
        // List equality depends on order, so skills ["a","b"] and ["b","a"] make two inputs
        // unequal.
        if (!(this.skills == other.skills)) {
            return false;
        }
        if (!(this.goals == other.goals)) {
            return false;
        }
        return true;
    }

    public override fun hashCode(): Int {
        // Fields fold in the same order that equals checks them: target "a", level "b", null
        // duration (0) and two empty lists (hash 1 each) give 97, 3105, 96255, 2983906 and then
        // 92501087.
        var result = this.target.hashCode()
        result = result * 31 + this.level.hashCode()
        result = result * 31 + (this.duration?.hashCode() ?: 0)
        result = result * 31 + this.skills.hashCode()
        return result * 31 + this.goals.hashCode()
    }

    public override fun toString(): String {
        return "PersonalizedPlanInput(target=" + this.target + ", level=" + this.level + ", duration=" + this.duration +
            ", skills=" + this.skills + ", goals=" + this.goals + ")"
    }
}
