/*
 * Pairs an mt4 phase with an l31 scope and a handler list; toString reports phase.b and the
 * handler count, and construction fails through illegalState once the shared list is no longer
 * empty.
 */
package unnamed

internal class Phase(val phase: mt4, val scope: l31) {
    private var open = true

    // Every phase starts out sharing the same empty list.
    private var handlers: MutableList<Any?> = EMPTY_LIST

    override fun toString(): String {
        return "Phase `${phase.b}`, ${handlers.size} handlers"
    }

    companion object {
        private val EMPTY_LIST = ArrayList<Any?>()
    }

    init {
        if (!EMPTY_LIST.isEmpty()) {
            ThrowHelpers.illegalState("The shared empty array list has been modified")
        }
    }
}
