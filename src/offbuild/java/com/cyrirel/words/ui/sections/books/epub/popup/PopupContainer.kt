/*
 * Hosts Compose content that is supplied after the view is built and calls a dismiss callback on
 * every touch. Until setContent runs, attaching creates no composition. After that, the content
 * lambda is held in Compose state, so a later setContent call recomposes with the new content.
 */
package com.cyrirel.words.ui.sections.books.epub.popup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Compose view hosting popup content; any touch requests dismissal.
 */
class PopupContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    var onDismissRequest: (() -> Unit)? = null
    override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = shouldCreateComposition
    private var shouldCreateComposition = false

    private val contentState = mutableStateOf<(@Composable () -> Unit)?>(null)

    @Composable
    override fun Content() {
        contentState.value?.invoke()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This runs for every event the view receives, such as down and up, so it can fire more
        // than once per gesture.
        onDismissRequest?.invoke()
        return super.onTouchEvent(event)
    }

    fun setContent(content: @Composable () -> Unit) {
        shouldCreateComposition = true
        contentState.value = content
        // If the view is not attached yet, the flag set above makes the composition start when it
        // attaches.
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
