/*
 * Runs the daily plan screen: UI actions go into one shared flow through onAction, and each
 * coroutine started in init filters that flow for its own kind of action. Plans are loaded on
 * every subscription emission and on retry or refresh, and then published as a CourseItem in
 * mutableUiState. getLoadedPlan reads that state back, so navigation and click handlers do nothing
 * until a Loaded state exists. One-off navigation goes out through a separate effects flow, and a
 * selection flow tied to tab reselection drives isLoading.
 */
package com.cyrirel.words.daily_plan.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b9.DebugView
import b9.GetCurrentCourseUseCase
import b9.LastInteractedItemFeed
import bb.DailyPlanDialogsDataSource
import bb.DailyPlanRepository
import cb.CheckDayStartedUseCase
import cb.GetDailyPlanItemsUseCase
import db.Analytics
import i9.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import m9.Tab
import ma.LangMapper
import xt.Clock
import y8.SubscriptionInteractor
import y9.PlanItem

class DailyPlanViewModel(
    private val getCurrentCourse: GetCurrentCourseUseCase,
    private val getAddedCourseData: DebugView,
    private val langMapper: LangMapper,
    private val getDailyPlanItemsUseCase: GetDailyPlanItemsUseCase,
    private val getLastInteractedItemFeed: LastInteractedItemFeed,
    private val dailyPlanRepository: DailyPlanRepository,
    private val checkDayStartedUseCase: CheckDayStartedUseCase,
    private val userRepository: SubscriptionInteractor,
    private val clock: Clock,
    private val dailyPlanDialogsDataSource: DailyPlanDialogsDataSource,
    private val tabFlow: SharedFlow<Tab>,
    private val analytics: Analytics
) : ViewModel() {
    /**
     * Starts as Loading, so actions sent before the first loadPlan finishes are ignored by the
     * handlers that need a loaded plan.
     */
    private val mutableUiState = MutableStateFlow<CourseItem>(CourseItem.Loading)
    internal val uiState: StateFlow<CourseItem>
        get() = mutableUiState

    /**
     * The string is the key passed to markShown, and the Boolean says whether to mark it and
     * becomes the value of isLoading.
     */
    private val selection = MutableSharedFlow<Pair<String, Boolean>>()
    private val progressState = MutableStateFlow(false)
    val isLoading = progressState.asStateFlow()

    private val mutableEffects = MutableSharedFlow<ScreenEffect>()

    /**
     * This has no replay or buffer, so emit suspends until every collector takes the action, and
     * actions sent before the init collectors subscribe are lost.
     */
    private val actions = MutableSharedFlow<ScreenState>()
    /**
     * Holds the pending delayed restore started for a completed day, so a new completion can
     * cancel the old one first.
     */
    private var job: Job? = null

    init {
        viewModelScope.launch {
            // An equal consecutive pair is ignored, and transformLatest drops the tab listener of
            // the previous pair when a new pair arrives.
            selection.distinctUntilChanged()
                .transformLatest { (courseId, shouldMark) ->
                    emitAll(
                        tabFlow.filterIsInstance<Tab.Selected>()
                            .drop(1)
                            .onEach {
                                // Runs for every Tab.Selected after the first one seen for this
                                // pair, so the key may be marked more than once.
                                if (shouldMark) {
                                    dailyPlanDialogsDataSource.markShown(courseId)
                                }
                            }
                            .map { shouldMark }
                    )
                }.collect(progressState)
        }

        viewModelScope.launch {
            actions.filter { it is ScreenState.NextDay || it is ScreenState.PreviousDay }
                .throttleFirst(600)
                .collect { action ->
                    val loadedPlan = getLoadedPlan() ?: return@collect
                    // For example, currentDay 2 with hasNext becomes 3, and isLoading is cleared
                    // on the copy.
                    if (action is ScreenState.NextDay && loadedPlan.hasNext) {
                        mutableUiState.emit(loadedPlan.copy(currentDay = loadedPlan.currentDay + 1, isLoading = false))
                    } else if (action is ScreenState.PreviousDay && loadedPlan.hasPrevious) {
                        mutableUiState.emit(loadedPlan.copy(currentDay = loadedPlan.currentDay - 1, isLoading = false))
                    }
                }
        }

        viewModelScope.launch {
            actions.filterIsInstance<ScreenState.ItemClicked>()
                .throttleFirst(400)
                .collect { action ->
                    val loadedPlan = getLoadedPlan() ?: return@collect
                    // Relies on currentDay being a valid index into days.
                    val day = loadedPlan.days[loadedPlan.currentDay]
                    val state = day.status
                    // This is read before the mark-done coroutine below is launched, so it
                    // reflects the state before this click.
                    val started = checkDayStartedUseCase.check(loadedPlan.courseId)
                    // Launched as a child so the collector can go on to analytics and navigation
                    // without waiting for the repository.
                    launch {
                        // Marking the item done must finish even if the scope gets cancelled
                        withContext(NonCancellable) {
                            dailyPlanRepository.markItemDone(loadedPlan.courseId, action.item.id)
                            userRepository.refresh()
                        }
                    }
                    // Only a Started day opens items, and any other status returns early.
                    if (state is DayStatus.Started) {
                        if (!state.isDone) {
                            // Tracks an added event only while the day is unfinished and the use
                            // case reports it not yet started.
                            if (!started) {
                                val course = getAddedCourseData.load()
                                analytics.trackAdded(course.courseId, course.language.code, day.name )
                            }
                        } else {
                            // On a done day, isLoading is shown for 5000 ms and then cleared on
                            // whatever Loaded plan is current at that moment, and no lesson or
                            // test is opened.
                            analytics.trackCompleted()
                            job?.also {
                                it.cancelAndJoin()
                            }
                            job = launch {
                                delay(5000)
                                getLoadedPlan()?.also { loadedPlan ->
                                    mutableUiState.emit(loadedPlan.copy(isLoading = false))
                                }
                            }
                            // Skips the emission when the plan already shows loading, for example
                            // on a second click within the delay.
                            if (!loadedPlan.isLoading) {
                                mutableUiState.emit(loadedPlan.copy(isLoading = true))
                            }
                            return@collect
                        }
                    } else {
                        return@collect
                    }

                    // Item types other than Lesson and Test open nothing.
                    when (val item = action.item) {
                        is PlanItem.Lesson -> {
                            mutableEffects.emit(
                                ScreenEffect.OpenLesson(
                                    lessonId = item.id,
                                    title = item.title,
                                    courseId = loadedPlan.courseId,
                                    params = item.params
                                )
                            )
                        }

                        is PlanItem.Test -> {
                            mutableEffects.emit(
                                ScreenEffect.OpenTest(
                                    course = loadedPlan.courseId,
                                    id = item.id
                                )
                            )
                        }

                        else -> {}
                    }
                }
        }

        viewModelScope.launch {
            actions.filter { it is ScreenState.Back }
                .throttleFirst(400)
                .collect {
                    // Throttled like clicks, so quick repeated back actions should not emit
                    // several Close effects.
                    mutableEffects.emit(ScreenEffect.Close)
                }
        }

        viewModelScope.launch {
            // Each subscription emission first resets the screen to Loading, so handlers ignore
            // actions until the reload publishes a plan.
            userRepository.observeSubscription()
                .collect {
                    mutableUiState.emit(CourseItem.Loading)
                    loadPlan()
                }
        }

        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is ScreenState.Retry, is ScreenState.Refresh -> loadPlan()
                    is ScreenState.OpenCourseSelection -> selection.emit("" to false)
                    else -> {}
                }
            }
        }
    }

    private fun getLoadedPlan(): CourseItem.Loaded? {
        // Returns null for Loading and for any other state that is not Loaded.
        return (mutableUiState.value as? CourseItem.Loaded)
    }

    private suspend fun loadPlan() {
        val course = getCurrentCourse.load()
        val items = getDailyPlanItemsUseCase.getItems(course.id)
        val progress = dailyPlanRepository.getProgress(course.id)
        val last = getLastInteractedItemFeed.get()
        // items.last() throws on an empty list, and the last item's id is used as the dialog key.
        val currentDay = items.last().id
        val dialog = dailyPlanDialogsDataSource.isShown(currentDay)

        val currentPlan = getLoadedPlan()
        // Keeps the day the user was viewing only when the course is unchanged, otherwise
        // CourseItem.create gets null.
        val day = currentPlan?.takeIf { it.courseId == course.id }?.currentDay


        val nextUiState = CourseItem.create(course, langMapper, items, progress, last, clock, day)
        // If the new plan has a pending selection and its dialog was not shown yet, the key is
        // sent with true so the next tab reselection marks it shown.
        nextUiState.pendingSelection?.also {
            if (!dialog) {
                analytics.onPlanOpened()
                selection.emit(currentDay to true)
            }
        }
        // Published after the selection emit, which suspends until the selection collector takes
        // it.
        mutableUiState.emit(nextUiState)
    }

    /**
     * Exposed as a SharedFlow, so effects emitted while nothing collects are dropped.
     */
    fun getEffects(): SharedFlow<ScreenEffect> {
        return mutableEffects
    }

    fun onAction(action: ScreenState) {
        // Launches one coroutine per action so that callers do not need to suspend.
        viewModelScope.launch {
            actions.emit(action)
        }
    }


}
