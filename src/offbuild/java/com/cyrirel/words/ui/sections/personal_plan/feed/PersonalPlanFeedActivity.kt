/*
 * Hosts a Compose screen that renders a personal-plan feed from the view model's state and reacts
 * to its one-shot effects. Lifecycle start and stop, list item clicks and the closing of the
 * subscription screen go back to the view model as events. Effects then open the plan flow, open
 * the subscription screen when online (else a connectivity popup), or show an interstitial ad. The
 * connectivity checker runs from onCreate to onDestroy, and each reconnect changes a state value
 * that composables read through LocalConnectivityState.
 */
package com.cyrirel.words.ui.sections.personal_plan.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import ads.AdController
import ads.AdRequest
import adtypes.AdPlacement
import coil.Coil
import coil.compose.LocalImageLoader
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionSource
import com.cyrirel.words.ui.sections.personal_plan.flow.PersonalPlanFlowActivity
import com.cyrirel.words.utils.view.ConnectivityPopup
import com.cyrirel.words.utils.view.LocalConnectivityState
import com.cyrirel.words.utils.view.WindowEdgeToEdge
import connectivity.ConnectivityChecker
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.math.min
import kotlin.random.Random
import systemui.rememberSystemBarsController
import theme.AppTheme
import theme.LocalWindowInsets
import theme.rememberInsetsPaddingValues
import com.gallelio.R as FolioR

class PersonalPlanFeedActivity : BaseFeedActivity() {

    private val viewModel: PersonalPlanFeedViewModel by viewModels()

    companion object {

        // Builds an explicit intent with no extras, so the feed needs no arguments to start.
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, PersonalPlanFeedActivity::class.java)
        }
    }

    @Inject
    lateinit var adController: AdController

    /**
     * Assigned in onCreate because the Activity Result API requires registration before the
     * activity reaches STARTED; it stays null until then.
     */
    private var subscriptionLauncher: ActivityResultLauncher<Intent>? = null
    private val connectivityChecker: ConnectivityChecker by lazy { ConnectivityChecker(this) }
    /**
     * The popup is created only on first use, which is the first offline subscription attempt, and
     * it attaches itself as a lifecycle observer at that moment.
     */
    private val connectivityPopup: ConnectivityPopup by lazy {
        ConnectivityPopup(this, window.decorView.rootView, false).also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Finishes directly and overrides the transition so the screen slides out to the right while
     * the screen beneath stays still.
     */
    override fun onBackPressed() {
        super.finish()
        overridePendingTransition(R.anim.stay, FolioR.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.enable(window)

        // Must run before observeConnectivity and isConnected are used below; it is paired with
        // stop in onDestroy.
        connectivityChecker.start()

        // The result is ignored, so every return from the subscription screen, whatever its result
        // code, sends SubscriptionClosed.
        subscriptionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            viewModel.onEvent(PersonalPlanFeedEvent.SubscriptionClosed)
        }

        // The number itself carries no meaning; readers only react to it changing. It starts at 0
        // before any reconnect.
        val connectivityState = mutableStateOf(0)

        // Takes a new random value each time the connection comes back
        connectivityChecker.observeConnectivity()
            .distinctUntilChanged()
            .filter { it }
            .subscribe {
                connectivityState.value = Random.nextInt()
            }
            .addTo(disposables)

        setContent {
            AppTheme {
                // Keyed on Unit, so it collects for the whole life of the composition, handles
                // effects one at a time in order, and is cancelled when the composition leaves.
                LaunchedEffect(Unit) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is PersonalPlanFeedEffect.OpenPlanFlow -> {
                                startActivity(
                                    PersonalPlanFlowActivity.createIntent(this@PersonalPlanFeedActivity, effect.plan)
                                )
                                overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
                            }
                            is PersonalPlanFeedEffect.OpenSubscription -> {
                                // Connectivity is checked when the effect arrives; if offline, the
                                // popup is shown and the request is not retried later.
                                if (connectivityChecker.isConnected()) {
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
                            is PersonalPlanFeedEffect.None -> Unit
                            is PersonalPlanFeedEffect.ShowAd -> {
                                adController.showAd(AdRequest(AdPlacement.Interstitial.PERSONAL_PLAN, effect.source))
                            }
                        }
                    }
                }

                val systemBarsController = rememberSystemBarsController()
                // Runs after every successful composition, so the transparent bar colour is
                // reapplied whenever this scope recomposes.
                SideEffect {
                    systemBarsController.setSystemBarsColor(Color.Transparent, true, false)
                }

                // Derives a crossfading loader from the app-wide Coil loader; it is rebuilt on
                // each recomposition of this lambda and provided to all image composables below.
                val imageLoader = Coil.imageLoader(LocalContext.current)
                    .newBuilder()
                    .crossfade(true)
                    .build()

                CompositionLocalProvider(
                    LocalImageLoader provides imageLoader,
                    LocalConnectivityState provides connectivityState
                ) {
                    val state by viewModel.state.collectAsState()
                    // Copied into a local val so the smart cast to Content holds inside the
                    // branch.
                    when (val currentState = state) {
                        is PersonalPlanFeedState.Content -> {
                            // rememberSaveable keeps the scroll position across configuration
                            // changes; the view model's scrollPosition only seeds the first
                            // creation.
                            val listState = rememberSaveable(saver = LazyListState.Saver) {
                                LazyListState(currentState.scrollPosition)
                            }
                            // Grows with the first item's scroll offset, stays at 1 once it is scrolled past
                            val toolbarAlpha = derivedStateOf {
                                if (listState.firstVisibleItemIndex == 0) {
                                    min(listState.firstVisibleItemScrollOffset / 100f, 1f)
                                } else {
                                    1f
                                }
                            }
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .composed {
                                        // composed lets the modifier read LocalWindowInsets during
                                        // composition; the top padding equals the status bar
                                        // height, because edge-to-edge drawing places content
                                        // under the transparent bar.
                                        padding(
                                            rememberInsetsPaddingValues(
                                                LocalWindowInsets.current.statusBars,
                                                applyTop = true
                                            )
                                        )
                                    }
                            ) {
                                PersonalPlanFeedToolbar(this@PersonalPlanFeedActivity::onBackPressed)
                                Box {
                                    // The shadow comes after the list inside the Box, so it is
                                    // drawn on top of the list's upper edge.
                                    PersonalPlanFeedList(currentState, listState) {
                                        viewModel.onEvent(PersonalPlanFeedEvent.ItemClicked(it))
                                    }
                                    ToolbarShadow(toolbarAlpha)
                                }
                            }
                        }
                        is PersonalPlanFeedState.Loading -> Unit
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the checker started in onCreate; the Rx subscription on disposables is not
        // disposed here.
        connectivityChecker.stop()
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from the plan flow and the subscription screen.
        viewModel.onEvent(PersonalPlanFeedEvent.Started)
    }

    override fun onStop() {
        super.onStop()
        // Paired with Started so the view model knows when the screen is no longer visible.
        viewModel.onEvent(PersonalPlanFeedEvent.Stopped)
    }
}
