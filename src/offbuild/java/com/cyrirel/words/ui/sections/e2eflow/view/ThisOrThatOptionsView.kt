/*
 * Shows one question as a row of option views inflated from a layout, each with an option button
 * and a check image. showQuestion fills the buttons from the options list and wires their clicks.
 * A click cancels running animations, resets styles and disables every button. A right answer then
 * reports the word done with the mistake count and fades in the check, followed by a delayed
 * callback. A wrong answer counts a mistake and shakes the option, then re-enables the buttons.
 * currentAnimator and the handler are cleared on detach so nothing queued fires afterwards.
 */
package com.cyrirel.words.ui.sections.e2eflow.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyrirel.tenwords.R
import com.cyrirel.words.ViewIds
import com.cyrirel.words.data.words.WordCard
import com.cyrirel.words.utils.view.AnimationEndListener
import com.cyrirel.words.utils.view.ViewUtils
import e.h.n.v

class ThisOrThatOptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val correctTextColor = context.getColor(R.color.greyblue)
    private val wrongTextColor = context.getColor(R.color.salmon)
    private val defaultTextColor = context.getColor(R.color.dark_grey_blue)
    private val handler: Handler = Handler()

    private var mistakeCount = 0
    private var onWordDone: ((WordCard, Int) -> Unit)? = null
    private var currentAnimator: Animator? = null

    init {
        inflate(context, R.layout.include_options_this_or_that, this)
    }

    private fun onOptionClicked(
        cardModel: WordCard,
        origin: WordCard,
        view: View,
        onAnimationResultEnd: () -> Unit,
        clickedView: View
    ) {
        // Cancelled first so a shake still running from an earlier wrong tap cannot re-enable the
        // buttons after they are disabled here.
        cancelAnimations()
        resetOptionStyles()
        setOptionsEnabled(false)
        // Cards match by id. The correct branch never re-enables the buttons, so the question
        // stays locked until showQuestion is called again.
        if (cardModel.id == origin.id) {
            // Reported before the animation starts, with the mistakes made on this question. For
            // example, two wrong taps then the right one reports 2.
            notifyWordDone(origin)
            showCorrectAnswer(view) {
                // Posted on the shared handler so onDetachedFromWindow can drop it if the view
                // goes away during the 300 ms.
                handler.postDelayed({ onAnimationResultEnd() }, 300L)
            }
        } else {
            mistakeCount++
            showWrongAnswer(view)
        }
    }

    private fun showCorrectAnswer(view: View, function: () -> Unit) {
        view.findViewById<ImageView>(ViewIds.ivTrue).alpha = 0f
        ViewUtils.show(view.findViewById<ImageView>(ViewIds.ivTrue))
        view.findViewById<Button>(ViewIds.optionButton)
            .setBackgroundResource(R.drawable.bg_quiz_correct)
        view.findViewById<Button>(ViewIds.optionButton).setTextColor(correctTextColor)

        val animatorSet = AnimatorSet()
        // Timeline: a 200 ms start delay, a 100 ms fade of the check, then the end action posts
        // the 300 ms callback. onAnimationResultEnd therefore runs about 600 ms after the tap.
        animatorSet.startDelay = 200L

        val animatorTrue = ObjectAnimator.ofFloat(view.findViewById<ImageView>(ViewIds.ivTrue), "alpha", 0f, 1f).apply {
            duration = 100
        }
        animatorSet.playSequentially(animatorTrue)
        // On cancel this removes the set's listeners, including the EndActionListener added next,
        // so a new tap or a detach during the fade drops the callback.
        animatorSet.addListener(SetCleanupListener(animatorSet))
        animatorSet.addListener(EndActionListener(function))
        animatorSet.start()
        // Kept so the next click or a detach can cancel the set.
        currentAnimator = animatorSet
    }

    private fun showWrongAnswer(view: View) {
        val distance =
            context.resources.getDimensionPixelSize(R.dimen.wrong_shake_distance).toFloat()
        view.findViewById<ImageView>(ViewIds.ivTrue).alpha = 0f
        ViewUtils.show(view.findViewById<ImageView>(ViewIds.ivTrue))
        view.findViewById<Button>(ViewIds.optionButton)
            .setBackgroundResource(R.drawable.bg_quiz_incorrect)
        view.findViewById<Button>(ViewIds.optionButton).setTextColor(wrongTextColor)
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)


        // The view moves between -distance and +distance. Repeat count 5 with REVERSE gives 6
        // passes of 75 ms, about 450 ms. After that the end listener re-enables the buttons and
        // clears the red styling.
        val shakeAnimation = TranslateAnimation(-distance, distance, 0f, 0f).apply {
            interpolator = LinearInterpolator()
            setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    setOptionsEnabled(true)
                    resetOptionStyles()
                }
            })
            duration = 75
            repeatCount = 5
            repeatMode = Animation.REVERSE
        }
        view.startAnimation(shakeAnimation)
    }

    fun showQuestion(
        origin: WordCard,
        options: List<WordCard>,
        onAnimationResultEnd: () -> Unit,
        onWordDone: (WordCard, Int) -> Unit
    ) {
        this.onWordDone = onWordDone
        // Reset per question so each onWordDone count covers only this question.
        mistakeCount = 0
        setOptionsEnabled(true)
        resetOptionStyles()
        // options is read by the index of each option view. It needs at least as many entries as
        // there are option views, or options[index] throws.
        getOptionViews().forEachIndexed { index, view ->
            val wordCard = options[index]
            view.findViewById<Button>(ViewIds.optionButton).text = wordCard.word
            view.findViewById<Button>(ViewIds.optionButton)
                .setOnClickListener { clickedView ->
                    onOptionClicked(
                        wordCard,
                        origin,
                        view,
                        onAnimationResultEnd,
                        clickedView
                    )
                }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling triggers SetCleanupListener, which removes the fade's end action. Clearing
        // the handler then drops a 300 ms callback that was already posted.
        currentAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
    }


    private fun getOptionViews(): List<View> {
        return v.b(getChildAt(0) as ViewGroup).toList()
    }

    private fun resetOptionStyles() {
        getOptionViews().forEach { childView ->
            childView.findViewById<Button>(ViewIds.optionButton)
                .setBackgroundResource(R.drawable.btn_quiz_default)
            childView.findViewById<Button>(ViewIds.optionButton).setTextColor(defaultTextColor)
            ViewUtils.hide(childView.findViewById<ImageView>(ViewIds.ivTrue))
        }
    }

    private fun cancelAnimations() {
        currentAnimator?.cancel()
        getOptionViews().forEach { childView ->
            childView.animation?.setAnimationListener(null)
            childView.animation?.cancel()
            childView.clearAnimation()
        }
    }

    private fun setOptionsEnabled(enabled: Boolean) {
        getOptionViews().forEach { childView ->
            childView.findViewById<Button>(ViewIds.optionButton).isEnabled = enabled
        }
    }

    /**
     * Does nothing until showQuestion has stored onWordDone.
     */
    private fun notifyWordDone(it: WordCard) {
        onWordDone?.invoke(it, mistakeCount)
    }
}
