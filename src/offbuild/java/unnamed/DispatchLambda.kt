/*
 * A two-argument function object whose behavior is fixed by the kind passed at construction. Kind
 * 0 compares both arguments with the stored pair. Kinds 2 and 3 wrap the stored request with the
 * source and pass it to a stored handler. The remaining kinds forward the stored values and a
 * composer to other calls. Arguments are cast without checks, so a wrong type throws
 * ClassCastException.
 */
package unnamed

class DispatchLambda(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?
) : Function2<Any?, Any?, Any> {

  /**
   * Ignores changed and stores content as the second value.
   */
  constructor(first: Any?, content: ItemContent, changed: Int, kind: Int) : this(kind, first, content)

  override fun invoke(p1: Any?, p2: Any?): Any {
    when (kind) {
      0 -> {
        val other = p1 as dn4
        val aFps = p2 as dn4
        // True only when each argument equals the stored value in the same position.
        return other == first as ia2 && aFps == second as ia2
      }
      1 -> {
        val composer = p1 as d27
        p2 as Int
        wo0.k(
          first as ResourceNames,
          second as ItemContent,
          composer,
          49
        )
      }
      2 -> {
        val source = p1 as gp2
        val wrapper = p2 as w1d
        val request = second as m62
        val handler =
          first as Function2<Any?, Any?, Any?>?
        if (handler == null) {
          if (gfa.WARN >= nt8.a) {
            mt8.G(
              gfa.WARN,
              null,
              "Received byte stream for topic \"" + request.b + "\", but no handler was found. Ignoring."
            )
          }
        } else {
          val stream = n62(request, source)
          handler.invoke(stream, wrapper)
        }
      }
      3 -> {
        val source = p1 as gp2
        val wrapper = p2 as w1d
        val request =
          second as ijj
        val handler =
          first as Function2<Any?, Any?, Any?>?
        if (handler == null) {
          if (gfa.WARN >= nt8.a) {
            mt8.G(
              gfa.WARN,
              null,
              "Received text stream for topic \"" + request.b + "\", but no handler was found. Ignoring."
            )
          }
        } else {
          val stream = kjj(request, source)
          handler.invoke(stream, wrapper)
        }
      }
      4 -> {
        val composer = p1 as d27
        // For example, p2 = 2 gives 2 and 0xb = 2. If composer.E() is also true, composer.X() runs
        // instead of the content.
        if (((p2 as Int) and 0xb) == 2 && composer.E()) {
          composer.X()
        } else {
          (first as ItemContent).invoke(
            second as adg,
            composer,
            8
          )
        }
      }
      else -> {
        val composer = p1 as d27
        p2 as Int
        mhh.a(
          first as Modifier2,
          second as ItemContent,
          composer,
          CoroutineUtils.K(49)
        )
      }
    }
    return Unit
  }
}
