/*
 * Function object that creates a new TextureView for the given context on each call.
 */
package unnamed

import android.content.Context
import android.view.TextureView

object TextureViewFactory : (Context) -> TextureView {
    override fun invoke(context: Context): TextureView {
        return TextureView(context)
    }
}
