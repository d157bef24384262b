/*
 * Casts the first argument to hu5 and calls P, then calls b only when the non-null view is the
 * same instance stored in W.
 */
package unnamed

import android.view.TextureView

private object ClearVideoTextureView : Function2<cyd, TextureView?, Unit> {

    override fun invoke(p1: cyd, p2: TextureView?) {
        val controller = p1 as hu5
        controller.P()
        if (p2 != null) {
            if (p2 === controller.W) {
                controller.b()
            }
        }
    }
}
