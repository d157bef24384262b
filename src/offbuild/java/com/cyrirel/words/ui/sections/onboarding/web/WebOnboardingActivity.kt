/*
 * Runs the web onboarding flow in a single fragment container, swapping screens in response to
 * events from WebOnboardingViewModel and handing off to MainActivity when the flow is dismissed.
 * onCreate starts two coroutines that collect the view model. One drives the progress view from
 * the UI state. The other turns each event into a fragment transaction or an activity launch.
 * Child fragments reach shared onboarding data through the host interfaces, whose suspend getters
 * read the current uiState value and map it with OnboardingMapper. A fragment lifecycle callback
 * registered in onCreate sets the back arrow for each screen, and onDestroy unregisters it.
 */
package com.cyrirel.words.ui.sections.onboarding.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import auth.AuthFragment
import checkout.CheckoutFragment
import checkout.ProgressHost
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.add_course.subcourses.SubCoursesSource
import com.cyrirel.words.ui.sections.auth.AuthProviderVm
import com.cyrirel.words.ui.sections.main.MainActivity
import com.cyrirel.words.ui.sections.main.MainSource
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionSource
import com.cyrirel.words.ui.sections.onboarding.web.OnboardingContext.OnboardingContextImpl
import com.cyrirel.words.utils.view.WindowEdgeToEdge
import com.cyrirel.words.utils.view.hide
import com.cyrirel.words.utils.view.show
import databinding.ActivityWebOnboardingBinding
import done.CheckoutHost
import done.CheckoutTarget
import done.DoneFragment
import finalstep.FinalFragment
import finalstep.OnboardingHost
import insets.applyTopInsets
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import language.LanguageFragment
import next.NextFragment
import offer.Offer
import onboarding.OnboardingAction
import onboarding.OnboardingMapper
import onboarding.OnboardingStep
import profile.AnalyticsTracker
import profile.ProfileFragment
import start.StartFragment
import subcourses.SubCoursesFragment
import subcourses.SubCoursesHost
import subcourses.SubCoursesTarget
import user.UserId

class WebOnboardingActivity : BaseOnboardingActivity(), AnalyticsTracker,
    OnboardingHost, SubCoursesHost, CheckoutHost, ProgressHost {

    private var _binding: ActivityWebOnboardingBinding? = null

    private val viewModel: WebOnboardingViewModel by viewModels()

    /**
     * Throws NullPointerException if read before onCreate inflates the layout.
     */
    private val binding: ActivityWebOnboardingBinding get() = _binding!!
    /**
     * Sets the back arrow's visibility and enabled state by fragment type each time a fragment's
     * view is created. This includes a view recreated by a back-stack pop, so the arrow follows
     * the screen actually shown. Fragment types not listed leave the arrow as it was.
     */
    private val backStackListener =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                when (f) {
                    is ProfileFragment, is LanguageFragment, is AuthFragment, is NextFragment, is StartFragment -> {
                        binding.ivBack.hide()
                        binding.ivBack.isEnabled = false
                    }

                    is FinalFragment, is SubCoursesFragment, is DoneFragment, is CheckoutFragment -> {
                        binding.ivBack.show()
                        binding.ivBack.isEnabled = true
                    }
                }
            }
        }
    /**
     * CLEAR_TASK combined with NEW_TASK starts MainActivity in a fresh task, so back from the main
     * screen cannot reach onboarding. The fade animation then replaces the default close
     * transition of this finished activity.
     */
    private fun openMainOnboarding(
    ) {
        val intent = MainActivity.createIntent(this, MainSource.Onboarding)
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.setup(window)
        _binding = ActivityWebOnboardingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        with(binding) {
            ivBack.setOnClickListener { onBackClick() }
        }
        // Runs after setContentView, so the root and the top bar already exist when insets are
        // applied.
        WindowEdgeToEdge.applyInsets(window, binding.root, true, true)
        binding.topBar.applyTopInsets()

        // Passing false limits the callback to fragments held directly by this activity's manager,
        // not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            backStackListener,
            false
        )

        // Casts uiState to OnboardingContextImpl here and in every host getter below, so any other
        // subtype throws ClassCastException.
        lifecycleScope.launch {
            viewModel.uiState.map {
                (it as OnboardingContextImpl).state
            }.collect { state ->
                with(binding) {
                    // The state is pushed into the progress view only while it is shown. When
                    // hidden, the view keeps the last state it received.
                    if (state.showProgress) {
                        progressView.stateFlow.emit(state)
                        progressView.show()
                    } else {
                        progressView.hide()
                    }
                }

            }
        }

        lifecycleScope.launch {
            // Each event maps to one navigation helper. EffectOpenSupport pops the top back-stack
            // entry instead of adding a screen, and EffectShowMessage opens a separate activity.
            viewModel.events.collect {
                when (it) {
                    is AuthEvent.EffectDismiss -> openMainOnboarding()
                    is AuthEvent.EffectNavigateNext -> showSubCoursesFragment()
                    is AuthEvent.EffectNavigateBack -> showDoneFragment()
                    is AuthEvent.EffectNavigateTarget -> openTarget(it.target)
                    is AuthEvent.EffectOpenSupport -> supportFragmentManager.popBackStack()
                    is AuthEvent.EffectSetBackStack -> showBackStackFragment(it.backStack)
                    is AuthEvent.EffectShowAuth -> showAuthFragment(it.providerVm)
                    is AuthEvent.EffectShowFinish -> showFinalFragment()
                    is AuthEvent.EffectShowIntro -> showCheckoutFragment()
                    is AuthEvent.EffectShowNext -> showNextFragment()
                    is AuthEvent.EffectShowStart -> showStartFragment()
                    is AuthEvent.EffectShowMessage -> openSubscription(it.source)
                }
            }
        }

    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so no callback keeps a reference to this
        // activity.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
        super.onDestroy()
    }

    /**
     * Suspends until uiState holds a value, then wraps the token. A null token yields a null
     * UserId.
     */
    override suspend fun getUserId(): UserId? {
        val data = (viewModel.uiState.first() as OnboardingContextImpl).data
        return data.token?.let { UserId(it) }
    }


    /**
     * Like the other getters, takes a one-time snapshot through first(), so later state changes
     * are not seen by the fragment that asked.
     */
    override suspend fun getCheckoutTarget(): CheckoutTarget {
        val data = (viewModel.uiState.first() as OnboardingContextImpl).data
        return OnboardingMapper.toCheckout(data)
    }

    override suspend fun getSubCoursesTarget(): SubCoursesTarget {
        val data = (viewModel.uiState.first() as OnboardingContextImpl).data
        return OnboardingMapper.toSubCourses(data)
    }

    override suspend fun getProgress(): Int {
        val data = (viewModel.uiState.first() as OnboardingContextImpl).data
        return data.progress
    }

    override suspend fun getOffer(): Offer {
        val data = (viewModel.uiState.first() as OnboardingContextImpl).data
        return OnboardingMapper.toOffer(data)
    }

    /**
     * Goes through the dispatcher, so the arrow behaves exactly like the system back button,
     * including popping the fragment back stack.
     */
    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Slides up from the bottom and is added to the back stack, so popping it plays
     * exit_to_bottom.
     */
    private fun showStartFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_bottom, R.anim.stay,
                R.anim.stay, R.anim.exit_to_bottom
            )
            .addToBackStack(null)
            .replace(R.id.container, StartFragment.newInstance())
            .commit()
    }

    /**
     * Not recorded on the back stack and given only enter and exit animations, so back cannot
     * return to the screen this one replaced.
     */
    private fun showNextFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_bottom, R.anim.stay,
            )
            .replace(R.id.container, NextFragment.newInstance())
            .commit()
    }

    /**
     * Any action other than ActionOpenProfile opens the language screen. The replace has no
     * animation and no back-stack entry, and the coroutine suspends nothing before committing.
     */
    private fun openTarget(target: OnboardingAction) {
        lifecycleScope.launch {
            val fragment = when (target) {
                OnboardingStep.ActionOpenProfile -> ProfileFragment.newInstance()
                else -> LanguageFragment.newInstance()
            }
            supportFragmentManager.commit {
                replace(R.id.container, fragment)
            }
        }
    }

    private fun showCheckoutFragment() {
        replaceFragment(CheckoutFragment.newInstance())
    }

    private fun showDoneFragment() {
        replaceFragment(DoneFragment.newInstance())
    }

    private fun showFinalFragment() {
        replaceFragment(FinalFragment.newInstance())
    }

    /**
     * Horizontal slide used by the checkout, done, final and sub-course screens. Each is added to
     * the back stack, so back plays the left/right pop animations.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                com.gallelio.R.anim.enter_from_right,
                com.gallelio.R.anim.exit_to_left,
                com.gallelio.R.anim.enter_from_left,
                com.gallelio.R.anim.exit_to_right,
            )
            .addToBackStack(null)
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Uses the same bottom-sheet style transition as the start screen, with the provider model
     * passed into the new fragment.
     */
    private fun showAuthFragment(providerVm: AuthProviderVm) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_bottom, R.anim.stay,
                R.anim.stay, R.anim.exit_to_bottom
            )
            .addToBackStack(null)
            .replace(R.id.container, AuthFragment.newInstance(providerVm))
            .commit()
    }

    private fun showSubCoursesFragment() {
        replaceFragment(SubCoursesFragment.newInstance(SubCoursesSource.Onboarding))

    }

    /**
     * Starts the subscription screen on top without finishing this activity, so onboarding is
     * still there when that screen closes.
     */
    private fun openSubscription(source: SubscriptionSource) {
        val intent = SubscriptionActivity.createIntent(this, source)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    /**
     * Always shows ProfileFragment with the horizontal slide. The flag carried by
     * EffectSetBackStack decides whether back can return to the screen it replaced.
     */
    private fun showBackStackFragment(addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
            com.gallelio.R.anim.enter_from_right,
            com.gallelio.R.anim.exit_to_left,
            com.gallelio.R.anim.enter_from_left,
            com.gallelio.R.anim.exit_to_right,
        )

        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        transaction.replace(R.id.container, ProfileFragment.newInstance()).commit()
    }


    companion object {
        /**
         * Builds an explicit intent with no extras, since the activity takes its data from its
         * view model.
         */
        fun createIntent(
            activity: Activity,
        ): Intent {
            val intent = Intent(activity, WebOnboardingActivity::class.java)
            return intent
        }
    }
}
