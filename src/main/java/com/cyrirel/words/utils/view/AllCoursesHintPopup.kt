/*
 * Shows a full-width hint popup at the top of the anchor's window and hides it after three
 * seconds, when the close button is tapped, or when an observed lifecycle reaches ON_DESTROY.
 * show() restarts the hide timer first, then posts the actual display to the anchor's queue so it
 * runs after pending layout. dismiss() both closes the window and cancels any pending timer.
 * onDestroy only runs if the instance is added as an observer to a Lifecycle.
 */
package com.cyrirel.words.utils.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyrirel.tenwords.R
import databinding.PopupAllCoursesHintBinding
import io.reactivex.disposables.Disposable

class AllCoursesHintPopup(
    context: Context,
    private val anchor: View
) : LifecycleObserver {

    /**
     * Bound to the main looper, so hideRunnable runs on the UI thread where the popup can be
     * dismissed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideDelay = 3000L
    private val hideRunnable = Runnable { onHideTimeout() }
    private val popupWindow: PopupWindow
    private var disposable: Disposable? = null

    init {
        val binding = PopupAllCoursesHintBinding.inflate(LayoutInflater.from(context), null, false)
        binding.closeButton.setOnClickListener(::onCloseClick)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setAnimationStyle(R.style.OfflinePopupAnimation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        disposable?.dispose()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onHideTimeout() {
        dismiss()
    }

    private fun showPopupOnLayout() {
        // A popup cannot be placed on a detached anchor's window, so the call is skipped; the hide
        // timer already posted by show() still runs and just dismisses a window that is not
        // showing.
        if (!anchor.isAttachedToWindow) {
            return
        }
        popupWindow.apply {
            showAtLocation(anchor, Gravity.TOP, 0, 0)
        }
    }

    private fun dismiss() {
        popupWindow.dismiss()
        handler.removeCallbacks(hideRunnable)
    }

    fun show() {
        // Removing first means repeated show() calls restart the 3000 ms countdown instead of
        // queuing several timers.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, hideDelay)
        anchor.post {
            showPopupOnLayout()
        }
    }

}
