/*
 * Checks the selector against whatever node the shared reference holds when test runs, using the
 * index fixed at construction.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ElementFilter(val selector: NodeSelector, val nodeRef: Ref.ObjectRef<*>, val index: Int) : BooleanCheck {
  override fun test(): Boolean {
    return this.selector.accepts(this.nodeRef.element as SelectorNode, this.index)
  }
}
