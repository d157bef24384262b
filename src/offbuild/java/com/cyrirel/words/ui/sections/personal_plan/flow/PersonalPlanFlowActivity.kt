/*
 * Hosts a multi-step plan flow in one fragment container and swaps in screens such as exercise,
 * quiz, intro, failure and result in response to a view model. onCreate first awaits the view
 * model's load result to pick the opening screen. It then collects the view model's effects
 * stream, where each effect becomes a fragment replacement, a finish, a tooltip, a subscription
 * screen or a microphone permission request. All screen changes go through fragment transactions
 * on the fragmentContainer view, and the finish override gives every close the same slide-down
 * exit.
 */
package com.cyrirel.words.ui.sections.personal_plan.flow

import ads.AdController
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
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.e2eflow.exercise.ExerciseAppearanceAnim
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionSource
import com.cyrirel.words.ui.sections.personal_plan.flow.transition.failed.ExerciseFailedExtras
import com.cyrirel.words.utils.view.WindowEdgeToEdge
import databinding.PersonalPlanFlowBinding
import exercise.ExerciseFragment
import failed.ExerciseFailedFragment
import intro.IntroFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import quiz.QuizFragment
import result.ResultFragment
import speaking.SpeakingMlHelper

class PersonalPlanFlowActivity : OnboardingStepUtils() {

    companion object {
        /**
         * Builds the launch intent, storing the unit id under the "unitId" extra.
         */
        fun createIntent(activity: Activity, unitId: Long): Intent {
            return Intent(activity, PersonalPlanFlowActivity::class.java)
                .putExtra("unitId", unitId)
        }
    }

    /**
     * Read by the view model factory below; the viewModels delegate is lazy, so the value is taken
     * at the view model's first access, in onCreate's first coroutine.
     */
    @JvmField
    var unitId : Long = 0

    @Inject
    lateinit var factory: OnboardingStep.Factory

    @Inject
    lateinit var adController: AdController

    @Inject
    lateinit var speakingMlHelper: SpeakingMlHelper

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the result API requires; the granted flag goes straight to the speaking helper.
     */
    private val micPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { speakingMlHelper.onRecordPermissionChanged(it) }

    private lateinit var binding: PersonalPlanFlowBinding

    private val viewModel: OnboardingStep by viewModels { OnboardingStep.provideFactory(factory, unitId) }

    override fun finish() {
        // The transition is set right after finishing so the closing screen stays put while this
        // one slides out to the bottom.
        super.finish()
        overridePendingTransition(com.cyrirel.tenwords.R.anim.stay, com.cyrirel.tenwords.R.anim.exit_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.setup(window)
        binding = PersonalPlanFlowBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        WindowEdgeToEdge.applyInsets(window, binding.root, apply = true, applyIme = true)

        // Pick the first screen from the loaded plan state
        lifecycleScope.launch {
            // load suspends, so the first fragment is committed only once loading returns; Success
            // opens the result screen with its value, and Failure opens an exercise sliding in
            // from the bottom.
            when (val result = viewModel.load()) {
                is LoadResult.Success -> replaceFragment(ResultFragment.newInstance(result.value))
                is LoadResult.Failure -> replaceFragment(ExerciseFragment.newInstance(ExerciseAppearanceAnim.FromBottom))
            }
        }

        lifecycleScope.launch {
            viewModel.effects.collect { directive ->
                lifecycleScope.launchWhenStarted {
                    when (directive) {
                        is PersonalPlanEffect.NextStep -> replaceFragment(
                            ExerciseFragment.newInstance(ExerciseAppearanceAnim.FromRight),
                            Pair(com.cyrirel.tenwords.R.anim.personal_plan_enter_from_right, com.cyrirel.tenwords.R.anim.stay)
                        )
                        is PersonalPlanEffect.ShowQuiz -> replaceFragment(
                            QuizFragment.newInstance(directive.value)
                        )
                        is PersonalPlanEffect.ExerciseFailed -> showExerciseFailed(directive)
                        // Goes through the finish override above, so the slide-down exit is
                        // applied here too.
                        PersonalPlanEffect.Close -> finish()
                        is PersonalPlanEffect.ShowIntro -> replaceFragment(
                            IntroFragment.newInstance(directive.value),
                            Pair(com.cyrirel.tenwords.R.anim.enter_from_bottom, com.cyrirel.tenwords.R.anim.stay)
                        )
                        is PersonalPlanEffect.CloseScreen -> showInitialFragment()
                        is PersonalPlanEffect.ShowTooltip -> adController.show(
                            directive.value,
                            1000,
                            4000
                        )
                        // Opens subscriptions tagged with the PersonalPlanPdf source, sliding up
                        // over this screen.
                        PersonalPlanEffect.OpenSubscription -> {
                            startActivity(SubscriptionActivity.createIntent(this@PersonalPlanFlowActivity, SubscriptionSource.PersonalPlanPdf))
                            overridePendingTransition(com.cyrirel.tenwords.R.anim.enter_from_bottom, com.cyrirel.tenwords.R.anim.stay)
                        }
                        PersonalPlanEffect.RequestMicPermission -> {
                            // Without the grant the permission dialog is shown; either way the
                            // result is passed on.
                            val granted = checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                            if (granted) speakingMlHelper.onRecordPermissionChanged(true)
                            else micPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
                        }
                    }
                }
            }
        }

        // While this activity is in front, the hardware volume keys adjust the music stream.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }


    /**
     * Handles CloseScreen by going back to an exercise that slides in from the left, carrying the
     * close button across when it exists.
     */
    private fun showInitialFragment() {
        val newFragment = ExerciseFragment.newInstance(ExerciseAppearanceAnim.FromLeft)

        // The close button is shared between the old and the new fragment
        val oldFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Null when the container is empty, the fragment has no view, or it has no ivClose; the
        // replace then runs without a shared element.
        val sharedView = oldFragment?.view?.findViewById<View>(R.id.ivClose)
        
        val transaction = supportFragmentManager.beginTransaction()
        // Reordering lets the manager run the shared-element transition between the outgoing and
        // incoming fragments.
        transaction.setReorderingAllowed(true)

        if (sharedView != null) {
            // The new fragment's close button needs the same "ivClose" transition name for the
            // view to be matched.
            transaction.addSharedElement(sharedView, "ivClose")
        }
        
        transaction.replace(R.id.fragmentContainer, newFragment)
        transaction.commit()
    }

    private fun showExerciseFailed(failed: PersonalPlanEffect.ExerciseFailed) {
        // Carries the effect's attempt number and unit id into the failure screen's extras.
        val newFragment = ExerciseFailedFragment.newInstance(ExerciseFailedExtras(failed.attempt, failed.unitId))

        // The close button is shared between the old and the new fragment
        val oldFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        val sharedView = oldFragment?.view?.findViewById<View>(R.id.ivClose)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)

        if (sharedView != null) {
            // Here the transition name comes from a string resource, which the failure screen's
            // close button must also use.
            transaction.addSharedElement(sharedView, getString(R.string.transition_iv_close))
        }

        transaction.replace(R.id.fragmentContainer, newFragment)
        transaction.commit()
    }

    /**
     * Animations are an (enter, exit) pair; for NextStep, (personal_plan_enter_from_right, stay)
     * slides the new screen in while the old one holds still, and null keeps the default
     * transition.
     */
    private fun replaceFragment(fragment: Fragment, animations : Pair<Int, Int>? = null) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        animations?.run {
            transaction.setCustomAnimations(first, second)
        }
        transaction.replace(R.id.fragmentContainer, fragment)
        // commit schedules the transaction rather than running it at once, so the new fragment is
        // attached on a later main-thread pass.
        transaction.commit()
    }
}
