/*
 * Implements one four-argument composable body whose behaviour is picked by variant: 0, 1, 3, 4
 * and any other value render a lazy-list item at an index, while 2 renders an animated entry. The
 * five stored fields are untyped, and each variant casts them to different types, so the
 * constructor used must match the variant; the two typed constructors fix variant to 1 and 2. The
 * item branches share one pattern: they work out dirty bits for scope and index, skip when the
 * composer allows it, and otherwise open a replace group, remember handlers or effects keyed on
 * what they capture, and close the group.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Item content shared by several lazy lists; [variant] selects which list the item belongs to.
 */
class ScriptedItemRenderer : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke; the primary constructor accepts any value, and values other
     * than 0 to 4 fall through to the last branch.
     */
    val variant: Int
    val items: Any?
    val source: Any?
    val scope: Any?
    val state: Any?
    val callback: Any?

    constructor(items: List<*>, source: Any?, scope: Any?, state: Any?, callback: Any?, variant: Int) {
        this.variant = variant
        this.items = items
        this.source = source
        this.scope = scope
        this.state = state
        this.callback = callback
    }

    /**
     * Fixes variant to 1, storing the visible items, the full list used for first and last checks,
     * and the selection callback in the fields that branch 1 casts back.
     */
    constructor(items: List<*>, source: List<*>, callback: Function1<*, *>, scope: LaunchScope, state: ListState) {
        variant = 1
        this.items = items
        this.source = source
        this.callback = callback
        this.scope = scope
        this.state = state
    }

    /**
     * Fixes variant to 2; here items holds the SelectionState, source the entry compared with its
     * current value, and callback a state whose value branch 2 reads as a Boolean.
     */
    constructor(items: SelectionState, source: Entry, scope: TransitionHost, callback: MutableState, state: State) {
        variant = 2
        this.items = items
        this.source = source
        this.scope = scope
        this.callback = callback
        this.state = state
    }

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val empty = ComposerDefaults.EMPTY
        when (variant) {
            0 -> {
                val itemScope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val launchScope = scope as LaunchScope
                val listState = state as ListState
                val itemsState = callback as MutableState
                // Bits 1 to 3 of flags describe the scope argument: when the caller left them at
                // 0, the composer is asked, and 4 marks changed while 2 marks unchanged.
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(itemScope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    // Bits 4 to 6 do the same for index, with 32 for changed and 16 for unchanged.
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The second argument is false only when the masked bits equal 146 (2 + 16 + 128,
                // with bit 1 clear), meaning scope and index were both reported unchanged;
                // otherwise the body must run.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = (items as List<*>)[index] as ItemEntry
                    composer.startReplaceGroup(-2002126971)
                    (source as ComposableLambda).invoke(entry.value, composer, 0)
                    // Only the item at the last index of the shared list triggers the split, the
                    // effect and the rotation.
                    if (index == (itemsState.value as List<*>).lastIndex) {
                        composer.startReplaceGroup(-2002063546)
                        val current = itemsState.value as List<*>
                        var splitIndex = composer.rememberedValue()
                        if (splitIndex === empty) {
                            // Created once per slot and then reused from the remembered value, so
                            // later recompositions read the same derived state.
                            splitIndex = StateFactory.derived(ListStateReader(listState, 0))
                            composer.updateRememberedValue(splitIndex)
                        }
                        val splitState = splitIndex as State
                        // The split value must lie between 0 and the list size or subList throws;
                        // for example [a, b, c, d] split at 1 gives head [a] and tail [b, c, d],
                        // which are written back as [b, c, d, a].
                        val head = current.subList(0, (splitState.value as Number).toInt())
                        val tail = current.subList((splitState.value as Number).toInt(), current.size)
                        val changed = composer.changedInstance(launchScope) or composer.changed(listState)
                        var effect = composer.rememberedValue()
                        // Rebuilt when the launch scope instance or list state changes, so the
                        // effect always captures the current pair.
                        if (changed || effect === empty) {
                            effect = ScrollResetEffect(launchScope, listState, null, 0)
                            composer.updateRememberedValue(effect)
                        }
                        Effects.launchedEffect(composer, Unit, effect as Function2<*, *, *>)
                        // Rotate the list so the items before the split point move to the end.
                        itemsState.value = tail + head
                        composer.endGroup(false)
                    } else {
                        // An empty group with its own key keeps the group structure distinct
                        // between the last item and all others.
                        composer.startReplaceGroup(-2001340874)
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else {
                    // Nothing changed, so the composer reuses the previous output for this item.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val itemScope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val listState = state as ListState
                val launchScope = scope as LaunchScope
                val onSelect = callback as Function1<*, *>
                val all = source as List<*>
                var dirty = if ((flags and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val element = (items as List<*>)[index]
                    val itemFlags = dirty and 0x7e
                    val item = element as SelectableItem
                    composer.startReplaceGroup(1679086625)
                    // all.last() and all.first() throw on an empty list, so source must hold at
                    // least one item; matching is by info().id, not by object identity.
                    val isLast = item.info().id == (all.last() as SelectableItem).info().id
                    val base = Modifiers.empty
                    // Only the item whose id matches the last entry of source gets the extra
                    // padding.
                    val padded = if (isLast) ComposeUtils.padding(base, 0f, 0f, 15f, 0f, 11) else base
                    val placement = ComposeUtils.tween(150, 0, Easings.standard, 2)
                    val animated = padded.then(ItemAnimationModifier(null, placement, null))
                    val isFirst = item.info().id == (all.first() as SelectableItem).info().id
                    val changed = composer.changed(onSelect) or composer.changedInstance(launchScope) or composer.changed(listState)
                    var handler = composer.rememberedValue()
                    // The handler captures onSelect, the launch scope and the list state, so it is
                    // replaced whenever any of them changes.
                    if (changed || handler === empty) {
                        handler = ItemClickHandler(onSelect, launchScope, listState, 2)
                        composer.updateRememberedValue(handler)
                    }
                    // Shifting by 6 and masking with 0x1c00 moves the index's change bits (0x70)
                    // into the slot selectableItem reads for its first parameter and drops the
                    // scope bits; for example, a changed index with 32 becomes 2048.
                    ItemViews.selectableItem(index, (itemFlags shl 6) and 0x1c00, item, composer, animated, handler as Function1<*, *>, isFirst)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // This branch ignores flagsArg and does no skip check, so it runs on every
                // invocation.
                val animatedScope = scopeArg as AnimatedScope
                var entry = indexArg as Entry?
                val composer = composerArg as Composer
                val isCurrent = (items as SelectionState).current.value == source
                // When the flag state is false and source is not the current selection, the
                // incoming entry is kept only if an equal one is still in the shown list.
                if (!((callback as MutableState).value as Boolean) && !isCurrent) {
                    val shown = (state as State).value as List<*>
                    val target = entry
                    // Use the last matching entry still shown, or nothing.
                    entry = shown.lastOrNull { target == it } as Entry?
                }
                // A null entry still opens a group with its own key, so the later endGroup is
                // always balanced.
                if (entry == null) {
                    composer.startReplaceGroup(105930796)
                } else {
                    composer.startReplaceGroup(-1520603531)
                    Screens.entryContent(
                        entry,
                        scope as TransitionScope,
                        ComposableLambdas.remember(-1263531443, EntryContentLambda(entry, animatedScope), composer),
                        composer,
                        384
                    )
                }
                composer.endGroup(false)
            }
            3 -> {
                val itemScope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(itemScope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // Here source is the click callback, scope the drag state, state the measured
                    // item size and callback the group whose tile count decides which tile is
                    // last.
                    val tile = (items as List<*>)[index] as Tile
                    composer.startReplaceGroup(1713119236)
                    val onClick = source as Function1<*, *>
                    val dragState = scope as State
                    val itemHeight = (state as MeasuredSize).height
                    // The drag modifier uses the measured item height, so every tile in the group
                    // shares that height.
                    val dragModifier = DragModifiers.draggable(Modifiers.empty, dragState, itemHeight, 823, 0f, 24)
                    val isFirst = index == 0
                    // A group of one tile is both first and last, so it gets the fully rounded
                    // shape and 25f on both outer paddings; first tiles also get 20f inner
                    // padding, and every other tile gets 40f in place of the first one's 25f.
                    val isLast = index == (callback as TileGroup).tiles.lastIndex
                    // Only the outer corners of the group are rounded.
                    TileViews.tile(
                        tile,
                        onClick,
                        ComposeUtils.padding(
                            ComposeUtils.paddingSymmetric(
                                Backgrounds.background(
                                    ComposeUtils.padding(Sizes.fillWidth(dragModifier, 1f), 0f, if (isFirst) 20f else 0f, 0f, 0f, 13),
                                    (composer.consume(Theme.localColors) as ColorScheme).surface,
                                    if (isFirst && isLast) Shapes.rounded(20f)
                                    else if (isFirst) Shapes.roundedCorners(20f, 20f, 0f, 0f, 12)
                                    else if (isLast) Shapes.roundedCorners(0f, 0f, 20f, 20f, 3)
                                    else Backgrounds.rectangle
                                ),
                                15f,
                                0f,
                                2
                            ),
                            0f,
                            if (isFirst) 25f else 40f,
                            0f,
                            if (isLast) 25f else 0f,
                            5
                        ),
                        composer,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val itemScope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onSelect = callback as Function1<*, *>
                val listState = state as ListState
                val launchScope = scope as LaunchScope
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(itemScope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val option = (items as List<*>)[index] as Option
                    composer.startReplaceGroup(740667296)
                    // Selection is decided by equality with the option the options state reports
                    // as selected.
                    val isSelected = (source as OptionsState).selected == option
                    // The index part is true outright when the dirty bits say 32 (changed), false
                    // for 16 (unchanged), and asks the composer only when they are 0: then 0 xor
                    // 0x30 gives 48, which is above 32.
                    val changed = composer.changedInstance(launchScope) or composer.changed(listState) or
                        (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32) or
                        composer.changed(onSelect)
                    var handler = composer.rememberedValue()
                    if (changed || handler === empty) {
                        // The handler captures the index, so it must be rebuilt when the index
                        // moves as well as when the scope, list state or callback changes.
                        handler = OptionClickHandler(launchScope, listState, index, onSelect)
                        composer.updateRememberedValue(handler)
                    }
                    Screens.optionRow(null, option, isSelected, handler as Function1<*, *>, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val itemScope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                // In this branch callback holds the action context, state the navigator, scope the
                // open callback and source the listing whose title and entry count are used.
                val context = callback as ActionContext
                val navigator = state as Navigator
                val onOpen = scope as Function1<*, *>
                val listing = source as Listing
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(itemScope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = (items as List<*>)[index] as ListingEntry
                    composer.startReplaceGroup(-663292161)
                    val title = listing.title
                    // Any change in the callback, entry, navigator or context replaces the
                    // remembered click handler.
                    val changed = composer.changed(onOpen) or composer.changedInstance(entry) or
                        composer.changed(navigator) or composer.changedInstance(context)
                    var handler = composer.rememberedValue()
                    if (changed || handler === empty) {
                        handler = EntryClickHandler(onOpen, entry, navigator, context)
                        composer.updateRememberedValue(handler)
                    }
                    EntryViews.entryRow(null, entry, title, handler as Function0<*>, composer, 0)
                    // Divider between entries, none after the last one.
                    if (index != listing.entries.lastIndex) {
                        // The divider check compares index with the last index of listing.entries,
                        // not of items.
                        composer.startReplaceGroup(-662909684)
                        Dividers.horizontal(
                            Sizes.fillWidth(ComposeUtils.paddingSymmetric(Modifiers.empty, 15f, 0f, 2), 1f),
                            0f,
                            Theme.dividerColor,
                            composer,
                            6,
                            2
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-662655019)
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so the Function4 result is always Unit.
        return Unit
    }
}
