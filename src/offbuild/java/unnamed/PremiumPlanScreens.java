/*
 * Draws a plan comparison table with Jetpack Compose. The static initializer builds one
 * SpeakTableState that every call shares: three header cells, three column colors, five feature
 * rows of two booleans each, a background and two icons. PlanContent lays this out as a Box
 * holding two children. The first is a Row of column backgrounds. The second is a Column with a
 * header row, a spacer and the feature rows, where StatusIcon draws one icon per boolean.
 * Placement depends on index: the first column takes the leftover width and each later column is
 * 90 wide. Headers, backgrounds and icons line up because each list has three columns, counting a
 * row's title as the first.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class PremiumPlanScreens {
    /**
     * Built once when the class loads; PlanContent reads it on every composition, so the table's
     * content changes only here.
     */
    public static final SpeakTableState config;

    static {
        // Header cells in column order. Slot 0 stays null, so the wide first column gets an empty
        // box instead of a label; slots 1 and 2 label the two 90-wide columns.
        BenefitEntry[] benefitEntryArr = new BenefitEntry[3];
        benefitEntryArr[0] = null;
        benefitEntryArr[1] = new BenefitEntry(UiText.BannerAccessBenefitsFree, ColorPalette.defaultColor);
        benefitEntryArr[2] = new BenefitEntry(UiText.BannerAccessBenefitsPremium, ColorPalette.defaultColor);
        List<? extends BenefitEntry> listListOf = CollectionsKt.listOf(benefitEntryArr);
        // Background colors, also indexed by column; only slot 2 carries a color, the highlight.
        ColorPalette[] colorPaletteArr = new ColorPalette[3];
        colorPaletteArr[0] = null;
        colorPaletteArr[1] = null;
        long j = AlignmentSpecs.columnHighlight;
        colorPaletteArr[2] = new ColorPalette(j);
        List<ColorPalette> listListOf2 = CollectionsKt.listOf(colorPaletteArr);
        UiText uiText = UiText.SpeakLearningPlan;
        Boolean bool = Boolean.TRUE;
        // Each row has two booleans, one for each 90-wide column. The first row is true in both;
        // the other four are true only in the second.
        SpeakTableEntry speakTableEntry = new SpeakTableEntry(uiText, ColorPalette.defaultColor, CollectionsKt.listOf(bool, bool));
        SpeakTableEntry speakTableEntry2 = new SpeakTableEntry(UiText.AitutorTabName, ColorPalette.defaultColor, CollectionsKt.listOf(Boolean.FALSE, bool));
        SpeakTableEntry speakTableEntry3 = new SpeakTableEntry(UiText.MyWordsFlashcardsFlowCounterBar, ColorPalette.defaultColor, CollectionsKt.listOf(Boolean.FALSE, bool));
        SpeakTableEntry speakTableEntry4 = new SpeakTableEntry(UiText.PrepayPointFive, ColorPalette.defaultColor, CollectionsKt.listOf(Boolean.FALSE, bool));
        SpeakTableEntry speakTableEntry6 = new SpeakTableEntry(UiText.BannerAccessBenefitsTwo, ColorPalette.defaultColor, CollectionsKt.listOf(Boolean.FALSE, bool));
        List<? extends SpeakTableEntry> listListOf3 = CollectionsKt.listOf(speakTableEntry, speakTableEntry2, speakTableEntry3, speakTableEntry4, speakTableEntry6);
        long j2 = AlignmentSpecs.tableBackground;
        // getValue() resolves both lazy icons here, during class initialization.
        GraphicVector graphicVector = (GraphicVector) PrimaryState.lazyIcon.getValue();
        GraphicVector graphicVector2 = (GraphicVector) SecondaryState.lazyIcon.getValue();
        config = new SpeakTableState(listListOf, listListOf2, listListOf3, j2, graphicVector, graphicVector2);
    }

    /**
     * Composable body of the table. Every layout node follows the same sequence. It first computes
     * a measure policy, the compound key hash, the current composition locals and the applied
     * modifier. It then calls startNode, calls createNode when inserting or useNode when reusing,
     * and pushes those four values through their setters. Group starts and ends must stay paired
     * and in this order. Loops and branches each sit in their own replace group with a fixed key.
     */
    public static final void PlanContent(Modifier modifier, Composer composer, int changed) {
        NodeSetter modifierSetter = ComposerKeyCatalog.modifierSetter;
        NodeSetter keyHashSetter = ComposerKeyCatalog.keyHashSetter;
        NodeSetter localMapSetter = ComposerKeyCatalog.localMapSetter;
        NodeSetter measurePolicySetter = ComposerKeyCatalog.measurePolicySetter;
        VerticalAlignment rowAlignment = Alignments.rowAlignment;
        composer.startGroup(1854088319);
        // OR-ing 6 sets bits 1 and 2 of the change flags. With changed = 0, flags is 6, so
        // shouldExecute receives 0 and (6 & 3) != 2, which is false.
        int flags = changed | 6;
        Modifier restartModifier;
        // When shouldExecute returns false, the else branch skips the whole group and keeps the
        // caller's modifier for the restart lambda.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The Box is clipped to the theme's surface shape and measured at Max intrinsic
            // height, so the fillMaxHeight column backgrounds stretch to the height of the content
            // Column.
            Shape shape = ((ShapeSet) composer.consume(ShapeLocals.localShapes)).surfaceShape;
            EmptyModifier emptyModifier = Modifier.Companion;
            Modifier tableModifier = IntrinsicModifiers.intrinsicHeight(ShapeModifiers.clip(emptyModifier, shape), IntrinsicSizeMode.Max);
            SpeakTableState state = PremiumPlanScreens.config;
            long background = state.background;
            List rows = state.rows;
            Modifier boxModifier = BackgroundModifiers.background(tableModifier, background, BackgroundModifiers.defaultShape);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxComposed = ModifierUtils.applyModifier(composer, boxModifier);
            RuntimeKeys.node.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeInsertState.nodeFactory;
            // A new node is built from nodeFactory while the composer is inserting; otherwise
            // useNode reuses the node already in that position.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.rememberWithUpdate(composer, boxPolicy, measurePolicySetter);
            ComposeNodeHelper.rememberWithUpdate(composer, boxLocals, localMapSetter);
            StringConcat.updateKeyHash(boxHash, composer, keyHashSetter, composer);
            ComposeNodeHelper.rememberWithUpdate(composer, boxComposed, modifierSetter);
            // First child of the Box: a full-width Row that only paints column backgrounds behind
            // the content.
            Modifier columnsModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
            RowMeasurePolicy columnsPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 0);
            int columnsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnsLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnsComposed = ModifierUtils.applyModifier(composer, columnsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.rememberWithUpdate(composer, columnsPolicy, measurePolicySetter);
            ComposeNodeHelper.rememberWithUpdate(composer, columnsLocals, localMapSetter);
            StringConcat.updateKeyHash(columnsHash, composer, keyHashSetter, composer);
            ComposeNodeHelper.rememberWithUpdate(composer, columnsComposed, modifierSetter);
            // Column backgrounds: the first column takes the remaining width, the others are fixed.
            composer.startReplaceGroup(-1351744);
            // The width follows the index: index 0 takes weight 1 and every other column is 90
            // wide. In a 300-wide table with three colors, column 0 gets 300 - 90 - 90 = 120.
            Iterator colorIterator = state.columnColors.iterator();
            int colorIndex = 0;
            while (colorIterator.hasNext()) {
                Object next = colorIterator.next();
                int nextColorIndex = colorIndex + 1;
                // The index only goes negative after it overflows Int.MAX_VALUE;
                // throwIndexOverflow reports that instead of carrying on with a bad index.
                if (colorIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ColorPalette color = (ColorPalette) next;
                Modifier columnModifier = SizeModifiers.fillMaxHeight(colorIndex != 0 ? SizeModifiers.width(emptyModifier, 90.0F) : new WeightModifier(1.0F, true), 1.0F);
                // The draw lambda is rebuilt only when the color changes or nothing has been
                // remembered yet, so recompositions with the same color reuse it.
                boolean colorChanged = composer.changed(color);
                Object remembered = composer.rememberedValue();
                if (colorChanged || remembered == ComposerDefaults.empty) {
                    remembered = new ColumnBackgroundLambda(color, 0);
                    composer.updateRememberedValue(remembered);
                }
                // drawBehind paints the color under an otherwise empty box that has the column's
                // width and full height.
                BoxLayout.box(DrawModifiers.drawBehind(columnModifier, (Function1) remembered), composer, 0);
                colorIndex = nextColorIndex;
            }
            // endGroup(false) closes the loop's replace group, and endGroup(true) closes the
            // background Row node.
            composer.endGroup(false);
            composer.endGroup(true);
            // Second child of the Box: a Column holding the header row, a spacer and the feature
            // rows. As the later child, it draws on top of the backgrounds.
            ColumnMeasurePolicy contentPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentComposed = ModifierUtils.applyModifier(composer, emptyModifier);
            RuntimeKeys.node.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.rememberWithUpdate(composer, contentPolicy, measurePolicySetter);
            ComposeNodeHelper.rememberWithUpdate(composer, contentLocals, localMapSetter);
            StringConcat.updateKeyHash(contentHash, composer, keyHashSetter, composer);
            ComposeNodeHelper.rememberWithUpdate(composer, contentComposed, modifierSetter);
            Modifier headerModifier = LayoutOutlines.spacerThenFillMaxWidth(emptyModifier, 15.0F, composer, emptyModifier, 1.0F);
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 0);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerComposed = ModifierUtils.applyModifier(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.rememberWithUpdate(composer, headerPolicy, measurePolicySetter);
            ComposeNodeHelper.rememberWithUpdate(composer, headerLocals, localMapSetter);
            StringConcat.updateKeyHash(headerHash, composer, keyHashSetter, composer);
            ComposeNodeHelper.rememberWithUpdate(composer, headerComposed, modifierSetter);
            composer.startReplaceGroup(-518283400);
            // Header cells use the same index rule as the backgrounds, so each label sits over its
            // column. A null entry still emits an empty box of the cell's size, which keeps later
            // cells in place.
            Iterator benefitIterator = state.benefits.iterator();
            int benefitIndex = 0;
            while (benefitIterator.hasNext()) {
                Object next = benefitIterator.next();
                int nextBenefitIndex = benefitIndex + 1;
                if (benefitIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                BenefitEntry benefit = (BenefitEntry) next;
                Modifier cellModifier;
                if (benefitIndex != 0) {
                    cellModifier = SizeModifiers.width(emptyModifier, 90.0F);
                } else {
                    cellModifier = new WeightModifier(1.0F, true);
                }
                if (benefit != null) {
                    // The text branch and the empty-box branch use different replace group keys,
                    // so their slots stay separate if an entry switches between null and non-null.
                    composer.startReplaceGroup(27161793);
                    // The label is looked up from the entry's UiText resource and drawn in the
                    // theme's label style, in the entry's color.
                    String label = StringResources.stringResource(UiTextResources.resourceId(benefit.text), composer);
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).labelStyle;
                    long benefitColor = benefit.color;
                    Texts.text(label, ModifierUtils.paddingSymmetric(cellModifier, 5.0F, 0.0F, 2), benefitColor, null, 0L, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, null,
                            labelStyle, composer, 0, 24960, 109560);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(27708974);
                    BoxLayout.box(cellModifier, composer, 0);
                    composer.endGroup(false);
                }
                benefitIndex = nextBenefitIndex;
            }
            // A spacer of height 5 follows the header row, before the feature rows begin.
            ModifierUtils.spacer(composer, ComposeOutlines.endGroupsThenHeight(composer, false, true, emptyModifier, 5.0F));
            composer.startReplaceGroup(1940214067);
            // Each feature row is a full-width Row aligned by centeredRowAlignment. The title
            // takes weight 1, and each boolean after it gets a 90-wide StatusIcon, matching the
            // header and background columns.
            Iterator rowIterator = rows.iterator();
            int rowIndex = 0;
            while (rowIterator.hasNext()) {
                Object next = rowIterator.next();
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                SpeakTableEntry entry = (SpeakTableEntry) next;
                Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, Alignments.centeredRowAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowComposed = ModifierUtils.applyModifier(composer, rowModifier);
                RuntimeKeys.node.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelper.rememberWithUpdate(composer, rowPolicy, measurePolicySetter);
                ComposeNodeHelper.rememberWithUpdate(composer, rowLocals, localMapSetter);
                StringConcat.updateKeyHash(rowHash, composer, keyHashSetter, composer);
                ComposeNodeHelper.rememberWithUpdate(composer, rowComposed, modifierSetter);
                // The title text comes from the entry's UiText resource and is drawn in the
                // theme's body style and the entry's color.
                String title = StringResources.stringResource(UiTextResources.resourceId(entry.text), composer);
                TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyStyle;
                long entryColor = entry.color;
                Texts.text(title, ModifierUtils.padding(new WeightModifier(1.0F, true), 16.0F, 16.0F, 5.0F, 16.0F), entryColor, null, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
                composer.startReplaceGroup(1347276451);
                Iterator valueIterator = entry.values.iterator();
                while (valueIterator.hasNext()) {
                    // Each Boolean is unboxed for StatusIcon, so a null in an entry's values
                    // throws NullPointerException. The 3072 passed here sets bits 2048 and 1024 of
                    // StatusIcon's flags.
                    StatusIcon((Boolean) valueIterator.next(), state.enabledIcon, state.disabledIcon, SizeModifiers.width(emptyModifier, 90.0F), composer, 3072);
                }
                composer.endGroup(false);
                // This pair closes the icon loop's replace group and the row node.
                composer.endGroup(true);
                // Divider between rows, none after the last one.
                if (rowIndex != CollectionsKt.getLastIndex(rows)) {
                    // With five rows, getLastIndex is 4, so rows 0 to 3 each get a full-width
                    // divider in dividerColor: four in all.
                    composer.startReplaceGroup(-1722401171);
                    long dividerColor = AlignmentSpecs.dividerColor;
                    Dividers.horizontalDivider(ModifierUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 15.0F, 0.0F, 2), 0.0F, dividerColor, composer, 6, 2);
                    composer.endGroup(false);
                } else {
                    // The last row still opens and closes an empty group under its own key, so
                    // each row emits a group in this position and the composer can match both
                    // branches.
                    composer.startReplaceGroup(-1722166129);
                    composer.endGroup(false);
                }
                rowIndex = nextRowIndex;
            }
            restartModifier = emptyModifier;
            GroupOutlines.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // endRestartGroup may return null; when it returns a scope, that scope gets a
        // ModifierRestartLambda built from restartModifier and the original changed value.
        RecompositionScope recompositionScopeEndRestartGroup = composer.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope = new ModifierRestartLambda(restartModifier, changed, 23);
        }
    }

    /**
     * Draws one cell's icon inside a Box that uses the given modifier. With z true it shows
     * graphicVector at size 24, tinted with the active color from the local color holder. With z
     * false it shows graphicVector2 at size 20, tinted with the fixed inactive color. The icon is
     * placed inside the box with iconAlignment.
     */
    public static final void StatusIcon(boolean z, GraphicVector graphicVector, GraphicVector graphicVector2, Modifier modifier, Composer composer, int i) {
        composer.startGroup(603183942);
        // Each parameter adds one of two bits, the larger meaning changed: 4 or 2 for z, 32 or 16
        // for the first icon, 256 or 128 for the second.
        int i1 = i | (composer.changed(z) ? 4 : 2) | (composer.changed(graphicVector) ? 32 : 16);
        int i2 = i1 | (composer.changed(graphicVector2) ? 256 : 128);
        // 0x493 is 1171. The value 1170 means z and both icons are unchanged (2 + 16 + 128), bit
        // 1024 is set and bit 0 is clear. From PlanContent i is 3072, so when nothing changed, i2
        // & 0x493 is 1170 and the second argument is false. If z changed, bit 4 replaces bit 2,
        // the result is 1168 and the argument is true.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposed = ModifierUtils.applyModifier(composer, modifier);
            RuntimeKeys.node.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeInsertState.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.rememberWithUpdate(composer, measurePolicy, ComposerKeyCatalog.measurePolicySetter);
            ComposeNodeHelper.rememberWithUpdate(composer, currentCompositionLocalMap, ComposerKeyCatalog.localMapSetter);
            ComposeNodeHelper.rememberWithUpdate(composer, i3, ComposerKeyCatalog.keyHashSetter);
            ComposeNodeHelper.recordUnit(composer);
            ComposeNodeHelper.rememberWithUpdate(composer, modifierComposed, ComposerKeyCatalog.modifierSetter);
            GraphicVector icon = z ? graphicVector : graphicVector2;
            long tint;
            // Only the true branch reads a composition local, inside its own group; the false
            // branch opens an empty group under a different key and uses a constant color.
            if (z) {
                composer.startReplaceGroup(-2048332335);
                tint = ((ChatColorsHolder) composer.consume(AlignmentSpecs.localColors)).activeColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2048331981);
                composer.endGroup(false);
                tint = AlignmentSpecs.inactiveIconColor;
            }
            float size = z ? 24.0F : 20.0F;
            Modifier sizedModifier = SizeModifiers.size(Modifier.Companion, size);
            Alignment iconAlignment = Alignments.iconAlignment;
            IconKt.icon(48, 0, tint, composer, icon, BoxScopeImpl.INSTANCE.align(sizedModifier, iconAlignment), null);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionScope recompositionScopeEndRestartGroup = composer.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            // A restart calls StatusIcon again with the same z, icons, modifier and flags.
            recompositionScopeEndRestartGroup.updateScope = new CaseIconSlot(z, graphicVector, graphicVector2, modifier, i, 10);
        }
    }
}
