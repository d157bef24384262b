/*
 * Routes one event to a bound view model's postEvent through a single Kotlin function-reference
 * class. caseId selects which event and view-model types invoke casts to, and receiver is the
 * bound view model. The signature string declares postEvent as returning a coroutines Job, but
 * invoke returns Unit, so the Job is dropped and callers cannot await or cancel the posted work
 * through this object. Only the TabViewModel constructor fixes caseId itself; every other pairing
 * relies on callers passing a matching caseId to the general constructor.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference that hands its argument to the bound view model's `postEvent`.
 */
public class EventPostDispatcher : AdaptedFunctionReference, Function1<Any?, Unit> {

    /**
     * Values 0 through 28 each name one event and view-model pair, and any other value takes the
     * ArchiveEvent branch. The argument and receiver must match that pair or the casts in invoke
     * throw.
     */
    @JvmField
    public val caseId: Int

    /**
     * Everything except caseId goes to AdaptedFunctionReference unchanged; nothing here checks
     * that the receiver's class agrees with caseId.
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

    /**
     * Binds viewModel as the receiver with arity 1. invoke never reads the name and signature
     * strings; it calls postEvent directly.
     */
    public constructor(viewModel: TabViewModel?) : super(
        1,
        viewModel,
        TabViewModel::class.java,
        "postEvent",
        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
        8,
    ) {
        // 17 is the branch that casts receiver to TabViewModel, matching the bound type.
        caseId = 17
    }

    /**
     * Makes exactly one postEvent call per invocation. All casts are non-null, so a null argument
     * or receiver throws rather than being skipped.
     */
    override fun invoke(p: Any?) {
        when (caseId) {
            // Each branch casts the argument before the receiver, so a wrong event type throws
            // first.
            0 -> {
                val event = p as HeaderEvent
                val viewModel = receiver as HeaderViewModel
                viewModel.postEvent(event)
            }
            1 -> {
                val event = p as FooterEvent
                val viewModel = receiver as FooterViewModel
                viewModel.postEvent(event)
            }
            2 -> {
                val event = p as SidebarEvent
                val viewModel = receiver as SidebarViewModel
                viewModel.postEvent(event)
            }
            3 -> {
                val event = p as ToolbarEvent
                val viewModel = receiver as ToolbarViewModel
                viewModel.postEvent(event)
            }
            4 -> {
                val event = p as MenuEvent
                val viewModel = receiver as MenuViewModel
                viewModel.postEvent(event)
            }
            5 -> {
                val event = p as PopupEvent
                val viewModel = receiver as PopupViewModel
                viewModel.postEvent(event)
            }
            6 -> {
                val event = p as OverlayEvent
                val viewModel = receiver as OverlayViewModel
                viewModel.postEvent(event)
            }
            7 -> {
                val event = p as BadgeEvent
                val viewModel = receiver as BadgeViewModel
                viewModel.postEvent(event)
            }
            8 -> {
                val event = p as ChipEvent
                val viewModel = receiver as ChipViewModel
                viewModel.postEvent(event)
            }
            9 -> {
                val event = p as ColumnEvent
                val viewModel = receiver as ColumnViewModel
                viewModel.postEvent(event)
            }
            10 -> {
                val event = p as RowEvent
                val viewModel = receiver as RowViewModel
                viewModel.postEvent(event)
            }
            11 -> {
                val event = p as CellEvent
                val viewModel = receiver as CellViewModel
                viewModel.postEvent(event)
            }
            12 -> {
                val event = p as TableEvent
                val viewModel = receiver as TableViewModel
                viewModel.postEvent(event)
            }
            13 -> {
                val event = p as RailEvent
                val viewModel = receiver as RailViewModel
                viewModel.postEvent(event)
            }
            14 -> {
                val event = p as TrackEvent
                val viewModel = receiver as TrackViewModel
                viewModel.postEvent(event)
            }
            15 -> {
                val event = p as LaneEvent
                val viewModel = receiver as LaneViewModel
                viewModel.postEvent(event)
            }
            16 -> {
                val event = p as RibbonEvent
                val viewModel = receiver as RibbonViewModel
                viewModel.postEvent(event)
            }
            // The only branch reached through the dedicated constructor above.
            17 -> {
                val event = p as TabEvent
                val viewModel = receiver as TabViewModel
                viewModel.postEvent(event)
            }
            18 -> {
                val event = p as CarouselEvent
                val viewModel = receiver as CarouselViewModel
                viewModel.postEvent(event)
            }
            19 -> {
                val event = p as StackEvent
                val viewModel = receiver as StackViewModel
                viewModel.postEvent(event)
            }
            20 -> {
                val event = p as QueueEvent
                val viewModel = receiver as QueueViewModel
                viewModel.postEvent(event)
            }
            21 -> {
                val event = p as BundleEvent
                val viewModel = receiver as BundleViewModel
                viewModel.postEvent(event)
            }
            22 -> {
                val event = p as FolderEvent
                val viewModel = receiver as FolderViewModel
                viewModel.postEvent(event)
            }
            23 -> {
                val event = p as AlbumEvent
                val viewModel = receiver as AlbumViewModel
                viewModel.postEvent(event)
            }
            24 -> {
                val event = p as JournalEvent
                val viewModel = receiver as JournalViewModel
                viewModel.postEvent(event)
            }
            25 -> {
                val event = p as LedgerEvent
                val viewModel = receiver as LedgerViewModel
                viewModel.postEvent(event)
            }
            26 -> {
                val event = p as NotebookEvent
                val viewModel = receiver as NotebookViewModel
                viewModel.postEvent(event)
            }
            27 -> {
                val event = p as CatalogEvent
                val viewModel = receiver as CatalogViewModel
                viewModel.postEvent(event)
            }
            28 -> {
                val event = p as IndexEvent
                val viewModel = receiver as IndexViewModel
                viewModel.postEvent(event)
            }
            else -> {
                val event = p as ArchiveEvent
                val viewModel = receiver as ArchiveViewModel
                viewModel.postEvent(event)
            }
        }
    }
}
