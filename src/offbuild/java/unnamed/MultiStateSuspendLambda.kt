/*
 * Bundles many unrelated suspend blocks into one callable object, each chosen by an integer case
 * and fed from four untyped captured slots plus the single invocation argument. A constructor
 * fixes the case and places the captured values into arg0 to arg3 (and, for case 18, a status
 * code); invoke then dispatches on the case, casts the slots to the types that case expects and
 * runs it. Larger cases are moved into private helpers that read the same slots. Each slot's
 * meaning depends entirely on the case, so a constructor's argument order and the casts in the
 * matching branch must stay in step.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ScrollCaptureSession
import com.cyrirel.words.courses_component_data.feed.FeedItemModel
import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * One suspend block out of many; [caseIndex] picks which one runs and
 * the captured arguments are read according to it.
 */
class MultiStateSuspendLambda(
    private val caseIndex: Int,
    private val arg0: Any?,
    private var arg1: Any?,
    private var arg2: Any?,
    private var arg3: Any?,
) : suspend (Any?) -> Any? {

    /** Status code handed to the pending callback in case 18. */
    private var status: Int = 0

    /**
     * Only arg0 is filled; arg1 to arg3 stay null, so it fits only cases that read nothing but
     * arg0 and p1.
     */
    constructor(caseIndex: Int, captured: Any?) : this(caseIndex, captured, null, null, null)

    /**
     * Fixes case 24: listener goes to arg0, context to arg1 and action to arg3, which is exactly
     * what runWithReceiver casts.
     */
    constructor(context: Context, action: SuspendAction, listener: ReceiverListener) :
        this(24, listener, context, null, action)

    /**
     * Fixes case 18: message in arg0, owner in arg1, key in arg2, payload in arg3, with the status
     * kept in its own field.
     */
    constructor(owner: CallbackOwner, key: String, payload: CallbackResult, status: Int, message: String) :
        this(18, message, owner, key, payload) {
        // Status has no slot of its own, so it is stored after the primary constructor has run.
        this.status = status
    }

    /**
     * Positional helpers: captured always lands in arg0 and the last named value in arg3, with
     * context or the other values filling arg1 and arg2.
     */
    constructor(third: Any?, context: Context, captured: Any?, caseIndex: Int) :
        this(caseIndex, captured, context, null, third)

    constructor(third: Any?, captured: Any?, caseIndex: Int) :
        this(caseIndex, captured, null, null, third)

    constructor(second: Any?, third: Any?, captured: Any?, caseIndex: Int) :
        this(caseIndex, captured, null, second, third)

    constructor(first: Any?, second: Any?, third: Any?, captured: Any?, caseIndex: Int) :
        this(caseIndex, captured, first, second, third)

    /**
     * Dispatches on caseIndex; most branches return Unit, while others return a Result, an auth
     * outcome or whatever their helper or delegated block produces.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val text = (arg1 as Context).getString(2131952011, (arg2 as ShareText).text)
                val data = ClipData.newPlainText("", text)
                (arg3 as PlatformClipboard).owner.clipboardManager().setPrimaryClip(data)
                // Android 13 (API 33) and above show their own copy confirmation, so the in-app
                // message only appears on API 32 and below.
                if (Build.VERSION.SDK_INT <= 32) {
                    (arg0 as MessageHost).showMessage("")
                }
                Unit
            }
            1 -> {
                // Cases 1, 15 and 28 share one pattern: read the stored count and write it back
                // one higher, so a stored 4 becomes 5.
                val editor = p1 as PreferenceEditor
                val key = LaunchCountStore.COUNT_KEY
                val count = (arg0 as LaunchCountStore).currentCount()
                editor.put(key, count.toInt() + 1)
                Unit
            }
            2 -> runInScope(
                InputLoopLambda(p1 as InputScope, arg2 as (Any?) -> Unit, arg3 as InputState, arg0 as InputConfig, 1)
            )
            3 -> {
                val animation = arg2 as ValueAnimation
                // If the animation already targets arg1, it returns at once without animating or
                // notifying the listener.
                if (arg1 == animation.target.value) {
                    return Unit
                }
                val spec = (arg3 as MutableValue).value as AnimSpec
                // animateTo suspends until the animation ends, so the listener sees the settled
                // value, not an intermediate one.
                animation.animateTo(arg1, spec)
                val listener = (arg0 as MutableValue).value as ((Any?) -> Unit)?
                listener?.invoke(animation.currentValue())
                Unit
            }
            4 -> {
                val context = arg1 as Context
                val session = arg3 as WidgetSession
                val loadState = p1 as LoadStateScope
                // The stored state is only loaded when the session has no content yet and a state
                // definition is configured; otherwise loaded stays null and the content is left
                // alone.
                val loaded = if (session.content.value == null) {
                    val definition = session.config.stateDefinition
                    if (definition != null) {
                        WidgetStateLoader.load(context, definition, session.key)
                    } else {
                        null
                    }
                } else {
                    null
                }
                val sizeHolder = arg0 as MutableValue
                // Changes are made inside a nested mutable snapshot so that the size, the options,
                // the content and the load flag are published together when the snapshot is
                // applied.
                val snapshot = (SnapshotThreadState.current() as? MutableStateSnapshot)
                    ?.takeNestedMutableSnapshot(null, null)
                    ?: error("Cannot create a mutable snapshot of an read-only snapshot")
                try {
                    val previous = snapshot.makeCurrent()
                    try {
                        val widgetId = session.widgetId
                        val options = session.options
                        val id = widgetId.value
                        // Provider info is only looked up for ids outside Int.MIN_VALUE..-2
                        if (!(Int.MIN_VALUE <= id && id < -1)) {
                            val manager = context.getSystemService("appwidget") as AppWidgetManager
                            val displayMetrics = context.resources.displayMetrics
                            val appWidgetInfo = manager.getAppWidgetInfo(widgetId.value)
                            val size = if (appWidgetInfo == null) {
                                0L
                            } else {
                                // Bit 1 of resizeMode marks horizontal resizing; without it,
                                // Int.MAX_VALUE makes the min() fall back to minWidth.
                                val minResizeWidth = if ((appWidgetInfo.resizeMode and 1) != 0) {
                                    appWidgetInfo.minResizeWidth
                                } else {
                                    Int.MAX_VALUE
                                }
                                val width = Math.min(appWidgetInfo.minWidth, minResizeWidth)
                                val height = Math.min(
                                    appWidgetInfo.minHeight,
                                    if ((appWidgetInfo.resizeMode and 2) != 0) appWidgetInfo.minResizeHeight else Int.MAX_VALUE,
                                )
                                val density = displayMetrics.density
                                // Pixels become dp here: minWidth 250 with horizontal resize and
                                // minResizeWidth 180 gives 180, and at density 2.0 that is 90 dp.
                                dpSize(width / density, height / density)
                            }
                            sizeHolder.value = WidgetSize(size)
                            // Options are only fetched when none are held yet, so an existing
                            // bundle is kept.
                            if ((options.value as Bundle?) == null) {
                                options.value = manager.getAppWidgetOptions(widgetId.value)
                            }
                        }
                        if (loaded != null) {
                            session.content.value = loaded
                        }
                        loadState.value = true
                    } finally {
                        // The previous snapshot is restored before apply, and also on an
                        // exception, so the nested snapshot never stays current on this thread.
                        StateSnapshot.restoreCurrent(previous)
                    }
                    // apply() publishes the changes made in the snapshot, and check() turns a
                    // failed apply into an exception before the snapshot is disposed.
                    snapshot.apply().check()
                } finally {
                    snapshot.dispose()
                }
                Unit
            }
            5 -> {
                val authService = (arg2 as AuthGateway).service
                val currentUser = authService.auth().currentUser()
                val toErrorOutcome = AuthErrorMapper(7)
                val email = arg3 as String
                val password = arg0 as String
                val outcome = try {
                    // With no signed-in user a new account is created; otherwise the email
                    // credential is linked to the existing user.
                    if (currentUser == null) {
                        authService.createAccount(email, password)
                    } else {
                        requireNotEmpty(email)
                        requireNotEmpty(password)
                        currentUser.link(EmailCredential(email, password, null, null, false)).await()
                    }
                    Logging.tree.debug()
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    Logging.tree.error()
                    // Any other failure is logged and mapped to an AuthOutcome; success yields
                    // AuthSuccess.
                    toErrorOutcome.invoke(error) as AuthOutcome
                } else {
                    AuthSuccess
                }
            }
            6 -> {
                val client = p1 as PurchaseClient
                // The purchase flow runs on the main dispatcher, and any response code other than
                // 0 is thrown as a failure.
                val response = withContext(
                    Dispatchers.Main,
                    PurchaseFlowLambda(client, arg3 as Activity, arg0 as PurchaseParams, 4),
                ) as PurchaseResponse
                if (response.code != 0) {
                    throw purchaseFailure(response)
                }
                Unit
            }
            7 -> {
                val repository = arg3 as OfferRepository
                val productId = arg0 as String
                try {
                    val remoteOffers = repository.api.fetchOffers(productId)
                    // Every offer gets the same category, derived from productId rather than from
                    // the remote data.
                    val offers = remoteOffers.map { remote ->
                        Offer(
                            remote.prices,
                            remote.id,
                            repository.mapper.categoryFor(productId),
                            remote.isDefault,
                            remote.tag,
                        )
                    }
                    Result.success(offers)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            8 -> {
                val host = (arg1 as MessageHostHolder).host
                (host.currentMessage.value as ShownMessage?)?.dismiss()
                val payload = arg2 as MessagePayload
                // The payload is sent to the host as a JSON string rather than as plain text.
                val json = Json.encodeToString(MessagePayload.serializer(), payload)
                val result = host.showMessage(json, duration = arg3 as MessageDuration) as MessageResult
                // Ordinal 0 does nothing, and ordinal 1 runs the action stored in arg0.
                when (result.ordinal) {
                    0 -> {}
                    1 -> (arg0 as () -> Unit).invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            9 -> {
                val viewModel = arg0 as DailyGoalViewModel
                // Without a daily goal the branch ends early and no event is tracked.
                val goal = viewModel.goalRepository.dailyGoal().getOrNull() as DailyGoal?
                    ?: return Unit
                val analytics = viewModel.analytics
                val source = viewModel.arguments.source
                val course = viewModel.courseRepository.activeCourse() as Course
                val progressMinutes = goal.progressMinutes
                val goalMinutes = goal.goalMinutes
                // Progress 10 of 15 minutes gives IN_PROGRESS; 15 of 15 or more gives COMPLETED.
                val goalStatus = if (progressMinutes < goalMinutes) GoalStatus.IN_PROGRESS else GoalStatus.COMPLETED
                val tracker = analytics.tracker
                val where = source.value
                val courseName = analyticsName(course.language)
                val level = course.level.id
                val params = mapOf(
                    "course" to courseName,
                    "lesson" to "",
                    "lesson_type" to "",
                    "level" to level,
                    "where" to where,
                    "goal_status" to goalStatus.value,
                    "goal_minutes" to goalMinutes.toString(),
                    "current_progress_minutes" to progressMinutes.toString(),
                )
                val properties = withEntry("category", "learning", params)
                // Each destination is tracked on its own, so one failing is logged and the rest
                // still receive the event.
                for (destination in tracker.destinations as List<AnalyticsDestination>) {
                    try {
                        destination.track("learn_daily_goal_screen_shown", properties)
                    } catch (e: Exception) {
                        val tree = Logging.tree
                        destination.name
                        tree.error()
                    }
                }
                Unit
            }
            // Sets four flags in a staggered sequence: arg1 at 0 ms, arg2 at 100 ms, arg3 at 300
            // ms and arg0 at 400 ms.
            10 -> {
                (arg1 as MutableValue).value = true
                delay(100L)
                (arg2 as MutableValue).value = true
                delay(200L)
                (arg3 as MutableValue).value = true
                delay(100L)
                (arg0 as MutableValue).value = true
                Unit
            }
            // collect suspends until the effects stream completes or the coroutine is cancelled.
            11 -> {
                (arg1 as ScreenModel).effects.collect(
                    EffectCollector(arg2 as EffectTarget, arg3 as Resources, arg0 as EffectContext, 0)
                )
                Unit
            }
            12 -> {
                val handler = arg1 as ScrollCaptureHandler
                val session = arg2 as ScrollCaptureSession
                val rect = arg3 as Rect
                // The Android Rect is turned into a PixelRect for capture, and the captured area
                // is converted back before being handed to the consumer.
                val captured = handler.captureImage(
                    session,
                    PixelRect(rect.left, rect.top, rect.right, rect.bottom),
                ) as PixelRect
                (arg0 as Consumer<Rect>).accept(toAndroidRect(captured))
                Unit
            }
            13 -> {
                val pendingResult = arg0 as BroadcastReceiver.PendingResult
                val receiverScope = arg3 as CoroutineScope
                val scope = p1 as CoroutineScope
                // The inner block's failures, other than cancellation, are logged rather than
                // rethrown, and the receiver scope is cancelled however the block ends.
                try {
                    try {
                        (arg2 as suspend (CoroutineScope) -> Any?).invoke(scope)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", t)
                    } finally {
                        receiverScope.cancel()
                    }
                } finally {
                    try {
                        // The broadcast is finished in an outer finally, so it is finished even on
                        // cancellation; an IllegalStateException from finish is only logged.
                        pendingResult.finish()
                    } catch (e: IllegalStateException) {
                        Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
                    }
                }
                Unit
            }
            14 -> loadFeed()
            15 -> {
                val editor = p1 as PreferenceEditor
                val store = arg0 as VisitCountStore
                val key = store.countKey
                val count = store.currentCount()
                editor.put(key, count.toInt() + 1)
                Unit
            }
            16 -> {
                val scope = p1 as DragEventScope
                (arg2 as DragHandler).invoke(
                    DragDeltaLambda(scope, arg3 as DraggableNode, arg0 as LayoutOrientation, 19)
                )
                Unit
            }
            17 -> {
                val scope = p1 as CoroutineScope
                val node = arg2 as DraggableNode
                val onDragStopped = node.onDragStopped
                val velocity = (arg3 as DragStoppedEvent).velocity
                // A reversed node flips the velocity's sign: (30, -50) becomes (-30, 50), and a
                // Vertical orientation then passes 50.
                val adjusted = scaleVelocity(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                val orientation = arg0 as LayoutOrientation
                val speed = if (orientation == LayoutOrientation.Vertical) velocityY(adjusted) else velocityX(adjusted)
                onDragStopped.invoke(scope, speed)
                Unit
            }
            18 -> {
                val registry = (arg1 as CallbackOwner).registry
                val key = arg2 as String
                // The pending callback is looked up by key; if none is found, nothing happens.
                val callback = registry.pending[key] as ((CallbackResult, Int, String) -> Unit)?
                if (callback != null) {
                    callback.invoke(arg3 as CallbackResult, status, arg0 as String)
                    // The entry is removed only after the callback has returned, so each
                    // registered callback runs at most once.
                    registry.pending.remove(key)
                }
                Unit
            }
            19 -> {
                val scope = p1 as CoroutineScope
                // The forwarding child is launched first so that it runs while this coroutine
                // collects the state stream.
                scope.launch(block = EventForwardingLambda(arg3 as EventSender, scope, 17))
                (arg2 as StateStream).collect(StateCollector(arg0 as StateReceiver, 22))
                // Once collection ends, the scope is cancelled, which also stops the forwarding
                // child.
                scope.cancel()
                Unit
            }
            20 -> scrollToSelected()
            21 -> {
                val service = (arg1 as RemoteDataSource).service as RemoteService
                // The request block runs on the IO dispatcher, and its value becomes this branch's
                // result.
                withContext(
                    Dispatchers.IO,
                    ServiceRequestLambda(service, arg2 as String, arg3 as String, arg0 as String),
                )
            }
            22 -> updateWidgets(p1 as CoroutineScope)
            23 -> awaitWidgetSession(p1 as WidgetSessionManager)
            24 -> runWithReceiver(p1 as CoroutineScope)
            25 -> renderImage(p1 as RenderScope)
            26 -> playRotation()
            27 -> refreshSession()
            28 -> incrementViewCount(p1 as PreferenceEditor)
            else -> {
                val profileId = arg3 as String
                val repository = arg2 as ProfileRepository
                val request = arg0 as UpdateRequest
                val result = try {
                    repository.api.update(profileId, request).getOrThrow()
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                if (result.isSuccess) {
                    // Listeners are told about the profile id only when the update succeeded; the
                    // Result is returned either way.
                    repository.updates.emit(profileId)
                }
                result
            }
        }
    }

    /**
     * Yields Result.success with only the lesson items, or Result.failure if there is no active
     * course or loading fails.
     */
    private suspend fun loadFeed(): Any {
        val repository = arg3 as CourseFeedRepository
        val query = arg0 as FeedQuery
        return try {
            val course = repository.activeCourse() as Course?
                ?: throw IllegalStateException("No active course")
            val models = repository.feedSource.loadFeed(query).getOrThrow() as Iterable<FeedItemModel>
            // Items are built using the active course's language code, and non-lesson items are
            // dropped by the filter below.
            val items = models.map { model -> toFeedItem(model, course.language.code) }
            Result.success(items.filterIsInstance<LessonFeedItem>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Does nothing when no item is selected; otherwise it scrolls to that index and then reports
     * ScrolledToItem.
     */
    private suspend fun scrollToSelected(): Any {
        val index = (arg2 as SelectionState).selectedIndex
        if (index != null) {
            val listState = arg3 as ListScrollState
            val onScrolled = arg0 as (Any?) -> Unit
            listState.scroll(ScrollPriority.Default, ScrollToItemLambda(listState, index, 0))
            // The callback runs only after scroll has returned, so it follows the completed
            // scroll.
            onScrolled.invoke(ScrolledToItem)
        }
        return Unit
    }

    private suspend fun updateWidgets(scope: CoroutineScope): Any {
        val context = arg1 as Context
        val receiver = arg3 as StreakWidgetReceiver
        // Updates are started before the per-id jobs are launched.
        receiver.startUpdates(scope, context)
        val widgetIds = arg0 as IntArray
        // One async job per widget id; awaitAll throws on the first failure and, with an empty id
        // array, returns at once.
        val updates = widgetIds.map { id ->
            scope.async(block = WidgetUpdateLambda(receiver, context, id, 2))
        }
        updates.awaitAll()
        return Unit
    }

    /**
     * Returns null when a session for this widget is already running; otherwise it starts one and
     * waits for it to be ready.
     */
    private suspend fun awaitWidgetSession(manager: WidgetSessionManager): Any? {
        val widgetId = arg3 as WidgetId
        val service = (arg2 as ViewsFactory).service
        if (manager.hasSession(service, sessionKey(widgetId.value))) {
            return null
        }
        manager.startSession(service, WidgetSession(arg0 as WidgetDefinition, widgetId))
        // The session is read back under the same key used in the hasSession check.
        val session = manager.sessions[sessionKey(widgetId.value)] as WidgetSession
        return session.awaitReady()
    }

    private suspend fun runWithReceiver(scope: CoroutineScope): Any? {
        val context = arg1 as Context
        // The receiver forwards broadcasts through a callback bound to the given scope and
        // listener.
        val receiver = WidgetBroadcastReceiver(ReceiverCallbackLambda(3, scope, arg0 as ReceiverListener))
        context.registerReceiver(receiver, WidgetBroadcastReceiver.INTENT_FILTER)
        try {
            receiver.dispatchInitial(context)
            return (arg3 as SuspendAction).invoke()
        } finally {
            // Unregistering in finally means the receiver never outlives the action, even when the
            // action throws or is cancelled.
            context.unregisterReceiver(receiver)
        }
    }

    private suspend fun renderImage(renderScope: RenderScope): Any? {
        val variants = resolveVariants(arg2 as ImageSource, renderScope)
        val densityQualifier = variants.qualifiers.firstOrNull { it is DensityQualifier } as DensityQualifier?
        val sourceDpi = densityQualifier?.dpi ?: 160
        val targetDpi = (arg3 as RenderScope).display.dpi
        val name = variants.name
        // The key combines the name and the target dpi, for example "icon-480dpi", so each display
        // density gets its own entry.
        val cacheKey = "$name-${targetDpi}dpi"
        val loader = arg0 as ImageLoader
        val spec = ScaleSpec(sourceDpi, targetDpi, 0)
        val result = RenderCache.shared.getOrCreate(cacheKey, RenderBlock(spec, loader, name)) as RenderResult
        return result.value
    }

    private suspend fun playRotation(): Any {
        val rotation = arg3 as FloatValue
        val turns = arg2 as IntValue
        // The turn count goes up before the animation starts.
        turns.intValue = turns.intValue + 1
        val spec = tweenSpec(1200, easing = EasingCurves.standard)
        // Animates from 0 to 360 over 1200 ms, writing each frame into rotation, and only then
        // resets it to 0.
        animateValue(0.0f, 360.0f, animationSpec = spec, block = RotationUpdateLambda(rotation, 5))
        rotation.floatValue = 0.0f
        (arg1 as () -> Unit).invoke()
        (arg0 as IntValue).intValue = Random.nextInt()
        return Unit
    }

    private suspend fun refreshSession(): Any {
        val manager = arg0 as AuthSessionManager
        val fetched = try {
            Result.success(manager.credentialsSource.fetch() as Credentials)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (fetched.isSuccess) {
            val credentials = fetched.getOrThrow()
            // Credentials are saved to storage before the in-memory session is replaced; on
            // failure neither is touched.
            manager.storage.save(credentials.token, credentials.secret)
            manager.currentSession = AuthSession(credentials.token, credentials.secret)
        }
        // Returns a Result of Unit that keeps any fetch failure.
        return fetched.map { Unit }
    }

    private suspend fun incrementViewCount(editor: PreferenceEditor): Any {
        val store = arg0 as ViewCountStore
        val key = store.countKey
        val count = store.currentCount()
        editor.put(key, count.toInt() + 1)
        return Unit
    }
}
