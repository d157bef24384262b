/*
 * A Function4 used as a composable slot, where kind picks one of four bodies and the four Any?
 * fields hold that body's captured values in an order specific to each kind. invoke casts the
 * composer and changed flags and dispatches: kinds 0 to 2 have their own bodies and every other
 * kind uses the card-pager body. Every body works out whether its item argument changed into bits
 * 0x30 of the flags, skips to the group end when nothing changed, and otherwise emits groups,
 * remembering callbacks that are rebuilt only when their captured inputs change. The bodies render
 * a feed screen with an optional sheet, a category chip, a page inside a manually emitted layout
 * node, or a card page.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class ComposeSlotLambda2(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds kind 1 with primary onAction, secondary state, tertiary listState and quaternary
     * scope, the order invoke2 casts them in.
     */
    constructor(
        state: RecommendedCategoriesState,
        onAction: Function1<*, *>,
        scope: CoroutineScope,
        listState: CategoryListState
    ) : this(1, onAction, state, listState, scope)

    /**
     * Builds kind 3, which invoke routes to invoke4 as its fallback branch; the field order
     * matches invoke4's casts.
     */
    constructor(
        cardsState: CardsState,
        settings: CardsSettings,
        onAction: Function1<*, *>,
        pageTracker: PageTracker
    ) : this(3, onAction, cardsState, settings, pageTracker)

    /**
     * The scope argument is never read; changed must be a boxed Int and composer a Composer, or
     * the casts throw.
     */
    override fun invoke(scope: Any?, item: Any?, composer: Any?, changed: Any?) {
        val currentComposer = composer as Composer
        val changedFlags = changed as Int
        when (kind) {
            0 -> invoke1(item, currentComposer, changedFlags)
            1 -> invoke2(item, currentComposer, changedFlags)
            2 -> invoke3(item, currentComposer, changedFlags)
            else -> invoke4(item, currentComposer, changedFlags)
        }
    }

    private fun invoke1(item: Any?, composer: Composer, changed: Int) {
        val onAction = primary as Function1<Any?, Unit>
        val state = secondary as FeedState
        val sheetController = tertiary as SheetController
        val scope = quaternary as CoroutineScope
        val screen = item as FeedScreen
        var flags = changed
        // Bits 0x30 clear mean the caller did not say whether item changed, so it is compared
        // here: 32 for changed, 16 for same, with bit 0x40 choosing an instance comparison.
        if ((flags and 0x30) == 0) {
            val screenChanged = if ((flags and 0x40) == 0) composer.changed(screen) else composer.changedInstance(screen)
            flags = flags or (if (screenChanged) 32 else 16)
        }
        // parametersChanged is false only when bits 0x80 and 0x10 are set and 0x01 is clear, so
        // 0x90 gives 144 and the body may be skipped, while 0xA0 gives 0x80 and the body always
        // runs.
        if (composer.shouldExecute(flags = flags and 1, parametersChanged = (flags and 0x91) != 144)) {
            // Each screen gets its own replace group key, so switching screens replaces the
            // previous screen's content rather than reusing its slots.
            if (screen == FeedScreenIntro) {
                composer.startReplaceGroup(-639813316)
                FeedIntroScreen.content(onAction, composer, 0)
                composer.endReplaceGroup()
            } else if (screen == FeedScreenList) {
                composer.startReplaceGroup(-639666376)
                FeedListScreen.content(null, state, onAction, composer, 64)
                composer.endReplaceGroup()
            } else if (screen == FeedScreenLoading) {
                composer.startReplaceGroup(-639486638)
                FeedLoadingScreen.content(null, composer, 0)
                composer.endReplaceGroup()
            } else if (screen == FeedScreenError) {
                composer.startReplaceGroup(-639387190)
                // Retry and back callbacks occupy consecutive remembered slots and are rebuilt
                // only when onAction changes or a slot is still empty.
                val retryChanged = composer.changed(onAction)
                var onRetry = composer.rememberedValue()
                if (retryChanged || onRetry === Composer.Empty) {
                    onRetry = FeedActionCallback(0, onAction)
                    composer.updateRememberedValue(onRetry)
                }
                val backChanged = composer.changed(onAction)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = FeedActionCallback(1, onAction)
                    composer.updateRememberedValue(onBack)
                }
                CommonComponents.errorContent(
                    null, 0L, onRetry as Function0<Unit>, onBack as Function0<Unit>, false, composer, 0, 19
                )
                composer.endReplaceGroup()
            } else if (screen == FeedScreenGrid) {
                composer.startReplaceGroup(-639037417)
                FeedGridScreen.content(null, state, onAction, composer, 64)
                composer.endReplaceGroup()
            } else if (screen == FeedScreenDetails) {
                composer.startReplaceGroup(-638849805)
                FeedDetailsScreen.content(null, state, onAction, composer, 64)
                composer.endReplaceGroup()
            } else {
                // Any screen other than the listed objects reaches WhenBranches.missing and
                // throws.
                if (screen != FeedScreenPromo) {
                    throw WhenBranches.missing(1364833753, composer, false)
                }
                composer.startReplaceGroup(-638656427)
                val promo = state.promo
                val promoChanged = composer.changed(onAction)
                var onPromoAction = composer.rememberedValue()
                if (promoChanged || onPromoAction === Composer.Empty) {
                    onPromoAction = ForwardingCallback(5, onAction)
                    composer.updateRememberedValue(onPromoAction)
                }
                FeedPromoScreen.content(promo, onPromoAction as Function1<Any?, Unit>, composer, 0)
                composer.endReplaceGroup()
            }

            // The sheet is evaluated after the screen, so it renders on top of whichever screen
            // branch ran.
            val sheet = state.sheet
            if (sheet == FeedSheetShown) {
                composer.startReplaceGroup(-638333035)
                val closeChanged = composer.changed(onAction)
                var onClose = composer.rememberedValue()
                if (closeChanged || onClose === Composer.Empty) {
                    onClose = FeedActionCallback(2, onAction)
                    composer.updateRememberedValue(onClose)
                }
                // Confirm and dismiss callbacks differ only in their final code, 4 or 5, and are
                // rebuilt when scope, sheetController or onAction changes.
                val confirmChanged =
                    composer.changedInstance(scope) or composer.changed(sheetController) or composer.changed(onAction)
                var onConfirm = composer.rememberedValue()
                if (confirmChanged || onConfirm === Composer.Empty) {
                    onConfirm = SheetCallback(scope, sheetController, onAction, 4)
                    composer.updateRememberedValue(onConfirm)
                }
                val dismissChanged =
                    composer.changedInstance(scope) or composer.changed(sheetController) or composer.changed(onAction)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === Composer.Empty) {
                    onDismiss = SheetCallback(scope, sheetController, onAction, 5)
                    composer.updateRememberedValue(onDismiss)
                }
                FeedComponents.sheet(
                    null, onClose as Function0<Unit>, sheetController, false, null, 0, 0, 0L, 0,
                    onConfirm as Function0<Unit>, onDismiss as Function0<Unit>, composer, 0, 0, 505
                )
                // The effect is remembered per sheetController and passed to Effects.launched with
                // Unit as its key.
                val effectChanged = composer.changed(sheetController)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === Composer.Empty) {
                    effect = SheetEffect(sheetController, null, 29)
                    composer.updateRememberedValue(effect)
                }
                Effects.launched(composer, Unit, effect as suspend CoroutineScope.() -> Unit)
                composer.endReplaceGroup()
            } else {
                // Any sheet value other than shown or hidden throws; hidden still starts and ends
                // an empty group.
                if (sheet != FeedSheetHidden) {
                    throw WhenBranches.missing(1364879669, composer, false)
                }
                composer.startReplaceGroup(1364912705)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the category chip at the given index; item must be an Int index into
     * categoriesState.categories.
     */
    private fun invoke2(item: Any?, composer: Composer, changed: Int) {
        val categoriesState = secondary as RecommendedCategoriesState
        val onAction = primary as Function1<Any?, Unit>
        val scope = quaternary as CoroutineScope
        val listState = tertiary as CategoryListState
        val index = item as Int
        val flags = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        if (composer.shouldExecute(flags = flags and 1, parametersChanged = (flags and 0x91) != 144)) {
            // An index outside the categories list throws here, before anything is emitted.
            val category = categoriesState.categories[index] as Category
            // The test tag is the fixed prefix plus the index, so index 2 yields a tag ending in
            // "_2".
            val modifier = TestTags.indexed("ForYouRecommendedCategoryChip_", index, Modifier)
            val selected = categoriesState.selected == category
            // The click handler is rebuilt when any of onAction, category, scope or listState
            // changes; otherwise the remembered instance is reused.
            val clickChanged = composer.changed(onAction) or composer.changedInstance(category) or
                composer.changedInstance(scope) or composer.changed(listState)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                val handler = CategoryClickHandler(onAction, category, scope, listState, 19)
                composer.updateRememberedValue(handler)
                onClick = handler
            }
            // Masking with 0x70 passes only the item's changed bits on to the chip for its index
            // argument.
            FeedComponents.categoryChip(
                modifier, index, category, selected, onClick as Function1<Any?, Unit>, composer, flags and 0x70
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders one page of pages inside a full-size layout node; primary is the page list, the two
     * ArrayLists and the content lambda are passed through to PageContent.
     */
    private fun invoke3(item: Any?, composer: Composer, changed: Int) {
        val pages = primary as List<*>
        val firstItems = secondary as ArrayList<*>
        val secondItems = tertiary as ArrayList<*>
        val content = quaternary as Function3<Any?, Any?, Any?, Unit>
        val index = item as Int
        var flags = changed
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute(flags = flags and 1, parametersChanged = (flags and 0x91) != 144)) {
            val modifier = SizeModifiers.fill(Modifier, 1.0f)
            // Top-start alignment places the page content at the node's top-left corner.
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            // The node is created when inserting and reused otherwise, and must exist before the
            // NodeUpdates calls apply properties to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdates.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdates.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            // sync runs after the measure policy, locals and key hash are set and before the
            // modifier is applied.
            NodeUpdates.sync(composer)
            NodeUpdates.set(composer, materialized, ComposeUiNode.SetModifier)
            // pages[index] must itself be a List, and PageContent renders inside the node until
            // endNode closes it.
            PageContent.render(
                SizeModifiers.fill(Modifier, 1.0f), pages[index] as List<*>, firstItems, secondItems, content,
                composer, 6
            )
            // endNode closes the node opened by startReusableNode, so the two must stay paired on
            // this path.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders card page index, or the trailing add-card page once index reaches the card count.
     */
    private fun invoke4(item: Any?, composer: Composer, changed: Int) {
        val cardsState = secondary as CardsState
        val settings = tertiary as CardsSettings
        val onAction = primary as Function1<Any?, Unit>
        val pageTracker = quaternary as PageTracker
        val index = item as Int
        var flags = changed
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute(flags = flags and 1, parametersChanged = (flags and 0x91) != 144)) {
            // With 3 cards, indices 0 to 2 render cards and index 3 renders the trailing page.
            if (index < cardsState.cards.size) {
                composer.startReplaceGroup(-1253407885)
                // The card is marked current when pageTracker's current page equals this index;
                // the flags carry the item bits plus 0x8000.
                CardComponents.cardPage(
                    cardsState.cards[index] as Card, index, pageTracker.currentPage() == index, cardsState, settings,
                    onAction, composer, (flags and 0x70) or 0x8000
                )
                composer.endReplaceGroup()
            } else {
                // Pages past the last card show the trailing page.
                composer.startReplaceGroup(-1253095405)
                CommonComponents.addCardPage(0, composer, null, onAction)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
