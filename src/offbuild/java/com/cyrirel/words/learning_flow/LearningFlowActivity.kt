/*
 * Hosts the learning flow screen for the LearningFlowInput carried in its launching intent, whose
 * stage and autoplay flags configure the view model. Result launchers forward email auth and child
 * activity outcomes to the view model as LearningFlowEvents. onCreate applies the opening
 * transition and window setup, registers the router launcher, initializes text to speech and
 * builds a flow from connectivity updates before setting the Compose content. finish plays the
 * closing transition, and onDestroy releases the tutor audio player.
 */
package com.cyrirel.words.learning_flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.cyrirel.words.authorization_presentation.email_auth.EmailAuthContract
import com.cyrirel.words.authorization_presentation.email_auth.EmailAuthResult
import com.cyrirel.words.core_presentation.R
import navigation.LearningFlowInput
import navigation.LearningFlowRouter
import navigation.RouterRequest
import navigation.RouterResult
import connectivity.ConnectivityChecker
import speaking.SpeakingMlHelper
import tutor.TutorAudioPlayer
import ads.LearningAdController
import tts.TtsHelper
import transitions.ActivityTransitions
import transitions.TransitionType
import ui.ViewState
import fonts.DyslexicFontLoader
import javax.inject.Inject

class LearningFlowActivity : CourseEvent() {

    companion object {
        /**
         * newIntent and the input property both use this key, so they must stay in step.
         */
        private const val INPUT = "input"

        fun newIntent(
            context: Context,
            input: LearningFlowInput
        ): Intent {
            return Intent(context, LearningFlowActivity::class.java)
                .putExtra(INPUT, input)
        }
    }

    @Inject
    lateinit var factory: LearningFlowViewModel.LearningFlowViewModelFactory

    @Inject
    lateinit var learningAdController: LearningAdController

    @Inject
    lateinit var ttsHelper: TtsHelper

    @Inject
    lateinit var dyslexicFontLoader: DyslexicFontLoader

    @Inject
    lateinit var router: LearningFlowRouter

    @Inject
    lateinit var connectivityChecker: ConnectivityChecker

    @Inject
    lateinit var tutorAudioPlayer: TutorAudioPlayer

    @Inject
    lateinit var speakingMlHelper: SpeakingMlHelper

    /**
     * Read on first access, which happens when viewModel is first created; throws
     * IllegalStateException if the activity was started without this extra, for example not
     * through newIntent.
     */
    private val input: LearningFlowInput by lazy {
        intent.getParcelableExtra<LearningFlowInput>(INPUT)
            ?: error("LearningFlowInput is null")
    }

    /**
     * It needs the injected router, which a field initializer could not use because initializers
     * run during construction, so it is assigned in onCreate.
     */
    private lateinit var routerLauncher: ActivityResultLauncher<RouterRequest>

    /**
     * Registered at construction, before the activity starts, as AndroidX requires. Cancelled and
     * Verified both send EmailAuthChanged, with false and true.
     */
    private val emailAuthLauncher = registerForActivityResult(EmailAuthContract()) { result ->
        when (result) {
            EmailAuthResult.Cancelled -> viewModel.onEvent(LearningFlowEvent.EmailAuthChanged(false))
            EmailAuthResult.Closed -> viewModel.onEvent(LearningFlowEvent.EmailAuthClosed)
            EmailAuthResult.Verified -> viewModel.onEvent(LearningFlowEvent.EmailAuthChanged(true))
            EmailAuthResult.Skipped -> viewModel.onEvent(LearningFlowEvent.EmailAuthSkipped)
        }
    }

    /**
     * Result codes other than RESULT_OK and RESULT_CANCELED send no event.
     */
    internal val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> viewModel.onEvent(LearningFlowEvent.ActivityCompleted)
            RESULT_CANCELED -> viewModel.onEvent(LearningFlowEvent.ActivityCanceled)
        }
    }

    /**
     * viewModels builds the view model once per ViewModelStore, so the factory and input are used
     * only on first access, and the instance survives configuration changes.
     */
    internal val viewModel: LearningFlowViewModel by viewModels {
        LearningFlowViewModel.provideFactory(
            factory,
            input.stage,
            input.isEnLangAutoPlay,
            input.isUkLangAutoPlay,
            input.isSpLangAutoPlay
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opening pair: slide_in with hold; finish uses hold with slide_out and CLOSE.
        ActivityTransitions.overrideTransition(
            this@LearningFlowActivity,
            R.anim.slide_in,
            R.anim.hold,
            TransitionType.OPEN
        )
        ViewState.configure(window)

        // Each result of this launcher goes to handleRouterResult.
        routerLauncher =
            registerForActivityResult(router.resultContract()) { handleRouterResult(it) }

        // With NoOpCallback, nothing runs in this activity when ttsHelper invokes the callback.
        ttsHelper.initialize(NoOpCallback)

        val quizCompletionChecker = QuizCompletionChecker(this)
        val permissionRationaleChecker = PermissionRationaleChecker(this)
        val connectedFlow = ko.i_2.r(ko.i_2.o(connectivityChecker.observeConnectivity()), 1)
        // BooleanFlow drops false values, and RandomIntFlow turns each remaining true into a fresh
        // random Int. The screen therefore gets a new value even when true arrives twice in a row.
        val connectedBooleanFlow = BooleanFlow(connectedFlow)
        val randomFlow = RandomIntFlow(connectedBooleanFlow)

        // The screen receives randomFlow through its connectedFlow parameter.
        setContent {
            LearningFlowScreenContent(
                connectedFlow = randomFlow,
                activity = this,
                quizCompletionChecker = quizCompletionChecker,
                permissionRationaleChecker = permissionRationaleChecker
            )
        }

    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, so the closing pair applies to this exit.
        ActivityTransitions.overrideTransition(
            this@LearningFlowActivity,
            R.anim.hold,
            R.anim.slide_out,
            TransitionType.CLOSE
        )
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy.
        tutorAudioPlayer.release()
        super.onDestroy()
    }


    /**
     * Called with each result delivered to routerLauncher.
     */
    private fun handleRouterResult(result: RouterResult) {

    }

}
