/*
 * Runs one of the suspend bodies numbered 0 to 29, chosen by i, on two captured values held in
 * typeTokenProvider and value. create copies the captured values into a fresh instance tied to a
 * completion continuation, and invoke calls create and then invokeSuspend on that copy, so each
 * run starts with label at 0. invokeSuspend dispatches on i and keeps the resume point in label:
 * code sets label before a suspending call, returns COROUTINE_SUSPENDED when the callee suspends,
 * and on resume re-enters the matching branch with the callee's result in obj. Some bodies write a
 * scope or repository into typeTokenProvider before suspending so the resumed branch can read it
 * back. Results are Unit, a list, or an h7g built around either a mapped value or a g7g failure.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import android.content.Context
import android.content.Intent
import android.util.Log
import com.amplitude.core.platform.Plugin
import com.cyrirel.words.courses_component_data.feed.AiTutorFeedItemModel
import com.cyrirel.words.courses_component_data.feed.FeedItemModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Reflection

/**
 * Suspend lambda whose body is selected by [i]; [typeTokenProvider] and [value] hold its captured values.
 */
class SuspendCaseLambda : a4j, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means not started, and 1 or, for some bodies, 2 names
     * the suspending call the body is waiting on. It is set before each suspending call, so a
     * resume after COROUTINE_SUSPENDED takes the branch for that call. A label that a body does
     * not expect makes it call CoroutineErrors.failResume and return null.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 28 have their own
     * branches. 29 and any other value fall into the else branches, which build and run the
     * status-fetching body, so create always yields i = 29 for them.
     */
    @JvmField
    val i: Int

    /**
     * Second captured value, fixed for the life of the instance. Its type depends on i, for
     * example a Context for 4 and a FeedItemKey for 16. typeTokenProvider holds the first captured
     * value and, unlike this one, is reassigned by bodies 8, 18, 23, 24 and 28, and by create for
     * 18, 23 and 24.
     */
    @JvmField
    val value: Any?

    @JvmField
    var typeTokenProvider: Any?

    constructor(i: Int, continuation: Continuation<Any?>?, obj: Any?) : super(2, continuation) {
        // This form leaves typeTokenProvider null. create uses it for bodies 8, 18, 23, 24 and 28,
        // where the first slot is filled later: by create with the receiver for 18, 23 and 24, and
        // by invokeSuspend with the repository for 8 and 28.
        this.i = i
        this.typeTokenProvider = null
        this.value = obj
    }

    /**
     * Takes the first captured value before the second and the case number last, the reverse of
     * the other constructor. create passes arguments in this order, so the first lands in
     * typeTokenProvider and the second in value.
     */
    constructor(typeToken: Any?, obj: Any?, continuation: Continuation<Any?>?, i: Int) : super(2, continuation) {
        this.i = i
        this.typeTokenProvider = typeToken
        this.value = obj
    }

    /**
     * Body 27 collects the flow found at c_2.a of the ij6 in typeTokenProvider into an h40 built
     * from the im0 value and 3. If collect returns without suspending, or the body is resumed at
     * label 1, control reaches NothingValueErrors.fail and the method returns null, so this body
     * never produces a normal result.
     */
    private fun collectUpdates(obj: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            gj1.G(obj)
        } else {
            gj1.G(obj)
            val source = (this.typeTokenProvider as ij6).c_2
            val collector = h40(this.value as im0, 3)
            // Set before collect so that a resume after suspension takes the label 1 branch
            // instead of starting a second collection.
            this.label = 1
            if (source.a.collect(collector, this) === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        NothingValueErrors.fail()
        return null
    }

    /**
     * Body 28 reads assessment_progress_multistep_ot_v1_config.json through the repository's
     * assetReader and turns the text into a ProgressConfig. It follows the same steps as body 8
     * and differs only in the repository type and file name. The result is an h7g holding either
     * the ProgressConfig or a g7g built from the first Throwable caught while reading or
     * converting. Cancellation is rethrown rather than captured.
     */
    private fun loadMultistepProgressConfig(obj: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val repository: MultistepProgressConfigRepository
        val loaded: Any?
        var failure: Throwable? = null
        var config: Any? = null
        if (this.label != 0) {
            if (this.label != 1) {
                CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the repository comes from typeTokenProvider, where the first pass stored
            // it, and obj carries the h7g result of readText.
            repository = this.typeTokenProvider as MultistepProgressConfigRepository
            loaded = try {
                gj1.G(obj)
                (obj as h7g).a
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failure = e
                null
            }
        } else {
            gj1.G(obj)
            // On first entry the repository is the captured value. It is copied into
            // typeTokenProvider before readText so that the resumed branch can find it there.
            repository = this.value as MultistepProgressConfigRepository
            loaded = try {
                val reader = repository.assetReader
                this.typeTokenProvider = repository
                this.label = 1
                val text = reader.readText("assessment_progress_multistep_ot_v1_config.json", this)
                if (text === coroutine_suspended) {
                    return coroutine_suspended
                }
                text
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failure = e
                null
            }
        }
        // The json.b step runs only when loading did not throw. A loaded value that is already a
        // g7g skips the json.b call and goes on unchanged.
        if (failure == null) {
            try {
                var decoded = loaded
                if (decoded !is g7g) {
                    decoded = repository.json.b(decoded as String, ProgressConfig.serializer()) as ProgressConfig
                }
                gj1.G(decoded)
                config = decoded as ProgressConfig
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failure = e
            }
        }
        // A Throwable caught in either stage replaces config with a g7g of that Throwable, so
        // callers receive a failure value instead of an exception.
        if (failure != null) {
            config = g7g(failure)
        }
        return h7g(config)
    }

    /**
     * Builds the fresh instance that actually runs. Each branch casts the captured values back to
     * the types its body expects and passes the new completion, so a wrong captured type fails
     * here with ClassCastException. For example, i = 15 gives a copy holding the FeedRepository
     * and the Course, while i = 8 and i = 28 pass only the repository and leave typeTokenProvider
     * null.
     */
    override fun create(obj: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (this.i) {
            0 -> SuspendCaseLambda(this.typeTokenProvider as ActionHandler, this.value as HandledEvent, completion, 0)
            1 -> SuspendCaseLambda(this.typeTokenProvider as ActionHandler, this.value as HandledCommand, completion, 1)
            2 -> SuspendCaseLambda(this.typeTokenProvider as AchievementsRepository, this.value as AchievementTrigger, completion, 2)
            3 -> SuspendCaseLambda(this.typeTokenProvider as AchievementsRepository, this.value as AchievementGroup, completion, 3)
            4 -> SuspendCaseLambda(this.typeTokenProvider as Intent, this.value as Context, completion, 4)
            5 -> SuspendCaseLambda(this.typeTokenProvider as EventSource, this.value as EventConsumer, completion, 5)
            6 -> SuspendCaseLambda(this.typeTokenProvider as List<*>, this.value as SectionLoader, completion, 6)
            7 -> SuspendCaseLambda(this.typeTokenProvider as StepsViewModel, this.value as PermissionStep, completion, 7)
            8 -> SuspendCaseLambda(8, completion, this.value as AiAssessmentProgressConfigRepository)
            9 -> SuspendCaseLambda(this.typeTokenProvider as MessageState, this.value as sxh, completion, 9)
            10 -> SuspendCaseLambda(this.typeTokenProvider as fi6, this.value as EffectsHost, completion, 10)
            11 -> SuspendCaseLambda(this.typeTokenProvider as EffectsHost, this.value as Effect, completion, 11)
            12 -> SuspendCaseLambda(this.typeTokenProvider as bu4, this.value as Function1<*, *>, completion, 12)
            13 -> SuspendCaseLambda(this.typeTokenProvider as oj0, this.value as g00, completion, 13)
            14 -> SuspendCaseLambda(this.typeTokenProvider as FeedRepository, this.value as String, completion, 14)
            15 -> SuspendCaseLambda(this.typeTokenProvider as FeedRepository, this.value as Course, completion, 15)
            16 -> SuspendCaseLambda(this.typeTokenProvider as FeedRepository, this.value as FeedItemKey, completion, 16)
            17 -> SuspendCaseLambda(this.typeTokenProvider as ActionProcessor, this.value as UserAction, completion, 17)
            18 -> {
                // Bodies 18, 23 and 24 take the receiver passed to create as their first captured
                // value, so obj goes into typeTokenProvider instead of a field copied from this
                // instance.
                val lambda = SuspendCaseLambda(18, completion, this.value as f70)
                lambda.typeTokenProvider = obj
                lambda
            }
            19 -> SuspendCaseLambda(this.typeTokenProvider as p70, this.value as kotlinx.serialization.json.c, completion, 19)
            20 -> SuspendCaseLambda(this.typeTokenProvider as p70, this.value as String, completion, 20)
            21 -> SuspendCaseLambda(this.typeTokenProvider as n90, this.value as la5, completion, 21)
            22 -> SuspendCaseLambda(this.typeTokenProvider as de0, this.value as b38, completion, 22)
            23 -> {
                val lambda = SuspendCaseLambda(23, completion, this.value as qf0)
                lambda.typeTokenProvider = obj
                lambda
            }
            24 -> {
                val lambda = SuspendCaseLambda(24, completion, this.value as v1e)
                lambda.typeTokenProvider = obj
                lambda
            }
            25 -> SuspendCaseLambda(this.typeTokenProvider as guj, this.value as b38, completion, 25)
            26 -> SuspendCaseLambda(this.typeTokenProvider as ynb, this.value as b38, completion, 26)
            27 -> SuspendCaseLambda(this.typeTokenProvider as ij6, this.value as im0, completion, 27)
            28 -> SuspendCaseLambda(28, completion, this.value as MultistepProgressConfigRepository)
            else -> SuspendCaseLambda(this.typeTokenProvider as StatusServiceFactory, this.value as StatusStateHolder, completion, 29)
        }
    }

    /**
     * Runs a fresh copy from create with the receiver and continuation. For 23 the receiver is
     * cast to c38, and for every other body to oz3. Bodies 23, 25, 26 and 27 always report
     * COROUTINE_SUSPENDED to the caller, even when invokeSuspend finished without suspending.
     * Every other body returns whatever invokeSuspend returned, such as Unit, a list or an h7g.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (this.i) {
            23 -> {
                (create(scope as c38, continuation as Continuation<Any?>) as SuspendCaseLambda).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            25, 26, 27 -> {
                (create(scope as oz3, continuation as Continuation<Any?>) as SuspendCaseLambda).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(
                scope as oz3,
                continuation as Continuation<Any?>) as SuspendCaseLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches to the body chosen by i. obj is the value the last suspending call resumed with,
     * or Unit on first entry from invoke. Most bodies share one pattern: label 0 does the work up
     * to a suspending call, label 1 picks up the result from obj, and any other label calls
     * CoroutineErrors.failResume and returns null.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (this.i) {
            // Body 0 passes the captured HandledEvent to ActionHandler.handle and returns Unit
            // once that call completes. Body 1 does the same with a HandledCommand.
            0 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val handler = this.typeTokenProvider as ActionHandler
                    val event = this.value as HandledEvent
                    // label is set before handle is called, so a resume lands in the label 1
                    // branch and goes straight to returning Unit.
                    this.label = 1
                    if (handler.handle(event, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val handler = this.typeTokenProvider as ActionHandler
                    val command = this.value as HandledCommand
                    this.label = 1
                    if (handler.handle(command, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 2 fetches one achievement chosen by the type of the trigger and maps it to the
            // domain model, returning an h7g.
            2 -> {
                var outcome: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                    outcome = (obj as h7g).a
                } else {
                    gj1.G(obj)
                    val dataSource = (this.typeTokenProvider as AchievementsRepository).dataSource
                    val trigger = this.value as AchievementTrigger
                    val achievementId: String
                    // Only two trigger types are handled. PremiumTrigger maps to
                    // first_premium_achievement and OnboardingTrigger to
                    // first_onboarding_achievement. Any other trigger calls WhenErrors.noBranch
                    // and returns null before anything is fetched.
                    if (trigger is PremiumTrigger) {
                        achievementId = "first_premium_achievement"
                    } else {
                        if (trigger !is OnboardingTrigger) {
                            WhenErrors.noBranch()
                            return null
                        }
                        achievementId = "first_onboarding_achievement"
                    }
                    val request = AchievementRequest(achievementId)
                    this.label = 1
                    outcome = dataSource.fetchAchievement(request, this)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                if (outcome !is g7g) {
                    val response = outcome as AchievementResponse?
                    outcome = if (response != null) AchievementMapper.toDomain(response) else null
                }
                return h7g(outcome)
            }
            // Body 3 fetches the achievements of the captured group by its id and maps each
            // response to its domain form, returning an h7g.
            3 -> {
                var outcome: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                    outcome = (obj as h7g).a
                } else {
                    gj1.G(obj)
                    val dataSource = (this.typeTokenProvider as AchievementsRepository).dataSource
                    val groupId = (this.value as AchievementGroup).id
                    this.label = 1
                    outcome = dataSource.fetchAchievements(groupId, this)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                if (outcome !is g7g) {
                    val responses = outcome as List<*>
                    // The list is presized with t53.collectionSizeOrDefault(responses, 10). Three
                    // responses give three mapped entries in the same order, and an empty response
                    // list gives an empty result.
                    val size = t53.collectionSizeOrDefault(responses, 10)
                    val list = ArrayList<Any?>(size)
                    for (response in responses) {
                        list.add(AchievementMapper.toDomain(response as AchievementResponse))
                    }
                    outcome = list
                }
                return h7g(outcome)
            }
            // Body 4 handles a widget action broadcast. It reads the parameters bundle and the
            // callback class name from the intent extras, copies the bundle into a parameter map,
            // and calls tnb.P with the Context and the class name. Every Throwable except
            // cancellation is caught and logged under the GlanceAppWidget tag, including the
            // IllegalArgumentException thrown for missing extras. The body returns Unit either
            // way.
            4 -> {
                val intent = this.typeTokenProvider as Intent
                var error: Throwable? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the handling of obj sits inside the same try, so anything it
                    // throws is logged instead of propagated, apart from cancellation.
                    try {
                        gj1.G(obj)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    gj1.G(obj)
                    try {
                        val extras = intent.extras
                            ?: throw IllegalArgumentException("The intent must have action parameters extras.")
                        val bundle = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
                            ?: throw IllegalArgumentException("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters")
                        val parameters = hy7.K().a
                        // Each bundle entry is stored under jc(key). A null value removes that key
                        // instead of storing null, so a bundle with three entries, one of them
                        // null, sets two keys from the bundle.
                        for (key in bundle.keySet()) {
                            val parameterKey = jc(key)
                            val parameterValue = bundle.get(key)
                            parameters.get(parameterKey)
                            if (parameterValue == null) {
                                parameters.remove(parameterKey)
                                continue
                            }
                            parameters.put(parameterKey, parameterValue)
                        }
                        // The checked state is added under x48.q only when the extra is present.
                        // Without it, this step adds nothing.
                        if (extras.containsKey("android.widget.extra.CHECKED")) {
                            val checkedKey = x48.q
                            val checked = extras.getBoolean("android.widget.extra.CHECKED")
                            parameters.get(checkedKey)
                            parameters.put(checkedKey, checked)
                        }
                        val callbackClass = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
                            ?: throw IllegalArgumentException("The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass")
                        // A missing widget id extra throws before tnb.P is reached, and that
                        // exception is logged like the other missing-extra cases.
                        if (!intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
                            throw IllegalArgumentException("To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId")
                        }
                        extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId")
                        val widgetContext = this.value as Context
                        this.label = 1
                        if (tnb.P(widgetContext, callbackClass) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    Log.e("GlanceAppWidget", "Error in Glance App Widget", error)
                }
                return Unit
            }
            // Body 5 collects the EventSource's events into a ConsumerCollector wrapping the
            // captured EventConsumer, and returns Unit once the collection completes.
            5 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val events = (this.typeTokenProvider as EventSource).events
                    val consumer = this.value as EventConsumer
                    val collector = ConsumerCollector(consumer, 12)
                    this.label = 1
                    if (events.collect(collector, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 6 loads the achievements section only when the captured feature list contains
            // FeatureType.Achievements. When the feature is absent, or the loader yields null, the
            // body returns an empty list, so the loader's null is never passed on.
            6 -> {
                var sections: Any? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                    sections = obj as List<*>?
                } else {
                    gj1.G(obj)
                    val achievements = FeatureType.Achievements
                    if ((if (!(this.typeTokenProvider as List<*>).contains(achievements)) null else achievements) != null) {
                        val loader = this.value as SectionLoader
                        val block = SectionLoadBlock(0, null, loader)
                        this.label = 1
                        val loaded = loader.load("achievements", block, this)
                        if (loaded === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        sections = loaded as List<*>?
                    }
                }
                if (sections == null) {
                    sections = emptyList<Any?>()
                }
                return sections
            }
            // Body 7 requests the two permissions of the captured step, then updates the step
            // shown now. It has two suspension points: label 1 after the permission request and
            // label 2 after updateStep, whose resume just returns Unit.
            7 -> {
                val viewModel = this.typeTokenProvider as StepsViewModel
                val granted: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label == 2) {
                            gj1.G(obj)
                            return Unit
                        }
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                    granted = obj
                } else {
                    gj1.G(obj)
                    val requester = viewModel.permissionRequester
                    // The array always has two slots, primary then secondary. The requester
                    // receives the result of lx0.W on this array, not the raw array.
                    val permissionNames = arrayOfNulls<String>(2)
                    val names = (this.value as PermissionStep).content.permissions
                    permissionNames[0] = names.primary
                    permissionNames[1] = names.secondary
                    val requested = lx0.W(permissionNames)
                    this.label = 1
                    granted = requester.request(requested, true, null, this)
                    if (granted === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // A denied request calls rhc.V with an empty argument array but does not stop the
                // body. The step update below runs whether or not permission was granted.
                if (!(granted as Boolean)) {
                    val args = arrayOfNulls<Any>(0)
                    rhc.V(args)
                }
                // The step is read from the current state, not from value, and this happens after
                // the request, so it reflects any change made while the request was suspended. If
                // the content is not StepsLoaded, currentIndex is out of range, or the step there
                // is not a PermissionStep, nothing is updated.
                val content = (viewModel.state.value as StepsState).content
                val loaded: StepsLoaded? = if (content is StepsLoaded) content else null
                val step: Step? = if (loaded != null) loaded.steps.getOrNull(loaded.currentIndex) as Step? else null
                var permissionStep: PermissionStep? = null
                if (step is PermissionStep) {
                    permissionStep = step
                }
                if (permissionStep == null) {
                    return Unit
                }
                // The copy is made with false, false and 3 and wrapped in a new PermissionStep for
                // updateStep. label 2 is set first so that a resume from updateStep just returns
                // Unit.
                val updatedContent = PermissionContent.copy(permissionStep.content, false, false, 3)
                val updatedStep = PermissionStep(updatedContent)
                this.label = 2
                if (viewModel.updateStep(updatedStep, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
                return Unit
            }
            // Body 8 runs the same steps as loadMultistepProgressConfig but reads
            // aiassessmentprogress_ot_v1_config.json from an AiAssessmentProgressConfigRepository.
            // Read and conversion failures, except cancellation, end up as a g7g inside the
            // returned h7g.
            8 -> {
                val repository: AiAssessmentProgressConfigRepository
                val loaded: Any?
                var failure: Throwable? = null
                var config: Any? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    repository = this.typeTokenProvider as AiAssessmentProgressConfigRepository
                    loaded = try {
                        gj1.G(obj)
                        (obj as h7g).a
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                        null
                    }
                } else {
                    gj1.G(obj)
                    repository = this.value as AiAssessmentProgressConfigRepository
                    loaded = try {
                        val reader = repository.assetReader
                        // The repository is saved in typeTokenProvider before readText because the
                        // resumed branch reads it from there.
                        this.typeTokenProvider = repository
                        this.label = 1
                        val text = reader.readText("aiassessmentprogress_ot_v1_config.json", this)
                        if (text === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        text
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                        null
                    }
                }
                if (failure == null) {
                    try {
                        var decoded = loaded
                        if (decoded !is g7g) {
                            decoded = repository.json.b(decoded as String, ProgressConfig.serializer()) as ProgressConfig
                        }
                        gj1.G(decoded)
                        config = decoded as ProgressConfig
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A failure from either stage takes the place of any result: config is replaced by
                // g7g(failure) before it is wrapped.
                if (failure != null) {
                    config = g7g(failure)
                }
                return h7g(config)
            }
            // Body 9 checks MessageState.showMessage. When it is true, the body suspends in host.a
            // with an empty string and jxh.Indefinite. When it is false, the body calls a() on the
            // nxh held in host.b, if there is one, and returns without suspending.
            9 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val showMessage = (this.typeTokenProvider as MessageState).showMessage
                    val host = this.value as sxh
                    if (showMessage) {
                        val duration = jxh.Indefinite
                        this.label = 1
                        if (host.a("", duration, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    } else {
                        val current = host.b.value as nxh?
                        if (current != null) {
                            current.a()
                        }
                    }
                }
                return Unit
            }
            // Body 10 collects the fi6 flow into an EffectsCollector built from the EffectsHost
            // and 2. The body ends with Unit only after the collection completes.
            10 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val flow = this.typeTokenProvider as fi6
                    val host = this.value as EffectsHost
                    val collector = EffectsCollector(host, 2)
                    this.label = 1
                    if (flow.collect(collector, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 11 emits the captured Effect into the host's effects and returns Unit after
            // emit finishes, which may suspend.
            11 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val effects = (this.typeTokenProvider as EffectsHost).effects
                    val effect = this.value as Effect
                    this.label = 1
                    if (effects.emit(effect, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 12 collects the flow built by x54.y from tb5.g over the bu4's e field, and
            // hands items to a CallbackCollector around the captured function.
            12 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val flow = x54.y(tb5.g((this.typeTokenProvider as bu4).e))
                    val callback = this.value as Function1<*, *>
                    val collector = CallbackCollector(0, callback)
                    this.label = 1
                    if (flow.collect(collector, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 13 runs oj0.a on the captured oj0 toward the target from g00.b(), using the
            // spec from tjh.c1(1000, 0, kf5.b, 2). It returns Unit when that call completes.
            13 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val animatable = this.typeTokenProvider as oj0
                    val target = (this.value as g00).b()
                    val spec = tjh.c1(1000, 0, kf5.b, 2)
                    this.label = 1
                    if (oj0.a(animatable, target, spec, null, null, this, 12) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 14 fetches the AI tutor feed and maps it into an AiTutorFeed. The captured
            // String is used as the language for every item mapping, including the main item. A
            // g7g outcome is returned unchanged inside the h7g.
            14 -> {
                var outcome: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                    outcome = (obj as h7g).a
                } else {
                    gj1.G(obj)
                    val api = (this.typeTokenProvider as FeedRepository).api
                    this.label = 1
                    outcome = api.getAiTutorFeed(this)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val language = this.value as String
                if (outcome !is g7g) {
                    val response = outcome as AiTutorFeedResponse
                    val header = FeedTagMapper.toTag(response.header)
                    val title = response.title
                    val models = response.items
                    val size = t53.collectionSizeOrDefault(models, 10)
                    val items = ArrayList<FeedItem>(size)
                    for (model: AiTutorFeedItemModel in models) {
                        items.add(FeedItemMapper.toAiTutorItem(model, language))
                    }
                    val mainItem = FeedItemMapper.toAiTutorItem(response.mainItem, language)
                    // Tags that FeedTagMapper.toTag maps to null are dropped, so four tag models
                    // with one unmapped give three tags. The header goes through toTag without
                    // this filter.
                    val tags = ArrayList<FeedTag>()
                    for (tagModel: FeedTagModel in response.tags) {
                        val tag = FeedTagMapper.toTag(tagModel)
                        if (tag != null) {
                            tags.add(tag)
                        }
                    }
                    outcome = AiTutorFeed(header, title, items, mainItem, tags)
                }
                return h7g(outcome)
            }
            // Body 15 fetches the feed for the captured course's id and builds a CourseFeed from
            // its items, title and tags.
            15 -> {
                val course = this.value as Course
                var outcome: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                    outcome = (obj as h7g).a
                } else {
                    gj1.G(obj)
                    val api = (this.typeTokenProvider as FeedRepository).api
                    val courseId = course.id
                    this.label = 1
                    outcome = api.getCourseFeed(courseId, this)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                if (outcome !is g7g) {
                    val response = outcome as CourseFeedResponse
                    val title = response.title
                    val tags = ArrayList<FeedTag>()
                    for (tagModel: FeedTagModel in response.tags) {
                        val tag = FeedTagMapper.toTag(tagModel)
                        if (tag != null) {
                            tags.add(tag)
                        }
                    }
                    val models = response.items
                    val size = t53.collectionSizeOrDefault(models, 10)
                    val mapped = ArrayList<Any?>(size)
                    // Items are mapped with the course's language, and then only results that are
                    // FeedItem instances are kept. For five models where two map to something
                    // else, the feed gets three items in their original order.
                    for (model: FeedItemModel in models) {
                        mapped.add(FeedItemMapper.toItem(model, course.language))
                    }
                    val items = ArrayList<FeedItem>()
                    for (item in mapped) {
                        if (item is FeedItem) {
                            items.add(item)
                        }
                    }
                    outcome = CourseFeed(items, title, tags)
                }
                return h7g(outcome)
            }
            // Body 16 asks the store to update the captured key. The store is cast to
            // DefaultFeedStore, so any other store implementation fails with ClassCastException.
            16 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val store = (this.typeTokenProvider as FeedRepository).store
                    val key = (this.value as FeedItemKey).value
                    this.label = 1
                    if ((store as DefaultFeedStore).update(key, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 17 hands the captured UserAction to ActionProcessor.process and returns Unit
            // when that call completes.
            17 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val processor = this.typeTokenProvider as ActionProcessor
                    val action = this.value as UserAction
                    this.label = 1
                    if (processor.process(action, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 18 waits for job l of the f70, then for timeline.h if there is one, and then
            // passes each Plugin from amplitude.k() to timeline.e. Label 1 marks the first join
            // and label 2 the second. Resuming at label 2 skips straight to the plugin loop.
            18 -> {
                val amplitude = this.value as f70
                val timeline = amplitude.g
                var scope: oz3? = null
                var secondJoinDone = false
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        gj1.G(obj)
                        secondJoinDone = true
                    } else {
                        scope = this.typeTokenProvider as oz3
                        gj1.G(obj)
                    }
                } else {
                    gj1.G(obj)
                    scope = this.typeTokenProvider as oz3
                    val job = amplitude.l
                    this.typeTokenProvider = scope
                    this.label = 1
                    if (job.join(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // The second join runs only when the body has not already resumed from it. With no
                // pending job, the join is skipped and the loop runs in the same call.
                if (!secondJoinDone) {
                    this.typeTokenProvider = scope
                    this.label = 2
                    val pending = timeline.h
                    val joined: Any?
                    if (pending != null) {
                        val joinResult = pending.join(this)
                        joined = if (joinResult !== coroutine_suspended) Unit else joinResult
                    } else {
                        joined = Unit
                    }
                    if (joined === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // Plugins are gathered into their own list first, keeping only elements that are
                // Plugin instances. Each timeline.e call is then tried separately.
                val plugins = ArrayList<Plugin>()
                val iterator = amplitude.k().iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (Plugin::class.java.isInstance(item)) {
                        plugins.add(item as Plugin)
                    }
                }
                for (plugin in plugins) {
                    // A Throwable from one plugin is logged with that plugin's class name and does
                    // not stop the loop. With three plugins where the second throws, the first and
                    // third are still passed to timeline.e.
                    val outcome: Any? = try {
                        timeline.e(plugin)
                        amplitude
                    } catch (e: Throwable) {
                        g7g(e)
                    }
                    val error = h7g.a(outcome)
                    if (error != null) {
                        val logger = amplitude.f()
                        logger.a("Failed to remove " + plugin.javaClass.simpleName + ": " + error)
                    }
                }
                return Unit
            }
            // Body 19 puts the captured JSON element into field b of an ick(1) and passes it, with
            // the Kotlin class of kck as the type, to b on the mni found at p70.b.c.
            19 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val channel = (this.typeTokenProvider as p70).b.c as mni
                    val json = this.value as kotlinx.serialization.json.c
                    val message = ick(1)
                    message.b = json
                    val type = Reflection.getOrCreateKotlinClass(kck::class.java)
                    this.label = 1
                    if (channel.b(message, type, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 20 does the same with the captured String in an ick(0). After the send
            // completes, it also calls b(k0.B) on the object returned by bridge.b().
            20 -> {
                val bridge = this.typeTokenProvider as p70
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val channel = bridge.b.c as mni
                    val text = this.value as String
                    val message = ick(0)
                    message.b = text
                    val type = Reflection.getOrCreateKotlinClass(kck::class.java)
                    this.label = 1
                    if (channel.b(message, type, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                bridge.b().b(k0.B)
                return Unit
            }
            // Body 21 scales the captured velocity by -1 when node.H1() is true and by 1
            // otherwise. It takes one component with xik.c for dtc.Vertical orientation or xik.b
            // otherwise, and passes it to node.G1. Both label 1 and label 2 are accepted as resume
            // points and simply return Unit.
            21 -> {
                val node = this.typeTokenProvider as n90
                if (this.label != 0) {
                    if (this.label != 1 && this.label != 2) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val velocity = (this.value as la5).a
                    val scaled = xik.f(if (node.H1()) -1.0f else 1.0f, velocity)
                    val amount = if (node.V == dtc.Vertical) xik.c(scaled) else xik.b(scaled)
                    this.label = 1
                    if (node.G1(amount, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            // Body 22 first waits on Z of x54.J(context) with jr6(5, ky(14)), then collects the
            // de0's flow into h40(sink, 1). If i() returns null, the body ends with Unit after the
            // wait.
            22 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label == 2) {
                            throw NothingValueResults.toError(obj)
                        }
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val frame = ky(14)
                    this.label = 1
                    if (x54.J(context).Z(jr6(5, frame), this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val flow = (this.typeTokenProvider as de0).i()
                if (flow == null) {
                    return Unit
                }
                val sink = this.value as b38
                val collector = h40(sink, 1)
                // The collection starts with label 2, and the body then always reports
                // COROUTINE_SUSPENDED, whatever igh.m returned. A resume at label 2 throws the
                // error that NothingValueResults.toError builds from obj.
                this.label = 2
                igh.m(flow as igh, collector, this)
                return coroutine_suspended
            }
            // Body 23 builds the hh2 continuation around ca8.b(this) and calls t() on it. It then
            // calls a() on the tracker's handle, stores an xhj in tracker.b, and registers vf(3,
            // scope, owner) through v before waiting on r(). Because label is already 1, a resume
            // goes to the branch that ends in NothingValueErrors.fail.
            23 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val scope = this.typeTokenProvider as c38
                    val owner = this.value as qf0
                    this.typeTokenProvider = scope
                    this.label = 1
                    val continuation = hh2(1, ca8.b(this))
                    continuation.t()
                    val tracker = owner.b
                    val handle = tracker.a
                    handle.a()
                    tracker.b.set(xhj(tracker, handle))
                    continuation.v(vf(3, scope, owner))
                    if (continuation.r() === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                NothingValueErrors.fail()
                return null
            }
            // Body 24 follows a popup's position on screen. The location array k0 is reused: the
            // old x and y are copied out before getLocationOnScreen overwrites it, then compared
            // with the new values. For example, k0 changing from [100, 200] to [100, 240] triggers
            // popup.o(), while [100, 200] staying the same does not.
            24 -> {
                val scope: oz3
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume after a frame wait does the same attached-and-moved check as the
                    // end of the loop, then re-enters the loop.
                    scope = this.typeTokenProvider as oz3
                    gj1.G(obj)
                    val popup = this.value as v1e
                    val location = popup.k0
                    if (popup.isAttachedToWindow) {
                        val previousX = location[0]
                        val previousY = location[1]
                        popup.P.getLocationOnScreen(location)
                        if (previousX != location[0] || previousY != location[1]) {
                            popup.o()
                        }
                    }
                } else {
                    gj1.G(obj)
                    scope = this.typeTokenProvider as oz3
                }
                // Re-checks the on-screen position every frame while the scope is active.
                while (true) {
                    // The loop ends with Unit only when tjh.H0(scope) is false. A popup that is
                    // not attached to a window skips the position check but keeps the loop
                    // running.
                    if (!tjh.H0(scope)) {
                        return Unit
                    }
                    val frame = ky(16)
                    // The scope is written back on each pass so that a resume after the frame wait
                    // still reads it from typeTokenProvider.
                    this.typeTokenProvider = scope
                    this.label = 1
                    // When the context has an entry for d1m.d, tg7.s() is called and the body
                    // returns null without waiting for the frame.
                    if (context.get(d1m.d) != null) {
                        tg7.s()
                        return null
                    }
                    if (x54.J(context).Z(frame, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                    val popup = this.value as v1e
                    val location = popup.k0
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.P.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    popup.o()
                }
            }
            // Body 25 hands a vh0 built from the sink to guj.b and always reports
            // COROUTINE_SUSPENDED. The only valid resume, at label 1, throws the error that
            // NothingValueResults.toError builds from obj.
            25 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        throw NothingValueResults.toError(obj)
                    }
                    CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                gj1.G(obj)
                val source = this.typeTokenProvider as guj
                val sink = this.value as b38
                val handler = vh0(sink)
                this.label = 1
                source.b(handler, this)
                return coroutine_suspended
            }
            // Body 26 waits on Z with jr6(5, ky(18)), then collects the ynb flow into h40(sink,
            // 2). The body has no normal end: a collection that returns, or a resume at label 2,
            // reaches NothingValueErrors.fail and returns null.
            26 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        gj1.G(obj)
                        NothingValueErrors.fail()
                        return null
                    }
                    gj1.G(obj)
                } else {
                    gj1.G(obj)
                    val frame = ky(18)
                    this.label = 1
                    if (x54.J(context).Z(jr6(5, frame), this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val flow: fi6 = this.typeTokenProvider as ynb
                val sink = this.value as b38
                val collector = h40(sink, 2)
                this.label = 2
                if (flow.collect(collector, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
                NothingValueErrors.fail()
                return null
            }
            // Bodies 27 and 28 are kept in their own methods, collectUpdates and
            // loadMultistepProgressConfig, and follow the same label rules as the rest.
            27 -> return collectUpdates(obj)
            28 -> return loadMultistepProgressConfig(obj)
            else -> {
                // Body 29, and any other i, fetches the status from a service that the factory
                // creates on each run, and pushes the resulting state into the StatusStateHolder.
                val sink: StateSink = this.value as StatusStateHolder
                val outcome: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        CoroutineErrors.failResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gj1.G(obj)
                    outcome = (obj as h7g).a
                } else {
                    gj1.G(obj)
                    val service = (this.typeTokenProvider as StatusServiceFactory).invoke() as StatusService
                    this.label = 1
                    outcome = service.fetchStatus(this)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // A successful response sets StatusAvailable with its value when it is
                // StatusPresent, and StatusMissing otherwise. When h7g.a(outcome) yields an error,
                // a StatusException sets StatusFailed and any other error sets StatusMissing, so
                // only a StatusException failure reaches StatusFailed.
                val failed = outcome is g7g
                val missing = StatusMissing
                if (!failed) {
                    val status = outcome as StatusResponse
                    if (status is StatusPresent) {
                        val statusValue = status.value
                        sink.update(StatusAvailable(statusValue))
                    } else {
                        sink.update(missing)
                    }
                }
                val error = h7g.a(outcome)
                if (error != null) {
                    if (error !is StatusException) {
                        sink.update(missing)
                    } else {
                        sink.update(StatusFailed)
                    }
                }
                return Unit
            }
        }
    }
}
