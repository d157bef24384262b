/*
 * Shows a full-width banner at the top of the anchor's window saying the book could not load. It
 * closes on its close button, after five seconds, or when an observed lifecycle is destroyed.
 * show() starts the timer on a main-looper handler, then posts the actual display to the anchor's
 * message queue so that it runs later on the UI thread. onDestroy only runs if this object is
 * added as an observer to a lifecycle.
 */
package com.cyrirel.words.ui.sections.books

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cyrirel.tenwords.R
import databinding.PopupConnectivityBinding

class BookConnectivityPopup(
    context: Context,
    private val anchorView: View
) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())

    private val dismissDelayMillis = 5000L
    private val dismissRunnable = Runnable { dismiss() }

    private val popupWindow: PopupWindow = PopupConnectivityBinding.inflate(
        LayoutInflater.from(context)
    ).apply {
        btnClose.setOnClickListener {
            dismiss()
        }
        title.text = context.getString(R.string.book_couldnt_load)
    }.root.let { view ->
        PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            animationStyle = R.style.OfflinePopupAnimation
        }
    }

    private fun dismiss() {
        popupWindow.dismiss()
        // Removing the pending runnable keeps a timer from an earlier show() from closing a later
        // popup.
        handler.removeCallbacks(dismissRunnable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
        super.onDestroy(owner)
    }

    fun show() {
        // A repeat call while the banner is visible returns here and does not restart the
        // five-second timer.
        if (popupWindow.isShowing) return

        // This keeps at most one timer pending: two calls before the post runs leave one timer,
        // counted from the second call.
        handler.removeCallbacks(dismissRunnable)
        handler.postDelayed(dismissRunnable, dismissDelayMillis)

        anchorView.post {
            // The anchor may have left its window before the post runs, and showAtLocation needs
            // an attached view.
            if (!anchorView.isAttachedToWindow) return@post
            // If two show() calls both posted before either ran, this stops the second post from
            // showing the banner again.
            if (popupWindow.isShowing) return@post

            popupWindow.showAtLocation(
                anchorView,
                Gravity.TOP,
                0,
                0,
            )
        }
    }
}
