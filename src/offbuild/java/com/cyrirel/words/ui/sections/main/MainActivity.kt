/*
 * Hosts the main screen, with a bottom navigation that switches between a feed fragment and a
 * profile fragment, and a lesson view laid over them. onCreate injects dependencies, clears old
 * fragments, adds both new fragments hidden and opens the course tab. showTab hides every fragment
 * but the chosen one and reports the tab to the router. emitLessonParams feeds a shared flow whose
 * collector fills in and shows the lesson view, and a back press closes that view before it leaves
 * the activity.
 */
package com.cyrirel.words.ui.sections.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.PinkiePie
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionSource
import com.cyrirel.words.utils.view.ConnectivityPopup
import com.cyrirel.words.utils.view.WindowEdgeToEdge
import databinding.ActivityMainBinding
import feed.FeedFragment
import feed.FeedItem
import insets.InsetsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import profile.ProfileFragment
import uec.startup.Injection
import uec.startup.Monitoring

class MainActivity : OnboardingStepUtils(), MainView {
    @Inject
    lateinit var presenter: BaseActivity

    @Inject
    lateinit var router: MainRouter

    /**
     * Set in onCreate. Index 0 must be the feed fragment and index 1 the profile fragment, because
     * showTab and the lesson start callback depend on that order.
     */
    private lateinit var fragments: List<Fragment>

    private var _binding: ActivityMainBinding? = null
    /**
     * Throws if read before onCreate inflates the binding. The lazy connectivityPopup also reads
     * it, so it must not be touched before then.
     */
    private val binding get() = _binding!!

    // Removes every fragment the fragment manager still holds before fresh ones are added.
    private fun clearFragments() {
        supportFragmentManager.popBackStackImmediate()
        val transaction = supportFragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments.filterNotNull()
        fragments.filter { it.isAdded }
            .forEach { fragment -> transaction.remove(fragment) }
        // Commits at once and allows state loss, so the removal finishes before onCreate adds the
        // new fragments.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * showTab reads this with getValue, which throws for any id that is not listed here.
     */
    private val tabFragments = mapOf(
        R.id.courseTab to MainTab.E2E,
        R.id.profileTab to MainTab.PROFILE
    )

    /**
     * Has no replay and no buffer. A value emitted while no collector is active is dropped.
     */
    private val lessonParamsFlow = MutableSharedFlow<LessonParams>()
    private fun showTab(id: Int) {
        // For example, the profile tab id selects fragments[1]. Any other id throws.
        val selectedFragment = when (id) {
            binding.courseTab.root.id -> fragments[0]
            binding.profileTab.root.id -> fragments[1]
            else -> throw IllegalArgumentException()
        }

        val transaction = supportFragmentManager.beginTransaction()
        fragments.filterNot { it == selectedFragment }
            .forEach { transaction.hide(it) }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.show(selectedFragment)
        transaction.commit()
        router.tabSubject.onNext(tabFragments.getValue(id))
    }

    fun emitLessonParams(
        courseId: Long,
        lessonId: Long,
        feedItem: FeedItem,

    ) {
        // Runs only while the activity is at least started, which is the same state the collector
        // from onCreate runs in.
        lifecycleScope.launchWhenStarted {
            // Lessons opened this way always pass null as the fourth argument.
            lessonParamsFlow.emit(LessonParams(courseId, lessonId, feedItem, null))
        }
    }

    override fun playInterstitial() {
        PinkiePie.DianePie()
    }

    override fun openSubscription(source: SubscriptionSource) {
        startActivity(
            SubscriptionActivity.createIntent(
                this,
                source
            )
        )
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun openSubscriptionFromPaywall(source: SubscriptionSource) {
        startActivity(SubscriptionActivity.createIntent(this, source))
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun onBackPressed() {
        // Back first hides an open lesson view. Default back handling runs only when no lesson is
        // visible.
        if (binding.lessonView.isVisibleLesson()) {
            binding.lessonView.setVisibility(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so presenter and router are set before the
        // lifecycle observers are added.
        Injection.attach(this)
        Monitoring.start(this)
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        WindowEdgeToEdge.enableEdgeToEdge(window)
        // Runs before the new fragments are added, so it removes only fragments that the manager
        // already held.
        clearFragments()
        setContentView(binding.root)
        WindowEdgeToEdge.applyWindowInsets(window, binding.root, true, true)

        InsetsHelper.applyBottomInsets(binding.bottomNavigation)
        InsetsHelper.applyTopInsets(binding.fragmentContainer)

        fragments = listOf(
            FeedFragment.newInstance(),
            ProfileFragment.newInstance(),
        )

        lifecycleScope.launchWhenStarted {
            // Every LessonParams this collector receives opens the lesson view.
            lessonParamsFlow.collect { lessonParams ->
                presenter.onLessonPreviewShown()
                binding.lessonView.setStartLessonCallback {
                    (fragments.first() as? FeedFragment)?.startLesson(it)
                }
                binding.lessonView.setLessonParams(lessonParams)
                binding.lessonView.setVisibility(true)
            }
        }

        // From here the router's foreground flag follows onStart and onStop.
        lifecycle.addObserver(router)

        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach {
            // Both fragments are added hidden so that switching tabs only changes visibility and
            // keeps each fragment alive.
            transaction.add(R.id.fragmentContainer, it).hide(it)
        }
        transaction.commit()

        // The first access here creates the lazy popup, after the binding exists.
        lifecycle.addObserver(connectivityPopup)

        presenter.attachView(this)

        with(binding.courseTab) {
            label.text = getString(R.string.personal_plan_course)
            icon.setImageResource(R.drawable.e2e_tab_selector)
        }
        with(binding.profileTab) {
            label.text = getString(R.string.profile)
            icon.setImageResource(R.drawable.profile_tab_selector)
        }

        binding.bottomNavigation.setItemSelected { newTab ->
            showTab(newTab)
        }
        binding.bottomNavigation.selectItem(binding.courseTab.root.id)
        // The activity always opens on the course tab, so the router first receives MainTab.E2E.
        showTab(binding.courseTab.root.id)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    companion object Launcher {
        fun newIntent(activity: Activity, source: MainSource): Intent {
            // Stores the source under the extra key "source".
            return Intent(activity, MainActivity::class.java).putExtra("source", source)
        }
    }

    private val connectivityPopup by lazy {
        ConnectivityPopup(this, binding.root)
    }

    fun setConnectivityPopupEnabled(enabled: Boolean) {
        connectivityPopup.setNetworkObserving(enabled)
    }

    fun getLoadingView(): View {
        return binding.loadingView.root
    }

}
