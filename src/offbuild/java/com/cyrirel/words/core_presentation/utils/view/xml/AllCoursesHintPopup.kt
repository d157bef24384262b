/*
 * Top-anchored hint popup that hides itself after a fixed delay or when its close button is
 * tapped. The constructor inflates the layout and builds a full-width PopupWindow. show() restarts
 * a main-thread auto-hide timer and then posts the actual display onto the anchor's message queue.
 * dismiss() closes the window and cancels any pending timer. The class is a LifecycleObserver and,
 * once registered, tears itself down on ON_DESTROY.
 */
package com.cyrirel.words.core_presentation.utils.view.xml

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable
import l9.R
import n9.HintPopupBinding

class AllCoursesHintPopup(context: Context, private val anchor: View) :

    LifecycleObserver {
    private var disposable: Disposable? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Auto-hide delay in milliseconds: three seconds after the latest show() call.
     */
    private val delayMillis = 3000L
    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel the exact
     * task posted by show().
     */
    private val hideRunnable = Runnable { dismiss() }

    private val popupWindow: PopupWindow

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root is sized only by the PopupWindow's MATCH_PARENT by
        // WRAP_CONTENT dimensions.
        val binding = HintPopupBinding.inflate(layoutInflater, null, false).apply {
            closeButton.setOnClickListener {
                dismiss()
            }
        }
        popupWindow = PopupWindow(binding.root, MATCH_PARENT, WRAP_CONTENT).apply {
            animationStyle = R.style.PopupAnimation
        }
    }

    private fun dismiss() {
        popupWindow.dismiss()
        // Cancelling the timer here keeps a stale auto-hide from firing after a manual close.
        handler.removeCallbacks(hideRunnable)
    }

    fun show() {
        // Removing the old task first means repeated show() calls restart the three-second
        // countdown instead of stacking timers.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, delayMillis)

        anchor.apply {
            // Display is deferred to the anchor's queue and skipped if the anchor has no window,
            // since showAtLocation needs a window to attach to; the timer stays scheduled either
            // way.
            post {
                if (!isAttachedToWindow) {
                    return@post
                }
                popupWindow.showAtLocation(this, Gravity.TOP, 0, 0)
            }
        }


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposable?.dispose()
        dismiss()
    }
}
