/*
 * Hosts the three-tab main screen: it inflates the layout, wires a presenter and router to its
 * lifecycle, and renders states from the presenter. The first state of type
 * GetCurrentCourseUseCase seen while started builds the tab fragments once, adds them hidden, and
 * opens the tab chosen from the injected source. Every later state of that type toggles the lesson
 * onboarding overlay. Tab switches go through showFragment, which swaps visibility and publishes
 * the tab to both tabFlow and the router.
 */
package com.cyrirel.words.sections.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.core_presentation.base.MainRouter
import com.cyrirel.words.core_presentation.features.subs.SubscriptionSource
import com.cyrirel.words.core_presentation.routing.MainSource
import com.cyrirel.words.core_presentation.utils.view.xml.ConnectivityPopup
import com.cyrirel.words.daily_plan.presentation.DailyPlanFragment
import com.cyrirel.words.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.review.ReviewScreen
import com.ironsource.mediationsdk.IronSource
import databinding.ActivityMainBinding
import domain.LessonId
import feed.LessonParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import lesson.LessonScreen
import navigation.FragmentNavigator
import navigation.Tab
import personalplan.PersonalPlanFragment
import profile.ProfileFragment
import utils.WindowUtils
import utils.applyInsets
import utils.applyTopInsets

class MainActivity :
    ScreenState(),
    MainView {

    /**
     * Throws IllegalStateException if read before onCreate inflates the layout.
     */
    private val binding
        get() = checkNotNull(_binding)

    private var _binding: ActivityMainBinding? = null

    @Inject
    lateinit var presenter: DebugView

    @Inject
    lateinit var router: MainRouter


    /**
     * Must stay the exact inverse of idsByTab; a tab or view id missing from either map makes the
     * lookups below call error() and crash.
     */
    private val tabsById = mapOf(
        R.id.dailyPlan to Tab.DailyPlan,
        R.id.e2eTab to Tab.E2e,
        R.id.profileTab to Tab.Profile
    )
    private val idsByTab = mapOf(
        Tab.DailyPlan to R.id.dailyPlan,
        Tab.E2e to R.id.e2eTab,
        Tab.Profile to R.id.profileTab
    )
    /**
     * Empty until the first matching presenter state arrives, so every lookup before then finds
     * nothing.
     */
    private var fragments: Map<Tab, Fragment> = emptyMap()

    /**
     * Lazy because it reads binding; the first access is in onCreate, after inflation.
     */
    private val connectivityPopup by lazy {
        ConnectivityPopup(this, binding.root)
    }

    @Inject
    lateinit var tabFlow: MutableSharedFlow<Tab>

    @Inject
    lateinit var source: MainSource

    val loadingView: View
        get() = binding.loadingView.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        WindowUtils.configure(window)
        // Removes any fragments the fragment manager restored, so the tab fragments added later
        // are not duplicated on top of old ones. Pending transactions are flushed first so nothing
        // queued survives the removal.
        clearFragments()
        setContentView(binding.root)
        WindowUtils.applyInsets(window, binding.root, true, true)

        binding.bottomNavigation.applyInsets()
        binding.fragmentContainer.applyTopInsets()

        // Before the fragments exist, the safe cast yields null and starting a lesson does
        // nothing.
        binding.lessonOnboarding.startLessonCallback = { params ->
            (fragments[Tab.E2e] as? PersonalPlanFragment)?.startLesson(params)
        }
        binding.lessonOnboarding.onOnbDismissed = {
            presenter.sendAction(MainAction.BookState)
        }

        // Builds the tab fragments once, on the first state while started
        lifecycleScope.launch {
            // take(1) makes this run once per activity instance even if the presenter emits many
            // states.
            presenter.observeState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .filterIsInstance<GetCurrentCourseUseCase>()
                .take(1)
                .collect {
                    fragments = mapOf(
                        Tab.DailyPlan to DailyPlanFragment.newInstance(),
                        Tab.E2e to PersonalPlanFragment.newInstance(),
                        Tab.Profile to ProfileFragment.newInstance(),
                    )

                    // commitNow adds the fragments synchronously, so they are attached before
                    // showFragment below hides and shows them in a separate transaction.
                    supportFragmentManager
                        .beginTransaction()
                        .let { tx ->
                            fragments.values.forEach { fragment ->
                                tx
                                    .add(R.id.fragmentContainer, fragment)
                                    .hide(fragment)
                            }
                            tx
                        }
                        .commitNow()

                    // For example, a MainSource.BookPush source opens Tab.E2e, and any source that
                    // is not one of the two push types opens Tab.DailyPlan.
                    val tab = when (source) {
                        is MainSource.LessonPush -> Tab.E2e
                        is MainSource.BookPush -> Tab.E2e
                        else -> Tab.DailyPlan
                    }
                    binding.bottomNavigation.selectItem(idsByTab[tab] ?: error("No such id"))
                    showFragment(tab)
                }
        }
        // Unlike the collector above, this one reacts to every matching state, so the overlay
        // follows availability for the life of the activity.
        lifecycleScope.launchWhenStarted {
            presenter.observeState()
                .filterIsInstance<GetCurrentCourseUseCase>()
                .collect {
                    binding.lessonOnboarding.apply {
                        if (it.isAvailable()) {
                            lessonParams = it.lessonParams
                            visibility = true
                        } else {
                            visibility = false
                        }
                    }
                }
        }


        lifecycle.addObserver(router)
        lifecycle.addObserver(connectivityPopup)
        presenter.attach(this)


        //setupBottomNavigation
        binding.dailyPlanTab.apply {
            title.text = getString(R.string.daily_plan_my_big_title)
            icon.setImageResource(R.drawable.daily_plan_tab_selector)
        }

        binding.e2eTab.apply {
            title.text = getString(R.string.personal_plan_course)
            icon.setImageResource(R.drawable.e2e_tab_selector)
        }

        binding.profileTab.apply {
            title.text = getString(R.string.profile)
            icon.setImageResource(R.drawable.profile_tab_selector)
        }

        // Taps that arrive before the fragments are built are ignored by the containsKey check
        // rather than reaching showFragment's error().
        binding.bottomNavigation.itemSelected = { itemId ->
            val tab = tabsById[itemId] ?: error("No such tab")
            if (fragments.containsKey(tab)) {
                showFragment(tab)
            }
        }
    }

    /**
     * Detaches before super so the presenter stops calling into a view that is being destroyed.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }


    private fun showFragment(tab: Tab) {
        // Throws if called before the first matching state has built the fragments.
        val fragment = fragments[tab] ?: error("No such fragment")
        // All other tabs are hidden, never removed, so each fragment keeps its state between
        // switches; commit is asynchronous, unlike the commitNow used when adding them.
        supportFragmentManager
            .beginTransaction()
            .apply {
                fragments
                    .values
                    .filter { it != fragment }
                    .forEach { hide(it) }
            }
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .show(fragment)
            .commit()
        // emit runs in a coroutine because it may suspend until collectors make room, while the
        // router subject is notified at once.
        lifecycleScope.launch {
            tabFlow.emit(tab)
        }
        router.tabSubject.onNext(tab)
    }

    private fun clearFragments() {
        supportFragmentManager.executePendingTransactions()
        supportFragmentManager
            .beginTransaction()
            .apply {
                supportFragmentManager.fragments
                    .filterNotNull()
                    .filter { it.isAdded }
                    .forEach { remove(it) }
            }
            .commitNowAllowingStateLoss()
    }

    fun setConnectivityVisible(enable: Boolean) {
        connectivityPopup.enabled = enable
    }

    /**
     * Forwards the item's position, size and lesson parameters to the presenter as an OpenFeedItem
     * action instead of opening anything here.
     */
    fun openFeedItem(topLeft: Long, size: Long, feedItem: LessonParams) {
        val block = feedItemOpenBlock(topLeft, size, feedItem)
        presenter.sendAction(MainAction.OpenFeedItem(block))
    }


    override fun loadRewardedVideo() {
        IronSource.loadRewardedVideo()
    }

    /**
     * The new screen slides in from the bottom while this one stays in place beneath it.
     */
    override fun openSubscription(source: SubscriptionSource) {
        val intent = SubscriptionActivity.createIntent(this, source)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun showLesson(lessonId: LessonId) {
        val screen = LessonScreen.newInstance(lessonId)
        FragmentNavigator.show(screen, supportFragmentManager)
    }

    override fun showReviewScreen() {
        val reviewScreen = ReviewScreen.newInstance()
        FragmentNavigator.show(reviewScreen, supportFragmentManager)
    }

    /**
     * Back first closes a visible onboarding overlay and reports BookState, the same action sent
     * when the overlay is dismissed by other means; only otherwise does it fall through to the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (binding.lessonOnboarding.visibility) {
            binding.lessonOnboarding.visibility = false
            presenter.sendAction(MainAction.BookState)
        } else {
            super.onBackPressed()
        }
    }

    companion object Launcher {

        /**
         * Stores the source under the "source" extra key.
         */
        fun createIntent(
            activity: Activity,
            source: MainSource
        ): Intent = Intent(activity, MainActivity::class.java)
            .putExtra("source", source)
    }


}
