package com.cyrirel.words.sections.books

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
import n9.ConnectivityPopupBinding

/**
 * onDestroy only runs if this is added as an observer to a lifecycle.
 */
class BookConnectivityPopup(
    context: Context,
    private val anchorView: View,
) : DefaultLifecycleObserver {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val timeoutMillis = 5000L // 5-second timeout

    private val popupWindow: PopupWindow


    init {
        val binding = ConnectivityPopupBinding.inflate(LayoutInflater.from(context))
        // Deferred lambda: by the time it runs, hideRunnable has been initialized even though it
        // is declared after this block.
        binding.dismissButton.setOnClickListener { dismiss() }
        binding.messageText.text = context.getString(R.string.book_couldnt_load)
        // Initialize PopupWindow
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Makes the popup a sub-window attached to the anchor's window.
        popupWindow.windowLayoutType = WindowManager.LayoutParams.FIRST_SUB_WINDOW
        popupWindow.animationStyle = R.style.OfflinePopupAnimation

    }

    /**
     * Dismisses the popup and removes any pending timeout callbacks.
     */
    private fun dismiss() {
        // Dismiss the popup
        popupWindow.dismiss()

        // Remove the pending hide callback
        mainHandler.removeCallbacks(hideRunnable)
    }

    /**
     * Shows the popup and starts the 5-second timeout to hide it.
     */
    fun show() {
        // If already showing, do nothing
        if (popupWindow.isShowing) return

        // Ensure any previous timeout is removed
        mainHandler.removeCallbacks(hideRunnable)

        // Schedule the popup to hide after [timeoutMillis]
        mainHandler.postDelayed(hideRunnable, timeoutMillis)

        // Show the popup at the top of the window, only if the anchor is still attached
        anchorView.post {
            // The anchor may detach or the popup may appear between post and this run, so both are
            // checked again here.
            if (!anchorView.isAttachedToWindow) return@post
            if (popupWindow.isShowing) return@post

            // The 5-second timer started in show, not here, so the visible time can be a little
            // shorter.
            popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0)
        }
    }

    /**
     * A Runnable that hides the popup after the timeout.
     */
    private val hideRunnable = Runnable {
        dismiss()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Keeps the popup from outliving its owner and removes the pending hide callback.
        dismiss()
        super.onDestroy(owner)
    }
}
