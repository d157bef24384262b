/*
 * Wraps one definition card view model. Two inputs are equal only when their runtime classes match
 * and their card view models are equal.
 */
package unnamed

class DefinitionQuizInput(val cardVm: DefinitionCardVm) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, a subclass instance never equals a plain
        // DefinitionQuizInput.
        if (other == null || this::class != other::class) return false

        other as DefinitionQuizInput

        return cardVm == other.cardVm
    }

    override fun hashCode(): Int {
        return cardVm.hashCode()
    }

    override fun toString(): String {
        return "DefinitionQuizInput(cardVm=$cardVm)"
    }
}
