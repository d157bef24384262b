/*
 * Emits Compose content for several screens from one Function4 class. Variant picks the branch,
 * the three captured fields are cast per branch, and invoke receives the changing argument in p2,
 * the composer in p3 and the change flags in p4, leaving p1 unused. Most branches fold the
 * argument's change state into the flags and then either compose or call skipToGroupEnd. Layout
 * nodes follow one order: measure policy, key hash, locals and materialized modifier, then start a
 * reusable node, create or reuse it, set its properties and end it. Callbacks live in remembered
 * slots and are rebuilt only when their captured inputs change.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Composable content lambdas; [variant] selects which screen part is emitted.
 */
class ComposeScreenLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Values 0 to 4 have explicit branches; 5 and any other value fall into the bar branch at the
     * end.
     */
    @JvmField
    val variant: Int

    /**
     * Cast per branch, for example RecoverPasswordUiState for 0, ScreenDensity for 3 and 4, and
     * ScreenState for the last branch; secondary and tertiary follow the same pattern.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Variant 5 reaches the final branch, which casts secondary to the callback and tertiary to
     * the holder, so the arguments are stored crosswise to match those casts.
     */
    constructor(screenState: ScreenState, holder: MutableHolder, onAction: Function1<*, *>) {
        variant = 5
        this.primary = screenState
        this.tertiary = holder
        this.secondary = onAction
    }

    /**
     * Variant 2 is the page switcher, which casts secondary to the callback, primary to the page
     * state and tertiary to the page config.
     */
    constructor(onAction: Function1<*, *>, pageState: PageState, pageConfig: PageConfig) {
        variant = 2
        this.secondary = onAction
        this.primary = pageState
        this.tertiary = pageConfig
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Read once per call; only the branches that emit a layout node use it.
        val nodeFactory = LayoutNodes.nodeFactory
        // Sentinel compared with rememberedValue to tell an unwritten slot apart before a cached
        // callback is reused.
        val empty = SlotMarkers.empty
        val root = Modifier
        when (variant) {
            0 -> {
                val setModifier = ComposeUiNode.SetModifier
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                val state = primary as RecoverPasswordUiState
                val onAction = secondary as Function1<*, *>
                val keyboard = tertiary as KeyboardHandle
                val step = p2 as RecoverPasswordStep
                val composer = p3 as SlotComposer
                val changedFlags = p4 as Int
                // Bits 0x30 carry the step's change state. When both are clear, the step is
                // compared here, with bit 0x40 choosing instance comparison, and 32 (changed) or
                // 16 (unchanged) is ORed in. For example, flags 0 with a new step become 32.
                val flags = if ((changedFlags and 0x30) == 0) {
                    val stepChanged =
                        if ((changedFlags and 0x40) == 0) composer.changed(step) else composer.changedInstance(step)
                    changedFlags or (if (stepChanged) 32 else 16)
                } else {
                    changedFlags
                }
                // The second argument is false only when bits 0x91 equal 144, that is, 0x80 and
                // 0x10 set and bit 0 clear, so a step marked changed (32) makes it true. When
                // shouldExecute returns false, the group is skipped.
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    // Three step singletons are handled; any other step throws at the last else.
                    val isInput = step == InputStep.instance
                    val buttonKind = PrimaryButtonKind.instance
                    val arrangement = Arrangements.column
                    if (isInput) {
                        // Each step opens its own replace group key, so switching steps replaces
                        // the previous step's slots instead of reusing them.
                        composer.startReplaceGroup(-828015349)
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val modifier = Modifiers.materialize(composer, root)
                        composer.startReusableNode()
                        // A node is created on first insertion and reused on recomposition; its
                        // properties are set below in both cases.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // Policy, locals, key hash and modifier are set while the node started
                        // above is current and before its children are emitted.
                        NodeUpdater.set(composer, columnPolicy, setPolicy)
                        NodeUpdater.set(composer, locals, setLocals)
                        ComposeHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, modifier, setModifier)
                        val emailModifier = TestTags.testTag(root, "RecoverPasswordEmailInput")
                        val label = StringResources.stringResource(2131953409, composer)
                        val email = state.email
                        val validation = state.validation
                        val onActionChanged = composer.changed(onAction)
                        var valueChange = composer.rememberedValue()
                        // The value-change callback is rebuilt only when onAction changed or the
                        // slot is empty, so the field keeps the same lambda across recompositions.
                        if (onActionChanged || valueChange === empty) {
                            valueChange = CaptureLambda(13, onAction)
                            composer.updateRememberedValue(valueChange)
                        }
                        val onValueChange = valueChange as Function1<*, *>
                        // Infix or evaluates both sides, so both comparisons run on every pass; a
                        // change in either the keyboard or onAction rebuilds the done action.
                        val doneChanged = composer.changedInstance(keyboard) or composer.changed(onAction)
                        var done = composer.rememberedValue()
                        if (doneChanged || done === empty) {
                            done = DualCaptureLambda(keyboard, onAction, 1)
                            composer.updateRememberedValue(done)
                        }
                        val onDone = done as Function1<*, *>
                        val keyboardActions = KeyboardActionSet(onDone, null, 62)
                        val keyboardOptions = KeyboardConfig(0, 6, 7, 113)
                        val placeholder = StringResources.stringResource(2131953410, composer)
                        val valid = ValidInput.instance
                        // The field is marked as erroneous whenever validation is not the
                        // ValidInput singleton, the same condition that shows the animated message
                        // below.
                        TextFields.inputField(
                            emailModifier, label, email, onValueChange, keyboardActions, keyboardOptions,
                            placeholder, false, validation != valid, false, null, composer, 6, 1664,
                        )
                        // The message content comes from a StateContentLambda over the current
                        // state, wrapped as a composable lambda under a fixed key.
                        AnimationComponents.animatedVisibilityInColumn(
                            validation != valid, null, null, null, "AuthorizationForm",
                            AnimationComponents.composableLambda(566029352, StateContentLambda(state, 27), composer),
                            composer, 1769478, 14,
                        )
                        val sendModifier = SizeModifiers.fillMaxWidth(
                            LayoutHelpers.spacerThenTag(root, 20.0f, composer, root, "RecoverPasswordSendButton"),
                            1.0f,
                        )
                        val sendLabel = StringResources.stringResource(2131951907, composer)
                        val appearance = ButtonAppearance(buttonKind, null, 6)
                        // Sending stays disabled while the email is empty or whitespace only; for
                        // example, "  " disables it.
                        val sendEnabled = !state.email.isBlank()
                        // Rebuilt when the keyboard or onAction changes, like the done action
                        // above.
                        val sendChanged = composer.changedInstance(keyboard) or composer.changed(onAction)
                        var send = composer.rememberedValue()
                        if (sendChanged || send === empty) {
                            send = DualCaptureAction(keyboard, onAction, 6)
                            composer.updateRememberedValue(send)
                        }
                        ButtonComponents.actionButton(
                            sendLabel, appearance, sendModifier, false, sendEnabled, false, send as Function0<*>,
                            false, false, 0L, null, null, composer, 384, 0, 4008,
                        )
                        // The node is ended before the group, closing them in the reverse order of
                        // the start calls.
                        composer.endNode()
                        composer.endGroup()
                    } else if (step == LoadingStep.instance) {
                        // For the loading step, a full-size box shows an animation over the theme
                        // background.
                        composer.startReplaceGroup(-824655569)
                        val overlayModifier = TestTags.testTag(root, "RecoverPasswordLoadingAnimation")
                            .then(SizeModifiers.fillMaxSizeModifier)
                        val remembered = composer.rememberedValue()
                        // A remembered interaction source is reused; a new one is created only
                        // when the slot is empty.
                        val interactionSource = (if (remembered === empty) {
                            ComposeHelpers.newInteractionSource(composer)
                        } else {
                            remembered
                        }) as InteractionSource
                        var noClick = composer.rememberedValue()
                        // The click handler depends on no composable input, so it is stored once
                        // and never rebuilt.
                        if (noClick === empty) {
                            noClick = NoArgLambda(14)
                            composer.updateRememberedValue(noClick)
                        }
                        // Consumes clicks so the content below the overlay stays untouchable
                        val clickBlocker = androidx.compose.foundation.b.b(
                            overlayModifier, interactionSource, null, false, null, noClick as Function0<*>, 28,
                        )
                        // The box node is materialized with the click-blocking modifier rather
                        // than the root one, so the blocker covers the box itself.
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val modifier = Modifiers.materialize(composer, clickBlocker)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, boxPolicy, setPolicy)
                        NodeUpdater.set(composer, locals, setLocals)
                        ComposeHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, modifier, setModifier)
                        // The animation composition is remembered from a raw resource; its current
                        // value is cast when it is passed to the animation view.
                        val composition = AnimationLoader.rememberComposition(RawAnimationSpec(2131886091), composer)
                        // The animation's own modifier paints the theme background and centers the
                        // animation within the box.
                        val backgroundModifier = Backgrounds.background(
                            root,
                            (composer.consume(ThemeLocals.colors) as ThemeColors).background,
                        )
                        val center = Alignment.Center
                        val animationModifier = BoxScopeImpl.instance.align(backgroundModifier, center)
                        AnimationViews.animation(
                            composition.value as AnimationComposition, animationModifier, null, null, composer,
                            1572864, 0, 4194236,
                        )
                        composer.endNode()
                        composer.endGroup()
                    } else {
                        // Any step other than the three singletons throws through noWhenBranch, so
                        // a new step type needs its own branch.
                        if (step != SuccessStep.instance) {
                            throw ComposeErrors.noWhenBranch(-442351113, composer, false)
                        }
                        composer.startReplaceGroup(-823424187)
                        // The success column centers its children horizontally.
                        val columnPolicy =
                            ColumnPolicies.columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composer, 48)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val modifier = Modifiers.materialize(composer, root)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, columnPolicy, setPolicy)
                        NodeUpdater.set(composer, locals, setLocals)
                        ComposeHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, modifier, setModifier)
                        val imageModifier = SizeModifiers.size(TestTags.testTag(root, "RecoverPasswordSuccessImage"), 70.0f)
                        Images.image(
                            Painters.painterResource(2131231126, 0, composer), null, imageModifier, null, null, 0.0f,
                            null, composer, 440, 120,
                        )
                        val messageModifier =
                            LayoutHelpers.spacerThenTag(root, 10.0f, composer, root, "RecoverPasswordSuccessMessageText")
                        val message = StringResources.formattedStringResource(2131951903, arrayOf<Any>(""), composer)
                        val typography = TypographyLocals.typography
                        Texts.text(
                            message, messageModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(typography) as AppTypography).messageStyle, composer, 48, 0, 131068,
                        )
                        // The email from state is shown on its own line in the emphasis style,
                        // after the message in the message style.
                        val emailModifier = TestTags.testTag(root, "RecoverPasswordSuccessEmailText")
                        Texts.text(
                            state.email, emailModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(typography) as AppTypography).emphasisStyle, composer, 48, 0, 131068,
                        )
                        val loginModifier = SizeModifiers.fillMaxWidth(
                            LayoutHelpers.spacerThenTag(root, 20.0f, composer, root, "RecoverPasswordLoginButton"),
                            1.0f,
                        )
                        val loginLabel = StringResources.stringResource(2131952391, composer)
                        val appearance = ButtonAppearance(buttonKind, null, 6)
                        // The login action captures only onAction, so only a change in onAction
                        // rebuilds the cached action.
                        val loginChanged = composer.changed(onAction)
                        var login = composer.rememberedValue()
                        if (loginChanged || login === empty) {
                            login = SingleCaptureAction(29, onAction)
                            composer.updateRememberedValue(login)
                        }
                        ButtonComponents.actionButton(
                            loginLabel, appearance, loginModifier, false, false, false, login as Function0<*>,
                            false, false, 0L, null, null, composer, 384, 0, 4024,
                        )
                        composer.endNode()
                        composer.endGroup()
                    }
                } else {
                    // Skipping keeps the slots composed on the last pass for this group.
                    composer.skipToGroupEnd()
                }
            }

            // Chooses the step screen from the kind's ordinal: 0 shows the step content, 1 shows
            // the detail content, and any other ordinal throws.
            1 -> {
                val stepState = primary as StepState
                val onAction = secondary as Function1<*, *>
                val stepConfig = tertiary as StepConfig
                val kind = p2 as StepKind
                val composer = p3 as SlotComposer
                var flags = p4 as Int
                // The change state is recorded from the ordinal rather than the kind object, as 32
                // when it differs from the last pass and 16 otherwise.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(kind.ordinal)) 32 else 16)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    val ordinal = kind.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposeErrors.noWhenBranch(669086714, composer, false)
                        }
                        // Separate group keys for the two ordinals keep each screen's slots apart.
                        composer.startReplaceGroup(669093214)
                        StepScreens.detailContent(72, stepState, stepConfig, composer, onAction)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(669088449)
                        CommonFunctions.stepContent(stepState, onAction, composer, 8)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same structure as the step switcher: ordinal 0 shows the loading content, ordinal 1
            // the page detail, and anything else throws.
            2 -> {
                val onAction = secondary as Function1<*, *>
                val pageState = primary as PageState
                val pageConfig = tertiary as PageConfig
                val kind = p2 as PageKind
                val composer = p3 as SlotComposer
                var flags = p4 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(kind.ordinal)) 32 else 16)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    val ordinal = kind.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposeErrors.noWhenBranch(1198169600, composer, false)
                        }
                        composer.startReplaceGroup(1198175511)
                        // The detail content receives the page state and config captured at
                        // construction, together with the callback.
                        PageScreens.detailContent(72, pageState, pageConfig, composer, onAction)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(1198171545)
                        PageLoading.loadingContent(onAction, composer, 0)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Renders one social-proof review card for the list index passed in p2.
            3 -> {
                val density = primary as ScreenDensity
                val content = secondary as SocialProofContent
                val cardHeight = tertiary as ObservableValue
                val index = p2 as Int
                val composer = p3 as SlotComposer
                var flags = p4 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    // The height constraint takes its amount from the shared cardHeight value.
                    val heightModifier = SizeModifiers.heightIn(root, (cardHeight.value as DpBox).amount, 0.0f, 2)
                    val densityChanged = composer.changed(density)
                    var measure = composer.rememberedValue()
                    // The positioning callback captures density and cardHeight, and is rebuilt
                    // only when density changes or the slot is empty.
                    if (densityChanged || measure === empty) {
                        measure = PlacementLambda(density, cardHeight, 2)
                        composer.updateRememberedValue(measure)
                    }
                    // The tag ends in the index, so index 2 gives
                    // "OnboardingMotivationSocialProofReviewCard_2", and the index must be a valid
                    // position in content.reviews. Shifting flags left by 3 and masking with 0x380
                    // moves the index's change bits into the callee's position; for example, 32
                    // becomes 256.
                    ReviewCards.socialProofCard(
                        TestTags.testTag(
                            LayoutModifiers.onPositioned(heightModifier, measure as Function1<*, *>),
                            "OnboardingMotivationSocialProofReviewCard_" + index,
                        ),
                        content.reviews[index] as ReviewItem,
                        index,
                        composer,
                        (flags shl 3) and 0x380,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same pattern for a reputation review card, with the title and body resource ids of
            // the entry at index resolved to strings before the call.
            4 -> {
                val density = primary as ScreenDensity
                val content = secondary as ReputationContent
                val cardHeight = tertiary as ObservableValue
                val index = p2 as Int
                val composer = p3 as SlotComposer
                var flags = p4 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x91) != 144)) {
                    val heightModifier = SizeModifiers.heightIn(root, (cardHeight.value as DpBox).amount, 0.0f, 2)
                    val densityChanged = composer.changed(density)
                    var measure = composer.rememberedValue()
                    if (densityChanged || measure === empty) {
                        // Uses a different PlacementLambda variant than the social-proof branch,
                        // with the same rule that only a density change rebuilds it.
                        measure = PlacementLambda(density, cardHeight, 7)
                        composer.updateRememberedValue(measure)
                    }
                    // The tag suffix and flag shift work as in the social-proof card; for example,
                    // index 0 gives "OnboardingBaseFlowReputationReviewCard_0".
                    val cardModifier = TestTags.testTag(
                        LayoutModifiers.onPositioned(heightModifier, measure as Function1<*, *>),
                        "OnboardingBaseFlowReputationReviewCard_" + index,
                    )
                    ReputationCards.reviewCard(
                        StringResources.stringResource((content.entries[index] as ReviewText).titleRes, composer),
                        StringResources.stringResource((content.entries[index] as ReviewText).bodyRes, composer),
                        index,
                        cardModifier,
                        composer,
                        (flags shl 3) and 0x380,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Final branch, reached by variant 5 and any value outside 0 to 4; p2 is ignored
                // and no argument change bits are folded in.
                val screenState = primary as ScreenState
                val holder = tertiary as MutableHolder
                val onAction = secondary as Function1<*, *>
                val composer = p3 as SlotComposer
                val flags = p4 as Int
                // Skipping is possible only when bits 0x81 equal 128, meaning bit 0x80 is set and
                // bit 0 is clear.
                if (composer.shouldExecute(flags and 1, (flags and 0x81) != 128)) {
                    val barModifier = SizeModifiers.fillMaxWidth(
                        Surfaces.background(
                            root,
                            (composer.consume(ColorLocals.colors) as SurfaceColors).surface,
                            Surfaces.defaultShape,
                        ),
                        1.0f,
                    )
                    // The positioning callback over the holder is stored only when the slot is
                    // empty and is not rebuilt afterwards.
                    var positioned = composer.rememberedValue()
                    if (positioned === empty) {
                        positioned = HolderCallback(holder, 19)
                        composer.updateRememberedValue(positioned)
                    }
                    val trackedModifier = LayoutModifiers.onPositioned(barModifier, positioned as Function1<*, *>)
                    // The bar is shown with an animation only while the phase is a VisiblePhase,
                    // and its content comes from a ContentCallbackLambda over onAction.
                    AnimationComponents.animatedVisibility(
                        screenState.phase is VisiblePhase, trackedModifier, null, null, null,
                        AnimationComponents.composableLambda(-1067156480, ContentCallbackLambda(19, onAction), composer),
                        composer, 196608, 28,
                    )
                    // An empty box node follows the bar, built with the same create-or-reuse
                    // sequence.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = Modifiers.materialize(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    // Unlike the other nodes, the key hash is set directly, and finishUpdate runs
                    // before the modifier is applied.
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.finishUpdate(composer)
                    NodeUpdater.set(composer, modifier, ComposeUiNode.SetModifier)
                    // Only the node is ended here, since this branch opens no replace group.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit; its output goes through the composer.
        return Unit
    }
}
