/*
 * Acts as a Compose content lambda taking a Composer and a changed-flags Integer. Its invoke
 * method runs one of twenty-one bodies, chosen by the variant number, and every body uses the same
 * callback. Most variants cast the arguments and pass the callback, the composer and a flags value
 * on to a screen or widget function. Variants 2, 4, 6, 8, 11, 13 and 15 first ask the composer
 * whether to execute, and otherwise skip to the group end. Variants 2, 6, 8, 13 and 15 build their
 * layout inline. Each opens layout nodes, writes a measure policy, composition locals, key hash
 * and modifier into each node, emits its children, and closes the nodes innermost first.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas that share a single callback; {@link #variant} selects which body runs.
 */
public final class CallbackContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 19 each have their own case, and any other
     * value, negative ones included, falls to the default case. The field is final, so one
     * instance always renders the same body on every composition.
     */
    public final int variant;
    /**
     * The one action shared by every branch. Depending on the variant it is handed to a delegate
     * screen, built into a modifier, or given to a button or chip. Nothing in this class calls it
     * directly.
     */
    public final Function0 callback;

    /**
     * Builds a lambda for an explicit variant. The value is not range-checked, so a number outside
     * 0 to 19 only becomes visible later, when the default branch renders.
     */
    public CallbackContentLambda(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Defaults to variant 6, the width-limited dialog column that ends with a filled button given
     * the callback.
     */
    public CallbackContentLambda(Function0 callback) {
        this.variant = 6;
        this.callback = callback;
    }

    /**
     * Same as the first constructor but with the callback first and the variant last. The middle
     * int is not stored.
     */
    public CallbackContentLambda(Function0 callback, int unusedMask, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw
     * ClassCastException. The shared values below are read once before the switch, whichever
     * branch ends up running.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // base is the empty Modifier that every inline layout chain starts from. top is the top
        // vertical arrangement used by the tip-nudge columns in variants 2, 13 and 15.
        EmptyModifier base = Modifier.Companion;
        VerticalArrangement top = Arrangement.INSTANCE.getTop();
        // Value a remember slot holds before anything has been stored in it. Comparing
        // rememberedValue() against it separates a first composition from a recomposition.
        SlotMarker empty = Slots.EMPTY;
        // Used by createNode whenever the composer is inserting new nodes instead of reusing
        // existing ones.
        NodeFactory factory = LayoutNodes.FACTORY;
        Function0 callback = this.callback;
        switch (variant) {
            // Delegating branches like this one do no skip check of their own. The delegate
            // receives the callback, the composer and the value built by ChangedFlags.update(1),
            // and decides for itself whether to skip.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ActionPanel.show(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ConfirmPrompt.show(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Passes bit 0 of changed, plus whether bits 0-1 differ from 2, to shouldExecute.
                // For example, changed = 2 gives (0, false) and changed = 1 gives (1, true). When
                // the composer declines, skipToGroupEnd keeps the previously emitted nodes and
                // nothing below runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only this test tag separates this branch from variants 13 and 15; the three
                    // bodies are otherwise identical. A layout change here must be repeated in
                    // both of the others.
                    Modifier tagged = TaggedText.withTestTag(base, "QuizConstructorSpacedKeyboardTipNudge");
                    // On first composition the slot holds the empty marker, so a tracker is
                    // obtained from rememberInteractions. Later compositions reuse the stored
                    // tracker, which keeps interaction state stable across recompositions.
                    Object remembered = composer.rememberedValue();
                    // The tracker and the callback go to clickableWith over the tagged modifier.
                    // The result is then padded symmetrically with 20 and 0.
                    Modifier clickable = Utils.paddingSymmetric(ClickModifiers.clickableWith(tagged,
                            (InteractionTracker) (remembered == empty ? ComposeHelpers.rememberInteractions(composer) : remembered),
                            null, false, 0L, callback, 60), 20.0F, 0.0F, 2);
                    // Column measure policy: top arrangement with start alignment. It is written
                    // into the node only after the node exists.
                    ColumnPolicy columnPolicy = ColumnPolicies.of(top, Alignment.Companion.getStart(), composer, 0);
                    // Key hash, locals and the materialized modifier are captured before the node
                    // is opened, then written into it once createNode or useNode has run.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Utils.materialize(composer, clickable);
                    // Must be matched by an endNode. This branch opens two nodes, the column and
                    // then the box inside it, and closes both at the end, box first.
                    composer.startReusableNode();
                    // inserting means no node exists at this position yet, so one is created with
                    // the factory. On recomposition the existing node is reused, and the setters
                    // below only update its properties.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each setter is fetched once here and reused for the nested box node further
                    // down.
                    NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, locals, setLocals);
                    NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeUpdater.flush(composer);
                    NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    // One accent color both tints the icon and fills the text bubble.
                    long tint = ThemeColors.ACCENT;
                    // Icon modifier: 12 of padding on one side and zero on the others, then
                    // vertical-center alignment.
                    Modifier iconPadding = Utils.paddingSides(base, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                    Modifier iconModifier = ComposeHelpers.aligned(Alignment.Companion.getCenterVertically(), iconPadding);
                    // Emitted into the column before the box opens, so the icon is a direct child
                    // of the column and comes before the bubble in top-arranged order.
                    IconView.draw(DrawableLoader.load(2131231066, 0, composer), null, iconModifier, null, null, 0.0F,
                            new TintFilter(tint, 5), composer, 56, 56);
                    // Bubble modifier: clipped to a rounded shape of 10, then filled with the
                    // accent tint. Clipping comes first in the chain, so the fill follows the
                    // rounded outline.
                    Modifier bubble = Backgrounds.background(ClipModifiers.clip(base, RoundedShapes.of(10.0F)), tint,
                            Backgrounds.RECTANGLE);
                    // The box, with top-start alignment, holds the tip text. It is a second child
                    // of the column.
                    BoxPolicy boxPolicy = BoxPolicies.of(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = Utils.materialize(composer, bubble);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy);
                    NodeUpdater.set(composer, boxLocals, setLocals);
                    // The nested node writes its key hash through ComposeHelpers.setKeyHash,
                    // instead of the set-then-flush pair used for the outer column.
                    ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    // Text padding is 15 on every side inside the bubble. The text uses the body
                    // typography and the theme text color, both read from composition locals.
                    Modifier textPadding = Utils.paddingAll(base, 15.0F);
                    String text = Strings.resource(2131953669, composer);
                    TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).body;
                    StyledText.render(text, textPadding, ((AppColors) composer.consume(ThemeColors.LOCAL)).text, null, 0L,
                            0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    // Closes the box, then the column. Dropping or reordering either call would
                    // leave the composer's node stack unbalanced for everything composed after
                    // this lambda.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InfoSheet.show(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Unlike variant 5, which renders DismissRow without a check and with
                // ChangedFlags.update(1), this branch calls shouldExecute first and passes 0 as
                // the flags.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    DismissRow.show(callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DismissRow.show(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The semantics block is created once and saved with updateRememberedValue.
                    // The same Function1 instance then reaches the semantics modifier on every
                    // recomposition.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SemanticsBlock(11);
                        composer.updateRememberedValue(remembered);
                    }
                    // Modifier chain, innermost first: semantics with the remembered block, the
                    // test tag, a width range given 0 and 400, full-width fraction 1.0, then
                    // symmetric padding of 15 and 0.
                    Modifier dialog = Utils.paddingSymmetric(SizeModifiers.fillWidth(SizeModifiers.widthRange(
                            TaggedText.withTestTag(SemanticsModifiers.semantics(base, false, (Function1) remembered),
                                    "LetterHuntInfoDialog"), 0.0F, 400.0F, 1), 1.0F), 15.0F, 0.0F, 2);
                    // The colors local is read twice in this branch: the surface color here and
                    // the text color for the title style.
                    LocalKey colorsKey = ThemeColors.LOCAL;
                    // The background uses the theme surface color and the dialog shape from the
                    // shape locals. The 20 of padding comes after the background in the chain, so
                    // it insets the content inside the filled area.
                    Modifier content = Utils.paddingAll(Backgrounds.background(dialog,
                            ((AppColors) composer.consume(colorsKey)).surface,
                            ((AppShapes) composer.consume(ShapeLocals.LOCAL)).dialog), 20.0F);
                    HorizontalAlign alignment = Alignment.Companion.getCenterHorizontally();
                    // Children are spaced 20 apart and centered horizontally.
                    ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(20.0F, true, new AlignmentSelector(3)),
                            alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Utils.materialize(composer, content);
                    // Only one node is opened in this branch. Title, body, footer and button are
                    // its direct children, and the single endNode at the end closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.flush(composer);
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    String title = Strings.resource(2131952203, composer);
                    // Title style is the typography title copied with the theme text color; the
                    // remaining arguments are passed as given.
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((AppTypography) composer.consume(TypographyLocals.LOCAL)).title,
                            ((AppColors) composer.consume(colorsKey)).text, 0L, null, null, 0L, null, null, 3, 0L, null, null,
                            16744446);
                    // Title text fills the width and carries its own test tag, separate from the
                    // dialog's tag.
                    TaggedText.plainText(title, TaggedText.withTestTag(SizeModifiers.fillWidth(base, 1.0F), "LetterHuntInfoTitleText"),
                            titleStyle, null, 0, false, 0, 0, null, null, composer, 48, 1016);
                    // Body and footer are separate composables called with flags 0. They emit
                    // their content into this column between the title and the button.
                    DialogSections.body(0, composer);
                    DialogSections.footer(0, composer);
                    // The callback goes to the filled primary-style button. The button fills the
                    // width and is the last child of the column.
                    Buttons.filled(Strings.resource(2131952197, composer), new ButtonStyle(ButtonKinds.PRIMARY, null, 6),
                            TaggedText.withTestTag(SizeModifiers.fillWidth(base, 1.0F), "LetterHuntInfoGotItButton"), false, false,
                            false, callback, false, false, 0L, null, null, composer, 384, 0, 4024);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ActionBanner.show(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Row modifier: full width with symmetric padding of 0 and 10. Children are
                    // spaced 10 apart and centered vertically.
                    Modifier rowModifier = Utils.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 0.0F, 10.0F, 1);
                    RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(10.0F, true, new AlignmentSelector(3)),
                            Alignment.Companion.getCenterVertically(), composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Utils.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, rowPolicy, setPolicy);
                    NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, locals, setLocals);
                    NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeUpdater.flush(composer);
                    NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    // The tip icon is the row's first child. Its vector comes from a lazily
                    // initialized value.
                    ImageWidgets.icon(0, 14, 0L, composer, (VectorImage) TipIcon.LAZY.getValue(), null, null);
                    // Weight 1.0 with fill true is the nested column's entire modifier, placing it
                    // between the icon and the close button.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // Nested column whose two text lines are spaced 5 apart and start-aligned.
                    ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(5.0F, true, new AlignmentSelector(3)),
                            Alignment.Companion.getStart(), composer, 54);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = Utils.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    NodeUpdater.set(composer, columnLocals, setLocals);
                    // As in the other nested nodes, the key hash goes through
                    // ComposeHelpers.setKeyHash and the row's setters are reused.
                    ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    String title = Strings.resource(2131952001, composer);
                    // Typography is consumed twice: the label style for the first line and the
                    // body style for the second.
                    LocalKey typographyKey = TypographyLocals.LOCAL;
                    StyledText.render(title, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
                    StyledText.render(Strings.resource(2131953675, composer), null, 0L, null, 0L, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((AppTypography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
                    // Closes the text column before the close button is emitted, so the button
                    // becomes the row's last child rather than part of the column.
                    composer.endNode();
                    // The close icon button receives the callback.
                    Buttons.iconButton((VectorImage) CloseIcon.LAZY.getValue(), null, false, false, 0.0F, false, null, callback,
                            composer, 0, 126);
                    // Closes the row, balancing the first startReusableNode of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContinueFooter.show(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ImageWidgets.actionTile(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The chip shows an expand icon in the theme text color. Its modifier passes
                    // base and the callback through a helper and then adds the
                    // OnboardingPersonalizedPlanTagsExpandButton test tag.
                    PlanTags.tagChip("", (VectorImage) ExpandIcon.LAZY.getValue(),
                            TaggedText.withTestTag(androidx.compose.foundation.b.c(base, false, null, callback, 15),
                                    "OnboardingPersonalizedPlanTagsExpandButton"),
                            ((AppColors) composer.consume(ThemeColors.LOCAL)).text, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlanTags.tagsPanel(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same body as variant 2, differing only in this test tag.
                    Modifier tagged = TaggedText.withTestTag(base, "QuizSentenceSpacedTipNudge");
                    Object remembered = composer.rememberedValue();
                    Modifier clickable = Utils.paddingSymmetric(ClickModifiers.clickableWith(tagged,
                            (InteractionTracker) (remembered == empty ? ComposeHelpers.rememberInteractions(composer) : remembered),
                            null, false, 0L, callback, 60), 20.0F, 0.0F, 2);
                    ColumnPolicy columnPolicy = ColumnPolicies.of(top, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Utils.materialize(composer, clickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, locals, setLocals);
                    NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeUpdater.flush(composer);
                    NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    long tint = ThemeColors.ACCENT;
                    Modifier iconPadding = Utils.paddingSides(base, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                    Modifier iconModifier = ComposeHelpers.aligned(Alignment.Companion.getCenterVertically(), iconPadding);
                    IconView.draw(DrawableLoader.load(2131231066, 0, composer), null, iconModifier, null, null, 0.0F,
                            new TintFilter(tint, 5), composer, 56, 56);
                    Modifier bubble = Backgrounds.background(ClipModifiers.clip(base, RoundedShapes.of(10.0F)), tint,
                            Backgrounds.RECTANGLE);
                    BoxPolicy boxPolicy = BoxPolicies.of(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = Utils.materialize(composer, bubble);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy);
                    NodeUpdater.set(composer, boxLocals, setLocals);
                    ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    Modifier textPadding = Utils.paddingAll(base, 15.0F);
                    String text = Strings.resource(2131953669, composer);
                    TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).body;
                    StyledText.render(text, textPadding, ((AppColors) composer.consume(ThemeColors.LOCAL)).text, null, 0L,
                            0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes ChangedFlags.update(7) where most delegating branches use 1; variant 16
                // does the same.
                ImageWidgets.actionCard(callback, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same body as variants 2 and 13, differing only in this test tag.
                    Modifier tagged = TaggedText.withTestTag(base, "QuizConstructorSpacedTipNudge");
                    Object remembered = composer.rememberedValue();
                    Modifier clickable = Utils.paddingSymmetric(ClickModifiers.clickableWith(tagged,
                            (InteractionTracker) (remembered == empty ? ComposeHelpers.rememberInteractions(composer) : remembered),
                            null, false, 0L, callback, 60), 20.0F, 0.0F, 2);
                    ColumnPolicy columnPolicy = ColumnPolicies.of(top, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Utils.materialize(composer, clickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, locals, setLocals);
                    NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeUpdater.flush(composer);
                    NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    long tint = ThemeColors.ACCENT;
                    Modifier iconPadding = Utils.paddingSides(base, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                    Modifier iconModifier = ComposeHelpers.aligned(Alignment.Companion.getCenterVertically(), iconPadding);
                    IconView.draw(DrawableLoader.load(2131231066, 0, composer), null, iconModifier, null, null, 0.0F,
                            new TintFilter(tint, 5), composer, 56, 56);
                    Modifier bubble = Backgrounds.background(ClipModifiers.clip(base, RoundedShapes.of(10.0F)), tint,
                            Backgrounds.RECTANGLE);
                    BoxPolicy boxPolicy = BoxPolicies.of(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = Utils.materialize(composer, bubble);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy);
                    NodeUpdater.set(composer, boxLocals, setLocals);
                    ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    Modifier textPadding = Utils.paddingAll(base, 15.0F);
                    String text = Strings.resource(2131953669, composer);
                    TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).body;
                    StyledText.render(text, textPadding, ((AppColors) composer.consume(ThemeColors.LOCAL)).text, null, 0L,
                            0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepScreens.introStep(callback, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepScreens.finalStep(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ResultScreen.show(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlanTags.tagsFooter(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            // Any variant without its own case, negative values included, renders FallbackScreen
            // with the callback.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FallbackScreen.show(callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
