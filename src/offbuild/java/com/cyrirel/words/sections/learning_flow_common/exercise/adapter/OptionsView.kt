/*
 * Shows up to four answer buttons for one word and scores taps on them. setWord must run first: it
 * fills the slots, resets the error count and wires each visible button to handleOptionClick. A
 * correct tap reports the error count, disables all buttons and plays a check-mark animation;
 * onAnimationEnded then runs 300 ms later on the main-thread handler. A wrong tap reports the new
 * count, shakes the tapped option and then re-enables and resets every option. The error count,
 * the last correct-answer animator and the handler are shared state, and the animator and handler
 * are cleared on detach.
 */
package com.cyrirel.words.sections.learning_flow_common.exercise.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.cyrirel.tenwords.R

import databinding.OptionItemBinding
import databinding.OptionsBinding

import util.AnimationEndListener
import util.hide
import util.show

class OptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val greyblueColor = context.getColor(R.color.greyblue)
    private val salmonColor = context.getColor(R.color.salmon)
    private val darkGreyBlueColor = context.getColor(R.color.dark_grey_blue)

    /**
     * This main-looper handler holds the delayed onAnimationEnded call so the call can be dropped
     * on detach.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val binding = OptionsBinding.inflate(LayoutInflater.from(context), this, true)

    private val optionBindings = listOf(
        binding.option1,
        binding.option2,
        binding.option3,
        binding.option4
    )

    /**
     * Counts wrong taps since the last setWord.
     */
    private var errorCount = 0
    private var wordDoneCallback: ((Int) -> Unit)? = null

    /**
     * Only the correct-answer AnimatorSet is stored here; shakes run as view animations on the
     * option root.
     */
    private var currentAnimator: Animator? = null

    private fun showCorrectAnswer(optionBinding: OptionItemBinding, doOnEnd: () -> Unit) {
        with(optionBinding) {
            ivTrueShape.scaleX = 0f
            ivTrue.alpha = 0f
            ivTrueShape.show()
            ivTrue.show()
            optionButton.setBackgroundResource(R.drawable.bg_quiz_correct)
            optionButton.setTextColor(greyblueColor)
            // The full run is a 200 ms delay, a 200 ms scale and then a 100 ms fade, so doOnEnd
            // fires about 500 ms after start.
            val animatorSet = AnimatorSet().apply {
                startDelay = 200
                playSequentially(
                    ObjectAnimator.ofFloat(ivTrueShape, "scaleX", 0f, 1f).apply {
                        duration = 200
                    },
                    ObjectAnimator.ofFloat(ivTrue, "alpha", 0f, 1f).apply {
                        duration = 100
                    }
                )
            }
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    doOnEnd()
                }

                override fun onAnimationCancel(animator: Animator) {
                    // Drop listeners so a cancelled animation doesn't run doOnEnd.
                    animatorSet.removeAllListeners()
                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
            animatorSet.start()
            currentAnimator = animatorSet
        }
    }

    private fun showWrongAnswer(optionBinding: OptionItemBinding) {
        val px = context.resources.getDimensionPixelSize(R.dimen.wrong_shake_distance).toFloat()

        with(optionBinding) {
            ivTrueShape.scaleX = 0f
            ivTrue.alpha = 0f
            ivTrueShape.show()
            ivTrue.show()
            optionButton.setBackgroundResource(R.drawable.bg_quiz_incorrect)
            optionButton.setTextColor(salmonColor)
            root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            // The option moves between -px and +px. At 75 ms per pass, 5 reverse repeats give six
            // passes, about 450 ms in all.
            val shakeAnimation = TranslateAnimation(
                -px,
                px, 0f, 0f
            ).apply {
                interpolator = LinearInterpolator()
                setAnimationListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation?) {
                        // Buttons stay disabled from the tap until the shake ends, which blocks
                        // another answer mid-shake.
                        setButtonsEnabled(true)
                        resetOptions()
                    }
                })
                duration = 75
                repeatCount = 5
                repeatMode = Animation.REVERSE
            }
            root.startAnimation(shakeAnimation)
        }
    }

    private fun handleOptionClick(
        selectedValue: String,
        correctValue: String,
        optionBinding: OptionItemBinding,
        onError: (Int) -> Unit,
        onAnimationEnded: () -> Unit
    ) {
        // Stops any running shake before resetting, so its end listener cannot re-enable the
        // buttons later.
        clearAnimations()
        resetOptions()
        setButtonsEnabled(false)
        if (selectedValue == correctValue) {
            // The count is reported before the animation and holds the errors so far. For example,
            // two wrong taps and then a right one report 2.
            notifyWordDone()
            showCorrectAnswer(optionBinding) {
                handler.postDelayed({
                    onAnimationEnded()
                }, 300)
            }

        } else {
            // The pre-increment means the first wrong tap reports 1.
            onError(++errorCount)
            showWrongAnswer(optionBinding)
        }
    }

    private fun clearAnimations() {
        currentAnimator?.cancel()
        optionBindings.forEach { optionBinding ->
            optionBinding.root.animation?.setAnimationListener(null)
            optionBinding.root.animation?.cancel()
            optionBinding.root.clearAnimation()
        }
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        optionBindings.forEach {
            it.optionButton.isEnabled = enabled
        }
    }

    private fun notifyWordDone() {
        wordDoneCallback?.invoke(errorCount)
    }

    private fun resetOptions() {
        optionBindings.forEach { optionBinding ->
            optionBinding.optionButton.setBackgroundResource(R.drawable.btn_quiz_default)
            optionBinding.optionButton.setTextColor(darkGreyBlueColor)
            optionBinding.ivTrue.hide()
            optionBinding.ivTrueShape.hide()
        }
    }

    fun setWord(
        correct: String,
        options: List<String>,
        onAnimationEnded: () -> Unit,
        onWordDone: (Int) -> Unit,
        onError: (Int) -> Unit
    ) {
        wordDoneCallback = onWordDone
        errorCount = 0
        // Re-enables buttons that a correct tap on the previous word left disabled.
        setButtonsEnabled(true)
        resetOptions()
        optionBindings.forEachIndexed { index, optionBinding ->
            val option = options.getOrNull(index)
            if (option != null) {
                optionBinding.optionButton.text = option
                optionBinding.root.isVisible = true
                optionBinding.optionButton.setOnClickListener {
                    // The check compares text, so any option equal to correct counts as right.
                    handleOptionClick(
                        option,
                        correct,
                        optionBinding,
                        onError,
                        onAnimationEnded
                    )
                }
            } else {
                optionBinding.root.isVisible = false
                optionBinding.optionButton.setOnClickListener(null)
                optionBinding.optionButton.text = ""
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentAnimator?.cancel()
        // Drops the pending onAnimationEnded post so it is not called after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null)
    }
}
