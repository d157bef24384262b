/*
 * Settings screen that acts as the SettingsView for SettingsPresenter. It turns button clicks and
 * dialog choices into Rx Observables for the presenter, and draws the presenter's state and
 * loading streams. Dialog buttons feed private PublishSubjects, which the presenter reads through
 * the view methods. The presenter and zendeskRequestFactory must be assigned before onCreate runs,
 * since onCreate subscribes to the presenter and then attaches the view.
 */
package com.cyrirel.words.ui.sections.settings

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.cyrirel.panda.sdk.domain.subscriptions.PaymentType
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.settings.debug.DebugActivity
import com.cyrirel.words.ui.sections.settings.linked.LinkedAccountsActivity
import com.cyrirel.words.ui.sections.splash.SplashActivity
import com.cyrirel.words.utils.view.rxClicks
import com.cyrirel.words.utils.view.setVisible
import databinding.ActivitySettingsBinding
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import util.AnalyticsTracker2
import util.NetworkState
import logging.ErrorReporter
import schedulers.AppSchedulers
import subscriptions.SubscriptionState
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class SettingsActivity : BaseSettingsActivity(), SettingsView {

    /**
     * Null until onCreate inflates the layout; bindingInstance throws if it is read before that or
     * when the inflate fails.
     */
    private var binding: ActivitySettingsBinding? = null
    private val bindingInstance: ActivitySettingsBinding
        get() = binding!!

    /**
     * PublishSubjects keep no history, so a dialog or result event that fires before the presenter
     * subscribes is lost.
     */
    private val resultSubject = PublishSubject.create<Unit>()
    private val signOutSubject = PublishSubject.create<Unit>()
    private val deleteAccountSubject = PublishSubject.create<Unit>()
    private val deleteDataSubject = PublishSubject.create<Unit>()

    /**
     * Created on the first delete-my-data click, inside confirmDeleteMyData.
     */
    private val networkState: NetworkState by lazy {
        NetworkState(this)
    }

    /**
     * Built on the first offline click and then registered as a lifecycle observer. It reads
     * bindingInstance, so it cannot be touched before onCreate.
     */
    private val connectivityPopup: com.cyrirel.words.utils.view.ConnectivityPopup by lazy {
        com.cyrirel.words.utils.view.ConnectivityPopup(this, bindingInstance.root, false).also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Used directly in onCreate, so it must be set before super.onCreate returns, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SettingsPresenter

    lateinit var zendeskRequestFactory: ZendeskRequestFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this)).also {
            setContentView(it.root)
        }

        bindingInstance.btnBack.setOnClickListener { onBackClick(it) }
        // Enabled callback tied to this activity's lifecycle, so system back goes to the presenter
        // rather than finishing the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })

        binding!!.btnDebug.setOnClickListener(com.cyrirel.words.utils.view.DebounceClickListener {
            startActivity(DebugActivity.intent(this))
        })

        // Both streams are moved to the main thread because bindState and bindLoading change
        // views; the subscriptions are kept in disposables.
        disposables.addAll(
            presenter.state()
                .observeOn(AppSchedulers.main())
                .subscribe { s -> bindState(s) },
            presenter.loading()
                .observeOn(AppSchedulers.main())
                .subscribe { loading -> bindLoading(loading) }
        )

        presenter.attachView(this)
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy, while the view is still alive.
        presenter.detachView()
        super.onDestroy()

    }

    override fun cancelSubscriptionClicks(): Observable<Unit> {
        return bindingInstance.btnCancel
            .rxClicks()
    }

    /**
     * The URL opens as a side effect of the stream, so a click opens the page only while the
     * presenter is subscribed, and the presenter still gets each click.
     */
    override fun termsClicks(): Observable<Unit> {
        return bindingInstance.btnTerms.rxClicks()
            .doOnNext { openUrl(getString(R.string.panda_terms_url)) }
    }

    override fun privacyClicks(): Observable<Unit> {
        return bindingInstance.btnPrivacy.rxClicks()
            .doOnNext { openUrl(getString(R.string.panda_policy_url)) }
    }

    override fun deleteMyDataClicks(): Observable<Unit> {
        // Offline clicks become Maybe.empty and show the connectivity popup, so the presenter only
        // sees clicks made while connected.
        return bindingInstance.btnDeleteMyData.rxClicks()
            .observeOn(AppSchedulers.main())
            .flatMapMaybe { confirmDeleteMyData(it) }
    }

    override fun signOutClicks(): Observable<Unit> {
        // Each click only shows the confirm dialog; the real sign-out signal comes later from
        // signOutConfirmed.
        return bindingInstance.btnSignOut.rxClicks()
            .observeOn(AppSchedulers.main())
            .doOnNext { showSignOutDialog() }
    }

    override fun signOutConfirmed(): Observable<Unit> {
        return signOutSubject
    }

    override fun feedbackClicks(): Observable<Unit> {
        return bindingInstance.btnFeedback.rxClicks()
    }

    override fun openSplash() {
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so the splash screen
        // starts a fresh task.
        val intent = SplashActivity.intent(this, com.cyrirel.words.ui.sections.splash.SplashSource.Launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }

    override fun openCancellation() {
        openUrl(getString(R.string.cancelation_url))
    }

    override fun openSubscriptionsStore() {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        // Any failure, such as no app handling the link, is swallowed silently, unlike openUrl,
        // which reports it.
        runCatching { startActivity(storeIntent) }
    }

    override fun close() {
        finish()
    }

    override fun deleteAccountClicks(): Observable<Unit> {
        return deleteAccountSubject
    }

    override fun deleteDataClicks(): Observable<Unit> {
        return deleteDataSubject
    }

    override fun openLinkedAccounts() {
        startActivity(LinkedAccountsActivity.intent(this))
    }

    /**
     * The dialog text depends on the subscription. A web subscription takes precedence over an
     * active Android or iOS one, and any other state gets the plain text. In every branch the
     * positive button emits deleteAccountSubject. The negative button emits deleteDataSubject, except
     * in the plain branch, where it only closes the dialog.
     */
    override fun showDeleteAccountDialog(subscriptionState: SubscriptionState) {
        // The same builder is set up differently in each branch below and shown once at the end.
        var builder = yh.b_2(this, R.style.SignOutDialog)

        if (subscriptionState.hasWebSubscription ||
            subscriptionState.subscriptions.web.any { it.paymentType == PaymentType.Subscription && it.status == SubscriptionStatus.Success }
        ) {
            builder.k(R.string.delete_account_title)
                .e(R.string.delete_account_subtitle_new)
                .setPositiveButton(R.string.delete_account_delete_button) { _, _ ->
                    deleteAccountSubject.onNext(Unit)
                }
            builder.setNegativeButton(R.string.courses_add_done_button_text) { _, _ ->
                deleteDataSubject.onNext(Unit)
            }
        } else if ((subscriptionState.subscriptions.android + subscriptionState.subscriptions.ios).any { it.paymentType == PaymentType.Subscription && it.status == SubscriptionStatus.Success }) {
            builder.k(R.string.delete_account_title)
                .e(R.string.delete_account_subtitle_new_option)
                .setPositiveButton(R.string.delete_account_delete_button) { _, _ ->
                    deleteAccountSubject.onNext(Unit)
                }
            builder.setNegativeButton(R.string.courses_add_done_button_text) { _, _ ->
                deleteDataSubject.onNext(Unit)
            }
        } else {
            builder.k(R.string.delete_account_title)
                .e(R.string.delete_account_subtitle)
                .setPositiveButton(R.string.delete_account_delete_my_data_button) { _, _ ->
                    deleteAccountSubject.onNext(Unit)
                }
                .setNegativeButton(com.tapjoy.sdk.R.string.cancel) { _, _ -> Unit }
        }
        builder.create().show()
    }

    override fun showDeleteAccountError() {
        yh.b_2(this, R.style.AlertDialog)
            .f(getString(R.string.delete_account_error))
            .setPositiveButton(com.tapjoy.sdk.R.string.ok) { _, _ -> }
            .create().show()
    }

    /**
     * Passes the click value through only when connected; the empty Maybe is what drops the click
     * in flatMapMaybe.
     */
    private fun confirmDeleteMyData(unit: Unit): Maybe<Unit> {
        return if (!networkState.isConnected()) {
            showNoConnectionPopup()
            Maybe.empty()
        } else {
            Maybe.just(unit)
        }
    }

    private fun onBackClick(view: View) {
        presenter.onBackPressed()
    }

    private fun bindState(state: SettingsState) {
        bindingInstance.cancelContainer.setVisible(state.showCancel)
        // The sign-out row shows only for a Cancelable subscription; any other value hides it.
        val showLogOut = when(state.subscription) {
            is billing.Subscription.Cancelable -> true
            else -> false
        }
        bindingInstance.signOutContainer.setVisible(showLogOut)
    }

    private fun bindLoading(loading: Boolean) {
        bindingInstance.loading.root.setVisible(loading)
    }

    private fun openUrl(url: String) {
        // The tab is configured up front, even though it goes unused when no package is found
        // below.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(this, R.color.greyblue))
            .a()
            .h(true)
            .setCloseButtonIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_close))
            .setStartAnimations(this, R.anim.enter_from_bottom, R.anim.stay)
            .setExitAnimations(this, R.anim.stay, R.anim.exit_to_bottom)
            .build()

        // A null result means no suitable browser package was found for this URL.
        val browsePackage = AnalyticsTracker2.getPackageToUse(this, url)
        val parse = Uri.parse(url)
        // Without a custom tabs capable browser, fall back to a plain view intent
        if (browsePackage == null) {
            val intent = Intent(Intent.ACTION_VIEW, parse)
            // When the plain intent fails, the error goes to ErrorReporter instead of crashing.
            runCatching {
                startActivity(intent)
            }.onFailure {
                ErrorReporter.report(it)
            }
        } else {
            // Binds the tab to the chosen package before launching.
            customTabsIntent.intent.setPackage(browsePackage)
            customTabsIntent.launchUrl(this, parse)
        }
    }

    private fun showNoConnectionPopup() {
        connectivityPopup.show()
    }

    private fun showSignOutDialog() {
        yh.b_2(this, R.style.SignOutDialog)
            .e(R.string.log_out_subtitle_text)
            .setPositiveButton(R.string.log_out_button_text) { _, _ ->
                signOutSubject.onNext(Unit)
            }
            .setNegativeButton(com.tapjoy.sdk.R.string.cancel) { _, _ -> Unit }
            .create().show()
    }

    override fun resultEvents(): Observable<Unit> {
        return resultSubject
    }


    /**
     * Only request code 101 is forwarded to the presenter; resultCode and data are ignored, so a
     * cancelled result still emits.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            resultSubject.onNext(Unit)
        }
    }

    override fun showFeedbackActivity(feedbackData: FeedbackData) {
        // The same factory output from feedbackData configures both the new-request screen and the
        // request list below.
        RequestActivity.builder()
            .show(this, zendeskRequestFactory.create(feedbackData))
    }

    override fun myFeedbacksClicks(): Observable<Unit> {
        return bindingInstance.btnMyFeedbacks.rxClicks()
    }

    override fun showFeedbackList(feedbackData: FeedbackData) {
        RequestListActivity.builder()
            .show(this, zendeskRequestFactory.create(feedbackData))
    }

    override fun linkedAccountsClicks(): Observable<Unit> {
        return bindingInstance.btnAccounts.rxClicks()
    }

    companion object {

        /**
         * Carries no extras; all state comes from the presenter.
         */
        fun intent(activity: Activity): Intent {
            val intent = Intent(activity, SettingsActivity::class.java)
            return intent
        }
    }
}
