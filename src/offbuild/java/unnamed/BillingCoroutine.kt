/*
 * Runs the bodies of many small suspend lambdas through one class. caseIndex is fixed at
 * construction and picks which body create and invokeSuspend execute, and label records where a
 * body resumes after it suspends. invoke calls create to copy the captured fields into a fresh
 * instance, usually placing the receiver scope in collector, then starts that instance with
 * invokeSuspend(Unit). Every body shares the same five untyped slots (context, pending, state,
 * input, collector), so before suspending it writes the values it needs afterwards into them and
 * casts them back on resume. Most cases are purchase flows that find an activity, call
 * CoursesRepository.fetch and post a Purchased event to a view model; the rest cover widget
 * sessions, lesson lookup, quiz submission, a mutation lock, analytics, room joining, splash
 * timing, command restarts, course sync, dashboard status and ebook loading.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import android.content.Context
import android.os.Bundle
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
class BillingCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on the first call, is set to the next step's
     * number just before each suspending call, and is read on resume to jump back to that step.
     * Every body treats an unexpected value as an invalid resume: it calls ErrorUtils.failState
     * and returns null.
     */
    @JvmField var label: Int = 0
    /**
     * Chooses the body in create and invokeSuspend. Values 0 to 27 have their own branch, and
     * anything else falls to the family-plan purchase, which create rebuilds with 28. The
     * constructors that take no index hard-code 0, 1, 11, 14, 16 or 25.
     */
    @JvmField val caseIndex: Int
    /**
     * Captured value whose type depends on caseIndex: a view model in most purchase cases, the
     * offer state in case 0, a block in cases 11 and 16, and a service in case 6. It is a val and
     * never reassigned, so create can copy it into every new instance.
     */
    @JvmField val callback: Any?
    @JvmField var context: Any? = null
    /**
     * pending, state, input and collector, together with context, serve both as captured arguments
     * and as storage for locals that must survive a suspension. Which slot holds what differs per
     * case and even per label, so every read casts to the type the current step stored there.
     */
    @JvmField var pending: Any? = null
    @JvmField var state: Any? = null
    @JvmField var input: Any? = null
    /**
     * On a fresh instance this usually holds the receiver passed to invoke, which is a
     * ScopeHandle, or a SessionManagerScope for case 11. Case 25 instead keeps its WidgetSession
     * here, and case 16 receives its receiver in context.
     */
    @JvmField var collector: Any? = null

    /**
     * Used by cases 6, 7 and 17, which capture a single value; create stores no receiver for them.
     */
    constructor(caseIndex: Int, completion: Continuation<Any?>?, callback: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.callback = callback
    }

    /**
     * Widget-session constructor for case 11: the widget id goes to pending, the widget to state,
     * the options bundle to input, and the block run at the end to callback.
     */
    constructor(
        context: Context?,
        widgetId: WidgetId?,
        widget: AppWidget?,
        options: Bundle?,
        block: Function3<Any?, Any?, Any?, Any?>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 11
        this.context = context
        pending = widgetId
        state = widget
        input = options
        callback = block
    }

    /**
     * Case 0 constructor. Unlike the shared purchase constructor below, it puts the offer state in
     * callback and the view model in state, and the case 0 body reads them that way round.
     */
    constructor(
        context: Context?,
        repository: CoursesRepository?,
        offerState: InAppOfferState?,
        viewModel: InAppOfferViewModel?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 0
        this.context = context
        input = repository
        callback = offerState
        state = viewModel
    }

    /**
     * Shared by the purchase cases 2 to 5, 9, 10, 12, 13, 19 to 23 and 28. The context used to
     * find an activity goes to context, the repository to input, the offer state to state and the
     * view model to callback.
     */
    constructor(
        context: Context?,
        repository: CoursesRepository?,
        offerState: Any?,
        viewModel: ResultWrapper?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.context = context
        input = repository
        state = offerState
        callback = viewModel
    }

    /**
     * Case 1 constructor: the channel goes to state, the animation to context and the two state
     * holders to input and callback. All of them are passed on unchanged to each ItemHandlerBlock.
     */
    constructor(
        channel: ItemChannel?,
        animation: ItemAnimation?,
        firstHolder: StateFlowHolder<*>?,
        secondHolder: StateFlowHolder<*>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 1
        state = channel
        context = animation
        input = firstHolder
        callback = secondHolder
    }

    /**
     * Used by cases 8 and 15, with the owner (an EbookRepository or a QuizViewModel) in input and
     * the argument (the url or the answers map) in callback.
     */
    constructor(owner: Any?, argument: Serializable?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        input = owner
        callback = argument
    }

    /**
     * Five-value constructor used by cases 18, 24, 26 and 27. The values fill pending, state,
     * context, input and callback in that order, and each of those bodies reads them from those
     * slots.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        pending = first
        state = second
        context = third
        input = fourth
        callback = fifth
    }

    /**
     * Case 25 constructor. The session sits in collector, which is why create does not overwrite
     * collector with the receiver for this case.
     */
    constructor(
        composition: WidgetComposition?,
        session: WidgetSession?,
        context: Context?,
        recomposer: WidgetRecomposer?,
        job: JobContext?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 25
        state = composition
        collector = session
        this.context = context
        input = recomposer
        callback = job
    }

    /**
     * Case 16 constructor. create puts the receiver scope into context, and mutate reads it from
     * there on its first step.
     */
    constructor(mutationLock: MutationLock?, block: Function1<Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 16
        input = mutationLock
        callback = block
    }

    /**
     * Case 14 constructor; findNextLesson uses no receiver, so create stores none.
     */
    constructor(navigator: LessonNavigator?, unitId: String?, lessonId: String?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 14
        context = navigator
        input = unitId
        callback = lessonId
    }

    /**
     * Body of case 27. Any job left in the first holder by an earlier run goes through
     * cancelAndJoin first, so a new CommandListBlock is only launched after the old job has been
     * handled. Then the Boolean in the second holder (context) is checked, and true ends the run
     * with nothing launched. Otherwise the command type decides: an ExperimentStore gets a new
     * block whose job is stored back into the holder, a ProtoRequest launches nothing, and any
     * other type is reported.
     */
    private fun restartCommandList(result: Any?): Any? {
        val jobHolder = state as StateFlowHolder<Any?>
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val job = jobHolder.value as JobHandle?
            if (job != null) {
                // The scope is kept in collector because the launch below still needs it after the
                // suspension.
                collector = scope
                label = 1
                val joined = JobUtils.cancelAndJoin(job, this)
                if (joined === suspended) {
                    return suspended
                }
            }
        }
        // This flag is checked only after the old job is handled, so a true flag stops the old job
        // without starting a replacement.
        if ((context as StateFlowHolder<Any?>).value as Boolean) {
            return Unit
        }
        val command = pending as SubscriptionState?
        if (command !is ProtoRequest) {
            if (command !is ExperimentStore) {
                ErrorReporterKt.report()
                return null
            }
            // Stored back so the next run of this case finds this job and cancels it before
            // launching another.
            jobHolder.value = CoroutineBuilders.launch(
                scope, null, null,
                CommandListBlock(command, callback as CommandQueue?, input as List<*>?, null, 11), 3
            )
        }
        return Unit
    }

    /**
     * Case 9 purchase. On the first step it looks for an activity through context; without one it
     * posts a failed DiscountOfferPurchased and stops without fetching. Otherwise it asks the
     * repository to fetch the ready offer's product id as a "subs" purchase and posts whatever
     * comes back, wrapped in DiscountOfferPurchased. The same two-step shape repeats in every
     * purchase case below; only the view model type, the state type and the product type differ.
     */
    private fun purchaseDiscountOffer(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as DiscountOfferViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the view model comes from pending, where the first step saved it before
            // suspending.
            viewModel = pending as DiscountOfferViewModel
            ResultUtils.throwOnFailure(result)
            // A fetch that resumed delivers its value inside a ResultBox, so it is unwrapped here.
            // A fetch that completes without suspending returns its value directly and never
            // reaches this line.
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            if (activity == null) {
                viewModel.post(DiscountOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            // state must hold a DiscountOfferReady at this point; any other offer state makes this
            // cast throw.
            val productId = (state as DiscountOfferReady).productId
            collector = scope
            // Saved before label moves to 1 so the view model is still reachable if fetch
            // suspends.
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "subs", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        // The fetch result is passed on unchanged, so a failure from fetch reaches the view model
        // the same way a success does.
        viewModel.post(DiscountOfferPurchased(purchaseResult))
        return Unit
    }

    /**
     * Case 10 follows the same steps as the discount purchase. IntroOfferReady supplies the
     * product id, IntroOfferPurchased carries the result, and the product type is "subs".
     */
    private fun purchaseIntroOffer(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as IntroOfferViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            viewModel = pending as IntroOfferViewModel
            ResultUtils.throwOnFailure(result)
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            // A missing activity is reported as a RuntimeException inside ResultFailure rather
            // than thrown, so the coroutine itself still completes normally.
            if (activity == null) {
                viewModel.post(IntroOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            val productId = (state as IntroOfferReady).productId
            collector = scope
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "subs", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        viewModel.post(IntroOfferPurchased(purchaseResult))
        return Unit
    }

    /**
     * Body of case 11, which receives a SessionManagerScope. It asks whether a session for this
     * widget's key is already running and starts a new WidgetSession only when none is. It then
     * looks the session up again by key and hands the manager and the session to the captured
     * block. Labels 1, 2 and 3 mark these three suspending calls, in that order.
     */
    private fun runWidgetSession(result: Any?): Any? {
        val widgetId = pending as WidgetId
        val appWidgetId = widgetId.appWidgetId
        val appContext = context as Context?
        val suspended = COROUTINE_SUSPENDED
        // Copied before the when so that later checks can tell which step this resume came from,
        // even after label has moved on.
        val resumeLabel = label
        val manager: SessionManagerScope
        var running: Any? = result
        when (resumeLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                manager = collector as SessionManagerScope
                // The key is derived only from appWidgetId, so two requests for the same widget id
                // share one session.
                val key = WidgetNames.sessionKey(appWidgetId)
                collector = manager
                label = 1
                running = manager.isSessionRunning(appContext, key, this)
                if (running === suspended) {
                    return suspended
                }
            }
            1 -> {
                manager = collector as SessionManagerScope
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                manager = collector as SessionManagerScope
                ResultUtils.throwOnFailure(result)
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // After a resume from startSession (label 2), running holds that call's result rather than
        // the running flag, so the check is skipped. From label 0 or 1, running is the answer from
        // isSessionRunning.
        if (resumeLabel != 2 && !(running as Boolean)) {
            // Built only when no session is running, from the widget, id and options captured at
            // launch.
            val newSession = WidgetSession(state as AppWidget?, widgetId, input as Bundle?, 248)
            collector = manager
            label = 2
            if (manager.startSession(appContext, newSession, this) === suspended) {
                return suspended
            }
        }
        val key = WidgetNames.sessionKey(appWidgetId)
        // The session is read from the manager's map even when this run started it, so the block
        // always gets the instance stored there; a missing entry makes the non-null cast throw.
        val session = manager.sessions.get(key) as WidgetSession
        val block = callback as Function3<Any?, Any?, Any?, Any?>
        // collector is cleared because nothing after the block returns needs the manager; at label
        // 3 the body only finishes.
        collector = null
        label = 3
        if (block.invoke(manager, session, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Case 12 uses the discount-purchase steps with PromoOfferReady and PromoOfferPurchased, as a
     * "subs" purchase.
     */
    private fun purchasePromoOffer(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as PromoOfferViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            viewModel = pending as PromoOfferViewModel
            ResultUtils.throwOnFailure(result)
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            if (activity == null) {
                viewModel.post(PromoOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            val productId = (state as PromoOfferReady).productId
            collector = scope
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "subs", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        viewModel.post(PromoOfferPurchased(purchaseResult))
        return Unit
    }

    /**
     * Case 13 uses the same purchase steps for the sale offer, again as a "subs" purchase.
     */
    private fun purchaseSaleOffer(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as SaleOfferViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            viewModel = pending as SaleOfferViewModel
            ResultUtils.throwOnFailure(result)
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            if (activity == null) {
                viewModel.post(SaleOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            val productId = (state as SaleOfferReady).productId
            collector = scope
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "subs", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        viewModel.post(SaleOfferPurchased(purchaseResult))
        return Unit
    }

    /**
     * Body of case 14. It loads all lessons from the navigator's source, builds items with the
     * navigator's settings, and keeps the items whose unitId equals the captured unit id, in their
     * built order. It returns the item after the one whose lesson id matches, wrapped in a
     * ResultBox. Example: unit items [L1, L2, L3] with lessonId L2 give index 1 and return L3. L3
     * gives index 2, and getOrNull(3) yields null. An id that is not in the unit gives -1 and
     * returns L1, the first item.
     */
    private fun findNextLesson(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label
        val lessonId: String?
        val unitId: String?
        val navigator: LessonNavigator
        when (resumeLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                navigator = context as LessonNavigator
                unitId = input as String?
                lessonId = callback as String?
            }
            // On resume the three captured values come back from the slots the first step moved
            // them to, not from the constructor slots.
            1 -> {
                lessonId = collector as String?
                unitId = state as String?
                navigator = pending as LessonNavigator
            }
            else -> {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val nextLesson: Any? = try {
            val loaded: Any?
            if (resumeLabel == 0) {
                val source = navigator.lessonSource
                // context, input and callback are left alone, so the values are copied to pending,
                // state and collector before suspending.
                pending = navigator
                state = unitId
                collector = lessonId
                label = 1
                loaded = source.loadLessons(this)
                if (loaded === suspended) {
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(result)
                loaded = (result as ResultBox).value
            }
            // The loaded value also goes through throwOnFailure. Anything thrown here or below,
            // other than cancellation, ends up as a ResultFailure in the returned box.
            ResultUtils.throwOnFailure(loaded)
            val items = LessonItems.build((loaded as LessonsPayload).lessons, navigator.settings)
            val unitItems = ArrayList<Any?>()
            for (item in items) {
                if ((item as LessonItem).unitId == unitId) {
                    unitItems.add(item)
                }
            }
            // Lesson ids are compared with ==, so a null lessonId only matches an item whose
            // lesson id is also null.
            val currentIndex = unitItems.indexOfFirst { (it as LessonItem).lesson.id == lessonId }
            unitItems.getOrNull(currentIndex + 1) as LessonItem?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultFailure(e)
        }
        return ResultBox(nextLesson)
    }

    /**
     * Body of case 15. It first fetches the current user and stops quietly when there is none.
     * Otherwise it wraps the captured answers map in QuizAnswers, starts the submission with async
     * and a BackgroundBlock with launch, and joins both. It then awaits the submission's result,
     * and when that result has showResult set, it emits a navigation event to the results route
     * with the answers. Labels 1 to 4 follow those suspending calls in order.
     */
    private fun submitQuiz(result: Any?): Any? {
        var viewModel = input as QuizViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label
        var answers: QuizAnswers? = null
        lateinit var submission: DeferredHandle
        var response: Any? = result
        when (resumeLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                collector = scope
                label = 1
                response = viewModel.currentUser(this)
                if (response === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
                submission = context as DeferredTask
                answers = state as QuizAnswers?
                viewModel = pending as QuizViewModel
                ResultUtils.throwOnFailure(result)
            }
            3 -> {
                answers = state as QuizAnswers?
                viewModel = pending as QuizViewModel
                ResultUtils.throwOnFailure(result)
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A fresh run and a resume from the user lookup (label 1) both reach this point with
        // response holding the user.
        if (resumeLabel <= 1) {
            if ((response as QuizUser?) == null) {
                return Unit
            }
            val quizAnswers = QuizAnswers(callback as LinkedHashMap<*, *>?)
            answers = quizAnswers
            // The deferred is kept separately because its value is needed later; the launched
            // block contributes only its completion to joinAll.
            val deferred = CoroutineBuilders.async(scope, null, SubmitAnswersBlock(viewModel, quizAnswers, null, 25), 3)
            submission = deferred
            val jobs = arrayOf<JobHandle>(
                deferred,
                CoroutineBuilders.launch(scope, null, null, BackgroundBlock(2, null, 6), 3)
            )
            // The scope is not needed from here on, so collector is cleared while the view model,
            // the answers and the deferred are saved for the later steps.
            collector = null
            pending = viewModel
            state = quizAnswers
            context = deferred
            label = 2
            if (AwaitUtils.joinAll(jobs, this) === suspended) {
                return suspended
            }
        }
        // Reached only after joinAll has returned. A resume at label 2 first restores the deferred
        // from context.
        if (resumeLabel <= 2) {
            collector = null
            pending = viewModel
            state = answers
            context = null
            label = 3
            response = submission.await(this)
            if (response === suspended) {
                return suspended
            }
        }
        val quizResult = response as QuizResult?
        if (quizResult != null && quizResult.showResult) {
            val events = viewModel.navigationEvents
            val event = NavigationEvent(QuizResultRoute(answers, null, 30))
            // All slots are cleared before the last suspension because label 4 only returns Unit
            // and needs none of them.
            collector = null
            pending = null
            state = null
            context = null
            label = 4
            if (events.emit(event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Body of case 16. It registers a new ActiveMutation for the caller's job in
     * mutationLock.current and cancels whichever mutation held that slot before. It then takes the
     * lock's mutex, runs the block and returns the block's value. Once the block has started, the
     * slot is cleared only if it still holds this mutation, the mutex is unlocked, and any failure
     * from the block is rethrown.
     */
    private fun mutate(result: Any?): Any? {
        var mutationLock = input as MutationLock
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label
        val mutex: MutexHandle
        val mutation: ActiveMutation
        var outcome: Any? = result
        var failure: Throwable? = null
        if (resumeLabel == 0 || resumeLabel == 1) {
            val block: Function1<Any?, Any?>
            if (resumeLabel == 0) {
                ResultUtils.throwOnFailure(result)
                val scope = context as ScopeHandle
                // The receiver's context must contain a job; otherwise the !! throws, so this case
                // cannot run in a scope without one.
                val element = scope.currentContext().get(JobKeys.JOB)!!
                mutation = ActiveMutation(element as JobHandle)
                val current = mutationLock.current
                var previous: ActiveMutation?
                while (true) {
                    previous = current.get() as ActiveMutation?
                    if (previous != null) {
                        val priority = MutationPriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    var swapped = false
                    // The swap is retried only while the slot still holds the value read above.
                    // Once that value changes, the outer loop starts over with the new one.
                    do {
                        if (current.compareAndSet(previous, mutation)) {
                            swapped = true
                            break
                        }
                    } while (current.get() === previous)
                    if (swapped) {
                        break
                    }
                }
                // The previous mutation's job is cancelled with MutationInterruptedError after
                // this mutation is installed and before the mutex is requested.
                if (previous != null) {
                    previous.job.cancel(MutationInterruptedError("Mutation interrupted"))
                }
                val lock = mutationLock.mutex
                mutex = lock
                block = callback as Function1<Any?, Any?>
                // The scope in context is no longer needed, so context now holds the mutation. All
                // four values are saved because lock may suspend.
                context = mutation
                pending = mutex
                collector = block
                state = mutationLock
                label = 1
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            } else {
                mutationLock = state as MutationLock
                block = collector as Function1<Any?, Any?>
                mutex = pending as MutexHandle
                mutation = context as ActiveMutation
                ResultUtils.throwOnFailure(result)
            }
            // Failures thrown by the block, or delivered on its resume at label 2, are caught into
            // failure so that the cleanup below runs before they propagate.
            try {
                context = mutation
                pending = mutex
                collector = mutationLock
                state = null
                label = 2
                val value = block.invoke(this)
                if (value === suspended) {
                    return suspended
                }
                outcome = value
            } catch (e: Throwable) {
                failure = e
            }
        } else if (resumeLabel == 2) {
            mutationLock = collector as MutationLock
            mutex = pending as MutexHandle
            mutation = context as ActiveMutation
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // The slot is cleared only while it still holds this mutation, so a newer mutation that
        // replaced it is left untouched. The catch also receives the rethrown failure, so unlock
        // runs before the original error propagates.
        if (failure != null) {
            try {
                val current = mutationLock.current
                // release the slot only while it still holds this mutation
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
                throw failure
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        // On the success path the slot is cleared the same conditional way. The catch unlocks only
        // if clearing throws; otherwise unlock runs once below and the block's value is returned.
        try {
            val current = mutationLock.current
            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
            }
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        return outcome
    }

    /**
     * Body of case 17. It loads the assessment results. On success it fetches the current course,
     * logs one analytics event with the score and attempt figures to every sink, and sets the UI
     * state to ResultsLoaded with the loaded values. If the load returned a ResultFailure, the UI
     * state keeps its previous fields and switches to ResultsFailed.
     */
    private fun trackAssessmentResults(result: Any?): Any? {
        val viewModel = callback as AssessmentResultsViewModel
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label
        val loaded: Any?
        when (resumeLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val loader = viewModel.resultsLoader
                label = 1
                loaded = loader.loadResults(this)
                if (loaded === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                loaded = (result as ResultBox).value
            }
            // Resuming from the course lookup: the loaded results were saved in collector before
            // that suspension.
            2 -> loaded = collector
            else -> {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A resume at label 2 has already passed the failure check, so it goes straight back into
        // the success branch.
        if (resumeLabel == 2 || loaded !is ResultFailure) {
            val analytics: AnalyticsService
            val results: AssessmentResults
            val stateResults: AssessmentResults
            val owner: AssessmentResultsViewModel
            val courseSelection: Any?
            if (resumeLabel == 2) {
                analytics = input as AnalyticsService
                results = context as AssessmentResults
                stateResults = state as AssessmentResults
                owner = pending as AssessmentResultsViewModel
                ResultUtils.throwOnFailure(result)
                courseSelection = result
            } else {
                results = loaded as AssessmentResults
                analytics = viewModel.analytics
                val courseProvider = viewModel.courseProvider
                // The results, the view model and analytics are saved because the course lookup
                // may suspend, and all of them are used after it.
                collector = loaded
                pending = viewModel
                state = results
                context = results
                input = analytics
                label = 2
                courseSelection = courseProvider.currentCourse(this)
                if (courseSelection === suspended) {
                    return suspended
                }
                stateResults = results
                owner = viewModel
            }
            val course = (courseSelection as CourseSelection).course
            val tracker = analytics.tracker
            val attempts = results.attempts
            val score = results.score.toString()
            // Each detail becomes 'skill':points inside a list's toString. Example: grammar with 3
            // and vocab with 5 give ['grammar':3, 'vocab':5].
            val scoreDetails = results.details.map { "'" + it.skill + "':" + it.grade.points }.toString()
            val courseName = CourseAnalytics.courseName(course)
            // Example: three attempts, one of them with a certificate, give total_attempts "3",
            // certificates_count "1" and has_free_cert_available "false". With no certificates,
            // the last value is "true".
            val totalAttempts = attempts.size.toString()
            val certificatesCount = attempts.count { it.certificate != null }.toString()
            val hasFreeCertAvailable = (attempts.count { it.certificate != null } == 0).toString()
            val params = GoalButtonKt.plusParam(
                "category", "general",
                mapOf(
                    "score" to score,
                    "score_details" to scoreDetails,
                    "course" to courseName,
                    "total_attempts" to totalAttempts,
                    "certificates_count" to certificatesCount,
                    "has_free_cert_available" to hasFreeCertAvailable
                )
            )
            // Each sink is tried on its own and its exception is caught, so a failing sink does
            // not stop the event from reaching the sinks after it.
            for (sink in tracker.sinks) {
                try {
                    sink.logEvent("gen_assessment_viewed_all_results", params)
                } catch (e: Exception) {
                    LoggerHolder.instance
                    sink.name
                    Logger.log()
                }
            }
            // The new state does not depend on the current one; the loop only retries until
            // compareAndSet succeeds.
            val uiState = owner.uiState
            do {
                val current = uiState.value
                val updated = ResultsUiState(
                    ResultsLoaded.instance,
                    stateResults.score,
                    stateResults.level,
                    stateResults.details,
                    stateResults.attempts,
                    stateResults.summary
                )
            } while (!uiState.compareAndSet(current, updated))
        }
        // Only a failed load reaches this block; the success path above never leaves an exception
        // in loaded.
        if (ResultBox.exceptionOrNull(loaded) != null) {
            val uiState = viewModel.uiState
            do {
                val current = uiState.value
                // A failure keeps the score, level, details, attempts and summary from the
                // previous state and changes only the status. The current value must be a
                // ResultsUiState, or the cast throws.
                val previous = current as ResultsUiState
                val updated = ResultsUiState(
                    ResultsFailed.instance,
                    previous.score,
                    previous.level,
                    previous.details,
                    previous.attempts,
                    previous.summary
                )
            } while (!uiState.compareAndSet(current, updated))
        }
        return Unit
    }

    /**
     * Body of case 18. It joins the room with the captured url, token and settings, then applies
     * the join reply. That covers the log line, the local participant's name, sid, identity and
     * publish permission, its publisher info and video codecs, and the other participants. After
     * running JoinedBlock with the reply through ContextSwitch.withContext, it returns the reply
     * itself as the coroutine result.
     */
    private fun connectRoom(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val reply: JoinReply
        when (label) {
            0, 1 -> {
                val scope: ScopeHandle?
                val joined: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    scope = collector as ScopeHandle?
                    val room = pending as io.livekit.android.room.a
                    if (room.h() == ConnectionStatus.DISCONNECTED) {
                        room.q(ConnectionStatus.CONNECTING)
                    }
                    val engine = room.a
                    val url = state as String?
                    val token = context as String?
                    val settings = input as ConnectSettings?
                    val roomSettings = callback as RoomSettings?
                    collector = scope
                    label = 1
                    joined = engine.join(url, token, settings, roomSettings, this)
                    if (joined === suspended) {
                        return suspended
                    }
                } else {
                    scope = collector as ScopeHandle?
                    ResultUtils.throwOnFailure(result)
                    // Unlike the purchase cases, a resumed join is used directly as the JoinReply,
                    // with no ResultBox to unwrap.
                    joined = result
                }
                reply = joined as JoinReply
                // The scope is checked after the join so that a cancelled coroutine stops before
                // any of the reply is applied.
                CoroutineUtils.ensureActive(scope)
                val room = pending as io.livekit.android.room.a
                val localMember = room.e_2
                // Everything about the local participant is skipped when there is none; the room
                // updates and JoinedBlock below still run.
                if (localMember != null) {
                    val level = LogLevel.INFO
                    if (level.compareTo(LogConfig.level) >= 0) {
                        LogWriter.log(level, null, "Connected to server, server version: " + reply.serverVersion() + ", client version: 2.27.0")
                    }
                    // A reply without a local name clears the stored name instead of keeping the
                    // old one.
                    if (reply.localInfo().name() != null) {
                        localMember.updateName(reply.localInfo().name())
                    } else {
                        localMember.updateName(null)
                    }
                    val sid = reply.localInfo().sid()
                    val sidDelegate = localMember.sidDelegate
                    val properties = LocalMember.PROPERTIES
                    sidDelegate.setValue(sid, properties[1])
                    val identity = reply.localInfo().identity()
                    localMember.identityDelegate.setValue(identity, properties[3])
                    // The permission is written and PermissionsChangedEvent is posted only when
                    // the reply's canPublish differs from the current value, so an unchanged
                    // permission posts no event.
                    if (reply.localInfo().canPublish() != localMember.canPublish()) {
                        val canPublish = reply.localInfo().canPublish()
                        localMember.permissionDelegate.setValue(canPublish, properties[4])
                        val eventBus = localMember.eventBus
                        localMember.canPublish()
                        val event = PermissionsChangedEvent()
                        val eventScope = localMember.coroutineScope
                        eventBus.post(event, eventScope)
                    }
                    // A reply without a participant aborts here with RoomException, after the
                    // name, sid, identity and permission have already been updated.
                    if (!reply.hasParticipant()) {
                        throw RoomException("server didn't return a local participant", 10, null)
                    }
                    localMember.publisher.updateInfo(reply.participant())
                    val publisher = localMember.publisher
                    val codecs = reply.enabledCodecs()
                    val videoCodecs = publisher.videoCodecs
                    // The codec list is cleared and refilled inside one synchronized block on that
                    // list, so code that locks the same list never sees it half filled.
                    synchronized(videoCodecs) {
                        publisher.videoCodecs.clear()
                        val target = publisher.videoCodecs
                        val filtered = ArrayList<Any?>()
                        for (codec in codecs) {
                            val mime = (codec as CodecInfo).mime()
                            // Only the part before the first '/' is compared, lower-cased with
                            // Locale.ROOT. Example: "Video/VP8" gives "video" and is kept, while
                            // "audio/opus" gives "audio" and is dropped.
                            val type = mime.split('/').firstOrNull()?.lowercase(Locale.ROOT)
                            if (type == "video") {
                                filtered.add(codec)
                            }
                        }
                        target.addAll(filtered)
                    }
                    // Each other participant is added under its own sid.
                    if (!reply.otherParticipants().isEmpty()) {
                        for (info in reply.otherParticipants()) {
                            val participant = info as ParticipantData
                            localMember.addRemote(participant.sid(), participant)
                        }
                    }
                }
                room.F = false
                room.E = reply.subscriberPrimary()
                val settings = input as ConnectSettings?
                collector = reply
                label = 2
                if (ContextSwitch.withContext(room.d_2, JoinedBlock(room, reply, settings, null), this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                reply = collector as JoinReply
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val room = pending as io.livekit.android.room.a
        // room.k() runs when fastPublish is true, or when room.E, set from subscriberPrimary
        // above, is false.
        if (!room.E || reply.fastPublish()) {
            room.k()
        }
        room.a.flushPending()
        return reply
    }

    /**
     * Case 19 uses the purchase steps with ExtraPackReady, but fetches the product as "inapp"
     * rather than "subs".
     */
    private fun purchaseExtraPack(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as ExtraPackViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            viewModel = pending as ExtraPackViewModel
            ResultUtils.throwOnFailure(result)
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            if (activity == null) {
                viewModel.post(ExtraPackPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            val productId = (state as ExtraPackReady).productId
            collector = scope
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "inapp", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        viewModel.post(ExtraPackPurchased(purchaseResult))
        return Unit
    }

    /**
     * Case 20 runs the "subs" purchase steps for the special offer.
     */
    private fun purchaseSpecialOffer(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as SpecialOfferViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            viewModel = pending as SpecialOfferViewModel
            ResultUtils.throwOnFailure(result)
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            if (activity == null) {
                viewModel.post(SpecialOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            val productId = (state as SpecialOfferReady).productId
            collector = scope
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "subs", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        viewModel.post(SpecialOfferPurchased(purchaseResult))
        return Unit
    }

    /**
     * Case 21 runs the "subs" purchase steps for the renewal offer.
     */
    private fun purchaseRenewalOffer(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as RenewalOfferViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            viewModel = pending as RenewalOfferViewModel
            ResultUtils.throwOnFailure(result)
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            if (activity == null) {
                viewModel.post(RenewalOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            val productId = (state as RenewalOfferReady).productId
            collector = scope
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "subs", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        viewModel.post(RenewalOfferPurchased(purchaseResult))
        return Unit
    }

    /**
     * Case 22 runs the "subs" purchase steps for the winback offer.
     */
    private fun purchaseWinbackOffer(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as WinbackOfferViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            viewModel = pending as WinbackOfferViewModel
            ResultUtils.throwOnFailure(result)
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            if (activity == null) {
                viewModel.post(WinbackOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            val productId = (state as WinbackOfferReady).productId
            collector = scope
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "subs", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        viewModel.post(WinbackOfferPurchased(purchaseResult))
        return Unit
    }

    /**
     * Case 23 runs the "subs" purchase steps for the upgrade offer.
     */
    private fun purchaseUpgradeOffer(result: Any?): Any? {
        var viewModel: ResultWrapper = callback as UpgradeOfferViewModel
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val purchaseResult: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            viewModel = pending as UpgradeOfferViewModel
            ResultUtils.throwOnFailure(result)
            purchaseResult = (result as ResultBox).value
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = ScopeWrapper.findActivity(context as Context?)
            if (activity == null) {
                viewModel.post(UpgradeOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                return Unit
            }
            val repository = input as CoursesRepository
            val productId = (state as UpgradeOfferReady).productId
            collector = scope
            pending = viewModel
            label = 1
            purchaseResult = repository.fetch(activity, productId, "subs", this)
            if (purchaseResult === suspended) {
                return suspended
            }
        }
        viewModel.post(UpgradeOfferPurchased(purchaseResult))
        return Unit
    }

    /**
     * Body of case 24, which calls onFinished with SplashEvent.finished once the splash may close.
     * When the splash state is ready, a RevealBlock on the two animated values and a
     * BackgroundBlock run side by side, and both are awaited. When it is not ready, the body waits
     * a fixed delay instead. When readiness is still null, it returns without calling onFinished.
     * Every resume at label 1 or 2 ends by calling onFinished.
     */
    private fun finishSplash(result: Any?): Any? {
        val onFinished = state as Function1<Any?, Any?>
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val finished = SplashEvent.finished
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val ready = (pending as SplashState).isReady
            if (ready == true) {
                val tasks = arrayOf<DeferredHandle>(
                    CoroutineBuilders.async(
                        scope, null,
                        RevealBlock(context as AnimatedValue?, input as AnimatedValue?, callback as StateFlowHolder<*>?, null, 3), 3
                    ),
                    CoroutineBuilders.async(scope, null, BackgroundBlock(2, null, 10), 3)
                )
                // collector is cleared before awaiting, since neither resume step uses the scope.
                collector = null
                label = 1
                if (AwaitUtils.awaitAll(tasks, this) === suspended) {
                    return suspended
                }
                onFinished.invoke(finished)
            } else if (ready != false) {
                if (ready != null) {
                    ErrorReporterKt.report()
                    return null
                }
            } else {
                collector = null
                label = 2
                // Not ready: the body waits 500 through Delays.delay before finishing, instead of
                // running the reveal.
                if (Delays.delay(500L, this) === suspended) {
                    return suspended
                }
                onFinished.invoke(finished)
            }
        } else if (label != 1) {
            if (label != 2) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
            onFinished.invoke(finished)
        } else {
            ResultUtils.throwOnFailure(result)
            onFinished.invoke(finished)
        }
        return Unit
    }

    /**
     * Body of case 25. It sets the widget content built from the context and the session, then
     * runs the recomposer's loop. A normal return ends the body with Unit, and so does a
     * cancellation, whether thrown directly or delivered on resume. Any other error is passed to
     * the session's onCompositionError and then used to cancel the captured job with an "Error in
     * recomposition coroutine" message.
     */
    private fun runWidgetComposition(result: Any?): Any? {
        val appContext = context as Context?
        val session = collector as WidgetSession?
        val suspended = COROUTINE_SUSPENDED
        var failure: Throwable? = null
        var error: Throwable? = null
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                try {
                    val composition = state as WidgetComposition
                    val content = WidgetContent(appContext, session!!)
                    composition.setContent(ComposableBlock(content, true, -1784282257))
                    val recomposer = input as WidgetRecomposer
                    label = 1
                    if (recomposer.runRecomposeLoop(this) === suspended) {
                        return suspended
                    }
                    return Unit
                } catch (e: CancellationException) {
                    // Cancelling the loop is treated as a normal end, so neither the session nor
                    // the captured job is told about it.
                    return Unit
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                try {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                } catch (e: CancellationException) {
                    return Unit
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                error = pending as Throwable?
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The failure is saved in pending with label 2 before the session is notified, so a resume
        // at label 2 can recover it as error.
        if (failure != null) {
            pending = failure
            label = 2
            session!!.onCompositionError(appContext, failure)
            error = failure
        }
        // This is reached only after a failure: the captured JobContext is cancelled with a
        // message built from the error.
        CoroutineUtils.cancel(callback as JobContext?, CoroutineUtils.format("Error in recomposition coroutine", error))
        return Unit
    }

    /**
     * Body of case 26, with the same restart sequence as case 27. It runs cancelAndJoin on any
     * stored job and stops if the second holder's flag is true. For an ExperimentStore it launches
     * a CommandLaunchBlock with the handler and stores that block's job.
     */
    private fun restartCommandLaunch(result: Any?): Any? {
        val jobHolder = state as StateFlowHolder<Any?>
        val scope = collector as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val job = jobHolder.value as JobHandle?
            if (job != null) {
                collector = scope
                label = 1
                val joined = JobUtils.cancelAndJoin(job, this)
                if (joined === suspended) {
                    return suspended
                }
            }
        }
        // The flag is read only after the old job is handled, so setting it stops the old job and
        // starts nothing new.
        if ((context as StateFlowHolder<Any?>).value as Boolean) {
            return Unit
        }
        val command = pending as SubscriptionState?
        if (command !is ProtoRequest) {
            if (command !is ExperimentStore) {
                ErrorReporterKt.report()
                return null
            }
            // The launched job replaces the old one in the holder, so the next run can stop it.
            jobHolder.value = CoroutineBuilders.launch(
                scope, null, null,
                CommandLaunchBlock(callback as CommandHandler?, command, null, 21), 3
            )
        }
        return Unit
    }

    /**
     * Makes the instance that actually runs. Every case builds a new BillingCoroutine from this
     * one's captured slots, so a run never changes this instance's label or slots. Most cases then
     * store the receiver in collector; case 16 stores it in context, and cases 6, 7, 8, 14, 17 and
     * 25 drop it. Any caseIndex outside 0 to 27 builds the family-plan purchase with index 28.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                // Case 0 reverses the usual slots: callback goes back in as the offer state and
                // state as the view model, matching its own constructor.
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    callback as InAppOfferState?, state as InAppOfferViewModel?, completion
                )
                coroutine.collector = value
                return coroutine
            }
            1 -> {
                val coroutine = BillingCoroutine(
                    state as ItemChannel?, context as ItemAnimation?,
                    input as StateFlowHolder<*>?, callback as StateFlowHolder<*>?, completion
                )
                coroutine.collector = value
                return coroutine
            }
            2 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as UpsellOfferState?, callback as UpsellOfferViewModel?, completion, 2
                )
                coroutine.collector = value
                return coroutine
            }
            3 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as CheckoutState?, callback as CheckoutViewModel?, completion, 3
                )
                coroutine.collector = value
                return coroutine
            }
            4 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as SubscriptionOfferState?, callback as SubscriptionOfferViewModel?, completion, 4
                )
                coroutine.collector = value
                return coroutine
            }
            5 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as TrialOfferState?, callback as TrialOfferViewModel?, completion, 5
                )
                coroutine.collector = value
                return coroutine
            }
            // Cases 6 and 7 copy only callback and keep no receiver.
            6 -> return BillingCoroutine(6, completion, callback as CourseSyncService?)
            7 -> return BillingCoroutine(7, completion, callback as DashboardViewModel?)
            // Case 8 copies the repository and the url; its body never uses a receiver.
            8 -> return BillingCoroutine(input as EbookRepository?, callback as String?, completion, 8)
            9 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as DiscountOfferState?, callback as DiscountOfferViewModel?, completion, 9
                )
                coroutine.collector = value
                return coroutine
            }
            10 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as IntroOfferState?, callback as IntroOfferViewModel?, completion, 10
                )
                coroutine.collector = value
                return coroutine
            }
            11 -> {
                // Case 11 keeps its SessionManagerScope receiver in collector, where
                // runWidgetSession reads it on its first step.
                val coroutine = BillingCoroutine(
                    context as Context?, pending as WidgetId?, state as AppWidget?,
                    input as Bundle?, callback as Function3<Any?, Any?, Any?, Any?>?, completion
                )
                coroutine.collector = value
                return coroutine
            }
            12 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as PromoOfferState?, callback as PromoOfferViewModel?, completion, 12
                )
                coroutine.collector = value
                return coroutine
            }
            13 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as SaleOfferState?, callback as SaleOfferViewModel?, completion, 13
                )
                coroutine.collector = value
                return coroutine
            }
            14 -> return BillingCoroutine(context as LessonNavigator?, input as String?, callback as String?, completion)
            15 -> {
                val coroutine = BillingCoroutine(input as QuizViewModel?, callback as LinkedHashMap<*, *>?, completion, 15)
                coroutine.collector = value
                return coroutine
            }
            16 -> {
                // Case 16 puts the receiver into context because mutate reads its scope from
                // there; that leaves collector free for the block it saves later.
                val coroutine = BillingCoroutine(input as MutationLock?, callback as Function1<Any?, Any?>?, completion)
                coroutine.context = value
                return coroutine
            }
            17 -> return BillingCoroutine(17, completion, callback as AssessmentResultsViewModel?)
            18 -> {
                val coroutine = BillingCoroutine(
                    pending as io.livekit.android.room.a?, state as String?, context as String?,
                    input as ConnectSettings?, callback as RoomSettings?, completion, 18
                )
                coroutine.collector = value
                return coroutine
            }
            19 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as ExtraPackState?, callback as ExtraPackViewModel?, completion, 19
                )
                coroutine.collector = value
                return coroutine
            }
            20 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as SpecialOfferState?, callback as SpecialOfferViewModel?, completion, 20
                )
                coroutine.collector = value
                return coroutine
            }
            21 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as RenewalOfferState?, callback as RenewalOfferViewModel?, completion, 21
                )
                coroutine.collector = value
                return coroutine
            }
            22 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as WinbackOfferState?, callback as WinbackOfferViewModel?, completion, 22
                )
                coroutine.collector = value
                return coroutine
            }
            23 -> {
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as UpgradeOfferState?, callback as UpgradeOfferViewModel?, completion, 23
                )
                coroutine.collector = value
                return coroutine
            }
            24 -> {
                val coroutine = BillingCoroutine(
                    pending as SplashState?, state as Function1<*, *>?, context as AnimatedValue?,
                    input as AnimatedValue?, callback as StateFlowHolder<*>?, completion, 24
                )
                coroutine.collector = value
                return coroutine
            }
            // Case 25 copies the session from collector, so the receiver is dropped rather than
            // overwriting it.
            25 -> return BillingCoroutine(
                state as WidgetComposition?, collector as WidgetSession?, context as Context?,
                input as WidgetRecomposer?, callback as JobContext?, completion
            )
            26 -> {
                val coroutine = BillingCoroutine(
                    pending as SubscriptionState?, state as StateFlowHolder<*>?, context as StateFlowHolder<*>?,
                    input as ArrayList<*>?, callback as CommandHandler?, completion, 26
                )
                coroutine.collector = value
                return coroutine
            }
            27 -> {
                val coroutine = BillingCoroutine(
                    pending as SubscriptionState?, state as StateFlowHolder<*>?, context as StateFlowHolder<*>?,
                    input as List<*>?, callback as CommandQueue?, completion, 27
                )
                coroutine.collector = value
                return coroutine
            }
            else -> {
                // Fallback for every other index; it always produces case 28.
                val coroutine = BillingCoroutine(
                    context as Context?, input as CoursesRepository?,
                    state as FamilyPlanState?, callback as FamilyPlanViewModel?, completion, 28
                )
                coroutine.collector = value
                return coroutine
            }
        }
    }

    /**
     * Starts a run: p1 is the receiver and p2 the completion. create builds a fresh instance, and
     * invokeSuspend(Unit) runs its first step. Case 11 expects a SessionManagerScope receiver and
     * every other case a ScopeHandle; a receiver of the wrong type fails in the cast here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            11 -> (create(p1 as SessionManagerScope?, p2 as Continuation<Any?>) as BillingCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as ScopeHandle?, p2 as Continuation<Any?>) as BillingCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on caseIndex: cases 0 to 8 and the fallback run inline below, and cases 9 to 27
     * go to the private bodies above. Each body returns COROUTINE_SUSPENDED while it waits, and
     * its final value otherwise.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 purchase. It reads the view model from state and the offer from callback,
                // as its constructor laid them out, and fetches as "inapp".
                var viewModel: ResultWrapper = state as InAppOfferViewModel
                val scope = collector as ScopeHandle?
                val suspended = COROUTINE_SUSPENDED
                val purchaseResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = pending as InAppOfferViewModel
                    ResultUtils.throwOnFailure(result)
                    purchaseResult = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val activity = ScopeWrapper.findActivity(context as Context?)
                    if (activity == null) {
                        viewModel.post(InAppOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                        return Unit
                    }
                    val repository = input as CoursesRepository
                    val productId = (callback as InAppOfferReady).productId
                    collector = scope
                    pending = viewModel
                    label = 1
                    purchaseResult = repository.fetch(activity, productId, "inapp", this)
                    if (purchaseResult === suspended) {
                        return suspended
                    }
                }
                viewModel.post(InAppOfferPurchased(purchaseResult))
                return Unit
            }
            // Case 1 consumes the channel until it closes and launches one ItemHandlerBlock per
            // handled item without waiting for it. After each receive, tryReceive takes one newer
            // buffered item, if there is one, and that item is handled instead. Example: with A, B
            // and C buffered, next gives A and tryReceive gives B, so B is handled. The next round
            // gets C with nothing newer, so C is handled and A never is.
            1 -> {
                val channel = state as ItemChannel
                val suspended = COROUTINE_SUSPENDED
                val iterator: ItemIterator
                val scope: ScopeHandle?
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = pending as ItemIterator
                    scope = collector as ScopeHandle?
                    ResultUtils.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = collector as ScopeHandle?
                    iterator = channel.iterator()
                    collector = scope
                    pending = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val received = iterator.next()
                    // a newer buffered item replaces the one just received
                    val latest = ChannelResults.getOrNull(channel.tryReceive())
                    val item = latest ?: received
                    val animation = context as ItemAnimation?
                    val firstHolder = input as StateFlowHolder<*>?
                    val secondHolder = callback as StateFlowHolder<*>?
                    CoroutineBuilders.launch(scope, null, null, ItemHandlerBlock(item, animation, firstHolder, secondHolder, null, 3), 3)
                    // collector and pending are set again on every round because hasNext may
                    // suspend, and the resumed step reads the iterator and the scope from them.
                    collector = scope
                    pending = iterator
                    label = 1
                    // The loop keeps going while hasNext answers without suspending. A suspension
                    // returns, and the resume at label 1 continues with hasNext taken from the
                    // result.
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // Case 2 runs the purchase steps for the upsell offer, fetched as "inapp".
            2 -> {
                var viewModel: ResultWrapper = callback as UpsellOfferViewModel
                val scope = collector as ScopeHandle?
                val suspended = COROUTINE_SUSPENDED
                val purchaseResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = pending as UpsellOfferViewModel
                    ResultUtils.throwOnFailure(result)
                    purchaseResult = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val activity = ScopeWrapper.findActivity(context as Context?)
                    if (activity == null) {
                        viewModel.post(UpsellOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                        return Unit
                    }
                    val repository = input as CoursesRepository
                    val productId = (state as UpsellOfferReady).productId
                    collector = scope
                    pending = viewModel
                    label = 1
                    purchaseResult = repository.fetch(activity, productId, "inapp", this)
                    if (purchaseResult === suspended) {
                        return suspended
                    }
                }
                viewModel.post(UpsellOfferPurchased(purchaseResult))
                return Unit
            }
            // Case 3: unlike the other purchases, the product type is not fixed but is taken from
            // CheckoutReady along with the product id.
            3 -> {
                var viewModel: ResultWrapper = callback as CheckoutViewModel
                val scope = collector as ScopeHandle?
                val suspended = COROUTINE_SUSPENDED
                val purchaseResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = pending as CheckoutViewModel
                    ResultUtils.throwOnFailure(result)
                    purchaseResult = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val activity = ScopeWrapper.findActivity(context as Context?)
                    if (activity == null) {
                        viewModel.post(CheckoutPurchased(ResultFailure(RuntimeException("Activity is null"))))
                        return Unit
                    }
                    val repository = input as CoursesRepository
                    val checkout = state as CheckoutReady
                    val productId = checkout.productId
                    val productType = checkout.productType
                    collector = scope
                    pending = viewModel
                    label = 1
                    purchaseResult = repository.fetch(activity, productId, productType, this)
                    if (purchaseResult === suspended) {
                        return suspended
                    }
                }
                viewModel.post(CheckoutPurchased(purchaseResult))
                return Unit
            }
            // Case 4 runs the "subs" purchase for the subscription offer.
            4 -> {
                var viewModel: ResultWrapper = callback as SubscriptionOfferViewModel
                val scope = collector as ScopeHandle?
                val suspended = COROUTINE_SUSPENDED
                val purchaseResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = pending as SubscriptionOfferViewModel
                    ResultUtils.throwOnFailure(result)
                    purchaseResult = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val activity = ScopeWrapper.findActivity(context as Context?)
                    if (activity == null) {
                        viewModel.post(SubscriptionOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                        return Unit
                    }
                    val repository = input as CoursesRepository
                    val productId = (state as SubscriptionOfferReady).productId
                    collector = scope
                    pending = viewModel
                    label = 1
                    purchaseResult = repository.fetch(activity, productId, "subs", this)
                    if (purchaseResult === suspended) {
                        return suspended
                    }
                }
                viewModel.post(SubscriptionOfferPurchased(purchaseResult))
                return Unit
            }
            // Case 5 runs the "subs" purchase for the trial offer.
            5 -> {
                var viewModel: ResultWrapper = callback as TrialOfferViewModel
                val scope = collector as ScopeHandle?
                val suspended = COROUTINE_SUSPENDED
                val purchaseResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = pending as TrialOfferViewModel
                    ResultUtils.throwOnFailure(result)
                    purchaseResult = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val activity = ScopeWrapper.findActivity(context as Context?)
                    if (activity == null) {
                        viewModel.post(TrialOfferPurchased(ResultFailure(RuntimeException("Activity is null"))))
                        return Unit
                    }
                    val repository = input as CoursesRepository
                    val productId = (state as TrialOfferReady).productId
                    collector = scope
                    pending = viewModel
                    label = 1
                    purchaseResult = repository.fetch(activity, productId, "subs", this)
                    if (purchaseResult === suspended) {
                        return suspended
                    }
                }
                viewModel.post(TrialOfferPurchased(purchaseResult))
                return Unit
            }
            // Case 6 syncs course changes while holding the service's mutex. It loads the courses,
            // writes their ids through insertCourseIds and markCourseIds, and reads the added and
            // removed course rows. When there is at least one row, it sends them together in one
            // CourseSwitcherRequest. On success it deletes the sent rows and emits on syncEvents.
            // The result is a ResultBox holding Unit or the failure from the request.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                val service: CourseSyncService
                val mutex: MutexHandle
                when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        service = callback as CourseSyncService
                        val lock = service.mutex
                        mutex = lock
                        pending = mutex
                        state = service
                        label = 1
                        // Once locked, the mutex stays locked across every later suspension. It is
                        // released only when the body returns a value or throws, never when it
                        // returns COROUTINE_SUSPENDED.
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        service = state as CourseSyncService
                        mutex = pending as MutexHandle
                        ResultUtils.throwOnFailure(result)
                    }
                    in 2..9 -> {
                        service = state as CourseSyncService
                        mutex = pending as MutexHandle
                    }
                    // Resume after emitting on syncEvents: the run is finished, so the mutex is
                    // released whether the emit succeeded or threw.
                    10 -> {
                        mutex = pending as MutexHandle
                        val completed = try {
                            ResultUtils.throwOnFailure(result)
                            ResultBox(Unit)
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        mutex.unlock(null)
                        return completed
                    }
                    else -> {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = try {
                    run sync@{
                        lateinit var courseIds: List<Any?>
                        lateinit var addedCourses: List<AddedCourse>
                        lateinit var removedCourses: List<RemovedCourse>
                        var addedRows: Any? = null
                        var removedRows: Any? = null
                        var response: Any? = null
                        // Each later block runs when resumeLabel is at or below its own step. A
                        // resume at label n skips the steps before n and continues from there,
                        // while a fresh run passes through all of them.
                        if (resumeLabel <= 2) {
                            val loaded: Any?
                            if (resumeLabel <= 1) {
                                pending = mutex
                                state = service
                                label = 2
                                loaded = service.loadCourses(this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultUtils.throwOnFailure(result)
                                loaded = (result as ResultBox).value
                            }
                            ResultUtils.throwOnFailure(loaded)
                            // Only the ids of the loaded courses are written. For an empty list,
                            // both DAO calls still run with an empty list.
                            val ids = (loaded as Iterable<CourseEntity>).map { it.id }
                            courseIds = ids
                            val dao = service.dao
                            pending = mutex
                            state = service
                            context = courseIds
                            label = 3
                            if (dao.insertCourseIds(ids, this) === suspended) {
                                return suspended
                            }
                        } else if (resumeLabel == 3) {
                            courseIds = context as List<Any?>
                            ResultUtils.throwOnFailure(result)
                        }
                        if (resumeLabel <= 3) {
                            val dao = service.dao
                            pending = mutex
                            state = service
                            context = null
                            label = 4
                            if (dao.markCourseIds(courseIds, this) === suspended) {
                                return suspended
                            }
                        } else if (resumeLabel == 4) {
                            ResultUtils.throwOnFailure(result)
                        }
                        if (resumeLabel <= 4) {
                            val dao = service.dao
                            pending = mutex
                            state = service
                            context = null
                            label = 5
                            addedRows = DatabaseUtils.performSuspending(this, dao.database, true, false, DaoQuery(4))
                            if (addedRows === suspended) {
                                return suspended
                            }
                        } else if (resumeLabel == 5) {
                            ResultUtils.throwOnFailure(result)
                            addedRows = result
                        }
                        if (resumeLabel <= 5) {
                            // Rows are turned into AddedCourse and RemovedCourse values made of
                            // the course id and the language code.
                            addedCourses = (addedRows as List<AddedCourseRow>).map { AddedCourse(it.courseId, it.languageCode) }
                            val dao = service.dao
                            pending = mutex
                            state = service
                            context = addedCourses
                            input = null
                            label = 6
                            removedRows = DatabaseUtils.performSuspending(this, dao.database, true, false, DaoQuery(dao, 2))
                            if (removedRows === suspended) {
                                return suspended
                            }
                        } else if (resumeLabel == 6) {
                            addedCourses = context as List<AddedCourse>
                            ResultUtils.throwOnFailure(result)
                            removedRows = result
                        }
                        if (resumeLabel <= 6) {
                            removedCourses = (removedRows as List<RemovedCourseRow>).map { RemovedCourse(it.courseId, it.languageCode) }
                            // Example: one added course and no removed course give a request of
                            // size 1. With neither, the body returns ResultBox(Unit) without
                            // calling the API.
                            val allCourses = addedCourses + removedCourses
                            if (allCourses.isEmpty()) {
                                return@sync ResultBox(Unit)
                            }
                            val api = service.api
                            val request = CourseSwitcherRequest(allCourses)
                            // The added and removed lists are saved in context and input because
                            // both are needed after the API call, to delete their rows.
                            pending = mutex
                            state = service
                            context = addedCourses
                            input = removedCourses
                            collector = null
                            label = 7
                            response = api.switchCourses(request, this)
                            if (response === suspended) {
                                return suspended
                            }
                        } else if (resumeLabel == 7) {
                            removedCourses = input as List<RemovedCourse>
                            addedCourses = context as List<AddedCourse>
                            ResultUtils.throwOnFailure(result)
                            response = (result as ResultBox).value
                        }
                        if (resumeLabel <= 7) {
                            // A failed request is returned before any rows are deleted, so those
                            // rows remain for the next sync.
                            if (response is ResultFailure) {
                                return@sync ResultBox(response)
                            }
                            response as Unit
                        } else {
                            // Resumes at label 8 or 9 take the response from collector, where it
                            // was saved before the deletes.
                            response = collector
                            if (resumeLabel == 8) {
                                removedCourses = input as List<RemovedCourse>
                            }
                        }
                        // The two deletes run in order. An error from either, other than
                        // cancellation, is swallowed and the body goes on to emit; cancellation is
                        // rethrown.
                        try {
                            if (resumeLabel <= 7) {
                                val dao = service.dao
                                val ids = addedCourses.map { it.courseId }
                                pending = mutex
                                state = service
                                context = null
                                input = removedCourses
                                collector = response
                                label = 8
                                if (dao.deleteAdded(ids, this) === suspended) {
                                    return suspended
                                }
                            } else if (resumeLabel == 8) {
                                ResultUtils.throwOnFailure(result)
                            }
                            if (resumeLabel <= 8) {
                                val dao = service.dao
                                val ids = removedCourses.map { it.courseId }
                                pending = mutex
                                state = service
                                context = null
                                input = null
                                collector = response
                                label = 9
                                if (dao.deleteRemoved(ids, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultUtils.throwOnFailure(result)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // clearing the synced rows is best effort
                        }
                        if (response is ResultFailure) {
                            return@sync ResultBox(response)
                        }
                        response as Unit
                        val events = service.syncEvents
                        pending = mutex
                        state = null
                        context = null
                        input = null
                        collector = null
                        // Only a successful sync reaches the emit; its resume at label 10 is
                        // handled above.
                        label = 10
                        if (events.emit(Unit, this) === suspended) {
                            return suspended
                        }
                        ResultBox(Unit)
                    }
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // Normal exit: the mutex is unlocked once, after the run block has produced its
                // value without suspending.
                mutex.unlock(null)
                return outcome
            }
            // Case 7 sets the dashboard state to LoadingState.DONE, with the subscription-active
            // flag from checker.loadStatus. It reads the current state, loads the status, and
            // installs a copy of that state only if uiState still holds it; otherwise it reads the
            // state again and reloads. Example: a null status or an inactive one gives false.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val viewModel: DashboardViewModel
                val uiState: UiStateFlow
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming from loadStatus: the expected value and the copy's inputs come back
                    // from the slots saved before the call, and one compareAndSet is tried before
                    // falling into the loop.
                    val previous = input as DashboardUiState?
                    val loadingState = context as LoadingState?
                    val expected = collector
                    viewModel = state as DashboardViewModel
                    uiState = pending as UiStateFlow
                    ResultUtils.throwOnFailure(result)
                    val status = result as SubscriptionStatus?
                    if (uiState.compareAndSet(expected, DashboardUiState.copy(previous, loadingState, null, status != null && status.isActive, 2))) {
                        return Unit
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    viewModel = callback as DashboardViewModel
                    uiState = viewModel.uiState
                }
                do {
                    val current = uiState.value
                    val previous = current as DashboardUiState?
                    val checker = viewModel.subscriptionChecker
                    // Everything the compareAndSet needs is saved before loadStatus, because that
                    // call may suspend.
                    pending = uiState
                    state = viewModel
                    collector = current
                    val loadingState = LoadingState.DONE
                    context = loadingState
                    input = previous
                    label = 1
                    val loaded = checker.loadStatus(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    val status = loaded as SubscriptionStatus?
                } while (!uiState.compareAndSet(current, DashboardUiState.copy(previous, loadingState, null, status != null && status.isActive, 2)))
                return Unit
            }
            // Case 8 loads ebook text for the captured url. The cache file in the storage
            // directory is named from url.hashCode(). If that file exists, its text is returned;
            // otherwise the downloader fills it through a temp file named the same way, and the
            // downloaded file's text is returned. The text, or a ResultFailure for any error other
            // than cancellation, is wrapped in a ResultBox.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                // Labels 0 to 3 are the only resume points this case accepts.
                if (resumeLabel !in 0..3) {
                    ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var repository: EbookRepository? = null
                var url: String? = null
                if (resumeLabel == 0) {
                    ResultUtils.throwOnFailure(result)
                    repository = input as EbookRepository?
                    url = callback as String?
                }
                val content: Any? = try {
                    run load@{
                        val downloaded: Any?
                        if (resumeLabel == 3) {
                            ResultUtils.throwOnFailure(result)
                            downloaded = result
                        } else {
                            val targetFile: File
                            val downloader: EbookDownloader
                            val tempFile: Any?
                            if (resumeLabel == 2) {
                                downloader = context as EbookDownloader
                                targetFile = state as File
                                url = collector as String?
                                ResultUtils.throwOnFailure(result)
                                tempFile = result
                            } else {
                                val cachedFile: Any?
                                if (resumeLabel == 1) {
                                    url = pending as String?
                                    repository = collector as EbookRepository?
                                    ResultUtils.throwOnFailure(result)
                                    cachedFile = result
                                } else {
                                    // Both the repository and the url must be non-null. Otherwise
                                    // the !! calls throw, and the catch below returns the error as
                                    // a ResultFailure.
                                    val storage = repository!!.storage
                                    collector = repository
                                    pending = url
                                    label = 1
                                    cachedFile = File(storage.directory(), StringUtils.concat(url!!.hashCode(), "ebook_", ".json"))
                                }
                                targetFile = cachedFile as File
                                // A cached file skips the download. The same url always maps to
                                // the same file name, so a second load reads the cache.
                                if (targetFile.exists()) {
                                    return@load FileReading.readText(targetFile)
                                }
                                downloader = repository!!.downloader
                                val storage = repository!!.storage
                                collector = url
                                pending = null
                                state = targetFile
                                context = downloader
                                label = 2
                                tempFile = File(storage.directory(), StringUtils.concat(url!!.hashCode(), "temp_ebook_", ".json"))
                            }
                            // All slots are cleared before the download, since afterwards only the
                            // downloaded file, delivered as the result, is used.
                            collector = null
                            pending = null
                            state = null
                            context = null
                            label = 3
                            downloaded = downloader.download(targetFile, tempFile as File, url, this)
                            if (downloaded === suspended) {
                                return suspended
                            }
                        }
                        FileReading.readText(downloaded as File)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                return ResultBox(content)
            }
            // Cases 9 to 27 run in the private methods above, each reading the slots its
            // constructor filled.
            9 -> return purchaseDiscountOffer(result)
            10 -> return purchaseIntroOffer(result)
            11 -> return runWidgetSession(result)
            12 -> return purchasePromoOffer(result)
            13 -> return purchaseSaleOffer(result)
            14 -> return findNextLesson(result)
            15 -> return submitQuiz(result)
            16 -> return mutate(result)
            17 -> return trackAssessmentResults(result)
            18 -> return connectRoom(result)
            19 -> return purchaseExtraPack(result)
            20 -> return purchaseSpecialOffer(result)
            21 -> return purchaseRenewalOffer(result)
            22 -> return purchaseWinbackOffer(result)
            23 -> return purchaseUpgradeOffer(result)
            24 -> return finishSplash(result)
            25 -> return runWidgetComposition(result)
            26 -> return restartCommandLaunch(result)
            27 -> return restartCommandList(result)
            else -> {
                // Fallback case 28 runs the "subs" purchase for the family plan, with
                // FamilyPlanReady and FamilyPlanPurchased.
                var viewModel: ResultWrapper = callback as FamilyPlanViewModel
                val scope = collector as ScopeHandle?
                val suspended = COROUTINE_SUSPENDED
                val purchaseResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = pending as FamilyPlanViewModel
                    ResultUtils.throwOnFailure(result)
                    purchaseResult = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val activity = ScopeWrapper.findActivity(context as Context?)
                    if (activity == null) {
                        viewModel.post(FamilyPlanPurchased(ResultFailure(RuntimeException("Activity is null"))))
                        return Unit
                    }
                    val repository = input as CoursesRepository
                    val productId = (state as FamilyPlanReady).productId
                    collector = scope
                    pending = viewModel
                    label = 1
                    purchaseResult = repository.fetch(activity, productId, "subs", this)
                    if (purchaseResult === suspended) {
                        return suspended
                    }
                }
                viewModel.post(FamilyPlanPurchased(purchaseResult))
                return Unit
            }
        }
    }
}
