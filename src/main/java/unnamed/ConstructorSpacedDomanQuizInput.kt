/*
 * Wraps a single QuizCardVm. Equality and hash delegate entirely to cardVm, so two inputs match
 * exactly when their cards are equal.
 */
package unnamed

public final class ConstructorSpacedDomanQuizInput(
    public val cardVm: QuizCardVm
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConstructorSpacedDomanQuizInput) {
            return false
        }
        if (this.cardVm != other.cardVm) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.cardVm.hashCode()
    }

    public override fun toString(): String {
        return "ConstructorSpacedDomanQuizInput(cardVm=" + this.cardVm + ")"
    }
}
