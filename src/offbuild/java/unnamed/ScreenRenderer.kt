/*
 * Picks one of many Compose bodies by switchIndex, so a single three-argument function object can
 * serve as many composable lambdas and one layout measure block. Most bodies take a scope or route
 * as p1, the Composer as p2 and an Int change mask as p3. They run their content only when
 * shouldExecute agrees, and otherwise skip the whole group. Screen bodies share one flow: find the
 * ViewModelStoreOwner, get a plain or assisted factory, obtain the ViewModel, collect its state
 * and events, remember a postEvent reference, then render. Remembered values and change checks are
 * read from the composer in a fixed sequence, so that sequence must stay the same on every pass.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import kotlin.coroutines.EmptyCoroutineContext

/**
 * switchIndex is fixed at construction, so each instance always runs the same body. Results are
 * Unit, null when ViewModel setup fails, or the layout result from index 22, which is why the
 * return type is Any?.
 */
class ScreenRenderer(val switchIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Indices 0 and 23 share one body, as do 1 and 24, and 2, 3 and 4. Any index not listed,
     * including negatives and values above 28, falls through to the active-course check icon, so a
     * new body needs its own branch above else. Index 22 is the only one whose arguments are a
     * measure scope, a measurable and constraints rather than a scope, a composer and a mask.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (switchIndex) {
            0, 23 -> renderLeadingIcon(p1, p2, p3)
            1, 24 -> renderTrailingIcon(p1, p2, p3)
            2, 3, 4 -> renderSpacer(p1, p2, p3)
            5 -> renderInsetsSpacer(p1, p2, p3)
            6 -> renderInsetsScreen(p1, p2, p3)
            7 -> renderCallbackScreen(p1, p2, p3)
            8 -> renderSheetScreen(p1, p2, p3)
            9 -> renderLetterHuntArchiveTitle(p1, p2, p3)
            10 -> renderLetterHuntArchiveLoadMore(p1, p2, p3)
            11 -> renderAssistedScreen(p1, p2, p3)
            12 -> renderDetailScreen(p1, p2, p3)
            13 -> renderStandaloneDetailScreen(p1, p2, p3)
            14 -> renderPlainScreen(p1, p2, p3)
            15 -> renderAlternateDetailScreen(p1, p2, p3)
            16 -> renderPlaceholderGrid(p1, p2, p3)
            17 -> renderLyricsAttribution(p1, p2, p3)
            18 -> renderItemLabel(p1, p2, p3)
            19 -> renderItemEffect(p1, p2, p3)
            20 -> renderOnboardingMascotBackpack(p1, p2, p3)
            21 -> renderOnboardingReadyTitle(p1, p2, p3)
            22 -> measureCappedHeight(p1, p2, p3)
            25 -> renderOnboardingMotivationTitle(p1, p2, p3)
            26 -> renderSocialProofImage(p1, p2, p3)
            27 -> renderSocialProofImageAlt(p1, p2, p3)
            28 -> renderDrawable(p1, p2, p3)
            else -> renderActiveCourseCheckIcon(p1, p2, p3)
        }
    }

    /**
     * The cast of p1 only checks its type; the scope is not used. The second flag, (changed and
     * 0x11) != 16, is false only when bit 4 is set and bit 0 is clear. For example, 16 gives
     * false, while 0 and 17 give true. Bit 0 and this flag both go to shouldExecute, and the
     * content runs only when it returns true.
     */
    private fun renderLeadingIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The vector is read through the lazy holder's value on each pass and cast to
            // VectorIcon before it is drawn.
            val icon = LeadingIcon.lazyVector.value as VectorIcon
            val colors = Palette.LocalColors
            // LocalColors is consumed twice, once for the background and once for the tint, and
            // both reads come from the same composition local.
            IconsAndIndicators.icon(
                icon, null, 0L,
                (composer.consume(colors) as AppColors).background,
                (composer.consume(colors) as AppColors).iconTint,
                null, composer, 0
            )
        } else {
            // skipToGroupEnd moves past everything this body would have written, so the composer
            // stays aligned with the previous composition when nothing is drawn.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same gate and call shape as renderLeadingIcon, but it draws the TrailingIcon vector tinted
     * with accentTint instead of iconTint.
     */
    private fun renderTrailingIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val icon = TrailingIcon.lazyVector.value as VectorIcon
            val colors = Palette.LocalColors
            IconsAndIndicators.icon(
                icon, null, 0L,
                (composer.consume(colors) as AppColors).background,
                (composer.consume(colors) as AppColors).accentTint,
                null, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shared by indices 2, 3 and 4. It emits a spacer 20 units tall. p1 is only checked to be an
     * ItemScope.
     */
    private fun renderSpacer(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            Layouts.spacer(composer, Sizes.height(BaseModifier.EMPTY, 20.0f))
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The spacer's size comes from padding by the bottom insets, so its height follows those
     * insets rather than a fixed number.
     */
    private fun renderInsetsSpacer(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            Layouts.spacer(composer, UiHelpers.insetsPadding(BaseModifier.EMPTY, UiHelpers.bottomInsets))
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Screen body using the graph's plain ViewModel factory, with no route-driven assisted factory
     * and no event collection.
     */
    private fun renderInsetsScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as InsetsScreenRoute
        val composer = p2 as Composer
        val changed = p3 as Int
        val empty = RememberSentinel.EMPTY
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val owner = ViewModelOwners.current(composer)
            // When no owner is in the composition, the failure is reported and the body returns
            // null instead of Unit. This happens before any remembered value is read.
            if (owner == null) {
                AlignmentLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            // The factory comes from the view-model graph and the extras from the owner. The
            // ViewModel is requested by class, so repeated passes with the same owner go through
            // ViewModels.viewModel again rather than being created here.
            val factory = MetroGraphs.viewModelGraph(composer).viewModelFactory()
            val extras = CreationExtrasHelper.defaultExtras(owner)
            val viewModel = ViewModels.viewModel(InsetsScreenViewModel::class, owner, factory, extras, composer) as InsetsScreenViewModel
            // The state flow is collected as Compose state and its current value is read right
            // away, so a new emission causes this body to recompose with the new
            // InsetsScreenState.
            val state = StateCollectors.collectAsState(viewModel.state, composer).value as InsetsScreenState
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            // The reference is rebuilt only when the ViewModel instance changed or the slot still
            // holds the EMPTY sentinel, which is the case on the first pass. On later passes with
            // the same ViewModel, InsetsScreen gets the same callback object.
            if (viewModelChanged || onEvent === empty) {
                // Binds postEvent on this ViewModel by name and JVM signature. The leading and
                // trailing numbers are passed through unchanged.
                val reference = PostEventReference(
                    1, viewModel, InsetsScreenViewModel::class.java, "postEvent",
                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 2
                )
                composer.updateRememberedValue(reference)
                onEvent = reference
            }
            // The screen is padded by the content insets, not the bottom insets used by
            // renderInsetsSpacer.
            InsetsScreen.render(
                state, onEvent as Function1<Any?, Any?>,
                UiHelpers.insetsPadding(BaseModifier.EMPTY, UiHelpers.contentInsets), composer, 0, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Like renderInsetsScreen, but it also collects the ViewModel's one-shot events before
     * rendering.
     */
    private fun renderCallbackScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as CallbackScreenRoute
        val composer = p2 as Composer
        val changed = p3 as Int
        val empty = RememberSentinel.EMPTY
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                AlignmentLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            val factory = MetroGraphs.viewModelGraph(composer).viewModelFactory()
            val extras = CreationExtrasHelper.defaultExtras(owner)
            val viewModel = ViewModels.viewModel(CallbackScreenViewModel::class, owner, factory, extras, composer) as CallbackScreenViewModel
            // The state holder is kept and its value is read only after the event collector is set
            // up, so the holder sits in an earlier slot than the later remembered values.
            val stateHolder = StateCollectors.collectAsState(viewModel.state, composer)
            val viewModelChanged = composer.changedInstance(viewModel)
            var onViewModelEvent = composer.rememberedValue()
            if (viewModelChanged || onViewModelEvent === empty) {
                // The event handler captures the ViewModel and is rebuilt whenever the ViewModel
                // instance changes.
                onViewModelEvent = CapturingLambda(viewModel, 23)
                composer.updateRememberedValue(onViewModelEvent)
            }
            // rememberLatest wraps the handler. The collector below is rebuilt only when
            // composer.changed reports that the returned object differs from the last pass.
            val latestHandler = StateHelpers.rememberLatest(onViewModelEvent as Function1<Any?, Any?>, composer, 0)
            val handlerChanged = composer.changed(latestHandler)
            var collector = composer.rememberedValue()
            if (handlerChanged || collector === empty) {
                collector = EventCollector(11, latestHandler)
                composer.updateRememberedValue(collector)
            }
            // The ViewModel's events are collected with the remembered collector, which forwards
            // each event to the wrapped handler.
            EffectCollectors.collectEvents(viewModel.events, collector as Function1<Any?, Any?>, composer, 0)
            val state = stateHolder.value as CallbackScreenState
            // This second changedInstance on the same ViewModel is needed because each change
            // check reads its own slot. Removing it would shift every later remembered slot by
            // one.
            val viewModelChangedAgain = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (viewModelChangedAgain || onEvent === empty) {
                val reference = PostEventReference(
                    1, viewModel, CallbackScreenViewModel::class.java, "postEvent",
                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 4
                )
                composer.updateRememberedValue(reference)
                onEvent = reference
            }
            CallbackScreen.render(state, onEvent as Function1<Any?, Any?>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Route-driven screen with an assisted ViewModel, a bottom sheet, back handling, screen
     * results and an optional dialog, all inside one box layout node.
     */
    private fun renderSheetScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val route = p1 as SheetScreenRoute
        val composer = p2 as Composer
        var changed = p3 as Int
        val empty = RememberSentinel.EMPTY
        // If bits 1 and 2 of changed are both zero, the route's state is unknown and is computed
        // here. Bit 3 selects changedInstance instead of changed, and the result is ORed in as 4
        // for different or 2 for same. Example: p3 = 0 with an equal route gives changed = 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
        }
        // With mask 0x13, the second flag is false only when bit 0 is clear, bits 1 and 2 say
        // same, and bit 4 is set. For example, 18 gives false and 20 (route different) gives true.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // routeChanged is true when bits 1 to 3 equal 4, meaning different and not compared by
            // instance, or when bit 3 is set and changedInstance reports a new route.
            val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(route))
            var onRoute = composer.rememberedValue()
            if (routeChanged || onRoute === empty) {
                // The route handler captures the route and is rebuilt whenever routeChanged is
                // true, so the factory below always receives the current route.
                onRoute = CapturingLambda(route, 24)
                composer.updateRememberedValue(onRoute)
            }
            val routeHandler = onRoute as Function1<Any?, Any?>
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                AlignmentLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            // The assisted-factory map is looked up by the ViewModel class. A missing entry gives
            // a null provider, and a provider whose result is not a SheetScreenViewModelFactory
            // gives null through the safe cast.
            val provider = MetroGraphs.viewModelGraph(composer).assistedFactories()[SheetScreenViewModel::class] as FactoryProvider?
            val assistedFactory = provider?.invoke() as? SheetScreenViewModelFactory
            // Both a missing and a mistyped factory reach this branch. It reports a message naming
            // the class and returns null, so nothing after it is composed.
            if (assistedFactory == null) {
                val simpleName = SheetScreenViewModel::class.simpleName
                AlignmentLambda.fail(
                    "No Metro assisted factory bound for $simpleName. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey($simpleName::class) val $simpleName.Factory.bind: Any }"
                )
                return null
            }
            // The built factory knows only SheetScreenViewModel, which it creates from the
            // assisted factory and the route handler. It is used in place of the graph's plain
            // factory.
            val builder = FactoryBuilder(0)
            builder.addInitializer(SheetScreenViewModel::class, FactoryInitializer(4, assistedFactory, routeHandler))
            val factory = builder.build()
            val extras = CreationExtrasHelper.defaultExtras(owner)
            val viewModel = ViewModels.viewModel(SheetScreenViewModel::class, owner, factory, extras, composer) as SheetScreenViewModel
            val stateHolder = StateCollectors.collectAsState(viewModel.state, composer)
            // The coroutine scope is remembered with no key. It is created once, on the first
            // pass, and reused on every later pass of this group.
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = Effects.compositionScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as ScopeHandle
            // Non-short-circuit or is used so that both change checks run on every pass. With ||,
            // a true first check would skip the second one's slot read and misalign later slots.
            val eventInputsChanged = composer.changed(stateHolder) or composer.changedInstance(viewModel)
            var onViewModelEvent = composer.rememberedValue()
            if (eventInputsChanged || onViewModelEvent === empty) {
                // This handler captures the ViewModel and the state holder, so it is rebuilt when
                // either of them changes.
                onViewModelEvent = StateLambda(23, viewModel, stateHolder)
                composer.updateRememberedValue(onViewModelEvent)
            }
            val latestHandler = StateHelpers.rememberLatest(onViewModelEvent as Function1<Any?, Any?>, composer, 0)
            val handlerChanged = composer.changed(latestHandler)
            var collector = composer.rememberedValue()
            if (handlerChanged || collector === empty) {
                collector = EventCollector(12, latestHandler)
                composer.updateRememberedValue(collector)
            }
            EffectCollectors.collectEvents(viewModel.events, collector as Function1<Any?, Any?>, composer, 0)
            // The sheet state is remembered by SheetScreens. Both numbers are passed through
            // unchanged.
            val sheetState = SheetScreens.rememberSheetState(6, 2, composer)
            // The back action depends on four inputs: state holder, scope, sheet state and
            // ViewModel. Each check runs on every pass, and a change in any one of them rebuilds
            // the action.
            val backInputsChanged = composer.changed(stateHolder) or composer.changedInstance(coroutineScope) or
                composer.changed(sheetState) or composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()
            if (backInputsChanged || onBack === empty) {
                onBack = ScopeLambda(4, coroutineScope, viewModel, sheetState, stateHolder)
                composer.updateRememberedValue(onBack)
            }
            // Registers the remembered back action. The false flag and the integers are passed
            // through as given.
            BackHandlers.backHandler(0, 1, composer, onBack as Function0<Any?>, false)
            val resultStore = ResultStores.current(composer)
            // The class name string acts both as the key into the result store and as the first
            // effect key.
            val resultKey = ScreenResult::class.toString()
            // The effect is keyed on the result key and that key's current stored value, so it
            // restarts whenever a different result is stored for this key. The collector receives
            // the store, the key and the ViewModel.
            Effects.launchedEffect(resultKey, resultStore.results[resultKey], ResultCollector(resultStore, resultKey, null, viewModel, 1), composer)
            // Emits a box node by hand. The measure policy, local map, key hash and materialized
            // modifier are computed before the node is opened, and the values are then set in that
            // order around initNode.
            val measurePolicy = Boxes.boxMeasurePolicy(Alignments.rootAlignment, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = Layouts.materialize(composer, BaseModifier.EMPTY)
            composer.startReusableNode()
            // inserting is true when this node is composed for the first time, so a new layout
            // node is created. On later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.NODE_FACTORY)
            } else {
                composer.useNode()
            }
            ComposeSupport.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeSupport.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            ComposeSupport.setNodeValue(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            ComposeSupport.initNode(composer)
            ComposeSupport.setNodeValue(composer, modifier, ComposeUiNode.SetModifier)
            // Everything composed from here until endNode becomes a child of the box.
            val state = stateHolder.value as SheetScreenState
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (viewModelChanged || onEvent === empty) {
                onEvent = PostEventReference(
                    1, viewModel, SheetScreenViewModel::class.java, "postEvent",
                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 3
                )
                composer.updateRememberedValue(onEvent)
            }
            // The content receives the state, the postEvent reference and null as its third
            // argument.
            SheetScreens.content(state, onEvent as Function1<Any?, Any?>, null, composer, 0)
            // The dialog is read again from the holder's current value and cast to
            // SheetScreenState.
            val dialog = (stateHolder.value as SheetScreenState).dialog
            // ConfirmDialog is matched by equality with its INSTANCE and ItemDialog by type. Any
            // other value, including null, takes the empty branch.
            if (dialog == ConfirmDialog.INSTANCE) {
                // Each branch has its own replace group with a distinct key. When the dialog kind
                // changes, the old branch's remembered lambdas are dropped instead of being read
                // as the new branch's slots.
                composer.startReplaceGroup(130857493)
                val background = (composer.consume(Palette.LocalColors) as AppColors).background
                val dismissChanged = composer.changedInstance(viewModel)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    // The dismiss action captures the ViewModel and is rebuilt when the ViewModel
                    // instance changes.
                    onDismiss = ViewModelLambda(viewModel, 19)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismissAction = onDismiss as Function0<Any?>
                // The title is a string resource id passed through as is.
                val titleRes: Int? = 2131952319
                val confirmChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changedInstance(viewModel)
                var onConfirm = composer.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    // The confirm and cancel actions have the same captures and differ only by the
                    // final 0 or 1. Each keeps its own slot and its own set of change checks.
                    onConfirm = SheetActionLambda(coroutineScope, sheetState, viewModel, 0)
                    composer.updateRememberedValue(onConfirm)
                }
                val confirmAction = onConfirm as Function0<Any?>
                val cancelChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changedInstance(viewModel)
                var onCancel = composer.rememberedValue()
                if (cancelChanged || onCancel === empty) {
                    onCancel = SheetActionLambda(coroutineScope, sheetState, viewModel, 1)
                    composer.updateRememberedValue(onCancel)
                }
                // The dialog gets the dismiss, confirm and cancel actions, the sheet state and the
                // background colour. The remaining numbers are passed through unchanged.
                ConfirmDialogs.show(
                    null, dismissAction, sheetState, false, titleRes, 0, 0, background, 2131231275, confirmAction,
                    onCancel as Function0<Any?>, composer, 3072, 0, 97
                )
                composer.endGroup()
            } else if (dialog is ItemDialog) {
                composer.startReplaceGroup(132126881)
                // Both item actions are keyed on the ViewModel and the dialog instance, so a new
                // ItemDialog object rebuilds them even if its contents are equal.
                val openChanged = composer.changedInstance(viewModel) or composer.changedInstance(dialog)
                var onOpen = composer.rememberedValue()
                if (openChanged || onOpen === empty) {
                    onOpen = ItemActionLambda(viewModel, dialog, 0)
                    composer.updateRememberedValue(onOpen)
                }
                val openAction = onOpen as Function0<Any?>
                val closeChanged = composer.changedInstance(viewModel) or composer.changedInstance(dialog)
                var onClose = composer.rememberedValue()
                if (closeChanged || onClose === empty) {
                    onClose = ItemActionLambda(viewModel, dialog, 1)
                    composer.updateRememberedValue(onClose)
                }
                ItemDialogs.show(0, composer, null, openAction, onClose as Function0<Any?>)
                composer.endGroup()
            } else {
                // The empty group keeps the group structure consistent, so every pass opens and
                // closes exactly one replace group at this point.
                composer.startReplaceGroup(-411360434)
                composer.endGroup()
            }
            // Closes the box node opened by startReusableNode. It must come after the dialog
            // groups so the dialogs stay children of the box.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Item content showing a resource string in the title style recoloured with the primary
     * colour. It is padded with 0, 8, 0 and 12 and carries a test tag.
     */
    private fun renderLetterHuntArchiveTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val text = StringResources.string(2131952174, composer)
            // copyWith changes only the colour; the other arguments are defaults, and the last
            // integer is passed through as given.
            val style = TextStyleSpec.copyWith(
                (composer.consume(TypeScale.LocalTextStyles) as TextStyles).title,
                (composer.consume(Palette.LocalColors) as AppColors).primary,
                0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214
            )
            Modifiers.styledText(
                text,
                Modifiers.testTag(Layouts.paddingEach(BaseModifier.EMPTY, 0.0f, 8.0f, 0.0f, 12.0f, 5), "LetterHuntArchiveTitleText"),
                style, null, 0, false, 0, 0, null, null, composer, 48, 1016
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Item content for the load-more indicator: a full-width padded box holding a 32-unit progress
     * indicator in the primary colour.
     */
    private fun renderLetterHuntArchiveLoadMore(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val boxModifier = Modifiers.testTag(
                Layouts.paddingSymmetricDefault(Sizes.fillMaxWidth(BaseModifier.EMPTY, 1.0f), 0.0f, 20.0f, 1),
                "LetterHuntArchiveLoadMoreIndicator"
            )
            // Uses the same emission order as the sheet screen's box: compute the values, open the
            // node, create it or reuse it, set policy, locals and key hash, call initNode, set the
            // modifier, then add the child and end the node.
            val measurePolicy = Boxes.boxMeasurePolicy(Alignments.indicatorAlignment, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = Layouts.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodes.NODE_FACTORY)
            } else {
                composer.useNode()
            }
            ComposeSupport.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeSupport.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            ComposeSupport.setNodeValue(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            ComposeSupport.initNode(composer)
            ComposeSupport.setNodeValue(composer, modifier, ComposeUiNode.SetModifier)
            IconsAndIndicators.progressIndicator(
                32.0f, (composer.consume(Palette.LocalColors) as AppColors).primary, null, 0,
                0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 508
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Assisted screen body. The route handler captures the route, and the assisted factory is
     * looked up and checked as in renderSheetScreen.
     */
    private fun renderAssistedScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val route = p1 as AssistedScreenRoute
        val composer = p2 as Composer
        var changed = p3 as Int
        val empty = RememberSentinel.EMPTY
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(route))
            var onRoute = composer.rememberedValue()
            if (routeChanged || onRoute === empty) {
                onRoute = CapturingLambda(route, 29)
                composer.updateRememberedValue(onRoute)
            }
            val routeHandler = onRoute as Function1<Any?, Any?>
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                AlignmentLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            val provider = MetroGraphs.viewModelGraph(composer).assistedFactories()[AssistedScreenViewModel::class] as FactoryProvider?
            val assistedFactory = provider?.invoke() as? AssistedScreenViewModelFactory
            if (assistedFactory == null) {
                val simpleName = AssistedScreenViewModel::class.simpleName
                AlignmentLambda.fail(
                    "No Metro assisted factory bound for $simpleName. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey($simpleName::class) val $simpleName.Factory.bind: Any }"
                )
                return null
            }
            val builder = FactoryBuilder(0)
            // The initializer combines the assisted factory and the route handler, so the
            // ViewModel is built from the current route.
            builder.addInitializer(AssistedScreenViewModel::class, FactoryInitializer(7, assistedFactory, routeHandler))
            val factory = builder.build()
            val extras = CreationExtrasHelper.defaultExtras(owner)
            val viewModel = ViewModels.viewModel(AssistedScreenViewModel::class, owner, factory, extras, composer) as AssistedScreenViewModel
            // The event handler has no key. It is created only when the slot holds the EMPTY
            // sentinel, so it stays the same object for the life of this group.
            var onViewModelEvent = composer.rememberedValue()
            if (onViewModelEvent === empty) {
                onViewModelEvent = EventLambda(17)
                composer.updateRememberedValue(onViewModelEvent)
            }
            // This call passes 6 as its last argument where renderCallbackScreen passes 0; the
            // value is forwarded unchanged.
            val latestHandler = StateHelpers.rememberLatest(onViewModelEvent as Function1<Any?, Any?>, composer, 6)
            val handlerChanged = composer.changed(latestHandler)
            var collector = composer.rememberedValue()
            if (handlerChanged || collector === empty) {
                collector = EventCollector(16, latestHandler)
                composer.updateRememberedValue(collector)
            }
            EffectCollectors.collectEvents(viewModel.events, collector as Function1<Any?, Any?>, composer, 0)
            // Unlike renderCallbackScreen, state is collected only after events, so its slot
            // follows the collector's slot.
            val state = StateCollectors.collectAsState(viewModel.state, composer).value as AssistedScreenState
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (viewModelChanged || onEvent === empty) {
                onEvent = PostEventReference(
                    1, viewModel, AssistedScreenViewModel::class.java, "postEvent",
                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 11
                )
                composer.updateRememberedValue(onEvent)
            }
            AssistedScreen.render(state, onEvent as Function1<Any?, Any?>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Route-driven detail screen. It uses RouteParamsLambda with 0 and an
     * AssistedViewModelInitializer with 1, the reverse of renderAlternateDetailScreen.
     */
    private fun renderDetailScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val route = p1 as DetailRoute
        val composer = p2 as Composer
        var changed = p3 as Int
        val empty = RememberSentinel.EMPTY
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(route))
            var onRoute = composer.rememberedValue()
            if (routeChanged || onRoute === empty) {
                onRoute = RouteParamsLambda(route, 0)
                composer.updateRememberedValue(onRoute)
            }
            val routeHandler = onRoute as Function1<Any?, Any?>
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                AlignmentLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            val provider = MetroGraphs.viewModelGraph(composer).assistedFactories()[DetailViewModel::class] as FactoryProvider?
            val assistedFactory = provider?.invoke() as? DetailViewModelFactory
            if (assistedFactory == null) {
                val simpleName = DetailViewModel::class.simpleName
                AlignmentLambda.fail(
                    "No Metro assisted factory bound for $simpleName. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey($simpleName::class) val $simpleName.Factory.bind: Any }"
                )
                return null
            }
            val builder = FactoryBuilder(0)
            // The initializer receives the route handler first, then the assisted factory and a
            // trailing flag.
            builder.addInitializer(DetailViewModel::class, AssistedViewModelInitializer(routeHandler, assistedFactory, 1))
            val factory = builder.build()
            val extras = CreationExtrasHelper.defaultExtras(owner)
            val viewModel = ViewModels.viewModel(DetailViewModel::class, owner, factory, extras, composer) as DetailViewModel
            var onViewModelEvent = composer.rememberedValue()
            if (onViewModelEvent === empty) {
                // The handler is created once per group, like the other unkeyed event handlers in
                // this class.
                onViewModelEvent = EventLambda(18)
                composer.updateRememberedValue(onViewModelEvent)
            }
            val latestHandler = StateHelpers.rememberLatest(onViewModelEvent as Function1<Any?, Any?>, composer, 6)
            val handlerChanged = composer.changed(latestHandler)
            var collector = composer.rememberedValue()
            if (handlerChanged || collector === empty) {
                collector = EventCollector(17, latestHandler)
                composer.updateRememberedValue(collector)
            }
            EffectCollectors.collectEvents(viewModel.events, collector as Function1<Any?, Any?>, composer, 0)
            val state = StateCollectors.collectAsState(viewModel.state, composer).value as DetailState
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (viewModelChanged || onEvent === empty) {
                onEvent = PostEventReference(
                    1, viewModel, DetailViewModel::class.java, "postEvent",
                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 8
                )
                composer.updateRememberedValue(onEvent)
            }
            DetailScreen.render(state, onEvent as Function1<Any?, Any?>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Uses the graph's plain factory and no route, but renders the same DetailScreen with
     * DetailState as indices 12 and 15.
     */
    private fun renderStandaloneDetailScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as StandaloneDetailRoute
        val composer = p2 as Composer
        val changed = p3 as Int
        val empty = RememberSentinel.EMPTY
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                AlignmentLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            val factory = MetroGraphs.viewModelGraph(composer).viewModelFactory()
            val extras = CreationExtrasHelper.defaultExtras(owner)
            val viewModel = ViewModels.viewModel(StandaloneDetailViewModel::class, owner, factory, extras, composer) as StandaloneDetailViewModel
            // The event handler has no key and is built once, then passed through rememberLatest
            // before the collector is built.
            var onViewModelEvent = composer.rememberedValue()
            if (onViewModelEvent === empty) {
                onViewModelEvent = EventLambda(15)
                composer.updateRememberedValue(onViewModelEvent)
            }
            val latestHandler = StateHelpers.rememberLatest(onViewModelEvent as Function1<Any?, Any?>, composer, 6)
            val handlerChanged = composer.changed(latestHandler)
            var collector = composer.rememberedValue()
            if (handlerChanged || collector === empty) {
                collector = EventCollector(14, latestHandler)
                composer.updateRememberedValue(collector)
            }
            EffectCollectors.collectEvents(viewModel.events, collector as Function1<Any?, Any?>, composer, 0)
            val state = StateCollectors.collectAsState(viewModel.state, composer).value as DetailState
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (viewModelChanged || onEvent === empty) {
                val reference = PostEventReference(
                    1, viewModel, StandaloneDetailViewModel::class.java, "postEvent",
                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 10
                )
                composer.updateRememberedValue(reference)
                onEvent = reference
            }
            DetailScreen.render(state, onEvent as Function1<Any?, Any?>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Plain-factory screen that collects events before state and renders PlainScreen.
     */
    private fun renderPlainScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as PlainScreenRoute
        val composer = p2 as Composer
        val changed = p3 as Int
        val empty = RememberSentinel.EMPTY
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                AlignmentLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            val factory = MetroGraphs.viewModelGraph(composer).viewModelFactory()
            val extras = CreationExtrasHelper.defaultExtras(owner)
            val viewModel = ViewModels.viewModel(PlainScreenViewModel::class, owner, factory, extras, composer) as PlainScreenViewModel
            var onViewModelEvent = composer.rememberedValue()
            if (onViewModelEvent === empty) {
                onViewModelEvent = EventLambda(16)
                composer.updateRememberedValue(onViewModelEvent)
            }
            val latestHandler = StateHelpers.rememberLatest(onViewModelEvent as Function1<Any?, Any?>, composer, 6)
            val handlerChanged = composer.changed(latestHandler)
            var collector = composer.rememberedValue()
            if (handlerChanged || collector === empty) {
                collector = EventCollector(15, latestHandler)
                composer.updateRememberedValue(collector)
            }
            EffectCollectors.collectEvents(viewModel.events, collector as Function1<Any?, Any?>, composer, 0)
            val state = StateCollectors.collectAsState(viewModel.state, composer).value as PlainScreenState
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (viewModelChanged || onEvent === empty) {
                onEvent = PostEventReference(
                    1, viewModel, PlainScreenViewModel::class.java, "postEvent",
                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 9
                )
                composer.updateRememberedValue(onEvent)
            }
            PlainScreen.render(state, onEvent as Function1<Any?, Any?>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same flow as renderDetailScreen for the same ViewModel class, but with the flags swapped:
     * RouteParamsLambda with 1 and the initializer with 0. Here the sentinel is fetched after the
     * route slot is read.
     */
    private fun renderAlternateDetailScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val route = p1 as AlternateDetailRoute
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(route))
            var onRoute = composer.rememberedValue()
            val empty = RememberSentinel.EMPTY
            if (routeChanged || onRoute === empty) {
                onRoute = RouteParamsLambda(route, 1)
                composer.updateRememberedValue(onRoute)
            }
            val routeHandler = onRoute as Function1<Any?, Any?>
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                AlignmentLambda.fail("No ViewModelStoreOwner in composition")
                return null
            }
            // The assisted factory is looked up under DetailViewModel, the same key that
            // renderDetailScreen uses.
            val provider = MetroGraphs.viewModelGraph(composer).assistedFactories()[DetailViewModel::class] as FactoryProvider?
            val assistedFactory = provider?.invoke() as? DetailViewModelFactory
            if (assistedFactory == null) {
                val simpleName = DetailViewModel::class.simpleName
                AlignmentLambda.fail(
                    "No Metro assisted factory bound for $simpleName. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey($simpleName::class) val $simpleName.Factory.bind: Any }"
                )
                return null
            }
            val builder = FactoryBuilder(0)
            builder.addInitializer(DetailViewModel::class, AssistedViewModelInitializer(routeHandler, assistedFactory, 0))
            val factory = builder.build()
            val extras = CreationExtrasHelper.defaultExtras(owner)
            val viewModel = ViewModels.viewModel(DetailViewModel::class, owner, factory, extras, composer) as DetailViewModel
            var onViewModelEvent = composer.rememberedValue()
            if (onViewModelEvent === empty) {
                onViewModelEvent = EventLambda(19)
                composer.updateRememberedValue(onViewModelEvent)
            }
            val latestHandler = StateHelpers.rememberLatest(onViewModelEvent as Function1<Any?, Any?>, composer, 6)
            val handlerChanged = composer.changed(latestHandler)
            var collector = composer.rememberedValue()
            if (handlerChanged || collector === empty) {
                collector = EventCollector(13, latestHandler)
                composer.updateRememberedValue(collector)
            }
            EffectCollectors.collectEvents(viewModel.events, collector as Function1<Any?, Any?>, composer, 0)
            val state = StateCollectors.collectAsState(viewModel.state, composer).value as DetailState
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (viewModelChanged || onEvent === empty) {
                val reference = PostEventReference(
                    1, viewModel, DetailViewModel::class.java, "postEvent",
                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 12
                )
                composer.updateRememberedValue(reference)
                onEvent = reference
            }
            DetailScreen.render(state, onEvent as Function1<Any?, Any?>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Placeholder grid sized from the incoming constraints. The node-setter keys are fetched once
     * at the top and reused for the column and every row.
     */
    private fun renderPlaceholderGrid(p1: Any?, p2: Any?, p3: Any?): Any? {
        val setModifier = ComposeUiNode.SetModifier
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val scope = p1 as ConstraintsScope
        val composer = p2 as Composer
        var changed = p3 as Int
        val columnAlignment = Alignments.columnAlignment
        if ((changed and 6) == 0) {
            // Only changed() on the scope fills bits 1 and 2; there is no instance comparison,
            // unlike the route bodies.
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // The cell size is derived from the scope's maximum width and height, so the grid
            // scales with the available space.
            val cellSize = Dimens.gridCellSize(scope.maxWidth(), scope.maxHeight())
            val columnModifier = Sizes.fillMaxWidth(BaseModifier.EMPTY, 1.0f)
            // The column spaces its rows 6 units apart. The arrangement's true flag and its
            // AlignmentLambda are passed through unchanged.
            val columnPolicy = Columns.measurePolicy(SpacedArrangement(6.0f, true, AlignmentLambda(3)), columnAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedColumn = Layouts.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodes.NODE_FACTORY)
            } else {
                composer.useNode()
            }
            ComposeSupport.setNodeValue(composer, columnPolicy, setMeasurePolicy)
            ComposeSupport.setNodeValue(composer, localMap, setLocalMap)
            ComposeSupport.setNodeValue(composer, keyHash, setKeyHash)
            ComposeSupport.initNode(composer)
            ComposeSupport.setNodeValue(composer, materializedColumn, setModifier)
            // Wraps the row loop in one replace group. The loop always runs 6 times, so the number
            // of child nodes never changes between passes.
            composer.startReplaceGroup(742351542)
            // 6 rows of 5 placeholder cells
            for (row in 0 until 6) {
                // Each row is its own layout node. Its arrangement and modifier are rebuilt on
                // every pass, and it follows the same open, set, initNode and modifier order as
                // the column.
                val rowArrangement = SpacedArrangement(6.0f, true, AlignmentLambda(4))
                val rowModifier = Sizes.fillMaxWidth(BaseModifier.EMPTY, 1.0f)
                val rowPolicy = Rows.measurePolicy(rowArrangement, Alignments.rowAlignment, composer, 0)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val materializedRow = Layouts.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.NODE_FACTORY)
                } else {
                    composer.useNode()
                }
                ComposeSupport.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                ComposeSupport.setNodeValue(composer, rowLocalMap, setLocalMap)
                ComposeSupport.setNodeValue(composer, rowKeyHash, setKeyHash)
                ComposeSupport.initNode(composer)
                ComposeSupport.setNodeValue(composer, materializedRow, setModifier)
                composer.startReplaceGroup(782738421)
                for (cell in 0 until 5) {
                    // Each cell's modifier is built in this order: square of cellSize, clipped to
                    // 10-unit rounded corners, then filled with the placeholder colour at 0.3
                    // alpha. Because the clip comes before the background, the fill is rounded.
                    Boxes.box(
                        Backgrounds.background(
                            Clips.clip(Sizes.sizeSquare(BaseModifier.EMPTY, cellSize), CornerShapes.rounded(10.0f)),
                            ColorUtils.withAlpha(0.3f, Palette.PLACEHOLDER_COLOR),
                            Backgrounds.rectangle
                        ),
                        composer, 0
                    )
                }
                // The closing calls mirror the opening ones: the row's cell group, then the row
                // node. After the loop come the row group, then the column node.
                composer.endGroup()
                composer.endNode()
            }
            composer.endGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Item content showing an attribution line whose second part is a styled link.
     */
    private fun renderLyricsAttribution(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val builder = RichTextBuilder()
            builder.append("Lyrics powered by ")
            // pushLink and pushStyle each return an index that pop later takes. The nested finally
            // blocks pop the style first and then the link, so the builder's stack stays balanced
            // even if an append throws.
            val linkIndex = builder.pushLink(UrlLink("https://www.musixmatch.com", null, 6))
            val linkColor = Palette.LINK_COLOR
            try {
                val decoration = TextDecorations.LINK_DECORATION
                val styleIndex = builder.pushStyle(
                    SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61438)
                )
                try {
                    builder.append("www.musixmatch.com")
                } finally {
                    builder.pop(styleIndex)
                }
            } finally {
                builder.pop(linkIndex)
            }
            // build runs only after both pops, so the link and the style cover just the second
            // appended text.
            val text = builder.build()
            val footnoteStyle = (composer.consume(TypeScale.LocalTextStyles) as TextStyles).footnote
            // linkColor is also passed as the text colour. The footnote style and the padded,
            // test-tagged modifier complete the call.
            TextComposables.annotatedText(
                text,
                Layouts.paddingSymmetric(Modifiers.testTag(BaseModifier.EMPTY, "LearnWithSongsLyricsCopyright"), 20.0f, 10.0f),
                linkColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, footnoteStyle, composer, 48, 0, 262136
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a formatted resource string whose single argument is holder.item.title. The holder's
     * change state is computed with changed() when it is unknown.
     */
    private fun renderItemLabel(p1: Any?, p2: Any?, p3: Any?): Any? {
        val holder = p1 as ItemHolder
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(holder)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            Labels.label(StringResources.formattedString(2131952023, arrayOf<Any?>(holder.item.title), composer), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Starts an action for the holder. Here holderChanged relies only on bits 1 to 3 equalling 4,
     * with no instance check.
     */
    private fun renderItemEffect(p1: Any?, p2: Any?, p3: Any?): Any? {
        val holder = p1 as ItemHolder
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(holder)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val holderChanged = (changed and 0xe) == 4
            var action = composer.rememberedValue()
            if (holderChanged || action === RememberSentinel.EMPTY) {
                // The action captures the holder and is rebuilt only when the holder is marked
                // different. Otherwise launchAction gets the same object again.
                action = ValueLambda(holder, 3)
                composer.updateRememberedValue(action)
            }
            ActionEffects.launchAction(action as Function0<Any?>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a drawable resource at a fixed 155 by 192 size with a test tag; the extra arguments
     * are passed through unchanged.
     */
    private fun renderOnboardingMascotBackpack(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            Images.drawableImage(
                Modifiers.testTag(Sizes.size(BaseModifier.EMPTY, 155.0f, 192.0f), "OnboardingMascotEndingBackpackImage"),
                2131231213, null, null, null, null, composer, 6, 60
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Headline-styled title from a string resource, with TextAlignment(3). The other numbers are
     * passed through unchanged.
     */
    private fun renderOnboardingReadyTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifiers.testTag(BaseModifier.EMPTY, "OnboardingMascotEndingReadyTitleText")
            val text = StringResources.string(2131952845, composer)
            val headlineStyle = (composer.consume(TypeScale.LocalTextStyles) as TextStyles).headline
            TextComposables.text(
                text, modifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 2, null,
                headlineStyle, composer, 48, 196608, 97276
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * A layout measure block rather than a composable. It reads no change mask and always
     * measures.
     */
    private fun measureCappedHeight(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasuringScope
        val measurable = p2 as MeasurableChild
        val constraints = p3 as LayoutConstraints
        // measure with unbounded max height, then cap the reported height to the incoming maximum
        val placeable = measurable.measure(LayoutConstraints.copy(constraints.packed, 0, 0, 0, Int.MAX_VALUE, 7))
        // The reported height is the smaller of the incoming maximum and the child's measured
        // height. For example, a max of 400 with a child of 650 gives 400, and a child of 300
        // gives 300. The width is the child's width and is not clamped.
        val height = Math.min(LayoutConstraints.maxHeight(constraints.packed), placeable.height)
        // PlacementLambda keeps the placeable and the original constraints for placing the child
        // inside the reported size.
        return MeasuringScope.layout(scope, placeable.width, height, PlacementLambda(placeable, constraints, 5))
    }

    /**
     * Headline title from a string resource. The text-style local is consumed three times, to read
     * the headline style, the headline colour and the accent colour.
     */
    private fun renderOnboardingMotivationTitle(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifiers.testTag(BaseModifier.EMPTY, "OnboardingBaseFlowMiddleMotivationTitleText")
            val text = StringResources.string(2131953063, composer)
            val textStyles = TypeScale.LocalTextStyles
            val headlineStyle = (composer.consume(textStyles) as TextStyles).headline
            val headlineColor = (composer.consume(textStyles) as TextStyles).headline.spanStyle.color
            val accentColor = (composer.consume(textStyles) as TextStyles).accent.spanStyle.color
            val size = ComposeSupport.textUnit(3)
            // ColorPairStyle combines the accent colour, the headline colour and a size from
            // textUnit(3).
            TextComposables.text(
                text, modifier, 0L, ColorPairStyle(accentColor, headlineColor, size), 0L, 0L, null, TextAlignment(3),
                0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 130036
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 26. It draws a drawable with the same test tag as index 27 but a different
     * resource id.
     */
    private fun renderSocialProofImage(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            Images.drawableImage(
                Modifiers.testTag(BaseModifier.EMPTY, "OnboardingBaseFlowMiddleSocialProofSocialProofImage"),
                2131231274, null, null, null, null, composer, 6, 60
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for index 27. It shares the social-proof test tag with index 26, so lookups by tag
     * cannot tell the two apart.
     */
    private fun renderSocialProofImageAlt(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            Images.drawableImage(
                Modifiers.testTag(BaseModifier.EMPTY, "OnboardingBaseFlowMiddleSocialProofSocialProofImage"),
                2131231225, null, null, null, null, composer, 6, 60
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * p1 is a drawable resource id. When its change state is unknown, changed() fills bits 1 and
     * 2.
     */
    private fun renderDrawable(p1: Any?, p2: Any?, p3: Any?): Any? {
        val resId = p1 as Int
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(resId)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val modifier = Layouts.paddingSymmetricDefault(BaseModifier.EMPTY, 10.0f, 0.0f, 2)
            // Bits 1 to 3 of changed, which describe the id, are forwarded to painterResource
            // along with the id. The image is padded by 10 units on one axis.
            PainterImages.image(
                UiHelpers.painterResource(resId, changed and 0xe, composer), null, modifier, null, null, 0.0f, null,
                composer, 440, 120
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The fallback body for index 29 and for any other index not listed in invoke. It draws a
     * test-tagged check icon with default colours.
     */
    private fun renderActiveCourseCheckIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            CheckIcons.checkIcon(0L, 0L, Modifiers.testTag(BaseModifier.EMPTY, "MyCoursesActiveCourseCheckIcon"), composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
