/*
 * Routes values from many flows into one home view model. One collector is created per source, and
 * its integer kind picks which branch of emit reads each value and casts it to the type that
 * source carries. Most branches read the current state from the view model's state flow and write
 * back a copy with one field changed. Others forward events to the view model's event flow, open
 * or close sheets through its effects, or start work on the view model scope. Kinds 3 and 4 and
 * RouterChanged write through a compare-and-set loop that covers both Loading and HomeState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each instance serves one source, and kind must match the type that source emits, because a value
 * of another type makes the cast in its branch fail.
 */
class EffectCollector(
    private val viewModel: HomeViewModel3,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Dispatches on kind. Any kind not listed from 0 to 15, including negative ones, falls to the
     * else branch, which treats the value as a DisplayOption.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The pair holds a router and a route.
                val pair = value as Pair<Router?, Route?>
                val (router, route) = pair
                // Screens outside the in-app router are reported under a fixed name
                val extras = if (router == null) null else if (router is Wrapper) route?.screenName() else "non_inapp_screen"
                // A null router gives null, and so does a Wrapper whose route or screen name is
                // null. In both cases the tracked screen stays unchanged.
                if (extras != null) {
                    viewModel.modifierHolder.screenTracker.setScreen(extras)
                }
            }

            // Kind 1 loads courses for the tag's name through resolveTag.
            1 -> resolveTag((value as CourseTag).name)

            2 -> {
                // Kind 2 is only a trigger: the value carries nothing, but the cast still requires
                // Unit.
                value as Unit
                loadInitial()
            }

            3 -> {
                // Kind 3 repeats the settings load of loadInitial without saving the idfv. It then
                // derives arabicMode, which is true when "ar" is either the target or the source
                // language. For example, target "ar" with source "en" gives true.
                val playIdfv = viewModel.subscriptionRepository.fetchIdfv()
                val settings = viewModel.assessmentRepository.fetch()
                viewModel.applySettings(settings, playIdfv)
                val course = settings.course
                val arabic = course.targetLanguage == "ar" || course.sourceLanguage == "ar"
                val _flow = viewModel.stateFlow
                // Retries until no other writer has changed the state between the read and the
                // write, so concurrent updates to other fields are kept. Both state types are
                // updated, so the flag is set even while loading.
                while (true) {
                    val prev = _flow.value
                    val next = when (prev) {
                        is Loading -> prev.copy(arabicMode = arabic)
                        is HomeState -> prev.copy(arabicMode = arabic)
                    }
                    if (_flow.compareAndSet(prev, next)) break
                }
            }

            4 -> {
                // Kind 4 sets connectivityPopupState with the same retry loop as kind 3.
                val flag = value as Boolean
                val _flow = viewModel.stateFlow
                while (true) {
                    val prev = _flow.value
                    val next = when (prev) {
                        is Loading -> prev.copy(connectivityPopupState = flag)
                        is HomeState -> prev.copy(connectivityPopupState = flag)
                    }
                    if (_flow.compareAndSet(prev, next)) break
                }
            }

            5 -> {
                val tel = value as FetchedItem
                // Kind 5 stores the fetched feed item. When currentState returns null, the item is
                // dropped.
                val current = viewModel.currentState()
                if (current != null) {
                    val newState = current.copy(feedItem = tel)
                    viewModel.stateFlow.value = newState
                }
            }

            // Kind 6 acts only for reminder tabs, through processAction.
            6 -> processAction(value as BottomNavTab)

            7 -> {
                // Kind 7 opens the status sheet with the view model's pending value when the value
                // is true, and closes it when false.
                val enabled = value as Boolean
                if (enabled) {
                    viewModel.effects.open(StatusSheet, viewModel.pending)
                } else {
                    viewModel.effects.close(StatusSheet)
                }
            }

            8 -> viewModel.dispatchRoute(value as BookKey)

            // Kinds 9 and 10 wrap the value in an event and emit it. The emit may suspend this
            // collector until the event flow accepts it.
            9 -> viewModel.eventFlow.emit(ScreenEvent(value as SessionEvent3))

            10 -> {
                val payload = value as EventPayload
                viewModel.eventFlow.emit(PayloadEvent(payload.format, payload.options))
            }

            11 -> handleIntent(value as ScreenAction)

            // For Started and Pending, the work runs in new coroutines on the view model scope, so
            // this collector keeps receiving values. Sent is handled inline.
            12 -> when (val event = value as AchievementEvent) {
                is Started -> viewModel.viewModelScope.launch { viewModel.fetchFeedItems(event) }
                is Pending -> {
                    val subscription = event.subscription
                    viewModel.viewModelScope.launch { viewModel.handleSubscription(subscription) }
                }
                is Sent -> viewModel.handleOpenPalm(event.payload)
            }

            13 -> applyResult(value as ScreenResult)

            // Kinds 14 and 15 share toggleFlag, which checks kind again to pick which tab type to
            // change.
            14 -> toggleFlag(value as Boolean)

            15 -> toggleFlag(value as Boolean)

            else -> {
                val option = value as DisplayOption
                val current = viewModel.currentState()
                if (current != null) {
                    val newState = current.copy(displayOption = option)
                    viewModel.stateFlow.value = newState
                }
            }
        }
    }

    /**
     * Sets the result on each RouteTab in the item list and keeps all other tabs as they are. It
     * waits through awaitState and does nothing if that yields null.
     */
    private suspend fun applyResult(result: ScreenResult) {
        val current = viewModel.awaitState() ?: return
        val items = current.items.map { tab -> if (tab is RouteTab) tab.copy(result = result) else tab }
        viewModel.stateFlow.value = current.copy(items = items)
    }

    /**
     * Saves the fetched idfv before applying settings, and passes the same idfv to applySettings.
     */
    private suspend fun loadInitial() {
        val subscriptionRepository = viewModel.subscriptionRepository
        val playIdfv = subscriptionRepository.fetchIdfv()
        subscriptionRepository.save(playIdfv)
        val settings = viewModel.assessmentRepository.fetch()
        viewModel.applySettings(settings, playIdfv)
    }

    /**
     * Nothing happens for tabs that are not ReminderTab. Otherwise the reminder settings are
     * synced on the IO dispatcher first, and only then is isEnabled read for each ReminderTab.
     */
    private suspend fun processAction(action: BottomNavTab) {
        if (action !is ReminderTab) return
        val reminderSettings = viewModel.reminderSettings
        withContext(Dispatchers.IO) { reminderSettings.sync() }
        val current = viewModel.currentState() ?: return
        val items = current.items.map { tab ->
            if (tab is ReminderTab) {
                // A failed lookup counts as disabled
                val enabled = viewModel.reminderSettings.isEnabled().getOrDefault(false)
                tab.copy(enabled = enabled)
            } else {
                tab
            }
        }
        // For a state flow, emit sets the value just as assignment does.
        viewModel.stateFlow.emit(current.copy(items = items))
    }

    /**
     * Handles one screen action. Many branches copy the current state with one field changed and
     * return early when there is no state. Others only log analytics or emit events.
     */
    private suspend fun handleIntent(intent: ScreenAction) {
        val userSession = viewModel.userSession
        val eventFlow = viewModel.eventFlow
        val effects = viewModel.effects
        val analytics = viewModel.analytics
        val _flow = viewModel.stateFlow

        when (intent) {
            is DismissSheetsIntent -> effects.closeAll(
                buildList {
                    add(WelcomeSheet)
                    add(RatingSheet)
                    add(GoalSheet)
                    add(StreakSheet)
                    add(RewardSheet)
                    add(NewsSheet)
                }
            )

            is OpenCourseIntent -> viewModel.processCourse(intent.tab, false)

            is HidePopupIntent -> {
                val state = viewModel.currentState() ?: return
                _flow.value = state.copy(popup = NoPopup)
            }

            is ShowPopupIntent -> {
                val state = viewModel.currentState() ?: return
                _flow.value = state.copy(popup = intent.popup)
            }

            is NoticeClicked -> {
                val notice = intent.notice
                val noticeHandlers = viewModel.noticeHandlers
                val key = notice.key
                // The callback registered for the notice's key runs first, if there is one, and
                // then the action is handled. A deep link is dispatched only when parsing gives a
                // route. An open action goes to the plan sheet or the target screen. Other actions
                // and targets do nothing.
                if (key != null) {
                    noticeHandlers.callbacks[key]?.invoke(notice)
                }
                when (val action = notice.action) {
                    is DeepLinkAction -> {
                        val route = viewModel.routeParser.parse(action.url)
                        if (route != null) {
                            viewModel.dispatchRoute(route)
                        }
                    }
                    OpenAction -> {
                        when (val target = notice.target) {
                            PlanTarget -> {
                                val screen = Screen.MyPlan
                                effects.push(PlanSheet())
                            }
                            is ScreenTarget -> viewModel.openTarget(target)
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }

            is ToggleIntent -> {
                val current = viewModel.currentState()
                // The gift click is counted for the plan screen when the destination is a
                // PlanDestination. It is counted for the feed otherwise, including when there is
                // no state.
                val screen = if (current?.destination is PlanDestination) Screen.MyPlan else Screen.Feed
                val tracker = viewModel.giftAnalytics.tracker
                val place = placeName(screen)
                val params = withEntry(
                    "category",
                    "general",
                    mapOf("type" to "gift-popup", "text" to "Gift for you", "place" to place),
                )
                // Every listener gets the event. An exception from one listener is logged as a
                // warning, and the remaining listeners still receive the event. The update
                // branches below follow the same pattern.
                for (listener in tracker.listeners) {
                    try {
                        listener.logEvent("gen_clicked_snackbar", params)
                    } catch (e: Exception) {
                        listener.name
                        Logging.logger.warn()
                    }
                }
                val state = viewModel.currentState()
                if (state != null) {
                    // Sets connectivityPopup, then claims the gift in a new coroutine so that this
                    // handler does not wait for the claim.
                    _flow.value = state.copy(connectivityPopup = true)
                }
                viewModel.viewModelScope.launch { viewModel.claimGift() }
            }

            is CloseKindIntent -> {
                val state = viewModel.currentState() ?: return
                _flow.value = state.copy(kindPassed = false)
            }

            is OpenSettingsIntent -> viewModel.openSettings(intent)

            is ShowOverlayIntent -> {
                val state = viewModel.currentState() ?: return
                _flow.value = state.copy(overlayVisible = true)
            }

            is HideOverlayIntent -> {
                val state = viewModel.currentState() ?: return
                _flow.value = state.copy(overlayVisible = false)
            }

            is UpdateRequested -> {
                // Maps the numeric update type to a readable name for the event. For example, 1
                // gives "Immediate" and 7 gives "Unknown: 7".
                val typeName = when (intent.type) {
                    0 -> "Flexible"
                    1 -> "Immediate"
                    else -> "Unknown: ${intent.type}"
                }

                val payload = withEntry("category", "Tech", mapOf("type" to typeName))
                for (listener in analytics.tracker.listeners) {
                    try {
                        listener.logEvent("inapp_update_requested", payload)
                    } catch (e: Exception) {
                        listener.name
                        Logging.logger.warn()
                    }
                }
            }

            is UpdateSnackbarShownIntent -> {
                val payload = withEntry("category", "Tech", emptyMap())
                for (listener in analytics.tracker.listeners) {
                    try {
                        listener.logEvent("inapp_update_snackbar_shown", payload)
                    } catch (e: Exception) {
                        listener.name
                        Logging.logger.warn()
                    }
                }
                // The snackbar event is emitted only after every listener has been tried.
                eventFlow.emit(UpdateSnackbarShown)
            }

            is UpdateFailed -> {
                // Maps the failure code the same way: 0 gives "RESULT_CANCELED", and any code
                // other than 0 or 1 is reported as "Unknown" with its number.
                val codeName = when (intent.code) {
                    0 -> "RESULT_CANCELED"
                    1 -> "RESULT_IN_APP_UPDATE_FAILED"
                    else -> "Unknown: ${intent.code}"
                }
                val payload = withEntry("category", "Tech", mapOf("code" to codeName))
                for (listener in analytics.tracker.listeners) {
                    try {
                        listener.logEvent("inapp_update_failed", payload)
                    } catch (e: Exception) {
                        listener.name
                        Logging.logger.warn()
                    }
                }
            }

            is UpdateRestartClicked -> {
                val payload = withEntry("category", "Tech", emptyMap())
                for (listener in analytics.tracker.listeners) {
                    try {
                        listener.logEvent("inapp_update_snackbar_reset_clicked", payload)
                    } catch (e: Exception) {
                        listener.name
                        Logging.logger.warn()
                    }
                }
                // The restart event follows the logging, as in the snackbar branch.
                eventFlow.emit(RestartForUpdate)
            }

            is DisplayOptionChanged -> {
                val option = intent.option
                viewModel.viewModelScope.launch { viewModel.saveDisplayOption(option) }
            }

            CloseStatusSheet -> effects.close(StatusSheet)

            is RouterChanged -> {
                while (true) {
                    val prev = _flow.value
                    // A target that is not a Router sets the router to null.
                    val router = intent.target as? Router
                    val next = when (prev) {
                        is Loading -> prev.copy(router = router)
                        is HomeState -> prev.copy(router = router)
                    }
                    if (_flow.compareAndSet(prev, next)) break
                }
            }

            // These intents are accepted with no effect here.
            FeedShown, FeedHidden, TabReselected, PullToRefresh, BackPressed, ScreenResumed,
            is ItemShown, is ItemClicked, is ItemScrolled -> Unit

            is ScreenSnapshot -> {
                // Selects the course and refreshes the session before asking for the default tab,
                // so the tab is chosen after the course change. The home widget is updated last.
                userSession.selectCourse(intent.course)
                userSession.refresh()
                val tab = viewModel.defaultTab()
                viewModel.processCourse(tab, false)
                viewModel.widgets.manager.update(HomeWidget)
            }
        }
    }

    /**
     * Kind 14 writes FlagTab with the inverted value, so true stores FlagTab(false). Kind 15
     * stores SwitchTab with the value unchanged. Both wait through awaitState and skip when it
     * yields null.
     */
    private suspend fun toggleFlag(enabled: Boolean) {
        when (kind) {
            14 -> {
                val current = viewModel.awaitState() ?: return
                val items = current.items.map { tab -> if (tab is FlagTab) FlagTab(!enabled) else tab }
                viewModel.stateFlow.value = current.copy(items = items)
            }
            else -> {
                val current = viewModel.awaitState() ?: return
                val items = current.items.map { tab -> if (tab is SwitchTab) SwitchTab(enabled) else tab }
                viewModel.stateFlow.value = current.copy(items = items)
            }
        }
    }

    /**
     * A failed fetch or a missing state leaves the state unchanged.
     */
    private suspend fun resolveTag(name: String) {
        val courses = viewModel.courseRepository.fetch(name).getOrNull() ?: return
        val state = viewModel.currentState() ?: return
        viewModel.stateFlow.value = state.copy(course = courses)
    }
}
