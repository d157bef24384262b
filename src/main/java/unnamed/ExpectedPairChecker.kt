/*
 * Checks that two history items equal the stored first and second values.
 */
package unnamed

interface ExpectedPairChecker {
    val first: Any?
    val second: Any?

    fun check(secondHistoryItem: Any?, thirdHistoryItem: Any?) =
        secondHistoryItem == first && thirdHistoryItem == second
}
