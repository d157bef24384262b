/*
 * Packs fifteen different UI callbacks into one two-argument function object. invoke switches on
 * caseId, casts the six stored fields back to the types that branch expects, and makes one call.
 * Every branch except 13 renders an item, row, card, bar or panel, with the first argument as the
 * composer. Branch 13 applies a drag delta from the second argument to a text selection. The
 * constructors only fill the shared fields, so the stored values must suit caseId or a cast in
 * invoke throws; every branch returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Two-argument callback; [caseId] selects which composable (or drag update) it runs.
 */
public class ActionInvoker : Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch in invoke. Values 0 through 13 each have their own branch, and any other
     * value, negatives included, takes the ContentItem fallback. It is fixed per instance, so one
     * object always runs the same branch.
     */
    @JvmField
    public val caseId: Int
    /**
     * target, payload, callback and state are untyped slots whose meaning changes with caseId. For
     * example, target is a String in branches 0 and 2, an EntryModel in branch 1 and a LongRef
     * drag counter in branch 13.
     */
    @JvmField
    public val target: Any?
    @JvmField
    public val payload: Any?
    @JvmField
    public val flag: Boolean
    /**
     * Branch 13 casts this to kh7 and every other branch casts it to Function0<Unit>?.
     */
    @JvmField
    public val callback: Any?
    @JvmField
    public val state: Any?

    public constructor(
        target: Any?,
        payload: Any?,
        flag: Boolean,
        callback: Function0<*>?,
        state: Any?,
        i: Int,
        caseId: Int,
    ) {
        // The caller picks caseId and nothing is checked here; a field of the wrong type for the
        // chosen branch fails only when invoke runs.
        this.caseId = caseId
        this.target = target
        this.payload = payload
        this.flag = flag
        this.callback = callback
        this.state = state
    }

    public constructor(
        target: Any?,
        flag: Boolean,
        payload: Any?,
        callback: Function0<*>?,
        state: Any?,
        i: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.target = target
        this.flag = flag
        this.payload = payload
        this.callback = callback
        this.state = state
    }

    public constructor(
        target: EntryModel?,
        callback: Function0<*>?,
        payload: Function0<*>?,
        state: wgb?,
        flag: Boolean,
        i: Int,
    ) {
        this.caseId = 1
        this.target = target
        this.callback = callback
        this.payload = payload
        this.state = state
        this.flag = flag
    }

    public constructor(
        callback: kh7?,
        payload: xgj?,
        target: Ref.LongRef?,
        state: Ref.LongRef?,
        flag: Boolean,
    ) {
        // Fixes caseId to 13. target and state keep references to the caller's LongRef holders, so
        // branch 13 updates target.element in place. The running drag distance therefore carries
        // over between calls.
        this.caseId = 13
        this.target = target
        this.payload = payload
        this.callback = callback
        this.state = state
        this.flag = flag
    }

    public constructor(
        target: BarHost?,
        flag: Boolean,
        callback: Function0<*>?,
        payload: Function0<*>?,
        state: Function0<*>?,
        i: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.target = target
        this.flag = flag
        this.callback = callback
        this.payload = payload
        this.state = state
    }

    public constructor(
        target: PanelState?,
        callback: Function0<*>?,
        payload: Function0<*>?,
        state: Function0<*>?,
        flag: Boolean,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.target = target
        this.callback = callback
        this.payload = payload
        this.state = state
        this.flag = flag
    }

    public constructor(
        target: PreviewModel?,
        state: wgb?,
        payload: PreviewOptions?,
        flag: Boolean,
        callback: Function0<*>?,
        i: Int,
    ) {
        this.caseId = 5
        this.target = target
        this.state = state
        this.payload = payload
        this.flag = flag
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Read on every call, but only branches 6, 8, 9 and 11 use it, passing it with 1.0f to
        // eqh.d to build their panel's modifier.
        val baseModifier = tgb.a
        when (caseId) {
            0 -> {
                // Nullable casts let a null slot reach the callee, while a slot holding another
                // type throws ClassCastException. This branch does not read the second argument,
                // and neither do branches 1–5, 7, 10, 12 or the fallback.
                val primaryText = target as String?
                val secondaryText = payload as String?
                val callbackFn = callback as Function0<Unit>?
                val modifier = state as wgb?
                val composer = o as d27?
                val i = gj1.K(1)
                TextToggleItems.TextToggleItem(primaryText, flag, secondaryText, callbackFn, modifier, composer, i)
                return Unit
            }
            1 -> {
                val entry = target as EntryModel?
                val callbackFn = callback as Function0<Unit>?
                val payloadFn = payload as Function0<Unit>?
                val modifier = state as wgb?
                val composer = o as d27?
                val i = gj1.K(1)
                EntryRows.EntryRow(entry, callbackFn, payloadFn, modifier, flag, composer, i)
                return Unit
            }
            2 -> {
                val primaryText = target as String?
                val secondaryText = payload as String?
                val callbackFn = callback as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27?
                val i = gj1.K(1)
                TextActionRows.TextActionRow(primaryText, secondaryText, flag, callbackFn, stateFn, composer, i)
                return Unit
            }
            3 -> {
                val option = target as OptionModel?
                val payloadFn = payload as Function1<Boolean, Unit>?
                val callbackFn = callback as Function0<Unit>?
                val modifier = state as wgb?
                val composer = o as d27?
                val i = gj1.K(1)
                OptionRows.OptionRow(option, flag, payloadFn, callbackFn, modifier, composer, i)
                return Unit
            }
            4 -> {
                // Unlike most branches this cast is non-null, so a null target throws before
                // ActionBarContent is called on it.
                val actionBar = target as ActionBar
                val callbackFn = callback as Function0<Unit>?
                val payloadFn = payload as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27?
                val i = gj1.K(1)
                actionBar.ActionBarContent(flag, callbackFn, payloadFn, stateFn, composer, i)
                return Unit
            }
            5 -> {
                val preview = target as PreviewModel?
                val modifier = state as wgb?
                val options = payload as PreviewOptions?
                val callbackFn = callback as Function0<Unit>?
                val composer = o as d27?
                val i = gj1.K(433)
                PreviewCards.PreviewCard(preview, modifier, options, flag, callbackFn, composer, i)
                return Unit
            }
            6 -> {
                val panelState = target as SummaryPanelState?
                val callbackFn = callback as Function0<Unit>?
                val payloadFn = payload as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27
                // Branches 6, 8, 9 and 11 need a non-null composer and an Int second argument;
                // anything else throws here.
                val intValue = o1 as Int
                // Only the two low bits of the Int reach composer.U. For example, 3 gives U(1,
                // true), while 6 gives U(0, false) because 6 and 3 is 2. When U returns false the
                // panel is skipped and composer.X() runs instead.
                if (composer.U(intValue and 1, intValue and 3 != 2)) {
                    val modifier = eqh.d(baseModifier, 1.0f)
                    // flag goes fifth, after the three lambdas, and the modifier comes from
                    // baseModifier because state holds a lambda in this branch.
                    SummaryPanels.SummaryPanel(panelState, callbackFn, payloadFn, stateFn, flag, modifier, composer, 196616)
                } else {
                    composer.X()
                }
                return Unit
            }
            7 -> {
                val entry = target as SelectableEntry?
                val payloadFn = payload as Function1<Boolean, Unit>?
                val callbackFn = callback as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27?
                val i = gj1.K(9)
                SelectableEntryRows.SelectableEntryRow(entry, flag, payloadFn, callbackFn, stateFn, composer, i)
                return Unit
            }
            8 -> {
                val panelState = target as DetailPanelState?
                val callbackFn = callback as Function0<Unit>?
                val payloadFn = payload as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27
                val intValue = o1 as Int
                if (composer.U(intValue and 1, intValue and 3 != 2)) {
                    val modifier = eqh.d(baseModifier, 1.0f)
                    DetailPanels.DetailPanel(panelState, callbackFn, payloadFn, stateFn, flag, modifier, composer, 196616)
                } else {
                    composer.X()
                }
                return Unit
            }
            9 -> {
                val panelState = target as OptionPanelState?
                val callbackFn = callback as Function0<Unit>?
                val payloadFn = payload as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27
                val intValue = o1 as Int
                if (composer.U(intValue and 1, intValue and 3 != 2)) {
                    val modifier = eqh.d(baseModifier, 1.0f)
                    OptionPanels.OptionPanel(panelState, callbackFn, payloadFn, stateFn, flag, modifier, composer, 196616)
                } else {
                    composer.X()
                }
                return Unit
            }
            10 -> {
                val controlBar = target as ControlBar
                val callbackFn = callback as Function0<Unit>?
                val payloadFn = payload as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27?
                val i = gj1.K(1)
                controlBar.ControlBarContent(flag, callbackFn, payloadFn, stateFn, composer, i)
                return Unit
            }
            11 -> {
                val panelState = target as ActionPanelState?
                val callbackFn = callback as Function0<Unit>?
                val payloadFn = payload as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27
                val intValue = o1 as Int
                // Same Int gating as branches 6, 8 and 9.
                if (composer.U(intValue and 1, intValue and 3 != 2)) {
                    val modifier = eqh.d(baseModifier, 1.0f)
                    ActionPanels.ActionPanel(panelState, callbackFn, payloadFn, stateFn, flag, modifier, composer, 196616)
                } else {
                    composer.X()
                }
                return Unit
            }
            12 -> {
                val entry = target as CheckableEntry?
                val payloadFn = payload as Function1<Boolean, Unit>?
                val callbackFn = callback as Function0<Unit>?
                val stateFn = state as Function0<Unit>?
                val composer = o as d27?
                val i = gj1.K(9)
                CheckableEntryRows.CheckableEntryRow(entry, flag, payloadFn, callbackFn, stateFn, composer, i)
                return Unit
            }
            13 -> {
                // Drag update: accumulate the delta, then move the selection edge selected by flag.
                val dragDistance = target as Ref.LongRef
                // target, payload and state are cast non-null here, so this branch throws without
                // them; handle may be null.
                val manager = payload as xgj
                val handle = callback as kh7?
                val dragStart = state as Ref.LongRef
                // The second argument carries the drag delta, and its a field is what gets added
                // to the running distance. The first argument is unused.
                val delta = o1 as hic
                // Added before the layout check, so a call that returns early still grows the
                // stored distance.
                dragDistance.element = hic.f(dragDistance.element, delta.a)
                val selectionState = manager.b
                val fieldState = manager.a
                val layout = selectionState.c()
                if (layout == null) {
                    return Unit
                }
                val layoutResult = layout.b
                // Uses the start combined with the total distance, not just this call's delta, so
                // successive small deltas add up.
                manager.A(handle, hic.f(dragStart.element, dragDistance.element))
                val delete: Int
                val position: Int
                // fieldState.d().e packs two 32-bit ints: the upper half is read as delete and the
                // lower half as position. flag picks which end the layout offset for manager.n()
                // replaces, and the other end keeps its current value. Example: with e =
                // 0x0000000500000009 and flag true, delete is that offset and position is 9. With
                // flag false, delete is 5 and position is that offset.
                if (flag) {
                    delete = layoutResult.g(manager.n())
                } else {
                    delete = (fieldState.d().e shr 32).toInt()
                }
                if (flag) {
                    position = (fieldState.d().e and 0xffffffffL).toInt()
                } else {
                    position = layoutResult.g(manager.n())
                }
                val previousSelection = fieldState.d().e
                val newSelection = manager.B(fieldState.d(), delete, position, flag, k2g.I, false, false, yh7(9))
                // The write is skipped only when zij.e is false for the old selection and true for
                // the new one; every other combination stores newSelection.
                if (zij.e(previousSelection) || !zij.e(newSelection)) {
                    fieldState.j(newSelection)
                }
                return Unit
            }
            else -> {
                // Fallback for every caseId outside 0–13; it reads payload as ContentStyle? and
                // passes flag third.
                val item = target as ContentItem?
                val style = payload as ContentStyle?
                val callbackFn = callback as Function0<Unit>?
                val modifier = state as wgb?
                val composer = o as d27?
                val i = gj1.K(24577)
                ContentItemViews.ContentItemView(item, style, flag, callbackFn, modifier, composer, i)
                return Unit
            }
        }
    }
}
