/*
 * Implements a four-argument function whose behaviour is chosen by the variant given at
 * construction, so one class serves as many separate Compose content lambdas. Every variant except
 * 19 casts p3 to a Composer and p4 to an Int of flag bits, folds in whether its tracked argument
 * changed, and then asks shouldExecute whether to emit UI or skip to the group end. Conditional
 * branches each open a replace group under their own fixed key and close it afterwards. Variant 19
 * instead builds a RuntimeEnvironment from its four arguments and returns it. The other branches
 * return Unit, except that variant 15 can return null.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import android.content.Context
import kotlin.coroutines.CoroutineContext

class OnboardingPopupContent(val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts the four arguments to the types its variant expects, so calling a variant
     * with arguments of other types fails with a cast exception.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any variant outside 0 to 19 falls through to the else branch, which renders a stage
        // label.
        return when (variant) {
        0 -> {
            val scope = p1 as ContentScope
            val c = p2 as PlanPopupState?
            val d = p3 as Composer
            var i = p4 as Int
            // Bits 16 and 32 record whether p2 changed; when the caller set neither bit, the
            // composer is asked, and 32 is added if p2 changed or 16 if it did not.
            if (i and 48 == 0) {
                i = i or if (d.changed(c)) 32 else 16
            }
            // shouldExecute gets bit 1 and whether the bits under mask 145 differ from 144; for
            // example, i = 144 gives a false second argument, while i = 160 (p2 changed, bit 128
            // set) masks to 128 and gives true.
            if (d.shouldExecute(i and 1, i and 145 != 144)) {
                // A null popup state opens and closes an empty replace group and draws nothing; a
                // non-null state draws a full-size overlay box in the accent colour, tagged for UI
                // tests.
                if (c == null) {
                    d.startReplaceGroup(-1978392052)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-1200572902)
                    Boxes.box(
                        FlowBuilders.background(
                            TestTags.testTag(SizeKt.fillMaxSize, "OnboardingCreatingPlanPopupOverlay"),
                            Colors.accent,
                            FlowBuilders.rectangleShape
                        ),
                        d,
                        0
                    )
                    d.endGroup(false)
                }
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val scope = p1 as ContentScope
            val state = p2 as LoadState
            val d = p3 as Composer
            var i = p4 as Int
            // This uses the same p2 change-bit folding and mask 145 against 144 as variant 0.
            if (i and 48 == 0) {
                i = i or if (d.changed(state)) 32 else 16
            }
            if (d.shouldExecute(i and 1, i and 145 != 144)) {
                // A LoadedState renders its content through ContentViews.loaded; any other
                // LoadState gets a full-size box under a different group key.
                if (state is LoadedState) {
                    d.startReplaceGroup(-1136736175)
                    ContentViews.loaded(Modifier, state.content, d, 6)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-1136485230)
                    val s1 = SizeKt.fillMaxSize
                    Boxes.box(s1, d, 6)
                    d.endGroup(false)
                }
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val p = p1 as ItemScope
            p2 as Int
            val d = p3 as Composer
            val i = p4 as Int
            // Neither argument is compared here, so only bit 1 and the bits under mask 129 against
            // 128 decide; when the check passes, a padded divider is drawn.
            if (d.shouldExecute(i and 1, i and 129 != 128)) {
                val s0 = Layouts.padding(Modifier, 0f, 0f, 0f, 10f, 7)
                ScreenKt2.divider(s0, d, 6)
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val floatVal = p1 as Float
            val action = p2 as Function0<*>
            val d = p3 as Composer
            val i = p4 as Int
            // Bits 2 and 4 track the float argument and bits 16 and 32 track the action; each pair
            // is filled in from the composer only when the caller left both of its bits clear.
            val i2 = if (i and 6 == 0) {
                i or if (d.changedFloat(floatVal)) 4 else 2
            } else {
                i
            }
            var i3 = i2
            // This tests i rather than i2, which gives the same result because i2 differs from i
            // only in bits 2 or 4.
            if (i and 48 == 0) {
                i3 = i2 or if (d.changedInstance(action)) 32 else 16
            }
            // For example, with i = 0, a changed float and an unchanged action give i3 = 20; mask
            // 147 then yields 16, not 146, so the header runs and receives 20 and 126 = 20, which
            // keeps bits 2 through 64 and drops bit 1.
            if (d.shouldExecute(i3 and 1, i3 and 147 != 146)) {
                StepHeaders.stepHeader(floatVal, action, d, i3 and 126)
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val scope = p1 as ContentScope
            val s = p2 as String
            val d = p3 as Composer
            var i = p4 as Int
            if (i and 48 == 0) {
                i = i or if (d.changed(s)) 32 else 16
            }
            // The string is tracked in bits 16 and 32, as in variant 0.
            if (d.shouldExecute(i and 1, i and 145 != 144)) {
                val s1 = SizeKt.fillMaxWidth(Modifier, 1f)
                // The flags shift the string's bits from 16/32 down to 2/4 and or in 48; for
                // example, i = 32 gives (32 shr 3) and 14 = 4, so 52 is passed.
                TextViews.text(
                    s, s1, 0L,
                    null, 0L, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0,
                    null, (d.consume(TypographyLocals.localTypography) as TextStyles).title, d, (i shr 3 and 14) or 48,
                    0, 130044
                )
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val floatVal = p1 as Float
            val action = p2 as Function0<*>
            val d = p3 as Composer
            val i = p4 as Int
            // The float and action bits are handled exactly as in variant 3, but the pair goes to
            // headerBar instead of stepHeader.
            val i2 = if (i and 6 == 0) {
                i or if (d.changedFloat(floatVal)) 4 else 2
            } else {
                i
            }
            var i3 = i2
            if (i and 48 == 0) {
                i3 = i2 or if (d.changedInstance(action)) 32 else 16
            }
            if (d.shouldExecute(i3 and 1, i3 and 147 != 146)) {
                HeaderBars.headerBar(floatVal, action, d, i3 and 126)
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            val scope = p1 as ContentScope
            val item = p2 as ItemModel
            val d = p3 as Composer
            var i = p4 as Int
            if (i and 48 == 0) {
                // Bit 64 selects the comparison: when it is clear, changed (equals-based) is used,
                // and when it is set, changedInstance is used; either way a change adds 32,
                // otherwise 16.
                i = i or if (if (i and 64 == 0) d.changed(item) else d.changedInstance(item)) 32 else 16
            }
            if (d.shouldExecute(i and 1, i and 145 != 144)) {
                val attachment = item.attachment
                // The safe call makes hasImage false when attachment is null, because null is
                // never an ImagePayload; the explicit null check that follows smart-casts
                // attachment for the attachment call.
                val hasImage = (attachment?.payload) is ImagePayload
                if (attachment != null && hasImage) {
                    d.startReplaceGroup(-1943557644)
                    val s0 = SizeKt.wrapContent(Modifier, 2)
                    AttachmentViews.attachment(attachment, s0, d, 48, 0)
                    d.endGroup(false)
                } else {
                    // Without an image payload, a zero-height box is emitted in its own group, so
                    // the item takes up no height.
                    d.startReplaceGroup(-1943383300)
                    val s0 = SizeKt.height(Modifier, 0f)
                    Boxes.box(s0, d, 6)
                    d.endGroup(false)
                }
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        7 -> {
            val scope = p1 as ContentScope
            val selected = p2 as Boolean
            val d = p3 as Composer
            var i = p4 as Int
            if (i and 48 == 0) {
                // A Boolean argument is compared with changedBoolean, which sets the same 16/32
                // bits as the other variants.
                i = i or if (d.changedBoolean(selected)) 32 else 16
            }
            if (d.shouldExecute(i and 1, i and 145 != 144)) {
                // When selected, this draws a full-width bar 2 high in the palette's primary
                // colour with corners rounded by 2; when not selected, spacerGroup receives the
                // branch's group key and a height of 2, and the endGroup after it closes that
                // branch.
                if (selected) {
                    d.startReplaceGroup(1755079962)
                    val s1 = FlowBuilders.background(
                        SizeKt.height(SizeKt.fillMaxWidth(Modifier, 1f), 2f),
                        (d.consume(Colors.localPalette) as Palette).primary, RoundedShapes.rounded( 2f)
                    )
                    Boxes.box(s1, d, 0)
                    d.endGroup(false)
                } else {
                    ComposeHelpers.spacerGroup(2f, 1755435067, d, d, Modifier)
                    d.endGroup(false)
                }
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        8 -> {
            val b = p1 as Boolean?
            val args = p2 as StepArgs?
            val d = p3 as Composer
            val i = p4 as Int
            // The title depends on neither argument, so nothing is compared; it shows a fixed
            // string resource in the palette's primary colour with the title style, under a test
            // tag.
            if (d.shouldExecute(i and 1, i and 129 != 128)) {
                val s1 = TestTags.testTag(
                    Modifier,
                    "OnboardingBaseFlowLearningStyleTitleText"
                )
                val s = Strings.resource(2131952953, d)
                TextViews.text(
                    s, s1,
                    (d.consume(Colors.localPalette) as Palette).primary,
                    null, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0,
                    null, (d.consume(TypographyLocals.localTypography) as TextStyles).title, d, 48,
                    0, 131064
                )
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        9 -> {
            p1 as Float
            val action = p2 as Function0<*>
            val d = p3 as Composer
            val i = p4 as Int
            if (!d.shouldExecute(i and 1, i and 129 != 128)) {
                d.skipToGroupEnd()
            }
            Unit
        }

        10 -> {
            p1 as Float
            val action = p2 as Function0<*>
            val d = p3 as Composer
            val i = p4 as Int
            if (!d.shouldExecute(i and 1, i and 129 != 128)) {
                d.skipToGroupEnd()
            }
            Unit
        }

        11 -> {
            val scope = p1 as PageScope
            val item = p2 as PageItem
            val d = p3 as Composer
            val i = p4 as Int
            // Here the scope in p1 is tracked in bits 2 and 4, and mask 131 against 130 decides;
            // the item in p2 is never compared.
            val i3 = if (i and 6 == 0) {
                i or if (d.changed(scope)) 4 else 2
            } else {
                i
            }
            if (d.shouldExecute(i3 and 1, i3 and 131 != 130)) {
                // The box's modifier is built from the current value of the page scope's state,
                // remembered across recompositions through ScopeModifiers.remembered.
                val s = scope.state
                val s0 = s.current()
                val s1 = ScopeModifiers.remembered(s0, d, 0)
                Boxes.box(s1, d, 0)
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        12 -> {
            val scope = p1 as PageScope
            val entry = p2 as PageEntry
            val d = p3 as Composer
            val i = p4 as Int
            val i3 = if (i and 6 == 0) {
                i or if (d.changed(scope)) 4 else 2
            } else {
                i
            }
            if (d.shouldExecute(i3 and 1, i3 and 131 != 130)) {
                // Only the scope's change bits (i3 and 14) are passed on, and every other page
                // argument is null, 0f or false.
                PageViews.page(scope, null, null, null, null, null, 0f, false, d, i3 and 14, 255)
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        13 -> {
            val scope = p1 as ContentScope
            val topic = p2 as TopicItem
            val d = p3 as Composer
            var i = p4 as Int
            if (i and 48 == 0) {
                i = i or if (d.changed(topic)) 32 else 16
            }
            if (d.shouldExecute(i and 1, i and 145 != 144)) {
                // The topic's bits 16/32 are shifted down to 2/4 for topic's first parameter; for
                // example, i = 16 passes 2.
                ContentViews.topic(topic, d, i shr 3 and 14)
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            p1 as Float
            val action = p2 as Function0<*>
            val d = p3 as Composer
            val i = p4 as Int
            if (d.shouldExecute(i and 1, i and 129 != 128)) {
                // An empty header is drawn; the float and action are cast, but neither is passed
                // to emptyHeader.
                HeaderBars.emptyHeader(0, 1, 0L, d)
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            val scope = p1 as ContentScope
            val w = p2 as SongsIntro
            val d = p3 as Composer
            var i = p4 as Int
            if (i and 48 == 0) {
                i = i or if (d.changed(w)) 32 else 16
            }
            // The three column layout nodes below are built by hand, each in the same order:
            // measure policy, key hash, composition locals and materialized modifier, then a
            // reusable node that receives those values.
            val flag = d.shouldExecute(i and 1, i and 145 != 144)
            if (flag) {
                // Outer column: title block (47% weight) above the animation (53% weight)
                val horizontal = Alignment.CenterHorizontally
                val alignment = Arrangement.Center
                val columnMeasurePolicy = Columns.measurePolicy(alignment, horizontal, d, 54)

                val keyHash = java.lang.Long.hashCode(d.compoundKeyHash)
                val tCurrentComposition = d.currentLocalMap()
                val composed = Layouts.materialize(d, Modifier)
                val flex2 = ComposeUiNode.Constructor
                // inserting is true when this spot is composed for the first time, which builds a
                // new node from ComposeUiNode.Constructor; on recomposition the existing node is
                // reused, and the Updaters calls below then apply to that node.
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(flex2)
                } else {
                    d.useNode()
                }
                Updaters.set(d, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(d, tCurrentComposition, ComposeUiNode.SetResolvedCompositionLocals)
                Updaters.set(d, keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updaters.sync(d)
                Updaters.set(d, composed, ComposeUiNode.SetModifier)

                // The title block takes weight 0.47, fills the width, is padded and stacks its
                // texts from the top, while sharing the outer column's horizontal centering.
                val modifier1 = ColumnWeights.weight(Modifier, 0.47f)
                val modifier2 = SizeKt.fillMaxWidth(modifier1, 1f)
                val modifier3 = Layouts.paddingSymmetric(modifier2, 20f, 0f, 2)
                val alignment2 = Arrangement.Top
                val columnMeasurePolicy2 = Columns.measurePolicy(alignment2, horizontal, d, 54)

                val keyHash2 = java.lang.Long.hashCode(d.compoundKeyHash)
                val tCurrentComposition2 = d.currentLocalMap()
                val composed2 = Layouts.materialize(d, modifier3)
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(flex2)
                } else {
                    d.useNode()
                }
                Updaters.set(d, columnMeasurePolicy2, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(d, tCurrentComposition2, ComposeUiNode.SetResolvedCompositionLocals)
                ComposeSupport.setKeyHash(keyHash2, d, ComposeUiNode.SetCompositeKeyHash, d)
                Updaters.set(d, composed2, ComposeUiNode.SetModifier)

                val level = w.level
                // The level's ordinal indexes three parallel three-entry tables for title,
                // subtitle and animation; an ordinal outside 0 to 2 calls Errors.noWhenBranch, and
                // if that returns, invoke returns null instead of Unit.
                val titleRes = when (level.ordinal) {
                    0 -> 2131952316
                    1 -> 2131952318
                    2 -> 2131952317
                    else -> {
                        Errors.noWhenBranch()
                        return null
                    }
                }
                // The level's name is appended to each test tag, so every level gets its own tag
                // for the title, subtitle and animation.
                val s = level.name
                val titleModifier = SizeKt.fillMaxWidth(
                    TestTags.testTag(Modifier, "LearnWithSongsIntroTitleText_$s"),
                    1f
                )
                // Both texts use TextAlignment(3) and fill the width, separated by a spacer 15
                // high; the title uses the title style and the subtitle uses the body style from
                // the same typography local.
                val titleText = Strings.resource(titleRes, d)
                val typography = TypographyLocals.localTypography
                val color = (d.consume(typography) as TextStyles).title
                TextViews.text(
                    titleText,
                    titleModifier, 0L, null, 0L, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, color,
                    d, 0, 0, 130044
                )

                val spacer = SizeKt.height(Modifier, 15f)
                Layouts.spacer(d, spacer)

                val subtitleRes = when (level.ordinal) {
                    0 -> 2131952313
                    1 -> 2131952315
                    2 -> 2131952314
                    else -> {
                        Errors.noWhenBranch()
                        return null
                    }
                }
                val s2 = level.name
                val subtitleModifier = SizeKt.fillMaxWidth(
                    TestTags.testTag(Modifier, "LearnWithSongsIntroSubtitleText_$s2"),
                    1f
                )
                val rawText = Strings.resource(subtitleRes, d)
                val l = (d.consume(typography) as TextStyles).body
                TextViews.text(
                    rawText, subtitleModifier, 0L, null, 0L, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, l, d,
                    0, 0, 130044
                )

                LayoutHelpers.spacerEnd(Modifier, 20f, d, true)

                // The animation block takes the remaining weight of 0.53, fills the width and
                // reuses the outer column's centred arrangement and horizontal alignment.
                val modifier5 = ColumnWeights.weight(Modifier, 0.53f)
                val modifier6 = SizeKt.fillMaxWidth(modifier5, 1f)
                val columnMeasurePolicy3 = Columns.measurePolicy(alignment, horizontal, d, 54)

                val keyHash3 = java.lang.Long.hashCode(d.compoundKeyHash)
                val tCurrentComposition3 = d.currentLocalMap()
                val composed3 = Layouts.materialize(d, modifier6)
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(flex2)
                } else {
                    d.useNode()
                }
                Updaters.set(d, columnMeasurePolicy3, ComposeUiNode.SetMeasurePolicy)
                Updaters.set(d, tCurrentComposition3, ComposeUiNode.SetResolvedCompositionLocals)
                ComposeSupport.setKeyHash(keyHash3, d, ComposeUiNode.SetCompositeKeyHash, d)
                Updaters.set(d, composed3, ComposeUiNode.SetModifier)

                val res = when (level.ordinal) {
                    0 -> 2131886090
                    1 -> 2131886089
                    2 -> 2131886088
                    else -> {
                        Errors.noWhenBranch()
                        return null
                    }
                }
                val s4 = level.name
                val lottieModifier = TestTags.testTag(Modifier, "LearnWithSongsIntroLottieAnimation_$s4")
                Animations.raw(
                    res, lottieModifier, 1, null, false, false,
                    0f, null, null, d, 384, 504
                )
                // These two calls close the most recently opened node groups, innermost first.
                d.endGroup(true)
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        16 -> {
            val b = p1 as Boolean?
            val args = p2 as StepArgs?
            val d = p3 as Composer
            val i = p4 as Int
            if (d.shouldExecute(i and 1, i and 129 != 128)) {
                val s1 = TestTags.testTag(
                    Modifier,
                    "OnboardingBaseFlowStudyTimeTitleText"
                )
                val s = Strings.resource(2131953072, d)
                TextViews.text(
                    s, s1,
                    (d.consume(Colors.localPalette) as Palette).primary,
                    null, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0,
                    null, (d.consume(TypographyLocals.localTypography) as TextStyles).title, d, 48,
                    0, 131064
                )
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            p1 as Float
            val action = p2 as Function0<*>
            val d = p3 as Composer
            val i = p4 as Int
            if (!d.shouldExecute(i and 1, i and 129 != 128)) {
                d.skipToGroupEnd()
            }
            Unit
        }

        18 -> {
            p1 as Float
            val action = p2 as Function0<*>
            val d = p3 as Composer
            val i = p4 as Int
            if (!d.shouldExecute(i and 1, i and 129 != 128)) {
                d.skipToGroupEnd()
            }
            Unit
        }

        19 -> {
            // This is the only variant without a Composer: it builds a RuntimeEnvironment from the
            // four nullable arguments and returns it instead of Unit.
            val context = p1 as CoroutineContext?
            val c = p2 as Context?
            val config = p3 as ConfigSource?
            val sink = p4 as EventSink?
            RuntimeEnvironment(context, c, config, sink)
        }

        else -> {
            val scope = p1 as ContentScope
            val stage = p2 as Stage
            val d = p3 as Composer
            var i = p4 as Int
            if (i and 48 == 0) {
                // As in variant 6, bit 64 chooses between changed and changedInstance for the
                // stage.
                i = i or if (if (i and 64 == 0) d.changed(stage) else d.changedInstance(stage)) 32 else 16
            }
            if (d.shouldExecute(i and 1, i and 145 != 144)) {
                // Each of the three known stage singletons maps to its own group key and string
                // resource; any other Stage takes the last pair, and when compares the stage with
                // equals.
                val (group, res) = when (stage) {
                    EarlyStage.INSTANCE -> -1673357175 to 2131953486
                    MidStage.INSTANCE -> -1673353688 to 2131953487
                    LateStage.INSTANCE -> -1673350306 to 2131953488
                    else -> -1673347799 to 2131953485
                }
                // The label text is produced through groupString from the chosen key and resource,
                // then centred in the surrounding box in the accent colour with the label style.
                val s = ComposeSupport.groupString(d, group, res, d, false)
                val wrapped = SizeKt.wrapContent(Modifier, 3)
                val center = Alignment.Center
                val modifier = BoxScopeImpl.INSTANCE.align(wrapped, center)
                val color = (d.consume(TypographyLocals.localTypography) as TextStyles).label
                TextViews.text(
                    s, modifier, Colors.accent, null, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0, null, color,
                    d, 0, 0, 131064
                )
            } else {
                d.skipToGroupEnd()
            }
            Unit
        }
        }
    }
}
