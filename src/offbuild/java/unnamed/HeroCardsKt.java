/*
 * Jetpack Compose UI for a hero statistics card, written as compiled composables that make
 * explicit Composer calls. HeroCardContent lays out a column that holds a stat pill
 * (HeroCardStatPill), a row of three equally weighted stat tiles (HeroStatRow) and, when the state
 * carries one, an intro line (HeroIntroView). Each function opens a restart group and builds a
 * change bitmask from its arguments to decide whether to run or skip. It emits layout nodes by
 * setting the measure policy, composition locals, key hash and modifier in a fixed order. On exit
 * it registers a restart block so it can be recomposed alone. Shimmer modifiers take a pulse state
 * read from a composition local.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class HeroCardsKt {
    /**
     * Rounded-corner shape built from the radii 25, 40, 40 and 25, used for the third tile in
     * HeroCardContent.
     */
    public static final BaseShape cornerRadii = ShapeFactory.roundedCorners(25.0F, 40.0F, 40.0F, 25.0F);

    public static final void HeroIntroView(HeroIntro intro, Modifier modifier, Composer composer, int $changed) {
        // The group key must stay fixed for this call site, because the composer matches it
        // against stored groups on recomposition.
        composer.startRestartGroup(1080676857);
        // Each parameter has its own bit slot: intro adds 4 if changed or 2 if not, and modifier
        // adds 32 or 16.
        int $dirty = $changed | (composer.changed(intro) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the unchanged bits of both parameters, so it equals 18 (2 +
        // 16) only when intro and modifier are both unchanged and bit 0 is clear; only then can
        // the body be skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier rowModifier = AnimationSpecsKt.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 15.0F, 1);
            // Row measure policy with its children centred vertically.
            ComposeCardState rowPolicy = TextStyleCache.measurePolicy(new ComposeCardSpec(10.0F, true, new AlignmentSelector(3)), ChatTheme.centerVertically, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composer, rowModifier);
            RuntimeKeys.companion.getClass();
            // A new layout node is created only while inserting. Otherwise the existing node is
            // reused, and the setters that follow update its policy, locals, key hash and
            // modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            SerializationUtils.rememberWithUpdate(composer, rowPolicy, ComposerKeyCatalog.setMeasurePolicy);
            SerializationUtils.rememberWithUpdate(composer, localMap, ComposerKeyCatalog.setLocalMap);
            SerializationUtils.rememberWithUpdate(composer, keyHash, ComposerKeyCatalog.setCompositeKeyHash);
            SerializationUtils.recordUnit(composer);
            SerializationUtils.rememberWithUpdate(composer, materialized, ComposerKeyCatalog.setModifier);
            Modifier iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 40.0F);
            ScopeUtils.drawImage(BuiltinSerializers.painterResource(intro.icon, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 440, 120);
            StyledText message = ComposeUtilKt.annotatedStringResource(intro.text, composer, 0);
            TextAppearance style = ((TypeScale) composer.consume(LockUtilsKt.localTypeScale)).labelMedium;
            // Colour comes from the theme-values local and style from labelMedium of the
            // type-scale local.
            TextComposables.annotatedText(message, null, ((ThemeValues) composer.consume(AlignmentSpecs.localThemeValues)).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 262138);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the block lets it re-run this function with
        // the same intro and modifier.
        Tag scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeroIntroRestart(intro, $changed, 14, modifier);
        }
    }

    /**
     * Composes the full card from state: stat pill, a row of three tiles and an optional intro.
     */
    public static final void HeroCardContent(HeroCardState state, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(697430723);
        int $dirty;
        // A slot is compared only when the caller left it empty (bits 1–2 for state, 0x30 for
        // modifier); a caller that already knows the answer saves the comparison.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changed(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // As in HeroIntroView, 18 means both state and modifier are unchanged and the body may be
        // skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The pulse state is read once here and later passed to the shimmer on the intro line.
            PulseState pulseState = (PulseState) composer.consume(SkeletonModifiers.localPulseState);
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Outer column with children stacked from the top and aligned to the start.
            ColumnPolicy columnPolicy = ProvidedValueCache.columnMeasurePolicy(RememberKeys.top, ChatTheme.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composer, columnModifier);
            RuntimeKeys.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // Constructor and setters are held in locals so that the nested row below reuses them.
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposerKeyCatalog.setMeasurePolicy;
            SerializationUtils.rememberWithUpdate(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposerKeyCatalog.setLocalMap;
            SerializationUtils.rememberWithUpdate(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposerKeyCatalog.setCompositeKeyHash;
            SerializationUtils.rememberWithUpdate(composer, boxedKeyHash, setKeyHash);
            SerializationUtils.recordUnit(composer);
            NodeSetter setModifier = ComposerKeyCatalog.setModifier;
            SerializationUtils.rememberWithUpdate(composer, materialized, setModifier);
            // Stat pill showing todayValue and an optional badge, with a null modifier.
            HeroCardStatPill(state.todayValue, state.todayBadgeRes, null, composer, 0);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier rowModifier = AnimationSpecsKt.paddingOnly(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
            ComposeCardState rowPolicy = TextStyleCache.measurePolicy(new ComposeCardSpec(2.0F, true, new AlignmentSelector(3)), ChatTheme.centerVertically, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = AnimationSpecsKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SerializationUtils.rememberWithUpdate(composer, rowPolicy, setMeasurePolicy);
            SerializationUtils.rememberWithUpdate(composer, rowLocalMap, setLocalMap);
            // The row sets its key hash through applyCompositeKeyHash instead of the boxed
            // rememberWithUpdate used for the column.
            ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            SerializationUtils.rememberWithUpdate(composer, rowMaterialized, setModifier);
            WeightScope rowScope = WeightScope.INSTANCE;
            // Each of the three tiles gets weight 1, so the row width is split into three equal
            // parts.
            Modifier firstWeight = rowScope.weight(empty, 1.0F);
            // First tile: its label comes from a string resource, primaryCount is shown as plain
            // text, it uses the leading shape, and its shimmer widths are 360 and 410.
            HeroStatRow(ImageFactory.stringResource(2131953245, composer), new StyledText(String.valueOf(state.primaryCount)), AlignmentSpecs.firstStatColor, StatShapes.leading, new EdgePadding(16.0F, 13.0F, 15.0F, 22.0F),
                    360, 410, firstWeight, composer, 1794048);
            Modifier secondWeight = rowScope.weight(empty, 1.0F);
            // The second tile's value is styled text from DurationFormatter.formatMinutes on
            // totalDuration, using the labelSmall span style.
            HeroStatRow(ImageFactory.stringResource(2131953244, composer), DurationFormatter.formatMinutes(state.totalDuration, ((TypeScale) composer.consume(LockUtilsKt.localTypeScale)).labelSmall.spanStyle, composer), AlignmentSpecs.secondStatColor, StatShapes.middle,
                    new EdgePadding(20.0F, 13.0F, 15.0F, 22.0F), 300, 410, secondWeight, composer, 1794048);
            Modifier thirdWeight = rowScope.weight(empty, 1.0F);
            String thirdLabel = ImageFactory.stringResource(2131953243, composer);
            StyledText thirdValue = new StyledText(String.valueOf(state.secondaryCount));
            long thirdColor = AlignmentSpecs.thirdStatColor;
            EdgePadding thirdPadding = new EdgePadding(15.0F, 15.0F, 15.0F, 20.0F);
            // The third tile uses the static cornerRadii shape. Its flags 1797120 exceed the
            // others' 1794048 by 0xC00, which fills the shape slot in $changed, so HeroStatRow
            // skips composer.changed(shape).
            HeroStatRow(thirdLabel, thirdValue, thirdColor, HeroCardsKt.cornerRadii, thirdPadding, 240, 170, thirdWeight, composer, 1797120);
            // Closes the row; the column stays open for the intro.
            composer.endNode();
            HeroIntro intro = state.intro;
            // Separate replace-group keys for the null and non-null branches keep the stored
            // groups aligned when intro appears or disappears.
            if (intro == null) {
                composer.startReplaceGroup(1001295286);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(1001295287);
                // Intro line with a shimmer driven by the shared pulse state and extra padding
                // before it.
                HeroIntroView(intro, AnimationSpecsKt.paddingOnly(SkeletonModifiers.shimmer(empty, pulseState, 990, 650, 0.0F, 24), 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0);
                composer.endGroup();
            }
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Tag scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs HeroCardContent with the same state and modifier.
            scope.block = new HeroCardRestart(state, $changed, 3, modifier);
        }
    }

    /**
     * Composes a padded column holding a title, a minutes value with shimmer and an optional
     * badge, over a pill background that is animated outside inspection mode.
     */
    public static final void HeroCardStatPill(int value, Integer badgeTextRes, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-681155949);
        // 0x180 marks the modifier as defaulted, so the passed one is replaced below
        int $dirty = $changed | (composer.changed(value) ? 4 : 2) | (composer.changed(badgeTextRes) ? 32 : 16) | 0x180;
        Modifier restartModifier;
        // 0x93 keeps bit 0 and the unchanged bits of value, badge and modifier. Since 0x180 always
        // sets bit 7, the result is 146 only when value and badgeTextRes are both unchanged.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            PulseState pulseState = (PulseState) composer.consume(SkeletonModifiers.localPulseState);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // Starts from the empty companion rather than the parameter, and all later pill
            // modifiers chain onto this one.
            Modifier shimmerModifier = SkeletonModifiers.shimmer(SizeModifiers.fillMaxWidth(empty, 1.0F), pulseState, 0, 0, 28.0F, 20);
            long pillColor = AlignmentSpecs.pillBackground;
            ShimmerBrush brush = ShimmerBrushes.defaultBrush;
            shimmerModifier.getClass();
            composer.startReplaceGroup(139067931);
            Modifier pillModifier;
            // In inspection mode it draws a static rounded background in pillColor, with no
            // transition or animations.
            if ((Boolean) composer.consume(ShimmerConfigs.localInspectionMode)) {
                pillModifier = BackgroundModifiers.background(shimmerModifier, pillColor, ShapeFactory.uniformCorner(200.0F));
                composer.endGroup();
            } else {
                // One transition drives all four corner animations below.
                WobbleTransition transition = TensorOpsKt.rememberTransition("heroPillWobble", composer, 0);
                // rememberedValue reads slots in call order, so these remember blocks must keep
                // their order. EMPTY means the slot is new, so the keyframe lambda is created and
                // stored once.
                Object topStartFrames = composer.rememberedValue();
                EmptyMarker emptyMarker = RememberMarkers.EMPTY;
                if (topStartFrames == emptyMarker) {
                    topStartFrames = new WobbleLambda(3);
                    composer.updateRememberedValue(topStartFrames);
                }
                // Each corner gets its own infinitely repeating keyframe animation; WobbleLambda 3
                // to 6 supply the four keyframe specs.
                CornerAnimation cornerTopStart = ShimmerBrushes.animateCorner(transition, "heroCornerTopStart", AnimationSpecsKt.infiniteRepeatable(AnimationSpecsKt.keyframes((Function1) topStartFrames), null, 0L, 6), composer);
                Object topEndFrames = composer.rememberedValue();
                if (topEndFrames == emptyMarker) {
                    topEndFrames = new WobbleLambda(4);
                    composer.updateRememberedValue(topEndFrames);
                }
                CornerAnimation cornerTopEnd = ShimmerBrushes.animateCorner(transition, "heroCornerTopEnd", AnimationSpecsKt.infiniteRepeatable(AnimationSpecsKt.keyframes((Function1) topEndFrames), null, 0L, 6), composer);
                Object bottomEndFrames = composer.rememberedValue();
                if (bottomEndFrames == emptyMarker) {
                    bottomEndFrames = new WobbleLambda(5);
                    composer.updateRememberedValue(bottomEndFrames);
                }
                CornerAnimation cornerBottomEnd = ShimmerBrushes.animateCorner(transition, "heroCornerBottomEnd", AnimationSpecsKt.infiniteRepeatable(AnimationSpecsKt.keyframes((Function1) bottomEndFrames), null, 0L, 6), composer);
                Object bottomStartFrames = composer.rememberedValue();
                if (bottomStartFrames == emptyMarker) {
                    bottomStartFrames = new WobbleLambda(6);
                    composer.updateRememberedValue(bottomStartFrames);
                }
                CornerAnimation cornerBottomStart = ShimmerBrushes.animateCorner(transition, "heroCornerBottomStart", AnimationSpecsKt.infiniteRepeatable(AnimationSpecsKt.keyframes((Function1) bottomStartFrames), null, 0L, 6), composer);
                // One Path object is kept across recompositions and reused by every draw.
                Object rememberedPath = composer.rememberedValue();
                if (rememberedPath == emptyMarker) {
                    rememberedPath = PathFactory.newPath();
                    composer.updateRememberedValue(rememberedPath);
                }
                GraphicsPath path = (GraphicsPath) rememberedPath;
                // The non-short-circuit | makes every changed call run and record its slot, even
                // after an earlier one returns true.
                boolean invalid = composer.changedInstance(path) | composer.changed(cornerTopStart) | composer.changed(cornerTopEnd) | composer.changed(cornerBottomEnd) | composer.changed(cornerBottomStart) | composer.changed(pillColor);
                Object drawBlock = composer.rememberedValue();
                // The draw lambda is rebuilt only on first composition or when the path, a corner
                // animation or the colour has changed.
                if (invalid || drawBlock == emptyMarker) {
                    ShapeLambda shapeLambda = new ShapeLambda(path, cornerTopStart, cornerTopEnd, cornerBottomEnd, cornerBottomStart, pillColor);
                    composer.updateRememberedValue(shapeLambda);
                    drawBlock = shapeLambda;
                }
                // Draws the animated shape behind the shimmer-wrapped content.
                pillModifier = DrawModifiers.drawBehind(shimmerModifier, (Function1) drawBlock);
                composer.endGroup();
            }
            // Padding of 15 on every side between the background and the column content.
            Modifier paddedPill = AnimationSpecsKt.paddingAll(pillModifier, 15.0F);
            HorizontalAlign alignment = ChatTheme.centerHorizontally;
            // Column children start at the top and are centred horizontally.
            ColumnPolicy columnPolicy = ProvidedValueCache.columnMeasurePolicy(RememberKeys.top, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composer, paddedPill);
            RuntimeKeys.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposerKeyCatalog.setMeasurePolicy;
            SerializationUtils.rememberWithUpdate(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposerKeyCatalog.setLocalMap;
            SerializationUtils.rememberWithUpdate(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposerKeyCatalog.setCompositeKeyHash;
            SerializationUtils.rememberWithUpdate(composer, boxedKeyHash, setKeyHash);
            SerializationUtils.recordUnit(composer);
            NodeSetter setModifier = ComposerKeyCatalog.setModifier;
            SerializationUtils.rememberWithUpdate(composer, materialized, setModifier);
            // Title from a fixed string resource, in titleSmall style and labelColor.
            String title = ImageFactory.stringResource(2131953233, composer);
            LocalKey typeScaleKey = LockUtilsKt.localTypeScale;
            TextAppearance titleStyle = ((TypeScale) composer.consume(typeScaleKey)).titleSmall;
            long labelColor = AlignmentSpecs.labelColor;
            TextComposables.text(title, null, labelColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            // Wrap-content box that holds the value text.
            Modifier boxModifier = ChannelFlowBuilders.wrapContent(AnimationSpecsKt.paddingOnly(empty, 0.0F, 5.0F, 0.0F, 0.0F, 13));
            BoxPolicy boxPolicy = ChatBubbleKt.boxMeasurePolicy(ChatTheme.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = AnimationSpecsKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SerializationUtils.rememberWithUpdate(composer, boxPolicy, setMeasurePolicy);
            SerializationUtils.rememberWithUpdate(composer, boxLocalMap, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            SerializationUtils.rememberWithUpdate(composer, boxMaterialized, setModifier);
            // The value gets its own shimmer block from the same pulse state.
            Modifier valueModifier = SkeletonModifiers.shimmerBlock(empty, pulseState, 50, 86.0F);
            // value is formatted as minutes with the displaySmall span style and drawn in
            // displayLarge.
            StyledText valueText = DurationFormatter.formatMinutes(value, ((TypeScale) composer.consume(typeScaleKey)).displaySmall.spanStyle, composer);
            TextAppearance valueStyle = ((TypeScale) composer.consume(typeScaleKey)).displayLarge;
            TextComposables.annotatedText(valueText, valueModifier, ((ThemeValues) composer.consume(AlignmentSpecs.localThemeValues)).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, valueStyle, composer, 0, 0, 262136);
            // Closes the box; the badge follows inside the column.
            composer.endNode();
            // The badge is composed only when a resource is given, and each branch has its own
            // group key.
            if (badgeTextRes == null) {
                composer.startReplaceGroup(939822868);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(939822869);
                int badgeRes = badgeTextRes.intValue();
                // Badge: padded text on badgeBackground with a corner radius of 5.
                Modifier badgeModifier = AnimationSpecsKt.padding(BackgroundModifiers.background(AnimationSpecsKt.paddingOnly(empty, 0.0F, 10.0F, 0.0F, 0.0F, 13), AlignmentSpecs.badgeBackground, ShapeFactory.uniformCorner(5.0F)), 6.0F, 2.0F, 8.0F,
                        2.0F);
                TextComposables.text(ImageFactory.stringResource(badgeRes, composer), badgeModifier, labelColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(typeScaleKey)).labelSmall, composer, 0, 0, 131064);
                composer.endGroup();
            }
            // Closes the column.
            composer.endNode();
            // The restart block records the empty modifier that was actually used; when the body
            // is skipped, the incoming modifier is kept.
            restartModifier = empty;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        Tag scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeroCardRestart(value, badgeTextRes, restartModifier, $changed);
        }
    }

    /**
     * Composes one square stat tile: background colour and shape, inner padding, and a label and
     * value, each with shimmer.
     */
    public static final void HeroStatRow(String label, StyledText value, long valueColor, OutlineShape shape, EdgePadding padding, int labelShimmerWidth, int valueShimmerWidth, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-1671014148);
        // Slots: label 4/2, value 32/16, valueColor 256/128 for changed/unchanged.
        int $dirty = (composer.changed(label) ? 4 : 2) | $changed | (composer.changed(value) ? 32 : 16) | (composer.changed(valueColor) ? 256 : 128);
        // shape is compared only when the caller left its slot (0xC00) empty. modifier is always
        // compared, in slot 7 (8388608 changed, 4194304 unchanged).
        int $dirty2 = (($changed & 0xc00) == 0 ? $dirty | (composer.changed(shape) ? 2048 : 1024) : $dirty) | (composer.changed(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the unchanged bit of all eight slots and equals 4793490 only
        // when every one is unchanged. padding and the two widths are never compared here, so
        // their unchanged bits can only come from $changed.
        if (composer.shouldExecute($dirty2 & 1, (0x492493 & $dirty2) != 4793490)) {
            PulseState pulseState = (PulseState) composer.consume(SkeletonModifiers.localPulseState);
            Modifier shimmerModifier = SkeletonModifiers.shimmer(modifier, pulseState, labelShimmerWidth, 0, 28.0F, 20);
            shimmerModifier.getClass();
            // Order matters: shimmer, then a content-drawing layer, then aspect ratio 1 for a
            // square tile, then the background in valueColor with shape, and last the padding,
            // which sits inside the background.
            Modifier cardModifier = AnimationSpecsKt.paddingValues(BackgroundModifiers.background(AspectRatioModifiers.aspectRatio(1.0F, ImageFactory.drawWithContent(shimmerModifier, new ShimmerParams(pulseState, 10)), false), valueColor, shape), padding);
            // spaceBetween places the label at the top of the tile and the value at the bottom.
            ColumnPolicy columnPolicy = ProvidedValueCache.columnMeasurePolicy(RememberKeys.spaceBetween, ChatTheme.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composer, cardModifier);
            RuntimeKeys.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposerKeyCatalog.setMeasurePolicy;
            SerializationUtils.rememberWithUpdate(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposerKeyCatalog.setLocalMap;
            SerializationUtils.rememberWithUpdate(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposerKeyCatalog.setCompositeKeyHash;
            SerializationUtils.rememberWithUpdate(composer, boxedKeyHash, setKeyHash);
            SerializationUtils.recordUnit(composer);
            NodeSetter setModifier = ComposerKeyCatalog.setModifier;
            SerializationUtils.rememberWithUpdate(composer, materialized, setModifier);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier labelModifier = AnimationSpecsKt.paddingOnly(empty, 0.0F, 0.0F, 27.0F, 0.0F, 11);
            LocalKey typeScaleKey = LockUtilsKt.localTypeScale;
            TextAppearance labelStyle = ((TypeScale) composer.consume(typeScaleKey)).labelMedium;
            // $dirty2 & 0xe forwards label's change bits as the text's first slot, and 0x30 fills
            // the second argument's slot.
            TextComposables.text(label, labelModifier, AlignmentSpecs.labelColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, $dirty2 & 0xe | 0x30, 0, 131064);
            Modifier boxModifier = ChannelFlowBuilders.wrapContent(empty);
            BoxPolicy boxPolicy = ChatBubbleKt.boxMeasurePolicy(ChatTheme.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = AnimationSpecsKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SerializationUtils.rememberWithUpdate(composer, boxPolicy, setMeasurePolicy);
            SerializationUtils.rememberWithUpdate(composer, boxLocalMap, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            SerializationUtils.rememberWithUpdate(composer, boxMaterialized, setModifier);
            // The value's shimmer width comes from valueShimmerWidth, with the same pulse state as
            // the label.
            Modifier valueModifier = SkeletonModifiers.shimmerBlock(empty, pulseState, valueShimmerWidth, 39.0F);
            TextAppearance valueStyle = ((TypeScale) composer.consume(typeScaleKey)).headlineLarge;
            // $dirty2 >> 3 & 0xe moves value's slot into the first slot of the text call.
            TextComposables.annotatedText(value, valueModifier, ((ThemeValues) composer.consume(AlignmentSpecs.localThemeValues)).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, valueStyle, composer, $dirty2 >> 3 & 0xe, 0,
                    262136);
            // Closes the box, then the tile's column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Tag scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs HeroStatRow with the same eight arguments and $changed.
            scope.block = new RemoteInputCompatTextSizes(label, value, valueColor, shape, padding, labelShimmerWidth, valueShimmerWidth, modifier, $changed);
        }
    }
}
