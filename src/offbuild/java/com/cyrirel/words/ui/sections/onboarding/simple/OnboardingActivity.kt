/*
 * Runs the onboarding flow: navigation events from the view model choose which step fragment fills
 * the container, and state updates drive the progress view. Page title, learning progress, streak,
 * word count and user stats are answered from the first state value the view model gives. System
 * back presses and top-bar back clicks both go into one shared flow, and each press is paired with
 * the latest state. That pairing decides whether to pop down through a named back-stack entry or
 * fall back to the default back behavior. A fragment lifecycle callback, registered in onCreate
 * and unregistered in onDestroy, shows or hides the back icon for each step.
 */
package com.cyrirel.words.ui.sections.onboarding.simple

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.add_course.subcourses.SubCoursesSource
import com.cyrirel.words.ui.sections.main.MainActivity
import com.cyrirel.words.ui.sections.main.MainSource
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionSource
import com.cyrirel.words.utils.view.applyInsets
import com.cyrirel.words.utils.view.enableEdgeToEdge
import com.cyrirel.words.utils.view.hide
import com.cyrirel.words.utils.view.show
import course.CourseFragment
import course.StreakInfo
import course.StreakInfoProvider
import databinding.ActivityOnboardingBinding
import flows.withLatestFrom
import goal.GoalFragment
import goal.LearningProgressProvider
import insets.applyPadding
import intro.IntroFragment
import intro.PageTitleProvider
import level.LearningProgress
import level.LevelFragment
import level.WordsCountProvider
import logging.ErrorReporter
import notifications.NotificationsFragment
import notifications.UserStatsProvider
import onboarding.OnboardingNavigation
import onboarding.toLearningProgress
import onboarding.toStreakInfo
import onboarding.toUserStats
import stats.UserStats
import subscription.SubscriptionFragment
import title.PageTitle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnboardingActivity : BaseOnboardingActivity(),
    PageTitleProvider,
    LearningProgressProvider,
    StreakInfoProvider,
    WordsCountProvider,
    UserStatsProvider {

    companion object {
        /**
         * The intent carries no extras, so the first step shown depends only on what the view
         * model emits.
         */
        fun createIntent(activity: Activity): Intent {
            val intent = Intent(activity, OnboardingActivity::class.java)
            return intent
        }
    }

    private val viewModel: OnboardingViewModel by viewModels()
    /**
     * Set in onCreate and read through requireBinding, which throws if called earlier.
     */
    private var binding: ActivityOnboardingBinding? = null

    /**
     * Holds the latest showSubscription coroutine so that a new request cancels one still waiting
     * to start.
     */
    private var subscriptionJob: Job? = null

    /**
     * Has no replay, so a press emitted while no collector is active (the activity is below
     * STARTED) is dropped rather than queued.
     */
    private val backPressEvents = MutableSharedFlow<Unit>()

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Also fires when popping the back stack recreates an earlier step's view, so the icon
        // follows the visible step.
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            //update app bar state for stacked fragment views
            when (f) {
                is IntroFragment -> {
                    // The icon is hidden and disabled on the intro page, so back there comes only
                    // from the system.
                    requireBinding().ivBack.hide()
                    requireBinding().ivBack.isEnabled = false
                }
                is GoalFragment, is CourseFragment, is LevelFragment, is NotificationsFragment, is SubscriptionFragment -> {
                    requireBinding().ivBack.show()
                    requireBinding().ivBack.isEnabled = true
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.enableEdgeToEdge()

        binding = ActivityOnboardingBinding.inflate(LayoutInflater.from(this))
        // After super.onCreate the fragment manager may hold restored fragments; clearing them
        // first lets the view model's navigation events rebuild the flow from scratch.
        clearFragmentBackStack()
        // Not recursive: only fragments hosted directly by the activity trigger the back-icon
        // update.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)

        setContentView(requireBinding().root)

        requireBinding().ivBack.setOnClickListener {
            onBackClicked(it)
        }
        // Only start and end insets go to the root; the top bar pads itself.
        window.applyInsets(requireBinding().root, start = true, end = true)
        requireBinding().topBar.applyPadding()

        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                with(requireBinding().progressView) {
                    if (state.progress.isVisible) {
                        // The progress value is handed to the view before it is shown, so it
                        // appears with the current progress.
                        stateFlow.emit(state.progress)
                        show()
                    } else {
                        hide()
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.navigationEvents.collect { event ->
                when (event) {
                    is OnboardingStepUtils.ShowIntro -> {
                        // Intro replaces the container without a back-stack entry, so it is the
                        // base page and back from it reaches the default behavior.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, IntroFragment.newInstance())
                            .commit()

                    }
                    is OnboardingStepUtils.ShowGoal -> {
                        showFragment(GoalFragment.newInstance())
                    }
                    is OnboardingStepUtils.ShowCourse -> {
                        showFragment(CourseFragment.newInstance(SubCoursesSource.Onboarding))
                    }
                    is OnboardingStepUtils.ShowLevel -> {
                        showFragment(LevelFragment.newInstance())
                    }
                    is OnboardingStepUtils.ShowSubscription -> {
                        showSubscription(event.premium, event.source)
                    }
                    is OnboardingStepUtils.UnableLoginEventFailure -> {
                        showFragment(NotificationsFragment.newInstance())
                    }
                    is OnboardingStepUtils.UnableLoginEventSuccess -> {
                        // Only this step tags its entry with the BackStack name, which
                        // handleBackState looks for to pop it and everything above it at once.
                        showFragment(SubscriptionFragment.newInstance(), OnboardingNavigation.BackStack.name)
                    }
                    is OnboardingStepUtils.OpenMainScreen -> {
                        openMainScreen()
                    }
                }

            }
        }
        // each back press is handled with the latest onboarding state
        lifecycleScope.launchWhenStarted {
            backPressEvents
                .withLatestFrom(viewModel.state) { _, state -> state }
                .collect { handleBackState(it) }
        }

    }

    override fun onDestroy() {
        // Unregistered before super so the callbacks stop before the fragments are torn down.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        super.onDestroy()
    }

    /**
     * The default behavior is deferred: handleBackState calls super only after checking the back
     * stack and state.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            backPressEvents.emit(Unit)
        }
    }

    /**
     * Each provider reads one state value, suspending until the view model has one, and does not
     * keep observing.
     */
    override suspend fun getPageTitle(): PageTitle? =
        viewModel.state.first().info.title

    override suspend fun getLearningProgress(): LearningProgress =
        viewModel.state.first().info.toLearningProgress()

    override suspend fun getStreakInfo(): StreakInfo =
        viewModel.state.first().info.toStreakInfo()

    override suspend fun getWordsCount(): Int =
        viewModel.state.first().info.wordsCount

    override suspend fun getUserStats(): UserStats =
        viewModel.state.first().info.toUserStats()

    private fun requireBinding(): ActivityOnboardingBinding = binding!!

    private fun onBackClicked(view: View) {
        // Sends icon clicks through the same back-press path as the system button.
        onBackPressed()
    }

    private fun clearFragmentBackStack() {
        runCatching {
            // Pops entries one by one until none remain; the loop body is empty because
            // popBackStackImmediate does the work.
            while (supportFragmentManager.popBackStackImmediate()) {
            }
            supportFragmentManager.executePendingTransactions()
            // Fragments added without a back-stack entry, such as the intro page, survive the pops
            // and are removed here in one synchronous commit.
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments
                .filterNotNull()
                .filter { it.isAdded }
                .forEach { fragment ->
                    transaction.remove(fragment)
                }
            transaction.commitNow()
        }.exceptionOrNull()?.let { error ->
            ErrorReporter.report(error)
        }
    }

    private fun openMainScreen() {
        val intent = MainActivity.createIntent(this, MainSource.Onboarding)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }

    private fun showFragment(fragment: Fragment, backStackEntryName: String? = null) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.gallelio.R.anim.enter_from_right,
                com.gallelio.R.anim.exit_to_left,
                com.gallelio.R.anim.enter_from_left,
                com.gallelio.R.anim.exit_to_right
            )
            .addToBackStack(backStackEntryName)
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun showSubscription(premium: Boolean, source: SubscriptionSource) {
        subscriptionJob?.cancel()
        // Waits until the activity is at least STARTED, so the fragment check and the launch
        // happen while visible.
        subscriptionJob = lifecycleScope.launchWhenStarted {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            // Only when a premium subscription is requested from the subscription step is that
            // step removed after returning from the subscription screen.
            if (currentFragment is SubscriptionFragment && premium) {
                val observer = object : DefaultLifecycleObserver {
                    private var paused = false

                    override fun onPause(owner: LifecycleOwner) {
                        paused = true
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        // Adding an observer to an already resumed lifecycle delivers onResume at
                        // once; the paused flag ignores that call and waits for the resume after
                        // leaving and coming back.
                        if (!paused) return
                        supportFragmentManager.popBackStackImmediate()
                        supportFragmentManager.executePendingTransactions()
                        lifecycle.removeObserver(this)
                    }
                }
                lifecycle.addObserver(observer)
            }

            // Launched on lifecycleScope rather than as a child of subscriptionJob, so cancelling
            // that job does not cancel a launch that has already been scheduled.
            lifecycleScope.launch {
                startActivity(SubscriptionActivity.createIntent(this@OnboardingActivity, source))
                overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
            }
        }
    }

    private fun handleBackState(state: OnboardingContract.State) {

        val backStackSize = supportFragmentManager.backStackEntryCount
        // For example, with three entries [unnamed, BackStack, unnamed], index 1 is checked; if
        // back is allowed, the inclusive pop removes entries 1 and 2 and leaves one.
        val previousEntry = if (backStackSize >= 2) {
            supportFragmentManager.getBackStackEntryAt(backStackSize - 2).name
        } else {
            null
        }

        if (previousEntry == OnboardingNavigation.BackStack.name && state.isBackAllowed) {
            supportFragmentManager.popBackStack(
                OnboardingNavigation.BackStack.name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            // With fewer than two entries, a different name, or back not allowed, the default
            // behavior pops the top entry or finishes when none remain.
            super.onBackPressed()
        }
    }
}
