/*
 * Runs one lesson screen. It keeps a LessonState in stateFlow and changes it in response to
 * ListeningEvent values passed through handleEvent. startLearning loads the course and lesson,
 * warms image and audio caches, and publishes a state built by buildLessonState. complete() then
 * records each answer and decides whether the lesson moves to the next exercise, a revision
 * prompt, the end of a step or the end of the lesson. Most exits go through runLoad, which stores
 * the last-lesson info, optionally shows a sheet, emits LessonExited and navigates back. The
 * members pendingJob, session and timer carry state between these calls.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber
import unnamed.ChatSessionFactory.ChatSession
import unnamed.LessonExercise.QuizResult
import unnamed.LessonFormat.ChatLesson
import unnamed.LessonFormat.ExamLesson
import unnamed.LessonFormat.GrammarLesson
import unnamed.LessonFormat.InfluencerLesson
import unnamed.LessonFormat.ListeningLesson
import unnamed.LessonFormat.ReadingLesson
import unnamed.LessonFormat.ReviewLesson
import unnamed.LessonFormat.SpeakingLesson
import unnamed.LessonFormat.StandardLesson
import unnamed.LessonFormat.StoryLesson
import unnamed.LessonProgress.LessonSummary
import unnamed.LessonStage.Exercising
import unnamed.LessonStage.Finished
import unnamed.LessonStage.FinishedWithBonus
import unnamed.LessonStage.Intro
import unnamed.LessonStage.LoadFailed
import unnamed.LessonStage.Loading
import unnamed.LessonStage.NotStarted
import unnamed.LessonStage.RevisionPrompt
import unnamed.LessonStage.StepFinished
import unnamed.LessonState.LessonRef
import unnamed.ListeningEvent.BackPressed
import unnamed.ListeningEvent.ContinueClicked
import unnamed.ListeningEvent.ExitConfirmed
import unnamed.ListeningEvent.FinishClicked
import unnamed.ListeningEvent.LessonCompleted
import unnamed.ListeningEvent.LessonFinished
import unnamed.ListeningEvent.LoaderShown
import unnamed.ListeningEvent.NextLessonClicked
import unnamed.ListeningEvent.NextLessonConfirmed
import unnamed.ListeningEvent.NextStepClicked
import unnamed.ListeningEvent.OverlayDismissed
import unnamed.ListeningEvent.PrimaryActionClicked
import unnamed.ListeningEvent.RestartClicked
import unnamed.ListeningEvent.RetryClicked
import unnamed.ListeningEvent.RevisionClicked
import unnamed.ListeningEvent.ScreenPaused
import unnamed.ListeningEvent.ScreenResumed
import unnamed.ListeningEvent.SecondaryActionClicked
import unnamed.ListeningEvent.SessionAction
import unnamed.ListeningEvent.SessionRequested
import unnamed.ListeningEvent.VideoReplayed
import unnamed.PaywallDestination.PaywallArgs
import unnamed.ProgressOutcome.Completed
import unnamed.ProgressOutcome.Failed
import unnamed.ProgressOutcome.Restarted

/**
 * The initial state is built from params, with params.courseId forced non-null by !!. If courseId
 * is null, construction throws before any of the init coroutines start.
 */
internal class LearningViewModel(
    val params: LessonKey,
    val eventBus: EventChannel,
    val cache: CacheRepository,
    val repository: CourseRepository,
    val sessionFactory: ComponentProvider2<VoiceSession>,
    val analyticsTracker: AnalyticsHolder,
    val lessonRepository: LessonRepository2,
    val progressSync: ProgressSyncer,
    val userRepository: UserRepository,
    val billingRepository: BillingRepository,
    val recentStore: SubscriptionRepository,
    val streakState: StreakStateFlow,
    val audioPreloader: AudioPreloader,
    val playerHolder: PlayerHolder,
    val startTracker: StartTracker,
    val progressService: ProgressService,
    val lessonEvents: ProgressRecorder,
    val scheduler: LessonScheduler,
    val activeCourseRepository: ActiveCourseRepository,
    val promoRepository: PromoRepository,
    val lastLessonHolder: LastLessonHolder,
    val goalRepository: GoalRepository,
    val contentRepository: ContentRepository,
    val accessChecker: AccessChecker,
    val chatSessionFactory: ChatSessionFactory,
    val tonePlayer: TonePlayer,
    val feedbackPlayer: ActionHandler3,
    val ratingPolicy: RatingPolicy,
    val streakRepository: StreakRepository,
    val userStatusRepository: UserStatusRepository,
    val lessonConfig: LessonConfig,
    val exitEvents: ExitEvents,
) : BaseViewModel2<LessonState, ListeningEvent>(
    LessonState(LessonRef(params.courseId!!, params.id), params.source)
) {

    /**
     * Holds the job that startLearning launches with LoaderDelayTask on each attempt.
     * startLearning cancels it on a cache hit and joins it otherwise. onLessonStarted also joins
     * it before showing LoadFailed.
     */
    var pendingJob: Job? = null
    /**
     * Set only by openSession. SessionAction events are forwarded to it and are silently dropped
     * while it is still null.
     */
    var session: ChatSession? = null

    /**
     * Captured once from the initial state. buildLessonState is always given the state's own
     * lessonRef, so this copy and the state keep the same course and lesson ids.
     */
    val lessonRef: LessonRef = stateFlow.value.lessonRef
    /**
     * Measures time spent in the lesson. startLearning zeroes it, ScreenPaused and ScreenResumed
     * pause and resume it, and complete() pauses it on the final exercise. completeLesson,
     * openSession and the LessonCompleted analytics read elapsedSeconds from it.
     */
    val timer = LessonTimer()

    /**
     * Starts six LearningViewModelTask coroutines with indices 0 to 5 in viewModelScope, so all of
     * them are cancelled when the ViewModel is cleared. completeLesson launches index 6
     * separately.
     */
    init {
        viewModelScope.launch(block = LearningViewModelTask(this, null, 0))
        viewModelScope.launch(block = LearningViewModelTask(this, null, 1))
        viewModelScope.launch(block = LearningViewModelTask(this, null, 2))
        viewModelScope.launch(block = LearningViewModelTask(this, null, 3))
        viewModelScope.launch(block = LearningViewModelTask(this, null, 4))
        viewModelScope.launch(block = LearningViewModelTask(this, null, 5))
    }

    /**
     * Common exit path. It records what was left in lastLessonHolder, shows an optional sheet,
     * starts a voice-session task, emits LessonExited with the reason, and navigates back only
     * when flag is true. Callers that have already sent their own destination on eventBus pass
     * flag = false so that a back navigation is not added on top.
     */
    suspend fun runLoad(
        key: ExitReason,
        arg: Sheet? = null,
        flag: Boolean = true,
    ) {
        // Only a CompletedExit counts as finishing here. Any other exit still marks the lesson
        // completed when its progressInfo already has a completedAt, e.g. an InterruptedExit from
        // a lesson finished earlier yields true.
        val completed = key is CompletedExit
        val progress = stateFlow.value.progress
        // When no lesson was ever loaded (progress is null), lastLessonHolder keeps whatever info
        // it held before.
        if (progress != null) {
            val lesson = progress.lesson
            val info = FinishedLessonInfo(
                lesson.lessonRef.lessonId,
                progress.course.id,
                lesson.name,
                completed || lesson.progressInfo.completedAt != null,
            )
            lastLessonHolder.info = info
        }

        // The sheet effect is sent before LessonExited and navigateBack, so it reaches the effects
        // stream ahead of the navigation.
        if (arg != null) {
            effects.send(ShowSheet(arg))
        }

        // A VoiceSession is taken from sessionFactory on every exit, and task 17 is launched in
        // that session's own scope rather than viewModelScope, so clearing this ViewModel does not
        // cancel it.
        val voiceSession = sessionFactory.invoke()
        voiceSession.scope.launch(block = VoiceSessionTask(voiceSession, null, 17))

        exitEvents.events.emit(LessonExited(key))

        // checkConnection and checkReadiness pass false here because they have already sent a
        // paywall or streak destination.
        if (flag) {
            eventBus.navigateBack()
        }
    }

    /**
     * Loads the content cards at most once per state. It stores them in extras with cardsLoaded =
     * true and then prefetches every distinct image and thumbnail URL of the loaded items.
     */
    suspend fun syncNotifications() {
        // cardsLoaded is set in the same update that stores the cards, so a second call after a
        // successful load does nothing.
        if (stateFlow.value.extras.cardsLoaded) return

        val lessons = loadLessons()
        val cards = lessons.map { ContentCard(toCardData(it), false, false) }
        stateFlow.update { it.copy(extras = it.extras.copy(cardsLoaded = true, cards = cards)) }

        // Collecting into a set means a URL shared by several items, or used as both image and
        // thumbnail, is passed to prefetch only once.
        val items = lessons.map { something ->
            listOf(something.imageUrl, something.thumbnailUrl)
        }.flatten().toSet()

        streakState.prefetch(items, false, 3000L)
    }

    /**
     * Returns the lesson items the user may see. A failed fetch becomes an empty list. Limits are
     * always fetched on Dispatchers.IO, but they are applied to lessonRepository only when some
     * items came back. Only the unlimited tier gets the full list; any other tier gets at most the
     * first item, e.g. 5 items become 1 and an empty list stays empty.
     */
    suspend fun loadLessons(): List<ContentItem> {
        val lessons = contentRepository.getItems(ContentType.LESSON).getOrNull()
            ?: emptyList()

        val limits = withContext(Dispatchers.IO, LessonLimitsTask(lessonRepository, null, 12))
        if (lessons.isNotEmpty()) {
            lessonRepository.applyLimits(limits)
        }

        if (resolveTier(limits.tier) == UnlimitedTier) {
            return lessons
        }
        return lessons.take(1)
    }

    /**
     * Loads a promo banner only when extras hold an unused promo and no banner exists yet. Once a
     * banner is stored, later calls return immediately.
     */
    suspend fun syncPending() {
        val extras = stateFlow.value.extras
        val promo = extras.promo
        // The inner if maps a used promo to null, so this returns when the promo is missing,
        // already used, or a banner is already present.
        if ((if (promo == null || promo.isUsed) null else promo) == null || extras.promoBanner != null) return

        val loaded = promoRepository.getPromo().getOrNull()

        // A failed promo fetch stores null, which leaves the banner absent, so a later call will
        // try again.
        stateFlow.update {
            it.copy(extras = it.extras.copy(promoBanner = if (loaded != null) PromoBanner(loaded, false, false) else null))
        }
    }

    /**
     * Fills extras.nextLesson, but only for lessons opened from a course or home. Every other
     * source returns without touching the state. A failed course fetch also returns early and
     * keeps any earlier nextLesson.
     */
    suspend fun syncProgress() {
        val shouldLoad = when (params.source) {
            FromCourse, FromHome -> true
            is FromNotification, FromSearch, FromDeepLink, FromReview, FromHistory -> false
        }
        if (!shouldLoad) return

        val course = repository.getCourse(lessonRef.courseId).getOrNull()
            ?: return

        // A failed next-lesson lookup becomes null and is treated like the end of the course:
        // nextLesson is cleared.
        val entry = cache.getNextLesson(course, lessonRef.lessonId, course.lessonIds).getOrNull()

        stateFlow.update { current ->
            val nextLesson: NextLesson? = when (entry) {
                null -> null
                is Lesson -> {
                    val description = entry.description
                    val externalId = entry.externalId
                    val level = entry.level
                    val ref = entry.lessonRef
                    // Each lesson format maps to its own NextLesson type, always with an unset
                    // badge and a trailing false flag. The chat and speaking constructors take
                    // their arguments in a different order from the other five.
                    when (entry.type) {
                        StandardLesson -> NextStandardLesson(
                            ref.lessonId, parseLessonId(externalId), entry.image, LessonBadge(false),
                            Level.fromCode(level), null, ref.courseId, entry.name, entry.subtitle, description, false,
                        )
                        ChatLesson -> NextChatLesson(
                            ref.lessonId, null, ref.courseId, entry.name, parseLessonId(externalId), description,
                            Level.fromCode(level), LessonBadge(false), false, entry.image,
                        )
                        InfluencerLesson -> NextInfluencerLesson(
                            ref.lessonId, parseLessonId(externalId), entry.image, LessonBadge(false),
                            Level.fromCode(level), null, ref.courseId, entry.name, description, entry.subtitle, false,
                        )
                        GrammarLesson -> NextGrammarLesson(
                            ref.lessonId, parseLessonId(externalId), entry.image, LessonBadge(false),
                            Level.fromCode(level), null, ref.courseId, entry.name, description, entry.subtitle, false,
                        )
                        ListeningLesson -> NextListeningLesson(
                            ref.lessonId, parseLessonId(externalId), entry.image, LessonBadge(false),
                            Level.fromCode(level), null, ref.courseId, entry.name, description, entry.subtitle, false,
                        )
                        ReadingLesson -> NextReadingLesson(
                            ref.lessonId, parseLessonId(externalId), entry.image, LessonBadge(false),
                            Level.fromCode(level), null, ref.courseId, entry.name, description, entry.subtitle, false,
                        )
                        SpeakingLesson -> NextSpeakingLesson(
                            ref.lessonId, null, ref.courseId, entry.name, parseLessonId(externalId), description,
                            Level.fromCode(level), LessonBadge(false), false, entry.image,
                        )
                        // These formats have no next-lesson card, so finishing before them leaves
                        // extras.nextLesson null.
                        ExamLesson, ReviewLesson, StoryLesson -> null
                    }
                }
                is CourseFinished -> null
            }
            // A null nextLesson here makes NextLessonClicked and NextLessonConfirmed fall through
            // to runLoad(CompletedExit).
            current.copy(
                extras = current.extras.copy(nextLesson = if (nextLesson != null) NextLessonHolder(nextLesson) else null)
            )
        }
    }

    /**
     * Records the lesson as Completed, with the elapsed seconds and the progress clock's time. It
     * then starts task 6 without waiting and runs four IO refreshes one after another. Each
     * withContext suspends until its block finishes, so the caller resumes only after all four are
     * done.
     */
    suspend fun completeLesson() {
        // Read before the syncs run, so the recorded duration and the goal update do not include
        // time spent syncing.
        val seconds = timer.elapsedSeconds()
        val source = toEventSource(params.source)
        val recorder = progressService.recorder
        val eventTime = Instant.fromEpochMilliseconds(progressService.clock.millis())
        recorder.recordLesson(
            LessonProgressEvent(newEventId(), lessonRef.courseId, lessonRef.lessonId, Completed, eventTime, source, seconds)
        )

        viewModelScope.launch(block = LearningViewModelTask(this, null, 6))
        withContext(Dispatchers.IO, ProgressSyncTask(progressSync, lessonRef, null, 24))
        withContext(Dispatchers.IO, UserRefreshTask(userRepository, null, 2))
        withContext(Dispatchers.IO, PromoRefreshTask(billingRepository, null, 5))
        withContext(Dispatchers.IO, GoalRefreshTask(goalRepository.goals, seconds, null, 3))
    }

    /**
     * Handles one answered exercise. It records the outcome, stores the result, and, when the
     * step's last exercise was answered with every result correct, records the step as learnt and
     * possibly completes the lesson. Finally it moves the stage forward. Without a loaded lesson
     * it returns before recording anything.
     */
    suspend fun complete(result: QuizResult) {
        val progress = state.value.progress
            ?: return

        val step = progress.step
        val exercise = result.exercise
        val outcome = if (result.isCorrect) Completed else Failed
        val source = toEventSource(params.source)
        val cardId = exercise.card().id()
        val recorder = progressService.recorder
        val eventTime = Instant.fromEpochMilliseconds(progressService.clock.millis())
        recorder.recordExercise(
            ExerciseProgressEvent(newEventId(), lessonRef.courseId, lessonRef.lessonId, step.id, cardId, outcome, eventTime, source)
        )

        // Results are keyed by card id, so answering the same card again in a revision round
        // overwrites its earlier result.
        val results = progress.results.toMutableMap()
        results[result.exercise.card().id()] = result
        val updated = progress.copy(results = results, completionFraction = 0f)

        // The answered exercise is the step's last when its index reaches size - 1, e.g. index 3
        // of 4 exercises. This is the same test used for isLastExercise below.
        if (exercise.index() >= progress.exercises.size - 1) {
            // Every answered card of the step was correct (also when there are none)
            val allCorrect = updated.results.isEmpty() || updated.results.all { it.value.isCorrect }
            if (allCorrect) {
                val value = state.value
                val analytics = analyticsTracker.analytics
                val current = value.progress
                if (current != null) {
                    val lesson = current.lesson
                    val eventProperties = mapOf(
                        "course" to courseName(current.course),
                        "lesson" to lesson.name,
                        "completed" to true.toString(),
                        "exercise" to (current.stepIndex + 1).toString(),
                        "level" to lesson.level,
                        "step" to (current.step.name ?: "none"),
                        "unit" to "none",
                        "where" to sourceName(value.source),
                        "lesson_type" to lesson.type.name,
                        "mode" to modeName(value),
                    ) + ("category" to "learning")
                    // Every analytics listener is called in turn. An exception from one listener
                    // is logged through Timber and the remaining listeners still receive the
                    // event. The other analytics loops in this class follow the same pattern.
                    for (tracker in analytics.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("learn_completed_learning", eventProperties)
                        } catch (e: Exception) {
                            tracker.name
                            Timber.e(e)
                        }
                    }
                }

                val eventSource = toEventSource(params.source)
                val stepTime = Instant.fromEpochMilliseconds(progressService.clock.millis())
                progressService.recorder.recordStep(
                    StepProgressEvent(
                        newEventId(), lessonRef.courseId, lessonRef.lessonId, progress.step.id, Completed, stepTime, eventSource
                    )
                )
                // The step is first recorded through progressService and then marked learnt in the
                // cache under the same lesson and step ids.
                cache.stepLearnt(lessonRef.lessonId, progress.step.id)

                // completeLesson suspends through all of its syncs, so the tone and confirm
                // feedback come only after they finish. They are skipped when the lesson has a
                // bonus or the current item is a QuizItem.
                if (progress.completesLesson) {
                    completeLesson()
                    if (progress.lesson.bonus == null && state.value.currentItem() !is QuizItem) {
                        tonePlayer.play(Tone.APP_TONE)
                        feedbackPlayer.handle(ActionType.CONFIRM)
                    }
                }
            }
        }

        // Picks the next stage in a fixed priority order: mistakes on the last exercise; then the
        // last step with a bonus; then the last step; then the last exercise of an earlier step;
        // otherwise the next exercise. For example, finishing exercise 3 of 3 with one wrong card
        // yields RevisionPrompt with that card's id in mistakes.
        stateFlow.update { current ->
            var next = current.copy(progress = updated)
            val lessonProgress = next.progress
            val answered = result.exercise
            if (lessonProgress != null) {
                val exercises = lessonProgress.exercises
                val lesson = lessonProgress.lesson
                val newWords = lesson.newWords
                val isLastExercise = answered.index() >= exercises.size - 1
                val isLastStep = lessonProgress.stepIndex >= lessonProgress.stepCount - 1
                // Lists the ids of every stored result that is not correct; these become the
                // mistakes for the revision round.
                val failed = lessonProgress.results.filter { !it.value.isCorrect }.keys.toList()
                val noMistakes = failed.isEmpty()
                val bonus = lesson.bonus
                // This branch is tested before the finish branches, so a final step that still has
                // mistakes goes to revision instead of finishing.
                next = if (isLastExercise && !noMistakes) {
                    next.copy(
                        progress = lessonProgress.copy(
                            revisionRound = lessonProgress.revisionRound + 1,
                            mistakes = failed,
                            summary = null,
                        ),
                        stage = RevisionPrompt,
                    )
                } else if (bonus != null && isLastStep && isLastExercise) {
                    // The duration string is taken before the timer is paused. The summary style
                    // is picked at random from SummaryStyle on each finish.
                    val duration = timer.formattedDuration()
                    val summarized = lessonProgress.copy(
                        summary = LessonSummary(duration, newWords, SummaryStyle.entries.random())
                    )
                    timer.pause()
                    next.copy(progress = summarized, stage = FinishedWithBonus)
                } else if (isLastStep && isLastExercise) {
                    val duration = timer.formattedDuration()
                    val summarized = lessonProgress.copy(
                        summary = LessonSummary(duration, newWords, SummaryStyle.entries.random())
                    )
                    timer.pause()
                    next.copy(progress = summarized, stage = Finished)
                } else if (isLastExercise) {
                    next.copy(stage = StepFinished)
                } else {
                    // index + 1 stays in range here, because every case where the answered
                    // exercise is the last one is handled by an earlier branch.
                    next.copy(
                        progress = lessonProgress.copy(current = exercises[answered.index() + 1]),
                        stage = Exercising,
                    )
                }
            }
            next
        }
    }

    /**
     * Returns the rating sheet when ratingPolicy allows a prompt, telling it whether the lesson
     * was opened from a notification. Otherwise it returns null. Back and exit paths pass the
     * result straight to runLoad.
     */
    suspend fun checkEligibility(): Sheet? {
        val eligible = ratingPolicy.shouldPrompt(params.source is FromNotification)

        if (eligible) {
            return Sheet(RatingSheet)
        }

        return null
    }

    /**
     * Loads the lesson and publishes its first state. Any missing course, lesson or step ends in
     * onLessonStarted, which sets LoadFailed. Before the state is published, it warms the image
     * cache and audio for every card and prepares a voice session for chat lessons. It also logs
     * the start event and resets the timer.
     */
    suspend fun startLearning() {
        // A retry cancels the previous attempt's job, so only one LoaderDelayTask belongs to the
        // current attempt.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(block = LoaderDelayTask(2, null, 5))

        // A failed subscription fetch, or any status other than ACTIVE, makes isPremium false.
        val isPremium = runCatching { recentStore.fetchSubscription() }.getOrNull()?.status == SubscriptionStatus.ACTIVE

        val course = repository.getCourse(lessonRef.courseId).getOrNull()
        val lessonCache = cache.lessonCache
        // On a hit, the entry is unlinked and appended again, moving it to the end of the cache's
        // order before its lesson is used.
        val cacheEntry = lessonCache.map[lessonRef.lessonId]
        var lesson: Lesson?
        val cached: LessonEntry?
        if (cacheEntry == null) {
            lesson = null
            cached = null
        } else {
            lessonCache.unlink(cacheEntry)
            lessonCache.append(cacheEntry)
            lesson = cacheEntry.value
            cached = lesson
        }

        if (course == null) {
            onLessonStarted()
            return
        }

        // Only a cache miss goes to cache.getLesson. A failed fetch leaves lesson null and leads
        // to LoadFailed below.
        if (cached == null) {
            lesson = cache.getLesson(course, lessonRef.lessonId, course.lessonIds).getOrNull()
        }

        if (lesson == null) {
            onLessonStarted()
            return
        }

        val steps = lesson.steps
        var savedIndex = lesson.savedStepIndex
        val lastIndex = steps.size - 1
        // A saved index past the end is clamped to the last step, e.g. 7 with 5 steps becomes 4. A
        // lesson with no steps makes both lookups null and ends in LoadFailed.
        if (savedIndex > lastIndex) {
            savedIndex = lastIndex
        }
        val firstStep = steps.getOrNull(0)
        val savedStep = steps.getOrNull(savedIndex)
        if (savedStep == null && firstStep == null) {
            onLessonStarted()
            return
        }

        val cards = steps.flatMap { it.cards }
        val imageUrls = cards.mapNotNull { it.media()?.imageUrl }
        val context = streakState.context
        // Warm the image cache for all cards of the lesson
        for (url in imageUrls) {
            // Memory caching is disabled for these requests, so the prefetch does not fill the
            // memory cache; the other cache policies are left at their defaults. PrefetchTarget
            // receives each result.
            val request = ImageRequest.Builder(context)
                .data(url)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .target(PrefetchTarget())
                .build()
            SingletonImageLoader.get(context).enqueue(request)
        }

        val language = course.language
        val media = cards.mapNotNull { it.media() }
        val preloader = audioPreloader
        // Audio with a URL is downloaded in the downloader's own scope on IO and is not awaited.
        // Audio without a URL has its text preloaded as speech in the course language.
        for (audio in media.filterIsInstance<AudioContent>()) {
            val audioUrl = audio.audioUrl()
            if (audioUrl != null) {
                val downloader = preloader.downloader
                downloader.scope.launch(Dispatchers.IO, block = AudioDownloadTask(downloader, audioUrl, null, 0))
            } else {
                preloader.preloadSpeech(audio.text(), language)
            }
        }

        if (lesson.type == ChatLesson) {
            sessionFactory.invoke().prepare()
        }

        // On a cache hit, the loader job is cancelled at once. On a fresh load, its completion is
        // awaited before the state is published.
        if (cached != null && cached is Lesson) {
            pendingJob?.cancel()
        } else {
            pendingJob?.join()
        }

        // A missing saved step restarts at 0. Any nonzero saved index shows ResumePrompt, e.g. a
        // saved step 2 resumes there with the prompt, while step 0 shows ZeroOverlay.
        val stepIndex = if (savedStep == null) 0 else savedIndex
        val overlay = if (savedIndex != 0) ResumePrompt else ZeroOverlay
        val value = state.value
        // The new state keeps the current lessonRef, source and extras, and everything else is
        // rebuilt from the lesson and the chosen step.
        val started = buildLessonState(
            value.lessonRef,
            lesson,
            course,
            lesson.steps[stepIndex],
            stepIndex,
            isPremium = isPremium,
            source = value.source,
            extras = value.extras,
        )

        val progress = started.progress
        if (progress != null) {
            val startedLesson = progress.lesson
            val completed = (startedLesson.progressInfo.completedAt != null).toString()
            val analytics = analyticsTracker.analytics
            val type = startedLesson.type
            // This property is set to a fixed value only for influencer lessons and left empty for
            // every other format.
            val influencer = if (type == InfluencerLesson) "marisol" else ""
            val eventProperties = mapOf(
                "course" to courseName(progress.course),
                "lesson" to startedLesson.name,
                "completed" to completed,
                "level" to startedLesson.level,
                "step" to (progress.step.name ?: "none"),
                "revision" to false.toString(),
                "lesson_type" to type.name,
                "where" to sourceName(started.source),
                "influencer" to influencer,
                "is_game" to false.toString(),
                "song_id" to "none",
                "song_category" to "none",
            ) + ("category" to "learning")
            for (tracker in analytics.listeners as List<EventSink3>) {
                try {
                    tracker.logEvent("learn_start_learning", eventProperties)
                } catch (e: Exception) {
                    tracker.name
                    Timber.e(e)
                }
            }
        }

        // The whole state is replaced by the newly built one, with only the overlay chosen above
        // added to it.
        stateFlow.update { started.copy(overlay = overlay) }

        // Zeroing accumulated restarts the count. When the timer is running, startedAt is moved to
        // now; when it is paused, it stays paused until ScreenResumed.
        timer.accumulated = 0L
        if (timer.isRunning) {
            timer.startedAt = Clock.System.now().toEpochMilliseconds()
        }
    }

    /**
     * Redirects to the paywall when the user's status requires it, then exits without a back
     * navigation. If no paywall is needed, nothing happens.
     */
    suspend fun checkConnection() {
        val status = userStatusRepository.getStatus()
        if (!isPaywallRequired(status)) return

        val args = PaywallArgs(LessonPaywallOrigin, false)
        eventBus.send(PaywallDestination(args))
        runLoad(RedirectedExit, flag = false)
    }

    /**
     * A due streak takes priority: it opens the streak screen with the current streakDays and
     * exits. Only when no streak is due does ok decide whether the exit sheet is shown.
     */
    suspend fun checkReadiness(ok: Boolean) {
        val status = userStatusRepository.getStatus()
        if (isStreakDue(status)) {
            val days = stateFlow.value.extras.streakDays
            eventBus.send(StreakDestination(StreakArgs(LessonStreakOrigin, days, true)))
            runLoad(RedirectedExit, flag = false)
        } else {
            if (!ok) return
            effects.send(ShowSheet(Sheet(ExitSheet)))
        }
    }

    /**
     * Opens the next lesson with FromCourse as its source, whatever source the current lesson had.
     * The seven video-backed formats go to VideoLessonRenderer and text lessons to
     * TextLessonRenderer. NoNextLesson does nothing.
     */
    suspend fun dispatchEvent(entry: NextLesson) {
        val lessonKey = LessonKey(entry.id, entry.courseId(), FromCourse)
        when (entry) {
            is NextStandardLesson, is NextChatLesson, is NextInfluencerLesson, is NextGrammarLesson,
            is NextListeningLesson, is NextReadingLesson, is NextSpeakingLesson -> {
                eventBus.send(VideoLessonRenderer(lessonKey))
            }

            is NextTextLesson -> {
                eventBus.send(TextLessonRenderer(key = lessonKey))
            }

            is NoNextLesson -> {
            }
        }
    }

    /**
     * condition must return a Boolean, because its result is cast before the check. The value
     * returned by action is discarded.
     */
    suspend fun runIfTrue(action: suspend () -> Any?, condition: suspend () -> Any?) {
        if (!(condition() as Boolean)) return
        action()
    }

    fun updateScreen(screen: Overlay) {
        stateFlow.update { it.copy(overlay = screen) }
    }

    /**
     * Launches without waiting, so callers such as FinishClicked and RetryClicked return before
     * LessonUpdateTask runs.
     */
    fun launchUpdate() {
        viewModelScope.launch(block = LessonUpdateTask(3, null, this))
    }

    suspend fun handle(event: ListeningEvent) {
        handleEvent(event)
    }

    override suspend fun handleEvent(event: ListeningEvent) {
        when (event) {
            is VideoReplayed -> {
                // Logs the replay, then rebuilds the progress for the current step index from the
                // lesson, keeping the premium flag, source and extras.
                val value = state.value
                val analytics = analyticsTracker.analytics
                val revision = true.toString()
                val lessonName = value.progress?.lesson?.name
                val videoName = "$lessonName marisol"
                val properties = mapOf(
                    "place" to "course",
                    "video_name" to videoName,
                    "revision" to revision,
                )
                val eventProperties = properties + ("category" to "general")
                for (tracker in analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("gen_video_played", eventProperties)
                    } catch (e: Exception) {
                        tracker.name
                        Timber.e(e)
                    }
                }

                stateFlow.update { current ->
                    var next = current
                    val progress = next.progress
                    if (progress != null) {
                        val lesson = progress.lesson
                        val index = progress.stepIndex
                        val step = lesson.steps[index]
                        next = buildLessonState(
                            next.lessonRef, lesson, progress.course, step, index,
                            isPremium = next.isPremium, source = next.source, extras = next.extras,
                        )
                    }
                    next
                }
            }

            is BackPressed -> {
                // Playback stops first. If the resume prompt is showing, it is cleared and the
                // handler waits 500 ms before acting on the stage.
                playerHolder.player.playWhenReady = false
                if (state.value.overlay is ResumePrompt) {
                    clearOverlay()
                    delay(500.milliseconds)
                }

                // During an active lesson, back only shows the closing overlay and logs the click;
                // leaving happens on ExitConfirmed. Finished runs the update task, and Loading or
                // LoadFailed exit at once. Intro, FinishedWithBonus and NotStarted ignore back.
                when (state.value.stage) {
                    is Exercising, is StepFinished, is RevisionPrompt -> {
                        updateScreen(ClosingOverlay(false))
                        val value = stateFlow.value
                        val progress = value.progress
                            ?: return
                        val analytics = analyticsTracker.analytics
                        val mode = modeName(value)
                        val cardNumberText = cardNumber(value)
                        val cardNameText = cardName(value)
                        val lesson = progress.lesson
                        val eventProperties = mapOf(
                            "card_number" to cardNumberText,
                            "card_name" to cardNameText,
                            "lesson" to lesson.name,
                            "exercise" to (progress.stepIndex + 1).toString(),
                            "course" to courseName(progress.course),
                            "mode" to mode,
                            "step" to (progress.step.name ?: "none"),
                            "unit" to "none",
                            "where" to sourceName(value.source),
                            "level" to lesson.level,
                            "lessonType" to lesson.type.name,
                            "place" to "course",
                            "is_game" to false.toString(),
                        ) + ("category" to "learning")
                        for (tracker in analytics.listeners as List<EventSink3>) {
                            try {
                                tracker.logEvent("learn_click_close", eventProperties)
                            } catch (e: Exception) {
                                tracker.name
                                Timber.e(e)
                            }
                        }
                    }

                    is Finished -> launchUpdate()

                    is Loading, is LoadFailed -> {
                        val sheet = checkEligibility()
                        runLoad(InterruptedExit, sheet)
                    }

                    is Intro, is FinishedWithBonus, NotStarted -> {
                    }
                }
            }

            is ExitConfirmed -> {
                // Confirms leaving mid-lesson. It logs the interruption, records a Failed step
                // when the user is in a revision, shows the final closing overlay, ends the
                // session, publishes LessonClosed, clears the overlay, and exits with an optional
                // rating sheet.
                val value = state.value
                val progress = value.progress
                if (progress != null) {
                    val analytics = analyticsTracker.analytics
                    val mode = modeName(value)
                    val cardNumberText = cardNumber(value)
                    val cardNameText = cardName(value)
                    val lesson = progress.lesson
                    val eventProperties = mapOf(
                        "course" to courseName(progress.course),
                        "mode" to mode,
                        "lesson" to lesson.name,
                        "exercise" to (progress.stepIndex + 1).toString(),
                        "card_name" to cardNameText,
                        "card_number" to cardNumberText,
                        "step" to (progress.step.name ?: "none"),
                        "unit" to "none",
                        "where" to sourceName(value.source),
                        "level" to lesson.level,
                        "lessonType" to lesson.type.name,
                        "is_game" to false.toString(),
                        "song_id" to "none",
                        "song_category" to "none",
                    ) + ("category" to "learning")
                    for (tracker in analytics.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("learn_interrupted_learning", eventProperties)
                        } catch (e: Exception) {
                            tracker.name
                            Timber.e(e)
                        }
                    }
                }

                val stage = value.stage
                // The step counts as failed both while the revision prompt is showing and while a
                // revision round is being exercised. progress may be null in the RevisionPrompt
                // case, which is why the step is read with a safe call.
                if (stage is RevisionPrompt || (stage is Exercising && progress != null && progress.isRevisionRound)) {
                    val step = progress?.step
                    if (step != null) {
                        val source = toEventSource(params.source)
                        val eventTime = Instant.fromEpochMilliseconds(progressService.clock.millis())
                        progressService.recorder.recordStep(
                            StepProgressEvent(
                                newEventId(), lessonRef.courseId, lessonRef.lessonId, step.id, Failed, eventTime, source
                            )
                        )
                    }
                }

                updateScreen(ClosingOverlay(true))
                progressService.endSession(false)

                lessonEvents.closedLessons.publish(LessonClosed(lessonRef.courseId, lessonRef.lessonId, false))
                clearOverlay()
                val sheet = checkEligibility()
                runLoad(InterruptedExit, sheet)
            }

            is ContinueClicked -> {
                // Logs the choice to stay and then clears the overlay; the stage is left
                // unchanged, so the lesson continues where it was.
                val value = state.value
                val progress = value.progress
                if (progress != null) {
                    val analytics = analyticsTracker.analytics
                    val mode = modeName(value)
                    val cardNumberText = cardNumber(value)
                    val cardNameText = cardName(value)
                    val lesson = progress.lesson
                    val eventProperties = mapOf(
                        "course" to courseName(progress.course),
                        "mode" to mode,
                        "card_number" to cardNumberText,
                        "card_name" to cardNameText,
                        "lesson" to lesson.name,
                        "exercise" to (progress.stepIndex + 1).toString(),
                        "step" to (progress.step.name ?: "none"),
                        "unit" to "none",
                        "where" to sourceName(value.source),
                        "level" to lesson.level,
                        "lessonType" to lesson.type.name,
                    ) + ("category" to "learning")
                    for (tracker in analytics.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("learn_click_continue_learning", eventProperties)
                        } catch (e: Exception) {
                            tracker.name
                            Timber.e(e)
                        }
                    }
                }
                clearOverlay()
            }

            is FinishClicked -> {
                feedbackPlayer.handle(ActionType.CLICK)
                launchUpdate()
            }

            is LessonFinished -> {
                // Sets Finished directly, without building a summary or pausing the timer, and
                // plays the same tone and confirm feedback as complete().
                stateFlow.update { it.copy(stage = Finished) }
                tonePlayer.play(Tone.APP_TONE)
                feedbackPlayer.handle(ActionType.CONFIRM)
            }

            is RetryClicked -> {
                // When closeOnRetry is set, retry leaves through the update task. Otherwise it
                // shows Loading and runs the whole load again. onLessonStarted clears the flag on
                // every failed load.
                if (stateFlow.value.closeOnRetry) {
                    launchUpdate()
                    return
                }
                stateFlow.update { it.copy(stage = Loading) }
                startLearning()
            }

            is LoaderShown -> {
                // The loader analytics are sent only when the course can be fetched. A failed
                // fetch sends nothing.
                val course = repository.getCourse(lessonRef.courseId).getOrNull()
                if (course != null) {
                    val analytics = analyticsTracker.analytics
                    val eventProperties = mapOf(
                        "place" to sourceName(params.source),
                        "course" to courseName(course),
                        "lesson_id" to lessonRef.lessonId.toString(),
                    ) + ("category" to "learning")
                    for (tracker in analytics.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("learning_viewed_lesson_loader", eventProperties)
                        } catch (e: Exception) {
                            tracker.name
                            Timber.e(e)
                        }
                    }
                }
            }

            is ScreenResumed -> timer.resume()

            is ScreenPaused -> timer.pause()

            is OverlayDismissed -> clearOverlay()

            is NextLessonClicked -> {
                // Access opens the next lesson. Without access, a locked lesson shows the premium
                // sheet and an unlocked one opens anyway. With no next lesson, the screen exits as
                // completed.
                val nextLesson = stateFlow.value.extras.nextLesson?.lesson
                val hasAccess = accessChecker.hasAccess(nextLesson?.courseId())
                if (hasAccess && nextLesson != null) {
                    dispatchEvent(nextLesson)
                    return
                }
                if (nextLesson != null && nextLesson.isLocked()) {
                    effects.send(ShowSheet(Sheet(PremiumSheet)))
                    return
                }
                if (nextLesson != null) {
                    dispatchEvent(nextLesson)
                    return
                }
                runLoad(CompletedExit)
            }

            is NextLessonConfirmed -> {
                // Unlike NextLessonClicked, there is no locked check here: without access, the
                // screen exits as completed even when a next lesson exists.
                val nextLesson = stateFlow.value.extras.nextLesson?.lesson
                val hasAccess = accessChecker.hasAccess(nextLesson?.courseId())
                if (hasAccess && nextLesson != null) {
                    dispatchEvent(nextLesson)
                    return
                }
                runLoad(CompletedExit)
            }

            is NextStepClicked -> {
                // Advances to the following step. Past the last step, getOrNull returns null and
                // the state is left unchanged.
                feedbackPlayer.handle(ActionType.CLICK)
                stateFlow.update { current ->
                    var next = current
                    val progress = next.progress
                    if (progress != null) {
                        val index = progress.stepIndex + 1
                        val step = progress.lesson.steps.getOrNull(index)
                        if (step != null) {
                            next = buildLessonState(
                                next.lessonRef, progress.lesson, progress.course, step, index,
                                isPremium = next.isPremium, source = next.source, extras = next.extras,
                            )
                        }
                    }
                    next
                }
            }

            is RevisionClicked -> {
                feedbackPlayer.handle(ActionType.CLICK)
                val value = state.value
                val progress = value.progress
                if (progress != null) {
                    val analytics = analyticsTracker.analytics
                    val lesson = progress.lesson
                    val eventProperties = mapOf(
                        "course" to courseName(value.progress.course),
                        "lesson" to lesson.name,
                        "level" to lesson.level,
                        "step" to (progress.stepIndex + 1).toString(),
                        "unit" to "none",
                    ) + ("category" to "learning")
                    for (tracker in analytics.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("learn_start_revision", eventProperties)
                        } catch (e: Exception) {
                            tracker.name
                            Timber.e(e)
                        }
                    }
                }

                // Rebuilds the same step using only the cards recorded as mistakes, kept in the
                // step's card order, and raises revisionRound by one.
                stateFlow.update { current ->
                    var next = current
                    val lessonProgress = next.progress
                    if (lessonProgress != null) {
                        val step = lessonProgress.step
                        val mistakes = step.cards.filter { lessonProgress.mistakes.contains(it.id()) }
                        val revision = lessonProgress.revisionRound + 1
                        next = buildLessonState(
                            next.lessonRef,
                            lessonProgress.lesson,
                            lessonProgress.course,
                            step,
                            lessonProgress.stepIndex,
                            mistakes,
                            next.isPremium,
                            revision,
                            next.source,
                            next.extras,
                        )
                    }
                    next
                }
            }

            is RestartClicked -> {
                // Records Restarted with no duration, then rebuilds the state from the first step
                // with isPremium false. A lesson without steps keeps its current state.
                val source = toEventSource(params.source)
                val eventTime = Instant.fromEpochMilliseconds(progressService.clock.millis())
                progressService.recorder.recordLesson(
                    LessonProgressEvent(
                        newEventId(), lessonRef.courseId, lessonRef.lessonId, Restarted, eventTime, source, null
                    )
                )

                stateFlow.update { current ->
                    var next = current
                    val progress = next.progress
                    if (progress != null) {
                        val lesson = progress.lesson
                        val eventProperties = mapOf(
                            "lesson" to lesson.name,
                            "lesson_type" to lesson.type.name,
                            "course" to courseName(progress.course),
                            "level" to progress.lesson.level,
                            "step" to (progress.step.name ?: "none"),
                        ) + ("category" to "learning")
                        for (tracker in analyticsTracker.analytics.listeners as List<EventSink3>) {
                            try {
                                tracker.logEvent("learning_completed_start_from_beginning", eventProperties)
                            } catch (e: Exception) {
                                tracker.name
                                Timber.e(e)
                            }
                        }
                    }

                    val restarted = next.progress
                    if (restarted != null) {
                        val lesson = restarted.lesson
                        val firstStep = lesson.steps.getOrNull(0)
                        if (firstStep != null) {
                            next = buildLessonState(
                                next.lessonRef, lesson, restarted.course, firstStep, 0,
                                isPremium = false, source = next.source, extras = next.extras,
                            )
                        }
                    }
                    next
                }
            }

            is SessionRequested -> openSession()

            is SessionAction -> {
                session?.onAction(event.action)
            }

            is LessonCompleted -> {
                // new_words is "none" when the lesson has no count, and screen_type is "Default"
                // only when complete() stored a summary.
                val value = state.value
                val progress = value.progress
                    ?: return
                val lesson = progress.lesson
                val (newWords, duration) = (lesson.newWords?.toString() ?: "none") to
                    timer.elapsedSeconds().toString()
                val screenType = if (progress.summary != null) "Default" else "none"
                val eventProperties = mapOf(
                    "course" to courseName(progress.course),
                    "lesson" to lesson.name,
                    "level" to lesson.level,
                    "lesson_type" to lesson.type.name,
                    "where" to sourceName(value.source),
                    "duration_seconds" to duration,
                    "new_words" to newWords,
                    "screen_type" to screenType,
                    "is_game" to false.toString(),
                    "song_id" to "none",
                    "song_category" to "none",
                ) + ("category" to "learning")
                for (tracker in analyticsTracker.analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("learn_lesson_completed", eventProperties)
                    } catch (e: Exception) {
                        tracker.name
                        Timber.e(e)
                    }
                }
            }

            is PrimaryActionClicked -> {
                // Task index 1 is the condition and index 0 the action. The secondary action pairs
                // index 3 with index 2 in the same way.
                runIfTrue(LearningActionTask(this, null, 0), LearningActionTask(this, null, 1))
            }

            is SecondaryActionClicked -> {
                runIfTrue(LearningActionTask(this, null, 2), LearningActionTask(this, null, 3))
            }
        }
    }

    fun clearOverlay() {
        stateFlow.update { it.copy(overlay = ZeroOverlay) }
    }

    /**
     * Runs on every failed load. It waits for the pending job, shows LoadFailed with closeOnRetry
     * cleared so that Retry reloads, and sets the "started lesson" user property.
     */
    suspend fun onLessonStarted() {
        pendingJob?.join()

        stateFlow.update { it.copy(closeOnRetry = false, stage = LoadFailed) }
        val started = startTracker.hasStarted()
        analyticsTracker.setUserProperty("started lesson", started)
    }

    /**
     * Builds extras for a chat session and starts it. A failed streak fetch counts as 0 days. A
     * time-limit notice is added only when both limit values exist and the remaining time has
     * fallen below the reminder.
     */
    suspend fun openSession() {
        val limit = progressService.sessionLimit
        val hasAccess = accessChecker.hasAccess(params.courseId)
        val streakDays = runCatching { streakRepository.fetchStreak(hasAccess) }.getOrNull()?.count ?: 0
        val extras = state.value.extras
        val course = activeCourseRepository.getActiveCourse().course

        val lesson = state.value.progress?.lesson
        val limitSeconds = limit?.limitSeconds
        val reminderSeconds = limit?.reminderSeconds
        val elapsed = timer.elapsedSeconds()

        // A time-limit notice is only shown once less than the reminder time is left
        val timeLimit = if (reminderSeconds != null && limitSeconds != null) {
            if (limitSeconds - elapsed >= reminderSeconds) {
                null
            } else {
                val description = if (lesson != null) {
                    LessonDescriptor(lesson.type.name, lesson.name, Level.fromCode(lesson.level))
                } else {
                    NoLessonDescriptor
                }
                // Seconds become minutes by dividing by 60, e.g. limit 600 and reminder 120 with
                // 500 s elapsed leave 100 s, which is below 120, giving reminder 2 and limit 10.
                TimeLimitInfo(reminderSeconds / 60, limitSeconds / 60, extras.source, course, description)
            }
        } else {
            null
        }

        val updated = extras.copy(
            course = course,
            hasAccess = hasAccess,
            streakDays = streakDays,
            timeLimit = timeLimit,
        )
        // The session lives in viewModelScope together with its three ChatSessionTask coroutines.
        // It is stored only after they are launched and replaces any earlier session reference.
        val chatSession = chatSessionFactory.create(viewModelScope, updated)
        viewModelScope.launch(block = ChatSessionTask(chatSession, this, null, 0))
        viewModelScope.launch(block = ChatSessionTask(chatSession, this, null, 1))
        viewModelScope.launch(block = ChatSessionTask(chatSession, this, null, 2))
        session = chatSession
    }
}
