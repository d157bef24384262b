/*
 * Fetches data by the job's name for a KoalaV1Job (variant 0) or a KoalaV2Job (variant 1), maps
 * it, records tracking and pushes a new UI state, as a hand-built coroutine state machine. If the
 * fetch or the mapping fails, the error is logged and tracked instead, and a failure value is sent
 * through job.events. The suspension points are counter.refresh, counter.count, updateState and
 * events.send, at labels 1 to 4; before each one the locals still needed are spilled into the
 * private fields, and the matching label branch restores them on resume. invoke runs create first,
 * so each run starts from a fresh instance at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * source holds the KoalaV1Job in variant 0; in variant 1 it starts empty and later stores the
 * mapped data.
 */
class SyncJobContinuation private constructor(
    private val variant: Int,
    private var source: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0
    /**
     * pending holds the KoalaV2Job in variant 1, and holds the mapped SubscriptionV1Result across
     * suspensions in variant 0; each variant spills its data into the field that does not hold its
     * job, because the job is read back from its own field on every resume.
     */
    private var pending: Any? = null
    /**
     * Spill of the Result value b, restored on resume so the final failure check still sees it.
     */
    private var result: Any? = null
    /**
     * Keeps the job across suspensions as the view-model reference.
     */
    private var owner: Any? = null
    /**
     * type, mode, name, version, locale and config keep the tracking arguments alive across the
     * counter.count suspension at label 2, and are cleared before updateState.
     */
    private var type: String? = null
    private var mode: TrackingMode? = null
    private var name: String? = null
    private var version: String? = null
    private var locale: String? = null
    private var config: Tracker? = null
    /**
     * Keeps retryCount from the mapped data across every suspension.
     */
    private var retries = 0

    constructor(job: KoalaV1Job, completion: Continuation<Any?>?) : this(0, job, completion)

    constructor(job: KoalaV2Job, completion: Continuation<Any?>?) : this(1, null, completion) {
        pending = job
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = when (variant) {
        // Rebuilds from the job field of the current variant; the value argument, the scope, is
        // not stored.
        0 -> SyncJobContinuation(source as KoalaV1Job, completion as Continuation<Any?>)
        else -> SyncJobContinuation(pending as KoalaV2Job, completion as Continuation<Any?>)
    }


    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SyncJobContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val job = source as KoalaV1Job
                val analytics = job.analytics
                val name = job.name
                val suspended = COROUTINE_SUSPENDED
                // Stays DEFAULT on the first pass; on a resume at label 2 it is restored from
                // mode.
                var trackedMode: TrackingMode? = TrackingMode.DEFAULT
                var b: Any? = null
                run success@{
                    lateinit var data: SubscriptionV1Result
                    lateinit var viewModel: KoalaV1Job
                    var tracker: Tracker? = null
                    var trackedLocale: String? = null
                    var trackedVersion: String? = null
                    var trackedName: String? = null
                    var trackedType: String? = null
                    var retryCount = 0
                    var count: Any? = null
                    run counted@{
                        when (label) {
                            0 -> {
                                result.throwOnFailure()
                                // fetch is called without suspending, and its return value is then
                                // treated as a payload that may be a failure.
                                val fetched = job.repository.fetch(name)

                                // The Result is wrapped directly around the raw value through its
                                // internal constructor, which the file-level suppression allows; a
                                // success is mapped with the current settings, and any throw from
                                // the mapper other than cancellation becomes a failure value
                                // instead of escaping.
                                b = if (Result<Any?>(fetched).isSuccess) {
                                    try {
                                        Result<Any?>(fetched).throwOnFailure()
                                        SubscriptionV1Mapper.map(fetched as SubscriptionV1, job.settings.current())
                                    } catch (e: CancellationException) {
                                        // Cancellation is rethrown so it still cancels the
                                        // coroutine instead of being reported as a load error.
                                        throw e
                                    } catch (e: Throwable) {
                                        createFailure(e)
                                    }
                                } else {
                                    // Fallback so createFailure always receives a Throwable.
                                    val e1 = Result<Any?>(fetched).exceptionOrNull() ?: IllegalStateException("exception is null")
                                    createFailure(e1)
                                }

                                // a failed fetch goes straight to the failure handling below
                                if (Result<Any?>(b).isFailure) return@success
                                data = b as SubscriptionV1Result
                                retryCount = data.retries
                                val counter = job.counter
                                // Spill everything the label 1 branch needs before refresh can
                                // suspend.
                                this.result = b
                                owner = job
                                pending = data
                                retries = retryCount
                                label = 1
                                if (counter.refresh(this) === suspended) return suspended
                                // Reached only when refresh returned without suspending; the
                                // resumed path restores viewModel from owner instead.
                                viewModel = job
                            }
                            1 -> {
                                retryCount = retries
                                data = pending as SubscriptionV1Result
                                viewModel = owner as KoalaV1Job
                                b = this.result
                                result.throwOnFailure()
                            }
                            2 -> {
                                retryCount = retries
                                tracker = config
                                trackedLocale = locale
                                trackedVersion = version
                                trackedName = this.name
                                trackedMode = mode
                                trackedType = type
                                data = pending as SubscriptionV1Result
                                viewModel = owner as KoalaV1Job
                                b = this.result
                                result.throwOnFailure()
                                count = result.getOrNull()
                                // The count arrives as the resume value, so the count call below
                                // is skipped and tracking goes on with the restored arguments.
                                return@counted
                            }
                            3 -> {
                                b = this.result
                                result.throwOnFailure()
                                // updateState has already run; restoring b lets the failure check
                                // find a success and return Unit.
                                return@success
                            }
                            4 -> {
                                result.throwOnFailure()
                                // The failure event was already sent, so nothing is reported
                                // again.
                                return Unit
                            }
                            else -> error("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Shared tail for labels 0 and 1: gather the tracking arguments, spill
                        // them, then ask the counter for its count.
                        tracker = viewModel.tracker
                        trackedLocale = viewModel.locale
                        trackedName = viewModel.name
                        val counter = viewModel.counter
                        this.result = b
                        owner = viewModel
                        pending = data
                        type = "subs"
                        mode = trackedMode
                        this.name = trackedName
                        version = "koala_v1"
                        locale = trackedLocale
                        config = tracker
                        retries = retryCount
                        label = 2
                        count = counter.count(this)
                        if (count === suspended) return suspended
                        // These are the same literals stored in version and type, so the direct
                        // path and the resumed path pass identical values to Tracker.track.
                        trackedVersion = "koala_v1"
                        trackedType = "subs"
                    }
                    // count comes either from the direct return or from the resume value, and in
                    // both cases it must be a Number.
                    Tracker.track(tracker, trackedLocale, trackedVersion, trackedName, trackedMode, trackedType, (count as Number).toInt(), null, null, data.extra, 1728)
                    viewModel.analytics.trackShown("koala_v1", viewModel.name, viewModel.locale)
                    // The new state takes the mapped data and its retry count, with the other
                    // passed flags set to false.
                    val state = KoalaV1State.copy(viewModel.uiState.value as KoalaV1State, retryCount, false, data, false, false, 48)
                    this.result = b
                    // References are dropped before the last suspension on the success path; only
                    // result and retries remain for label 3.
                    owner = null
                    pending = null
                    type = null
                    mode = null
                    this.name = null
                    version = null
                    locale = null
                    config = null
                    retries = retryCount
                    label = 3
                    if (viewModel.updateState(state) === suspended) return suspended
                }

                // Success paths reach here with a successful b, so only a fetch or mapping failure
                // is reported.
                val failure = Result<Any?>(b).exceptionOrNull()
                if (failure != null) {
                    analytics.logError("koala_v1", name, failure)
                    // The error is both logged and tracked, with the version literal, the job name
                    // and the locale.
                    analytics.trackError("koala_v1", name, job.locale, failure)
                    val eCh = job.events
                    val gotp = OpFailure(AiTutorNone)
                    this.result = b
                    owner = null
                    // When send resumes, label 4 returns Unit.
                    label = 4
                    if (eCh.send(this, gotp) === suspended) return suspended
                }
                return Unit
            }
            else -> {
                // The job is read from pending on every entry, which is why this branch spills its
                // data into source.
                val job = pending as KoalaV2Job
                val analytics = job.analytics
                val name = job.name
                val suspended = COROUTINE_SUSPENDED
                var trackedMode: TrackingMode? = TrackingMode.DEFAULT
                var b: Any? = null
                run success@{
                    lateinit var data: SubscriptionV2Result
                    lateinit var viewModel: KoalaV2Job
                    var tracker: Tracker? = null
                    var trackedLocale: String? = null
                    var trackedVersion: String? = null
                    var trackedName: String? = null
                    var trackedType: String? = null
                    var retryCount = 0
                    var count: Any? = null
                    run counted@{
                        when (label) {
                            0 -> {
                                result.throwOnFailure()
                                val fetched = job.repository.fetch(name)
                                b = if (Result<Any?>(fetched).isSuccess) {
                                    try {
                                        Result<Any?>(fetched).throwOnFailure()
                                        // V2 maps the fetched value as a UnitResult, using the
                                        // current settings as variant 0 does.
                                        SubscriptionV2Mapper.map(fetched as UnitResult, job.settings.current())
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Throwable) {
                                        createFailure(e)
                                    }
                                } else {
                                    val e1 = Result<Any?>(fetched).exceptionOrNull() ?: IllegalStateException("exception is null")
                                    createFailure(e1)
                                }

                                // a failed fetch goes straight to the failure handling below
                                if (Result<Any?>(b).isFailure) return@success
                                data = b as SubscriptionV2Result
                                retryCount = data.retries
                                val counter = job.counter
                                this.result = b
                                owner = job
                                // Unlike variant 0, the data goes into source, because pending
                                // still holds the job.
                                source = data
                                retries = retryCount
                                label = 1
                                if (counter.refresh(this) === suspended) return suspended
                                viewModel = job
                            }
                            1 -> {
                                retryCount = retries
                                data = source as SubscriptionV2Result
                                viewModel = owner as KoalaV2Job
                                b = this.result
                                result.throwOnFailure()
                            }
                            2 -> {
                                retryCount = retries
                                tracker = config
                                trackedLocale = locale
                                trackedVersion = version
                                trackedName = this.name
                                trackedMode = mode
                                trackedType = type
                                // Restores the data from source, where this variant spilled it
                                // before count suspended.
                                data = source as SubscriptionV2Result
                                viewModel = owner as KoalaV2Job
                                b = this.result
                                result.throwOnFailure()
                                count = result.getOrNull()
                                return@counted
                            }
                            3 -> {
                                b = this.result
                                result.throwOnFailure()
                                return@success
                            }
                            4 -> {
                                result.throwOnFailure()
                                return Unit
                            }
                            else -> error("call to 'resume' before 'invoke' with coroutine")
                        }
                        tracker = viewModel.tracker
                        trackedLocale = viewModel.locale
                        trackedName = viewModel.name
                        val counter = viewModel.counter
                        this.result = b
                        owner = viewModel
                        source = data
                        type = "subs"
                        mode = trackedMode
                        this.name = trackedName
                        version = "koala_v2"
                        locale = trackedLocale
                        config = tracker
                        retries = retryCount
                        label = 2
                        count = counter.count(this)
                        if (count === suspended) return suspended
                        // Same literals as stored in type and version, keeping both paths
                        // consistent for Tracker.track.
                        trackedType = "subs"
                        trackedVersion = "koala_v2"
                    }
                    // Same tracking call as variant 0, tagged koala_v2.
                    Tracker.track(tracker, trackedLocale, trackedVersion, trackedName, trackedMode, trackedType, (count as Number).toInt(), null, null, data.extra, 1728)
                    viewModel.analytics.trackShown("koala_v2", viewModel.name, viewModel.locale)
                    val value = viewModel.uiState.value as KoalaV2State
                    val enabled = data.enabled
                    // The V2 state also carries data.enabled next to the retry count and the data.
                    val state = KoalaV2State.copy(value, retryCount, enabled, false, data, false, false, 96)
                    this.result = b
                    owner = null
                    source = null
                    type = null
                    mode = null
                    this.name = null
                    version = null
                    locale = null
                    config = null
                    retries = retryCount
                    label = 3
                    if (viewModel.updateState(state) === suspended) return suspended
                }

                // Same failure reporting as variant 0, except that OpFailureV2 is sent.
                val failure = Result<Any?>(b).exceptionOrNull()
                if (failure != null) {
                    analytics.logError("koala_v2", name, failure)
                    analytics.trackError("koala_v2", name, job.locale, failure)
                    val eCh = job.events
                    val gotp = OpFailureV2(AiTutorNone)
                    this.result = b
                    owner = null
                    label = 4
                    if (eCh.send(this, gotp) === suspended) return suspended
                }
                return Unit
            }
        }
    }
}
