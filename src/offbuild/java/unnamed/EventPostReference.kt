/*
 * Uses the same dispatch scheme as EventPostDispatcher, with thirty branches over its own set of
 * event and view-model types. caseId picks the casts in invoke, and receiver supplies the bound
 * view model whose postEvent is called, with the returned Job discarded. Four constructors bind
 * Form, Block, Tile and Canvas view models and set the caseId whose branch casts back to that same
 * type. All other pairings depend on the general constructor receiving a matching caseId.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference that hands its argument to the bound view model's `postEvent`.
 */
public class EventPostReference : AdaptedFunctionReference, Function1<Any?, Unit> {

    /**
     * 0 through 28 have explicit branches; any other value, 29 included, takes the CanvasEvent
     * branch.
     */
    @JvmField
    public val caseId: Int

    /**
     * Passes everything except caseId to AdaptedFunctionReference; no check ties the receiver's
     * class to caseId.
     */
    public constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        caseId: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseId = caseId
    }

    public constructor(viewModel: FormViewModel?) : super(
        1,
        viewModel,
        FormViewModel::class.java,
        "postEvent",
        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
        8,
    ) {
        // 13 selects the FormEvent branch, which casts receiver back to FormViewModel.
        caseId = 13
    }

    public constructor(viewModel: BlockViewModel?) : super(
        1,
        viewModel,
        BlockViewModel::class.java,
        "postEvent",
        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
        8,
    ) {
        // 22 selects the BlockViewModel branch.
        caseId = 22
    }

    public constructor(viewModel: TileViewModel?) : super(
        1,
        viewModel,
        TileViewModel::class.java,
        "postEvent",
        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
        8,
    ) {
        // 15 selects the TileViewModel branch.
        caseId = 15
    }

    public constructor(viewModel: CanvasViewModel?) : super(
        1,
        viewModel,
        CanvasViewModel::class.java,
        "postEvent",
        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
        8,
    ) {
        // 29 has no explicit branch, so it lands in the fallback, which casts to CanvasViewModel.
        // Changing what the fallback handles would break this constructor.
        caseId = 29
    }

    /**
     * Makes one postEvent call per invocation. The casts are non-null, so a null event or receiver
     * throws.
     */
    override fun invoke(o: Any?) {
        when (caseId) {
            0 -> {
                val event = o as PanelEvent
                val viewModel = receiver as PanelViewModel
                viewModel.postEvent(event)
            }
            1 -> {
                val event = o as SectionEvent
                val viewModel = receiver as SectionViewModel
                viewModel.postEvent(event)
            }
            2 -> {
                val event = o as PaneEvent
                val viewModel = receiver as PaneViewModel
                viewModel.postEvent(event)
            }
            3 -> {
                val event = o as SheetEvent
                val viewModel = receiver as SheetViewModel
                viewModel.postEvent(event)
            }
            4 -> {
                val event = o as StageEvent
                val viewModel = receiver as StageViewModel
                viewModel.postEvent(event)
            }
            5 -> {
                val event = o as StepEvent
                val viewModel = receiver as StepViewModel
                viewModel.postEvent(event)
            }
            6 -> {
                val event = o as PageEvent
                val viewModel = receiver as PageViewModel
                viewModel.postEvent(event)
            }
            7 -> {
                val event = o as CardEvent
                val viewModel = receiver as CardViewModel
                viewModel.postEvent(event)
            }
            8 -> {
                val event = o as ShelfEvent
                val viewModel = receiver as ShelfViewModel
                viewModel.postEvent(event)
            }
            9 -> {
                val event = o as BoardEvent
                val viewModel = receiver as BoardViewModel
                viewModel.postEvent(event)
            }
            // Takes a ShelfEvent like branches 8 and 12 but posts it to a ShelfEditorViewModel, so
            // the event type alone does not decide the receiver type.
            10 -> {
                val event = o as ShelfEvent
                val viewModel = receiver as ShelfEditorViewModel
                viewModel.postEvent(event)
            }
            11 -> {
                val event = o as FeedEvent
                val viewModel = receiver as FeedViewModel
                viewModel.postEvent(event)
            }
            // Same casts and call as branch 8; either id routes a ShelfEvent to a ShelfViewModel.
            12 -> {
                val event = o as ShelfEvent
                val viewModel = receiver as ShelfViewModel
                viewModel.postEvent(event)
            }
            13 -> {
                val event = o as FormEvent
                val viewModel = receiver as FormViewModel
                viewModel.postEvent(event)
            }
            14 -> {
                val event = o as GridEvent
                val viewModel = receiver as GridViewModel
                viewModel.postEvent(event)
            }
            15 -> {
                val event = o as TileEvent
                val viewModel = receiver as TileViewModel
                viewModel.postEvent(event)
            }
            16 -> {
                val event = o as DeckEvent
                val viewModel = receiver as DeckViewModel
                viewModel.postEvent(event)
            }
            17 -> {
                val event = o as FrameEvent
                val viewModel = receiver as FrameViewModel
                viewModel.postEvent(event)
            }
            18 -> {
                val event = o as LayerEvent
                val viewModel = receiver as LayerViewModel
                viewModel.postEvent(event)
            }
            19 -> {
                val event = o as SceneEvent
                val viewModel = receiver as SceneViewModel
                viewModel.postEvent(event)
            }
            20 -> {
                val event = o as SlotEvent
                val viewModel = receiver as SlotViewModel
                viewModel.postEvent(event)
            }
            // Same casts and call as branch 20.
            21 -> {
                val event = o as SlotEvent
                val viewModel = receiver as SlotViewModel
                viewModel.postEvent(event)
            }
            22 -> {
                val event = o as BlockEvent
                val viewModel = receiver as BlockViewModel
                viewModel.postEvent(event)
            }
            23 -> {
                val event = o as ZoneEvent
                val viewModel = receiver as ZoneViewModel
                viewModel.postEvent(event)
            }
            24 -> {
                val event = o as HubEvent
                val viewModel = receiver as HubViewModel
                viewModel.postEvent(event)
            }
            25 -> {
                val event = o as DockEvent
                val viewModel = receiver as DockViewModel
                viewModel.postEvent(event)
            }
            26 -> {
                val event = o as TrayEvent
                val viewModel = receiver as TrayViewModel
                viewModel.postEvent(event)
            }
            27 -> {
                val event = o as StripEvent
                val viewModel = receiver as StripViewModel
                viewModel.postEvent(event)
            }
            28 -> {
                val event = o as DrawerEvent
                val viewModel = receiver as DrawerViewModel
                viewModel.postEvent(event)
            }
            else -> {
                val event = o as CanvasEvent
                val viewModel = receiver as CanvasViewModel
                viewModel.postEvent(event)
            }
        }
    }
}
