/*
 * Serializable plan entry holding one PersonalizedPlanInput, whose equality, hash and text form
 * come from that input alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class PersonalizedPlan(val input: PersonalizedPlanInput) : LetterHuntHubOrReviewSerializable {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is PersonalizedPlan)) {
            return false;
        }
        if (!(this.input == other.input)) {
            return false;
        }
        return true;
    }

    public override fun hashCode(): Int {
        // Plans with equal inputs compare equal and hash alike.
        return this.input.hashCode();
    }

    public override fun toString(): String {
        return "PersonalizedPlan(input=" + this.input + ")";
    }
}
