/*
 * Groups five unrelated suspendable jobs behind one class. Each secondary constructor fixes
 * stateType and packs its arguments into receiver and three untyped slots, and run casts them back
 * inside the matching branch. Branch 0 opens a connection and maps its type string, and branch 1
 * runs a paywall load while keeping the view model's flags and load signal in step. Branch 2
 * replaces a pending course item after fixed delays, and branch 3 loads a paywall config and
 * reports a failure with its latency. The last branch waits for a visibility value and emits a
 * connection event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.time.measureTimedValue

/**
 * startTime goes to createConnection in branch 0, to PaywallLoadAction in branch 1 and to
 * ViewModelStateTask in the last branch. In branch 2 it is compared with pending item ids, and
 * branch 3's constructor sets it to 0.
 */
class PaywallConfigCoroutine private constructor(
    private val stateType: Int,
    private var receiver: Any?, private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?, private val startTime: Long,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {

    constructor(
        visibility: ChannelWrapper,
        state: ViewModelState,
        startTime: Long,
        flow: FlowCollector2,
        completion: Continuation<Any?>?,
    ) : this(4, null, visibility, state, flow, startTime, completion)

    constructor(
        request: ConfigRequest,
        startTime: Long,
        params: ConfigParams,
        title: String,
        locale: String,
        completion: Continuation<Any?>?,
    ) : this(0, request, params, title, locale, startTime, completion)

    /**
     * number is stored in thirdArg and text in secondArg, which is the slot order branch 2 reads
     * them back from.
     */
    constructor(
        loader: CourseLoader,
        startTime: Long,
        update: CourseUpdate,
        number: Int?,
        text: String,
        completion: Continuation<Any?>?,
    ) : this(2, loader, update, text, number, startTime, completion)

    constructor(
        viewModel: PaywallViewModel,
        content: PaywallContent,
        options: PaywallOptions,
        startTime: Long,
        completion: Continuation<Any?>?,
    ) : this(1, null, viewModel, content, options, startTime, completion)

    constructor(
        repository: PaywallRepository,
        request: PaywallRequest,
        source: PaywallSource,
        placement: PaywallPlacement,
        completion: Continuation<Any?>?,
    ) : this(3, repository, request, source, placement, 0L, completion)

    suspend fun run(scope: CoroutineScope): Any? {
        when (stateType) {
            0 -> {
                val request = receiver as ConfigRequest
                val result = request.service.createConnection(startTime, (firstArg as ConfigParams).id, secondArg as String, thirdArg as String)
                return result.map { conn ->
                    val infoDto = conn.info
                    val info = ConnectionInfo(infoDto.id, infoDto.name, infoDto.imageUrl)
                    val type = when (conn.type) {
                        "full" -> ConnectionType.Full
                        "audio_only" -> ConnectionType.AudioOnly
                        else -> {
                            ErrorReporter.fail("Unknown connection type: " + conn.type)
                            // This return leaves run itself, not only the map lambda. An
                            // unrecognised type such as "video" reports the error and makes run
                            // return null instead of a mapped result.
                            return null
                        }
                    }
                    Connection(conn.id, conn.title, info, type, conn.token, conn.url, conn.roomName, conn.durationSeconds)
                }
            }

            1 -> {
                val vm = firstArg as PaywallViewModel
                val mutex = vm.loadSignal
                // The job of the calling scope is passed into the load action.
                val job = DefaultsProvider.jobOf(scope.coroutineContext)
                // Only a cancellation is handed on to the signal; any other failure releases it with no cause.
                var cause: CancellationException? = null
                try {
                    // isLoading is set before mutate and cleared in finally, so it is true only
                    // while the load action runs.
                    vm.isLoading = true
                    vm.mutator.mutate(Dispatchers2.Default, PaywallLoadAction(secondArg as PaywallContent, vm, thirdArg as PaywallOptions, startTime, job, null))
                    // complete is reached only if mutate returns normally, and release in finally
                    // runs after it as well.
                    mutex.complete()
                } catch (e: CancellationException) {
                    cause = e
                    throw e
                } finally {
                    vm.isLoading = false
                    // release runs on every exit path, after isLoading is cleared and before
                    // isPending is cleared.
                    mutex.release(cause)
                    vm.isPending = false
                }
                return Unit
            }

            2 -> {
                val loader = receiver as CourseLoader
                // The delays are fixed: 1500 ms before the signal and 400 ms more before the state
                // change, so the item is replaced about 1.9 s after run starts.
                delay(1500L)
                loader.commands.emit(CourseLoaderSignal)
                delay(400L)
                val update = firstArg as CourseUpdate
                val integer = thirdArg as Int?
                val s = secondArg as String
                val state = loader.state
                // The new state is built from the value just read and is written only if nothing
                // changed it in between. If another writer adds an item first, compareAndSet fails
                // and the map runs again over the list that includes it.
                while (true) {
                    val current = state.value
                    val courseState = current as CourseState
                    val newCourses = courseState.items.map { course ->
                        if (course is PendingCourseItem && course.id == startTime) {
                            AnsweredCourseItem(integer, s, update)
                        } else {
                            course
                        }
                    }
                    val next = courseState.copy(items = newCourses)
                    if (state.compareAndSet(current, next)) {
                        break
                    }
                }
                loader.effects.post(CourseEvent(ConfirmAction.CONFIRM))
                return Unit
            }

            3 -> {
                val request = firstArg as PaywallRequest
                val repository = receiver as PaywallRepository
                val source = secondArg as PaywallSource
                val placement = thirdArg as PaywallPlacement
                // measureTimedValue records how long loadConfig takes, and that time is sent as
                // latency_ms, so 250 ms becomes "250".
                val timed = measureTimedValue {
                    repository.loadConfig(request.slug, request.configId, request.contentKey, source)
                }
                val result = timed.value
                val cause = result.exceptionOrNull()
                if (cause != null) {
                    repository.techLogger.logConfigError(request.slug, request.configId, placement.toString(), repository.fromCache, repository.fallbackTriggered, cause)
                    val tech = repository.techLogger
                    val screenType = ViewClassLookup.fromSlug(request.slug)?.let { it::class.simpleName }
                    // Null configId, variant and screen type become empty strings, and a source
                    // class with no simple name becomes "Unknown"; attempt_number is always "1".
                    val params = GoalButtonKt.withEntry(
                        "category", "tech", mapOf(
                            Pair("paywall_slug", request.slug), Pair("config_id", request.configId ?: ""),
                            Pair("screen_type", screenType ?: ""),
                            Pair("placement", StringHelper.placementOf(source.key)), Pair("growthbook_feature", source.key), Pair("growthbook_variant", request.variant ?: ""),
                            Pair("source", source::class.simpleName ?: "Unknown"), Pair("place", "paywall_config"), Pair("from_cache", repository.fromCache.toString()),
                            Pair("fallback_triggered", repository.fallbackTriggered.toString()), Pair("attempt_number", 1.toString()),
                            Pair("cause_class", StringHelper.causeClassOf(cause)), Pair("cause_code", StringHelper.causeCodeOf(cause)),
                            Pair("cause_message", MessageRegex.sanitize(cause.message)), Pair("latency_ms", timed.duration.inWholeMilliseconds.toString())
                        )
                    )
                    for (sink in tech.analytics.sinks) {
                        // An exception from one sink is caught so that the remaining sinks still
                        // receive the event.
                        try {
                            sink.logEvent("andr_paywall_tech_error", params)
                        } catch (e: Exception) {
                            sink.name
                            TechLog.logger.log()
                        }
                    }
                }
                // After a failure getOrNull yields null, so the caller gets null once the error
                // has been reported.
                return result.getOrNull()
            }

            else -> {
                val loader = secondArg as ViewModelState
                // ViewModelStateTask is launched in the caller's scope and runs alongside this
                // branch without being awaited.
                scope.launch(block = ViewModelStateTask(loader, startTime, thirdArg as FlowCollector2, null, 7))
                // receive suspends until the channel yields a value: true emits Up and false emits
                // Down.
                val isVisible = (firstArg as ChannelWrapper).receive()
                val conn = loader.connection
                if (conn != null) {
                    val flow = thirdArg as FlowCollector2
                    flow.emit(if (isVisible) ConnectionEvent.Up(conn) else ConnectionEvent.Down(conn))
                }
                // connection is cleared whether or not an event was emitted, so a later run emits
                // nothing unless a connection is stored again.
                loader.connection = null
                return Unit
            }
        }
    }
}
