/*
 * Shows two answer options for a word card and reacts to a tap on either. bindOptions fills the
 * two option bindings from the first two cards in options and installs their click listeners;
 * every tap first cancels running animations, resets both styles and disables both options. A tap
 * on the card whose id matches origin reports the word done with the wrong-tap count so far, fades
 * in the check icon, and 300 ms after that fade ends runs onAnimationResultEnd through the
 * main-thread handler. A wrong tap reports the new error count, marks the option, shakes it and
 * re-enables both options once the shake ends. Detaching cancels the fade and drops any callback
 * still queued on the handler.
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
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import model.WordCard
import com.cyrirel.tenwords.R
import com.cyrirel.words.utils.view.AnimationEndListener
import com.cyrirel.words.utils.view.invisible
import com.cyrirel.words.utils.view.show
import com.cyrirel.tenwords.databinding.OptionViewBinding
import com.cyrirel.tenwords.databinding.ThisOrThatBinding

class ThisOrThatOptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val correctColor = context.getColor(R.color.greyblue)
    private val incorrectColor = context.getColor(R.color.salmon)
    private val defaultTextColor = context.getColor(R.color.dark_grey_blue)

    private val binding = ThisOrThatBinding.inflate(LayoutInflater.from(context), this, true)

    private val optionViews: List<OptionViewBinding> =
        listOf(binding.option1, binding.option2)

    /**
     * Counts wrong taps since the last bindOptions; it is reset there and read when the correct
     * option is tapped.
     */
    private var errorCount: Int = 0

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept from the latest bindOptions so notifyWordDone can report the word after the click
     * listeners are installed.
     */
    private var onWordDone: ((WordCard, Int) -> Unit)? = null
    /**
     * Holds only the correct-answer fade; the shake is tracked through each option root's view
     * animation instead.
     */
    private var currentAnimator: Animator? = null

    companion object {

        /**
         * Called from the runnable that DelayedEndAction posts, so onAnimationResultEnd runs on
         * the main looper.
         */
        private fun runEndCallback(onAnimationResultEnd: () -> Unit) {
            onAnimationResultEnd()
        }
    }

    /**
     * options must hold at least two cards, because options[index] is read for both option views;
     * only the first two are shown.
     */
    fun bindOptions(
        origin: WordCard,
        options: List<WordCard>,
        onAnimationResultEnd: () -> Unit,
        onWordDone: (WordCard, Int) -> Unit,
        onError: (Int) -> Unit
    ) {
        this.onWordDone = onWordDone
        errorCount = 0
        // Re-enables options that a correct answer left disabled, since nothing else turns them
        // back on after a correct tap.
        setOptionsEnabled(true)
        resetOptionStyles()
        optionViews.forEachIndexed { index, optionBinding ->
            val card = options[index]
            optionBinding.tvText.text = card.text

            optionBinding.tvText.setOnClickListener { clicked ->

                cancelAnimations()
                resetOptionStyles()
                // Options stay disabled during feedback: a wrong tap turns them back on when the
                // shake ends, a correct tap leaves them off until the next bindOptions.
                setOptionsEnabled(false)

                // Matching is by id, so a different WordCard instance with the same id counts as
                // correct.
                if (card.id == origin.id) {
                    // The done callback fires right away, before the fade, with errorCount as it
                    // stands, for example 2 after two wrong taps.
                    notifyWordDone(origin)
                    showCorrectAnswer(optionBinding, DelayedEndAction(this, onAnimationResultEnd))
                } else {
                    // Prefix increment, so the first wrong tap reports 1.
                    onError(++errorCount)
                    showWrongAnswer(optionBinding)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running reveal, so its end callback is not posted after the view leaves the
        // window.
        currentAnimator?.cancel()
        // A null token removes every pending runnable, including an end callback that
        // DelayedEndAction already posted.
        handler.removeCallbacksAndMessages(null)
    }

    private fun notifyWordDone(cardModel: WordCard) {
        onWordDone?.invoke(cardModel, errorCount)
    }

    private fun cancelAnimations() {
        currentAnimator?.cancel()
        optionViews.forEach {
            // The listener is cleared before cancelling because cancelling a running shake can
            // still fire its end handler, which would re-enable the options and reset styles in
            // the middle of the new tap.
            it.root.animation?.setAnimationListener(null)
            it.root.animation?.cancel()
            it.root.clearAnimation()
        }
    }

    private fun showCorrectAnswer(
        optionBinding: OptionViewBinding,
        doOnEnd: () -> Unit
    ) {
        optionBinding.ivTrue.alpha = 0F
        optionBinding.ivTrue.show()
        optionBinding.tvText.setBackgroundResource(R.drawable.bg_quiz_correct)
        optionBinding.tvText.setTextColor(correctColor)

        val animatorSet = AnimatorSet().apply {
            startDelay = 200
            val alpha =
                ObjectAnimator.ofFloat(optionBinding.ivTrue, "alpha", 0F, 1F).apply {
                    duration = 100L
                }
            playSequentially(alpha)
            // CancelListener is added before EndCallbackListener, so on cancel it removes the
            // set's listeners before the end callback can run for an interrupted fade.
            addListener(CancelListener(this))
            addListener(EndCallbackListener(doOnEnd))
            start()
        }
        currentAnimator = animatorSet

    }

    // Runs the end callback on the main handler after a short pause
    private class DelayedEndAction(
        private val view: ThisOrThatOptionsView,
        private val onAnimationResultEnd: () -> Unit
    ) : () -> Unit {
        /**
         * From the tap this gives about 600 ms: a 200 ms start delay, a 100 ms fade, then this 300
         * ms pause.
         */
        override fun invoke() {
            view.handler.postDelayed({ runEndCallback(onAnimationResultEnd) }, 300)
        }
    }

    private fun showWrongAnswer(optionBinding: OptionViewBinding) {
        // The pixel size serves as the horizontal swing to each side of the option's resting
        // place.
        val shakeDistance =
            context.resources.getDimensionPixelSize(R.dimen.wrong_shake_distance).toFloat()

        optionBinding.ivTrue.alpha = 0F
        optionBinding.ivTrue.show()
        optionBinding.tvText.setBackgroundResource(R.drawable.bg_quiz_incorrect)
        optionBinding.tvText.setTextColor(incorrectColor)

        optionBinding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

        // Shake the option, then re-enable and reset all options
        optionBinding.root.startAnimation(
            TranslateAnimation(
                -shakeDistance, shakeDistance, 0F, 0F
            ).apply {
                interpolator = LinearInterpolator()
                setAnimationListener(object : AnimationEndListener() {

                    override fun onAnimationEnd(animation: Animation) {
                        setOptionsEnabled(true)
                        resetOptionStyles()
                    }
                })
                duration = 75L
                // Five repeats in REVERSE mode make six 75 ms passes between -shakeDistance and
                // +shakeDistance, about 450 ms before onAnimationEnd re-enables the options.
                repeatCount = 5
                repeatMode = Animation.REVERSE
            }
        )
    }

    private fun setOptionsEnabled(enabled: Boolean) {
        optionViews.forEach { it.tvText.isEnabled = enabled }
    }

    private fun resetOptionStyles() {
        optionViews.forEach {
            it.tvText.setBackgroundResource(R.drawable.btn_quiz_default)
            it.tvText.setTextColor(defaultTextColor)
            it.ivTrue.invisible()
        }
    }

    /**
     * Forwards only the end event, so the callback runs once the whole AnimatorSet finishes.
     */
    private class EndCallbackListener(private val callback: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            callback()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    private class CancelListener(private val set: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
            set.removeAllListeners()
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

}
