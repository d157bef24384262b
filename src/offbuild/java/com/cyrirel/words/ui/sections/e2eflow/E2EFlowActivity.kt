/*
 * Hosts the end-to-end lesson flow in one fragment container, swapping the exercise, completion
 * and summary screens as the presenter calls back through the E2EFlowView methods. On creation it
 * reads the lesson id from the intent into a BehaviorSubject, merges close clicks and back presses
 * into closeEvents, and attaches the presenter. It shows the first exercise only on a fresh start.
 * The screen builders later read the id back from that subject. On destroy the speaking helper is
 * released and the presenter detached.
 */
package com.cyrirel.words.ui.sections.e2eflow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import lessons.LessonSelector
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.e2eflow.exercise.ExerciseAppearanceAnim
import com.cyrirel.words.ui.sections.learning_auth.AuthActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionSource
import com.cyrirel.words.utils.view.backPresses
import com.cyrirel.words.utils.view.clicks
import com.cyrirel.words.utils.view.hide
import com.cyrirel.words.utils.view.show
import ads.AdController
import ads.AdRequest
import databinding.ActivityE2eFlowBinding
import exercisescreen.ExerciseFragment
import exercisecompleted.E2EExerciseCompletedFragment
import lessoncompleted.LessonCompletedFragment
import exercisesummary.ExerciseSummaryFragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.b_2
import javax.inject.Inject
import speaking.SpeakingMlHelper
import adplacements.AdPlacement
import dialogs.DialogHelper
import config.ExerciseConfig

class E2EFlowActivity : BaseActivity(), E2EFlowView {
    companion object {

        const val EXTRA_ID = "id"

        /**
         * The id is read back in readLessonId.
         */
        fun createIntent(activity: Activity, id: Long): Intent {
            return Intent(activity, E2EFlowActivity::class.java)
                .putExtra(EXTRA_ID, id)
        }
    }

    /**
     * Keeps the latest id so that the fragment builders can read it synchronously through value.
     */
    private val lessonIdSubject = BehaviorSubject.create<Long>()
    private val closeSubject = b_2.e<Unit>()

    @Inject
    lateinit var presenter: E2EFlowPresenter

    @Inject
    lateinit var adController: AdController

    private var _binding: ActivityE2eFlowBinding? = null
    private val binding: ActivityE2eFlowBinding
        get() = _binding!!

    @Inject
    lateinit var speakingMlHelper: SpeakingMlHelper

    /**
     * Exposes close-button clicks and back presses as one stream for the presenter to react to.
     */
    override val closeEvents: Observable<Unit>
        get() {
            return closeSubject
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityE2eFlowBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // While this activity is in front, the volume keys adjust the media stream used for
        // exercise audio.
        setVolumeControlStream(AudioManager.STREAM_MUSIC)
        // Runs before attach, so presenter.loadLesson is called before the view is attached.
        // showInitialFragment depends on the id already being in lessonIdSubject.
        readLessonId()
        bindCloseButton()
        presenter.attach(this)

        // After recreation the fragment manager restores the previous screen, so adding an
        // exercise here would duplicate it.
        if (savedInstanceState == null) {
            showInitialFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        speakingMlHelper.release()
        presenter.detach()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(this)
    }

    private fun bindCloseButton() {
        // Each click or back press forwards its Unit. An error from either source is passed on as
        // an error, which ends closeEvents for every subscriber.
        compositeDisposable().addAll(
            clicks(binding.ivClose).mergeWith(backPresses(this))
                .subscribe({ closeSubject.onNext(it) }, { closeSubject.onError(it) }))
    }

    private fun readLessonId() {
        // With no extra, getLongExtra returns -1, and that value is still published and passed to
        // loadLesson.
        val lessonId = intent.getLongExtra(EXTRA_ID, -1)
        lessonIdSubject.onNext(lessonId)
        presenter.loadLesson(lessonId)
    }

    private fun showInitialFragment() {
        val id: Long = lessonIdSubject.value ?: -1
        val fragment = ExerciseFragment.newInstance(id)
        replaceFragment(fragment, R.anim.enter_fade_in to R.anim.exit_fade_out)
    }

    /**
     * A null pair leaves the transaction without custom animations.
     */
    private fun replaceFragment(fragment: Fragment, animations: Pair<Int, Int>?) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setReorderingAllowed(true)
        animations?.let { anim ->
            ft.setCustomAnimations(anim.first, anim.second)
        }
        ft.replace(R.id.fragmentContainer, fragment)
        ft.commit()
    }

    override fun openSubscription(source: SubscriptionSource) {
        startActivity(
            SubscriptionActivity.createIntent(
                context = this, source = source,
            )
        )
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun showExerciseResult(data: E2EExerciseCompleted, config: ExerciseConfig) {
        // The summary appears only when the exercise passed and the config is Passed. For example,
        // a passed exercise with any other config still gets the fade to the completed screen.
        if (data.exercisePassed && config is ExerciseConfig.Passed) {
            val ft = supportFragmentManager.beginTransaction()
            ft.setReorderingAllowed(true)
            ft.replace(
                R.id.fragmentContainer,
                ExerciseSummaryFragment.newInstance(lessonIdSubject.value!!)
            )
            // The close button stays hidden on the summary until showExerciseWithoutAnimation
            // shows it again.
            hide(binding.ivClose)
            ft.commit()
        } else {
            replaceFragment(
                E2EExerciseCompletedFragment.newInstance(data),
                R.anim.enter_fade_in to R.anim.exit_fade_out
            )
        }
    }

    override fun checkRecordAudioPermission() {
        val permissionCheck = checkSelfPermission(Manifest.permission.RECORD_AUDIO)
        // Passes true only for PERMISSION_GRANTED. A denied permission passes false.
        speakingMlHelper.setPermissionGranted(permissionCheck == PackageManager.PERMISSION_GRANTED)
    }

    override fun openAuth() {
        startActivity(AuthActivity.createIntent(this))
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun openSubscriptionFromLesson() {
        startActivity(
            SubscriptionActivity.createIntent(
                context = this, source = SubscriptionSource.CompletedLesson,
            )
        )
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun onResultSelected(result: ExerciseResult) {
        presenter.submitResult(result)
    }

    override fun close() {
        // finish then calls overridePendingTransition again with exit_to_bottom.
        overridePendingTransition(R.anim.stay, R.anim.exit_fade_out)
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the slide to the bottom applies to every finish, including
        // the one close triggers.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun setCloseEnabled(enable: Boolean) {
        binding.ivClose.isEnabled = enable
    }

    override fun showLessonCompleted(data: E2ELessonCompleted) {
        // Shown through DialogHelper rather than by replacing the fragment container, so the
        // current screen is not replaced.
        val dialog = LessonCompletedFragment.newInstance(data)
        DialogHelper.show(dialog, supportFragmentManager, null)
    }

    /**
     * The exercise plays its own FromLeft entry, and the transaction adds no custom animation.
     */
    fun showExerciseFromLeft() {
        val id: Long = lessonIdSubject.value ?: -1
        val fragment = ExerciseFragment.newInstance(
            id, ExerciseAppearanceAnim.FromLeft
        )
        val ft = supportFragmentManager.beginTransaction()
        ft.setReorderingAllowed(true)
        ft.replace(R.id.fragmentContainer, fragment)
        ft.commit()
    }

    fun showExerciseWithoutAnimation() {
        val id: Long = lessonIdSubject.value ?: -1
        val fragment =
            ExerciseFragment.newInstance(id, ExerciseAppearanceAnim.None)
        val ft = supportFragmentManager.beginTransaction()
        ft.setReorderingAllowed(true)
        // These animations come from the com.gallelio R class, not the app's R.
        ft.setCustomAnimations(com.gallelio.R.anim.enter_from_right, com.gallelio.R.anim.exit_to_left)
        ft.replace(R.id.fragmentContainer, fragment)
        ft.commit()
        // Undoes the hide that showExerciseResult applies for the summary screen.
        show(binding.ivClose)
    }

    fun showCompletedFromBottom(view: E2EExerciseCompletedFragment) {
        val id: Long = lessonIdSubject.value ?: -1
        val fragment =
            ExerciseFragment.newInstance(id, ExerciseAppearanceAnim.FromBottom)
        val ft = supportFragmentManager.beginTransaction()
        ft.setReorderingAllowed(true)
        // requireView throws if the completed fragment has no view. The new exercise must give its
        // matching view the transition name card1 for the shared-element animation to link the
        // cards.
        val topCard = view.requireView().findViewById<View>(R.id.topCard)
        ft.addSharedElement(topCard, "card1")
        ft.replace(R.id.fragmentContainer, fragment)
        ft.commit()
    }

    override fun onLessonChosen(chosenLesson: LessonSelector.Lesson) {
        // The ad request carries the lesson placement and the chosen lesson's title.
        adController.showAd(
            AdRequest(AdPlacement.Lesson.CONTENT, chosenLesson.title)
        )
    }

    override fun onSpeakingPermissionGranted() {
        // Tells the presenter that microphone access is now available.
        presenter.onMicPermissionGranted()
    }
}
