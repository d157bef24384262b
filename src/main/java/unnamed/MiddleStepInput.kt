/*
 * Serializable wrapper around one StepVariant; its equality, hash and text form come from that
 * variant.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class MiddleStepInput(val variant: StepVariant) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is MiddleStepInput)) {
            return false;
        }
        if (!(this.variant == other.variant)) {
            return false;
        }
        return true;
    }

    public override fun hashCode(): Int {
        // Equal wrappers hash alike because both equals and hashCode depend only on variant.
        return this.variant.hashCode();
    }

    public override fun toString(): String {
        return "MiddleStepInput(variant=" + this.variant + ")";
    }
}
