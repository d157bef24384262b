/*
 * Drives a lesson screen as a sequence of items shown one at a time. On creation it builds the
 * item list from the lesson type and fetched content, waits, stores it as Loaded at index 0 and
 * shows the first item. User events that match the current index are routed by item kind. Several
 * handlers end in advance, which moves the index forward or, past the last item, sends a
 * CompletionEffect that may carry a paywall route. State changes go through setState with copies
 * of the current value, and haptic and ambient effects run in separate coroutines on
 * viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LessonViewModel3(
    private val lesson: LessonData,
    private val plan: LessonPlan,
    private val view: AchievementsPresenter,
    private val repository: PaywallFetcher,
    private val progress: ResultHandler,
    private val actions: ActionHandler3,
    private val navigator: StreakWidgetPinner,
    private val analytics: TimedSetChecker,
    private val rewards: AssessmentRepository,
    private val haptics: HapticFeedback,
    private val sink: LessonSink,
    private val feedback: Feedback,
) : BaseViewModel<UiStateHolder, LessonEvent>(UiStateHolder(UiState.Empty))
{
    /**
     * Loading runs asynchronously after construction. Until start publishes Loaded, the state
     * stays UiState.Empty and indexed events are ignored.
     */
    init {
        viewModelScope.launch
        {
            start()
        }
    }

    override suspend fun handleEvent(event: LessonEvent)
    {
        // Dismiss is checked before the Loaded check, so it works even while the lesson is still
        // loading.
        if (event == LessonEvent.Dismiss)
        {
            view.dismiss()
            return
        }

        // Any event that is neither Dismiss nor indexed throws rather than being dropped.
        if (event !is IndexedEvent)
            throw NoWhenBranchMatchedException()

        val loaded = state.value.state as? Loaded
            ?: return

        // Only events for the item currently shown are handled
        if (event.index != loaded.index)
            return

        // An event whose subtype does not fit the shown item returns without effect. For example,
        // a CountdownEvent arriving while an Achievement is shown does nothing.
        when (val item = loaded.items.getOrNull(loaded.index))
        {
            null -> return

            is Achievement ->
                handleAction((event as? IndexedEventWithId ?: return).id, item)

            is Countdown ->
                handleResourceEvent((event as? CountdownEvent ?: return).id)

            is LessonCompletedState ->
                when (event)
                {
                    is ItemTapped -> advance()
                    else -> return
                }

            is StreakItem ->
                handleStreakEvent((event as? NavigationEvent ?: return).id, item)
        }
    }

    /**
     * With three items at index 2, newIndex 3 has no item, so checkCompletion runs and the index
     * stays at 2. Otherwise the index moves up by one and the new item is shown.
     */
    suspend fun advance()
    {
        val loaded = state.value.state as? Loaded
            ?: return

        val newIndex = loaded.index + 1

        val nextItem = loaded.items.getOrNull(newIndex)
        if (nextItem == null)
        {
            checkCompletion()
            return
        }

        setState(
            state.value.copy(
                state = loaded.copy(index = newIndex)
            )
        )

        showItem(nextItem)
    }

    /**
     * Each effect runs in its own coroutine, so the caller does not wait for either of them.
     */
    fun launchEffects()
    {
        viewModelScope.launch {
            hapticFeedback()
        }
        viewModelScope.launch {
            screenAmbientEffect()
        }
    }

    suspend fun start()
    {
        // Only Completed yields a step. Empty and Pending give an empty list, which skips Loaded
        // entirely and goes straight to checkCompletion.
        val kinds: List<LessonStep> = when (lesson.type)
        {
            LessonType.Empty -> listOf()
            LessonType.Completed -> listOf(LessonStep.LessonCompleted)
            LessonType.Pending -> listOf()
        }

        // start suspends until lessonsFor and any coroutines it starts in this scope have
        // finished.
        val content = coroutineScope {
            lessonsFor(kinds, plan, lesson)
        }

        // Items keep the order of the steps. Missing completion, countdown or streak content adds
        // nothing, while each exercise adds one Achievement with both flags false.
        val items: List<LessonResult2> = kinds
            .flatMap { kind ->
                when (kind)
                {
                    LessonStep.LessonCompleted ->
                        listOfNotNull(content.completion?.let { LessonCompletedState(it) })

                    LessonStep.Achievements ->
                        content.exercises.map {
                            Achievement(AchievementState(it, false, false))
                        }

                    LessonStep.Countdown ->
                        listOfNotNull(content.countdown?.let { Countdown(it) })

                    LessonStep.Streak ->
                        listOfNotNull(content.streak?.let { StreakItem(it) })
                }
            }

        if (items.isEmpty())
        {
            checkCompletion()
            return
        }

        val first = items.first()

        // The half-second wait happens before the items are published, so the UI keeps its Empty
        // state during it.
        delay(500.milliseconds)
        setState(
            state.value.copy(
                state = Loaded(0, items)
            )
        )

        showItem(first)
    }

    suspend fun checkCompletion()
    {
        // The paywall shows only when it is not skipped and the fetch succeeds with enabled true.
        // A failed fetch yields null and counts as no paywall.
        val showPaywall =
            if (!lesson.skipPaywall)
            {
                val current = repository
                    .fetchPaywallContent(PaywallContent.Default)
                    .getOrNull()

                current?.enabled ?: false
            }
            else false

        val paywallData =
            if (showPaywall)
                PaywallRoute(PaywallContent.Default)
            else
                null

        // The effect is sent in every case, and a null route means completion without a paywall.
        effects.send(CompletionEffect(paywallData))
    }

    /**
     * Every branch falls through to advance, so a countdown event always moves to the next item.
     */
    suspend fun handleResourceEvent(action: ClickTarget)
    {
        when (action)
        {
            ClickTarget.Primary ->
            {
                actions.perform(ActionType.CLICK)
            }
        }

        advance()
    }

    /**
     * A Countdown launches effects only when hasEffects is true, but it is always submitted to the
     * sink along with the latest rewards value. LessonCompletedState triggers nothing here.
     */
    suspend fun showItem(item: LessonResult2) =
        when (item)
        {
            is Achievement ->
            {
                haptics.onShown(item.state.exercise)
                launchEffects()
            }
            is Countdown ->
            {
                if (item.countdown.hasEffects)
                    launchEffects()
                sink.submit(item.countdown, rewards.latest().value)
            }
            is StreakItem ->
            {
                feedback.onShown(item.streak)
                launchEffects()
            }
            is LessonCompletedState -> Unit
        }

    /**
     * Ignore, Finish and Replace return without advancing. Only Select waits 800 ms and then calls
     * advance.
     */
    suspend fun handleAction(action: LessonAction, item: Achievement)
    {
        when (action)
        {
            LessonAction.Ignore -> return

            LessonAction.Finish ->
            {
                finishCurrent(item)
                return
            }

            LessonAction.Replace ->
            {
                // Replace resets only completed to false and keeps the current claimed value.
                replaceCurrent(
                    Achievement(
                        item.state.copy(
                            completed = false
                        )
                    )
                )
                return
            }

            LessonAction.Select ->
            {
                haptics.onSelected(item.state.exercise)
                actions.perform(ActionType.CLICK)
            }
        }

        delay(800L.milliseconds)
        advance()
    }

    /**
     * Swaps the item at the current index without moving the index or calling showItem. It does
     * nothing when the state is not Loaded or the index has no item.
     */
    suspend fun replaceCurrent(item: LessonResult2)
    {
        val loaded = state.value.state as? Loaded
            ?: return

        val index = loaded.index

        loaded.items.getOrNull(index)
            ?: return

        val newItems = loaded.items.toMutableList().apply()
        {
            set(index, item)
        }

        setState(
            state.value.copy(
                state = loaded.copy(
                    items = newItems,
                )
            )
        )
    }

    /**
     * Marks the achievement completed and claimed, then starts a per-exercise ambient effect in a
     * separate coroutine. It does not advance.
     */
    suspend fun finishCurrent(item: Achievement)
    {
        haptics.onFinished(item.state.exercise)

        replaceCurrent(
            Achievement(
                item.state.copy(
                    completed = true,
                    claimed = true,
                )
            )
        )

        viewModelScope.launch {
            screenAmbientEffect(item.state.exercise)
        }
    }

    /**
     * Only Tap reaches advance. Pin and Stay keep the current item, and Stay replaces it with a
     * copy whose completed flag mirrors navigator.isPinned().
     */
    suspend fun handleStreakEvent(action: NavigationTarget, item: StreakItem)
    {
        when (action)
        {
            NavigationTarget.Tap ->
            {
                actions.perform(ActionType.CLICK)
            }
            NavigationTarget.Pin ->
            {
                navigator.pin()
                feedback.onPinned()
                return
            }
            NavigationTarget.Stay ->
            {
                replaceCurrent(
                    StreakItem(
                        item.streak.copy(
                            completed = navigator.isPinned(),
                        )
                    )
                )
                return
            }
        }

        advance()
    }
}
