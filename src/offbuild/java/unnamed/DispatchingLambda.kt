/*
 * Packs many zero-argument callbacks into one class: the three Any? fields hold captured values,
 * and kind, fixed at construction, picks the branch of invoke that casts and uses them. Each
 * branch casts the fields to the types it expects, so every kind must be built with matching
 * values or invoke throws ClassCastException. The secondary constructors place their arguments in
 * the slots their kinds read. Most branches return Unit; others return a built object, a Boolean
 * or null.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Uri

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import kotlinx.serialization.KSerializer

import okhttp3.CertificatePinner

/** Zero-argument callback whose behaviour is selected by [kind]. */
class DispatchingLambda(
    @JvmField val function0: Any?,
    @JvmField val second: Any?,
    @JvmField val MutableTransitionState: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

  /**
   * Stores secondState in function0, value in second and first in MutableTransitionState, so a
   * branch reading MutableTransitionState gets the first argument.
   */
  constructor(
      first: MutableValueState,
      secondState: MutableValueState,
      value: Any?,
      kind: Int,
  ) : this(secondState, value, first, kind)

  /**
   * Always builds kind 2, which on invoke copies expandedAnchor and collapsedAnchor onto the
   * sheet.
   */
  constructor(
      sheet: SheetState,
      expandedAnchor: SheetAnchor,
      collapsedAnchor: SheetAnchor,
      unusedAnchor: SheetAnchor,
  ) : this(sheet, expandedAnchor, collapsedAnchor, 2)

  /**
   * Always builds kind 19; the action lands in function0 and the scope in second, the reverse of
   * the parameter order.
   */
  constructor(scope: LaunchScope, action: ActionHandle, onDone: () -> Any?) : this(action, scope, onDone, 19)

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val state = function0 as HideableState
        val scope = second as LaunchScope
        val visibility = MutableTransitionState as MutableValueState
        // The hide block is launched only when visible, and visibility is set false right after
        // the launch, without waiting for the launched work.
        if (state.isVisible()) {
          Launchers.launch(scope, null, null, IndexedSuspendBlock(5, null, state), 3)
          visibility.value = false
        }
        Unit
      }
      1 -> {
        val handler = function0 as SelectionHandler
        val callback = second as (Any?) -> Any?
        val selection = MutableTransitionState as SelectedItem
        // Dismisses the active item, if any, before handing the new selection to the callback.
        val active = handler.state.activeItem.value as Dismissible?
        active?.dismiss()
        callback.invoke(selection)
        Unit
      }
      2 -> {
        val sheet = function0 as SheetState
        sheet.expandedAnchor = second as SheetAnchor
        sheet.collapsedAnchor = MutableTransitionState as SheetAnchor
        Unit
      }
      3 -> {
        val sheet = function0 as SheetState
        val scope = second as LaunchScope
        val target = MutableTransitionState as SheetState
        // Launches only when the sheet accepts the Expanded value, yet the branch returns true
        // either way.
        if (sheet.confirmValueChange.invoke(SheetValue.Expanded) as Boolean) {
          Launchers.launch(scope, null, null, SheetTask(target, null, 7), 3)
        }
        true
      }
      4 -> {
        val node = function0 as ViewportRequestNode
        val bounds =
            ViewportRequestNode.localRectOf(
                node, second as LayoutHandle, MutableTransitionState as RectSource)
        // Returns null when no local rectangle is found, otherwise the bounds translated by the
        // relocation offset.
        if (bounds != null) {
          val viewport = node.viewport
          // A viewport size equal to -1L is treated as not yet placed, as the thrown message
          // states.
          if (IntSizes.areEqual(viewport.viewportSize, -1L)) {
            Preconditions.throwIllegalState(
                "Expected BringIntoViewRequester to not be used before parents are placed.")
          }
          // Flipping both sign bits negates the packed offset.
          bounds.translate(
              viewport.relocationOffset(bounds, viewport.containerSize(), 0L) xor
                  -0x7fffffff80000000L)
        } else {
          null
        }
      }
      5 -> {
        val callback = function0 as (Any?) -> Any?
        val navigator = second as NavigationController
        val route = MutableTransitionState as ScreenRoute
        // The callback hears ScreenOpened before the navigator is reset and the route opened, so
        // it has already run if opening throws.
        callback.invoke(ScreenOpened)
        navigator.reset()
        navigator.open(route.route, route.arguments, false)
        Unit
      }
      6 -> {
        val callback = function0 as (Any?) -> Any?
        val navigator = second as NavigationController
        val route = MutableTransitionState as DialogRoute
        callback.invoke(DialogOpened)
        navigator.reset()
        navigator.open(route.route, route.arguments, false)
        Unit
      }
      7 -> {
        CertificatePinner.a(
            function0 as CertificatePinner, second as List<*>, MutableTransitionState as String)
      }
      8 -> {
        val viewport = function0 as ContentViewport
        val holder = second as DeltaHolder
        val animation = MutableTransitionState as ScrollAnimation
        val queue = viewport.pendingRequests
        // Resume pending requests, newest first, while their bounds are already visible.
        while (true) {
          val requests = queue.vector as ObjectVector
          var index = requests.size
          if (index == 0) {
            break
          }
          if (index == 0) {
            Errors.throwNoSuchElement("MutableVector is empty.")
            return null
          }
          index--
          val bounds = (requests.content[index] as ViewRequest).currentBounds.invoke() as Bounds?
          val satisfied = if (bounds == null) {
            true
          } else {
            ContentViewport.isVisible(viewport, bounds, 0L, 0L, 3)
          }
          // Stops at the first request not yet visible, leaving it and every older request queued.
          if (!satisfied) {
            break
          }
          val remaining = queue.vector as ObjectVector
          // Removes the request just checked from the end and resumes its coroutine with Unit.
          val continuation = (remaining.removeAt(remaining.size - 1) as ViewRequest).continuation
          continuation.resumeWith(Result.success(Unit))
        }
        // Focus tracking is switched off once the focused bounds are visible; null focused bounds
        // leave it on.
        if (viewport.trackingFocused) {
          val focused = viewport.focusedBoundsProvider.invoke() as Bounds?
          if (focused != null && ContentViewport.isVisible(viewport, focused, 0L, 0L, 3)) {
            viewport.trackingFocused = false
          }
        }
        // The delta is computed only after the queue is drained and is stored in holder for the
        // caller.
        holder.delta = viewport.scrollDelta(animation, 0L)
        Unit
      }
      9 -> {
        val executor = function0 as Executor
        val callback = second as CredentialCallback
        // Wraps the callback and the third value in an IndexedRunnable and hands it to the
        // executor, so it runs on that executor's thread.
        executor.execute(IndexedRunnable(25, callback, MutableTransitionState))
        Unit
      }
      10 -> {
        CredentialProviderPlayServicesImpl.d(
            function0 as Exception, second as Executor, MutableTransitionState as CredentialCallback)
      }
      11 -> {
        CredentialProviderPlayServicesImpl.`$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA`(
            function0 as Executor,
            second as CredentialCallback,
            MutableTransitionState as Ref.ObjectRef<*>)
      }
      12 -> {
        val onBefore = function0 as () -> Any?
        val navigator = second as NavigationController
        val route = MutableTransitionState as PopupRoute
        onBefore.invoke()
        navigator.reset()
        navigator.show(route.route, route.arguments)
        Unit
      }
      13 -> {
        val density = function0 as DensityScope
        val position = second as ScrollPosition
        val extra = MutableTransitionState as MutableValueState
        // Adds the stored extra to the scroll offset, converts the sum with the density and clamps
        // to 0..60; a converted 75 gives DpValue(60), a negative value DpValue(0).
        val offset = position.offset()
        val height =
            FloatRanges.coerce(
                density.toDp((extra.value as Number).toInt() + offset), 0.0F, 60.0F)
        DpValue(height)
      }
      14 -> {
        // Exactly one callback runs: onIdle once loading is finished, onLoading while it is still
        // in progress.
        val state = function0 as SubcategoriesState
        val onIdle = second as () -> Any?
        val onLoading = MutableTransitionState as () -> Any?
        if (!state.isSubcategoriesLoading) {
          onIdle.invoke()
        } else {
          onLoading.invoke()
        }
        Unit
      }
      15 -> {
        val registered = function0 as Ref.BooleanRef
        val manager = second as ConnectivityManager
        val callback = MutableTransitionState as ConstraintNetworkCallback
        // Unregisters, after logging, only when the flag shows the callback was registered.
        if (registered.element) {
          WorkLog.get()
              .debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback")
          manager.unregisterNetworkCallback(callback)
        }
        Unit
      }
      16 -> {
        val contentState = MutableTransitionState as MutableValueState
        val keyState = function0 as MutableValueState
        val count = second as () -> Any?
        PagerContent(
            contentState.value as Function4<Any?, Any?, Any?, Any?, Any?>,
            keyState.value as Function1<Any?, Any?>,
            (count.invoke() as Number).toInt())
      }
      17 -> {
        val derived = function0 as DerivedValue
        val controller = second as ListController
        val callbacks = MutableTransitionState as ListCallbacks
        val content = derived.value as ListContent
        val rangeContent = RangeContent(controller.layout.visibleRange.value as IntRange, content)
        ListItemProvider(controller, content, callbacks, rangeContent)
      }
      18 -> {
        val navigator = function0 as NavigationController
        val request = second as RouteRequest
        val callback = MutableTransitionState as (Any?) -> Any?
        val spec = request.spec
        navigator.show(spec.path(), spec.arguments)
        callback.invoke(RouteOpened(spec.path()))
        Unit
      }
      19 -> {
        // Launches a ConfirmTask carrying the action and onDone in the scope and returns without
        // waiting for it.
        val scope = second as LaunchScope
        val action = function0 as ActionHandle
        val onDone = MutableTransitionState as () -> Any?
        Launchers.launch(scope, null, null, ConfirmTask(action, onDone, null, 0), 3)
        Unit
      }
      20 -> {
        val checker = function0 as AccessChecker
        val callback = second as (Any?) -> Any?
        val source = MutableTransitionState as AccessSource
        // Reports whether DefaultAccess is allowed as the Boolean in AccessChecked, tagged with
        // the source.
        if (checker.isAllowed(DefaultAccess)) {
          callback.invoke(AccessChecked(source, true))
        } else {
          callback.invoke(AccessChecked(source, false))
        }
        Unit
      }
      21 -> {
        val callback = function0 as (Any?, Any?) -> Any?
        val ownerRef = second as Ref.ObjectRef<*>
        val key = MutableTransitionState as NodeKey
        val owner = ownerRef.element as SlotOwner
        // Creates the owner's slot map and the key's slot on first use; a repeated key reuses its
        // existing slot.
        var slots = owner.slotMap
        if (slots == null) {
          slots = KeyedMap()
          owner.slotMap = slots
        }
        var slot = slots.get(key)
        if (slot == null) {
          slot = NodeSlot(owner)
          slots.set(key, slot)
        }
        val nodeSlot = slot as NodeSlot
        // Marks the slot inactive before passing it and the key to the callback.
        nodeSlot.active = false
        callback.invoke(nodeSlot, key)
        Unit
      }
      22 -> {
        val firstState = MutableTransitionState as MutableValueState
        val secondState = function0 as MutableValueState
        val thirdState = second as MutableValueState
        var result: Boolean? = null
        // Yields null unless all three values are positive; otherwise true when the first is at
        // least third plus second plus 70. For 200, 50 and 60 the bound is 60 + 50 + 40 + 30 =
        // 180, so the result is true.
        if (DpValue.compare((firstState.value as DpValue).value, 0.0F) > 0 &&
            DpValue.compare((secondState.value as DpValue).value, 0.0F) > 0 &&
            DpValue.compare((thirdState.value as DpValue).value, 0.0F) > 0) {
          val firstValue = (firstState.value as DpValue).value
          val secondValue = (secondState.value as DpValue).value
          result =
              DpValue.compare(
                  firstValue, (thirdState.value as DpValue).value + secondValue + 40.0F + 30.0F) >= 0
        }
        result
      }
      23 -> {
        val link = function0 as LinkInfo?
        val callback = second as (Any?) -> Any?
        val source = MutableTransitionState as LinkSource
        // A null link, url or host gives false; the result is true only when the host is exactly
        // drive.google.com, with no subdomain.
        val url = link?.url
        val uri = if (url != null) Uri.parse(url) else null
        if (uri?.host == "drive.google.com") {
          callback.invoke(LinkOpened(source, true))
        } else {
          callback.invoke(LinkOpened(source, false))
        }
        Unit
      }
      24 -> {
        val focus = function0 as FocusController
        val callback = second as (Any?) -> Any?
        val input = MutableTransitionState as MutableValueState
        focus.clearFocus()
        callback.invoke(QueryChanged((input.value as InputState).textState.text))
        Unit
      }
      25 -> {
        val checker = function0 as AccessChecker
        val item = second as AccessItem
        val callback = MutableTransitionState as (Any?) -> Any?
        val accessKind = item.kind
        // When a request is needed, the callback first gets false and then the request starts with
        // a wrapper around the same callback; otherwise the callback gets isAllowed's answer.
        if (checker.needsRequest(accessKind)) {
          callback.invoke(ItemAccessChecked(item, false))
          checker.request(accessKind, IndexedCallback(14, callback))
        } else if (checker.isAllowed(accessKind)) {
          callback.invoke(ItemAccessChecked(item, true))
        } else {
          callback.invoke(ItemAccessChecked(item, false))
        }
        Unit
      }
      26 -> {
        val anchor = function0 as TimelinePosition?
        val timeline = second as Timeline
        val source = MutableTransitionState as SegmentSource
        // With an anchor, the timeline scrolls to its index relative to startIndex before segments
        // are built.
        if (anchor != null) {
          timeline.scrollTo(timeline.indexOf(anchor) - timeline.startIndex)
        }
        val segments: List<Any?> = Segments.build(timeline, null, timeline.startIndex, null)
        // The label of the last built segment selects the following segments; an empty build gives
        // a null label.
        val last = segments.lastOrNull() as Segment?
        val label: Int? = last?.label
        var following: List<Any?> = source.segmentsAfter(label)
        // Replaces the first following segment with one that keeps its start but carries the last
        // label: label 3 with [A, B] becomes [Segment(A.start, null, 3), B].
        if (label != null && following.isNotEmpty()) {
          val head = following.first() as Segment
          val rest = following.drop(1)
          following = listOf(Segment(head.start, null, label)) + rest
        }
        SegmentList(segments + following, source.footer())
      }
      27 -> {
        val focus = function0 as FocusController
        val callback = second as (Any?) -> Any?
        if ((MutableTransitionState as MutableValueState).value as Boolean) {
          focus.clearFocus()
          callback.invoke(DismissRequested)
        }
        Unit
      }
      28 -> {
        val decoder = function0 as ValueDecoder
        decoder.decode(second as KSerializer<Any?>)
      }
      else -> {
        val callback = function0 as (Any?) -> Any?
        val request = second as UpdateRequest
        val applier = MutableTransitionState as UpdateApplier
        // The callback sees the request before the update is applied, so it has already run when
        // applyUpdate throws.
        callback.invoke(request)
        try {
          applier.applyUpdate(request.payload)
        } catch (e: Exception) {
          ErrorLog.logHandled()
        }
        Unit
      }
    }
  }
}
