/*
 * Shows a two-button quiz. bind fills each button from the card list and sets a click handler that
 * compares the chosen card's id with the origin's id. A match reports the word as done with the
 * number of wrong tries, fades in the check mark, then runs the end callback after a delay. A miss
 * raises the count, reports it and shakes the button, then turns both buttons back on. Each tap
 * first stops any running animation and resets the styles, and leaving the window clears the
 * handler and the tracked animator.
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
import b9.WordCard
import com.cyrirel.tenwords.R
import n9.OptionBinding
import n9.ThisOrThatOptionsBinding
import xa.AnimationEndListener
import xa.hide
import xa.show

class ThisOrThatOptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val correctTextColor = context.getColor(R.color.greyblue)
    private val wrongTextColor = context.getColor(R.color.salmon)
    private val defaultTextColor = context.getColor(R.color.dark_grey_blue)

    private val handler = Handler(Looper.getMainLooper())
    private val binding = ThisOrThatOptionsBinding.inflate(LayoutInflater.from(context), this, true)
    private val optionBindings = listOf(binding.optionOne, binding.optionTwo)

    private var wordDoneCallback: ((WordCard, Int) -> Unit)? = null
    private var attemptCount = 0
    private var currentAnimator: Animator? = null


    /**
     * options must hold at least two cards, because the handler reads options[index] for both
     * buttons. Only the first two cards are shown. attemptCount is reset so that a reused view
     * starts counting from zero.
     */
    fun bind(
        origin: WordCard,
        options: List<WordCard>,
        onAnimationResultEnd: () -> Unit,
        onWordDone: (WordCard, Int) -> Unit,
        onError: (Int) -> Unit
    ) {
        wordDoneCallback = onWordDone
        attemptCount = 0

        setOptionsEnabled(true)
        resetOptions()

        optionBindings.forEachIndexed { index, optionBinding ->
            val cardModel = options[index]
            optionBinding.button.text = cardModel.text
            optionBinding.button.setOnClickListener {
                // Removing the shake's listener before cancelling it stops a late end callback
                // from turning the buttons back on or resetting the styles this tap is about to
                // set.
                cancelRunningAnimations()
                resetOptions()
                // The buttons stay off until the result is shown. The wrong path turns them back
                // on in the shake's end listener, and the right path leaves them off.
                setOptionsEnabled(false)
                if (cardModel.id == origin.id) {
                    // This is reported before the animation runs. attemptCount holds only the
                    // earlier misses, so two misses followed by a hit reports 2.
                    notifyWordDone(origin)
                    animateCorrect(optionBinding) {
                        // The callback is posted on the handler so that onDetachedFromWindow can
                        // drop it. It runs about 200 + 100 + 300 = 600 ms after the tap.
                        handler.postDelayed({ onAnimationResultEnd.invoke() }, 300)
                    }
                } else {
                    attemptCount += 1
                    onError.invoke(attemptCount)
                    animateWrong(optionBinding)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentAnimator?.cancel()
        // A null token removes every pending post, including the delayed end callback.
        handler.removeCallbacksAndMessages(null)
    }

    private fun animateCorrect(optionBinding: OptionBinding, doOnEnd: () -> Unit) {
        optionBinding.ivTrue.alpha = 0f
        optionBinding.ivTrue.show()
        optionBinding.button.setBackgroundResource(R.drawable.bg_quiz_correct)
        optionBinding.button.setTextColor(correctTextColor)


        // The set waits 200 ms, then fades the check mark in over 100 ms.
        val animatorSet = AnimatorSet().apply {
            startDelay = 200
            playSequentially(
                ObjectAnimator.ofFloat(optionBinding.ivTrue, "alpha", 0f, 1f).apply {
                    duration = 100
                }
            )
        }
        // Added before the end listener. Android calls onAnimationEnd after onAnimationCancel, so
        // clearing the listeners on cancel keeps a cancelled fade from running doOnEnd.
        animatorSet.addListener(ClearOnCancelListener(animatorSet))
        animatorSet.addListener(InvokeOnEndListener(doOnEnd))

        animatorSet.start()
        // Only this set is tracked. The shake is attached to the view, so cancelRunningAnimations
        // clears it separately.
        currentAnimator = animatorSet
    }

    private fun animateWrong(optionBinding: OptionBinding) {
        val distance = context.resources.getDimensionPixelSize(R.dimen.wrong_shake_distance)
            .toFloat()
        optionBinding.ivTrue.alpha = 0f
        optionBinding.ivTrue.show()
        optionBinding.button.setBackgroundResource(R.drawable.bg_quiz_incorrect)
        optionBinding.button.setTextColor(wrongTextColor)

        optionBinding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

        // The button moves from -distance to +distance. At 75 ms per pass, repeatCount 5 with
        // REVERSE gives 6 passes, about 450 ms in all.
        val shake = TranslateAnimation(-distance, distance, 0f, 0f)
        shake.interpolator = LinearInterpolator()
        shake.duration = 75
        shake.repeatCount = 5
        shake.repeatMode = Animation.REVERSE
        shake.setAnimationListener(object : AnimationEndListener {
            override fun onAnimationEnd(animation: Animation) {
                // This lets the user pick again with both buttons back in their default style.
                setOptionsEnabled(true)
                resetOptions()
            }
        })
        optionBinding.root.startAnimation(shake)
    }

    private fun cancelRunningAnimations() {
        currentAnimator?.cancel()
        optionBindings.forEach {
            it.root.animation?.setAnimationListener(null)
            it.root.animation?.cancel()
            it.root.clearAnimation()
        }
    }

    private fun setOptionsEnabled(enabled: Boolean) {
        optionBindings.forEach {
            it.button.isEnabled = enabled
        }
    }

    private fun notifyWordDone(cardModel: WordCard) {
        wordDoneCallback?.invoke(cardModel, attemptCount)
    }

    private fun resetOptions() {
        optionBindings.forEach {
            it.button.setBackgroundResource(R.drawable.btn_quiz_default)
            it.button.setTextColor(defaultTextColor)
            it.ivTrue.hide()
        }
    }

    private class ClearOnCancelListener(private val animatorSet: AnimatorSet) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {
            animatorSet.removeAllListeners()
        }

        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * Runs the callback only when the set finishes.
     */
    private class InvokeOnEndListener(private val callback: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}

    }
}
