/*
 * Draws one of seven plan-screen sections, picked by the integer variant fixed at construction, as
 * a lambda that takes a parameter, a Composer and a changed-flags Int. Every branch casts p2 to
 * Composer and p3 to Int, then asks shouldExecute whether to run. When it may skip, the branch
 * calls skipToGroupEnd and keeps the earlier output. Only variant 0 reads p1, as the screen state
 * that selects content, error or loading. Variants 2 and 3 emit layout nodes by hand, and each
 * startNode is closed by a later endGroup(true); the other branches hand the shared state and
 * onEvent to section composables.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Renders one section of the plan screen, selected by [variant].
 */
class MyPlanSectionContent(
    @JvmField val state: MyPlanState,
    @JvmField val onEvent: Function1<Any?, Unit>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor that takes its arguments in the other order and fixes variant to 3,
     * the title row with the daily goal button.
     */
    constructor(onEvent: Function1<Any?, Unit>, state: MyPlanState) : this(state, onEvent, 3)

    /**
     * Whatever the variant, the result is Unit, so callers get nothing back beyond what is emitted
     * into the composition.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The empty marker is compared by identity with rememberedValue below, to tell a slot
        // never written from one that holds a value.
        val empty = emptySlot
        val nodeFactory = layoutNodeFactory
        val modifier = ModifierRoot
        when (variant) {
            0 -> {
                val screenState = p1 as MyPlanScreenState
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1–2 of changed describe the screen state. When both are 0 its status is
                // unknown, so the composer is asked and 4 (changed) or 2 (same) is filled in.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(screenState)) 4 else 2
                }
                // Bit 0 forces a run, and (changed and 0x13) equal to 18 means the state is
                // reported unchanged with nothing else forcing a run. Example: changed 0 becomes 2
                // above, 2 and 0x13 is 2, not 18, so the second argument is true. With changed 18
                // the second argument is false.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Screen states are compared with == against fixed values. Each outcome opens
                    // its own replace group with a distinct key, so a change of state replaces the
                    // subtree instead of matching it against the old one.
                    if (screenState == MyPlanContentState) {
                        composer.startReplaceGroup(796316541)
                        MyPlanContent(null, state, onEvent, composer, 64)
                        composer.endGroup(false)
                    } else if (screenState == MyPlanErrorState) {
                        composer.startReplaceGroup(796503161)
                        val errorModifier = tagged(decorate(fillAllModifier, screenDecoration), "MyPlanNewError")
                        // The retry lambda is cached in the slot table and rebuilt only when
                        // onEvent changed or the slot is still empty, so recomposing with the same
                        // onEvent passes MyPlanErrorView the same instance.
                        val invalid = composer.changed(onEvent)
                        var onRetry = composer.rememberedValue()
                        if (invalid || onRetry === empty) {
                            onRetry = ScreenEventLambda(2, onEvent)
                            composer.updateRememberedValue(onRetry)
                        }
                        MyPlanErrorView(0, composer, errorModifier, onRetry as () -> Unit)
                        composer.endGroup(false)
                    } else {
                        // Any state other than the three known ones ends composition with the
                        // exception built by unexpectedGroupState.
                        if (screenState != MyPlanPendingState) {
                            throw unexpectedGroupState(-1359786784, composer, false)
                        }
                        composer.startReplaceGroup(796905076)
                        // Loading texts come from the constructor's state, not from screenState.
                        MyPlanLoading(null, state.loadingTitle, state.loadingSubtitle, composer, 0)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Variants that ignore p1 test only bit 0 and bit 4. Changed 16 lets shouldExecute
                // skip; changed 17 sets bit 0 and forces a run.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The card modifier is shifted by 0 and −5 before its background and shape are
                    // applied, so the painted surface moves with it.
                    MyPlanSummaryCard(
                        background(
                            offset(modifier, 0.0f, -5.0f, 1),
                            cardSurfaceColor,
                            cornerShape(0.0f, 0.0f, 20.0f, 20.0f, 3)
                        ),
                        state,
                        onEvent,
                        composer,
                        64
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Outer box node
                    val boxModifier = fillWidth(modifier, 1.0f)
                    // The outer box stacks children from the top start. The column, backdrop and
                    // banner below become its children because they are emitted before its closing
                    // endGroup(true) at the end of this branch.
                    val boxPolicy = boxMeasurePolicy(topStartAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = materializeModifier(composer, boxModifier)
                    composer.startNode()
                    // inserting is true on first composition, when a node has to be created with
                    // the shared factory. On later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are applied in this order: measure policy, composition
                    // locals, compound key hash, then the materialized modifier. The column and
                    // the button box repeat the same order.
                    val setMeasurePolicy = setMeasurePolicyOp
                    applyNodeProperty(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = setLocalMapOp
                    applyNodeProperty(composer, boxLocals, setLocalMap)
                    val setKeyHash = setCompositeKeyHashOp
                    applyNodeProperty(composer, boxKeyHash, setKeyHash)
                    syncCompositeKey(composer)
                    val setModifier = setModifierOp
                    applyNodeProperty(composer, boxMaterialized, setModifier)

                    // Inner column node with the task rows
                    val columnPolicy = columnMeasurePolicy(topArrangement, startHorizontalAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = materializeModifier(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    applyNodeProperty(composer, columnPolicy, setMeasurePolicy)
                    applyNodeProperty(composer, columnLocals, setLocalMap)
                    applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
                    applyNodeProperty(composer, columnMaterialized, setModifier)
                    composer.startReplaceGroup(905635022)
                    val tasks = state.tasks
                    // At most three tasks become rows and the rest are dropped. An empty list
                    // yields no rows, but the trailing spacer is still placed.
                    val shownTasks = tasks.take(3)
                    val count = shownTasks.size
                    var index = 0
                    while (index < count) {
                        val task = shownTasks[index]
                        // The isLast argument, tasks.take(3).lastIndex == index, is true only for
                        // the final row shown. With five tasks lastIndex is 2, so the row at index
                        // 2 gets true; with one task, index 0 does.
                        MyPlanTaskRow(
                            symmetricPaddingDefault(modifier, 20.0f, 0.0f, 2),
                            task,
                            index,
                            tasks.take(3).lastIndex == index,
                            true,
                            onEvent,
                            composer,
                            24582
                        )
                        index++
                    }
                    // Adds the trailing spacer under the rows before the column's node group is
                    // closed.
                    finishListWithSpacer(composer, false, modifier, 176.0f, composer)
                    composer.endGroup(true)

                    // The backdrop and banner are emitted after the column, inside the outer box,
                    // so they share its bounds; the backdrop takes the full size of the box.
                    val boxScope = BoxLayoutScope
                    MyPlanBackdrop(boxScope.fullSizeModifier(), composer, 0)
                    // A banner shows only in StandardPlanMode, with a banner mode other than
                    // NoBannerMode, and only when tasks is non-empty. It carries the first task's
                    // title, the same task as the first row.
                    val bannerTask = if (state.planMode != StandardPlanMode || state.bannerMode == NoBannerMode) {
                        null
                    } else {
                        tasks.firstOrNull()
                    }
                    if (bannerTask != null) {
                        composer.startReplaceGroup(-495988203)
                        val bannerModifier = boxScope.align(modifier, bannerAlignment)
                        MyPlanBanner(bannerTask.title, onEvent, bannerModifier, composer, 0)
                        composer.endGroup(false)
                    } else {
                        // The empty group keeps a group at this position whichever way the banner
                        // condition goes.
                        composer.startReplaceGroup(-495577391)
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Row node holding the title and the daily goal button
                    val rowModifier = symmetricPaddingDefault(fillWidth(modifier, 1.0f), 20.0f, 0.0f, 2)
                    val verticalAlignment = centerVerticalAlignment
                    val rowPolicy = rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = materializeModifier(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = setMeasurePolicyOp
                    applyNodeProperty(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = setLocalMapOp
                    applyNodeProperty(composer, rowLocals, setLocalMap)
                    val setKeyHash = setCompositeKeyHashOp
                    applyNodeProperty(composer, rowKeyHash, setKeyHash)
                    syncCompositeKey(composer)
                    val setModifier = setModifierOp
                    applyNodeProperty(composer, rowMaterialized, setModifier)

                    // The title comes from a string resource and uses headerStyle from the
                    // typography consumed through localTypography.
                    val title = localizedString(2131952684, composer)
                    val typography = localTypography
                    StyledText(
                        title, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typography) as TypographySet).headerStyle,
                        composer, 0, 0, 131070
                    )
                    // A spacer with weight 1 and fill true takes the width that the title and
                    // button leave, which pushes the button to the end of the row.
                    placeSpacer(composer, WeightElement(1.0f, true))

                    val buttonShape = roundedShape(20.0f)
                    // The background and the clip both use radius 20, so the ripple from
                    // clickableArea is cut to the same rounded outline as the surface.
                    val buttonModifier = clip(background(modifier, buttonSurfaceColor, buttonShape), roundedShape(20.0f))
                    // An interaction source is taken from the slot if one is stored there;
                    // otherwise one is created.
                    val remembered = composer.rememberedValue()
                    val interactions =
                        (if (remembered === empty) createInteractionSource(composer) else remembered) as InteractionTracker
                    // The ripple colour is the current local tint at alpha 0.05.
                    val indication = rippleEffect(
                        0.0f,
                        2,
                        withAlpha(0.05f, (composer.consume(localTintColor) as ColorValue).packed),
                        true
                    )
                    // The click lambda is cached the same way as the retry lambda, rebuilt only
                    // when onEvent changed or the slot is empty.
                    val invalid = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = PlanEventLambda(25, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // Padding of 10 and 5 sits inside the clickable rounded surface, and the test
                    // tag covers the whole button.
                    val goalButtonModifier = tagged(
                        symmetricPadding(
                            clickableArea(buttonModifier, interactions, indication, false, 0L, onClick as () -> Unit, 60),
                            10.0f,
                            5.0f
                        ),
                        "MyPlanNewDailyGoalButton"
                    )

                    // Box node of the daily goal button
                    val boxPolicy = boxMeasurePolicy(topStartAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = materializeModifier(composer, goalButtonModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    applyNodeProperty(composer, boxPolicy, setMeasurePolicy)
                    applyNodeProperty(composer, boxLocals, setLocalMap)
                    applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer)
                    applyNodeProperty(composer, boxMaterialized, setModifier)
                    // The label formats state.dailyGoalLabel into a resource string and is drawn
                    // in buttonTextColor with buttonStyle.
                    val label = localizedFormattedString(2131953117, arrayOf<Any?>(state.dailyGoalLabel), composer)
                    val labelStyle = (composer.consume(typography) as TypographySet).buttonStyle
                    StyledText(
                        label, null, buttonTextColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 131066
                    )
                    // Closes the button box node and then the row node, the reverse of their
                    // startNode calls.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // goalProgress may be null, and then the section receives null instead of a
                    // summary.
                    MyPlanGoalSection(state.goalProgress?.summary(), onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    MyPlanInsightsSection(state.insights, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Every variant outside 0 to 5, negatives included, draws the footer.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    MyPlanFooter(null, state, onEvent, composer, 64)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
