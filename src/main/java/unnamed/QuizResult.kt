/*
 * Pairs a Step3 with a pass flag, and failed is its negation.
 */
package unnamed

data class QuizResult(
    val vm: Step3,
    val passed: Boolean
) {
    val failed: Boolean get() = !passed
}
