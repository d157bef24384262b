/*
 * View model for a personalized funnel results screen. Its constructor launches a coroutine in the
 * view model scope, and handleEvent reacts to two event kinds. A results click sends one analytics
 * event to every tracker and then asks the navigator to dismiss. A toggle flips the expanded flag
 * of the state. Any other event is reported and yields null instead of Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AnalyticsFunnelViewModel extends BaseViewModel {

    public final EventSource eventSource;

    public final OnboardingAnalyticsTracker analytics;

    public final AchievementsPresenter navigator;

    public final Repository repository;

    public final ActivityDurations preferences;

    public final SessionTracker sessionTracker;

    @Override
    public final Object handleEvent(Continuation continuation, Object viewEvent) {
        FunnelEvent event = (FunnelEvent) viewEvent;
        if (event instanceof ResultsClicked) {
            Integer dailyGoal = ((ScreenState) stateHolder.state.getValue()).dailyGoal;
            AnalyticsDispatcher dispatcher = analytics.dispatcher;
            String dailyGoalText;
            // A missing goal is sent as the text unknown, so the daily_goal parameter is always
            // present; a goal of 5 is sent as the text 5.
            if (dailyGoal == null || (dailyGoalText = String.valueOf(dailyGoal.intValue())) == null) {
                dailyGoalText = "unknown";
            }
            Map params = StringFormatter.mapOf("category", "funnels", Pairs.of("daily_goal", dailyGoalText));
            for (AnalyticsTracker tracker : (List<AnalyticsTracker>) dispatcher.trackers) {
                try {
                    tracker.track("funnels_personalized_results_screen_clicked", params);
                } catch (Exception e) {
                    // a failing tracker is logged and the remaining trackers still get the event
                    tracker.getName();
                    Logger.log(new Object[0]);
                }
            }
            // Dismissal comes after the tracking loop, so every tracker has been called before the
            // screen is asked to close.
            this.navigator.present(Dismiss.INSTANCE);
        } else {
            if (!(event instanceof ToggleEvent)) {
                ErrorReporter2.reportError();
                return null;
            }
            Object oldValue;
            ScreenState state;
            // Retries read, copy and compareAndSet until no concurrent update intervened, so a
            // toggle racing another state change is not lost. The copy inverts expanded.
            do {
                oldValue = this.stateFlow.getValue();
                state = (ScreenState) oldValue;
            } while (!this.stateFlow.compareAndSet(oldValue, ScreenState.copy(state, null, null, null, !state.expanded, 7)));
        }

        return Unit.INSTANCE;
    }

    public AnalyticsFunnelViewModel(EventSource eventSource, OnboardingAnalyticsTracker analytics, AchievementsPresenter navigator, Repository repository, ActivityDurations preferences, SessionTracker sessionTracker) {
        // The initial state has two empty lists, no daily goal and expanded false.
        super(new ScreenState(CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, false));
        this.eventSource = eventSource;
        this.analytics = analytics;
        this.navigator = navigator;
        this.repository = repository;
        this.preferences = preferences;
        this.sessionTracker = sessionTracker;
        CoroutineBuilders.launch(ScopeUtils.viewModelScope(this), null, null, new IndexedSuspendLambda(17, null, this), 3);
    }

}
