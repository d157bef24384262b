/*
 * A predicate over any value that returns false for every input.
 */
package unnamed

private object AlwaysFalse : Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean = false
}
