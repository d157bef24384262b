/*
 * Runs the app's entry screen: it keeps the system splash visible, works out a SplashSource from
 * the launching intent, and lets SplashViewModel decide where to go. The source is resolved lazily
 * from the intent's launcher, lesson, book or panda push form, or else from the "source" extra,
 * and is handed to the view-model factory. onCreate collects the view model's state. On
 * OnboardingRequired or Finished, it replaces the whole task with the onboarding or main screen
 * and finishes itself.
 */
package com.cyrirel.words.ui.sections.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.notifications.PandaPushType
import com.cyrirel.words.ui.sections.main.MainActivity
import com.cyrirel.words.ui.sections.main.MainSource
import com.cyrirel.words.ui.sections.onboarding.simple.OnboardingActivity
import com.cyrirel.words.ui.sections.onboarding.web.WebOnboardingActivity
import com.cyrirel.words.utils.view.IntentSources
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.ErrorReporter
import okhttp3.internal.toLongOrDefault

class SplashActivity : BaseSplashActivity() {

    private val source: SplashSource by lazy {
        // Checks run in order: the launcher test comes first. Anything unmatched falls back to the
        // extra set by createIntent, and defaults to Launcher when that extra is absent.
        when {
            IntentSources.isLauncher(intent) -> SplashSource.Launcher
            IntentSources.isLessonPush(intent) -> parseLessonSource(intent)
            IntentSources.isBookPush(intent) -> parseBookSource(intent)
            IntentSources.isPandaPush(intent) -> parsePandaSource(intent)
            else -> IntentSources.getSourceExtra(intent, SOURCE_EXTRA, SplashSource.Launcher)
        }
    }

    /**
     * The factory captures source, so the first access to viewModel also resolves the source.
     */
    private val viewModel: SplashViewModel by viewModels  {
        SplashViewModel.provideFactory(assistedFactory, source)
    }

    @Inject
    lateinit var assistedFactory: SplashViewModel.AssistedFactory

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen().apply {
            // ReadyCheck always returns true, so the splash stays on screen until openMain or
            // openOnboarding finishes this activity.
            setKeepVisibleCondition(ReadyCheck)
        }
        super.onCreate(savedInstanceState)
        // Intents that are neither the launcher nor a lesson or book push have their data reported
        // and are passed to the deep link handler. These are panda pushes and sources read from
        // the extra.
        if (!IntentSources.isLauncher(intent)
            && source !is SplashSource.LessonPush
            && source !is SplashSource.BookPush) {
            ErrorReporter.reportException("intent=${intent.data}")
            deepLinkHandler.handle(intent)
        }
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is SplashState.OnboardingRequired -> openOnboarding(state.installSource)
                    is SplashState.Finished -> openMain()
                }
            }
        }

    }

    private fun parsePandaSource(intent: Intent): SplashSource.PandaPush {
        val userType = intent.data?.getQueryParameter("userType")?.lowercase()
        // userType is lowercased, so "Free" and "FREE" both give Free; any other value or a
        // missing parameter gives All.
        val type: PandaPushType = if (userType == "free") {
            PandaPushType.Free
        } else if (userType == "all") {
            PandaPushType.All
        } else {
            PandaPushType.All
        }
        return SplashSource.PandaPush(type)
    }

    private fun openMain() {
        val mainSource: MainSource = when (val source = source) {
            is SplashSource.LessonPush -> MainSource.LessonPush(source.courseId, source.lessonId)
            is SplashSource.BookPush -> MainSource.BookPush(source.courseId, source.bookId)
            is SplashSource.PandaPush -> MainSource.PandaPush(source.type)
            SplashSource.Launcher -> MainSource.Splash
            else -> MainSource.Splash
        }
        val intent = MainActivity.launcher.createIntent(this, mainSource).apply {
            // NEW_TASK with CLEAR_TASK drops the splash and everything below it from the back
            // stack, so Back does not return here.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finish()
        // Called after finish to swap the default transition for the enter_fade_in and stay
        // animations.
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }

    private fun openOnboarding(installSource: InstallSource) {
        val intent = when (installSource) {
            // Only WebInstall gets the web onboarding; every other install source uses the simple
            // onboarding.
            InstallSource.WebInstall -> WebOnboardingActivity.createIntent(this)
            else -> OnboardingActivity.createIntent(this)
        }.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }

    private fun parseBookSource(intent: Intent): SplashSource.BookPush {
        // courseId is path segment 0, bookId is path segment 2
        val data = intent.data
        val segments = data?.pathSegments
        // Missing segments fall back to "-1", and a non-numeric id becomes -1. For example,
        // /en/book/42 gives courseId "en" and id 42, while /en gives "en" and -1.
        val courseId = segments?.getOrNull(0) ?: "-1"
        val bookId = segments?.getOrNull(2) ?: "-1"
        return SplashSource.BookPush(courseId, bookId.toLongOrDefault(-1))
    }

    private fun parseLessonSource(intent: Intent): SplashSource.LessonPush {
        val data = intent.data
        val segments = data?.pathSegments
        // Uses the same layout as book links: segment 0 is the course id and segment 2 becomes the
        // lesson id.
        val courseId = segments?.getOrNull(0) ?: "-1"
        val bookId = segments?.getOrNull(2) ?: "-1"
        return SplashSource.LessonPush(courseId, bookId.toLongOrDefault(-1))
    }

    private object ReadyCheck : SplashScreen.KeepOnScreenCondition {
        override fun shouldKeepOnScreen(): Boolean {
            return true
        }

    }

    companion object {

        private const val SOURCE_EXTRA = "source"

        /**
         * The source is stored as a Parcelable extra, and the else branch of source reads it when
         * the intent is no recognised launcher or push intent.
         */
        fun createIntent(context: Context, source: SplashSource): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                putExtra(SOURCE_EXTRA, source)
            }
        }
    }
}
