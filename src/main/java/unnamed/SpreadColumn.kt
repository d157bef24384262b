package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of a PairsColumn list: its [text], which the match-pairs quiz shows (a left or right
 * option) or checks (a true pair, "left=right" as WordMatchViewModel's answers); other keys are
 * skipped on decoding.
 */
@Serializable
data class SpreadColumn(val text: String = "")
