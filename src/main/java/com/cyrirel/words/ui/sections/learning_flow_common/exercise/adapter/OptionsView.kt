/*
 * Shows up to four answer buttons for one word and scores the user's taps on them. setOptions
 * fills the buttons and wires their clicks. Each click cancels running animations, resets every
 * button's style and disables all buttons. A correct tap reports the error count, plays a
 * check-mark animation, and calls onAnimationEnded 300 ms after that animation ends. A wrong tap
 * raises and reports the error count, then shakes the button and re-enables the buttons when the
 * shake ends. Detaching from the window cancels the check-mark animation and any pending delayed
 * call.
 */
package com.cyrirel.words.ui.sections.learning_flow_common.exercise.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import com.cyrirel.tenwords.R
import com.cyrirel.words.utils.view.AnimationEndListener
import com.cyrirel.words.utils.view.ViewUtils

import com.cyrirel.tenwords.databinding.OptionItemBinding
import com.cyrirel.tenwords.databinding.OptionsViewBinding

class OptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val correctColor = context.getColor(R.color.greyblue)
    private val wrongColor = context.getColor(R.color.salmon)
    private val defaultTextColor = context.getColor(R.color.dark_grey_blue)
    /**
     * Runs the delayed onAnimationEnded call; its queue is cleared in onDetachedFromWindow.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val binding = OptionsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val optionBindings = listOf(
        binding.optionOne,
        binding.optionTwo,
        binding.optionThree,
        binding.optionFour
    )
    /**
     * Holds only the correct-answer animator set, so the next click or a detach can cancel it.
     */
    private var runningAnimator: Animator? = null
    private var wordDoneCallback: ((Int) -> Unit)? = null

    /**
     * Wrong taps since the last setOptions; e.g. wrong, wrong, right gives onError(1), onError(2),
     * then onWordDone(2).
     */
    private var errorCount = 0

    fun setOptions(
        correct: String,
        options: List<String>,
        onAnimationEnded: () -> Unit,
        onWordDone: (Int) -> Unit,
        onError: (Int) -> Unit
    ) {
        wordDoneCallback = onWordDone
        errorCount = 0
        setOptionsEnabled(true)
        resetOptionStyles()

        // Only the first four options are used; with three options the fourth slot is hidden and
        // its click listener removed.
        optionBindings.forEachIndexed { index, optionBinding ->
            val option = options.getOrNull(index)
            if (option != null) {
                optionBinding.optionTemplate.text = option
                optionBinding.root.visibility = View.VISIBLE
                // The listener captures this option's text and the correct answer, and
                // handleOptionClick compares them by string equality.
                optionBinding.optionTemplate.setOnClickListener { view ->
                    handleOptionClick(
                        option,
                        correct,
                        optionBinding,
                        onError,
                        onAnimationEnded,
                        view
                    )
                }
            } else {
                optionBinding.root.visibility = View.GONE
                optionBinding.optionTemplate.setOnClickListener(null)
                optionBinding.optionTemplate.text = ""
            }
        }
    }

    private fun handleOptionClick(
        option: String,
        correct: String,
        optionBinding: OptionItemBinding,
        onError: (Int) -> Unit,
        onAnimationEnded: () -> Unit,
        view: View
    ) {
        // Cancelling first stops a pending shake's end handler from re-enabling the buttons during
        // the new animation.
        cancelAnimations()
        resetOptionStyles()
        // After a correct tap nothing re-enables the buttons, so they stay disabled until the next
        // setOptions.
        setOptionsEnabled(false)

        if (option == correct) {
            notifyWordDone()
            animateCorrect(optionBinding) {
                mainHandler.postDelayed(
                    {
                        onAnimationEnded.invoke()
                    },
                    300
                )
            }
        } else {
            // Pre-increment, so the first wrong tap reports 1.
            onError(++errorCount)
            animateWrong(optionBinding)
        }
    }

    private fun animateCorrect(optionBinding: OptionItemBinding, doOnEnd: () -> Unit) {
        optionBinding.ivTrueShape.scaleX = 0.0F
        optionBinding.ivTrue.alpha = 0.0F
        ViewUtils.show(optionBinding.ivTrueShape)
        ViewUtils.show(optionBinding.ivTrue)
        optionBinding.optionTemplate.setBackgroundResource(R.drawable.bg_quiz_correct)
        optionBinding.optionTemplate.setTextColor(correctColor)
        val scaleUp = ObjectAnimator.ofFloat(optionBinding.ivTrueShape, "scaleX", 0.0F, 1.0F)
            .apply {
                duration = 200
            }
        val checkAlpha = ObjectAnimator.ofFloat(optionBinding.ivTrue, "alpha", 0.0F, 1.0F)
            .apply {
                duration = 100
            }
        // Timing: 200 ms delay plus 200 ms scale plus 100 ms fade, so onAnimationEnded runs about
        // 800 ms after the tap.
        val animatorSet = AnimatorSet().apply {
            startDelay = 200
            playSequentially(scaleUp, checkAlpha)
            // On cancel this clears every listener of the set, which detaches the end callback
            // added next.
            addListener(AnimatorSetCancelListener(this))
            addListener(AnimatorEndCallbackListener(doOnEnd))
        }
        animatorSet.start()
        runningAnimator = animatorSet
    }

    private fun animateWrong(optionBinding: OptionItemBinding) {
        val shakeDistance = context.resources.getDimensionPixelSize(R.dimen.wrong_shake_distance).toFloat()
        optionBinding.ivTrueShape.scaleX = 0.0F
        optionBinding.ivTrue.alpha = 0.0F
        ViewUtils.show(optionBinding.ivTrueShape)
        ViewUtils.show(optionBinding.ivTrue)
        optionBinding.optionTemplate.setBackgroundResource(R.drawable.bg_quiz_incorrect)
        optionBinding.optionTemplate.setTextColor(wrongColor)
        optionBinding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // Slides the option horizontally between minus and plus the shake distance, 75 ms per
        // pass; repeatCount 5 with REVERSE gives six passes, about 450 ms, before the buttons are
        // re-enabled.
        optionBinding.root.startAnimation(
            TranslateAnimation(
                -shakeDistance,
                shakeDistance,
                0.0F,
                0.0F
            ).apply {
                interpolator = LinearInterpolator()
                setAnimationListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation?) {
                        setOptionsEnabled(true)
                        resetOptionStyles()
                    }
                })
                duration = 75
                repeatCount = 5
                repeatMode = Animation.REVERSE
            })
    }

    private fun cancelAnimations() {
        runningAnimator?.cancel()
        optionBindings.forEach {
            // The listener is removed before cancelling, so a cancelled shake cannot run its end
            // handler and reset styles or re-enable the buttons.
            it.root.animation?.setAnimationListener(null)
            it.root.animation?.cancel()
            it.root.clearAnimation()
        }
    }

    private fun setOptionsEnabled(enabled: Boolean) {
        optionBindings.forEach { it.optionTemplate.isEnabled = enabled }
    }

    private fun resetOptionStyles() {
        optionBindings.forEach {
            it.optionTemplate.setBackgroundResource(R.drawable.btn_quiz_default)
            it.optionTemplate.setTextColor(defaultTextColor)
            ViewUtils.hide(it.ivTrue)
            ViewUtils.hide(it.ivTrueShape)
        }
    }

    private fun notifyWordDone() {
        // Passes the count of wrong taps made before this correct one.
        wordDoneCallback?.invoke(errorCount)
    }

    /**
     * Cancel-only listener that clears all of the set's listeners, so a cancelled set does not run
     * its end callback.
     */
    class AnimatorSetCancelListener(private val animatorSet: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) {
            animatorSet.removeAllListeners()
        }
    }

    /**
     * Forwards only the end event to the given callback.
     */
    class AnimatorEndCallbackListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = onEnd.invoke()
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runningAnimator?.cancel()
        // Passing null removes all posted callbacks, including a pending onAnimationEnded.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
