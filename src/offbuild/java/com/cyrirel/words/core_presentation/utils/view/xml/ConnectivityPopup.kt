/*
 * Top-anchored popup that warns about lost connectivity. It can also be shown by hand, with custom
 * icon, title and subtitle. When observeNetwork is true, ON_CREATE starts a NetworkStateMonitor
 * and subscribes to its state. A disconnected value shows the popup while it is enabled, and any
 * other value dismisses it. ON_DESTROY disposes the subscription, dismisses the popup and stops
 * the monitor, so the instance must be registered as a lifecycle observer for this start and stop
 * pairing to happen. Every show path arms a five-second main-thread auto-hide and posts the actual
 * display onto the anchor's queue. dismiss() closes the window and cancels that timer.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable
import k9.MainThreadScheduler
import l9.R
import ma.NetworkStateMonitor
import java.util.concurrent.TimeUnit

class ConnectivityPopup(
    context: Context,
    private val anchor: View,
    private val observeNetwork: Boolean = true
    ): LifecycleObserver {

        private val connectivityMonitor = NetworkStateMonitor(context)
    private var subscription: Disposable? = null


    private val handler = Handler(Looper.getMainLooper())

    /**
     * Auto-hide delay: five seconds.
     */
    private val delayMillis = 5000L
    private val hideRunnable = Runnable { dismiss() }
    /**
     * The enabled flag gates only the network-driven show in the subscription; explicit show() and
     * showWithContent() calls ignore it.
     */
    private var enabled = observeNetwork

    private val popupWindow: PopupWindow

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.connectivity_popup, null)
        view.findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }
        popupWindow = PopupWindow(view, MATCH_PARENT, WRAP_CONTENT).apply {
            // Panel window type, so the popup is laid out as a panel attached to the application
            // window.
            windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            animationStyle = R.style.PopupAnimation
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
        handler.removeCallbacks(hideRunnable)
    }

    fun setEnabled(enable: Boolean) {
        // Disabling hides a visible popup immediately. Enabling does not show it; the next
        // disconnected emission will.
        if(!enable){
            dismiss()
        }
        enabled = enable
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if(observeNetwork){
            // Disposing first means a repeated ON_CREATE leaves only one active subscription.
            subscription?.dispose()
            connectivityMonitor.start()
            // startWith emits the current connection state right away. Every value is then delayed
            // by 500 ms, and throttleLatest passes at most one value per 3 s window, keeping the
            // most recent one. For example, a quick drop and reconnect inside one window reaches
            // the subscriber only as its latest value. observeOn moves the result to the main
            // thread, where the PopupWindow is touched.
            subscription = connectivityMonitor.state
                .startWith(connectivityMonitor.isConnected)
                .delay(500, TimeUnit.MILLISECONDS, MainThreadScheduler.computation())
                .throttleLatest(3, TimeUnit.SECONDS, MainThreadScheduler.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe {
                    // A false value means disconnected. It shows the popup only while enabled; a
                    // connected value, or any value while disabled, dismisses it.
                    if (!it && enabled) {
                        show()
                    } else {
                        dismiss()
                    }
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        subscription?.dispose()
        dismiss()
        // The monitor is stopped after the subscription is disposed, so no emission arrives after
        // it stops.
        connectivityMonitor.stop()
    }

    fun show() {
        // If the popup is already visible, the call returns without restarting the auto-hide
        // timer.
        if (popupWindow.isShowing) {
            return
        }
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, delayMillis)
        anchor.apply {
            post {
                if (!isAttachedToWindow) {
                    return@post
                }
                // Checked again because two posted tasks can be queued before either one runs, and
                // only the first should show the window.
                if (popupWindow.isShowing) {
                    return@post
                }
                popupWindow.showAtLocation(this, Gravity.TOP, 0, 0)
            }
        }
    }

    /**
     * Each non-null argument overwrites the matching view in the existing layout; null leaves what
     * was there. Contents update even while the popup is visible, but then the early return leaves
     * the timer untouched. The icon is passed to setImageResource as a resource id.
     */
    fun showWithContent(icon: Int? = null, title: String? = null, subTitle: String? = null) {
        val contentView = popupWindow.contentView

        icon?.let {
            contentView.findViewById<ImageView>(R.id.icon).setImageResource(it)
        }

        title?.let {
            contentView.findViewById<TextView>(R.id.title).text = it
        }

        subTitle?.let {
            contentView.findViewById<TextView>(R.id.subTitle).text = it
        }

        if (popupWindow.isShowing) {
            return
        }
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, delayMillis)
        anchor.apply {
            post {
                if (!isAttachedToWindow) {
                    return@post
                }
                if (popupWindow.isShowing) {
                    return@post
                }
                popupWindow.showAtLocation(this, Gravity.TOP, 0, 0)
            }
        }
    }
}
