/*
 * Displays an offline notice at the top of the anchor's window that hides itself after five
 * seconds. It is driven either by connectivity or by explicit show and showWithContent calls. With
 * observeNetwork true, onCreate subscribes to NetworkMonitor, seeded with the current state and
 * delivered on the main thread. A disconnected value shows the popup while observing is on, and
 * any other value dismisses it. As a lifecycle observer, ON_CREATE starts the subscription and
 * ON_DESTROY disposes it, dismisses the popup and stops the monitor.
 */
package com.cyrirel.words.utils.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyrirel.tenwords.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import connectivity.NetworkMonitor
import schedulers.AppSchedulers

class ConnectivityPopup(
    context: Context,
    private val anchor: View,
    private val observeNetwork: Boolean = true
) : LifecycleObserver {

    private val popupWindow: PopupWindow
    private val handler = Handler(Looper.getMainLooper())
    private val networkMonitor = NetworkMonitor(context)
    private var disposable: Disposable? = null
    private val hideDelay = 5000L
    private val hideRunnable = Runnable { onHideTimeout() }
    /**
     * Starts from observeNetwork, is changed only by setNetworkObserving, and is read only when a
     * connectivity value arrives.
     */
    private var observing = observeNetwork

    init {
        val popupView = LayoutInflater.from(context).inflate(R.layout.include_offline_toast, null)
        popupView.findViewById<View>(R.id.ivOfflineClose).setOnClickListener(::onCloseClick)
        popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.windowLayoutType = 1000
        popupWindow.setAnimationStyle(R.style.OfflinePopupAnimation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        if (observeNetwork) {
            // Disposing first keeps a repeated ON_CREATE from leaving two live subscriptions.
            disposable?.dispose()

            networkMonitor.start()

            // startWith emits the current state so an already offline device sees the popup at
            // once; after a 500 ms delay, throttleLatest lets at most one value through per
            // three-second window, keeping the latest, so true, false, true within one second
            // yields the first true and then the final true; observeOn moves results to the main
            // thread for the view work.
            disposable = networkMonitor.observeConnectivity()
                .startWith(networkMonitor.isConnected())
                .delay(500, TimeUnit.MILLISECONDS, AppSchedulers.background())
                .throttleLatest(3, TimeUnit.SECONDS, AppSchedulers.background())
                .observeOn(AppSchedulers.mainThread())
                .subscribe { onConnectivityChanged(it) }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        disposable?.dispose()
        dismiss()
        networkMonitor.stop()
    }

    fun setNetworkObserving(enable: Boolean){
        if (!enable){
            dismiss()
        }
        observing = enable
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onHideTimeout() {
        dismiss()
    }

    /**
     * Any connected value dismisses the popup, including one opened through showWithContent.
     */
    private fun onConnectivityChanged(connected: Boolean) {
        if (!connected && observing) {
            show()
        } else {
            dismiss()
        }
    }

    private fun showPopupOnLayout() {
        if (!anchor.isAttachedToWindow) {
            return
        }
        // Checked again because the popup may have been shown between posting and running.
        if (popupWindow.isShowing){
            return
        }
        popupWindow.apply {
            showAtLocation(anchor, Gravity.TOP, 0, 0)
        }
    }

    private fun showPopupOnContentUpdate() {
        if (!anchor.isAttachedToWindow) {
            return
        }
        if (popupWindow.isShowing){
            return
        }
        popupWindow.apply {
            showAtLocation(anchor, Gravity.TOP, 0, 0)
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
        handler.removeCallbacks(hideRunnable)
    }

    fun show() {
        // Returning early leaves the existing timer untouched, so repeated calls while visible do
        // not extend the five seconds.
        if (popupWindow.isShowing){
            return
        }
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, hideDelay)
        anchor.post {
            showPopupOnLayout()
        }
    }

    /**
     * Null arguments keep whatever the content view already shows, including text from an earlier
     * call. The content is updated even while the popup is visible, but the timer is then not
     * restarted.
     */
    fun showWithContent(
        @DrawableRes icon: Int? = null,
        title: String? = null,
        subTitle: String? = null
    ) {
        val view = popupWindow.contentView

        icon?.let {
            view.findViewById<ImageView>(R.id.iv).setImageResource(it)
        }
        title?.let {
            view.findViewById<TextView>(R.id.textView).text = it
        }
        subTitle?.let {
            view.findViewById<TextView>(R.id.tvSubTitle).text = it
        }

        if (popupWindow.isShowing){
            return
        }

        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, hideDelay)
        anchor.post {
            showPopupOnContentUpdate()
        }
    }
}
