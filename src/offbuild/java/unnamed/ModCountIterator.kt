/*
 * Fail-fast iterator over kjd. It records owner.d.e at construction and compares it on each next.
 * On remove it deletes the last returned element through owner and then re-reads the count, so its
 * own removal is not mistaken for a concurrent change.
 */
package unnamed

internal class `ModCountIterator`<E>(private val owner: kjd<E>) : ljd<E>(owner.d, owner.b), MutableIterator<E> {
    private var canRemove = false
    private var expectedModCount: Int

    private var lastReturned: E? = null

    override fun next(): E {
        if (owner.d.e == expectedModCount) {
            return super.next().also {
                lastReturned = it
                canRemove = true
            }
        } else {
            ThrowHelpers.concurrentModification()
            @Suppress("UNCHECKED_CAST")
            return null as E
        }
    }

    override fun remove() {
        // Only one remove is allowed per next; calling it before next or twice in a row reaches
        // StateErrors.fail.
        if (canRemove) {
            owner.remove(lastReturned)
            lastReturned = null
            canRemove = false
            expectedModCount = owner.d.e
            c--
        } else {
            StateErrors.fail()
        }
    }

    init {
        expectedModCount = owner.d.e
    }
}
