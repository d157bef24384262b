/*
 * Holds the screen state for either a tutor lesson list or a free-talk screen, chosen by
 * isFreeTalk at construction. Init launches the content load alongside independent refresh jobs.
 * loadTutors combines course access, the saved voice option and the credit quota into the state,
 * while onAction maps user actions to state updates, paywall effects or navigation. Opening a
 * tutor is gated by access: without full access, free talk needs remaining credits and regular
 * lessons go to the paywall. Enabling free talk goes through setFreeTalkEnabled, which unlocks it
 * in the repository before flagging the state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LessonViewModel2(
    val isFreeTalk: Boolean,
    val analytics: AnalyticsLogger,
    val eventSink: EventChannel,
    val repository: LessonRepository,
    val creditQuota: CreditQuota,
    val preferences: PreferencesStore,
    val assessmentRepository: BillingRepository,
    val checker: Checker,
    val translator: Translator,
    val courseRepository: CourseRepository,
    val clock: Clock,
    val eventFactory: EventFactory,
    val subscription: SubscriptionState
) : BaseViewModel<LessonState, SessionAction>(
    LessonState(
        status = if (isFreeTalk) ContentStatus.FreeTalk else ContentStatus.Loading,
        picker = PickerState.Hidden,
        title = "",
        options = emptyList(),
        selectedOption = null,
        pickerSelection = null,
        tutors = emptyList(),
        freeTalkTutor = null,
        freeTalkCredits = null,
        isFreeTalkEnabled = false
    )
) {
    /**
     * The gate wraps setFreeTalkEnabled, so any value it passes on reaches that method, which
     * ignores false.
     */
    val freeTalkGate = ActionGate { enabled: Boolean -> setFreeTalkEnabled(enabled) }

    /**
     * Each job is launched separately, so the jobs run concurrently and a slow refresh does not
     * hold back the content load.
     */
    init {
        viewModelScope.launch {
            if (isFreeTalk) loadFreeTalk() else loadTutors()
        }
        viewModelScope.launch {
            checker.log()
        }
        viewModelScope.launch {
            courseRepository.refresh()
        }
        viewModelScope.launch {
            preferences.sync()
        }
        viewModelScope.launch {
            clock.start()
        }
    }

    suspend fun loadTutors() {
        val context = assessmentRepository.currentCourse()
        val hasFullAccess = translator.hasAccess(context.course.id)
        val selectedId = repository.getSelectedOptionId()
        val result = repository.loadTutors(context.course.id)
        result.onSuccess { data ->
            val budget = if (hasFullAccess) CardState.Sealed else CardState.Open
            // With full access, tutor cards are built as Sealed; otherwise they are built as Open.
            val cards = CardUtils.buildCardList(data.items, budget, AiTutorType.AI_TUTOR, false, context.course.level)
            val tutors = cards.filterIsInstance<AiTutor>()
            // The quota is refreshed before credits are read, so the lock decision and the
            // displayed count come from the refreshed store.
            creditQuota.refresh()
            val credits = creditQuota.store.credits.value
            // Free talk is locked without full access once the credits are used up
            val freeTalkBudget = if (!hasFullAccess && (credits ?: 0) <= 0) CardState.Locked else CardState.Sealed
            // A null credit count counts as zero. Without full access, credits of null or 0 lock
            // the free-talk card, while 3 credits leave it Sealed.
            val freeTalkCards = CardUtils.buildCardList(
                listOf(data.freeTalkItem), freeTalkBudget, AiTutorType.AI_TUTOR, false, context.course.level
            )
            val freeTalkTutor = freeTalkCards.filterIsInstance<AiTutor>().firstOrNull()
            state.update {
                // The selected option falls back from the saved id, to the default option, to the
                // first option, and is null only when none of these exist; credits are shown only
                // to users without full access.
                it.copy(
                    status = ContentStatus.Loaded,
                    title = data.title,
                    options = data.options,
                    selectedOption = data.options.firstOrNull { option -> option.id == selectedId }
                        ?: data.defaultOption
                        ?: data.options.firstOrNull(),
                    tutors = tutors,
                    freeTalkTutor = freeTalkTutor,
                    freeTalkCredits = if (hasFullAccess) null else credits
                )
            }
        }
        // This check runs after onSuccess, so a failed load sets Error while a successful one
        // keeps Loaded.
        if (result.exceptionOrNull() != null) {
            state.update { it.copy(status = ContentStatus.Error) }
        }
    }

    override suspend fun onAction(action: SessionAction) {
        when (action) {
            is DismissFreeTalk -> freeTalkGate.submit(false)
            is TutorClicked -> openTutor(action.tutor, false)
            is FreeTalkClicked -> openTutor(action.tutor, true)
            is OpenOptionPicker -> state.update {
                // The picker opens highlighting the current selection; highlighting changes only
                // pickerSelection until a confirm writes selectedOption.
                it.copy(picker = PickerState.Shown, pickerSelection = state.value.selectedOption)
            }
            is OptionHighlighted -> state.update { it.copy(pickerSelection = action.option) }
            is OptionConfirmed -> {
                // The state is updated before the choice is persisted, and loadTutors later
                // restores it through getSelectedOptionId.
                state.update { it.copy(picker = PickerState.Hidden, selectedOption = action.option) }
                repository.saveSelectedOption(action.option.id)
            }
            is CloseOptionPicker -> state.update { it.copy(picker = PickerState.Hidden) }
            is ActionStart -> {
                analytics.tracker.log(Event.Start)
                // When free talk is already enabled, both the subscription check and the paywall
                // are skipped, although the start event is still logged.
                if (state.value.isFreeTalkEnabled) return
                if (subscription.isActive()) {
                    setFreeTalkEnabled(true)
                } else {
                    effects.send(Action.Paywall)
                }
            }
            is Loading -> setFreeTalkEnabled(action.value)
            is NextAction -> effects.send(Action.Next)
        }
    }

    suspend fun setFreeTalkEnabled(enable: Boolean) {
        // False is ignored, so this method never clears isFreeTalkEnabled.
        if (!enable) {
            return
        }
        analytics.tracker.log(Event.FreeTalk)
        // The repository unlock on IO completes before the state flag is set.
        withContext(Dispatchers.IO) { repository.unlockFreeTalk() }
        val updatedState = state.value.copy(isFreeTalkEnabled = true)
        setState(updatedState)
    }

    suspend fun hasRemainingQuota(): Boolean {
        creditQuota.refresh()
        // A null credit count is treated as zero.
        return (creditQuota.store.credits.value ?: 0) > 0
    }

    suspend fun submitFreeTalk(enabled: Boolean) {
        freeTalkGate.submit(enabled) { enabled }
    }

    suspend fun openTutor(
        tutor: AiTutor,
        isFree: Boolean
    ) {
        val context = assessmentRepository.currentCourse()
        val hasAccess = translator.hasAccess(context.course.id)
        // The click is logged with "lesson" or "free_talk" as its type before the access check, so
        // attempts that end at the paywall are logged too.
        analytics.logWord(
            tutor.title,
            context.course,
            tutor.scenario,
            tutor.isAvailable(),
            tutor.lessonNumber,
            tutor.difficulty,
            "lesson".takeIf { !isFree } ?: "free_talk"
        )
        // hasRemainingQuota runs only for free talk without access. Example: with no access, free
        // talk with 2 credits proceeds, while 0 credits, or any regular lesson, opens the paywall.
        if (!hasAccess && (!isFree || !hasRemainingQuota())) {
            effects.send(Action.OpenPaywall(PaywallArgs(PaywallSource.AiTutor)))
            return
        }
        // voiceId is null when no option is selected.
        val voiceId = state.value.selectedOption?.id?.value
        val args = TutorChatArgs(
            tutor.id,
            tutor.title,
            tutor.scenario.id,
            tutor.isCompleted,
            tutor.lessonNumber,
            difficulty = tutor.difficulty.toChatLevel(),
            voiceId = voiceId,
            isFreeTalk = isFree
        )
        eventFactory.invoke().reset()
        eventSink.push(TutorChatDestination(args))
    }

    suspend fun loadFreeTalk() {
        // The availability query runs on IO inside the update lambda, and && skips the
        // subscription check when free talk is unavailable.
        state.update {
            it.copy(
                status = ContentStatus.FreeTalk,
                isFreeTalkEnabled = withContext(Dispatchers.IO) { repository.isFreeTalkAvailable() } &&
                    subscription.isActive()
            )
        }
    }
}
