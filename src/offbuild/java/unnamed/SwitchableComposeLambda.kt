/*
 * Implements one four-argument composable lambda whose integer kind picks which of sixteen screen
 * bodies runs. Kinds 5 and 10 to 14 go to private render methods, kinds 0 to 4 and 6 to 9 run
 * inline in invoke, and every other value falls to a navigation-destination body. Each body casts
 * callback and holder to the types it expects, and casts the four slots to a scope, a per-call
 * value, the Composer and an Int of change flags. It then either emits UI or calls skipToGroupEnd.
 * Callbacks handed to children are kept in remembered slots, so the order of rememberedValue calls
 * inside each body must not change between passes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer

/**
 * Composable lambda shared by several screens: [kind] selects the body that [invoke] runs,
 * [callback] and [holder] are the values that body captured.
 */
class SwitchableComposeLambda(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
    @JvmField val holder: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /** Takes the captured value first and the callback last. */
    constructor(kind: Int, holder: Any?, function: Function1<*, *>) : this(kind, function, holder)

    /**
     * Kind 10 body: renders a loading, error or content view chosen by the runtime type of slot1,
     * with holder as the sheet state and callback as onEvent. A ScreenState that is none of
     * LoadingState, ErrorState or ContentState throws from BranchErrors.noMatchingBranch instead
     * of rendering.
     */
    private fun renderStateBranch(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?): Any? {
        // These casts throw ClassCastException if this instance was built for kind 10 with values
        // of other types, so a kind and its two captured values must always be chosen together.
        // slot0 is cast only to check its type and is never read.
        val sheetState = holder as SheetState2
        val onEvent = callback as (Any?) -> Unit
        slot0 as WholeRenderScope
        val state = slot1 as ScreenState
        val composer = slot2 as Composer
        var flags = slot3 as Int
        // When bits 0x30 are clear, the caller did not say whether state changed, so the composer
        // is asked and the answer is stored as 32 (changed) or 16 (unchanged). Bit 0x40 makes it
        // use changedInstance instead of changed. Example: flags 0 with a new state gives 0 or 32
        // = 32.
        if ((flags and 0x30) == 0) {
            flags = flags or (if (if ((flags and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16)
        }
        // The second argument is false only when flags and 0x91 equals 144 exactly. Example: flags
        // 32 gives 32 and 0x91 = 0, which is not 144, so the argument is true. Flags 0x80 plus the
        // unchanged mark 16 gives 144, so the argument is false and the body may skip.
        if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
            if (state is LoadingState) {
                // Each branch opens a replace group with its own key, so switching between
                // loading, error and content discards the previous branch's slots instead of
                // reusing them. Every startReplaceGroup here is closed by endGroup before the
                // branch ends.
                composer.startReplaceGroup(-1785313790)
                ScreenContentKt.renderLoading(null, sheetState, onEvent, composer, 0)
                composer.endGroup()
            } else if (state is ErrorState) {
                composer.startReplaceGroup(-1785309001)
                // The retry lambda is remembered and rebuilt only when onEvent changed or the slot
                // is still the empty sentinel on first composition. renderError therefore sees the
                // same instance across recompositions, and that instance never holds an outdated
                // onEvent.
                val callbackChanged = composer.changed(onEvent)
                var retryAction = composer.rememberedValue()
                // The identity check against ComposerSentinel.empty detects a slot that has never
                // been written. Both conditions lead to the same rebuild and store.
                if (callbackChanged || retryAction === ComposerSentinel.empty) {
                    retryAction = RetryAction(6, onEvent)
                    composer.updateRememberedValue(retryAction)
                }
                ErrorReporterKt.renderError(0, composer, null, retryAction as () -> Unit)
                composer.endGroup()
            } else {
                if (state !is ContentState) {
                    // Reached only for a ScreenState subtype outside the three handled here; the
                    // throw happens before any group is started for this branch.
                    throw BranchErrors.noMatchingBranch(-1785315429, composer, false)
                }
                composer.startReplaceGroup(-1785304562)
                ContentKt.renderContent(null, composer, 0)
                composer.endGroup()
            }
        } else {
            // Skipping keeps whatever this group emitted in the previous composition; the body,
            // including the remembered retry lambda, is not run at all.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 11 body: slot0 is a Boolean checked value and slot1 a PackedValue, while callback is
     * the CourseFlowState and holder a MutableValueState that must hold a Boolean. flowState.step
     * picks between a plain styled title and a header with title, body and enabled state. A step
     * other than CourseTitleEmpty or CourseTitleFilled throws.
     */
    private fun renderOnboardingCourseTitle(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?): Any? {
        val flowState = callback as CourseFlowState
        val selectedState: ValueState = holder as MutableValueState
        val checked = slot0 as Boolean
        val packed = slot1 as PackedValue
        val composer = slot2 as Composer
        val changedFlags = slot3 as Int
        var flags: Int
        // Bits 6 carry the change state of checked: 4 when composer.changed reports a change, 2
        // when not, or the caller's own bits if they are already set. Example: changedFlags 0 with
        // checked flipping from false to true gives flags 4.
        if ((changedFlags and 6) == 0) {
            flags = (if (composer.changed(checked as Any)) 4 else 2) or changedFlags
        } else {
            flags = changedFlags
        }
        // The same test is applied to packed, compared through its bits: 32 if changed, 16 if not.
        // Both tests read changedFlags, the caller's original value, so the bits set for checked
        // do not affect this one. Example: flags 4 with unchanged bits gives 4 or 16 = 20.
        if ((changedFlags and 0x30) == 0) {
            flags = flags or (if (composer.changed(packed.bits)) 32 else 16)
        }
        // This is the value enabled takes whenever the disabling condition below does not hold.
        val enabledFallback = true
        // Mask 0x93 keeps bit 2 (checked unchanged) and bit 16 (packed unchanged) along with 0x80
        // and bit 1. The second argument is false only at 146. Example: 0x80 or 2 or 16 = 146
        // gives false. With checked changed, 0x80 or 4 or 16 = 148 masks to 144, which gives true.
        // With packed changed, 0x80 or 2 or 32 masks to 130, which also gives true.
        if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
            val step = flowState.step
            // The step is compared by equality against the two step constants. The empty step
            // shows only a themed title; the filled step shows the header.
            if (step == CourseTitleEmpty) {
                composer.startReplaceGroup(659388984)
                // The test tag is the identifier this title node carries for test lookups. It is
                // attached to the default modifier before it is passed to the text.
                val titleModifier = TestTags.testTag(ModifierCompanion.default, "OnboardingBaseFlowLearningCourseTitleText")
                // Content color and heading typography are read from composition locals through
                // composer.consume, so the title uses whichever theme is in effect at this point
                // of the tree. The long run of defaults and the trailing integers are passed
                // through as they stand.
                TextComposables.text(
                    StringResources.stringResource(2131953210, composer), titleModifier,
                    (composer.consume(ColorTokens.localColors) as AppColors).content, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.consume(TypographyLocals.localTypography) as AppTypography).heading,
                    composer, 48, 0, 131064,
                )
                composer.endGroup()
            } else {
                if (step != CourseTitleFilled) {
                    throw BranchErrors.noMatchingBranch(1822384001, composer, false)
                }
                composer.startReplaceGroup(659850016)
                // The title and body strings are resolved from resources on every pass through
                // this branch, before enabled is computed.
                val title = StringResources.stringResource(2131952791, composer)
                val body = StringResources.stringResource(2131952766, composer)
                // enabled is false only when selectedState holds false and no course is selected;
                // a true flag or any selected course keeps it true. Example: value false with
                // selectedCourse null gives false, and value false with a course set gives true.
                // The cast requires selectedState to hold a non-null Boolean.
                val enabled = if (!(selectedState.value as Boolean) && flowState.selectedCourse == null) false else enabledFallback
                // (flags shl 15) and 0x3f0000 lifts the change bits of checked (mask 6) and packed
                // (mask 0x30) by fifteen places and hands them to renderHeader with the two
                // values. Example: flags 36 (4 or 32) becomes 0x120000. All other bits of flags
                // are dropped.
                OnboardingHeaderKt.renderHeader(title, body, 2131231215, enabled, checked, packed.bits, composer, (flags shl 15) and 0x3f0000, 0)
                composer.endGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 12 body: builds a full-width column with the theme background whose size changes are
     * reported through toolbarState, holding one padded icon button wired to onEvent. slot0 and
     * slot1 are only cast and never read, and the flags are never updated by a changed call, so
     * skipping depends only on what the caller passed.
     */
    private fun renderIconButton(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?): Any? {
        val toolbarState = holder as ToolbarState
        val onEvent = callback as (Any?) -> Unit
        slot0 as ListItemScope
        slot1 as Int
        val composer = slot2 as Composer
        val flags = slot3 as Int
        // Mask 0x81 ignores all slot change bits: the second argument is false only when flags and
        // 0x81 equals 128. Example: flags 0x80 gives false, and flags 0 gives true.
        if (composer.shouldExecute(flags and 1, (flags and 0x81) != 128)) {
            val background = (composer.consume(ColorTokens.localColors) as AppColors).background
            val shape = Backgrounds.rectangleShape
            val modifierCompanion = ModifierCompanion.default
            val rowModifier = SizeModifiers.fillMaxWidth(Backgrounds.background(modifierCompanion, background, shape), 1.0f)
            // The size listener has no key, so it is built once when this group first composes and
            // keeps the toolbarState captured on that pass; later passes reuse it as it is.
            var sizeListener = composer.rememberedValue()
            val empty = ComposerSentinel.empty
            if (sizeListener === empty) {
                sizeListener = StateUpdateLambda(toolbarState, 12)
                composer.updateRememberedValue(sizeListener)
            }
            val columnModifier = LayoutModifiers.onSizeChanged(rowModifier, sizeListener as (Any?) -> Unit)
            // Column node holding the toolbar icon
            val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The compound key hash, composition locals and materialized modifier are read before
            // the node starts, so they describe this position in the composition. They are then
            // written onto the node right after it is created or reused.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierUtils.materializeModifier(composer, columnModifier)
            // startReusableNode opens the layout node. inserting is true when the node is first
            // composed, so a new node is made from the ComposeUiNode constructor; otherwise the
            // existing node is reused. The node stays open until endNode after its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // The updaters apply the measure policy, locals, key hash and modifier in this order,
            // with markUpdated between the key hash and the modifier; branch 0 below uses the same
            // sequence.
            Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updaters.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updaters.markUpdated(composer)
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
            // The icon gets symmetric padding of 15 and 13 on the default modifier, independent of
            // the column's own modifier chain.
            val iconModifier = ModifierUtils.paddingSymmetric(modifierCompanion, 15.0f, 13.0f)
            val icon = AppIcons.toolbarIcon.value as VectorIcon
            // The close lambda is rebuilt only when onEvent changed or the slot is empty, the same
            // scheme as the other bodies. Its slot follows the size listener's, so the two
            // rememberedValue calls must stay in this order.
            val callbackChanged = composer.changed(onEvent)
            var closeAction = composer.rememberedValue()
            if (callbackChanged || closeAction === empty) {
                closeAction = CloseAction(8, onEvent)
                composer.updateRememberedValue(closeAction)
            }
            // The icon button is the only child emitted between the node start and endNode, so it
            // is laid out inside the column.
            CommonComposables.iconButton(icon, iconModifier, false, false, 0.0f, false, null, closeAction as () -> Unit, composer, 48, 124)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 13 body: same flag handling and two-step layout as kind 11, but callback is a
     * NativeFlowState and enabled checks flowState.selection instead of selectedCourse. The
     * strings and test tag differ. Both kinds compare step against the same CourseTitleEmpty and
     * CourseTitleFilled constants.
     */
    private fun renderOnboardingNativeTitle(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?): Any? {
        val flowState = callback as NativeFlowState
        val selectedState: ValueState = holder as MutableValueState
        val checked = slot0 as Boolean
        val packed = slot1 as PackedValue
        val composer = slot2 as Composer
        val changedFlags = slot3 as Int
        var flags: Int
        // Change bits are derived exactly as in kind 11: 4 or 2 for checked, then 32 or 16 for
        // packed, each only when the caller left those bits at zero.
        if ((changedFlags and 6) == 0) {
            flags = (if (composer.changed(checked as Any)) 4 else 2) or changedFlags
        } else {
            flags = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            flags = flags or (if (composer.changed(packed.bits)) 32 else 16)
        }
        val enabledFallback = true
        // The same 0x93 mask and 146 comparison as kind 11 decide whether the body may skip.
        if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
            val step = flowState.step
            if (step == CourseTitleEmpty) {
                composer.startReplaceGroup(-882600287)
                // This test tag differs from kind 11's, so the two titles can be told apart in
                // test lookups.
                val titleModifier = TestTags.testTag(ModifierCompanion.default, "OnboardingBaseFlowNativeTitleText")
                TextComposables.text(
                    StringResources.stringResource(2131952908, composer), titleModifier,
                    (composer.consume(ColorTokens.localColors) as AppColors).content, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.consume(TypographyLocals.localTypography) as AppTypography).heading,
                    composer, 48, 0, 131064,
                )
                composer.endGroup()
            } else {
                // Any step other than the two title steps throws, as in kind 11.
                if (step != CourseTitleFilled) {
                    throw BranchErrors.noMatchingBranch(-2106682869, composer, false)
                }
                composer.startReplaceGroup(-882162133)
                // The header gets two resource strings and an icon resource. enabled is false only
                // when the Boolean in selectedState is false and flowState.selection is null.
                // checked and packed.bits are passed with their change bits shifted into 0x3f0000.
                OnboardingHeaderKt.renderHeader(
                    StringResources.stringResource(2131952910, composer),
                    StringResources.stringResource(2131952756, composer),
                    2131231215,
                    if (!(selectedState.value as Boolean) && flowState.selection == null) false else enabledFallback,
                    checked,
                    packed.bits,
                    composer,
                    (flags shl 15) and 0x3f0000,
                    0,
                )
                composer.endGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 14 body: callback and holder are two state holders, each holding a nullable
     * SubtitleModel, and card.isSelected chooses which one is read. A null subtitle emits an empty
     * replace group instead of nothing, so the group structure has the same shape whether or not a
     * subtitle shows.
     */
    private fun renderSubtitleText(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?): Any? {
        val selectedSubtitle: ValueState = callback as MutableValueState
        val defaultSubtitle: ValueState = holder as MutableValueState
        slot0 as WholeRenderScope
        val card = slot1 as CourseCard
        val composer = slot2 as Composer
        var flags = slot3 as Int
        // The card's change detection follows the same rule as kind 10: 32 or 16 when bits 0x30
        // are clear, using changedInstance if bit 0x40 is set.
        if ((flags and 0x30) == 0) {
            flags = flags or (if (if ((flags and 0x40) == 0) composer.changed(card) else composer.changedInstance(card)) 32 else 16)
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
            val style = card.style
            // Example: a selected card whose selectedSubtitle holds null renders nothing, even if
            // defaultSubtitle holds a model. The cast allows null but throws for any
            // non-SubtitleModel value.
            val subtitle = if (card.isSelected) selectedSubtitle.value as SubtitleModel? else defaultSubtitle.value as SubtitleModel?
            if (subtitle != null) {
                composer.startReplaceGroup(-489279974)
                val title = card.title
                val alignment = Alignment.CenterHorizontally
                // The subtitle is centered horizontally with wrapContentWidth and gets 20 as the
                // fourth padding value, with the other three set to 0. The style and title come
                // from the card itself.
                CardComposables.renderSubtitle(
                    style, title, subtitle,
                    ModifierUtils.paddingEdges(SizeModifiers.wrapContentWidth(ModifierCompanion.default, alignment, 2), 0.0f, 0.0f, 0.0f, 20.0f, 7),
                    composer, 3080,
                )
                composer.endGroup()
            } else {
                // This empty group has its own key, so flipping between a subtitle and none
                // replaces this group rather than leaving mismatched slots behind.
                composer.startReplaceGroup(-488838875)
                composer.endGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 5 body: picks one of five screens by comparing item.screen against singleton instances.
     * Each branch opens a replace group, builds a full-size box node and renders the screen inside
     * it. Only the screen choice comes from slot1 (item); all screen data is read from holder
     * (uiState), although both are ContentUiState. A screen outside the five handled throws.
     */
    private fun renderContentState(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?): Any? {
        // The four node setters are read once up front and shared by every branch that builds a
        // box.
        val setModifier = ComposeUiNode.SetModifier
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val onEvent = callback as (Any?) -> Unit
        val uiState = holder as ContentUiState
        slot0 as WholeRenderScope
        val item = slot1 as ContentUiState
        val composer = slot2 as Composer
        var flags = slot3 as Int
        // Every branch gives its box measure policy this same TopStart alignment.
        val topStart = Alignment.TopStart
        if ((flags and 0x30) == 0) {
            // The item's change state is computed like the other bodies: 32 or 16, using
            // changedInstance when bit 0x40 is set.
            flags = flags or (if (if ((flags and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)) 32 else 16)
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
            val screen = item.screen
            // Screens are checked in the order home, details, catalog, gallery, wallet, each by
            // equality with its instance.
            val isHome = screen == ScreenHome.instance
            val nodeFactory = ComposeUiNode.Constructor
            val empty = ComposerSentinel.empty
            // Home is the only branch that registers no launched effect before building its box.
            if (isHome) {
                composer.startReplaceGroup(-297965059)
                val fillModifier = SizeModifiers.fillMaxSize
                val measurePolicy = BoxLayout.measurePolicy(topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierUtils.materializeModifier(composer, fillModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, measurePolicy, setMeasurePolicy)
                Updaters.set(composer, localMap, setLocalMap)
                // The key hash goes through ComposeSupport.setKeyHash here, where kinds 0 and 12
                // call Updaters.set and markUpdated.
                ComposeSupport.setKeyHash(keyHash, composer, setKeyHash, composer)
                Updaters.set(composer, materialized, setModifier)
                val selectedItem = uiState.selectedItem
                val secondItem = uiState.secondItem
                val header = uiState.header
                // Items are prepared with false here, while catalog passes whether the mode is
                // ModeEditing.
                val items = ItemLists.prepare(uiState.items, false)
                val homeModel = HomeModel(selectedItem, secondItem, header, items)
                // Three callbacks are remembered in a fixed order (open, select, remove), and each
                // is rebuilt when onEvent changes. Slots are matched by position, so reordering
                // these blocks or making one conditional would hand one callback's slot to
                // another.
                val openChanged = composer.changed(onEvent)
                var openAction = composer.rememberedValue()
                if (openChanged || openAction === empty) {
                    openAction = HomeAction(11, onEvent)
                    composer.updateRememberedValue(openAction)
                }
                val openCallback = openAction as () -> Unit
                val selectChanged = composer.changed(onEvent)
                var selectAction = composer.rememberedValue()
                if (selectChanged || selectAction === empty) {
                    selectAction = ItemCallback(21, onEvent)
                    composer.updateRememberedValue(selectAction)
                }
                val selectCallback = selectAction as (Any?) -> Unit
                val removeChanged = composer.changed(onEvent)
                var removeAction = composer.rememberedValue()
                if (removeChanged || removeAction === empty) {
                    removeAction = ItemCallback(22, onEvent)
                    composer.updateRememberedValue(removeAction)
                }
                // endNode closes the box before endGroup closes the replace group; this order
                // mirrors the order in which they were opened.
                HomeScreenKt.renderHome(null, homeModel, openCallback, selectCallback, removeAction as (Any?) -> Unit, composer, 0)
                composer.endNode()
                composer.endGroup()
            } else {
                val isDetails = screen == ScreenDetails.instance
                var tags: List<*>? = null
                if (isDetails) {
                    // The details branch first registers an effect keyed on Unit, whose lambda is
                    // remembered per onEvent. The effect is emitted before the box node, as in
                    // catalog, gallery and wallet.
                    composer.startReplaceGroup(-297115783)
                    val effectKey = Unit
                    val callbackChanged = composer.changed(onEvent)
                    var effect = composer.rememberedValue()
                    if (callbackChanged || effect === empty) {
                        effect = LaunchedCallback(19, null, onEvent)
                        composer.updateRememberedValue(effect)
                    }
                    CommonComposables.launchedEffect(composer, effectKey, effect as Function2<Any?, Any?, Any?>)
                    val fillModifier = SizeModifiers.fillMaxSize
                    val measurePolicy = BoxLayout.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materializeModifier(composer, fillModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, setMeasurePolicy)
                    Updaters.set(composer, localMap, setLocalMap)
                    ComposeSupport.setKeyHash(keyHash, composer, setKeyHash, composer)
                    Updaters.set(composer, materialized, setModifier)
                    val header = uiState.header
                    var altHeader = uiState.altHeader
                    // altHeader falls back to header when it is null. Example: header H with
                    // altHeader null gives DetailsModel(H, H, tags).
                    if (altHeader == null) {
                        altHeader = header
                    }
                    val selectedItem = uiState.selectedItem
                    // Tags come from the selected item's details. A missing selected item, missing
                    // details or null tags all end as an empty list. Example: selectedItem null
                    // leaves tags null, so tagList is empty.
                    if (selectedItem != null) {
                        val details = selectedItem.details()
                        if (details != null) {
                            tags = details.tags
                        }
                    }
                    val tagList = if (tags == null) emptyList<Any?>() else tags
                    // onEvent is passed straight through here instead of being wrapped in a
                    // remembered lambda.
                    DetailsScreenKt.renderDetails(DetailsModel(header, altHeader, tagList), onEvent, composer, 0)
                    composer.endNode()
                    composer.endGroup()
                } else if (screen == ScreenCatalog.instance) {
                    composer.startReplaceGroup(-296563239)
                    val effectKey = Unit
                    val callbackChanged = composer.changed(onEvent)
                    var effect = composer.rememberedValue()
                    if (callbackChanged || effect === empty) {
                        effect = LaunchedCallback(20, null, onEvent)
                        composer.updateRememberedValue(effect)
                    }
                    CommonComposables.launchedEffect(composer, effectKey, effect as Function2<Any?, Any?, Any?>)
                    val fillModifier = SizeModifiers.fillMaxSize
                    val measurePolicy = BoxLayout.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materializeModifier(composer, fillModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, setMeasurePolicy)
                    Updaters.set(composer, localMap, setLocalMap)
                    ComposeSupport.setKeyHash(keyHash, composer, setKeyHash, composer)
                    Updaters.set(composer, materialized, setModifier)
                    // mode, current and entries are read from uiState. Every element of entries is
                    // cast to EntryItem during deduplication, so any other element type throws.
                    val mode = uiState.mode
                    val currentItem = uiState.current
                    val entries = uiState.entries
                    // Keep only the first element for each entry
                    val seen = HashSet<Any?>()
                    val distinctEntries = ArrayList<Any?>()
                    for (element in entries) {
                        // HashSet.add returns false for an entry already seen, so later elements
                        // with an equal entry are dropped while the original order is kept.
                        // Example: [a with entry x, b with x, c with y] gives [a, c]. Equality of
                        // entry depends on its equals and hashCode.
                        if (seen.add((element as EntryItem).entry)) {
                            distinctEntries.add(element)
                        }
                    }
                    // extraEntries are appended after deduplication, so they may repeat an entry
                    // already present. The second argument to prepare is true only in editing
                    // mode.
                    val catalogEntries = ItemLists.prepare(distinctEntries + uiState.extraEntries, mode is ModeEditing)
                    // unlocked is the negation of isLocked and is shared by catalog, gallery and
                    // wallet.
                    val unlocked = !uiState.isLocked
                    val catalogModel = CatalogModel(currentItem, catalogEntries, unlocked, mode)
                    val selectChanged = composer.changed(onEvent)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction === empty) {
                        selectAction = ItemCallback(18, onEvent)
                        composer.updateRememberedValue(selectAction)
                    }
                    // The select callback is remembered per onEvent with its own number.
                    ErrorReporterKt.renderCatalog(catalogModel, selectAction as (Any?) -> Unit, composer, 0)
                    composer.endNode()
                    composer.endGroup()
                } else if (screen == ScreenGallery.instance) {
                    composer.startReplaceGroup(-295886416)
                    val effectKey = Unit
                    val callbackChanged = composer.changed(onEvent)
                    var effect = composer.rememberedValue()
                    if (callbackChanged || effect === empty) {
                        effect = LaunchedCallback(21, null, onEvent)
                        composer.updateRememberedValue(effect)
                    }
                    CommonComposables.launchedEffect(composer, effectKey, effect as Function2<Any?, Any?, Any?>)
                    // Gallery and wallet add padding of 10 via paddingSymmetricDefaults on top of
                    // fillMaxSize, while home, details and catalog use fillMaxSize alone.
                    val paddedModifier = ModifierUtils.paddingSymmetricDefaults(SizeModifiers.fillMaxSize, 10.0f, 0.0f, 2)
                    val measurePolicy = BoxLayout.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materializeModifier(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, setMeasurePolicy)
                    Updaters.set(composer, localMap, setLocalMap)
                    ComposeSupport.setKeyHash(keyHash, composer, setKeyHash, composer)
                    Updaters.set(composer, materialized, setModifier)
                    val gallery = uiState.gallery
                    val galleryItems = uiState.galleryItems
                    val unlocked = !uiState.isLocked
                    // The gallery model bundles the gallery, its items and the unlocked flag; all
                    // three come from holder.
                    val galleryModel = GalleryModel(gallery, galleryItems, unlocked)
                    val selectChanged = composer.changed(onEvent)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction === empty) {
                        selectAction = ItemCallback(19, onEvent)
                        composer.updateRememberedValue(selectAction)
                    }
                    ContentKt.renderGallery(galleryModel, selectAction as (Any?) -> Unit, composer, 0)
                    composer.endNode()
                    composer.endGroup()
                } else {
                    // Wallet is the last screen checked, and anything else throws before its group
                    // starts.
                    if (screen != ScreenWallet.instance) {
                        throw BranchErrors.noMatchingBranch(1237314584, composer, false)
                    }
                    composer.startReplaceGroup(-295173819)
                    val effectKey = Unit
                    val callbackChanged = composer.changed(onEvent)
                    var effect = composer.rememberedValue()
                    if (callbackChanged || effect === empty) {
                        effect = LaunchedCallback(22, null, onEvent)
                        composer.updateRememberedValue(effect)
                    }
                    CommonComposables.launchedEffect(composer, effectKey, effect as Function2<Any?, Any?, Any?>)
                    val paddedModifier = ModifierUtils.paddingSymmetricDefaults(SizeModifiers.fillMaxSize, 10.0f, 0.0f, 2)
                    val measurePolicy = BoxLayout.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materializeModifier(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, setMeasurePolicy)
                    Updaters.set(composer, localMap, setLocalMap)
                    ComposeSupport.setKeyHash(keyHash, composer, setKeyHash, composer)
                    Updaters.set(composer, materialized, setModifier)
                    val walletHeader = uiState.walletHeader
                    val walletItems = uiState.walletItems
                    val unlocked = !uiState.isLocked
                    val currentItem = uiState.current
                    // entryKind comes from the current EntryItem's entry. EmptyItem, LockedItem or
                    // null give DefaultEntryKind; for example, current null gives
                    // DefaultEntryKind. Any other type calls WhenErrors.noBranch and returns null
                    // from this method.
                    val entryKind: EntryKind
                    if (currentItem is EntryItem) {
                        entryKind = currentItem.entry.kind
                    } else {
                        if (currentItem !is EmptyItem && currentItem !is LockedItem && currentItem != null) {
                            WhenErrors.noBranch()
                            return null
                        }
                        entryKind = DefaultEntryKind
                    }
                    // The wallet model combines the header and items from holder with unlocked and
                    // the entryKind just derived.
                    val walletModel = WalletModel(walletHeader, walletItems, unlocked, entryKind)
                    val selectChanged = composer.changed(onEvent)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction === empty) {
                        selectAction = ItemCallback(20, onEvent)
                        composer.updateRememberedValue(selectAction)
                    }
                    LayoutModifiers.renderWallet(walletModel, selectAction as (Any?) -> Unit, composer, 0)
                    composer.endNode()
                    composer.endGroup()
                }
            }
        } else {
            // Skipping leaves the previously emitted screen in place without re-reading item or
            // uiState.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * kind is read on every call, and holder and callback are read once and then cast inside each
     * branch, so one instance always runs the same body. changedBit holds the 32 that marks slot1
     * as changed; defaultExecute is the false used by kind 6.
     */
    override fun invoke(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?): Any? {
        val branch = this.kind
        val empty = ComposerSentinel.empty
        var result: Unit? = null
        val changedBit = 32
        val holderValue = this.holder
        val callbackValue = this.callback
        val defaultExecute = false
        when (branch) {
            // Kind 0 body: the content of one pager page. slot1 is the page index. Pages 0, 1 and
            // 2 show the welcome, options and finish pages, each weighted to fill the column, and
            // any other index shows an empty group. A continue button follows the page in every
            // case.
            0 -> {
                val onEvent = callbackValue as (Any?) -> Unit
                val setupState = holderValue as SetupScreenState
                slot0 as PagerScope
                val page = slot1 as Int
                val composer = slot2 as Composer
                var flags = slot3 as Int
                // The page Int is compared with composer.changed: 32 if it changed, 16 if not.
                // Example: paging from 0 to 1 sets 32.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (!composer.changed(page)) 16 else changedBit)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    val backgroundColor = ColorTokens.screenBackground
                    val shape = Backgrounds.rectangleShape
                    val modifierCompanion = ModifierCompanion.default
                    // The chain applies the background and fillMaxSize first, then system bar
                    // insets, then padding of 10. The background therefore covers the whole area,
                    // while the content sits inside the insets plus the padding.
                    val columnModifier = ModifierUtils.paddingAll(
                        WindowInsetsModifiers.windowInsetsPadding(
                            Backgrounds.background(modifierCompanion, backgroundColor, shape).then(SizeModifiers.fillMaxSize),
                            WindowInsetsModifiers.systemBars,
                        ),
                        10.0f,
                    )
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materializeModifier(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updaters.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updaters.markUpdated(composer)
                    Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
                    // The page checks are nested, and each page gets a distinct replace group key.
                    // The empty group for any other index keeps the column's group structure the
                    // same.
                    if (page != 0) {
                        if (page != 1) {
                            if (page != 2) {
                                composer.startReplaceGroup(-728281576)
                                composer.endGroup()
                            } else {
                                composer.startReplaceGroup(115051295)
                                // Weight 1 makes the page take the column's remaining height,
                                // which leaves the button below it.
                                FinishPageKt.renderFinishPage(ColumnWeights.weight(modifierCompanion, 1.0f), composer, 0)
                                composer.endGroup()
                            }
                        } else {
                            composer.startReplaceGroup(115042339)
                            // The options page gets the options from holder, a fixed style and
                            // onEvent directly.
                            OptionsPageKt.renderOptions(ColumnWeights.weight(modifierCompanion, 1.0f), setupState.options, SetupDefaults.optionStyle, onEvent, composer, 0)
                            composer.endGroup()
                        }
                    } else {
                        composer.startReplaceGroup(115037221)
                        WelcomePageKt.renderWelcome(0, composer, ColumnWeights.weight(modifierCompanion, 1.0f), onEvent)
                        composer.endGroup()
                    }
                    // The button label is resolved from resources on every pass.
                    val label = StringResources.stringResource(2131951868, composer)
                    val buttonModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                    val buttonStyle = ButtonStyle(ButtonKind.primary, null, 6)
                    // isLoading and isEnabled are read from holder, the state captured when this
                    // instance was built, not from any slot.
                    val loading = setupState.isLoading
                    val enabled = setupState.isEnabled
                    // The continue lambda is remembered per onEvent, like the other actions.
                    val callbackChanged = composer.changed(onEvent)
                    var continueAction = composer.rememberedValue()
                    if (callbackChanged || continueAction === empty) {
                        continueAction = ContinueAction(21, onEvent)
                        composer.updateRememberedValue(continueAction)
                    }
                    // The button is the last child of the column, emitted after whichever page
                    // branch ran and before endNode closes the column.
                    CommonComposables.button(label, buttonStyle, buttonModifier, false, loading, enabled, continueAction as () -> Unit, false, false, 0L, null, null, composer, 384, 0, 3976)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 body: renders the current section of slot1's HomeUiState by type: offline,
            // server error or course list. Any other type shows an empty view. Each section's
            // action is remembered per onEvent, and the course list also gets holder's refreshing
            // flag.
            1 -> {
                val onEvent = callbackValue as (Any?) -> Unit
                val homeState = holderValue as HomeUiState
                slot0 as WholeRenderScope
                val item = slot1 as HomeUiState
                val composer = slot2 as Composer
                var flags = slot3 as Int
                if ((flags and 0x30) == 0) {
                    // The same 0x30 and 0x40 rule as the private bodies sets 32 for a changed item
                    // and 16 otherwise.
                    flags = flags or (if (!(if ((flags and 0x40) == 0) composer.changed(item) else composer.changedInstance(item))) 16 else changedBit)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    // The section is obtained by calling currentSection on item from slot1, not on
                    // holder.
                    val section = item.currentSection()
                    if (section is OfflineContent) {
                        composer.startReplaceGroup(381024762)
                        // Each section branch remembers its own action in its own replace group,
                        // so the action slots of different branches never share a position.
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = SectionAction(18, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        OfflineViewKt.renderOffline(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is ServerErrorContent) {
                        composer.startReplaceGroup(381379898)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = SectionAction(19, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        ServerErrorViewKt.renderServerError(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is CourseListContent) {
                        composer.startReplaceGroup(381739994)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = SectionAction(20, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        // refreshing is read from holder (homeState), not from slot1 (item), so it
                        // reflects the state this lambda was built with.
                        CourseListViewKt.renderCourseList(section, action as () -> Unit, homeState.refreshing, SizeModifiers.fillMaxSize, composer, 3080)
                        composer.endGroup()
                    } else {
                        // This is the fallback for any other section type, and a null section also
                        // lands here because every is-check fails on null; it renders an empty
                        // view rather than throwing.
                        composer.startReplaceGroup(-1373146628)
                        EmptyViewKt.renderEmpty(0, composer)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 body: handles ProfileUiState sections of type offline, server error, alert,
            // video and quiz, and shows an empty view otherwise. The quiz gets four remembered
            // callbacks plus holder's refreshing flag.
            2 -> {
                val onEvent = callbackValue as (Any?) -> Unit
                val profileState = holderValue as ProfileUiState
                slot0 as WholeRenderScope
                val item = slot1 as ProfileUiState
                val composer = slot2 as Composer
                var flags = slot3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (!(if ((flags and 0x40) == 0) composer.changed(item) else composer.changedInstance(item))) 16 else changedBit)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    // The section comes from slot1's currentSection, like kind 1.
                    val section = item.currentSection()
                    if (section is OfflineContent) {
                        composer.startReplaceGroup(2127240170)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = SectionAction(27, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        OfflineViewKt.renderOffline(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is ServerErrorContent) {
                        composer.startReplaceGroup(2127607210)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = SectionAction(28, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        ServerErrorViewKt.renderServerError(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is AlertContent) {
                        composer.startReplaceGroup(2127978342)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = SectionAction(29, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        AlertViewKt.renderAlert(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is VideoContent) {
                        composer.startReplaceGroup(2128351272)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = ContentAction(0, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        CardComposables.renderVideoCard(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is QuizContent) {
                        composer.startReplaceGroup(2128746553)
                        // Four callbacks are remembered in a fixed sequence, and each is rebuilt
                        // when onEvent changes. Their slot order must stay the same between
                        // passes, or one callback's slot would be read as another's.
                        val firstChanged = composer.changed(onEvent)
                        var firstAction = composer.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = ContentAction(1, onEvent)
                            composer.updateRememberedValue(firstAction)
                        }
                        val firstCallback = firstAction as () -> Unit
                        val secondChanged = composer.changed(onEvent)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ContentAction(3, onEvent)
                            composer.updateRememberedValue(secondAction)
                        }
                        val secondCallback = secondAction as () -> Unit
                        val thirdChanged = composer.changed(onEvent)
                        var thirdAction = composer.rememberedValue()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = ContentAction(4, onEvent)
                            composer.updateRememberedValue(thirdAction)
                        }
                        val thirdCallback = thirdAction as () -> Unit
                        val fourthChanged = composer.changed(onEvent)
                        var fourthAction = composer.rememberedValue()
                        if (fourthChanged || fourthAction === empty) {
                            fourthAction = ContentAction(5, onEvent)
                            composer.updateRememberedValue(fourthAction)
                        }
                        // refreshing again comes from holder, not from the item in slot1.
                        QuizViewKt.renderQuiz(section, firstCallback, secondCallback, thirdCallback, fourthAction as () -> Unit, profileState.refreshing, SizeModifiers.fillMaxSize, composer, 1572872)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(1592719168)
                        EmptyViewKt.renderEmpty(0, composer)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 body: handles LibraryUiState sections of type offline, server error and
            // course list, with the last getting three callbacks and holder's refreshing flag.
            // Here the section is read as a property of item rather than through a currentSection
            // call.
            3 -> {
                val onEvent = callbackValue as (Any?) -> Unit
                val libraryState = holderValue as LibraryUiState
                slot0 as WholeRenderScope
                val item = slot1 as LibraryUiState
                val composer = slot2 as Composer
                var flags = slot3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (!(if ((flags and 0x40) == 0) composer.changed(item) else composer.changedInstance(item))) 16 else changedBit)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    val section = item.section
                    if (section is OfflineContent) {
                        composer.startReplaceGroup(-71500987)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = ContentAction(10, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        OfflineViewKt.renderOffline(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is ServerErrorContent) {
                        composer.startReplaceGroup(-71136923)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = ContentAction(11, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        ServerErrorViewKt.renderServerError(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is CourseListContent) {
                        composer.startReplaceGroup(-70757793)
                        // Three callbacks are remembered in this order, each keyed on onEvent;
                        // their positions must not change.
                        val firstChanged = composer.changed(onEvent)
                        var firstAction = composer.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = ContentAction(12, onEvent)
                            composer.updateRememberedValue(firstAction)
                        }
                        val firstCallback = firstAction as () -> Unit
                        val secondChanged = composer.changed(onEvent)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ContentAction(13, onEvent)
                            composer.updateRememberedValue(secondAction)
                        }
                        val secondCallback = secondAction as () -> Unit
                        val thirdChanged = composer.changed(onEvent)
                        var thirdAction = composer.rememberedValue()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = ContentAction(14, onEvent)
                            composer.updateRememberedValue(thirdAction)
                        }
                        LibraryListViewKt.renderLibraryList(section, firstCallback, secondCallback, thirdAction as () -> Unit, libraryState.refreshing, SizeModifiers.fillMaxSize, composer, 196616)
                        composer.endGroup()
                    } else {
                        // Unmatched types, including null, show the empty view.
                        composer.startReplaceGroup(551929704)
                        EmptyViewKt.renderEmpty(0, composer)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 body: handles FeedUiState with the widest set of section types: offline,
            // server error, alert, video, course list, CourseCard and LessonContent. Anything else
            // shows an empty view. Actions mix ContentAction, FeedAction and ItemCallback with
            // distinct numbers, and each is remembered per onEvent.
            4 -> {
                val onEvent = callbackValue as (Any?) -> Unit
                val feedState = holderValue as FeedUiState
                slot0 as WholeRenderScope
                val item = slot1 as FeedUiState
                val composer = slot2 as Composer
                var flags = slot3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (!(if ((flags and 0x40) == 0) composer.changed(item) else composer.changedInstance(item))) 16 else changedBit)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    val section = item.section
                    if (section is OfflineContent) {
                        composer.startReplaceGroup(654008326)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = ContentAction(19, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        OfflineViewKt.renderOffline(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is ServerErrorContent) {
                        composer.startReplaceGroup(654372390)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = ContentAction(25, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        ServerErrorViewKt.renderServerError(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is AlertContent) {
                        composer.startReplaceGroup(654740546)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = ContentAction(27, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        AlertViewKt.renderAlert(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is VideoContent) {
                        composer.startReplaceGroup(655110500)
                        val callbackChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = ContentAction(28, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        CardComposables.renderVideoCard(section, action as () -> Unit, SizeModifiers.fillMaxSize, composer, 392)
                        composer.endGroup()
                    } else if (section is CourseListContent) {
                        // The course list branch gets three callbacks, the last two FeedAction
                        // instances, along with holder's refreshing flag.
                        composer.startReplaceGroup(655491552)
                        val firstChanged = composer.changed(onEvent)
                        var firstAction = composer.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = ContentAction(29, onEvent)
                            composer.updateRememberedValue(firstAction)
                        }
                        val firstCallback = firstAction as () -> Unit
                        val secondChanged = composer.changed(onEvent)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = FeedAction(0, onEvent)
                            composer.updateRememberedValue(secondAction)
                        }
                        val secondCallback = secondAction as () -> Unit
                        val thirdChanged = composer.changed(onEvent)
                        var thirdAction = composer.rememberedValue()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = FeedAction(1, onEvent)
                            composer.updateRememberedValue(thirdAction)
                        }
                        FeedListViewKt.renderFeedList(section, firstCallback, secondCallback, thirdAction as () -> Unit, feedState.refreshing, SizeModifiers.fillMaxSize, composer, 196616)
                        composer.endGroup()
                    } else if (section is CourseCard) {
                        composer.startReplaceGroup(656249812)
                        val firstChanged = composer.changed(onEvent)
                        var firstAction = composer.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = FeedAction(2, onEvent)
                            composer.updateRememberedValue(firstAction)
                        }
                        val firstCallback = firstAction as () -> Unit
                        val secondChanged = composer.changed(onEvent)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = FeedAction(3, onEvent)
                            composer.updateRememberedValue(secondAction)
                        }
                        val secondCallback = secondAction as () -> Unit
                        val thirdChanged = composer.changed(onEvent)
                        var thirdAction = composer.rememberedValue()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = FeedAction(4, onEvent)
                            composer.updateRememberedValue(thirdAction)
                        }
                        val thirdCallback = thirdAction as () -> Unit
                        val fourthChanged = composer.changed(onEvent)
                        var fourthAction = composer.rememberedValue()
                        if (fourthChanged || fourthAction === empty) {
                            fourthAction = ContentAction(20, onEvent)
                            composer.updateRememberedValue(fourthAction)
                        }
                        // The course card gets four callbacks; the fourth is a ContentAction
                        // rather than a FeedAction.
                        CardComposables.renderCourseCard(section, firstCallback, secondCallback, thirdCallback, fourthAction as () -> Unit, feedState.refreshing, SizeModifiers.fillMaxSize, composer, 1572872)
                        composer.endGroup()
                    } else if (section is LessonContent) {
                        // The lesson branch gets five remembered callbacks, the first of which
                        // takes an argument. refreshing and the fill modifier are read before
                        // them, which uses no slots.
                        composer.startReplaceGroup(657178789)
                        val refreshing = feedState.refreshing
                        val fillModifier = SizeModifiers.fillMaxSize
                        val selectChanged = composer.changed(onEvent)
                        var selectAction = composer.rememberedValue()
                        if (selectChanged || selectAction === empty) {
                            selectAction = ItemCallback(6, onEvent)
                            composer.updateRememberedValue(selectAction)
                        }
                        val selectCallback = selectAction as (Any?) -> Unit
                        val firstChanged = composer.changed(onEvent)
                        var firstAction = composer.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = ContentAction(21, onEvent)
                            composer.updateRememberedValue(firstAction)
                        }
                        val firstCallback = firstAction as () -> Unit
                        val secondChanged = composer.changed(onEvent)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ContentAction(22, onEvent)
                            composer.updateRememberedValue(secondAction)
                        }
                        val secondCallback = secondAction as () -> Unit
                        val thirdChanged = composer.changed(onEvent)
                        var thirdAction = composer.rememberedValue()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = ContentAction(23, onEvent)
                            composer.updateRememberedValue(thirdAction)
                        }
                        val thirdCallback = thirdAction as () -> Unit
                        val fourthChanged = composer.changed(onEvent)
                        var fourthAction = composer.rememberedValue()
                        if (fourthChanged || fourthAction === empty) {
                            fourthAction = ContentAction(24, onEvent)
                            composer.updateRememberedValue(fourthAction)
                        }
                        // The callbacks are passed in the same order in which they were
                        // remembered: select first, then the four ContentActions.
                        LessonViewKt.renderLesson(section, selectCallback, firstCallback, secondCallback, thirdCallback, fourthAction as () -> Unit, refreshing, fillModifier, composer, 12582920)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(1406703879)
                        EmptyViewKt.renderEmpty(0, composer)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 5 and 10 to 14 delegate to private methods and return their result directly.
            5 -> return renderContentState(slot0, slot1, slot2, slot3)
            // Kind 6 body: one card of a pager. slot1 is the card index into holder's cards, and
            // it must be a valid position there. No replace group is opened, so the card is
            // emitted directly under this lambda's group.
            6 -> {
                val cardState = holderValue as CardPagerState
                val onEvent = callbackValue as (Any?) -> Unit
                slot0 as PagerItemScope
                val index = slot1 as Int
                val composer = slot2 as Composer
                var flags = slot3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (!composer.changed(index)) 16 else changedBit)
                }
                // The expression `if ... true else defaultExecute` reduces to the same test as
                // elsewhere: false only when flags and 0x91 equals 144.
                if (composer.shouldExecute(flags and 1, if ((flags and 0x91) != 144) true else defaultExecute)) {
                    // The card gets 20 as its fourth padding value with the others zero, and
                    // onEvent is passed through unchanged.
                    ScreenBlocksKt.renderCard(
                        cardState.cards.get(index) as CardModel,
                        ModifierUtils.paddingEdges(ModifierCompanion.default, 0.0f, 0.0f, 0.0f, 20.0f, 7),
                        onEvent,
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 body: the list tab renders history entries from holder, the empty tab emits
            // an empty group, and any other tab throws.
            7 -> {
                val historyState = holderValue as HistoryState
                val onEvent = callbackValue as (Any?) -> Unit
                slot0 as WholeRenderScope
                val tab = slot1 as HistoryTab
                val composer = slot2 as Composer
                var flags = slot3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (!(if ((flags and 0x40) == 0) composer.changed(tab) else composer.changedInstance(tab))) 16 else changedBit)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    // Tabs are compared by equality with singleton instances.
                    if (tab == HistoryTabList.instance) {
                        composer.startReplaceGroup(155506661)
                        ScreenContentKt.renderHistory(historyState.entries, onEvent, null, composer, 0)
                        composer.endGroup()
                    } else {
                        if (tab != HistoryTabEmpty.instance) {
                            throw BranchErrors.noMatchingBranch(1251940259, composer, false)
                        }
                        composer.startReplaceGroup(1251948898)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8 body: full mode renders the player and mini mode renders the mini player,
            // both with holder's PlayerState and onEvent; any other mode throws.
            8 -> {
                val playerState = holderValue as PlayerState
                val onEvent = callbackValue as (Any?) -> Unit
                slot0 as WholeRenderScope
                val mode = slot1 as PlayerMode
                val composer = slot2 as Composer
                var flags = slot3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (!(if ((flags and 0x40) == 0) composer.changed(mode) else composer.changedInstance(mode))) 16 else changedBit)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    if (mode == PlayerModeFull.instance) {
                        composer.startReplaceGroup(715813407)
                        ScreenBlocksKt.renderPlayer(playerState, onEvent, null, composer, 8)
                        composer.endGroup()
                    } else {
                        if (mode != PlayerModeMini.instance) {
                            throw BranchErrors.noMatchingBranch(715811575, composer, false)
                        }
                        composer.startReplaceGroup(715818784)
                        MiniPlayerKt.renderMiniPlayer(playerState, onEvent, null, composer, 8)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 9 body: six stats tabs are checked in order weekly, daily, monthly, yearly,
            // total and summary, and each reads its slice of holder's stats. The summary tab
            // reuses stats.weekly. Only weekly also receives period, onEvent and highlight. Any
            // other tab throws.
            9 -> {
                val statsState = holderValue as StatsState
                val onEvent = callbackValue as (Any?) -> Unit
                slot0 as WholeRenderScope
                val tab = slot1 as StatsTab
                val composer = slot2 as Composer
                var flags = slot3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (!(if ((flags and 0x40) == 0) composer.changed(tab) else composer.changedInstance(tab))) 16 else changedBit)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    if (tab == StatsTabWeekly.instance) {
                        composer.startReplaceGroup(-1299629581)
                        WeeklyStatsKt.renderWeekly(null, statsState.stats.weekly, statsState.period, onEvent, statsState.highlight, composer, 0)
                        composer.endGroup()
                    } else if (tab == StatsTabDaily.instance) {
                        composer.startReplaceGroup(-1299149701)
                        DailyStatsKt.renderDaily(null, statsState.stats.daily, composer, 0)
                        composer.endGroup()
                    } else if (tab == StatsTabMonthly.instance) {
                        composer.startReplaceGroup(-1298844537)
                        MonthlyStatsKt.renderMonthly(null, statsState.stats.monthly, composer, 0)
                        composer.endGroup()
                    } else if (tab == StatsTabYearly.instance) {
                        composer.startReplaceGroup(-1298550905)
                        YearlyStatsKt.renderYearly(null, statsState.stats.yearly, composer, 0)
                        composer.endGroup()
                    } else if (tab == StatsTabTotal.instance) {
                        composer.startReplaceGroup(-1298254111)
                        TotalStatsKt.renderTotal(null, statsState.stats.total, composer, 0)
                        composer.endGroup()
                    } else {
                        // Summary is the last tab checked, so an unknown tab fails here.
                        if (tab != StatsTabSummary.instance) {
                            throw BranchErrors.noMatchingBranch(2036283856, composer, false)
                        }
                        composer.startReplaceGroup(-1297947521)
                        ScreenBlocksKt.renderOverview(null, statsState.stats.weekly, composer, 0)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The remaining numbered kinds delegate to their private bodies.
            10 -> return renderStateBranch(slot0, slot1, slot2, slot3)
            11 -> return renderOnboardingCourseTitle(slot0, slot1, slot2, slot3)
            12 -> return renderIconButton(slot0, slot1, slot2, slot3)
            13 -> return renderOnboardingNativeTitle(slot0, slot1, slot2, slot3)
            14 -> return renderSubtitleText(slot0, slot1, slot2, slot3)
            else -> {
                // Default body for any kind outside 0 to 14: a navigation destination. It decodes
                // RouteArgs from the back stack entry, gets a ScreenViewModel through a factory
                // found in the composition's factory graph, collects its effects and state, ties
                // an action to resume, and renders details. slot3 is cast but never read, so this
                // body never skips.
                val onEvent = callbackValue as (Any?) -> Unit
                val navigator = holderValue as Navigator
                slot0 as WholeRenderScope
                val entry = slot1 as BackStackEntry
                val composer = slot2 as Composer
                slot3 as Int
                // decodeRoute runs on every pass. changedInstance compares by identity, so any new
                // RouteArgs object, even one equal to the last, rebuilds the factory lambda.
                val routeArgs = RouteDecoding.decodeRoute(entry, RouteArgs::class) as RouteArgs
                val argsChanged = composer.changedInstance(routeArgs)
                var argsFactory = composer.rememberedValue()
                if (argsChanged || argsFactory === empty) {
                    argsFactory = RouteArgsFactory(routeArgs, 11)
                    composer.updateRememberedValue(argsFactory)
                }
                val argsProvider = argsFactory as (Any?) -> Any?
                val owner = ViewModelOwners.current(composer)
                // Without a ViewModel owner, the body goes straight to the failure message and
                // renders nothing.
                if (owner != null) {
                    // The provider is looked up by ScreenViewModel's class. A missing entry gives
                    // null, and a value that is not an AssistedFactory also becomes null through
                    // as?. Both cases lead to the failure branch below.
                    val provider: Function0<*>? = FactoryLocals.factoryGraph(composer).factories().get(ScreenViewModel::class) as FactoryProvider?
                    val created: Any?
                    if (provider != null) {
                        created = provider.invoke()
                    } else {
                        created = null
                    }
                    val factory = created as? AssistedFactory
                    if (factory != null) {
                        // The builder gets one initializer for ScreenViewModel that combines the
                        // remembered argsProvider with the looked-up factory. The built factory is
                        // passed to the lookup together with default extras from the owner.
                        val builder = FactoryBuilder(0)
                        val initializer = AssistedInitializer(argsProvider, factory, 0)
                        builder.initializer(ScreenViewModel::class, initializer)
                        val viewModelFactory = builder.build()
                        val extras = ExtrasDefaults.defaultCreationExtras(owner)
                        // The view model returned here is the key for the resume action and the
                        // postEvent reference below.
                        val viewModel = ViewModelLookup.viewModel(ScreenViewModel::class, owner, viewModelFactory, extras, composer) as ScreenViewModel
                        val effects = viewModel.effects
                        // The non-short-circuit `or` evaluates both changed calls on every pass.
                        // With `||`, a true first result would skip the second call and shift
                        // later slot reads. The handler is rebuilt when onEvent or the navigator
                        // instance changes.
                        val handlerChanged = composer.changed(onEvent) or composer.changedInstance(navigator)
                        var effectHandler = composer.rememberedValue()
                        if (handlerChanged || effectHandler === empty) {
                            effectHandler = NavigationEffectHandler(14, onEvent, navigator)
                            composer.updateRememberedValue(effectHandler)
                        }
                        // Effects are collected with the remembered handler, which receives both
                        // onEvent and the navigator.
                        EffectsKt.collectEffects(effects, effectHandler as (Any?) -> Unit, composer, 0)
                        // uiState.value is read four times below, and each read is cast to
                        // ScreenUiState.
                        val uiState: ValueState = StateCollection.collectAsState(viewModel.state, composer)
                        // This flag is remembered without keys: it is created as true once, when
                        // this body first composes, and is kept afterwards. It is handed to the
                        // resume action.
                        var firstResume = composer.rememberedValue()
                        if (firstResume === empty) {
                            firstResume = StateFactory.mutableState(true)
                            composer.updateRememberedValue(firstResume)
                        }
                        val firstResumeState = firstResume as MutableValueState
                        val resumeEvent = LifecycleEvent.ON_RESUME
                        // The resume action is rebuilt for a new viewModel instance and always
                        // receives the same firstResumeState.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var resumeAction = composer.rememberedValue()
                        if (viewModelChanged || resumeAction === empty) {
                            resumeAction = ResumeRefresh(viewModel, firstResumeState, 0)
                            composer.updateRememberedValue(resumeAction)
                        }
                        // ON_RESUME is the lifecycle event this remembered action is tied to.
                        LifecycleEffects.onEvent(resumeEvent, null, resumeAction as () -> Unit, composer, 6)
                        val title = (uiState.value as ScreenUiState).title
                        val count = (uiState.value as ScreenUiState).count
                        val enabled = (uiState.value as ScreenUiState).enabled
                        val subtitle = (uiState.value as ScreenUiState).subtitle
                        // The postEvent reference is remembered per viewModel instance, so
                        // renderDetails gets a stable callback until the view model changes.
                        val postChanged = composer.changedInstance(viewModel)
                        var postEvent = composer.rememberedValue()
                        if (postChanged || postEvent === empty) {
                            // The strings name the bound method and its JVM signature for the
                            // reference object.
                            postEvent = BoundFunctionReference(
                                1, viewModel, ScreenViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 28,
                            )
                            composer.updateRememberedValue(postEvent)
                        }
                        // The four state fields and the bound postEvent are passed to
                        // renderDetails; result is set to Unit only after this call.
                        ScreenContentKt.renderDetails(title, count, enabled, subtitle, postEvent as (Any?) -> Unit, composer, 0)
                        result = Unit
                    } else {
                        // The simple name is read three times to fill a message that names the
                        // view model whose factory binding is missing and shows how to declare
                        // one.
                        val simpleName = ScreenViewModel::class.simpleName
                        val simpleName1 = ScreenViewModel::class.simpleName
                        val simpleName2 = ScreenViewModel::class.simpleName
                        Preconditions.fail(
                            StringConcat.join(
                                ComposeSupport.joinStrings(
                                    "No Metro assisted factory bound for ", simpleName,
                                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                    simpleName1, "::class) val ",
                                ),
                                simpleName2, ".Factory.bind: Any }",
                            ),
                        )
                    }
                } else {
                    // This is reached when no ViewModelStoreOwner is available in the composition.
                    Preconditions.fail("No ViewModelStoreOwner in composition")
                }
                // result is Unit only after renderDetails has run; on both failure paths it is
                // still null when this line is reached.
                return result
            }
        }
    }
}
