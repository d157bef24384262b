/*
 * Supplies composable bodies as one four-argument function object: per-item bodies for several
 * lists, and one body for navigation entries. variant picks which body runs and fixes how the
 * untyped fields items and first through fourth are cast. Variants 0, 1, 3, 4 and the default take
 * an item scope, an index, the Composer and change flags, read the item at that index from items,
 * and may skip the body. Variant 2 takes a transition scope and a screen entry. Each body opens a
 * replace group with a fixed key and closes it before returning, and cached click handlers or
 * effects are rebuilt when a value they capture reports a change.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposeSlotContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 rotating list, 1 cards, 2 navigation entry, 3 setting rows,
     * 4 option rows, any other value list entries with dividers.
     */
    @JvmField
    val variant: Int

    /**
     * The list indexed by the slot index in every variant except 2, where it holds the
     * NavigationState.
     */
    @JvmField
    val items: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        items: NavigationState,
        first: ScreenEntry,
        second: SharedTransitionHost,
        fourth: MutableValue,
        third: ComputedValue
    ) {
        // Variant 2 for navigation entries; when the Boolean in fourth is true, the history lookup
        // in invoke is skipped.
        this.variant = 2
        this.items = items
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val variant = this.variant
        var found: Any? = null
        val empty = Composer.Empty
        val items = this.items
        // Same value as the 'same' marker for the first argument; only variant 4 uses this name.
        val notChanged = 2
        val first = this.first
        val second = this.second
        val third = this.third
        val fourth = this.fourth
        when (variant) {
            0 -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val uiScope = second as UiScope
                val listState = third as ListScrollState
                val rotatedItems = fourth as MutableValue
                var flags: Int
                // The low bits 6 describe p1: if the caller left them unset, the composer is asked
                // and 4 (changed) or 2 (same) is recorded. Bits 0x30 do the same for the index,
                // using 32 or 16.
                if ((changedFlags and 6) == 0) {
                    flags = changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    flags = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // 0x93 keeps the 'same' bits of both arguments, bit 0x80 and bit 0, and the
                // comparison is false only when exactly 146 (2 + 16 + 128) remains. Example:
                // caller flags 0 and nothing changed gives 18; 18 and 0x93 is 18, not 146, so the
                // comparison is true.
                if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                    // The rotation below runs only when the rendered index equals the last index
                    // of rotatedItems' current list.
                    val item = (items as List<*>)[index] as SlotItem
                    composer.startReplaceGroup(-2002126971)
                    (first as ItemContentLambda).invoke(item.content, composer, 0)
                    if (index == (rotatedItems.value as List<*>).lastIndex) {
                        composer.startReplaceGroup(-2002063546)
                        @Suppress("UNCHECKED_CAST")
                        val current = rotatedItems.value as List<Any?>
                        // The split index is derived from the scroll state once and then
                        // remembered, so later compositions reuse the same derived value.
                        var splitState = composer.rememberedValue()
                        if (splitState === empty) {
                            splitState = StateFactory.derived(IndexLambda(listState, 0))
                            composer.updateRememberedValue(splitState)
                        }
                        val splitIndex = splitState as ComputedValue
                        // Rotates at the split. Example: with [A, B, C, D] and split 1, head is
                        // [A] and tail is [B, C, D], so the stored list becomes [B, C, D, A]. The
                        // split must lie within 0..size, or subList throws.
                        val head = current.subList(0, (splitIndex.value as Number).toInt())
                        val tail = current.subList((splitIndex.value as Number).toInt(), current.size)
                        val effectKey = Unit
                        // The effect lambda captures uiScope and listState, so it is rebuilt when
                        // either reports a change. The launched effect itself is keyed only by the
                        // constant Unit.
                        val invalid = composer.changedInstance(uiScope) or composer.changed(listState)
                        var effect = composer.rememberedValue()
                        if (invalid || effect === empty) {
                            effect = ScrollEffectLambda(uiScope, listState, null, 0)
                            composer.updateRememberedValue(effect)
                        }
                        EffectHelpers.launchedEffect(composer, effectKey, effect as Function2<*, *, *>)
                        rotatedItems.value = tail + head
                        composer.endGroup(false)
                    } else {
                        // An empty group with its own key keeps the two branches as separate
                        // groups.
                        composer.startReplaceGroup(-2001340874)
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val listState = third as ListScrollState
                val uiScope = second as UiScope
                val onClick = fourth as Function1<*, *>
                val allCards = first as List<*>
                var flags: Int
                if ((changedFlags and 6) == 0) {
                    flags = (if (composer.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    flags = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                    val element = (items as List<*>)[index]
                    val argFlags = flags and 0x7e
                    val card = element as CardItem
                    composer.startReplaceGroup(1679086625)
                    // Cards are matched to the ends of allCards by id, not by position. first()
                    // and last() need allCards to be non-empty.
                    val isLast = card.details().id == (allCards.last() as CardItem).details().id
                    val base = ModifierRoot.INSTANCE
                    // Only the last card gets the extra 15-unit padding.
                    val padded = if (isLast) ModifierUtils.padding(base, 0.0f, 0.0f, 15.0f, 0.0f, 11) else base
                    val spec = ModifierUtils.tween(150, 0, Easings.DEFAULT, 2)
                    val animated = padded.then(ItemAnimationElement(null, spec, null))
                    val isFirst = card.details().id == (allCards.first() as CardItem).details().id
                    // The click lambda captures onClick, uiScope and listState, so a change in any
                    // of them rebuilds it; otherwise the remembered one is reused.
                    val invalid = composer.changed(onClick) or composer.changedInstance(uiScope) or composer.changed(listState)
                    var click = composer.rememberedValue()
                    if (invalid || click === empty) {
                        click = CardClickLambda(onClick, uiScope, listState, 2)
                        composer.updateRememberedValue(click)
                    }
                    // argFlags keeps bits 0x7e. Shifting left by 6 and masking with 0x1c00 moves
                    // the index bits 0x70 into that range and drops the item-scope bits. Example:
                    // a changed index sets 32, and 32 shl 6 is 2048, which lies inside 0x1c00.
                    CardViews.card(index, (argFlags shl 6) and 0x1c00, card, composer, animated, click as Function1<*, *>, isFirst)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as TransitionScope
                var entry = p2 as ScreenEntry?
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The entry is kept as given when it is the navigation's current entry or when the
                // fourth flag is true; otherwise it must still appear in the history.
                val isCurrent = (items as NavigationState).current.value == (first as ScreenEntry?)
                if (!((fourth as MutableValue).value as Boolean) && !isCurrent) {
                    val history = (third as ComputedValue).value as List<*>
                    // Searches the history from its end for an equal entry. If none matches, found
                    // stays null, so nothing is rendered.
                    val iterator = history.listIterator(history.size)
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == (candidate as ScreenEntry?)) {
                            found = candidate
                            break
                        }
                    }
                    entry = found as ScreenEntry?
                }
                // Distinct group keys keep the empty branch and the rendering branch as separate
                // groups.
                if (entry == null) {
                    composer.startReplaceGroup(105930796)
                } else {
                    composer.startReplaceGroup(-1520603531)
                    ScreenViews.renderEntry(
                        entry,
                        second as TransitionHost,
                        KtSupport.composableLambda(-1263531443, EntryContentLambda(entry, scope), composer),
                        composer,
                        384
                    )
                }
                composer.endGroup(false)
                return Unit
            }
            3 -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags: Int
                if ((changedFlags and 6) == 0) {
                    flags = changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    flags = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                    val setting = (items as List<*>)[index] as SettingItem
                    composer.startReplaceGroup(1713119236)
                    val onSelect = first as Function1<*, *>
                    val offsetState = second as ComputedValue
                    val spacing = (third as ItemSpacing).size
                    val base = ItemModifiers.measured(ModifierRoot.INSTANCE, offsetState, spacing, 823, 0.0f, 24)
                    // The first and last flags choose the shape. Both give all four corners 20,
                    // first alone rounds the top pair, last alone rounds the bottom pair, and a
                    // middle row stays rectangular. The first row also gets 20 inner top padding.
                    // The outer top padding is 25 for the first row and 40 otherwise, and only the
                    // last row gets 25 bottom padding.
                    val isFirst = index == 0
                    // isLast is measured against the section's items held in fourth, not against
                    // the items list.
                    val isLast = index == (fourth as SettingsSection).items.lastIndex
                    SettingViews.settingRow(setting, onSelect,
                            ModifierUtils.padding(ModifierUtils.paddingSymmetric(Backgrounds.background(ModifierUtils.padding(SizeModifiers.fillWidth(base, 1.0f), 0.0f, if (isFirst) 20.0f else 0.0f, 0.0f, 0.0f,
                            13), (composer.consume(ThemeValues.localPalette) as Palette).surface,
                            if (isFirst && isLast) CornerShapes.all(20.0f)
                            else if (isFirst) CornerShapes.of(20.0f, 20.0f, 0.0f, 0.0f, 12)
                            else if (isLast) CornerShapes.of(0.0f, 0.0f, 20.0f, 20.0f, 3) else Backgrounds.RECTANGLE), 15.0f, 0.0f, 2), 0.0f,
                            if (isFirst) 25.0f else 40.0f, 0.0f, if (isLast) 25.0f else 0.0f, 5), composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onSelect = fourth as Function1<*, *>
                val listState = third as ListScrollState
                val uiScope = second as UiScope
                var flags: Int
                if ((changedFlags and 6) == 0) {
                    flags = changedFlags or (if (composer.changed(itemScope)) 4 else notChanged)
                } else {
                    flags = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                    val option = (items as List<*>)[index] as OptionItem
                    composer.startReplaceGroup(740667296)
                    val isSelected = (first as OptionsState).selected == option
                    // The click lambda captures index, so index counts as changed when its bits
                    // say 32, or when the bits are unset and the composer reports a change.
                    // Example: bits 16 (same) give 16 xor 48 = 32, which is not above 32, and
                    // (flags and 0x30) is 16, so index adds nothing.
                    val invalid = composer.changedInstance(uiScope) or composer.changed(listState) or
                            (((flags and 0x70) xor 0x30) > 32 && composer.changed(index) || (flags and 0x30) == 32) or
                            composer.changed(onSelect)
                    var click = composer.rememberedValue()
                    if (invalid || click === empty) {
                        click = OptionClickLambda(uiScope, listState, index, onSelect)
                        composer.updateRememberedValue(click)
                    }
                    ScreenViews.optionRow(null, option, isSelected, click as Function1<*, *>, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val actionScope = fourth as ActionScope
                val actionState = third as ActionState
                val onClick = second as Function1<*, *>
                val section = first as ListSection
                var flags: Int
                if ((changedFlags and 6) == 0) {
                    flags = changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    flags = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                    val entry = (items as List<*>)[index] as ListEntry
                    composer.startReplaceGroup(-663292161)
                    val title = section.title
                    // The click lambda captures all four of these values, so a change in any of
                    // them rebuilds it.
                    val invalid = composer.changed(onClick) or composer.changedInstance(entry) or
                            composer.changed(actionState) or composer.changedInstance(actionScope)
                    var click = composer.rememberedValue()
                    if (invalid || click === empty) {
                        click = EntryClickLambda(onClick, entry, actionState, actionScope)
                        composer.updateRememberedValue(click)
                    }
                    EntryViews.entryRow(null, entry, title, click as Function0<*>, composer, 0)
                    // Dividers go only between entries: every entry except the section's last gets
                    // one below it, measured against section.entries.
                    if (index != section.entries.lastIndex) {
                        composer.startReplaceGroup(-662909684)
                        Dividers.divider(
                            SizeModifiers.fillWidth(ModifierUtils.paddingSymmetric(ModifierRoot.INSTANCE, 15.0f, 0.0f, 2), 1.0f),
                            0.0f,
                            ThemeValues.dividerColor,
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
                return Unit
            }
        }
    }

    /**
     * General constructor: the caller picks variant and must store in each field the type that
     * variant's branch casts it to.
     */
    constructor(items: List<*>, first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.items = items
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Variant 1: first holds the full card list used for the first and last checks.
     */
    constructor(items: List<*>, first: List<*>, fourth: Function1<*, *>, second: UiScope, third: ListScrollState) {
        this.variant = 1
        this.items = items
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }
}
