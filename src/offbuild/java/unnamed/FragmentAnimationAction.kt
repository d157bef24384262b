/*
 * A no-argument action bound to a fragment manager, a container and a value, with the kind chosen
 * by the constructor. The dispatch kind passes the container and value straight to
 * fragmentManager.f.e. The animation kind either completes at once or starts animating, depending
 * on the entries in fragmentManager.c.
 */
package unnamed

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.g

class FragmentAnimationAction private constructor(
  private val kind: Int,
  private val fragmentManager: g,
  private val value: Any?,
  private val container: ViewGroup
) : Function0<Unit> {

  constructor(fragmentManager: g, container: ViewGroup, value: Any?) : this(
    DISPATCH_ACTION,
    fragmentManager,
    value,
    container
  )

  /**
   * Has the same parameter types as the other constructor, and only the argument order selects the
   * animation kind.
   */
  constructor(fragmentManager: g, value: Any?, container: ViewGroup) : this(
    ANIMATION_ACTION,
    fragmentManager,
    value,
    container
  )

  override fun invoke() {
    if (kind == DISPATCH_ACTION) {
      fragmentManager.f.e(container, value)
      return
    }

    val changeOp = fragmentManager.c
    val fragmentStore = fragmentManager.f
    // Completes immediately when c is non-empty and at least one entry has a.g false. An empty c,
    // or one where every a.g is true, animates to start.
    if (changeOp.isNotEmpty() && !changeOp.all { (it as xt4).a.g }) {
      if (FragmentManager.isLoggingEnabled(2)) {
        Log.v("FragmentManager", "Completing animating immediately")
      }
      val signal = kh2()
      fragmentStore.u(
        (changeOp[0] as xt4).a.c,
        value,
        signal,
        ResumeCallback(fragmentManager, 21)
      )
      signal.b()
    } else {
      if (FragmentManager.isLoggingEnabled(2)) {
        Log.v("FragmentManager", "Animating to start")
      }
      val mCanceller = fragmentManager.q
      fragmentStore.d(mCanceller, FragmentAnimationCallback(1, fragmentManager, container))
    }
  }

  companion object {
    private const val DISPATCH_ACTION = 0
    private const val ANIMATION_ACTION = 1
  }
}
