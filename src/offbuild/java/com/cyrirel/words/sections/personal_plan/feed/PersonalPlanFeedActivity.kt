/*
 * Shows a personal plan feed as Compose content built from the view model's Content state, and
 * sends list item clicks back to the view model as ItemClick actions. The view model's action
 * stream drives navigation: it can show an interstitial ad, open the subscription screen (or a
 * connectivity popup when offline), or open the plan flow activity. The view model is told Bind in
 * onStart and Unbind in onStop. The network monitor is bound in onCreate and unbound in onDestroy,
 * and its reconnect events reach the composables through LocalConnectivityState.
 */
package com.cyrirel.words.sections.personal_plan.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ads.AdController
import ads.AdPlacement
import adsource.AdScreen
import com.cyrirel.tenwords.R
import com.cyrirel.words.core_presentation.features.subs.SubscriptionSource
import com.cyrirel.words.core_presentation.utils.view.xml.ConnectivityPopup
import com.cyrirel.words.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.sections.personal_plan.flow.PersonalPlanFlowActivity
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import components.SubscriptionTriggerProgress
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.random.Random
import locals.LocalConnectivityState
import network.NetworkMonitor
import utils.setupEdgeToEdge

/**
 * Activity hosting the feed; it shows nothing until the view model emits a Content state.
 */
class PersonalPlanFeedActivity : BaseFeedActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes while this activity instance does not.
     */
    private val viewModel by viewModels<PersonalPlanFeedViewModel>()

    /**
     * Used only inside the action collector to show interstitials tagged with the PersonalPlan
     * screen and the action's feature.
     */
    @Inject
    lateinit var adController: AdController

    companion object {

        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, PersonalPlanFeedActivity::class.java)
        }
    }

    /**
     * Created on first access, which is the bind call in onCreate.
     */
    private val networkMonitor by lazy {
        NetworkMonitor(this)
    }

    /**
     * Stays null until onCreate registers it, because result launchers must be registered before
     * the activity starts.
     */
    private var subscriptionLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The popup is built and added as a lifecycle observer only the first time an offline
     * subscription click needs it.
     */
    private val connectivityPopup by lazy {
        ConnectivityPopup(this, window.decorView.rootView, false).also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Finishes directly instead of running the default back handling, then slides this screen out
     * to the right. The toolbar's back button goes through this same method.
     */
    override fun onBackPressed() {
        super.finish()
        overridePendingTransition(R.anim.stay, com.gallelio.R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(window)
        // Paired with unbind in onDestroy.
        networkMonitor.bind()
        // The result code is ignored: any return from the subscription screen posts Refresh so the
        // feed reloads.
        subscriptionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                viewModel.post(PersonalPlanFeedAction.Refresh)
            }
        // Changes to a new random value each time the connection comes back
        val connectivityState = mutableStateOf(0)
        // Only transitions to connected pass through. For example, the sequence false, false,
        // true, true yields a single update, and an initial true also counts. The subscription is
        // disposed with compositeDisposable.
        networkMonitor.state
            .distinctUntilChanged()
            .filter { it }
            .subscribe {
                connectivityState.value = Random.nextInt()
            }
            .addTo(compositeDisposable)
        setContent {
            ProvideWindowInsets {
                // Collects for as long as this content stays composed. Action types other than the
                // three handled here are ignored.
                LaunchedEffect(Unit) {
                    viewModel.actions().collect { action ->
                        when (action) {
                            is CourseItem.ShowAd -> {
                                adController.showInterstitial(
                                    AdPlacement(AdScreen.PersonalPlan, action.feature)
                                )
                            }

                            is CourseItem.OpenSubscription -> {
                                // Connectivity is checked at click time, so an offline click shows
                                // the popup instead of launching.
                                if (networkMonitor.isConnected) {
                                    subscriptionLauncher?.launch(
                                        SubscriptionActivity.createIntent(
                                            this@PersonalPlanFeedActivity,
                                            SubscriptionSource.PersonalPlan
                                        )
                                    )
                                } else {
                                    connectivityPopup.show()
                                }
                            }

                            is CourseItem.OpenPersonalPlanFlow -> {
                                startActivity(
                                    PersonalPlanFlowActivity.createIntent(
                                        this@PersonalPlanFeedActivity,
                                        action.settings
                                    )
                                )
                                // The plan flow enters from the bottom while this screen stays in
                                // place.
                                overridePendingTransition(
                                    R.anim.enter_from_bottom,
                                    R.anim.stay
                                )
                            }

                            else -> Unit
                        }
                    }
                }

                val systemUiController = rememberSystemUiController()
                // Runs after every successful composition, so the transparent bars with dark icons
                // are applied again if anything resets them.
                SideEffect {
                    systemUiController.setSystemBarsColor(
                        Color.Transparent,
                        darkIcons = true,
                        isNavigationBarContrastEnforced = false
                    )
                }

                CompositionLocalProvider(LocalConnectivityState provides connectivityState) {
                    val screenState by viewModel.states().collectAsState()
                    val state = screenState
                    if (state is PersonalPlanFeedState.Content) {
                        // The initialPosition is used only when no saved state exists; after
                        // recreation, the restored scroll position takes over.
                        val listState =
                            rememberSaveable(saver = LazyListState.Saver) {
                                LazyListState(firstVisibleItemIndex = state.initialPosition)
                            }
                        val progress = remember {
                            // The value is 0 to 1 as the first item scrolls. For example, an
                            // offset of 40 px gives 0.4, 250 px is capped at 1, and any later
                            // first visible item gives 1. derivedStateOf makes readers recompose
                            // only when this value changes.
                            derivedStateOf {
                                if (listState.firstVisibleItemIndex == 0) {
                                    minOf(listState.firstVisibleItemScrollOffset / 100f, 1f)
                                } else 1f
                            }
                        }

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .statusBarsPadding(),
                        ) {
                            PersonalPlanFeedToolbar(this@PersonalPlanFeedActivity::onBackPressed)
                            Box {
                                PersonalPlanFeedScreen(
                                    state = state,
                                    listState = listState,
                                    onAction = {
                                        viewModel.post(PersonalPlanFeedAction.ItemClick(it))
                                    }
                                )
                                // Drawn inside the Box, so it overlays the feed list.
                                SubscriptionTriggerProgress(progress)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkMonitor.unbind()
    }

    override fun onStart() {
        super.onStart()
        // Paired with Unbind in onStop, so the view model stays bound only while the activity is
        // visible.
        viewModel.post(PersonalPlanFeedAction.Bind)
    }

    override fun onStop() {
        super.onStop()
        viewModel.post(PersonalPlanFeedAction.Unbind)
    }
}
