/*
 * Hosts a Compose subscription screen whose state and one-shot actions come from
 * SubscriptionViewModel, which Hilt builds from the launching intent's source and cache flag.
 * Callbacks from the Panda SDK are registered only between onStart and onStop and are turned into
 * SubscriptionEvent values posted to the view model. onCreate collects the view model state and
 * passes it to ContentRenderer, together with an AppComponent built once and the injected
 * BillingWrapper. ContentRenderer sends user input back through postEvent and turns each
 * SubscriptionAction into a review prompt, a finish with a result, or a fresh task on the main
 * screen.
 */
package com.cyrirel.words.subscriptions_presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyrirel.panda.sdk.Panda
import com.cyrirel.panda.sdk.PandaEvent
import com.cyrirel.panda.sdk.SimplePandaListener
import com.cyrirel.words.core_presentation.R
import com.jalvivo.rxbilling.exception.BillingException
import com.google.android.play.core.review.ReviewManagerFactory
import cz.NetworkModule
import dagger.hilt.android.lifecycle.withCreationCallback
import i7.NavigationTargets
import i7.Router
import i7.Source
import javax.inject.Inject
import ke.BillingWrapper
import ke.LocalBillingWrapper
import km.SubscriptionParams
import l7.TransitionType
import l7.applyTransition
import l7.overrideTransition
import m6.Content
import m7.ActionsEffect
import q7.LocalAppComponent
import ta.ReviewInfoLoader
import u6.DyslexicFontLoader
import u7.enable
import u7.getExtra
import zy.AppComponent
import zy.AppModule

class SubscriptionActivity : SubscriptionBaseActivity() {

    companion object Launcher {

        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_FROM_CACHE = "from_cache"
        private const val SHOW_PHONE_BACK_DISABLED = "show_phone_back_disabled"

        /**
         * The two extras put here are the ones createExtras reads back, and EXTRA_SOURCE is also
         * the key of the result intent set on close.
         */
        fun createIntent(context: Context, source: Source, fromCache: Boolean): Intent {
            return Intent(context, SubscriptionActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_FROM_CACHE, fromCache)
            }
        }

        /**
         * Adds a Hilt creation callback to the default extras, so the assisted factory receives
         * SubscriptionParams taken from the intent; a missing from_cache extra reads as false, and
         * Source.Default is passed as the default for the source.
         */
        private fun createExtras(activity: SubscriptionActivity): CreationExtras =
            activity.defaultViewModelCreationExtras.withCreationCallback<SubscriptionViewModel.Factory> { factory ->
                factory.create(
                    SubscriptionParams(
                        source = activity.intent.getExtra(EXTRA_SOURCE, Source.Default),
                        fromCache = activity.intent.getBooleanExtra(EXTRA_FROM_CACHE, false)
                    )
                )
            }
    }

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var reviewInfoLoader: ReviewInfoLoader

    @Inject
    lateinit var dyslexicFontLoader: DyslexicFontLoader

    @Inject
    lateinit var billingWrapper: BillingWrapper

    /**
     * The extras producer runs only when the view model is first created, so the intent extras are
     * read at that moment rather than at construction.
     */
    private val viewModel: SubscriptionViewModel by viewModels(
        extrasProducer = { createExtras(this) }
    )

    private val pandaListener = object : SimplePandaListener() {

        override fun onPurchase(id: String) {
            this@SubscriptionActivity.viewModel.postEvent(SubscriptionEvent.PurchaseEvent(id))

        }

        // Only an empty restore list posts RestoreEvent; a non-empty list is ignored here.
        override fun onRestore(ids: List<String>) {
            if (ids.isEmpty()) {
                this@SubscriptionActivity.viewModel.postEvent(SubscriptionEvent.RestoreEvent)
            }
        }

        // BillingException errors are posted with notifyUser false, and every other throwable is
        // posted with true.
        override fun onError(t: Throwable) {
            val notifyUser = t !is BillingException
            this@SubscriptionActivity.viewModel.postEvent(SubscriptionEvent.ErrorEvent(notifyUser))
        }
    }

    /**
     * A matching action event posts two events, PhoneBackDisabledEvent first and then the
     * AnalyticsEvent wrapping it; every other event posts only the AnalyticsEvent.
     */
    private val analyticsListener = { event: PandaEvent ->
        if (event is PandaEvent.Action && event.name == SHOW_PHONE_BACK_DISABLED) {
            viewModel.postEvent(SubscriptionEvent.PhoneBackDisabledEvent)
        }
        viewModel.postEvent(SubscriptionEvent.AnalyticsEvent(event))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enable(this)
        overrideTransition(this, R.anim.slide_in, R.anim.stay, TransitionType.OPEN)
        setContent {
            val context = LocalContext.current
            // remember keeps one AppComponent for the life of this composition, so recompositions
            // reuse it, but a recreated activity builds a new one.
            val appComponent = remember {
                AppComponent.create(context)
                    .networkModule(NetworkModule.create())
                    .appModule(AppModule.create())
                    .build()
            }
            // collectAsState triggers recomposition on each new state, and the same State object
            // goes to ContentRenderer, so it reads the latest value when it renders.
            val state = viewModel.state.collectAsState()
            Content(
                screenData = state.value.screenData(),
                dyslexicFontLoader = dyslexicFontLoader
            ) {
                ContentRenderer(this@SubscriptionActivity, appComponent, state).renderContent()
            }
        }
    }

    private class ContentRenderer(
        private val activity: SubscriptionActivity,
        private val component: AppComponent,
        private val state: State<SubscriptionState>
    ) {

        @Composable
        fun renderContent() {
            val actions = activity.viewModel.actions
            // ActionsEffect hands actions emitted by the view model to handleAction, which runs
            // outside composition.
            ActionsEffect(actions) {
                handleAction(activity, it)
            }

            // Makes the component and the billing wrapper available to the SubscriptionContent
            // subtree through composition locals.
            CompositionLocalProvider(
                LocalAppComponent provides component,
                LocalBillingWrapper provides activity.billingWrapper,
            ) {
                SubscriptionContent(state.value, activity.viewModel::postEvent)
            }
        }

        companion object {
            private fun handleAction(activity: SubscriptionActivity, action: SubscriptionAction) {
                when (action) {
                    is SubscriptionAction.ShowReviewAction -> {
                        // Nothing happens when the loader returns null; after the review flow is
                        // launched, the loader is reset.
                        activity.reviewInfoLoader.getReviewInfo()?.let {
                            val reviewManager = ReviewManagerFactory.create(activity)
                            reviewManager.launchReviewFlow(activity, it)
                            activity.reviewInfoLoader.reset()
                        }
                    }
                    is SubscriptionAction.CloseAction -> {
                        val intent = Intent().apply {
                            putExtra(EXTRA_SOURCE, action.source)
                        }
                        // The result is set before finish so that the caller receives RESULT_OK
                        // with the source extra; the close animation is applied after finish.
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                        overrideTransition(
                            activity,
                            R.anim.stay,
                            R.anim.slide_out,
                            TransitionType.CLOSE
                        )
                    }

                    is SubscriptionAction.OpenNextScreenAction -> {
                        // CLEAR_TASK together with NEW_TASK starts Main in a fresh task and
                        // removes this activity with the rest of the old task, so no explicit
                        // finish is needed.
                        activity.router.navigator()
                            .createIntent(activity, NavigationTargets.Main)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            .also {
                                activity.startActivity(it)
                                applyTransition(activity, R.anim.slide_in, R.anim.stay)
                            }
                    }
                }
            }
        }
    }

    /**
     * Listeners are added here and removed in onStop, so Panda callbacks reach the view model only
     * while the activity is started.
     */
    override fun onStart() {
        Panda.addAnalyticsListener(analyticsListener)
        Panda.addListener(pandaListener)
        super.onStart()
    }

    override fun onStop() {
        Panda.removeAnalyticsListener(analyticsListener)
        Panda.removeListener(pandaListener)
        super.onStop()
    }
}
