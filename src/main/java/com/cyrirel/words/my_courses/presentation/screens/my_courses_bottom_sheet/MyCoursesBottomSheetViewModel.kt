/*
 * Drives a multi-step bottom sheet where the user picks a target language, native language, course
 * and level, or switches between courses already added. UI events go through onEvent into a shared
 * flow that the collector started in init hands to handleEvent one at a time. Handlers read and
 * replace one MutableStateFlow through setState, and they act only once the state is Loaded.
 * One-off results such as Dismiss, NoChanges and CoursesUpdated go out on a separate effect flow.
 * Step changes are ordered through navigate, and course changes end in switchCourses, which adds
 * courses, switches and reports analytics.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import analytics.MyCoursesAnalytics
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import course.Course
import course.CourseId
import course.GetCurrentCourseUseCase
import course.SwitchCourseUseCase
import items.CourseItem
import items.LanguageItem
import items.LevelItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.Language
import unnamed.NoLevel
import mapper.LevelsFactory
import mapper.MyCoursesMapper
import mycourses.buildMyCourseItems
import profile.SyncFirebaseProfileUseCase
import repository.CoursesRepository
import unnamed.UserRepository

/**
 * appScope is used only to start the profile sync, so that work is not tied to viewModelScope.
 */
class MyCoursesBottomSheetViewModel(
    private val analytics: MyCoursesAnalytics,
    private val userRepository: UserRepository,
    private val coursesRepository: CoursesRepository,
    private val coursesMapper: MyCoursesMapper,
    private val levelsFactory: LevelsFactory,
    private val switchCourseUseCase: SwitchCourseUseCase,
    private val appScope: CoroutineScope,
    private val syncFirebaseProfileUseCase: SyncFirebaseProfileUseCase,
    private val getCurrentCourseUseCase: GetCurrentCourseUseCase
) : BaseViewModel() {

    /**
     * Holds the inner job of the latest navigate call; navigate joins it before starting the next
     * step, and close cancels it.
     */
    private var activeJob: Job? = null

    /**
     * Starts from MyCoursesState.initial(), and setState replaces it whole; Loaded only appears
     * after a Load event completes.
     */
    private val stateFlow = MutableStateFlow(MyCoursesState.initial())

    /**
     * It has no replay and no buffer, so emit suspends until the collector takes the event, and an
     * event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<MyCoursesEvent>()
    /**
     * With no replay, effects emitted while the UI is not collecting are lost rather than queued.
     */
    private val effectFlow = MutableSharedFlow<MyCoursesEffect>()
    val effects: SharedFlow<MyCoursesEffect> = effectFlow.asSharedFlow()

    /**
     * The short delay goes before moving to the next step, and the long one goes before emitting
     * CoursesUpdated.
     */
    private val shortDelayMs = 150L
    private val longDelayMs = 400L

    /**
     * A read-only view of stateFlow, so the UI cannot write state directly.
     */
    val state: StateFlow<MyCoursesState>
        get() = stateFlow.asStateFlow()

    val currentState: MyCoursesState
        get() = state.value

    init {
        observeEvents()
    }

    // Events are queued without cancellation so that none is lost when the caller goes away.
    fun onEvent(event: MyCoursesEvent): Job = viewModelScope.launch {
        withContext(NonCancellable) {
            eventFlow.emit(event)
        }
    }

    /**
     * handleEvent is not suspending and its handlers return at once, often after launching work,
     * so one slow handler does not hold up later events.
     */
    private fun observeEvents(): Job = viewModelScope.launch {
        eventFlow.collect { event ->
            handleEvent(event)
        }
    }

    private fun handleEvent(event: MyCoursesEvent) {
        when (event) {
            is MyCoursesEvent.Load -> loadData(event.step)
            is MyCoursesEvent.TargetLanguageSelected -> onTargetLanguageSelected(event.language)
            is MyCoursesEvent.NativeLanguageSelected -> onNativeLanguageSelected(event.language)
            is MyCoursesEvent.CourseSelected -> onCourseSelected(event.course)
            is MyCoursesEvent.MyCourseClicked -> onMyCourseClicked(event.course)
            is MyCoursesEvent.LevelSelected -> onLevelSelected(event.level)
            MyCoursesEvent.CloseClicked -> close()
            is MyCoursesEvent.StepChanged -> onStepChanged(event.step)
            MyCoursesEvent.ConfirmClicked -> onConfirmClicked()
            // The four Shown events only report analytics and leave the state unchanged.
            MyCoursesEvent.TargetLanguagesShown -> analytics.trackTargetLanguagesShown()
            MyCoursesEvent.NativeLanguagesShown -> analytics.trackNativeLanguagesShown()
            MyCoursesEvent.CoursesShown -> analytics.trackCoursesShown()
            MyCoursesEvent.LevelsShown -> analytics.trackLevelsShown()
        }
    }

    /**
     * Marks the clicked course as selected in myCourses at once, then switches to it in the
     * background and emits CoursesUpdated after the long delay; it is ignored unless the state is
     * Loaded.
     */
    private fun onMyCourseClicked(course: Course) {
        val loaded = currentState.asLoaded() ?: return
        analytics.trackMyCourseClicked(loaded.openedFrom, course)
        val updated = loaded.copy(myCourses = loaded.myCourses.map { it.withSelected(course.id) })
        setState {
            updated
        }
        viewModelScope.launch {
            switchCourseUseCase.switchTo(course)
            delay(longDelayMs)
            effectFlow.emit(MyCoursesEffect.CoursesUpdated)
        }
    }

    /**
     * The four lookups run concurrently under this launch, so if one fails the others are
     * cancelled and no state is set. On success the whole state is rebuilt, which drops any
     * earlier selections and opens at the requested step.
     */
    private fun loadData(step: MyCoursesStep): Job = viewModelScope.launch {
        val currentCourseQuery = async { getCurrentCourseUseCase() }
        val addedCoursesQuery = async { coursesRepository.getUserCourses() }
        val coursesStatsQuery = async { coursesRepository.getCoursesProgress() }
        val allCoursesQuery = async { coursesRepository.getCourses() }

        val currentCourse = currentCourseQuery.await()
        val addedCourses = addedCoursesQuery.await()
        val coursesStats = coursesStatsQuery.await()
        val allCourses = allCoursesQuery.await()

        val myCourses = buildMyCourseItems(coursesMapper, currentCourse, addedCourses, coursesStats)
        // Courses grouped by (target language, source language), unsupported languages left out.
        val coursesByLanguages = allCourses
            .groupBy { Language.fromCode(it.targetLanguageCode) to Language.fromCode(it.sourceLanguageCode) }
            .filterKeys { it.first !is Language.Unsupported && it.second !is Language.Unsupported }
            .mapValues { (_, courses) -> coursesMapper.mapCourses(courses) }
        val targetLanguages = coursesMapper.mapTargetLanguages(allCourses)
        val nativeLanguages = coursesMapper.mapNativeLanguages(allCourses)

        setState {
            MyCoursesState.Loaded(
                currentCourse = currentCourse,
                step = step,
                courses = allCourses,
                addedCourses = addedCourses,
                myCourses = myCourses,
                targetLanguages = targetLanguages,
                nativeLanguages = nativeLanguages,
                coursesByLanguages = coursesByLanguages
            )
        }
    }

    // Waits for the previous navigation to finish before starting the next one.
    private fun navigate(
        step: MyCoursesStep? = null,
        immediate: Boolean = false,
        block: suspend (MyCoursesState) -> MyCoursesStep
    ): Job = viewModelScope.launch {
        // Joining first keeps steps in request order, and the snapshot is taken after the join so
        // the block sees the state the previous step left.
        activeJob?.join()
        val snapshot = currentState
        activeJob = launch {
            // The block is skipped only when immediate is true and a step is given; otherwise the
            // block decides the step and may delay first.
            val nextStep = if (immediate && step != null) step else block(snapshot)
            // Applies the step to the latest state rather than the snapshot, so edits made during
            // the block's delay are kept; a non-Loaded state is left alone.
            setState { it.asLoaded()?.withStep(nextStep) ?: it }
        }
    }

    /**
     * Compares sets of IDs. For example, courses {1, 2} with added {1} differ, so the flow moves
     * to TargetLanguage, while added {1, 2} gives NoChanges.
     */
    private fun onConfirmClicked() {
        viewModelScope.launch {
            val loaded = currentState.asLoaded() ?: return@launch
            analytics.trackConfirmClicked()
            val courseIds = loaded.courses
                .map { it.id }
                .toSet()
            val addedIds = loaded.addedCourses
                .map { it.course.id }
                .toSet()

            if (courseIds == addedIds) {
                effectFlow.emit(MyCoursesEffect.NoChanges)
            } else {
                navigate { MyCoursesStep.TargetLanguage }
            }
        }
    }

    /**
     * Analytics fires only when the level actually changes, but the course switch and the
     * CoursesUpdated effect happen even when the same level is picked again.
     */
    private fun onLevelSelected(item: LevelItem): Job = viewModelScope.launch {
        val loaded = currentState.asLoaded() ?: return@launch
        if (item.level != loaded.level) {
            analytics.trackLevelChanged(item.level)
        }
        setState { it.asLoaded()?.copy(selectedLevel = item, level = item.level) ?: it }
        switchCourses()
        delay(longDelayMs)
        effectFlow.emit(MyCoursesEffect.CoursesUpdated)
    }

    /**
     * Choosing a native language clears the course and level choices, because both depend on the
     * language pair.
     */
    private fun onNativeLanguageSelected(newNativeLanguage: LanguageItem) {
        val loaded = currentState.asLoaded() ?: return
        val updated = loaded.copy(
            nativeLanguage = newNativeLanguage,
            nativeLanguageError = false,
            selectedCourse = null,
            selectedLevel = null
        )
        val targetLanguage = updated.targetLanguage
        val nativeLanguage = updated.nativeLanguage
        // nativeLanguage was just set, so this fails only when no target language is chosen, and
        // it throws before the state is updated.
        require(targetLanguage != null && nativeLanguage != null)
        val courses = updated.coursesByLanguages[targetLanguage.language to nativeLanguage.language]
        setState {
            updated
        }
        // Course choice is only needed when the language pair has several courses.
        if (courses != null && courses.size > 1) {
            navigate {
                delay(shortDelayMs)
                MyCoursesStep.Course
            }
        } else {
            applyCourseSelection()
        }
    }

    private fun onCourseSelected(course: CourseItem) {
        val selectedId = currentState.asLoaded()?.selectedCourse?.course?.id
        val newId = course.course.id
        // Reports when nothing was selected before or when a different course is picked.
        if (selectedId == null || newId != selectedId) {
            analytics.trackCourseSelected(course.course)
        }
        setState {
            it.asLoaded()?.copy(selectedCourse = course, courseError = false, selectedLevel = null) ?: it
        }
        val loaded = currentState.asLoaded()
        if (loaded != null) {
            val updated = loaded.copy(selectedCourse = course, courseError = false, selectedLevel = null)
            setState {
                updated
            }
            applyCourseSelection()
        }
    }

    private fun onTargetLanguageSelected(language: LanguageItem) {
        // Levels are built per target language and stored with it, so a later target change
        // replaces them.
        val levels = levelsFactory.create(language.language)
        setState {
            // The step is set to NativeLanguage right away, together with clearing everything
            // chosen after the target language; navigate then sets the same step again after the
            // short delay.
            it.asLoaded()?.copy(
                step = MyCoursesStep.NativeLanguage,
                targetLanguage = language,
                targetLanguageError = false,
                nativeLanguage = null,
                selectedCourse = null,
                selectedLevel = null,
                levels = levels
            ) ?: it
        }
        navigate {
            delay(shortDelayMs)
            MyCoursesStep.NativeLanguage
        }
    }

    // Adds the missing courses of the chosen language pair, switches to the chosen course and reports the switch.
    private suspend fun switchCourses() {
        val loaded = currentState.asLoaded() ?: return
        // When a language is not chosen, English is used for that side of the pair.
        val targetCode = loaded.targetLanguage?.language?.code ?: Language.English.code
        val sourceCode = loaded.nativeLanguage?.language?.code ?: Language.English.code
        // Picks the chosen course first, then the first course of the pair, then the first course
        // overall; first() throws if the course list is empty.
        val course = loaded.chosenCourse
            ?: loaded.courses.firstOrNull { it.targetLanguageCode == targetCode && it.sourceLanguageCode == sourceCode }
            ?: loaded.courses.first()

        val addedIds = loaded.addedCourses.map { it.course.id }.toSet()
        val level = loaded.level ?: NoLevel
        // Every course of the pair that is not yet added gets added with the same level, or
        // NoLevel when none is set.
        for (newCourse in filterNotAdded(loaded.courses, addedIds, targetCode, sourceCode)) {
            switchCourseUseCase.addCourse(newCourse, level)
        }
        switchCourseUseCase.switchTo(course)

        // The sync runs in appScope and is not awaited, so it can outlive this ViewModel and its
        // failures do not stop the rest of the switch.
        appScope.launch {
            syncFirebaseProfileUseCase()
        }
        val user = userRepository.getUser()
        val courses = coursesRepository.getCourses()
        // The user's courseId is compared with the raw id value, and nothing is reported when the
        // user is null or no course matches.
        val currentCourse = courses.firstOrNull { it.id.value == user?.courseId }
        if (currentCourse != null) {
            analytics.trackCourseSwitched(currentCourse, course)
        }
    }

    /**
     * The reducer gets the value current at call time; callers that pass a copy built earlier
     * overwrite anything that changed in between.
     */
    private fun setState(reduce: (MyCoursesState) -> MyCoursesState) {
        val newState = reduce(currentState)
        stateFlow.value = newState
    }

    private fun applyCourseSelection() {
        viewModelScope.launch {
            val loaded = currentState.asLoaded() ?: return@launch
            val targetCode = loaded.chosenCourse?.targetLanguageCode
            // The level is reused from an added course with the same target language as the chosen
            // course.
            val addedCourse = loaded.addedCourses.firstOrNull { it.course.targetLanguageCode == targetCode }
            if (addedCourse == null) {
                // A new target language needs a level first.
                navigate { MyCoursesStep.Level }
                return@launch
            }
            // Built from the snapshot read at the start, not from the latest state.
            setState { loaded.copy(level = addedCourse.level) }
            switchCourses()
            delay(longDelayMs)
            effectFlow.emit(MyCoursesEffect.CoursesUpdated)
        }
    }

    /**
     * Returns null for any state other than Loaded, which lets handlers return early.
     */
    private fun MyCoursesState.asLoaded(): MyCoursesState.Loaded? =
        this as? MyCoursesState.Loaded

    private fun close(): Job = viewModelScope.launch {
        // Only the pending navigation step is cancelled; course switches already launched keep
        // running.
        activeJob?.cancel()
        effectFlow.emit(MyCoursesEffect.Dismiss)
    }

    /**
     * For example, courses 1 (en/ru), 2 (en/ru) and 3 (de/ru), with added {1}, target en and
     * source ru, give only course 2.
     */
    private fun filterNotAdded(
        allCourses: List<Course>,
        addedIds: Set<CourseId>,
        target: String,
        source: String
    ): List<Course> {
        return allCourses.filter {
            it.targetLanguageCode == target &&
                    it.sourceLanguageCode == source &&
                    it.id !in addedIds
        }
    }

    /**
     * Sets the step directly without going through navigate, so it is not ordered behind a pending
     * navigation.
     */
    private fun onStepChanged(step: MyCoursesStep) = setState {
        it.asLoaded()?.withStep(step) ?: it
    }
}
