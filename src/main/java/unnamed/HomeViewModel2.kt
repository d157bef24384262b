/*
 * Shows one home-screen sheet at a time and hosts the child view model behind it. When it is
 * created, it chooses the first sheet from the current state and stored preferences. Each show
 * method except showPaywall builds a child view model, forwards that child's events into this
 * emitter's channel, and stores the child in a field. It also chains the next step onto the
 * child's dismissal and emits a state naming the new sheet. Dismissing the daily goal, set-goal,
 * streak or achievement sheet leads to showFollowUpSheet, the shield sheet leads to showNextStep,
 * and the flashcards and next-learning sheets lead to the paywall. UI actions come back through
 * handleEvent, which routes each one to the stored child of its sheet type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the sheets on the home screen: picks the sheet to show next and hosts the
 * view model of the sheet that is shown.
 */
public class HomeViewModel2(
  initialState: HomeSheetState,
  launchScope: CoroutineScope,
  public val goalSource: DailyGoalDataSource,
  public val flags: DailyGoalDataSource,
  public val configFetcher: HomeSheetPrefs,
  public val goalMatcher: HomePaywallConfigs,
  public val shieldSource: HomeSheetPrefs,
  public val streakSource: StreakSettingsStore,
  public val weekSource: StreakSettingsStore,
  public val achievementFactory: AchievementViewModelFactory,
  public val setDailyGoalFactory: SetDailyGoalViewModelFactory,
  public val dailyGoalFactory: DailyGoalViewModelFactory,
  public val streakFactory: StreakViewModelFactory,
  public val streakShieldFactory: StreakShieldViewModelFactory,
  public val nextLearningFactory: NextLearningViewModelFactory,
  public val nextFlashcardsFactory: NextFlashcardsViewModelFactory,
) : ChannelEmitter<HomeSheetState, HomeSheetAction>(initialState, launchScope) {

  public val pendingEvents: ArrayList<Any> = ArrayList()

  /**
   * These fields hold the child view model of the latest sheet of each kind. Each stays null until
   * its sheet is first shown, and a later show of the same kind replaces it.
   */
  public var nextLearningViewModel: NextLearningViewModel? = null
  public var nextFlashcardsViewModel: NextFlashcardsViewModel? = null
  public var achievementViewModel: AchievementViewModel? = null
  internal var setDailyGoalViewModel: DailyGoalViewModel? = null
  public var dailyGoalViewModel: DailyGoalSheetViewModel? = null
  public var streakViewModel: StreakViewModel? = null
  public var streakShieldViewModel: ShieldGrantedViewModel? = null

  init {
    // The first sheet is chosen in a launched coroutine, so right after construction the state
    // still holds initialState and no sheet view model exists.
    launchScope.launch { showFirstSheet() }
  }

  /** Hands an action to the view model of the sheet it belongs to. */
  public override suspend fun handleEvent(action: HomeSheetAction) {
    // When the matching child view model is still null, the action is dropped without any error.
    when (action) {
      is AchievementAction -> achievementViewModel?.onAction(action.action)
      is SetDailyGoalAction -> setDailyGoalViewModel?.onAction(action.action)
      is DailyGoalSheetAction -> {
        val viewModel = dailyGoalViewModel
        if (viewModel != null) {
          when (action.action) {
            DailyGoalContinueClicked -> viewModel.onContinueClicked()
          }
        }
      }
      is StreakAction -> streakViewModel?.onAction(action.action)
      is StreakShieldAction -> {
        val viewModel = streakShieldViewModel
        if (viewModel != null) {
          when (action.action) {
            StreakShieldContinueClicked -> viewModel.events.send(StreakShieldClosed)
          }
        }
      }
      is NextLearningAction -> nextLearningViewModel?.onAction(action.action)
      is NextFlashcardsAction -> nextFlashcardsViewModel?.onAction(action.action)
    }
  }

  public suspend fun showFirstSheet() {
    // A null chosen goal means setup comes first, whatever daily goal or streak the state already
    // holds.
    if (goalSource.getDailyGoalChosen() == null) {
      showSetDailyGoal()
    } else {
      val dailyGoal = state.value.dailyGoal
      if (dailyGoal != null) {
        showDailyGoal(dailyGoal)
      } else {
        val streak = state.value.streak
        if (streak != null) {
          showStreak(streak)
        } else {
          showNextStep()
        }
      }
    }
  }

  public suspend fun showFollowUpSheet() {
    // Either value may be null, for example when no shield was ever granted or no streak is known;
    // shouldShowShield receives them as they are.
    val shieldStreak = state.value.streakShield?.lastGrantedStreak
    val streakCount = state.value.streak?.current?.count
    if (shieldSource.shouldShowShield(shieldStreak, streakCount)) {
      showStreakShield()
    } else if (state.value.mode == LearningMode.AITutor) {
      val nextLearning = state.value.nextLearning
      if (nextLearning != null) {
        showNextLearning(nextLearning)
      } else {
        showPaywall()
      }
    } else {
      showNextStep()
    }
  }

  public suspend fun showPaywall() {
    // OpenPaywall is sent even when the request is null, which happens when the config is missing
    // or not eligible.
    channel.send(OpenPaywall(loadPaywallRequest()))
  }

  /** Returns a paywall request only when the loaded config allows showing it. */
  public suspend fun loadPaywallRequest(): PaywallConfig? {
    // getOrNull turns a failed fetch into null, which then gets the same result as an ineligible
    // config.
    val config = goalMatcher.fetchConfig(HomePaywallSource).getOrNull()
    val eligible = config != null && config.isEligible
    val request = PaywallConfig(HomePaywallSource)
    if (eligible) {
      return request
    }
    return null
  }

  public suspend fun showNextStep() {
    // Flashcards are offered once, after enough sessions.
    if (state.value.sessionCount >= 5 && !configFetcher.nextFlashcardsShown) {
      showNextFlashcards()
      return
    }
    // This is reached when flashcards were already shown or fewer than 5 sessions exist; for
    // example, a sessionCount of 4 skips them.
    val nextLearning = state.value.nextLearning
    if (nextLearning != null) {
      showNextLearning(nextLearning)
      return
    }
    showPaywall()
  }

  public suspend fun showAchievement(achievement: Achievement) {
    val providers = achievementFactory.providers
    val viewModel = AchievementViewModel(achievement, scope, providers.first())
    // Forwarding lasts until the child closes its events channel.
    scope.launch { for (event in viewModel.events) channel.send(event) }
    // Every emission of dismissed runs the follow-up choice again, not just the first one.
    scope.launch { viewModel.dismissed.collect { showFollowUpSheet() } }
    achievementViewModel = viewModel
    emitValue(state.value.copy(sheet = HomeSheet.Achievement, achievement = achievement))
  }

  public suspend fun showDailyGoal(dailyGoal: ReachedDailyGoal) {
    var goal = dailyGoal
    // A stored choice overrides the reached goal's minutes. For example, a goal of 10 with a
    // stored choice of 15 becomes withMinutes(15), while an equal or null choice leaves the goal
    // unchanged.
    val minutes = flags.getDailyGoalChosen()
    if (minutes != null) {
      if (minutes != goal.minutes) {
        goal = goal.withMinutes(minutes)
      }
    }
    val providers = dailyGoalFactory.providers
    val viewModel = DailyGoalSheetViewModel(goal, scope, providers.first())
    scope.launch { for (event in viewModel.events) channel.send(event) }
    scope.launch { viewModel.dismissed.collect { showFollowUpSheet() } }
    dailyGoalViewModel = viewModel
    emitValue(state.value.copy(sheet = HomeSheet.DailyGoal, dailyGoal = goal))
  }

  public suspend fun showNextFlashcards() {
    val providers = nextFlashcardsFactory.providers
    val viewModel = NextFlashcardsViewModel(scope, providers.first())
    // The flag is set before the sheet appears, so showNextStep never offers flashcards again,
    // even if this sheet is never dismissed.
    configFetcher.nextFlashcardsShown = true
    scope.launch { for (event in viewModel.events) channel.send(event) }
    // Dismissing this sheet skips the follow-up choice and goes straight to the paywall.
    scope.launch { viewModel.dismissed.collect { showPaywall() } }
    nextFlashcardsViewModel = viewModel
    emitValue(state.value.copy(sheet = HomeSheet.NextFlashcards))
  }

  public suspend fun showNextLearning(nextLearning: NextLesson) {
    val providers = nextLearningFactory.providers
    val viewModel = NextLearningViewModel(nextLearning, scope, providers.first())
    scope.launch { for (event in viewModel.events) channel.send(event) }
    scope.launch { viewModel.dismissed.collect { showPaywall() } }
    nextLearningViewModel = viewModel
    emitValue(state.value.copy(sheet = HomeSheet.NextLearning, nextLearning = nextLearning))
  }

  public suspend fun showSetDailyGoal() {
    // Goal options in minutes; the 10 minute goal is the recommended one.
    val setup = DailyGoalState(
      listOf(
        DailyGoalOption(5, false),
        DailyGoalOption(10, true),
        DailyGoalOption(15, false),
        DailyGoalOption(20, false),
      ),
      false,
    )
    val providers = setDailyGoalFactory.providers
    // Unlike the other sheets, this child takes the first three providers from its factory.
    val viewModel = DailyGoalViewModel(
      setup,
      scope,
      providers.first(),
      providers.second(),
      providers.third(),
    )
    scope.launch { for (event in viewModel.events) channel.send(event) }
    scope.launch { viewModel.dismissed.collect { showFollowUpSheet() } }
    setDailyGoalViewModel = viewModel
    // The offered options are stored in goalSetup, so the emitted state shows the same list the
    // child received.
    emitValue(state.value.copy(sheet = HomeSheet.SetDailyGoal, goalSetup = setup))
  }

  public suspend fun showStreak(streak: StreakInfo) {
    // When fetch returns null or has no completed days, toDayStates receives null.
    val week = weekSource.fetch()?.daysCompleted
    val updatedStreak = streak.copy(days = toDayStates(week))
    val providers = streakFactory.providers
    val viewModel = StreakViewModel(updatedStreak, scope, providers.first())
    scope.launch { for (event in viewModel.events) channel.send(event) }
    scope.launch { viewModel.dismissed.collect { showFollowUpSheet() } }
    streakViewModel = viewModel
    emitValue(state.value.copy(sheet = HomeSheet.Streak, streak = updatedStreak))
  }

  public suspend fun showStreakShield() {
    val streak = state.value.streak
    // Without a streak in state, the count logged for the event falls back to 3.
    val streakCount = if (streak != null) streak.current.count else 3
    val shieldInfo = streakSource.fetch()
    // Remaining shields count as 0 when the fetch returns null or the value is null.
    val shieldsRemaining = if (shieldInfo != null) shieldInfo.shieldsRemaining ?: 0 else 0
    val analytics = streakShieldFactory.providers.first()
    // The shield child gets no provider. The first shield provider here serves only for analytics
    // logging.
    val viewModel = ShieldGrantedViewModel(StreakShieldInitialState, scope)
    val hub = analytics.analytics
    // Both counts are passed as strings, next to the "category" and "general" arguments.
    val params = MapBuilder.withEntry(
      "category",
      "general",
      mapOf(
        "shields_remaining" to shieldsRemaining.toString(),
        "streak_count" to streakCount.toString(),
      ),
    )
    // A failing tracker must not keep the others from receiving the event.
    for (tracker in hub.listeners as List<EventSink3>) {
      try {
        tracker.logEvent("streak_shield_granted_viewed", params)
      } catch (e: Exception) {
        // Only the tracker's name is logged; the caught exception is not passed to Timber.
        Timber.e("Failed to log event to ${tracker.name}")
      }
    }
    // Dismissing the shield goes to showNextStep rather than showFollowUpSheet, so the shield
    // check does not run again from here.
    scope.launch { viewModel.dismissed.collect { showNextStep() } }
    scope.launch { for (event in viewModel.events) channel.send(event) }
    streakShieldViewModel = viewModel
    // The streakShield data in state is left as it was; only the sheet changes.
    emitValue(state.value.copy(sheet = HomeSheet.StreakShield))
  }
}
