/*
 * A Compose host view whose content is set later. Composition is built only once content exists,
 * either on attach or at once if already attached. Every touch that reaches the view calls the
 * dismiss callback.
 */
package com.cyrirel.words.core_presentation.features.books.epub.popup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class PopupContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    private var hasContent = false
    private val contentState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)
    var onDismissRequest: (() -> Unit)? = null

    /**
     * This stays false until setContent runs, so attaching to a window before then does not
     * compose an empty tree.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = hasContent

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This runs for every touch event the view receives (down, move and up), so one gesture
        // can call the callback several times.
        onDismissRequest?.invoke()
        return super.onTouchEvent(event)
    }

    @Composable
    override fun Content() {
        contentState.value?.invoke()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setContent(content: @Composable () -> Unit) {
        hasContent = true
        // The content is held in Compose state, so replacing it recomposes an existing composition
        // instead of building a new one.
        contentState.value = content
        // Attach-time creation has already been missed here, so the composition must be built by
        // hand. If the view is not attached yet, creation waits for the attach.
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
