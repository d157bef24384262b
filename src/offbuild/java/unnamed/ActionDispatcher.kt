/*
 * Packs many unrelated one-argument callbacks into one function object, where kind picks the
 * branch run by invoke, first and second are the captured values, and p is the call argument. Each
 * branch casts first, second and p to the types it expects, so a kind paired with values of other
 * types fails with ClassCastException only when invoked. Branches cover serializer descriptors,
 * bottom sheet semantics, back and screen navigation, layout placement, database inserts, effect
 * registration and touch handling. Most branches return Unit; effect branches return a disposable
 * object, kind 28 returns true, and a branch returns null after calling Exhaustive.fail for an
 * unmatched value.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.SurfaceView
import com.cyrirel.words.my_family_presentation.MyFamilyActivity
import kotlinx.serialization.KSerializer
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

/**
 * Holds no state beyond the three constructor values, so two instances with the same kind and
 * captures behave identically.
 */
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Selects kind 29, which no explicit branch matches, so calls reach the final else branch; the
     * repository argument is accepted but not stored.
     */
    constructor(launcher: DebouncedLauncher, repository: PreferencesRepository, callbacks: UiCallbacks) : this(kind = 29, first = launcher, second = callbacks)

    /**
     * Dispatches on kind; any value outside 0 to 28 runs the launcher result branch at the end.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // Describes a two-element structure by adding a "key" element and then a "value" element,
        // each using the matching serializer's descriptor, so their order follows the call order
        // here.
        0 -> {
            val keySerializer = first as KSerializer<*>
            val valueSerializer = second as KSerializer<*>
            val builder = p as DescriptorBuilder
            DescriptorBuilder.element(builder, "key", keySerializer.descriptor)
            DescriptorBuilder.element(builder, "value", valueSerializer.descriptor)
            Unit
        }

        // Adds accessibility actions to the sheet only while it is visible: dismiss always, then
        // expand when it rests half expanded, or collapse when it is elsewhere but a half-expanded
        // anchor exists.
        1 -> {
            val sheetState = first as ModalSheetState
            val draggableState = sheetState.draggableState
            val scope = second as TaskScope
            val receiver = p as SemanticsReceiver
            if (sheetState.isVisible()) {
                val dismissAction = SheetSemanticsAction(sheetState, scope, 2)
                receiver.set(SheetActionKeys.dismiss, LabeledAction(null, dismissAction))
                if (draggableState.currentValueState.value == SheetPosition.HalfExpanded) {
                    val expandAction = SheetSemanticsAction(sheetState, scope, 3)
                    receiver.set(SheetActionKeys.expand, LabeledAction(null, expandAction))
                } else if (draggableState.anchors().positions.containsKey(SheetPosition.HalfExpanded)) {
                    val collapseAction = SheetSemanticsAction(sheetState, scope, 1)
                    receiver.set(SheetActionKeys.collapse, LabeledAction(null, collapseAction))
                }
            }
            Unit
        }

        2 -> {
            val holder = first as PropertyHolder
            val key = second as PropertyKey
            holder.setProperty(key, p)
            Unit
        }

        // Refreshes the holder's observable status before forwarding the granted flag, so the
        // callback already sees the updated state.
        3 -> {
            val holder = first as PermissionStateHolder
            val onResult = second as (Any?) -> Any?
            val granted = p as Boolean
            val status = holder.currentStatus()
            holder.statusState.value = status
            onResult.invoke(granted)
            Unit
        }

        // Stores the state on the holder when the effect starts and returns a ScopedDisposable for
        // the same holder as its cleanup.
        4 -> {
            val holder = first as PermissionStateHolder
            val state = second as UiState
            p as EffectScope
            holder.attachedState = state
            ScopedDisposable(holder, 11)
        }

        5 -> {
            val controller = first as HostNavigationController
            val activity = second as MyFamilyActivity
            val configFactory = activity.supportConfigFactory
            val event = p as FamilyEvent
            // Back handling: with a single destination on the back stack it tries to relaunch one
            // level up, otherwise it pops; if neither path reports success, the activity finishes.
            if (event == NavigateBack) {
                val impl = controller.impl
                val hostActivity = controller.activity
                var handled = false
                if (controller.destinationCountOnBackStack() == 1) {
                    val extras = hostActivity?.intent?.extras
                    // A missing id array means the activity was not launched with an explicit deep
                    // link stack, so the parent graph chain is walked instead.
                    if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                        // Relaunch at the first parent graph whose start destination isn't the one we came from
                        val current = impl.currentDestination()!!
                        var destinationId = current.impl.id
                        var parent = current.parent
                        // For example, if the current destination has id 5 and its parent graph
                        // starts at 5, the walk moves up with 5 replaced by the parent's id,
                        // stopping at the first graph whose start differs.
                        while (parent != null) {
                            val parentImpl = parent.impl
                            if (parent.graphImpl.startDestinationId != destinationId) {
                                val args = MapUtils.emptyMap<String, Any?>()
                                // The argument map here is always empty, so pairs is an empty
                                // array and the bundle starts empty.
                                val pairs: Array<Pair<String, Any?>> = if (args.isEmpty()) {
                                    arrayOf()
                                } else {
                                    val list = ArrayList<Pair<String, Any?>>(args.size)
                                    for (entry in args.entries) {
                                        PairUtils.addEntryPair(entry, entry.key, list)
                                    }
                                    list.toTypedArray()
                                }
                                val bundle = CoreUtils.bundleOf(*pairs)
                                // When the activity was opened with a data URI, the original
                                // intent and any arguments matched from it are copied into the
                                // bundle for the relaunched task.
                                if (hostActivity != null && hostActivity.intent != null && hostActivity.intent.data != null) {
                                    val launchIntent = hostActivity.intent
                                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", launchIntent)
                                    val graph = impl.graph()
                                    val requestIntent = hostActivity.intent
                                    val match = graph.matchDeepLink(
                                        LinkRequest(requestIntent.data, requestIntent.action, requestIntent.type, 0),
                                        graph
                                    )
                                    if (match?.matchingArgs != null) {
                                        val matchedArgs = match.destination.withDefaultArguments(match.matchingArgs)
                                        if (matchedArgs != null) {
                                            bundle.putAll(matchedArgs)
                                        }
                                    }
                                }
                                // Replaces the builder's destination list with the single parent
                                // id so the new task stack opens at that parent.
                                val builder = DeepLinkIntentBuilder(controller)
                                val startId = parentImpl.id
                                val destinations = builder.destinations as ArrayList<Any?>
                                destinations.clear()
                                destinations.add(DeepLinkTarget(startId, null))
                                if (builder.graph as RouteGraph? != null) {
                                    builder.fillInIntent()
                                }
                                (builder.intent as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                                builder.createTaskStack().startActivities()
                                hostActivity?.finish()
                                handled = true
                                // If the walk runs out of parents without a match, handled stays
                                // false and the activity finishes below.
                                break
                            }
                            destinationId = parentImpl.id
                            parent = parent.parent
                        }
                    } else if (controller.deepLinkHandled) {
                        // Rebuild the explicit back stack carried by the deep link, minus its last entry
                        val launchIntent = hostActivity!!.intent
                        // The id array is known to be non-null in this branch, which is why the
                        // activity, its extras and the array can all be dereferenced without
                        // checks.
                        val launchExtras = launchIntent.extras!!
                        val idArray = launchExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                        val ids = ArrayList<Int>(idArray.size)
                        for (id in idArray) {
                            ids.add(id)
                        }
                        val argsList = launchExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                        // With fewer than two ids there is no entry to go back to, so nothing is
                        // launched and handled stays false.
                        if (ids.size >= 2) {
                            // For example, ids [1, 4, 7] become [1, 4] with leaf 7, and the
                            // argument list drops its last entry too so indexes stay paired.
                            var leafId = ids.removeLast()
                            argsList?.removeLast()
                            val rootGraph = impl.rootGraph()!!
                            val leaf = NavigationImpl.findDestination(leafId, rootGraph, null, false)
                            // A graph leaf is replaced by the id of the last node in the sequence
                            // generated from it, so the comparison below uses a concrete
                            // destination.
                            if (leaf is RouteGraph) {
                                leafId = (SequenceUtils.last(SequenceBuilders.generate(DestinationStep(8), leaf)) as RouteNode).impl.id
                            }
                            val current = impl.currentDestination()
                            // The stack is rebuilt only when the user is still on the deep link's
                            // leaf; otherwise handled stays false.
                            if (current != null && leafId == current.impl.id) {
                                val builder = DeepLinkIntentBuilder(controller)
                                val args = MapUtils.emptyMap<String, Any?>()
                                val pairs: Array<Pair<String, Any?>> = if (args.isEmpty()) {
                                    arrayOf()
                                } else {
                                    val list = ArrayList<Pair<String, Any?>>(args.size)
                                    for (entry in args.entries) {
                                        PairUtils.addEntryPair(entry, entry.key, list)
                                    }
                                    list.toTypedArray()
                                }
                                val bundle = CoreUtils.bundleOf(*pairs)
                                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", launchIntent)
                                val linkExtras = launchExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                                if (linkExtras != null) {
                                    bundle.putAll(linkExtras)
                                }
                                (builder.intent as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                                // Assumes the argument list, when present, has at least as many
                                // entries as ids, since each index is read directly.
                                ids.forEachIndexed { index, id ->
                                    val destinationArgs = if (argsList != null) argsList[index] else null
                                    (builder.destinations as ArrayList<Any?>).add(DeepLinkTarget(id, destinationArgs))
                                    if (builder.graph as RouteGraph? != null) {
                                        builder.fillInIntent()
                                    }
                                }
                                builder.createTaskStack().startActivities()
                                hostActivity.finish()
                                handled = true
                            }
                        }
                    }
                } else {
                    // With more than one destination on the stack, a normal pop decides whether
                    // back was handled.
                    handled = controller.popBackStack()
                }
                if (!handled) {
                    activity.finish()
                }
            } else if (event is OpenMember) {
                NavigationController.navigate(controller, MemberRoute(event.id))
            } else if (event == OpenInvite) {
                NavigationController.navigate(controller, InviteRoute)
            } else if (event is OpenMemberSettings) {
                NavigationController.navigate(controller, MemberSettingsRoute(event.id))
            } else if (event == OpenPaywall) {
                NavigationController.navigate(controller, PaywallRoute)
            } else if (event == CloseWithResult) {
                // Returns RESULT_OK (-1) with the family result extra before closing.
                activity.setResult(-1, Intent().putExtra("my_family_result", FamilyResult))
                activity.finish()
            } else if (event is OpenSupportRequest) {
                // Both support screens get a configuration built from the lazily held factory
                // using the event's context.
                RequestActivity.builder().show(activity, (configFactory.value as SupportConfigFactory).create(event.context))
            } else if (event is OpenSupportRequestList) {
                RequestListActivity.builder().show(activity, (configFactory.value as SupportConfigFactory).create(event.context))
            } else {
                Exhaustive.fail()
                return null
            }
            Unit
        }

        // Fills navigation options: enter and exit animations are zeroed, and for graph
        // destinations a pop-up target may be set.
        6 -> {
            val destination = first as RouteNode
            val impl = (second as NavigationController).impl
            val options = p as NavOptionsConfig
            val animations = options.animations
            animations.enter = 0
            animations.exit = 0
            if (destination is RouteGraph) {
                // Pop up to the root start destination unless the current destination already lives in this graph
                var isCurrentParent = false
                // Checks whether any node in the target graph's hierarchy is the current
                // destination's parent.
                for (node in DestinationHierarchy.of(destination)) {
                    val current = impl.currentDestination()
                    if (node == current?.parent) {
                        isCurrentParent = true
                        break
                    }
                }
                // When the current destination is outside the target graph, everything up to and
                // including the last node generated from the root graph is popped.
                if (!isCurrentParent) {
                    val rootGraph = impl.rootGraph()!!
                    options.popUpToId = (SequenceUtils.last(SequenceBuilders.generate(DestinationStep(8), rootGraph)) as RouteNode).impl.id
                    options.inclusive = true
                }
            }
            Unit
        }

        // Moves the controller's lifecycle observer to the new owner only when the owner changed,
        // detaching it from the previous owner first so it is never attached to both.
        7 -> {
            val controller = first as HostNavigationController
            val owner = second as LifecycleHost
            p as EffectScope
            val impl = controller.impl
            val observer = impl.lifecycleObserver
            if (owner != impl.lifecycleOwner) {
                val previousOwner = impl.lifecycleOwner
                if (previousOwner != null) {
                    val lifecycle = previousOwner.lifecycle
                    lifecycle?.detach(observer)
                }
                impl.lifecycleOwner = owner
                owner.lifecycle.attach(observer)
            }
            TaggedDisposable(2)
        }

        // Only builds the cleanup object from the two captures; nothing runs when the effect
        // starts.
        8 -> {
            p as EffectScope
            DisposeAction(6, first as Provider3, second as ScreenModel2)
        }

        9 -> {
            val job = first as ConnectionJob
            val sink = second as ResultSink
            val outcome = p as Outcome
            // The job is cancelled before delivery so it stops before the outcome reaches the
            // sink.
            job.cancel(null)
            (sink as ResultSinkImpl).deliver(outcome)
            Unit
        }

        // Places the child at the node's offsets rounded to pixels; the relative placement mirrors
        // the x offset in right-to-left layouts when rtlAware is set.
        10 -> {
            val node = first as OffsetNode
            val placeable = second as LayoutPlaceable
            val scope = p as PlacementContext
            val rtlAware = node.rtlAware
            val offsetX = node.offsetX
            if (rtlAware) {
                PlacementContext.placeRelative(scope, placeable, scope.roundToPixels(offsetX), scope.roundToPixels(node.offsetY))
            } else {
                scope.place(placeable, scope.roundToPixels(offsetX), scope.roundToPixels(node.offsetY), 0.0f)
            }
            Unit
        }

        11 -> {
            val node = first as PxOffsetNode
            val placeable = second as LayoutPlaceable
            val scope = p as PlacementContext
            // The provider returns both coordinates in one long, x in the high 32 bits and y in
            // the low 32; for example 0x0000000A00000014 gives x 10 and y 20.
            val packed = (node.offsetProvider.invoke(scope) as PackedOffset).packedValue
            val x = (packed shr 32).toInt()
            val y = (packed and 0xffffffffL).toInt()
            if (node.rtlAware) {
                PlacementContext.placeRelativeWithLayer(scope, placeable, x, y, null, 12)
            } else {
                PlacementContext.placeWithLayer(scope, placeable, x, y, null, 12)
            }
            Unit
        }

        12 -> {
            val callback = first as (Any?, Any?) -> Any?
            val request = second as LinkRequest
            // Passes the emitted value together with the data taken from the request's snapshot to
            // the two-argument callback.
            callback.invoke(((p as Emission) as ValueEmission).value, request.snapshot().data)
            Unit
        }

        13 -> {
            val provider = first as TrackedProvider
            val list = second as ArrayList<*>
            val scope = p as PlacementContext
            val placement = ListPlacement(2, list)
            // Direct placement is switched on only for the duration of this placement pass and
            // switched off afterwards.
            scope.directPlacement = true
            placement.invoke(scope)
            scope.directPlacement = false
            provider.value
            Unit
        }

        14 -> {
            val onEvent = first as (Any?) -> Any?
            val controller = second as HostNavigationController
            val action = p as FamilyScreenAction
            // Close and finish actions are reported through the callback, while item and paywall
            // actions navigate directly.
            if (action == CloseAction) {
                onEvent.invoke(CloseEvent)
            } else if (action is OpenItemAction) {
                NavigationController.navigate(controller, ItemRoute(action.value))
            } else if (action is OpenPaywallAction) {
                NavigationController.navigate(controller, PaywallRoute)
            } else if (action == FinishAction) {
                onEvent.invoke(FinishEvent)
            } else {
                Exhaustive.fail()
                return null
            }
            Unit
        }

        15 -> {
            val dao = first as EntryDao
            val list = second as ArrayList<*>
            val db = p as SupportDatabase
            // Kinds 15 and 21 to 25 each insert the captured entity or list through the matching
            // DAO adapter on the database passed in.
            dao.insertAdapter.insertAll(db, list)
            Unit
        }

        16 -> {
            val lifecycle = first as LifecycleHandle
            val listener = second as LifecycleListener
            p as EffectScope
            // Attaches the listener as the effect starts and returns a DisposeAction built from
            // the same lifecycle and listener for cleanup.
            lifecycle.attach(listener)
            DisposeAction(7, lifecycle, listener)
        }

        17 -> {
            val placeable = first as LayoutPlaceable
            val density = second as ConfigPolicy
            val scope = p as PlacementContext
            // Places the child at x 0 and a y offset of 44 converted to pixels by the captured
            // policy.
            scope.place(placeable, 0, density.roundToPixels(44.0f), 0.0f)
            Unit
        }

        18 -> {
            val scope = first as TaskScope
            val provider = second as TrackedProvider
            val view = p as SurfaceView
            // Starts the surface watcher on the main dispatcher only on SDK 34, and only when the
            // device fingerprint check against "robolectric" fails.
            if (Build.VERSION.SDK_INT == 34 && !kotlin.text.c.m(Build.FINGERPRINT, "robolectric", true)) {
                CoroutineLaunchers.launch(scope, UiDispatchers.main, null, SurfaceVisibilityWatcher(view, provider, null), 2)
            }
            Unit
        }

        19 -> {
            val state = first as DispatchState
            val interop = second as TouchInterop
            val event = p as MotionEvent
            // ACTION_DOWN (0) sets the dispatch mode from the interop handler's Boolean result;
            // later events of the gesture are forwarded without changing the mode.
            if (event.getActionMasked() == 0) {
                state.mode = if (interop.onTouchEvent().invoke(event) as Boolean) DispatchMode.Dispatching else DispatchMode.NotDispatching
            } else {
                interop.onTouchEvent().invoke(event)
            }
            Unit
        }

        20 -> {
            val registry = first as ListenerRegistry
            val listener = second as RegistryListener
            p as EffectScope
            // Registers now and returns a DisposeAction built from the same registry and listener
            // as cleanup.
            registry.register(listener)
            DisposeAction(9, registry, listener)
        }

        21 -> {
            val dao = first as StatsDao
            val entity = second as StatsEntity
            val db = p as SupportDatabase
            dao.insertAdapter.insert(db, entity)
            Unit
        }

        22 -> {
            val dao = first as VisitorDao
            val list = second as List<*>
            val db = p as SupportDatabase
            dao.keeperEntryAdapter.insertAll(db, list)
            Unit
        }

        23 -> {
            val dao = first as VisitorDao
            val profile = second as Profile
            val db = p as SupportDatabase
            dao.profileAdapter.insert(db, profile)
            Unit
        }

        24 -> {
            val dao = first as VisitorDao
            val entry = second as ProfileKeeperEntry
            val db = p as SupportDatabase
            dao.keeperEntryAdapter.insert(db, entry)
            Unit
        }

        25 -> {
            val dao = first as VisitorDao
            val record = second as VisitorRecord
            val db = p as SupportDatabase
            dao.recordAdapter.insert(db, record)
            Unit
        }

        26 -> {
            val onSelect = first as (Any?) -> Any?
            val item = second as SelectableItem
            // The argument is only type-checked; the callback always receives the captured item.
            p as SelectableItem
            onSelect.invoke(item)
            Unit
        }

        // Updates the scale to the draw area's height divided by the frame's height, taken from
        // the low 32 bits of each packed size; with no frame or bounds nothing changes.
        27 -> {
            val frameState = first as StateRef
            val scale = second as AnimatableFloat
            val drawScope = p as DrawingScope
            val frame = frameState.value as ImageFrame?
            val bounds = frame?.bounds
            if (bounds != null) {
                val width = bounds.width().toFloat()
                val height = bounds.height().toFloat()
                // Width and height packed into one long, width in the high bits
                val frameSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                val ratio = Float.fromBits((CoreUtils.packedSize(drawScope.size()) and 0xffffffffL).toInt()) /
                    Float.fromBits((frameSize and 0xffffffffL).toInt())
                // The ratio is packed into both halves and the low half is read back, so the
                // update receives the ratio itself; for example, a 600 high area over a 300 high
                // frame gives 2.0, and a zero frame height yields an infinite or NaN value.
                val scaleFactor = (ratio.toRawBits().toLong() shl 32) or (ratio.toRawBits().toLong() and 0xffffffffL)
                scale.update(Float.fromBits((scaleFactor and 0xffffffffL).toInt()))
            }
            Unit
        }

        28 -> {
            val gate = first as TouchGate
            val onAction = second as (Any?) -> Any?
            val event = p as MotionEvent
            // ACTION_DOWN (0) reports Pressed and ACTION_UP (1) reports Released; other actions,
            // and all events while disabled, report nothing.
            if (!gate.disabled) {
                val action = event.getAction()
                if (action == 0) {
                    onAction.invoke(TouchAction(Pressed))
                } else if (action == 1) {
                    onAction.invoke(TouchAction(Released))
                }
            }
            // Always returns true, so every event counts as consumed, even while disabled.
            true
        }

        else -> {
            // Handles launcher results: a message result shows its text through the debounced
            // launcher, and an error result goes to the callbacks.
            val launcher = first as DebouncedLauncher
            val callbacks = second as UiCallbacks
            val result = p as LauncherResult
            if (result is MessageResult) {
                launcher.launch(ShowMessage(MessageText(result.message)))
            } else if (result is ErrorResult) {
                // runCatching discards any exception thrown by the error handler, so a failing
                // handler does not propagate to the caller.
                runCatching { callbacks.handle(result.error) }
            } else {
                Exhaustive.fail()
                return null
            }
            Unit
        }
    }

}
