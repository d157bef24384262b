/*
 * Runs the onboarding flow in a single container: screens are swapped in response to the view
 * model's navigation stream, and its state drives a progress view. System back presses and the
 * top-bar arrow both emit into a shared flow. That flow is passed through promote with the view
 * model's state, and the resulting state decides the back action in handleState. A fragment
 * lifecycle callback shows or hides the back arrow depending on which screen's view was just
 * created. Child screens read onboarding answers through the provider interfaces, which each take
 * the first state value and convert its onboarding data.
 */
package com.cyrirel.words.sections.onboarding.simple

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
import com.cyrirel.words.core_presentation.features.add_course.subcourses.SubCoursesFragment
import com.cyrirel.words.core_presentation.features.add_course.subcourses.SubCoursesSource
import com.cyrirel.words.core_presentation.features.subs.SubscriptionSource
import com.cyrirel.words.core_presentation.routing.MainSource
import com.cyrirel.words.sections.main.MainActivity
import com.cyrirel.words.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.sections.onboarding.simple.auth.AuthFragment
import compact.CompactFragment
import compact.CompactState
import compact.CompactStateProvider
import course.CourseId
import databinding.ActivityOnboardingBinding
import english.EnState
import english.EnStateProvider
import eu.a_2
import flowext.promote
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import onboardingdata.OnboardingEvent
import onboardingdata.toCompact
import onboardingdata.toEnState
import onboardingdata.toProfileData
import onboardingdata.toSubs
import profile.ProfileData
import profile.ProfileDataProvider
import profile.ProfileFragment
import start.CoursesEvent
import subs.CourseIdProvider
import subs.SubsData
import subs.SubsDataProvider
import survey.SurveyFragment
import viewext.applyInsets
import viewext.applyStatusBarPadding
import viewext.hide
import viewext.setupWindow
import viewext.show

class OnboardingActivity : ScreenEffect(), ProfileDataProvider, SubsDataProvider, CourseIdProvider, EnStateProvider, CompactStateProvider {

    /**
     * The viewModels delegate scopes the view model to this activity, so its state and navigation
     * streams survive configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Set once in onCreate and never reset to null in this class.
     */
    private var binding: ActivityOnboardingBinding? = null

    /**
     * Created with no replay and no buffer, so an emission made while nothing is collecting is
     * dropped, and an emission made while collecting suspends until the collector takes it.
     */
    private val backPressFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Holds the latest subscription request so that a new call to showSubscription can cancel the
     * previous one.
     */
    private var subscriptionJob: Job? = null

    /**
     * Registered in onCreate with recursive set to false, so it only sees fragments of
     * supportFragmentManager itself, not nested child fragments.
     */
    private val fragmentCallbacks = object :
        FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            // There is no else branch, so any other fragment type leaves the arrow as it was; the
            // start screen both hides it and disables clicks.
            when (f) {
                is CoursesEvent -> {
                    getBinding().ivBack.hide()
                    getBinding().ivBack.isEnabled = false
                }

                is SurveyFragment, is SubCoursesFragment, is CompactFragment,
                is ProfileFragment, is AuthFragment -> {
                    getBinding().ivBack.show()
                    getBinding().ivBack.isEnabled = true
                }
            }
        }
    }


    /**
     * Runs on every onCreate, including recreation. Any Throwable from the sequence goes to a_2.c
     * instead of failing onCreate.
     */
    private fun closeAllFragments() {
        try {
            // pop the whole back stack
            while (supportFragmentManager.i1()) {
            }
            supportFragmentManager.g0()
            val trans = supportFragmentManager.beginTransaction()
            // Only non-null fragments that are currently added are passed to the transaction.
            supportFragmentManager.fragments.filterNotNull().filter { it.isAdded }.forEach {
                trans.p(it)
            }
            trans.l()
        } catch (e: Throwable) {
            a_2.c(e)
        }

    }

    private fun openMain() {
        // CLEAR_TASK together with NEW_TASK removes the existing task so the main screen starts as
        // the new root, and finish ends this activity as well.
        startActivity(MainActivity.createIntent(this, MainSource.Onboarding).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }

    /**
     * Does not call super directly; the press is queued as an event, and handleState later decides
     * whether to fall back to the default behaviour.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            backPressFlow.emit(Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setupWindow()
        binding = ActivityOnboardingBinding.inflate(LayoutInflater.from(this))
        // Runs before the lifecycle callbacks are registered, so the back arrow only reacts to
        // screens whose views are created after this cleanup.
        closeAllFragments()
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
        with(getBinding()) {
            setContentView(root)
            ivBack.setOnClickListener(this@OnboardingActivity::onBackClicked)
            window.applyInsets(root, true, true)
            topBar.applyStatusBarPadding()

            lifecycleScope.f {

                viewModel.state.collect {

                    // A hidden progress state only hides the view; a visible one is pushed into
                    // the view's own flow before the view is shown.
                    if (!it.progress.isVisible) {
                        getBinding().progressView.hide()
                    } else {
                        getBinding().progressView.stateFlow.emit(it.progress)
                        getBinding().progressView.show()
                    }

                }
            }

            lifecycleScope.f {

                viewModel.navigation.collect { state: ScreenState ->
                    when (state) {
                        is ScreenState.Start -> {
                            // The start screen is the only branch that bypasses showFragment, so
                            // it gets no custom animations and no h call.
                            supportFragmentManager.beginTransaction()
                                .q(R.id.container, CoursesEvent.newInstance())
                                .j()
                        }
                        is ScreenState.Survey -> {
                            showFragment(SurveyFragment.newInstance())
                        }
                        is ScreenState.SubCourses -> {
                            showFragment(SubCoursesFragment.newInstance(SubCoursesSource.Onboarding))
                        }
                        is ScreenState.Compact -> {
                            showFragment(CompactFragment.newInstance())
                        }
                        is ScreenState.Profile -> {
                            showFragment(ProfileFragment.newInstance())
                        }
                        is ScreenState.Auth -> {
                            // This is the only screen given the auth back-stack name, which
                            // handleState looks for later.
                            showFragment(AuthFragment.newInstance(), OnboardingEvent.BackStackTags.auth)
                        }
                        is ScreenState.Main -> {
                            openMain()
                        }
                        is ScreenState.Subscription -> {
                            showSubscription(state.closeOnStop, state.source)
                        }

                    }
                }
            }

            lifecycleScope.f {
                backPressFlow
                    .promote(viewModel.state) { _, state ->
                        state
                    }
                    .collect {
                        handleState(it)
                    }
            }

        }


    }

    private fun showSubscription(closeOnStop: Boolean, source: SubscriptionSource) {
        subscriptionJob?.cancel()
        // The container fragment is only inspected when the subscription is requested, and the
        // onStop observer is added only if that fragment is AuthFragment and closeOnStop is true.
        subscriptionJob = lifecycleScope.f {
            supportFragmentManager
                .findFragmentById(R.id.container)?.let { frag ->
                    if (frag is AuthFragment && closeOnStop) {
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onStop(owner: LifecycleOwner) {
                                supportFragmentManager.i1()
                                supportFragmentManager.g0()
                                lifecycle.d(this)
                            }
                        })
                    }
                }

            // Launched on lifecycleScope itself rather than inside the job, so cancelling
            // subscriptionJob does not stop an activity start that has already been scheduled.
            lifecycleScope.launch {
                startActivity(
                    SubscriptionActivity.createIntent(
                        this@OnboardingActivity,
                        source
                    )
                )
                overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the callback no longer reacts to fragment views
        // created during teardown.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        super.onDestroy()
    }

    /**
     * setCustomAnimations takes its arguments in the order enter, exit, pop enter and pop exit.
     * backStackEntryName defaults to null, and only the Auth screen passes a name.
     */
    private fun showFragment(fragment: Fragment, backStackEntryName: String? = null) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.gallelio.R.anim.enter_from_right,
                com.gallelio.R.anim.exit_to_left,
                com.gallelio.R.anim.enter_from_left,
                com.gallelio.R.anim.exit_to_right
            )
            .h(backStackEntryName)
            .q(R.id.container, fragment)
            .j()

    }


    /**
     * Throws NullPointerException if called before onCreate has inflated the binding.
     */
    private fun getBinding() = binding!!

    /**
     * The value from s0 is used as a count. For example, at 3 the entry at index 1, the one below
     * the top, is read; below 2 there is no entry, so the default back behaviour runs. Only when
     * that entry carries the auth tag and the state reports the user as authorized is h1 called
     * with the tag and 1.
     */
    private fun handleState(state: DebugInfo.OnboardingState) {
        val size = supportFragmentManager.s0()
        val backstack = if (size >= 2) {
            supportFragmentManager.getBackStackEntryAt(size - 2)
        } else {
            null
        }
        val lastFragmentTag = backstack?.name
        if (lastFragmentTag == OnboardingEvent.BackStackTags.auth && state.isAuthorized) {
            supportFragmentManager.h1(OnboardingEvent.BackStackTags.auth, 1)
        } else {
            super.onBackPressed()
        }
    }

    companion object Launcher {

        /**
         * Produces a plain intent with no extras or flags.
         */
        fun createIntent(activity: Activity) = Intent(activity, OnboardingActivity::class.java)
    }

    private fun onBackClicked(
        v: View
    ) {
        onBackPressed()
    }

    /**
     * Each provider suspends until the view model's state has a value, then converts only that
     * first snapshot, so later changes are not observed; the course id and compact state can be
     * null.
     */
    override suspend fun getCourseId(): CourseId? {
        return viewModel.state.first().onboardingData.toCourseState()
    }

    override suspend fun getCompactState(): CompactState? {
        return viewModel.state.first().onboardingData.toCompact()
    }

    override suspend fun getEnState(): EnState {
        return viewModel.state.first().onboardingData.toEnState()
    }

    override suspend fun getProfileData(): ProfileData {
        return viewModel.state.first().onboardingData.toProfileData()
    }

    override suspend fun getSubsData(): SubsData {
        return viewModel.state.first().onboardingData.toSubs()
    }


}
