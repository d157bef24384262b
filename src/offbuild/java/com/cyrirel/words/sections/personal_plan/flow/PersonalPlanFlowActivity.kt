/*
 * Runs a personal plan flow inside one fragment container: a view model keyed by unitId is awaited
 * once to choose the opening screen, then its event stream drives every later screen change, ad,
 * subscription launch, permission request and close. Every fragment swap is a reordering-allowed
 * replace on R.id.fragmentContainer, so only one flow screen is attached at a time. The view model
 * is created lazily, so factory and unitId must already hold their final values when onCreate
 * first reads viewModel. Speaking code in speakingMlHelper receives the audio permission outcome
 * as a boolean, whether it was already granted or came from the system prompt.
 */
package com.cyrirel.words.sections.personal_plan.flow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ads.AdController
import com.cyrirel.tenwords.R
import com.cyrirel.words.core_presentation.features.subs.SubscriptionSource
import com.cyrirel.words.sections.e2eflow.exercise.ExerciseAppearanceAnim
import com.cyrirel.words.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.sections.personal_plan.flow.transition.failed.ExerciseFailedExtras
import databinding.ActivityPersonalPlanFlowBinding
import exercise.ExerciseFragment
import exercisefailed.ExerciseFailedFragment
import feedback.FeedbackFragment
import info.InfoFragment
import kotlinx.coroutines.launch
import result.ResultFragment
import speaking.SpeakingMlHelper
import ui.WindowUtils

class PersonalPlanFlowActivity : ScreenState() {

    /**
     * Read only once, when the view model factory runs on first access; if it is still 0L then,
     * the view model is built for unit 0.
     */
    @JvmField
    var unitId: Long = 0L
    lateinit var factory: PersonalPlanViewModel.ViewModelFactory
    lateinit var adController: AdController

    private lateinit var binding: ActivityPersonalPlanFlowBinding
    lateinit var speakingMlHelper: SpeakingMlHelper

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; the granted flag is handed straight to
     * speakingMlHelper.
     */
    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { speakingMlHelper.onPermissionResult(it) }

    /**
     * Lazy delegate: factory and unitId are read on the first access, which happens in onCreate,
     * not at construction.
     */
    private val viewModel: PersonalPlanViewModel by viewModels {
        PersonalPlanViewModel.provideFactory(factory, unitId)
    }

    /**
     * The exit animation is set after super.finish so every close path, including the Close event,
     * slides the screen out to the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.prepareWindow(window)
        binding = ActivityPersonalPlanFlowBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        WindowUtils.applySystemBars(window, binding.root, lightStatusBar = true, lightNavigationBar = true)


        // awaitResult suspends until the view model settles on a starting state; Finished opens
        // the result screen with its data, NextExercise opens an exercise sliding in from the
        // bottom, and any other result leaves the container empty.
        lifecycleScope.launch {
           when (val res = viewModel.awaitResult()) {
               is PersonalPlanResult.Finished -> {
                   replaceFragment(ResultFragment.newInstance(res.data))
               }
               is PersonalPlanResult.NextExercise -> {
                   replaceFragment(ExerciseFragment.newInstance(ExerciseAppearanceAnim.FromBottom))
               }
               else -> {}
           }
        }
        lifecycleScope.launch {
            viewModel.events.collect {
                // Each event gets its own coroutine that waits until the activity is resumed, so
                // fragment commits never run after state is saved, which would make commit throw
                // IllegalStateException.
                lifecycleScope.launchWhenResumed {
                    when (it) {
                        is PersonalPlanEvent.ShowNextExercise -> {
                            replaceFragment(
                                ExerciseFragment.newInstance(ExerciseAppearanceAnim.FromRight),
                                R.anim.personal_plan_enter_from_right to R.anim.stay
                            )
                        }
                        is PersonalPlanEvent.ShowInfo -> {
                            replaceFragment(InfoFragment.newInstance(it.data))
                        }

                        is PersonalPlanEvent.ExerciseFailedEvent -> {
                            showFailedFragment(it)
                        }
                        PersonalPlanEvent.Close -> finish()
                        is PersonalPlanEvent.ShowFeedback -> {
                            replaceFragment(
                                FeedbackFragment.newInstance(it.data),
                                R.anim.enter_from_bottom to R.anim.stay
                            )

                        }

                        is PersonalPlanEvent.ShowAd -> {
                            // The event data is forwarded with two fixed millisecond-style values;
                            // their meaning lives in AdController.
                            adController.showAd(it.data, 1000L, 4000L)
                        }

                        PersonalPlanEvent.ShowSubscription -> {
                            startActivity(
                                SubscriptionActivity.createIntent(
                                    this@PersonalPlanFlowActivity,
                                    SubscriptionSource.PersonalPlanPdf
                                )
                            )
                            // Called right after startActivity so the subscription screen slides
                            // up while this screen stays in place.
                            overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
                        }
                        is PersonalPlanEvent.CloseTransition -> {
                            showIntroFragment()
                        }
                        
                        PersonalPlanEvent.RequestAudioPermission -> {
                            val permissionStatus = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
                            // If permission is granted, returns 0 (PackageManager.PERMISSION_GRANTED)
                            val isGranted = permissionStatus == PackageManager.PERMISSION_GRANTED
                            // Without the grant the system prompt is shown; either way the result
                            // is passed on as a boolean.
                            if (isGranted) speakingMlHelper.onPermissionResult(true)
                            else audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        }
                        // A null event is ignored.
                        null -> {

                        }
                    }
                }

            }
        }

        // Устанавливаем режим управления громкостью на музыкальный поток
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    /**
     * Replaces the current screen with an exercise entering from the left; when the screen being
     * replaced has an ivClose view, that view is shared under the name "ivClose" so the close
     * button stays in place across the swap, otherwise a plain replace runs.
     */
    private fun showIntroFragment() {
        val fragment = ExerciseFragment.newInstance(ExerciseAppearanceAnim.FromLeft)
        val containerFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        val ivBack = containerFragment?.view?.findViewById<View>(R.id.ivClose)

        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            if (ivBack != null) {
                addSharedElement(ivBack, "ivClose")
            }
        }
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    /**
     * Builds the failed screen from the event's mistakeCount and exerciseId and, like
     * showIntroFragment, shares the outgoing ivClose view when present, here under the name from
     * R.string.transition_iv_close.
     */
    private fun showFailedFragment(it: PersonalPlanEvent.ExerciseFailedEvent) {
        val fragment = ExerciseFailedFragment.newInstance(
            ExerciseFailedExtras(
                mistakeCount = it.mistakeCount,
                exerciseId = it.exerciseId
            )
        )
        val containerFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        val ivBack = containerFragment?.view?.findViewById<View>(R.id.ivClose)
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            if (ivBack != null) {
                addSharedElement(ivBack, getString(R.string.transition_iv_close))
            }
        }
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    /**
     * anim is an enter/exit pair for the new and old fragment, for example
     * personal_plan_enter_from_right to stay; null keeps the default transaction animation.
     */
    private fun replaceFragment(
        fragment: Fragment,
        anim: Pair<Int, Int>? = null,

        ) {
        supportFragmentManager
            .beginTransaction()
            .apply {
                setReorderingAllowed(true)
                if (anim != null) {
                    setCustomAnimations(
                        anim.first,
                        anim.second
                    )
                }
            }
            .replace(R.id.fragmentContainer, fragment)
            .commit()

    }




    companion object Navigator {

        /**
         * Packs unitId into the extra key "unitId" for the launched activity.
         */
        fun createIntent(activity: Activity, unitId: Long): Intent {
            return Intent(activity, PersonalPlanFlowActivity::class.java)
                .putExtra("unitId", unitId)
        }
    }
}
