/*
 * Hosts a subscription screen whose fragment comes from the Panda SDK, and turns Panda's callbacks
 * into streams for SubscriptionPresenter. onCreate inflates the layout and attaches the presenter,
 * and onDestroy detaches it. The Panda listeners are registered only between onStart and onStop.
 * While registered, they push dismiss clicks, purchase ids and analytics events into three
 * subjects, which dismissClicks, purchaseIds and events hand out unchanged. Before the fragment is
 * placed into R.id.container, the CoursesEvent payload is attached to it.
 */
package com.cyrirel.words.sections.main.subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.cyrirel.panda.sdk.Panda
import com.cyrirel.panda.sdk.PandaEvent
import com.cyrirel.panda.sdk.SimplePandaListener
import com.cyrirel.panda.sdk.domain.utils.rx.DefaultCompletableObserver
import com.cyrirel.panda.sdk.ui.addPayload
import com.cyrirel.tenwords.R
import com.cyrirel.words.core_presentation.features.subs.SubscriptionSource
import com.cyrirel.words.core_presentation.routing.MainSource
import com.cyrirel.words.sections.main.MainActivity
import com.jalvivo.rxbilling.exception.BillingException
import com.google.android.play.core.review.ReviewManagerFactory
import databinding.ActivitySubscriptionBinding
import io.reactivex.s_2
import io.reactivex.subjects.b_2
import javax.inject.Inject
import results.LoadResult
import results.asLoadResult
import review.ReviewInfoLoader
import schedulers.AppSchedulers
import views.ViewVisibility

class SubscriptionActivity :
    ScreenEffect(),
    SubscriptionView {

    @Inject
    lateinit var presenter: SubscriptionPresenter

    @Inject
    lateinit var reviewInfoLoader: ReviewInfoLoader

    private var _binding: ActivitySubscriptionBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreate assigns it.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first use, for example in onBackPressed. The !! makes a missing extra throw, so
     * this activity needs an intent built by createIntent.
     */
    private val source: SubscriptionSource by lazy {
        intent.getParcelableExtra(SOURCE_KEY)!!
    }


    /**
     * These subjects are returned as they are by the three stream methods at the end, so
     * subscribers see exactly what the listeners push.
     */
    private val dismissSubject = b_2.e<Unit>()
    private val eventSubject = b_2.e<PandaEvent>()
    private val purchaseSubject = b_2.e<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySubscriptionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onStart() {
        // Registering here and removing in onStop means Panda callbacks arriving while the
        // activity is stopped never reach the subjects.
        Panda.addAnalyticsListener(analyticsListener)
        Panda.addListener(pandaListener)
        super.onStart()
    }


    override fun onStop() {
        Panda.removeAnalyticsListener(analyticsListener)
        Panda.removeListener(pandaListener)
        super.onStop()
    }


    private val pandaListener = object : SimplePandaListener() {

        override fun onDismissClick() {
            dismissSubject.onNext(Unit)
        }

        override fun onError(t: Throwable) {
            eu.a_2.a.a("onError $t")
            // Billing errors are not shown to the user
            if (t is BillingException) {
                return
            }

            // Any throwable that is not a BillingException leads to the generic
            // error_something_wrong_try_again text with an OK button whose handler is empty.
            uk.b_2(this@SubscriptionActivity, R.style.AlertDialog)
                .A(getString(R.string.error_something_wrong_try_again))
                .l(
                    R.string.ok
                ) { _, _ -> }
                .a()
                .show()
        }

        override fun onPurchase(id: String) {
            purchaseSubject.onNext(id)
        }

        override fun onRestore(ids: List<String>) {

            eu.a_2.a.a("onRestore $ids")
            // Only an empty restore list produces the restore_purchase_error_text message; a
            // non-empty list is just logged.
            if (ids.isEmpty()) {
                uk.b_2(this@SubscriptionActivity, R.style.AlertDialog)
                    .A(getString(R.string.restore_purchase_error_text))
                    .l(
                        R.string.ok
                    ) { _, _ -> }
                    .a()
                    .show()
            }
        }
    }

    private val analyticsListener: (PandaEvent) -> Unit = { event ->
        eu.a_2.a.a("PandaEvent $event")
        if (event is PandaEvent.Action) {
            // This one action name also triggers the tutors_leave_your_phone text. Every event,
            // this one included, is still forwarded to eventSubject afterwards.
            if (event.name == "show_phone_back_disabled") {
                uk.b_2(this@SubscriptionActivity, R.style.AlertDialog)
                    .g(R.string.tutors_leave_your_phone)
                    .l(R.string.ok) { _, _ -> }
                    .r()
            }
        }
        eventSubject.onNext(event)
    }


    override fun requestReview() {
        // When getReviewInfo returns null, nothing happens. Otherwise the review flow is launched
        // and marked as requested at once, before its outcome is known.
        reviewInfoLoader.getReviewInfo()?.run {
            val reviewManager = ReviewManagerFactory.create(this@SubscriptionActivity)
            val flow = reviewManager.launchReviewFlow(this@SubscriptionActivity, this)
            reviewInfoLoader.markReviewRequested()
            // Completion and failure are both only logged; neither changes the screen.
            flow.a {
                logReviewCompleted(it)
            }.c(::logReviewError)
        }
    }

    private fun logReviewError(it: Exception) {
        eu.a_2.a.c(it)
    }

    private fun logReviewCompleted(it: rl.e_2) {
        eu.a_2.a.a("review flow completed")
    }

    override fun navigateToOnboarding() {
        // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity started with
        // the Onboarding source becomes the only screen left.
        startActivity(MainActivity.createIntent(this, MainSource.Onboarding).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun showSubscriptionScreen(id: String?, payload: CoursesEvent) {
        // The subscription is kept in disposables. A Loading result shows binding.loading, and a
        // Success result hides it and installs the fragment. After ignoreElements, hideLoading is
        // called as well, so the loading view is hidden there too.
        disposables.b(
            Panda.getSubscriptionScreenRx(id = id)
                .asLoadResult(AppSchedulers.io())
                .I(AppSchedulers.main())
                .n { result ->
                    if (result is LoadResult.Loading) {
                        eu.a_2.a.a("loading")
                        ViewVisibility.show(binding.loading.root)
                    }
                    if (result is LoadResult.Success) {
                        ViewVisibility.hide(binding.loading.root)
                        val fragment = result.data
                        // The payload is attached before the transaction, so the fragment already
                        // carries it when it is added.
                        fragment.addPayload(BookReaderViewModel.toPayload(payload))
                        supportFragmentManager.beginTransaction()
                            .q(R.id.container, fragment)
                            .setCustomAnimations(0, 0)
                            .j()
                    }
                }
                .ignoreElements()
                .m { hideLoading() }
                .subscribeWith(DefaultCompletableObserver())
        )
    }


    override fun showCachedSubscriptionScreen(id: String?, payload: CoursesEvent) {
        // Unlike showSubscriptionScreen, this path never touches the loading view. The cached or
        // default fragment is installed with the same payload and transaction steps.
        disposables.b(
            Panda.getCachedOrDefaultSubscriptionScreen(id = id)
                .m { fragment ->
                    fragment.addPayload(BookReaderViewModel.toPayload(payload))
                    supportFragmentManager.beginTransaction()
                        .q(R.id.container, fragment)
                        .setCustomAnimations(0, 0)
                        .j()
                }
                .subscribe()
        )
    }

    private fun hideLoading() {
        ViewVisibility.hide(binding.loading.root)
    }

    override fun close() {
        finish()
        // Runs after finish so that the exit_to_bottom animation replaces the default close
        // transition.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun openCourseWebsite() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://course-site.example/o/pdf-course-a")
            )
        )
        // The animation override and finish follow the browser intent, so this screen closes once
        // the external page has been launched.
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
        finish()
    }

    // For some sources back closes the screen with the exit animation
    override fun onBackPressed() {
        // Sources in closeOnBackSources close with the exit animation; every other source keeps
        // the default back behaviour.
        if (source in SubscriptionSources.closeOnBackSources()) {
            close()
        } else {
            super.onBackPressed()
        }
    }

    override fun purchaseIds(): s_2<String> {
        return purchaseSubject
    }

    override fun events(): s_2<PandaEvent> {
        return eventSubject
    }

    override fun dismissClicks(): s_2<Unit> {
        return dismissSubject
    }


    companion object IntentFactory {

        private const val SOURCE_KEY = "source"
        private const val FROM_CACHE_KEY = "from_cache"

        /**
         * fromCache defaults to false. The source extra is required, because the activity reads
         * SOURCE_KEY with a non-null assertion.
         */
        fun createIntent(
            context: Context,
            source: SubscriptionSource,
            fromCache: Boolean = false
        ): Intent {

            return Intent(context, SubscriptionActivity::class.java)
                .putExtra(SOURCE_KEY, source)
                .putExtra(FROM_CACHE_KEY, fromCache)
        }


    }

}
