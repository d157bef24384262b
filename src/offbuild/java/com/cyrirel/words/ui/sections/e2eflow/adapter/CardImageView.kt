/*
 * Shows one remotely loaded image with a shimmer placeholder, the image itself and an error panel
 * that retries when tapped. loadImageWithRetry resets the view, posts the shimmer on the shared
 * handler and calls loadImage. The listener in loadImage then either clears every loading state or
 * switches to the error panel. After a failure, a tap runs retryAction, which starts a spinning
 * loader and calls loadImage again, so retries can repeat until one succeeds.
 */
package com.cyrirel.words.ui.sections.e2eflow.adapter

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import com.cyrirel.tenwords.R
import com.cyrirel.words.utils.image.ImageLoader
import com.cyrirel.words.utils.image.SvgLoader
import com.cyrirel.words.utils.image.SvgSoftwareLayerSetter
import com.cyrirel.words.utils.view.SimpleAnimatorListener
import com.cyrirel.words.utils.view.hide
import com.cyrirel.words.utils.view.show
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.android.synthetic.main.include_card_image_view.view.*
import timber.log.Timber

class CardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler()
    /**
     * Posted with a one-second delay by loadImageWithRetry and removed by hideShimmer, so a load
     * that finishes within that second never shows the shimmer.
     */
    private val shimmerRunnable = Runnable { showShimmer() }

    /**
     * Base request shared by every load; loadImage clones it before adding its listener, so
     * listeners don't pile up on this instance.
     */
    private val imageRequest: SvgLoader<Drawable> = ImageLoader.with(context)
            .asDrawable()
            .listener(SvgSoftwareLayerSetter())

    private var rotationAnimator: ViewPropertyAnimator? = null

    /**
     * Puts the error panel into its loading look and clears its click listener, so taps during a
     * retry do nothing, then starts the spinner and reloads.
     */
    private val retryAction: (String) -> Unit = { imageUrl ->
        tvLoading.show()
        tvRetry.hide()
        imageErrorView.setOnClickListener(null)
        rotationAnimator = createRotationAnimator().apply {
            setListener(object : SimpleAnimatorListener() {
                override fun onAnimationCancel(animation: Animator?) {
                    // On cancel, the listeners of the cancelled animation are removed; the end
                    // callback below is what chains the next turn.
                    animation?.removeAllListeners()
                }
                override fun onAnimationEnd(animation: Animator?) {
                    // Each turn ends at -360 degrees, and resetting to 0 first keeps the next
                    // rotation(-360f) from being a no-op.
                    ivLoading.rotation = 0f
                    // start the next turn so the loader keeps spinning until cancelled
                    createRotationAnimator().setListener(this)
                }
            })
        }
        loadImage(imageUrl)
    }

    private fun createRotationAnimator(): ViewPropertyAnimator =
            ivLoading.animate()
                .rotation(-360f)
                .setDuration(1200)
                .setInterpolator(LinearInterpolator())

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.include_card_image_view, this)
    }

    private fun onRetryClicked(imageUrl: String, button: View) {
        retryAction.invoke(imageUrl)
    }

    private fun loadImage(imageUrl: String) {
        imageRequest.clone()
            .load(imageUrl)
            .addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // On success it animates the visibility changes, stops the shimmer and spinner
                    // and hides the error panel. Returning false lets Glide still put the drawable
                    // into ivImage.
                    TransitionManager.beginDelayedTransition(this@CardImageView)
                    hideShimmer()
                    rotationAnimator?.cancel()
                    imageErrorView.hide()
                    return false
                }

                override fun onLoadFailed(
                    error: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideShimmer()
                    // Rebinds the tap to retryAction for this same URL, replacing the listener set
                    // by loadImageWithRetry.
                    imageErrorView.setOnClickListener { retryAction.invoke(imageUrl) }
                    rotationAnimator?.cancel()
                    showErrorState()
                    Timber.e(error)

                    return false
                }

            })
            .L0()
            .into(ivImage)
    }

    private fun showErrorState() {
        tvLoading.hide()
        tvRetry.show()
        imageErrorView.show()
    }

    private fun showShimmer() {
        TransitionManager.beginDelayedTransition(this)
        shimmerProgress.show()
        shimmerProgress.startShimmer()
    }

    private fun hideShimmer() {
        handler.removeCallbacks(shimmerRunnable)
        shimmerProgress.hide()
        shimmerProgress.stopShimmer()
    }

    fun loadImageWithRetry(url: String) {
        imageErrorView.setOnClickListener { view -> onRetryClicked(url, view) }
        // Finishes any running delayed transition before visibilities are reset for the new URL.
        TransitionManager.endTransitions(this)
        hideShimmer()
        imageErrorView.hide()
        handler.postDelayed(shimmerRunnable, 1000L)
        loadImage(url)
    }

    override fun onDetachedFromWindow() {
        // Stops the spinner and drops a pending shimmer, so neither runs on a detached view.
        rotationAnimator?.cancel()
        handler.removeCallbacks(shimmerRunnable)
        super.onDetachedFromWindow()
    }
}
