/*
 * Wraps a no-argument function; both variant branches call the delegate, so the result never
 * depends on variant.
 */
package unnamed

class DelegatingInvoker(
  val variant: Int,
  val delegate: () -> Any?
) : () -> Any? {
  override fun invoke(): Any? {
    return when (variant) {
      0 -> delegate.invoke()
      else -> delegate.invoke()
    }
  }
}
