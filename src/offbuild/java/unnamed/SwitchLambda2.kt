/*
 * Implements a one-argument function whose behaviour is fixed at construction by kind, with target
 * as the captured value; invoke casts target and the argument to the types that branch expects, so
 * pairing a kind with the wrong target throws ClassCastException. Branches forward events to view
 * models, build view models from dependency providers, turn drag deltas into list or grid scroll
 * shifts, draw a clipped strip or a bottom line, close input sessions and choose an app update
 * type. Many branches return Unit, while others return a key, a string, a layout value, a consumed
 * delta or a disposal action. Any unmatched kind unlocks a mutex.
 */
package unnamed

import android.app.Dialog
import android.graphics.RectF
import android.view.inputmethod.InputConnection

import com.cyrirel.words.main.MainActivity

import io.customer.messaginginapp.gist.data.model.InboxMessage
import io.customer.messaginginapp.inbox.data.InboxRepository
import io.customer.messaginginapp.inbox.data.InboxSelection
import io.customer.messaginginapp.state.InAppMessagingState
import io.customer.messaginginapp.ui.controller.InlineInAppMessageViewController

import java.util.Date

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SwitchLambda2 : (Any?) -> Any? {
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?, unused: Any?) {
        // The third constructor argument is discarded, so both constructors store the same two
        // values.
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The argument's meaning and the returned type change with each branch.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 10, 11, 21 and 26 only forward the argument to the target's onEvent and
                // return Unit.
                val capturingDevice: EventViewModel = target as CaptureViewModel
                val cameraUpdate: CaptureEvent = o as CaptureEvent
                capturingDevice.onEvent(cameraUpdate)
                return Unit
            }

            1 -> {
                val adjustSizeToFitSafeArea: SafeAreaNode = target as SafeAreaNode
                // The argument is cast but unused; a wrong type still throws here.
                o as DrawingScope
                LessonUiUtils.runIgnoringLayoutErrors(adjustSizeToFitSafeArea)
                return Unit
            }

            2 -> {
                val receivedCallback: Ref.BooleanRef = target as Ref.BooleanRef
                val pointerEvent: PointerInputNode = o as PointerInputNode
                val action: TraversalAction
                // An active press clears the flag and stops traversal; otherwise traversal
                // continues and the flag keeps its value.
                if (pointerEvent.pressActive) {
                    receivedCallback.element = false
                    action = TraversalAction.CancelTraversal
                } else {
                    action = TraversalAction.ContinueTraversal
                }
                return action
            }

            3 -> {
                val i: Ref.IntRef = target as Ref.IntRef
                val menuItem: MenuEntry = o as MenuEntry
                // The counter is read and then increased, so starting from 0, labels A and B give
                // 0:A and 1:B.
                return "${i.element++}:${menuItem.label}"
            }

            4 -> {
                return InboxRepository.a(target as InboxRepository, o as String)
            }

            5 -> {
                return InboxSelection.b(target as Date, o as InboxMessage)
            }

            6 -> {
                // Clips a strip at the bottom of the drawing area to the node's shape outline
                val selected: BottomFillNode = target as BottomFillNode
                val drawBehind: DrawCacheScope = o as DrawCacheScope
                // Strip height is density() times the progress fraction, so 3.0 and 0.5 give 1.5.
                val fraction: Float = (selected.progress.current() as FloatValue).value
                val width: Float = drawBehind.density() * fraction
                val inner: PlatformPath = AndroidPaths.newPath()
                val shape: OutlineShape? = selected.shape
                // A null node shape falls back to the theme's default shape with the default
                // corner size.
                val outline: ShapeOutline = (
                    shape ?: ShapeResolver.resolve(
                        (NodeLocals.currentValueOf(selected, ThemeLocals.LocalShapes) as ThemeShapes).defaultShape,
                        CornerSizes.defaultSize
                    )
                    ).createOutline(drawBehind.params.packedSize(), drawBehind.params.getLayoutDirection(), drawBehind)
                if (outline is RectangleOutline) {
                    PlatformPath.addRect(inner, outline.rect)
                } else if (outline is RoundedOutline) {
                    PlatformPath.addRoundRect(inner, outline.roundRect)
                } else {
                    // An outline of none of the three known kinds returns null after failNoMatch.
                    if (outline !is GenericOutline) {
                        AutofillEvent.failNoMatch()
                        return null
                    }
                    PlatformPath.addPath(inner, outline.path)
                }
                val innerOutline: PlatformPath = AndroidPaths.newPath()
                // The packed size holds width bits in the high 32 and height bits in the low 32;
                // the strip rectangle spans the full width from top down to the full height.
                val top: Float = Float.fromBits((drawBehind.params.packedSize() and 0xffffffffL).toInt()) - width
                val innerWidth: Float = Float.fromBits((drawBehind.params.packedSize() shr 32).toInt())
                val innerHeight: Float = Float.fromBits((drawBehind.params.packedSize() and 0xffffffffL).toInt())
                val direction: PathDirection = PathDirection.CounterClockwise
                // The NaN check reports through AndroidPaths but does not stop the rectangle from
                // being added.
                if (0.0f.isNaN() || top.isNaN() || innerWidth.isNaN() || innerHeight.isNaN()) {
                    AndroidPaths.reportError("Invalid rectangle, make sure no value is NaN")
                }
                var rect: RectF? = innerOutline.tempRect
                // The RectF is created on first use and kept on the path for reuse.
                if (rect == null) {
                    rect = RectF()
                    innerOutline.tempRect = rect
                }
                rect.set(0.0f, top, innerWidth, innerHeight)
                innerOutline.internalPath.addRect(innerOutline.tempRect, AndroidPaths.toPlatformDirection(direction))
                val outerMinusInner: PlatformPath = AndroidPaths.newPath()
                // The strip rectangle and the outline path are combined by op, and the combined
                // path goes with the node into the draw-behind callback.
                outerMinusInner.op(innerOutline, inner, 1)
                return drawBehind.onDrawBehind(GoalClickHandler(16, outerMinusInner, selected))
            }

            7 -> {
                return InlineInAppMessageViewController.j(
                    target as InlineInAppMessageViewController,
                    o as InAppMessagingState
                )
            }

            8 -> {
                val k: InputSessionManager = target as InputSessionManager
                val session: InputSession = o as InputSession
                // An open connection is closed and cleared, so repeating the call for the same
                // session does not close it twice.
                val connection: InputConnection? = session.connection
                if (connection != null) {
                    connection.closeConnection()
                    session.connection = null
                }
                val sessions: ObjectVector = k.sessions
                val content: Array<Any?> = sessions.content
                val size: Int = sessions.size
                var exactMatchIndex: Int = -1
                // Only the first entry equal to the session is removed, and a missing session
                // removes nothing.
                for (index in 0 until size) {
                    if (content[index] as SessionHandle? == session) {
                        exactMatchIndex = index
                        break
                    }
                }
                if (exactMatchIndex >= 0) {
                    sessions.removeAt(exactMatchIndex)
                }
                // onAllClosed fires whenever the list ends empty, including when the session was
                // absent from an already empty list.
                if (sessions.size == 0) {
                    k.onAllClosed.invoke()
                }
                return Unit
            }

            9 -> {
                val canPause: TabState = target as TabState
                val audioRank: DrawingScope = o as DrawingScope
                // Only SelectedTabState draws anything; other tab states return Unit.
                if (canPause !is SelectedTabState) {
                    return Unit
                }
                // Draws a line along the bottom edge
                val deltaX: Float = audioRank.toPx(2.0f)
                val color: Long = DimensionTokens.lineColor
                val startY: Float = Float.fromBits((audioRank.getSize() and 0xffffffffL).toInt()) - deltaX
                val start: Long = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                val endX: Float = Float.fromBits((audioRank.getSize() shr 32).toInt())
                val endY: Float = Float.fromBits((audioRank.getSize() and 0xffffffffL).toInt()) - deltaX
                DrawingScope.drawLineDefault(
                    audioRank,
                    color,
                    start,
                    (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                    deltaX,
                    1,
                    null,
                    0.0f,
                    480
                )
                return Unit
            }

            10 -> {
                val withCancellation: EventViewModel = target as TaskViewModel
                val worker: TaskEvent = o as TaskEvent
                withCancellation.onEvent(worker)
                return Unit
            }

            11 -> {
                val verifiedSum: EventViewModel = target as VerificationViewModel
                val listener: VerificationEvent = o as VerificationEvent
                verifiedSum.onEvent(listener)
                return Unit
            }

            12 -> {
                return (target as PageKeyProvider).keyAt(o as Int)
            }

            13 -> {
                val consumer: ListScrollState = target as ListScrollState
                // The drag delta is negated into scroll direction, and if the target cannot scroll
                // that way nothing is applied and 0 is returned.
                var requested: Float = -(o as Float)
                var consumed: Float = 0.0f
                var shifted: ListLayoutInfo? = null
                var result: Any? = null
                if ((!(requested < 0.0f) || consumer.canScrollBackward()) &&
                    (!(requested > 0.0f) || consumer.canScrollForward())
                ) {
                    // Pending scroll must be within half a pixel on entry; leftovers are cleared
                    // at the end of each call.
                    if (!(abs(consumer.pendingScroll) <= 0.5f)) {
                        DebugChecks.fail("entered drag with non-zero pending scroll")
                    }
                    consumer.pendingScroll += requested
                    // With pending at 0 on entry, a request of 0.3 stays pending, is still counted
                    // as consumed, and the argument comes back unchanged.
                    if (abs(consumer.pendingScroll) > 0.5f) {
                        val pending: Float = consumer.pendingScroll
                        val delta: Int = Rounding.roundToInt(pending)
                        val candidate: ListLayoutInfo? =
                            (consumer.layoutInfoState.getValue() as ListLayoutInfo).shiftedBy(delta, !consumer.inLookahead)
                        // When approach layout info exists, both it and the candidate must shift,
                        // otherwise result stays null and the fallback below runs.
                        if (candidate != null) {
                            val approach: ListLayoutInfo? = consumer.approachLayoutInfo
                            if (approach != null) {
                                val shiftedApproach: ListLayoutInfo? = approach.shiftedBy(delta, true)
                                if (shiftedApproach != null) {
                                    consumer.approachLayoutInfo = shiftedApproach
                                    shifted = candidate
                                    result = shifted
                                }
                            } else {
                                shifted = candidate
                                result = shifted
                            }
                        } else {
                            shifted = candidate
                            result = shifted
                        }
                        if (result != null) {
                            consumer.applyLayoutResult(shifted, consumer.inLookahead, true)
                            consumer.measurementTrigger.setValue(Unit)
                            // Reports how much pending scroll was absorbed while the shifted or
                            // the current layout was applied.
                            consumer.onScrollDelta(pending - consumer.pendingScroll, shifted)
                        } else {
                            // With no usable shift, any pending prefetch is cancelled.
                            val handle: PrefetchHandle? = consumer.prefetchHandle
                            if (handle != null) {
                                (handle as PrefetchRequest).cancel()
                            }
                            consumer.onScrollDelta(pending - consumer.pendingScroll, consumer.currentLayoutInfo())
                        }
                    }
                    // Whatever is still pending is taken off the reported amount and dropped, so a
                    // request of 10.4 with 10.4 still pending reports 0.
                    if (!(abs(consumer.pendingScroll) <= 0.5f)) {
                        requested -= consumer.pendingScroll
                        consumer.pendingScroll = 0.0f
                    }
                    consumed = requested
                }
                return -consumed
            }

            14 -> {
                val dropBehind: PopupController = target as PopupController
                o as EffectScope
                // The effect scope is unused; the returned disposal action wraps the popup
                // controller.
                return DisposeAction(dropBehind, 8)
            }

            15 -> {
                val subscriber: IndexedItemSource = target as IndexedItemSource
                // Passes the source's own fallback along with the index.
                return subscriber.itemAt(o as Int, subscriber.fallback)
            }

            16 -> {
                val consumer: ItemSlotState = target as ItemSlotState
                // Same steps as kind 13 for the grid, except that dragStarted is also set and
                // Math.round gives the whole-pixel delta, so 10.5 pending shifts by 11.
                var requested: Float = -(o as Float)
                var consumed: Float = 0.0f
                var shifted: GridLayoutInfo? = null
                var result: Any? = null
                if ((!(requested < 0.0f) || consumer.canScrollBackward()) &&
                    (!(requested > 0.0f) || consumer.canScrollForward())
                ) {
                    if (!(abs(consumer.pendingScroll) <= 0.5f)) {
                        DebugChecks.fail("entered drag with non-zero pending scroll")
                    }
                    consumer.dragStarted = true
                    consumer.pendingScroll += requested
                    if (abs(consumer.pendingScroll) > 0.5f) {
                        val pending: Float = consumer.pendingScroll
                        val delta: Int = Math.round(pending)
                        val candidate: GridLayoutInfo? =
                            (consumer.layoutInfoState.getValue() as GridLayoutInfo).shiftedBy(delta, !consumer.inLookahead)
                        if (candidate != null) {
                            val approach: GridLayoutInfo? = consumer.approachLayoutInfo
                            if (approach != null) {
                                val shiftedApproach: GridLayoutInfo? = approach.shiftedBy(delta, true)
                                if (shiftedApproach != null) {
                                    consumer.approachLayoutInfo = shiftedApproach
                                    shifted = candidate
                                    result = shifted
                                }
                            } else {
                                shifted = candidate
                                result = shifted
                            }
                        } else {
                            shifted = candidate
                            result = shifted
                        }
                        if (result != null) {
                            consumer.applyLayoutResult(shifted, consumer.inLookahead, true)
                            consumer.measurementTrigger.setValue(Unit)
                            consumer.onScrollDelta(pending - consumer.pendingScroll, shifted)
                        } else {
                            val handle: PrefetchHandle? = consumer.prefetchHandle
                            if (handle != null) {
                                (handle as PrefetchRequest).cancel()
                            }
                            consumer.onScrollDelta(pending - consumer.pendingScroll, consumer.currentLayoutInfo())
                        }
                    }
                    if (!(abs(consumer.pendingScroll) <= 0.5f)) {
                        requested -= consumer.pendingScroll
                        consumer.pendingScroll = 0.0f
                    }
                    consumed = requested
                }
                return -consumed
            }

            17 -> {
                // With no filter, every item is accepted.
                val filter: ItemFilter? = target as ItemFilter?
                return if (filter != null) filter.accepts(o) else true
            }

            18 -> {
                // Unchecked cast, so a list of another element type fails only when an element is
                // read.
                val content: List<ListItemData> = target as List<ListItemData>
                val silenceRegions: ListScreenState = o as ListScreenState
                // An empty list yields Empty status and any other yields Content, and each item is
                // mapped with a null third field.
                val status: ListStatus = if (content.isEmpty()) ListStatus.Empty else ListStatus.Content
                val items: List<ListItemUi> = content.map { item ->
                    ListItemUi(item.id, item.title, null, item.subtitle)
                }
                return ListScreenState.copyDefault(silenceRegions, status, items, null, null, null, 28)
            }

            19 -> {
                val task: LifecycleTask = target as LifecycleTask
                // The queue is cast to TaskQueueImpl, so other TaskQueue types throw.
                val vector: TaskQueue = o as TaskQueue
                (vector as TaskQueueImpl).submit(task)
                return Unit
            }

            20 -> {
                val sectionParams: SectionParams = target as SectionParams
                val param: SectionComponent = o as SectionComponent
                val args: SectionArgs = SectionArgs(sectionParams)
                val deps: SectionDependencies = param.dependencies
                // Each provider is invoked on every call, so each invocation builds a fresh view
                // model; kinds 23 and 25 do the same.
                val contentRepository: ContentRepository = deps.contentRepository.invoke() as ContentRepository
                val userRepository: UserRepository = deps.userRepository.invoke() as UserRepository
                val analyticsTracker: AnalyticsTracker = deps.analyticsTracker.invoke() as AnalyticsTracker
                val resourceProvider: ResourceProvider = deps.resourceProvider.invoke() as ResourceProvider
                return SectionViewModel(args, contentRepository, userRepository, analyticsTracker, resourceProvider)
            }

            21 -> {
                val consumer: EventViewModel = target as SectionViewModel
                val res: SectionEvent = o as SectionEvent
                consumer.onEvent(res)
                return Unit
            }

            22 -> {
                val activity: MainActivity = target as MainActivity
                val updateInfo: AppUpdateDetails = o as AppUpdateDetails
                // Both allowed flags stay false unless availability is 2, in which case no update
                // type is chosen.
                val updateAvailable: Boolean = updateInfo.availability == 2
                val priority: Int = updateInfo.priority
                // flexibleAllowed and immediateAllowed test types 0 and 1, the two values
                // updateType can take.
                val flexibleAllowed: Boolean = updateAvailable && updateInfo.isTypeAllowed(0)
                val immediateAllowed: Boolean = updateAvailable && updateInfo.isTypeAllowed(1)
                // Unknown staleness becomes -1, so priorities 1 to 3 never qualify without it.
                val staleness: Int = updateInfo.stalenessDays ?: -1
                // Update type chosen from the priority and how many days the update has been available
                val updateType: Int? =
                    if (priority >= 5 && immediateAllowed) {
                        // Priority 5 and up takes type 1 when it is allowed, else type 0 as 4 does.
                        // Priority 4 takes type 0 at once, 3 after 1 day, 2 after 3 days and 1
                        // after 5 days.
                        1
                    } else if ((priority >= 4 && flexibleAllowed) ||
                        (priority == 3 && flexibleAllowed && staleness >= 1) ||
                        (priority == 2 && flexibleAllowed && staleness >= 3) ||
                        (priority == 1 && flexibleAllowed && staleness >= 5)
                    ) {
                        0
                    } else {
                        null
                    }
                // Stored even when null, which clears an earlier choice.
                activity.selectedUpdateType = updateType
                if (updateType != null) {
                    val type: Int = updateType
                    activity.updateViewModel().dispatch(UpdateTypeSelected(type))
                    // The view model hears about the choice even when no update manager exists;
                    // only the update flow needs one.
                    if (activity.updateManager != null) {
                        UpdateManager.startUpdateFlow(updateInfo, activity.updateLauncher, UpdateOptions(type))
                    }
                }
                // Reads back the stored choice, which equals updateType at this point.
                val selectedType: Int? = activity.selectedUpdateType
                // Type 0 also registers the install listener, locking the manager and then its
                // registry; a null listener throws after the log entry is written.
                if (selectedType != null && selectedType == 0) {
                    val updateManager: UpdateManager? = activity.updateManager
                    if (updateManager != null) {
                        val listener: InstallStateListener? = activity.installListener
                        synchronized(updateManager) {
                            val registry: ListenerRegistry = updateManager.listenerRegistry
                            synchronized(registry) {
                                registry.logger.info("registerListener")
                                if (listener == null) {
                                    throw NullPointerException("Registered Play Core listener should not be null.")
                                }
                                registry.listeners.add(listener)
                                registry.updateState()
                            }
                        }
                    }
                }
                return Unit
            }

            23 -> {
                val it: ManageMyFamily = target as ManageMyFamily
                val defaultDeps: PaywallComponent = o as PaywallComponent
                val mode: String = it.mode
                // Any mode other than purchase_setup gets DefaultMode.
                val screenMode: PaywallMode = when (mode) {
                    "purchase_setup" -> PurchaseSetupMode.INSTANCE
                    "default" -> DefaultMode.INSTANCE
                    else -> DefaultMode.INSTANCE
                }
                // Six providers are each invoked once per call, so every call builds a new
                // PaywallViewModel.
                val deps: PaywallDependencies = defaultDeps.dependencies
                val productCatalog: ProductCatalog = deps.productCatalog.invoke() as ProductCatalog
                val purchaseService: PurchaseService = deps.purchaseService.invoke() as PurchaseService
                val eventLogger: EventLogger = deps.eventLogger.invoke() as EventLogger
                val settingsStore: SettingsStore = deps.settingsStore.invoke() as SettingsStore
                val configSource: PaywallConfigSource = deps.configSource.invoke() as PaywallConfigSource
                val clockSource: ClockSource = deps.clockSource.invoke() as ClockSource
                return PaywallViewModel(
                    screenMode,
                    productCatalog,
                    purchaseService,
                    eventLogger,
                    settingsStore,
                    configSource,
                    clockSource,
                )
            }

            24 -> {
                // The argument is cast only; the result depends solely on the holder's size state.
                val holder: SizeHolder = target as SizeHolder
                o as LayoutScope
                // Converts the packed float size into a packed integer size
                val packed: Long =
                    (Float.fromBits(((holder.sizeState.getValue() as PackedFloatSize).packed shr 32).toInt()).toInt().toLong() shl 32) or
                        (Float.fromBits(((holder.sizeState.getValue() as PackedFloatSize).packed and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
                return PackedIntSize(packed)
            }

            25 -> {
                val detailParams: DetailParams = target as DetailParams
                val param: DetailComponent = o as DetailComponent
                val args: DetailArgs = DetailArgs(detailParams)
                val deps: DetailDependencies = param.dependencies
                // Same as kind 20 without the content repository.
                val userRepository: UserRepository = deps.userRepository.invoke() as UserRepository
                val analyticsTracker: AnalyticsTracker = deps.analyticsTracker.invoke() as AnalyticsTracker
                val resourceProvider: ResourceProvider = deps.resourceProvider.invoke() as ResourceProvider
                return DetailViewModel(args, userRepository, analyticsTracker, resourceProvider)
            }

            26 -> {
                val consumer: EventViewModel = target as DetailViewModel
                val res: DetailEvent = o as DetailEvent
                consumer.onEvent(res)
                return Unit
            }

            27 -> {
                return (target as ListKeyProvider).keyAt(o as Int)
            }

            28 -> {
                val dialog: Dialog = target as AppDialog
                o as EffectScope
                // The dialog is shown as soon as the effect runs, and the returned action handles
                // its disposal.
                dialog.show()
                return DisposeAction(dialog, 10)
            }

            else -> {
                val mutex: SyncMutex = target as SyncMutex
                // The throwable is cast but ignored, and the mutex is unlocked with null.
                val throwable: Throwable? = o as Throwable?
                mutex.unlock(null)
                return Unit
            }
        }
    }
}
