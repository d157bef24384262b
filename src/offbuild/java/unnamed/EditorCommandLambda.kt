/*
 * Packs many small callbacks into one callable type. Each instance holds up to three captured
 * values and a branch number, and invoke casts those values and its argument to the types that
 * branch expects before running it. The branches build lazy list content, register navigation
 * routes, react to UI events, clip drawing, edit text and fill text context menus; because
 * branchId is fixed at construction, an instance only ever runs one branch. Several branches keep
 * state between calls through Ref holders or MutableValue objects passed in as captures, so the
 * caller must share the same holder across calls to see the results. Most branches return Unit and
 * a few return a value the caller uses, while a branch whose input matches none of its expected
 * cases calls BranchErrors.noMatch() and then yields null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The three captured slots have no fixed type: their meaning depends on branchId, and a wrong
 * pairing of slots and branch fails with a ClassCastException only when invoke runs. branchId
 * values 0 to 22 each pick a named branch, and any other value falls through to the image-source
 * branch at the end.
 */
class EditorCommandLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val branchId: Int
) : (Any?) -> Any? {

    /**
     * Builds the link-event handler (branch 9), storing onNavigate in the first slot, messageHost
     * in the second and uiCallbacks in the third.
     */
    constructor(
        onNavigate: (Any?) -> Any?,
        messageHost: EditTask,
        canvasContext: PreferencesRepository,
        uiCallbacks: UiCallbacks
    ) : this(onNavigate, messageHost, uiCallbacks, 9)

    /**
     * Builds the share-result handler (branch 4), putting onResult, messageHost and onNavigate
     * into the three slots in that order.
     */
    constructor(
        onResult: (Any?) -> Any?,
        messageHost: EditTask,
        canvasContext: PreferencesRepository,
        onNavigate: (Any?) -> Any?,
        uiCallbacks: UiCallbacks
    ) : this(onResult, messageHost, onNavigate, 4)

    /**
     * Reads the three slots into locals once, then runs the branch picked by branchId. obj is the
     * per-call argument, and each branch casts it to its own input type.
     */
    override fun invoke(obj: Any?): Any? {
        val third = capturedThird
        val second = capturedSecond
        val first = capturedFirst
        return when (branchId) {
            // For a key found in the captured set, gathers every ObservedScope registered under it
            // in observersByKey into the list held by the captured ObjectRef. The list is created
            // only on the first match, so collected.element stays null when nothing is found, and
            // keys outside the set are ignored.
            0 -> {
                val keys = first as Set<*>
                val registry = second as ObserverViewModel
                val collected = third as Ref.ObjectRef<Any?>
                if (keys.contains(obj)) {
                    val entry = registry.observersByKey.find(obj)
                    if (entry != null) {
                        // An entry is either a hash set of scopes, whose backing arrays are
                        // scanned directly, or a single ObservedScope that is added as is.
                        if (entry is MutableHashSet) {
                            val set: HashSetBase = entry
                            val elements = set.elements
                            val metadata = set.metadata
                            // metadata stores one byte per slot, eight slots per Long group, and
                            // lastIndex is the last group to scan. A metadata array shorter than
                            // two Longs leaves lastIndex negative, so nothing is scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                // Walk the metadata groups and visit every occupied slot
                                while (true) {
                                    var group = metadata[groupIndex]
                                    // The mask has the high bit of each of the eight bytes set.
                                    // The expression equals the mask only when every byte in the
                                    // group has its high bit set and its lowest bit clear, and
                                    // such a group is skipped without visiting its slots.
                                    if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Slots to check in this group. For any group before
                                        // lastIndex, groupIndex - lastIndex is negative, its
                                        // inverse is non-negative and the shift gives 0, so count
                                        // is 8. At groupIndex == lastIndex the inverse of 0 is -1,
                                        // the shift gives 1 and count is 7; with lastIndex 3,
                                        // groups 0 to 2 scan 8 slots and group 3 scans 7.
                                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A low byte below 128 (high bit clear) marks an
                                            // occupied slot. Its element lives at groupIndex * 8 +
                                            // slot, so group 2, slot 5 reads elements[21].
                                            if ((group and 0xffL) < 128L) {
                                                val observed = elements[(groupIndex shl 3) + slot] as ObservedScope
                                                var list = collected.element
                                                if (list == null) {
                                                    list = ArrayList<Any?>()
                                                    collected.element = list
                                                }
                                                (list as MutableList<Any?>).add(observed)
                                            }
                                            // Shifting right by 8 brings the next slot's byte into
                                            // the low position for the next test.
                                            group = group shr 8
                                        }
                                        // A count under 8 means the last group was just scanned,
                                        // so the loop ends here.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    // Ends the scan at the last group even when the mask test
                                    // above skipped that group.
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            val observed = entry as ObservedScope
                            var list = collected.element
                            if (list == null) {
                                list = ArrayList<Any?>()
                                collected.element = list
                            }
                            (list as MutableList<Any?>).add(observed)
                        }
                    }
                }
                Unit
            }

            // Fills a lazy list for the catalog screen in a fixed order: header, tab bar, a fixed
            // header slot, the rows for the current tab and a footer slot. obj is the builder, and
            // onEvent is passed into each row and control so they report back through it.
            1 -> {
                val screenState = first as CatalogScreenState
                val listState = second as CatalogListState
                val onEvent = third as (Any?) -> Any?
                val builder = obj as LazyContentBuilder
                // The first entry goes through addHeader; every later entry goes through addItem
                // or addItems with a null key.
                LazyContentBuilder.addHeader(
                    builder,
                    ComposableContent(PairContent(12, listState, onEvent), true, -1677166831)
                )
                LazyContentBuilder.addItem(
                    builder,
                    null,
                    ComposableContent(TabBarContent(20, screenState, onEvent), true, -1984529251),
                    3
                )
                LazyContentBuilder.addItem(builder, null, CatalogSlots.header, 3)
                // Tabs are compared by equality with the three known tab objects. Any other tab
                // stops the branch before the footer is added and yields null.
                val tab = screenState.tab
                if (tab == AllEntriesTab) {
                    // The all-entries tab always emits rows, even for an empty list, after copying
                    // entries into an ArrayList. The saved and recent tabs below switch to an
                    // empty-state slot when their list is empty.
                    val list = ListCopies.toArrayList(screenState.entries)
                    val size = list.size
                    val types = EntryTypeProvider(2, list)
                    val row = EntryRowContent(list, onEvent, 1)
                    // addItems gets the row count, a null key provider, a content-type provider
                    // over the same list and one row content reused for every index.
                    builder.addItems(size, null, types, ComposableContent(row, true, 802480018))
                } else if (tab == SavedEntriesTab) {
                    if (screenState.savedEntries().isEmpty()) {
                        LazyContentBuilder.addItem(builder, null, CatalogSlots.savedEmpty, 3)
                    } else {
                        val list = screenState.savedEntries()
                        val size = list.size
                        val types = EntryTypeProvider(3, list)
                        val row = EntryRowContent(list, onEvent, 2)
                        builder.addItems(size, null, types, ComposableContent(row, true, 802480018))
                    }
                } else {
                    if (tab != RecentEntriesTab) {
                        BranchErrors.noMatch()
                        return null
                    }
                    if (screenState.recentEntries().isEmpty()) {
                        LazyContentBuilder.addItem(builder, null, CatalogSlots.recentEmpty, 3)
                    } else {
                        val list = screenState.recentEntries()
                        val size = list.size
                        val types = EntryTypeProvider(1, list)
                        val row = EntryRowContent(list, onEvent, 0)
                        builder.addItems(size, null, types, ComposableContent(row, true, 802480018))
                    }
                }
                // The footer slot follows the rows or empty-state slot for all three known tabs.
                LazyContentBuilder.addItem(builder, null, CatalogSlots.footer, 3)
                Unit
            }

            // Registers six routes on the graph builder, each with an empty map, an empty list and
            // its own content. Overview and details pass null for all four transitions, and the
            // editor gets separate slide transitions for enter, exit, pop-enter and pop-exit.
            // Settings, about and history pass their enter/exit pair again for the pop directions,
            // so going back uses the same animations as going forward.
            2 -> {
                val navigationState = first as NavigationState
                val onEvent = second as (Any?) -> Any?
                val controller = third as NavigationController
                val graph = obj as RouteGraphBuilder
                val overviewContent = ComposableContent(RouteScreen(onEvent, navigationState, 2), true, 602454154)
                RouteRegistry.register(
                    graph, OverviewRoute::class, emptyMap(), emptyList(),
                    null, null, null, null, overviewContent
                )
                val detailsContent = ComposableContent(RouteScreen(onEvent, navigationState, 1), true, -1726248312)
                RouteRegistry.register(
                    graph, DetailsRoute::class, emptyMap(), emptyList(),
                    null, null, null, null, detailsContent
                )
                val enter = SlideTransition(0)
                val exit = SlideTransition(1)
                val popEnter = SlideTransition(2)
                val popExit = SlideTransition(3)
                // Of all the routes, only the editor's content also receives the navigation
                // controller, paired with onEvent.
                val editorContent = ComposableContent(PairContent(15, onEvent, controller), true, -438300398)
                RouteRegistry.register(
                    graph, EditorRoute::class, emptyMap(), emptyList(),
                    enter, exit, popEnter, popExit, editorContent
                )
                val settingsEnter = FadeTransition(23)
                val settingsExit = FadeTransition(24)
                val settingsContent = ComposableContent(RouteContent(15, onEvent), true, 1893843751)
                RouteRegistry.register(
                    graph, SettingsRoute::class, emptyMap(), emptyList(),
                    settingsEnter, settingsExit, settingsEnter, settingsExit, settingsContent
                )
                val aboutEnter = FadeTransition(21)
                val aboutExit = FadeTransition(22)
                val aboutContent = ComposableContent(RouteContent(14, onEvent), true, 1722530631)
                RouteRegistry.register(
                    graph, AboutRoute::class, emptyMap(), emptyList(),
                    aboutEnter, aboutExit, aboutEnter, aboutExit, aboutContent
                )
                val historyEnter = ScaleTransition(25)
                val historyExit = ScaleTransition(26)
                val historyContent = ComposableContent(RouteContent(18, onEvent), true, 1880859469)
                RouteRegistry.register(
                    graph, HistoryRoute::class, emptyMap(), emptyList(),
                    historyEnter, historyExit, historyEnter, historyExit, historyContent
                )
                Unit
            }

            // Builds the library screen for the list or grid arrangement: arrangement-specific
            // header items, then content chosen by loadState, and, once loaded,
            // arrangement-specific footer items. An arrangement that is neither list nor grid, or
            // an unknown load or content state, stops the build at that point and yields null,
            // leaving whatever was already added in the builder.
            3 -> {
                val libraryState = first as LibraryScreenState
                val onEvent = second as (Any?) -> Any?
                val metrics = third as ScreenMetrics
                val builder = obj as LazyContentBuilder
                // arrangement and items are read once at the start, so every later check in this
                // call sees the same values.
                val arrangement = libraryState.arrangement
                val items = libraryState.items
                val listArrangement = ListArrangement
                val isList = arrangement == listArrangement
                val gridArrangement = GridArrangement
                if (isList) {
                    LazyContentBuilder.addItem(
                        builder, null,
                        ComposableContent(LibrarySection(libraryState, onEvent, 1), true, 1009367867), 3
                    )
                    LazyContentBuilder.addItem(builder, null, LibrarySlots.listHeaderGap, 3)
                } else {
                    if (arrangement != gridArrangement) {
                        BranchErrors.noMatch()
                        return null
                    }
                    LazyContentBuilder.addItem(builder, null, LibrarySlots.gridHeaderGap, 3)
                    // In the grid arrangement the toolbar item is left out while selecting, but
                    // the gaps around it are still added.
                    if (!libraryState.selecting) {
                        LazyContentBuilder.addItem(
                            builder, null,
                            ComposableContent(ToolbarContent(libraryState, metrics, onEvent, 7), true, 1068124351), 3
                        )
                    }
                    LazyContentBuilder.addItem(builder, null, LibrarySlots.gridToolbarGap, 3)
                    LazyContentBuilder.addItem(
                        builder, null,
                        ComposableContent(LibrarySection(onEvent, libraryState), true, 1211222236), 3
                    )
                    LazyContentBuilder.addItem(builder, null, LibrarySlots.gridFilterGap, 3)
                }
                val loadState = libraryState.loadState
                // Loading and failure each add one section and no footer; footer items are added
                // only in the loaded case.
                if (loadState == LoadingState) {
                    LazyContentBuilder.addItem(
                        builder, null,
                        ComposableContent(LibrarySection(libraryState, onEvent, 4), true, -537285774), 3
                    )
                } else if (loadState == LoadFailedState) {
                    LazyContentBuilder.addItem(
                        builder, null,
                        ComposableContent(LibrarySection(libraryState, onEvent, 5), true, -619802213), 3
                    )
                } else {
                    if (loadState != LoadedState) {
                        BranchErrors.noMatch()
                        return null
                    }
                    val contentState = libraryState.contentState
                    // An empty content state adds a single empty-state item in place of rows.
                    if (contentState == EmptyContent) {
                        LazyContentBuilder.addItem(
                            builder, null,
                            ComposableContent(EmptyStateContent(9, onEvent), true, 1961836914), 3
                        )
                    } else {
                        // Partial and full content are handled the same way here: both emit the
                        // item rows.
                        if (contentState != PartialContent && contentState != FullContent) {
                            BranchErrors.noMatch()
                            return null
                        }
                        // List rows and grid cells both pass a key adapter over items, unlike the
                        // catalog rows, which pass null. They differ in selector, type adapter and
                        // row content.
                        if (arrangement == listArrangement) {
                            val keySelector = ItemKeySelector(24)
                            val size = items.size
                            val keys = KeyAdapter(18, keySelector, items)
                            val types = ItemTypeAdapter(11, items)
                            val row = ListRowContent(3, items, onEvent)
                            builder.addItems(size, keys, types, ComposableContent(row, true, 802480018))
                        } else {
                            if (arrangement != gridArrangement) {
                                BranchErrors.noMatch()
                                return null
                            }
                            val keySelector = GridKeySelector(19)
                            val size = items.size
                            val keys = KeyAdapter(19, keySelector, items)
                            val types = ItemTypeAdapter(12, items)
                            val cell = GridCellContent(items, libraryState, onEvent, 3)
                            builder.addItems(size, keys, types, ComposableContent(cell, true, 2039820996))
                        }
                    }
                    // The arrangement is checked again for the footer, because the content step
                    // above is shared by both arrangements.
                    if (arrangement == listArrangement) {
                        LazyContentBuilder.addItem(builder, null, LibrarySlots.listFooterGap, 3)
                        LazyContentBuilder.addItem(
                            builder, null,
                            ComposableContent(LibrarySection(libraryState, onEvent, 6), true, 1790080928), 3
                        )
                    } else {
                        if (arrangement != gridArrangement) {
                            BranchErrors.noMatch()
                            return null
                        }
                        // The grid footer adds a state summary and a final section between gaps,
                        // while the list footer adds one gap and one section.
                        LazyContentBuilder.addItem(builder, null, LibrarySlots.gridFooterGap, 3)
                        LazyContentBuilder.addItem(
                            builder, null,
                            ComposableContent(StateSummary(libraryState, 22), true, -1013265911), 3
                        )
                        LazyContentBuilder.addItem(builder, null, LibrarySlots.gridEndGap, 3)
                        LazyContentBuilder.addItem(
                            builder, null,
                            ComposableContent(LibrarySection(libraryState, onEvent, 2), true, -848458741), 3
                        )
                    }
                }
                Unit
            }

            // Handles a share result. A completed share hands its value to onResult, an
            // unavailable share shows a resource message through messageHost, and a ready link
            // navigates to its details destination. The third slot is cast to a callback only in
            // the link case.
            4 -> {
                val onResult = first as (Any?) -> Any?
                val messageHost = second as EditTask
                val result = obj as ShareResult
                if (result is ShareCompleted) {
                    onResult.invoke(result.value)
                } else if (result is ShareUnavailable) {
                    EditTask.show(messageHost, ResourceMessage(2131953696, null), null, 6)
                } else {
                    if (result !is ShareLinkReady) {
                        BranchErrors.noMatch()
                        return null
                    }
                    val link = result.link
                    val onNavigate = third as (Any?) -> Any?
                    onNavigate.invoke(NavRequest(DetailsDestination(link.id, link.title, link.subtitle), null, 22))
                }
                Unit
            }

            // Reports, at most once, that a composable lies at least 90% inside the view. obj
            // gives its layout coordinates, the third slot is a flag that stays true after the
            // first report, and the check runs only while the coordinates are attached.
            5 -> {
                val view = first as View
                val onFullyVisible = second as () -> Any?
                val hasReportedFullRender = third as MutableValue
                val coordinates = obj as ObservedBox
                if (!(hasReportedFullRender.value as Boolean) && coordinates.isAttached()) {
                    // The packed size holds the width in the upper 32 bits and the height in the
                    // lower 32 bits as integers, and the area is their product: a 200 x 50 box
                    // gives 10000.
                    val viewArea = (coordinates.size() shr 32).toInt().toFloat() *
                        (coordinates.size() and 0xFFFFFFFFL).toInt()
                    // Views without any area are skipped
                    if (viewArea == 0.0f) {
                        Unit
                    } else {
                        val windowRect = BoundsCalculator.boundsInWindow(coordinates, true)
                        val width = view.width.toFloat()
                        val height = view.height.toFloat()
                        // The window bounds are clipped to the box from 0,0 to the view's width
                        // and height to find the visible part.
                        val left = Math.max(windowRect.left, 0.0f)
                        val top = Math.max(windowRect.top, 0.0f)
                        val right = Math.min(windowRect.right, width)
                        // Visible area divided by full area must reach 0.9. A 100 x 100 box whose
                        // top sits at -20 in a larger view keeps 80 rows, giving 8000 / 10000 =
                        // 0.8, so nothing fires; with its top at -5 it gives 0.95 and the callback
                        // runs.
                        if ((Math.min(windowRect.bottom, height) - top) * (right - left) / viewArea >= 0.9f) {
                            // The flag is set after the callback, so later layout passes skip the
                            // check.
                            onFullyVisible.invoke()
                            hasReportedFullRender.value = true
                        }
                        Unit
                    }
                } else {
                    Unit
                }
            }

            // Draws content clipped to a horizontal band around a cursor-sized box, so only the
            // area near the aligned cursor shows. sizeProvider returns a packed size whose upper
            // 32 bits hold the width and lower 32 bits the height, both as float bits. A width of
            // zero or less draws the content unclipped.
            6 -> {
                val sizeProvider = first as SizeProvider
                val padding = second as EdgePadding
                val alignment = third as HorizontalAlignment
                val scope = obj as DrawingScope
                val packedSize = (sizeProvider.invoke() as PackedSize).packed
                val cursorWidth = Float.fromBits((packedSize shr 32).toInt())
                if (cursorWidth > 0.0f) {
                    // The margin added to each side of the band is 4, converted through the
                    // scope's toPx.
                    val extraPx = scope.toPx(4.0f)
                    val params = scope.drawParams
                    val startPadding = scope.toPx(padding.start(scope.layoutDirection))
                    val endPadding = scope.toPx(padding.end(scope.layoutDirection))
                    // The cursor width is aligned inside the canvas width minus both paddings,
                    // using rounded integer sizes and the layout direction. The result is then
                    // shifted by the start padding so the offset is in canvas coordinates.
                    val offset = alignment.align(
                        Rounding.toIntRounded(cursorWidth),
                        Rounding.toIntRounded(Float.fromBits((params.size() shr 32).toInt()) - startPadding - endPadding),
                        scope.layoutDirection
                    ) + startPadding
                    // center minus halfWidth is just offset again, so the band runs from offset -
                    // extraPx to offset + cursorWidth + extraPx, clamped to 0 and the canvas
                    // width. For width 20, offset 50 and extraPx 8, that is 42 to 78.
                    val halfWidth = cursorWidth / 2.0f
                    val center = offset + halfWidth
                    val rawLeft = center - halfWidth - extraPx
                    val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = center + halfWidth + extraPx
                    val maxRight = Float.fromBits((params.size() shr 32).toInt())
                    val right = if (rawRight > maxRight) maxRight else rawRight
                    val cursorHeight = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())
                    // Vertically, the clip spans half the cursor height above and below 0.
                    val top = -cursorHeight / 2.0f
                    val bottom = cursorHeight / 2.0f
                    val canvasContext = params.canvasContext
                    // The save count is taken before save() so that restore returns the canvas to
                    // exactly this level. The finally block keeps the clip from carrying into
                    // later drawing if drawContent throws.
                    val saveCount = canvasContext.saveCount()
                    canvasContext.canvas().save()
                    try {
                        (canvasContext.clip as ClipTarget).clipRect(left, top, right, bottom, 0)
                        scope.drawContent()
                    } finally {
                        CanvasSaves.restore(canvasContext, saveCount)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }

            // Subscribes a view-state callback to the request when one is given, and returns a
            // DisposeHandle built from the callback and the request. With a null request, both
            // values in the handle are null and nothing is registered.
            7 -> {
                val request = first as SubscriptionRequest?
                val onChange = second as (Any?) -> Any?
                val view = third as View
                var callback: ViewStateCallback? = null
                if (request != null) {
                    // The request must be a SubscriptionRequestImpl for its listener list to be
                    // reached.
                    callback = ViewStateCallback(onChange, view)
                    (request as SubscriptionRequestImpl).listeners.add(callback)
                }
                DisposeHandle(8, callback, request)
            }

            // Reacts to a panel position fraction in obj. It stores whether the panel sits in the
            // middle band and fires close or expand events at the extremes.
            8 -> {
                val panelState = first as BottomPanelState
                val callback = second as (Any?) -> Any?
                val inMiddle = third as MutableValue
                // Rounds the fraction to one decimal with Math.rint, which rounds half to even:
                // 0.137 becomes 0.1 and 0.76 becomes 0.8.
                val ratio = Math.rint(((obj as Float) * 10.0f).toDouble()).toFloat() / 10.0f
                // After rounding, the middle band is 0.15 to 0.74 inclusive, so only 0.2 to 0.7
                // count; 0.1 and 0.8 do not.
                inMiddle.value = 0.15f <= ratio && ratio <= 0.74f
                // A rounded value of exactly 0 (a raw value under 0.05) closes the panel, but only
                // if it is dismissible. Rounded values of 0.8 and up expand it, and values in
                // between fire nothing.
                if (ratio == 0.0f && panelState.dismissible) {
                    callback.invoke(PanelClosed(SwipeReason))
                } else if (ratio > 0.74f) {
                    callback.invoke(PanelExpanded)
                }
                Unit
            }

            // Handles a link event. Open-details navigates through the callback, show-message
            // posts plain text through messageHost, and open-external asks uiCallbacks to open the
            // URL.
            9 -> {
                val callback = first as (Any?) -> Any?
                val messageHost = second as EditTask
                val uiCallbacks = third as UiCallbacks
                val event = obj as LinkEvent
                if (event is LinkOpenDetails) {
                    callback.invoke(NavRequest(DetailsDestination(event.id, event.title, event.subtitle), null, 30))
                } else if (event is LinkShowMessage) {
                    EditTask.show(messageHost, TextMessage(PlainText(event.message)), null, 6)
                } else {
                    if (event !is LinkOpenExternal) {
                        BranchErrors.noMatch()
                        return null
                    }
                    // runCatching discards any exception from openLink, so a failed open still
                    // ends with the branch returning Unit.
                    runCatching { uiCallbacks.openLink(event.url) }
                }
                Unit
            }

            // Tests one pointer change against the target. On a match the change is consumed and
            // the shared BooleanRef is set, so a caller looping over changes can tell afterwards
            // whether any matched; the flag is never reset here.
            10 -> {
                val matcher = first as GestureMatcher
                val target = second as GestureTarget
                val handled = third as Ref.BooleanRef
                val change = obj as PointerChange
                if (matcher.matches(change.position, target)) {
                    change.consume()
                    handled.element = true
                }
                Unit
            }

            // Maps navigation events: back pops, detail and list push new screens, and refresh
            // launches RefreshTask on the captured scope with the repository. Any other event
            // yields null after the no-match call.
            11 -> {
                val navigator = first as ContextHolder
                val scope = second as TaskScope
                val repository = third as AccountRepository
                val event = obj as NavEvent
                if (event == NavBack) {
                    navigator.popBack()
                } else if (event is NavOpenDetail) {
                    navigator.navigateTo(arrayOf<Screen>(DetailScreen(event.argument)))
                } else if (event is NavOpenList) {
                    navigator.navigateTo(arrayOf<Screen>(ListScreen))
                } else {
                    if (event != NavRefresh) {
                        BranchErrors.noMatch()
                        return null
                    }
                    Launcher.launch(scope, null, null, RefreshTask(25, null, repository), 3)
                }
                Unit
            }

            // Handles the audio-recording permission. If it is already granted, the branch reports
            // granted; otherwise, if the activity says a rationale should be shown, it reports
            // that; otherwise it starts the request. A null activity skips the rationale check and
            // goes straight to the request.
            12 -> {
                val requester = first as PermissionRequester
                val onEvent = second as (Any?) -> Any?
                val activity = third as Activity?
                if (PermissionStatuses.isGranted(requester.status())) {
                    onEvent.invoke(PermissionGranted)
                } else if (activity != null &&
                    activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
                ) {
                    onEvent.invoke(PermissionRationaleNeeded)
                } else {
                    requester.request()
                }
                Unit
            }

            // Stores credentials on confirmation and then forwards every event, confirmed or not,
            // to onEvent. The store is cleared first, so either persisting or session-only keeping
            // replaces earlier data; login and secret are read from the captured state's current
            // value at that moment.
            13 -> {
                val sessionStore = first as SessionStore
                val onEvent = second as (Any?) -> Any?
                val sessionValue: ObservableValue = third as MutableValue
                val event = obj as SessionEvent
                if (event is SessionConfirmed) {
                    sessionStore.clear()
                    if (event.remember) {
                        val login = (sessionValue.value as SessionInfo).login
                        val secret = (sessionValue.value as SessionInfo).secret
                        sessionStore.persist(login, secret, true)
                    } else {
                        sessionStore.keepForSession(
                            (sessionValue.value as SessionInfo).login,
                            (sessionValue.value as SessionInfo).secret
                        )
                    }
                }
                // onEvent runs after the store calls above return, for every event type.
                onEvent.invoke(event)
                Unit
            }

            // Closing and finishing both call onClose. Opening details navigates to the track held
            // by playerState at the time of the event.
            14 -> {
                val onClose = first as () -> Any?
                val onNavigate = second as (Any?) -> Any?
                val playerState = third as PlayerState
                val event = obj as PlayerEvent
                if (event is PlayerClosed) {
                    onClose.invoke()
                } else if (event is PlayerOpenDetails) {
                    val track = playerState.track
                    onNavigate.invoke(NavRequest(TrackDestination(track.id, track.title, track.subtitle), null, 30))
                } else {
                    if (event !is PlayerFinished) {
                        BranchErrors.noMatch()
                        return null
                    }
                    onClose.invoke()
                }
                Unit
            }

            // Dismissal calls onDismiss, finishing navigates home through onNavigate, and restart
            // resets the navigator to StartScreen instead of navigating.
            15 -> {
                val onDismiss = first as () -> Any?
                val onNavigate = second as (Any?) -> Any?
                val navigator = third as ContextHolder
                val event = obj as OnboardingEvent
                if (event == OnboardingDismissed) {
                    onDismiss.invoke()
                } else if (event == OnboardingFinished) {
                    onNavigate.invoke(NavRequest(HomeDestination, null, 30))
                } else {
                    if (event != OnboardingRestart) {
                        BranchErrors.noMatch()
                        return null
                    }
                    navigator.resetTo(StartScreen)
                }
                Unit
            }

            // Maps one span range per call, keeping state across calls in the BooleanRef, so the
            // result depends on the order in which ranges are passed in. A range is replaced only
            // when the range before it equaled target and this one is a style span with target's
            // start and end. The replacement keeps the bounds and takes replacementStyle, or a
            // default SpanStyleSpec when that is null.
            16 -> {
                val previousMatched = first as Ref.BooleanRef
                val target = second as SpanRange
                val replacementStyle = third as SpanStyleSpec?
                val range = obj as SpanRange
                val result: SpanRange
                if (previousMatched.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    result = if (item is SpanStyleSpec && start == target.start && end == target.end) {
                        SpanRange(
                            replacementStyle ?: SpanStyleSpec(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535
                            ),
                            start,
                            end
                        )
                    } else {
                        range
                    }
                } else {
                    result = range
                }
                // The flag is updated after the result is chosen, so it describes this range for
                // the next call. In the sequence target, then a style span with the same bounds,
                // the second range is replaced; the first range of a run is never replaced when
                // the flag starts false.
                previousMatched.element = target == range
                result
            }

            // Applies a batch of edit operations and passes the resulting value first to the
            // listener in the ObjectRef, if one is set, with null as the first argument, then to
            // onValueChange. The listener is read before applyAll runs.
            17 -> {
                val applier = first as OperationApplier
                val onValueChange = second as (Any?) -> Any?
                val listenerRef = third as Ref.ObjectRef<*>
                val operations = obj as List<*>
                val listener = listenerRef.element as ValueListener?
                val value = applier.applyAll(operations)
                if (listener != null) {
                    listener.onChanged(null, value)
                }
                onValueChange.invoke(value)
                Unit
            }

            // Delegates to applyEditAction, which reads the slots as edit mode, editor holder and
            // handled flag.
            18 -> applyEditAction(obj)

            // Builds the text context menu for a field selection state: a separator, up to five
            // entries and a closing separator. A click handler is built for every entry, but each
            // entry is added only when its condition holds.
            19 -> {
                val selection = first as FieldSelectionState
                val scope = second as TaskScope
                val context = third as Context
                val builder = obj as ContextMenuBuilder
                builder.addSeparator()
                val items = builder.items

                // Cut needs a non-empty selection, an editable field, a transformation that is not
                // a MaskedTransformation and a clipboard; copy has the same rules minus the
                // editable check.
                val canCut = !TextRanges.isCollapsed(selection.currentValue().selection) &&
                    selection.isEditable() &&
                    selection.transformation !is MaskedTransformation &&
                    selection.clipboard != null
                val cutAction = LaunchingAction(scope, FieldMenuTask(selection, null, 1), 0)
                val cutResources = context.resources
                val cutClick = MenuClickHandler(cutAction, null, 1)
                if (canCut) {
                    val key = MenuItemKeys.cut
                    val title = cutResources.getString(android.R.string.cut)
                    items.add(ContextMenuEntry(key, title, android.R.attr.actionModeCutDrawable, cutClick))
                }

                val canCopy = !TextRanges.isCollapsed(selection.currentValue().selection) &&
                    selection.transformation !is MaskedTransformation &&
                    selection.clipboard != null
                val copyAction = LaunchingAction(scope, FieldMenuTask(selection, null, 2), 0)
                val copyResources = context.resources
                val copyClick = MenuClickHandler(copyAction, null, 1)
                if (canCopy) {
                    val key = MenuItemKeys.copy
                    val title = copyResources.getString(android.R.string.copy)
                    items.add(ContextMenuEntry(key, title, android.R.attr.actionModeCopyDrawable, copyClick))
                }

                // Paste depends on the clipAvailable value rather than the selection, so it can
                // appear with a collapsed cursor.
                val canPaste = selection.isEditable() &&
                    (selection.clipAvailable.value as Boolean) &&
                    selection.clipboard != null
                val pasteAction = LaunchingAction(scope, FieldMenuTask(selection, null, 3), 0)
                val pasteResources = context.resources
                val pasteClick = MenuClickHandler(pasteAction, null, 1)
                if (canPaste) {
                    val key = MenuItemKeys.paste
                    val title = pasteResources.getString(android.R.string.paste)
                    items.add(ContextMenuEntry(key, title, android.R.attr.actionModePasteDrawable, pasteClick))
                }

                // Select all is hidden when the selection length already equals the text length.
                // With "hello" selected from 0 to 5, 5 equals 5 and the entry is left out, while
                // with 1 to 3 selected it shows; empty text with a collapsed cursor also hides it,
                // since 0 equals 0.
                val canSelectAll = TextRanges.length(selection.currentValue().selection) !=
                    selection.currentValue().content.text.length
                val onSelectAllPrepare = FieldSelectionAction(selection, 0)
                val onSelectAll = FieldSelectionAction(selection, 1)
                val selectAllResources = context.resources
                // Select all gets a second handler, onSelectAllPrepare, where the other entries
                // pass null.
                val selectAllClick = MenuClickHandler(onSelectAll, onSelectAllPrepare, 1)
                if (canSelectAll) {
                    val key = MenuItemKeys.selectAll
                    val title = selectAllResources.getString(android.R.string.selectAll)
                    items.add(ContextMenuEntry(key, title, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
                }

                // Autofill shows only for an editable field with a collapsed selection, the
                // opposite of cut and copy, and it uses 0 as its icon attribute.
                val canAutofill = selection.isEditable() && TextRanges.isCollapsed(selection.currentValue().selection)
                val onAutofill = FieldSelectionAction(selection, 2)
                val autofillResources = context.resources
                val autofillClick = MenuClickHandler(onAutofill, null, 1)
                if (canAutofill) {
                    val key = MenuItemKeys.autofill
                    val title = autofillResources.getString(android.R.string.autofill)
                    items.add(ContextMenuEntry(key, title, 0, autofillClick))
                }
                builder.addSeparator()
                Unit
            }

            // Starts dragging the cursor handle. It stores in startRef an offset derived from the
            // layout origin, zeroes dragRef, marks the handle as dragging and records the drag
            // position, then updates the cursor handle with the start offset. Both refs are
            // captures shared with the code that handles later drag steps.
            20 -> {
                val startRef = first as Ref.LongRef
                val state = second as ViewModelState
                val dragRef = third as Ref.LongRef
                startRef.element = Offsets.fromPosition(state.layoutState().origin())
                dragRef.element = 0L
                state.setHandleDragging(true)
                val coordinates = state.coordinates()
                // Without coordinates, the fixed packed constant is stored as the position.
                val position = if (coordinates != null) coordinates.toWindow(0L) else 9205357640488583168L
                state.dragPosition.value = EventArgs(position)
                state.updateHandle(HandleKind.Cursor, startRef.element)
                Unit
            }

            // Handles a tap. Focus is always requested, but the keyboard, toolbar and cursor move
            // follow only when the state is enabled and focused.
            21 -> {
                val requestFocus = first as FocusRequest
                val state = second as ViewModelState
                val showKeyboard = third as KeyboardShow
                val event = obj as EventArgs
                requestFocus.invoke()
                val enabled = state.enabled
                val mapper = state.offsetMapper
                if (enabled && state.focused) {
                    showKeyboard.invoke()
                    // The toolbar is shown only for non-empty text, while the mode is reset to
                    // None in every case.
                    if (state.fieldValue.current().text.length > 0) {
                        state.setShowingToolbar(true)
                    }
                    state.setToolbarMode(ToolbarMode.None)
                    // collapsedAt gets the offset mapper and the offset mapped from event.packed,
                    // so the cursor lands where the tap hit.
                    state.applySelection(SelectionFactory.collapsedAt(mapper, mapper.offsetAt(event.packed)))
                }
                Unit
            }

            // Delegates to buildContextMenu, which works on a ViewModelState instead of a field
            // selection state.
            22 -> buildContextMenu(obj)

            else -> {
                // Swaps the image in an ImageSource. A single source takes singleImage; a layered
                // source takes vectorImage when its request data is VectorData and otherImage
                // otherwise, keeping the request. When the matching holder is null the source is
                // returned unchanged, and other source types pass through as is.
                val singleImage = first as ImageHolder?
                val vectorImage = second as ImageHolder?
                val otherImage = third as ImageHolder?
                var source = obj as ImageSource
                if (source is SingleSource) {
                    if (singleImage != null) {
                        source = SingleSource(singleImage)
                    }
                } else if (source is LayeredSource) {
                    val layered = source
                    val request = layered.request
                    if (request.data is VectorData) {
                        if (vectorImage != null) {
                            source = LayeredSource(vectorImage, request)
                        }
                    } else if (otherImage != null) {
                        source = LayeredSource(otherImage, request)
                    }
                }
                source
            }
        }
    }

    /**
     * Applies one editing key action, chosen by the ordinal of the captured EditMode, to the
     * editor state in obj. Most moves clear the remembered column and do nothing on empty text,
     * and cases 27 to 42 repeat a move and then call extendSelection. Clipboard, delete, enter,
     * tab, undo and redo act through the captured editor holder, and enter and tab in single-line
     * fields report through the captured handled flag. Known ordinals return Unit, while any other
     * calls BranchErrors.noMatch() and yields null.
     */
    private fun applyEditAction(obj: Any?): Any? {
        val action = capturedFirst as EditMode
        val editor = capturedSecond as EditorHolder
        val handled = capturedThird as Ref.BooleanRef
        val e = obj as EditorState
        var restored: EditorValue? = null
        when (action.ordinal) {
            // Left arrow: a collapsed cursor moves left, while a selection collapses to its left
            // edge, which is the start in left-to-right text and the end in right-to-left text.
            // Case 1 mirrors this for the right arrow.
            0 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    if (TextRanges.isCollapsed(e.selection)) {
                        e.moveLeft()
                    } else {
                        val leftToRight = e.isLeftToRight()
                        val range = e.selection
                        if (leftToRight) {
                            val start = TextRanges.min(range)
                            e.setSelection(start, start)
                        } else {
                            val end = TextRanges.max(range)
                            e.setSelection(end, end)
                        }
                    }
                }
            }

            1 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    if (TextRanges.isCollapsed(e.selection)) {
                        e.moveRight()
                    } else {
                        val leftToRight = e.isLeftToRight()
                        val range = e.selection
                        if (leftToRight) {
                            val end = TextRanges.max(range)
                            e.setSelection(end, end)
                        } else {
                            val start = TextRanges.min(range)
                            e.setSelection(start, start)
                        }
                    }
                }
            }

            // Word moves follow the text direction: in left-to-right text, case 2 goes to the
            // previous word offset and case 3 to the next, and right-to-left text reverses them. A
            // null offset leaves the selection unchanged.
            2 -> {
                val memory = e.columnMemory
                memory.preferredColumn = null
                val text = e.content.text
                if (text.length > 0) {
                    if (e.isLeftToRight()) {
                        memory.preferredColumn = null
                        if (text.length > 0) {
                            val offset = e.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                e.setSelection(value, value)
                            }
                        }
                    } else {
                        memory.preferredColumn = null
                        if (text.length > 0) {
                            val offset = e.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                e.setSelection(value, value)
                            }
                        }
                    }
                }
            }

            3 -> {
                val memory = e.columnMemory
                memory.preferredColumn = null
                val text = e.content.text
                if (text.length > 0) {
                    if (e.isLeftToRight()) {
                        memory.preferredColumn = null
                        if (text.length > 0) {
                            val offset = e.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                e.setSelection(value, value)
                            }
                        }
                    } else {
                        memory.preferredColumn = null
                        if (text.length > 0) {
                            val offset = e.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                e.setSelection(value, value)
                            }
                        }
                    }
                }
            }

            // Paragraph and line-edge moves go straight to the editor state, without the
            // empty-text check used elsewhere.
            4 -> e.moveToPreviousParagraph()
            5 -> e.moveToNextParagraph()
            6 -> e.moveToLineStart()
            7 -> e.moveToLineEnd()

            // Cases 8 and 9 pick the line start or end by text direction, so in right-to-left text
            // case 8 goes to the line end.
            8 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    if (e.isLeftToRight()) {
                        e.moveToLineStart()
                    } else {
                        e.moveToLineEnd()
                    }
                }
            }

            9 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    if (e.isLeftToRight()) {
                        e.moveToLineEnd()
                    } else {
                        e.moveToLineStart()
                    }
                }
            }

            // Vertical line moves leave preferredColumn as it is, unlike horizontal moves, and do
            // nothing until a line layout exists. The step -1 or 1 is passed to lineMoveOffset.
            10 -> {
                if (e.content.text.length > 0) {
                    val layout = e.lineLayout
                    if (layout != null) {
                        val offset = e.lineMoveOffset(layout, -1)
                        e.setSelection(offset, offset)
                    }
                }
            }

            11 -> {
                if (e.content.text.length > 0) {
                    val layout = e.lineLayout
                    if (layout != null) {
                        val offset = e.lineMoveOffset(layout, 1)
                        e.setSelection(offset, offset)
                    }
                }
            }

            // Ordinals 12 and 48 are accepted and do nothing, returning Unit rather than reaching
            // the no-match branch.
            12, 48 -> {
            }

            // Page moves work like line moves but use pageLayout and pageMoveOffset.
            13 -> {
                if (e.content.text.length > 0) {
                    val layout = e.pageLayout
                    if (layout != null) {
                        val offset = e.pageMoveOffset(layout, -1)
                        e.setSelection(offset, offset)
                    }
                }
            }

            14 -> {
                if (e.content.text.length > 0) {
                    val layout = e.pageLayout
                    if (layout != null) {
                        val offset = e.pageMoveOffset(layout, 1)
                        e.setSelection(offset, offset)
                    }
                }
            }

            // Cases 15 and 16 place a collapsed cursor at offset 0 or at the text length; for
            // "hello", case 16 sets 5, 5.
            15 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    e.setSelection(0, 0)
                }
            }

            16 -> {
                e.columnMemory.preferredColumn = null
                val content = e.content
                if (content.text.length > 0) {
                    val length = content.text.length
                    e.setSelection(length, length)
                }
            }

            // Cases 17 to 19 go to the holder's clipboard and do not read the editor state.
            17 -> editor.clipboard.copy(false)
            18 -> editor.clipboard.paste()
            19 -> editor.clipboard.cut()

            20 -> {
                // Each delete case asks the state for the operations that delete the range its
                // selector chooses, and applies them only when some are returned, so null means
                // nothing is deleted.
                val operations = e.deletionFor(DeleteRangeSelector(14))
                if (operations != null) {
                    editor.applyOperations(operations)
                }
            }

            21 -> {
                val operations = e.deletionFor(DeleteRangeSelector(15))
                if (operations != null) {
                    editor.applyOperations(operations)
                }
            }

            22 -> {
                val operations = e.deletionFor(DeleteRangeSelector(16))
                if (operations != null) {
                    editor.applyOperations(operations)
                }
            }

            23 -> {
                val operations = e.deletionFor(DeleteRangeSelector(17))
                if (operations != null) {
                    editor.applyOperations(operations)
                }
            }

            24 -> {
                val operations = e.deletionFor(DeleteRangeSelector(18))
                if (operations != null) {
                    editor.applyOperations(operations)
                }
            }

            25 -> {
                val operations = e.deletionFor(DeleteRangeSelector(19))
                if (operations != null) {
                    editor.applyOperations(operations)
                }
            }

            // Case 26 selects the whole text, from 0 to its length.
            26 -> {
                e.columnMemory.preferredColumn = null
                val content = e.content
                if (content.text.length > 0) {
                    e.setSelection(0, content.text.length)
                }
            }

            // Each shift variant repeats a move above and then calls extendSelection. Cases 29 to
            // 32 call it even when the move was skipped for empty text or a missing layout.
            27 -> {
                e.moveLeft()
                e.extendSelection()
            }

            28 -> {
                e.moveRight()
                e.extendSelection()
            }

            29 -> {
                if (e.content.text.length > 0) {
                    val layout = e.lineLayout
                    if (layout != null) {
                        val offset = e.lineMoveOffset(layout, -1)
                        e.setSelection(offset, offset)
                    }
                }
                e.extendSelection()
            }

            30 -> {
                if (e.content.text.length > 0) {
                    val layout = e.lineLayout
                    if (layout != null) {
                        val offset = e.lineMoveOffset(layout, 1)
                        e.setSelection(offset, offset)
                    }
                }
                e.extendSelection()
            }

            31 -> {
                if (e.content.text.length > 0) {
                    val layout = e.pageLayout
                    if (layout != null) {
                        val offset = e.pageMoveOffset(layout, -1)
                        e.setSelection(offset, offset)
                    }
                }
                e.extendSelection()
            }

            32 -> {
                if (e.content.text.length > 0) {
                    val layout = e.pageLayout
                    if (layout != null) {
                        val offset = e.pageMoveOffset(layout, 1)
                        e.setSelection(offset, offset)
                    }
                }
                e.extendSelection()
            }

            33 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    e.setSelection(0, 0)
                }
                e.extendSelection()
            }

            34 -> {
                e.columnMemory.preferredColumn = null
                val content = e.content
                if (content.text.length > 0) {
                    val length = content.text.length
                    e.setSelection(length, length)
                }
                e.extendSelection()
            }

            35 -> {
                val memory = e.columnMemory
                memory.preferredColumn = null
                val text = e.content.text
                if (text.length > 0) {
                    if (e.isLeftToRight()) {
                        memory.preferredColumn = null
                        if (text.length > 0) {
                            val offset = e.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                e.setSelection(value, value)
                            }
                        }
                    } else {
                        memory.preferredColumn = null
                        if (text.length > 0) {
                            val offset = e.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                e.setSelection(value, value)
                            }
                        }
                    }
                }
                e.extendSelection()
            }

            36 -> {
                val memory = e.columnMemory
                memory.preferredColumn = null
                val text = e.content.text
                if (text.length > 0) {
                    if (e.isLeftToRight()) {
                        memory.preferredColumn = null
                        if (text.length > 0) {
                            val offset = e.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                e.setSelection(value, value)
                            }
                        }
                    } else {
                        memory.preferredColumn = null
                        if (text.length > 0) {
                            val offset = e.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                e.setSelection(value, value)
                            }
                        }
                    }
                }
                e.extendSelection()
            }

            37 -> {
                e.moveToPreviousParagraph()
                e.extendSelection()
            }

            38 -> {
                e.moveToNextParagraph()
                e.extendSelection()
            }

            39 -> {
                e.moveToLineStart()
                e.extendSelection()
            }

            40 -> {
                e.moveToLineEnd()
                e.extendSelection()
            }

            41 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    if (e.isLeftToRight()) {
                        e.moveToLineStart()
                    } else {
                        e.moveToLineEnd()
                    }
                }
                e.extendSelection()
            }

            42 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    if (e.isLeftToRight()) {
                        e.moveToLineEnd()
                    } else {
                        e.moveToLineStart()
                    }
                }
                e.extendSelection()
            }

            // Case 43 collapses a selection onto its end: with start 2 and end 7 packed in the
            // range, the cursor lands at 7, 7.
            43 -> {
                e.columnMemory.preferredColumn = null
                if (e.content.text.length > 0) {
                    // The end offset sits in the low 32 bits of the packed range
                    val end = (e.selection and 0xFFFFFFFFL).toInt()
                    e.setSelection(end, end)
                }
            }

            // Enter inserts a newline in multi-line editors. In a single-line editor it runs the
            // IME action instead, and handled takes the result of perform.
            44 -> {
                if (!editor.singleLine) {
                    editor.applyOperations(listOf(CommitText("\n", 1)))
                } else {
                    val keyboardActions = editor.fieldState.keyboardActions
                    val imeAction = editor.imeAction
                    handled.element = keyboardActions.owner.actionRunner.perform(imeAction)
                }
            }

            // Tab inserts a tab character only in multi-line editors; single-line editors set
            // handled to false.
            45 -> {
                if (!editor.singleLine) {
                    editor.applyOperations(listOf(CommitText("\t", 1)))
                } else {
                    handled.element = false
                }
            }

            // Undo records the current value first, then pops the top of the undo stack only when
            // an entry lies below it. Each stack node is a TaggedPair whose first holds the rest
            // of the stack and whose second holds an EditorValue. The popped value moves onto the
            // redo stack, storedLength drops by its text length, and the value now on top goes to
            // onValueChange; if the top has nothing below it, nothing is restored.
            46 -> {
                editor.undoHistory.record(EditorValue.copyOf(e.value, e.content, e.selection, 4))
                val history = editor.undoHistory
                val top = history.undoStack
                if (top != null) {
                    val previous = top.first as TaggedPair?
                    if (previous != null) {
                        history.undoStack = previous
                        // Popping a value whose text is 12 characters long lowers storedLength by
                        // 12, and a later redo of it adds the same 12 back.
                        history.storedLength -= (top.second as EditorValue).content.text.length
                        val current = top.second as EditorValue
                        val redo = history.redoStack
                        history.redoStack = TaggedPair(23, redo, current)
                        restored = previous.second as EditorValue
                    }
                }
                if (restored != null) {
                    editor.onValueChange.invoke(restored)
                }
            }

            // Redo pops the redo head onto the undo stack, adds its text length to storedLength
            // and restores it. An empty redo stack leaves everything unchanged.
            47 -> {
                val history = editor.undoHistory
                val next = history.redoStack
                if (next != null) {
                    history.redoStack = next.first as TaggedPair?
                    val value = next.second as EditorValue
                    val undo = history.undoStack
                    history.undoStack = TaggedPair(23, undo, value)
                    val stored = history.storedLength
                    history.storedLength = value.content.text.length + stored
                    restored = next.second as EditorValue
                }
                if (restored != null) {
                    editor.onValueChange.invoke(restored)
                }
            }

            else -> {
                BranchErrors.noMatch()
                return null
            }
        }
        return Unit
    }

    /**
     * Builds the context menu for a ViewModelState in the same shape as branch 19: handlers are
     * created for all five entries, but each entry is added only when its condition holds, between
     * two separators. Cut needs a non-collapsed selection in an editable field, and copy needs
     * only a non-collapsed selection. The handlers carry ToolbarMode.None, except select all,
     * which carries ToolbarMode.Selection.
     */
    private fun buildContextMenu(obj: Any?): Any {
        val state = capturedFirst as ViewModelState
        val scope = capturedSecond as TaskScope
        val context = capturedThird as Context
        val builder = obj as ContextMenuBuilder
        builder.addSeparator()
        val items = builder.items

        val collapsed = TextRanges.isCollapsed(state.fieldValue.current().selection)
        val canCut = !collapsed && state.isEditable()
        val cutAction = LaunchingAction(scope, MenuActionTask(state, null, 0), 1)
        val noMode = ToolbarMode.None
        val cutResources = context.resources
        val cutClick = MenuClick(21, cutAction, null, state, noMode)
        if (canCut) {
            val key = MenuItemKeys.cut
            val title = cutResources.getString(android.R.string.cut)
            items.add(ContextMenuEntry(key, title, android.R.attr.actionModeCutDrawable, cutClick))
        }

        val copyCollapsed = TextRanges.isCollapsed(state.fieldValue.current().selection)
        val copyAction = LaunchingAction(scope, MenuActionTask(state, null, 1), 1)
        val copyResources = context.resources
        val copyClick = MenuClick(21, copyAction, null, state, noMode)
        if (!copyCollapsed) {
            val key = MenuItemKeys.copy
            val title = copyResources.getString(android.R.string.copy)
            items.add(ContextMenuEntry(key, title, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        // Paste shows only when the field is editable and pasteState reports it available. When it
        // is not available and the clipboard probe returns something, ClipEntries.check() is
        // called, but paste stays hidden for this build.
        val canPaste: Boolean
        if (state.isEditable()) {
            if (state.pasteState.available) {
                canPaste = true
            } else {
                val probe = state.clipboardProbe
                if (probe != null && probe.invoke() != null) {
                    ClipEntries.check()
                }
                canPaste = false
            }
        } else {
            canPaste = false
        }
        val pasteAction = LaunchingAction(scope, MenuActionTask(state, null, 2), 1)
        val pasteResources = context.resources
        val pasteClick = MenuClick(21, pasteAction, null, state, noMode)
        if (canPaste) {
            val key = MenuItemKeys.paste
            val title = pasteResources.getString(android.R.string.paste)
            items.add(ContextMenuEntry(key, title, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        val fieldValue = state.fieldValue
        // Same rule as in branch 19: select all is hidden when the selection already spans the
        // whole text length.
        val canSelectAll = TextRanges.length(fieldValue.current().selection) != fieldValue.current().text.length
        val selectionMode = ToolbarMode.Selection
        val onSelectAllPrepare = SelectionAction(state, 7)
        val onSelectAll = SelectionAction(state, 8)
        val selectAllResources = context.resources
        val selectAllClick = MenuClick(21, onSelectAll, onSelectAllPrepare, state, selectionMode)
        if (canSelectAll) {
            val key = MenuItemKeys.selectAll
            val title = selectAllResources.getString(android.R.string.selectAll)
            items.add(ContextMenuEntry(key, title, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }

        // Autofill appears only for an editable field with a collapsed selection, with 0 as its
        // icon attribute.
        val canAutofill = state.isEditable() && TextRanges.isCollapsed(state.fieldValue.current().selection)
        val onAutofill = SelectionAction(state, 9)
        val autofillResources = context.resources
        val autofillClick = MenuClick(21, onAutofill, null, state, noMode)
        if (canAutofill) {
            val key = MenuItemKeys.autofill
            val title = autofillResources.getString(android.R.string.autofill)
            items.add(ContextMenuEntry(key, title, 0, autofillClick))
        }
        builder.addSeparator()
        return Unit
    }
}
