/*
 * Runs the settings screen as the view half of a presenter pair. It inflates the layout, sends the
 * back and debug buttons to the presenter or DebugActivity, and renders the presenter's view and
 * loading states. It gives the presenter click streams, plus subjects that dialog buttons push
 * Unit into. presenter must be set before onCreate. The binding must be inflated before any
 * binding!! getter runs, which is why presenter.attach comes last in onCreate and detach comes
 * first in onDestroy.
 */
package com.cyrirel.words.sections.settings

import account.AccountState
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.cyrirel.panda.sdk.domain.subscriptions.PaymentType
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import com.cyrirel.tenwords.R
import com.cyrirel.words.core_presentation.features.splash.SplashSource
import com.cyrirel.words.core_presentation.utils.view.xml.ConnectivityPopup
import com.cyrirel.words.sections.settings.debug.DebugActivity
import com.cyrirel.words.sections.settings.linked.LinkedAccountsActivity
import com.cyrirel.words.sections.splash.SplashActivity
import com.tapjoy.sdk.R as TapjoyR
import databinding.ActivitySettingsBinding
import dialogs.showDialog
import feedback.FeedbackData
import io.reactivex.m_2
import io.reactivex.s_2
import io.reactivex.subjects.b_2
import network.NetworkStateMonitor
import schedulers.MainThreadScheduler
import subscription.SubscriptionState
import support.SupportDialogFragment
import support.ZendeskRequestFactory
import views.ThrottledClickListener
import views.clicks
import views.setVisible
import web.CustomTabsPackageFinder
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class SettingsActivity : BaseActivity(), SettingsView {

    /**
     * Stays null until onCreate, so every getter that uses binding!! throws if it is read earlier.
     */
    private var binding: ActivitySettingsBinding? = null
    lateinit var presenter: SettingsPresenter
    lateinit var zendeskRequestFactory: ZendeskRequestFactory

    /**
     * Dialog and result callbacks call onNext on these, and the matching request methods below
     * return them unchanged.
     */
    private val activityResultSubject = b_2.e<Unit>()
    private val signOutSubject = b_2.e<Unit>()
    private val deleteAccountSubject = b_2.e<Unit>()
    private val deleteMyDataSubject = b_2.e<Unit>()
    /**
     * Created on the first click of the delete-my-data button, then reused.
     */
    private val connectivityHelper: NetworkStateMonitor by lazy {
        NetworkStateMonitor(this)
    }

    /**
     * Dereferences binding, so it may first be touched only after onCreate; the also block
     * registers it as a lifecycle observer once, when it is created.
     */
    private val connectivityPopup: ConnectivityPopup by lazy {
        ConnectivityPopup(this, binding!!.root, false).also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Each read builds a new stream, and every click opens the terms URL before the Unit is passed
     * on.
     */
    override val termsClicks: s_2<Unit>
        get() = binding!!.btnTerms.clicks().doOnNext {
            openWebPage(getString(R.string.panda_terms_url))
        }

    override fun deleteAccountRequests(): s_2<Unit> {
        return deleteAccountSubject
    }

    /**
     * The dialog variant depends on where an active subscription lives. The first branch is taken
     * when the state is active or any web entry is a successful Subscription; an inactive state
     * with only a successful Android entry goes to the option subtitle; with none it falls to the
     * plain subtitle with a no-op cancel.
     */
    override fun showDeleteAccountDialog(subscriptionState: SubscriptionState) {
        val builder = uk.b_2(this, R.style.SignOutDialog)
        if (subscriptionState.isActive() ||
            subscriptionState.subscriptions().web.any {
                it.paymentType == PaymentType.Subscription && it.status == SubscriptionStatus.Success
            }) {
            builder
                .o(R.string.delete_account_title)
                .g(R.string.delete_account_subtitle_new)
                .l(R.string.delete_account_delete_button) { _, _ -> deleteAccountSubject.onNext(Unit) }
                .i(R.string.courses_add_done_button_text) { _, _ -> deleteMyDataSubject.onNext(Unit) }

            builder.a().show()
        } else {
            // Android and iOS lists are joined so one any() check covers both stores.
            val hasGoogleOrIosSubscription =
                (subscriptionState.subscriptions().android + subscriptionState.subscriptions().ios).any {
                    it.paymentType == PaymentType.Subscription && it.status == SubscriptionStatus.Success
                }
            builder
                .o(R.string.delete_account_title)
                .run {
                    // builder and the run receiver are the same object, so builder.a() here builds
                    // the configuration set just above.
                    if (hasGoogleOrIosSubscription) {
                        g(R.string.delete_account_subtitle_new_option)
                            .l(R.string.delete_account_delete_button) { _, _ -> deleteAccountSubject.onNext(Unit) }
                            .i(R.string.courses_add_done_button_text) { _, _ -> deleteMyDataSubject.onNext(Unit) }

                        builder.a().show()
                    } else {
                        this.g(R.string.delete_account_subtitle)
                            .l(R.string.delete_account_delete_my_data_button) { _, _ -> deleteAccountSubject.onNext(Unit) }
                            .i(TapjoyR.string.cancel) { _, _ -> }
                        builder.a().show()
                    }
                }


        }
    }

    override fun openFeedback(feedbackData: FeedbackData) {
        RequestActivity.builder().show(this, zendeskRequestFactory.create(feedbackData))
    }

    override fun deleteMyDataRequests(): s_2<Unit> {
        return deleteMyDataSubject
    }

    override fun openRequests(feedbackData: FeedbackData) {
        RequestListActivity.builder().show(this, zendeskRequestFactory.create(feedbackData))
    }

    override fun accountsClicks(): s_2<Unit> {
        return binding!!.btnAccounts.clicks()
    }

    /**
     * runCatching discards any failure, for example when no app can handle the Play subscriptions
     * link.
     */
    override fun openSubscriptions() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/account/subscriptions")
        }
        runCatching { startActivity(intent) }
    }

    override fun signOutRequests(): s_2<Unit> {
        return s_2.never()
    }

    /**
     * Switches to the main thread before showing the dialog; confirming there feeds
     * signOutSubject, which signOutConfirmed returns.
     */
    override val signOutClicks: s_2<Unit>
        get() = binding!!.btnSignOut.clicks()
            .observeOn(MainThreadScheduler.main())
            .doOnNext {
                showLogOutDialog()
            }

    override fun feedbackClicks(): s_2<Unit> {
        return binding!!.btnFeedback.clicks()
    }

    override fun close() {
        finish()
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the current task, so the splash screen becomes the root and
     * back cannot return here.
     */
    override fun openSplash() {
        val intent = SplashActivity.intent(this, SplashSource.Launcher).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
        // Fades the splash screen in while this screen uses the stay animation.
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }

    override fun cancelClicks(): s_2<Unit> {
        return binding!!.btnCancel.clicks()
    }

    override fun showDeleteError() {
        uk.b_2(this, R.style.AlertDialog)
            .A(getString(R.string.delete_account_error))
            .l(TapjoyR.string.ok) { _, _ -> }
            .a()
            .show()
    }

    override fun showSupport() {
        SupportDialogFragment.newInstance().showDialog(supportFragmentManager)
    }

    override val privacyClicks: s_2<Unit>
        get() = binding!!.btnPrivacy.clicks().doOnNext {
            openWebPage(getString(R.string.panda_policy_url))
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 is forwarded; results for any other code are ignored.
        if (requestCode == 101) {
            activityResultSubject.onNext(Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView and every binding!! below.
        this.binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)

        // The on-screen back button and the system back both defer to presenter.goBack, so the
        // presenter decides when close() runs.
        binding!!.btnBack.setOnClickListener { presenter.goBack() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.goBack()
            }
        })
        // ThrottledClickListener wraps the launch so repeated taps go through its throttling
        // before DebugActivity opens.
        binding!!.btnDebug.setOnClickListener(ThrottledClickListener {
            startActivity(DebugActivity.intent(this))
        })
        val disposables = createDisposables()
        disposables.d(
            presenter.viewState()
                .observeOn(MainThreadScheduler.main())
                .subscribe { viewState ->
                    binding!!.cancelContainer.setVisible(viewState.canCancel())
                    // The sign-out row is shown only for AccountState.SignedIn; every other
                    // account state hides it.
                    binding!!.signOutContainer.setVisible(viewState.accountState is AccountState.SignedIn)
                },
            presenter.loadingState()
                .observeOn(MainThreadScheduler.main())
                .subscribe { loading ->
                    binding!!.loading.root.setVisible(loading)
                }
        )
        // Attached after the binding and subscriptions exist, so any click getter the presenter
        // reads already has a binding.
        presenter.attach(this)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, while the activity is still valid.
        presenter.detach()
        super.onDestroy()
    }

    override fun openCancelationPage() {
        openWebPage(getString(R.string.cancelation_url))
    }

    private fun showLogOutDialog() {
        uk.b_2(this, R.style.SignOutDialog)
            .g(R.string.log_out_subtitle_text)
            .l(R.string.log_out_button_text) { _, _ -> signOutSubject.onNext(Unit) }
            .i(TapjoyR.string.cancel) { _, _ -> }
            .a()
            .show()
    }

    override fun signOutConfirmed(): s_2<Unit> {
        return signOutSubject
    }

    // Emits only while a connection is available; otherwise shows the connectivity popup.
    override val deleteMyDataClicks: s_2<Unit>
        get() = binding!!.btnDeleteMyData.clicks()
            .observeOn(MainThreadScheduler.main())
            .flatMapMaybe {
                // Connectivity is checked on each click rather than cached, so a click after
                // reconnecting passes through as a Unit.
                return@flatMapMaybe if (!connectivityHelper.isConnected()) {
                    showConnectivityPopup()
                    m_2.h()
                } else m_2.p(Unit)
            }

    override fun activityResults(): s_2<Unit> {
        return activityResultSubject
    }

    private fun showConnectivityPopup() {
        connectivityPopup.show()
    }

    override fun openLinkedAccounts() {
        startActivity(LinkedAccountsActivity.intent(this))
    }

    private fun openWebPage(url: String) {
        // Configures the custom tab: greyblue toolbar, the old close icon, slide-up enter and
        // slide-down exit animations.
        val builder = n.d_2.a_2()
            .j(ContextCompat.getColor(this, R.color.greyblue))
            .a()
            .h(true)
            .c(BitmapFactory.decodeResource(resources, R.drawable.ic_close_old))
            .i(this, R.anim.enter_from_bottom, R.anim.stay)
            .d(this, R.anim.stay, R.anim.exit_to_bottom)
            .b()

        // A null package means no custom-tab provider was found for this URL.
        val packageName = CustomTabsPackageFinder.findPackage(this, url)
        val uri = Uri.parse(url)
        if (packageName == null) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Without a provider, falls back to a plain ACTION_VIEW intent, and a failed launch is
            // passed to eu.a_2.a.c instead of crashing.
            kotlin.runCatching {
                startActivity(intent)
            }.onFailure { eu.a_2.a.c(it) }
        } else {
            // Pins the custom tab to the package that was found before launching the URI.
            builder.a.setPackage(packageName)
            builder.a(this, uri)
        }
    }

    companion object {
        /**
         * Builds the explicit intent that other screens use to open settings.
         */
        fun intent(activity: Activity): Intent {
            return Intent(activity, SettingsActivity::class.java)
        }
    }
}
