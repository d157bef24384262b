/*
 * Answer buttons for a multiple-choice quiz: showWord fills the option views with texts and click
 * handlers, and each tap is checked against the correct text. A right answer reports the wrong-tap
 * count through onWordDone, keeps the buttons disabled and plays a check-mark animation, then
 * onAnimationEnded runs 300 ms later through the handler. A wrong answer bumps the count, shakes
 * the tapped view and re-enables the buttons when the shake ends. wrongCount, onWordDone,
 * currentAnimator and the handler are shared by these paths, and each tap first cancels the
 * feedback still running from an earlier tap.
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
import androidx.core.view.children
import com.cyrirel.tenwords.R
import com.cyrirel.words.utils.view.AnimationEndListener
import com.cyrirel.words.utils.view.hide
import com.cyrirel.words.utils.view.show

class OptionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val greyBlueColor: Int = context.getColor(R.color.greyblue)
    private val salmonColor: Int = context.getColor(R.color.salmon)
    private val darkGreyBlueColor: Int = context.getColor(R.color.dark_grey_blue)

    /**
     * Wrong taps for the current word, reset by showWord; two wrong taps then a right one report
     * 2.
     */
    private var wrongCount = 0
    private var onWordDone: ((Int) -> Unit)? = null
    /**
     * The handler is bound to the looper of the thread that built the view, and it only carries
     * the delayed end callback.
     */
    private val handler = Handler()
    /**
     * This holds only the last correct-answer set; the shake is a view Animation and is reached
     * through view.animation instead.
     */
    private var currentAnimator: Animator? = null

    init {
        // getOptionViews relies on the inflated root being child 0 and a ViewGroup whose children
        // are the option views.
        View.inflate(context, R.layout.include_quiz_options, this)
    }

    fun showWord(correct: String, options: List<String>,
                 onAnimationEnded: () -> Unit,
                 onWordDone: (Int) -> Unit) {
        this.onWordDone = onWordDone
        wrongCount = 0
        setOptionsEnabled(true)
        resetOptionStyles()

        // With four option views and three options, the fourth view is hidden; options beyond the
        // view count are ignored.
        getOptionViews().forEachIndexed { index, optionView ->
            val option = options.getOrNull(index)
            if (option != null) {
                optionView.findViewById<Button>(R.id.tvTitle).text = option
                optionView.visibility = View.VISIBLE

                optionView.findViewById<Button>(R.id.tvTitle).setOnClickListener {
                    onOptionClicked(option, correct, optionView, onAnimationEnded)
                }
            } else {
                optionView.visibility = View.GONE
                // A hidden view loses its listener, so it cannot report an answer for an earlier
                // word.
                optionView.findViewById<Button>(R.id.tvTitle).setOnClickListener(null)
                optionView.findViewById<Button>(R.id.tvTitle).text = ""
            }
        }
    }

    private fun onOptionClicked(option: String,
                                correct: String,
                                optionView: View,
                                onAnimationEnded: () -> Unit) {
        // Cancelling comes first so that an unfinished shake cannot re-enable or restyle the
        // buttons after this tap.
        cancelAnimations()
        resetOptionStyles()
        setOptionsEnabled(false)
        if (option == correct){
            // The count is reported before the animation, so it excludes this correct tap.
            notifyWordDone()
            playCorrectAnimation(optionView) {
                // The animation runs for 200 ms of delay plus 200 plus 100, so onAnimationEnded
                // fires about 800 ms after the tap.
                handler.postDelayed({ onAnimationEnded() }, 300)
            }
        } else {
            // Tapping the same wrong option twice counts twice.
            wrongCount += 1
            playWrongShake(optionView)
        }
    }

    private fun playCorrectAnimation(view: View, onAnimationEnded: () -> Unit){
        // Starting at scaleX 0 and alpha 0 keeps the marks invisible until the set animates them
        // in.
        view.findViewById<View>(R.id.ivTrueShape).scaleX = 0f
        view.findViewById<ImageView>(R.id.ivTrue).alpha = 0f
        view.findViewById<View>(R.id.ivTrueShape).show()
        view.findViewById<ImageView>(R.id.ivTrue).show()
        view.findViewById<Button>(R.id.tvTitle).setBackgroundResource(R.drawable.bg_quiz_correct)
        view.findViewById<Button>(R.id.tvTitle).setTextColor(greyBlueColor)

        val set = AnimatorSet().apply {
            startDelay = 200
            playSequentially(
                    ObjectAnimator.ofFloat(view.findViewById<View>(R.id.ivTrueShape), "scaleX", 0f, 1f).apply { duration = 200 },
                    ObjectAnimator.ofFloat(view.findViewById<ImageView>(R.id.ivTrue), "alpha", 0f, 1f).apply { duration = 100 }
            )
            // This is added before the end callback, so cancelling the set strips that callback as
            // well.
            addListener(ClearOnCancelListener(this))
            addListener(InvokeOnEndListener(onAnimationEnded))
        }
        set.start()
        // The set is kept so the next tap or a detach can cancel it.
        currentAnimator = set
    }

    private fun playWrongShake(view: View){
        val distance = context.resources.getDimensionPixelSize(R.dimen.wrong_shake_distance).toFloat()
        view.findViewById<View>(R.id.ivTrueShape).scaleX = 0f
        view.findViewById<ImageView>(R.id.ivTrue).alpha = 0f
        view.findViewById<View>(R.id.ivTrueShape).show()
        view.findViewById<ImageView>(R.id.ivTrue).show()
        view.findViewById<Button>(R.id.tvTitle).setBackgroundResource(R.drawable.bg_quiz_incorrect)
        view.findViewById<Button>(R.id.tvTitle).setTextColor(salmonColor)

        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // The view slides between -distance and +distance; 75 ms with 5 reverse repeats makes 6
        // passes, about 450 ms.
        TranslateAnimation(-distance, distance, 0f, 0f).apply {
            interpolator = LinearInterpolator()
            setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    // Re-enabling here is what lets the user try again after a wrong answer.
                    setOptionsEnabled(true)
                    resetOptionStyles()
                }
            })
            duration = 75
            repeatCount = 5
            repeatMode = Animation.REVERSE
            view.startAnimation(this)
        }
    }

    private fun cancelAnimations() {
        currentAnimator?.apply { cancel() }
        // The listener is removed before cancelling, so the shake's end handler does not run.
        getOptionViews().forEach { view ->
            view.animation?.apply { setAnimationListener(null); cancel() }
            view.clearAnimation()
        }
    }

    private fun setOptionsEnabled(enabled: Boolean) {
        getOptionViews().forEach { view ->
            view.findViewById<Button>(R.id.tvTitle).isEnabled = enabled
        }
    }

    private fun notifyWordDone() {
        // Nothing is reported if showWord has not yet supplied a callback.
        onWordDone?.invoke(wrongCount)
    }

    private fun resetOptionStyles() {
        getOptionViews().forEach { view ->
            view.findViewById<Button>(R.id.tvTitle).setBackgroundResource(R.drawable.btn_quiz_default)
            view.findViewById<Button>(R.id.tvTitle).setTextColor(darkGreyBlueColor)
            view.findViewById<ImageView>(R.id.ivTrue).hide()
            view.findViewById<View>(R.id.ivTrueShape).hide()
        }
    }

    /**
     * A fresh list is built on every call; a cast error is thrown if child 0 is not a ViewGroup.
     */
    private fun getOptionViews(): List<View> = (getChildAt(0) as ViewGroup).children.toList()

    /**Drop pending delayed callbacks*/
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This cancels the check-mark set, whose listeners are then dropped.
        currentAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
    }
}
