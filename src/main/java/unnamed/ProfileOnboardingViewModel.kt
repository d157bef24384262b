/*
 * Handles a source-language choice screen in onboarding. State starts from the router's source
 * with empty option lists and nothing selected, and events are routed through handleEvent. A
 * selection runs as a cancellable job: it sends analytics, finds the pack for the chosen option,
 * writes pack, level and language into the shared profile state, signals the feedback controller,
 * and navigates once that signal comes back. Back press and reset cancel that job. pendingJob is
 * the mutable state these paths share.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ScopeUtils.scopeOf

internal class ProfileOnboardingViewModel(
    private val args: ScreenRouter,
    private val navigator: AchievementsPresenter,
    private val profileState: ProfileState,
    val courseRepository: CourseRepository,
    private val achievements: Achievements2,
    private val config: OnboardingConfig,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val analyticsTracker: OnboardingAnalyticsTracker,
    private val funnelTracker: OnboardingFunnelTracker,
    private val onboardingEvents: FeedbackController,
    private val haptics: ActionHandler3,
    private val subscriptionState: SubscriptionRepository,
) : BaseViewModel<SourceLanguageState, SourceLanguageEvent>(
    SourceLanguageState(args.source, emptyList(), emptyList(), LanguageTags, false, null)
) {

    /**
     * The selection job in flight, if any. A new selection or a reset cancels it, and back press
     * reads it to decide whether to navigate.
     */
    private var pendingJob: Job? = null

    init {
        // Launched once at construction in this view model's scope.
        scopeOf(this).launch(block = LaunchedBlock(15, null, this))
    }

    override suspend fun handleEvent(event: SourceLanguageEvent) {
        when (event) {
            is ClearSelection -> resetSelection()
            is BackPressed -> {
                val job = pendingJob
                // Navigates back only when no selection is running. Otherwise back just cancels
                // the running selection through resetSelection, so it cannot race a forward
                // navigation.
                if (job == null || !job.isActive) {
                    navigator.back()
                }
                onboardingEvents.dispatch(StopFeedback)
                resetSelection()
            }
            is OptionSelected -> {
                // Cancelling first means two quick taps cannot both reach the navigation step.
                pendingJob?.cancel()
                pendingJob = scopeOf(this).launch { handleOptionSelected(event) }
            }
            is TextEvent -> analyticsTracker.report(event.key, event.value)
        }
    }

    fun resetSelection() {
        pendingJob?.cancel()
        stateFlow.update { it.copy(selected = null) }
    }

    suspend fun handleOptionSelected(event: OptionSelected) {
        haptics.track(ActionType.CLICK)
        val item = event.item
        val language = item.language
        // True only when the pick equals the recommended language and that recommendation isn't
        // LanguageTags. If both are LanguageTags, the result is false.
        val isRecommended = language == stateFlow.value.recommended && stateFlow.value.recommended != LanguageTags
        // A null language is reported as the answer "unknown".
        val answer = language?.id ?: "unknown"
        val params = MapBuilder.withEntry(
            "category",
            "funnels",
            mapOf("flow" to "app-onboarding", "answer" to answer, "is_recommended" to isRecommended.toString())
        )
        for (sink in analyticsTracker.trackers.listeners as List<EventSink3>) {
            // Each sink has its own try, so a throwing sink is logged and the remaining sinks
            // still receive the event.
            try {
                sink.logEvent("funnels_answered_source_lang", params)
            } catch (e: Exception) {
                sink.name
                Timber.w(e)
            }
        }
        val pack = stateFlow.value.options.firstOrNull { it.item == item }?.pack
        // With no option matching this item there is no pack, so the code reports MissingPackEvent
        // and returns before selecting or navigating.
        if (pack == null) {
            funnelTracker.send(MissingPackEvent)
            return
        }
        stateFlow.update { it.copy(selected = event.item) }
        profileState.state.update {
            it.copy(packId = pack.id, level = DefaultLevel, language = item.language)
        }
        onboardingEvents.dispatch(LanguageChosenEvent(item.code, item.title))
        // Waits for the first matching onboarding event before navigating on.
        onboardingEvents.events.filterIsInstance<LanguageChosenEvent>().first()
        val selectedLanguage = event.item.language
        // openLanguageScreen takes priority. Otherwise, a TypeTab router language with a
        // LanguageTags pick goes to DefaultScreen. Every other case opens the course screen with
        // the source, router language and picked language.
        if (event.openLanguageScreen) {
            navigator.navigate(SelectedLanguageScreen(SelectedLanguageArgs(selectedLanguage)))
        } else if (args.language is TypeTab && selectedLanguage is LanguageTags) {
            navigator.navigate(DefaultScreen)
        } else {
            navigator.navigate(LanguageCourseScreen(LanguageCourseArgs(args.source, args.language, selectedLanguage)))
        }
    }
}
