/*
 * Hosts the exercise flow for one lesson. The lesson id from the launching intent is published to
 * selectedIdSubject and handed to the presenter, and the E2EFlowView overrides swap fragments in
 * fragmentContainer, show the lesson-completed dialog, open the auth or subscription screens, show
 * an ad or finish with a result. Close-button clicks and back presses feed closeEvents. Lifecycle
 * calls are forwarded to the presenter, and onDestroy releases the speaking helper and detaches
 * the presenter.
 */
package com.cyrirel.words.sections.e2eflow

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.cyrirel.tenwords.R
import com.cyrirel.words.core_presentation.features.e2eflow.LearningFlowSource
import com.cyrirel.words.core_presentation.features.subs.SubscriptionSource
import com.cyrirel.words.sections.e2eflow.exercise.ExerciseAppearanceAnim
import com.cyrirel.words.sections.e2eflow.exercise.ExerciseFragment
import com.cyrirel.words.sections.learning_auth.AuthActivity
import com.cyrirel.words.sections.main.subscription.SubscriptionActivity
import ads.AdController
import ads.AdRequest
import placements.AdPlacement
import databinding.ActivityE2eFlowBinding
import dialogs.showDialog
import exercisecompleted.E2EExerciseCompletedFragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import lessoncompleted.E2ELessonCompletedDialog
import lessons.LessonModel
import rxutils.backPresses
import rxutils.clicks
import speaking.SpeakingMlHelper

class E2EFlowActivity : DebugPresenter(), E2EFlowView {

    @Inject
    lateinit var presenter: E2EFlowPresenter
    @Inject
    lateinit var adController: AdController
    @Inject
    lateinit var speakingMlHelper: SpeakingMlHelper

    /**
     * Keeps the latest lesson id so that fragment builders can read it through value; callers fall
     * back to -1 when it holds nothing.
     */
    private val selectedIdSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    /**
     * A PublishSubject: subscribers see only the close events emitted after they subscribe.
     */
    private val closeSubject: PublishSubject<Unit> = PublishSubject.create()

    private var _binding: ActivityE2eFlowBinding? = null
    /**
     * Throws if it is read before onCreate inflates the layout.
     */
    private val binding: ActivityE2eFlowBinding
        get() = _binding!!

    companion object IntentFactory {
        /**
         * Only the "id" extra is read back in this class, by handleIntentId.
         */
        fun createIntent(context: Context, id: Long, learningFlowSource: LearningFlowSource): Intent {
            return Intent(context, E2EFlowActivity::class.java)
                .putExtra("id", id)
                .putExtra("learning_flow_source", learningFlowSource)
        }
    }

    private fun replaceFragment(
        fragment: Fragment,
        animations: Pair<Int, Int>? = null,
    ) {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // Without a pair, the replace runs with the fragment manager's default transition.
            if (animations != null)
                setCustomAnimations(
                    animations.first,
                    animations.second
                )
            replace(R.id.fragmentContainer, fragment)
        }
    }

    override val closeEvents: Observable<Unit>
        get() = closeSubject


    // Close button clicks and back presses both feed the close events
    private fun subscribeToClose() {
        // An error from either source is forwarded as onError, which terminates closeSubject, so
        // no further close events are delivered after it.
        compositeDisposable.addAll(
            binding.ivClose.clicks()
                .mergeWith(backPresses())
                .subscribe(
                    { closeSubject.onNext(it) },
                    { closeSubject.onError(it) },
                )
        )
    }

    private fun handleIntentId() {
        // A missing extra yields -1, which is still published and given to the presenter.
        val id = intent.getLongExtra("id", -1L)
        selectedIdSubject.onNext(id)
        presenter.setLessonId(id)
    }

    private fun showInitialExercise() {
        replaceFragment(
            ExerciseFragment.newInstance(
                selectedIdSubject.value ?: -1L
            ),
            R.anim.enter_fade_in to R.anim.exit_fade_out
        )
    }

    override fun onRetry() {
        presenter.retry()
    }

    /**
     * Returns from the completed screen to an exercise that enters from the bottom, sharing the
     * completed fragment's topCard view under the name "card1"; requireView throws if that
     * fragment has no view.
     */
    fun showCompletedFragment(e2EExerciseCompletedFragment: E2EExerciseCompletedFragment) {
        val destinationFragment = ExerciseFragment
            .newInstance(
                selectedIdSubject.value ?: -1L,
                ExerciseAppearanceAnim.FromBottom
            )

        supportFragmentManager.commit {
            setReorderingAllowed(true)
            val from = e2EExerciseCompletedFragment.requireView()
                .findViewById<View>(R.id.topCard)
            addSharedElement(from, "card1")
            replace(R.id.fragmentContainer, destinationFragment)
        }
    }

    override fun showExerciseCompleted(data: E2EExerciseCompleted) {
        replaceFragment(
            E2EExerciseCompletedFragment.newInstance(data),
            R.anim.enter_fade_in to R.anim.exit_fade_out,
        )
    }

    override fun checkAudioPermission() {
        // Only reads the current grant state and makes no request, then reports the outcome to the
        // helper as a boolean.
        val permission = checkSelfPermission(Manifest.permission.RECORD_AUDIO)
        speakingMlHelper.onPermissionResult(permission == PackageManager.PERMISSION_GRANTED)
    }

    override fun openAuth() {
        startActivity(AuthActivity.createIntent(this))
        overridePendingTransition(
            R.anim.enter_from_bottom,
            R.anim.stay
        )
    }

    override fun showLessonCompleted(data: E2ELessonCompleted) {
        E2ELessonCompletedDialog.newInstance(data)
            .showDialog(supportFragmentManager, null)
    }

    override fun openSubscription(source: SubscriptionSource) {
        val intent = SubscriptionActivity.IntentFactory.createIntent(this, source)
        startActivity(intent)
        overridePendingTransition(
            R.anim.enter_from_bottom,
            R.anim.stay
        )
    }

    /**
     * Same as openSubscription with the source fixed to CompletedLesson.
     */
    override fun openSubscriptionFromCompletedLesson() {
        val intent = SubscriptionActivity.IntentFactory
            .createIntent(this, SubscriptionSource.CompletedLesson)
        startActivity(intent)
        overridePendingTransition(
            R.anim.enter_from_bottom,
            R.anim.stay
        )
    }

    /**
     * A completed lesson returns RESULT_OK with no data; otherwise RESULT_CANCELED carries the
     * current lesson id as "resultLessonId".
     */
    override fun finishWithResult(lessonCompleted: Boolean) {
        if (lessonCompleted)
            setResult(Activity.RESULT_OK)
        else {
            val intent = Intent().putExtra("resultLessonId", selectedIdSubject.value)

            setResult(Activity.RESULT_CANCELED, intent)
        }
        overridePendingTransition(
            R.anim.stay,
            R.anim.exit_fade_out
        )
        // The overridden finish below calls overridePendingTransition again after super.finish,
        // with exit_to_bottom.
        finish()
    }

    override fun onExerciseResult(result: DebugView) {
        presenter.onExerciseResult(result)
    }

    /**
     * Every finish of this activity, including finishWithResult, ends with this slide-out to the
     * bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.stay,
            R.anim.exit_to_bottom
        )
    }

    override fun showLessonAd(lesson: LessonModel.Lesson) {
        adController.showAd(AdRequest(AdPlacement.Lesson, lesson.title))
    }

    override fun setCloseEnabled(enable: Boolean) {
        binding.ivClose.isEnabled = enable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityE2eFlowBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Makes the volume keys adjust the music stream while this screen is shown.
        volumeControlStream = AudioManager.STREAM_MUSIC
        handleIntentId()
        subscribeToClose()

        // Attached after handleIntentId, so the presenter already has the lesson id.
        presenter.attachView(this)
        // Runs only on a fresh start; after recreation the fragment manager restores its fragment,
        // and replacing it here would restart the exercise.
        savedInstanceState ?: showInitialExercise()

    }

    override fun onDestroy() {
        super.onDestroy()
        speakingMlHelper.release()
        presenter.detachView()
    }

    override fun onPause() {
        // The presenter is notified before super.onPause runs.
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(this)
    }

    /**
     * Unlike showCompletedFragment, this sets no shared element or custom animations; the entry
     * direction is passed to the fragment as FromLeft instead.
     */
    fun showExerciseFromLeft() {
        val destinationFragment = ExerciseFragment.newInstance(
            selectedIdSubject.value ?: -1L,
            ExerciseAppearanceAnim.FromLeft
        )

        supportFragmentManager.commit {
            setReorderingAllowed(true)

            replace(R.id.fragmentContainer, destinationFragment)
        }
    }

}
