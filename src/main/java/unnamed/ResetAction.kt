/*
 * RESET is one shared one-argument function that resets the given Presenter2 and then sets it to
 * the default mode. Any other argument fails the cast.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ResetAction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        val RESET = ResetAction(1)
    }

    override fun invoke(p1: Any?): Any? {
        val presenter = p1 as Presenter2
        presenter.reset()
        presenter.setMode(ModeKey.DEFAULT)
        return Unit
    }
}
