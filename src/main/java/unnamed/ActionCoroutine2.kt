/*
 * Runs one operation on the owner's shown-count store, picked by variant: 0 clears the count, 1
 * returns it, and any other value increments it.
 */
package unnamed

class ActionCoroutine2(
    private val owner: StepOwner,
    private val variant: Int
) {
    suspend fun invokeSuspend(): Any? {
        return when (variant) {
            0 -> {
                owner.shownCountStore.clearShownCount()
                Unit
            }
            1 -> owner.shownCountStore.getShownCount()
            else -> {
                owner.shownCountStore.incrementShownCount()
                Unit
            }
        }
    }
}
