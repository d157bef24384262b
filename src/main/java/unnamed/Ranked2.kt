/*
 * Serializable sealed rank that exposes an id and a description, and compares the six named levels
 * in a fixed order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
sealed interface Ranked2 {
    val id: String
    val describe: String
    /**
     * Returns 0 for equal ranks, and otherwise -1 or 1 along NoLevel < FirstLevel < SecondLevel <
     * ThirdLevel < FourthLevel < TopLevel; for example, SecondLevel compared with FourthLevel
     * gives -1. A receiver outside these six throws.
     */
    fun compareRank(nw: Ranked2): Int {
        if (this == nw) {
            return 0
        }
        if (this == NoLevel) {
            return -1
        }
        if (this == FirstLevel) {
            if (nw == NoLevel) {
                return 1
            } else {
                return -1
            }
        }
        if (this == SecondLevel) {
            if (nw == NoLevel || nw == FirstLevel) {
                return 1
            } else {
                return -1
            }
        }
        if (this == ThirdLevel) {
            if (nw == FourthLevel || nw == TopLevel) {
                return -1
            } else {
                return 1
            }
        }
        if (this == FourthLevel) {
            if (nw == TopLevel) {
                return -1
            } else {
                return 1
            }
        }
        if (this == TopLevel) {
            return 1
        }
        throw NoWhenBranchMatchedException()
    }

    companion object
}
