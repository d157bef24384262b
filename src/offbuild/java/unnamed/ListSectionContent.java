/*
 * A three-argument composable body with two modes selected by type. Both constructors store their
 * arguments in the same eight fields, so a field's meaning depends on the mode. Mode 0 builds
 * remembered click and dismiss callbacks and hands them to ComposableLambdas.ListSection. Mode 1
 * emits the whole filter sheet directly: a rounded column holding a close button, then a box with
 * a scrollable column. That column holds a title, a subtitle, one row per option, a text field and
 * an apply button. Every callback is cached with the same pattern: read rememberedValue, rebuild
 * it when a keyed input changed or the slot still holds the empty marker, then store it back.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

// type 0 renders the list section sheet, type 1 renders the filter sheet
public final class ListSectionContent implements Function3 {
    /**
     * Set to 0 by the list constructor and 1 by the filter constructor. invoke treats any value
     * other than 0 as the filter mode.
     */
    public final int type;
    /**
     * Holds the item List in mode 0 and the InteractionSource in mode 1.
     */
    public final Object items;
    /**
     * Holds the ListSectionState in mode 0 and the ScrollState in mode 1.
     */
    public final Object state;
    public final Function1 onClick;
    public final CoroutineScope scope;
    /**
     * Holds the SheetState in mode 0 and the FocusRequester in mode 1.
     */
    public final Object navigator;
    /**
     * Holds the selection callback in mode 0 and the FilterSheetState in mode 1.
     */
    public final Object callback;
    /**
     * Holds the dismiss callback in mode 0 and the FocusManager in mode 1.
     */
    public final Object onBack;

    public ListSectionContent(List items, ListSectionState state, Function1 onClick, CoroutineScope scope, SheetState navigator, Function1 callback, Function0 onBack) {
        type = 0;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
        this.scope = scope;
        this.navigator = navigator;
        this.callback = callback;
        this.onBack = onBack;
    }

    /**
     * The filter constructor stores its arguments in fields named for the list mode, following the
     * mapping noted on each field. invoke casts them back in the default branch.
     */
    public ListSectionContent(Function1 onClick, InteractionSource interactionSource, ScrollState scrollState, FilterSheetState sheetState, FocusRequester focusRequester, CoroutineScope scope, FocusManager focusManager) {
        type = 1;
        this.onClick = onClick;
        this.items = interactionSource;
        this.state = scrollState;
        this.callback = sheetState;
        this.navigator = focusRequester;
        this.scope = scope;
        this.onBack = focusManager;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int type = this.type;
        // rememberedValue returns this marker when a slot has never been written. Each remember
        // block compares against it so the value is built on first composition.
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object onBack = this.onBack;
        CoroutineScope scope = this.scope;
        Object navigator = this.navigator;
        Object callback = this.callback;
        Object state = this.state;
        Object items = this.items;
        switch (type) {
            case 0:
                {
                    List list = (List) items;
                    ListSectionState sectionState = (ListSectionState) state;
                    SheetState sheetState = (SheetState) navigator;
                    Function1 onSelect = (Function1) callback;
                    Function0 onDismiss = (Function0) onBack;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When shouldExecute returns false, the group is skipped with skipToGroupEnd
                    // and the earlier output is kept.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Uses a non-short-circuit | so every changed check runs on each pass. The
                        // handler is rebuilt when the scope instance, sheet state or onSelect
                        // changes.
                        boolean itemClickInvalid = composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(onSelect);
                        Object itemClick = composer.rememberedValue();
                        if (itemClickInvalid || itemClick == empty) {
                            itemClick = new SheetItemCallback(scope, sheetState, onSelect, 8);
                            composer.updateRememberedValue(itemClick);
                        }
                        Function1 onItemClick = (Function1) itemClick;
                        boolean dismissInvalid = composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(onDismiss);
                        Object dismissClick = composer.rememberedValue();
                        if (dismissInvalid || dismissClick == empty) {
                            // DeferredActionRunner type 5 launches SheetAnimationTask variant 14
                            // and calls onDismiss through CompletionCallback 2 once that job
                            // completes.
                            dismissClick = new DeferredActionRunner(scope, sheetState, onDismiss, 5);
                            composer.updateRememberedValue(dismissClick);
                        }
                        Function0 onDismissClick = (Function0) dismissClick;
                        // this.onClick is passed through unwrapped, while item clicks and
                        // dismissal go through the remembered handlers above.
                        ComposableLambdas.ListSection(list, sectionState, this.onClick, onItemClick, onDismissClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    InteractionSource interactionSource = (InteractionSource) items;
                    ScrollState scrollState = (ScrollState) state;
                    FilterSheetState sheetState = (FilterSheetState) callback;
                    FocusRequester focusRequester = (FocusRequester) navigator;
                    FocusManager focusManager = (FocusManager) onBack;
                    ConstraintsScope constraints = (ConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When neither bit of value 6 is set in changed, the constraints argument is
                    // checked here. This ORs in 4 if composer.changed reports a change and 2
                    // otherwise, so the 0x13 test below can use it.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraints) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        EmptyModifier base = Modifier.Companion;
                        // The sheet fills the width, with its height capped at 0.85 of the
                        // available maximum (a max height of 1000 gives at most 850). Only the top
                        // two corners are rounded, by 20.
                        Modifier sheetModifier = Clipping.clip(
                                SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, constraints.getMaxHeight() * 0.85F, 1),
                                Shapes.roundedCorners(20.0F, 20.0F, 0.0F, 0.0F, 12));
                        CompositionLocalKey localColors = ThemeColors.LOCAL_COLORS;
                        // The background color comes from the ColorScheme provided through
                        // LOCAL_COLORS at this point in the tree.
                        Modifier backgroundModifier = Backgrounds.background(sheetModifier, ((ColorScheme) composer.consume(localColors)).background, Backgrounds.RECTANGLE);
                        HorizontalAlignment centerAlignment = Alignment.Companion.getCenterHorizontally();
                        VerticalArrangement topArrangement = Arrangement.INSTANCE.getTop();
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, centerAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutModifiers.materialize(composer, backgroundModifier);
                        // Opens the outer column node: a new node is created while inserting and
                        // the existing one is reused otherwise. The measure policy, composition
                        // locals, key hash and modifier are then written, in that order. The box
                        // and inner column below repeat this sequence.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, keyHashValue, setKeyHash);
                        // Only this outer node calls reconcileKeyHash after setting the key hash;
                        // the two inner nodes use NodeKeyHash.update instead.
                        NodeUpdater.reconcileKeyHash(composer);
                        NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materialized, setModifier);
                        HorizontalAlignment endAlignment = Alignment.Companion.getEnd();
                        // The close button is aligned to the end edge with 20 of padding and
                        // tinted with the theme content color.
                        Modifier closeModifier = LayoutModifiers.padding(new HorizontalAlignModifier(endAlignment), 20.0F);
                        ImageVector closeIcon = (ImageVector) AppIcons.CLOSE_ICON.getValue();
                        long iconColor = ((ColorScheme) composer.consume(localColors)).content;
                        ColorValue tint = new ColorValue(iconColor);
                        Function1 onClick = this.onClick;
                        boolean closeInvalid = composer.changed(onClick);
                        Object closeClick = composer.rememberedValue();
                        // ClickCallback 10 wraps onClick and is rebuilt only when onClick itself
                        // changes.
                        if (closeInvalid || closeClick == empty) {
                            closeClick = new ClickCallback(10, onClick);
                            composer.updateRememberedValue(closeClick);
                        }
                        Buttons.iconButton(closeIcon, closeModifier, false, false, 0.0F, false, tint, (Function0) closeClick, composer, 0, 60);
                        Modifier contentModifier = ModifierElements.apply(base, ModifierElements.CONTENT_ELEMENT);
                        // The box places its content at the top start and is given a modifier from
                        // ModifierElements.CONTENT_ELEMENT.
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = LayoutModifiers.materialize(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, boxLocalMap, setLocalMap);
                        NodeKeyHash.update(boxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, boxMaterialized, setModifier);
                        // The inner column is aligned to the start, reports interactions to the
                        // shared InteractionSource and scrolls vertically with scrollState.
                        Modifier scrollModifier = ModifierExtensions.verticalScroll(
                                Interactions.withInteractionSource(ColumnScopeImpl.INSTANCE.align(base, Alignment.Companion.getStart()), interactionSource, null),
                                scrollState, true, true);
                        long glowColor = ThemeColors.GLOW_COLOR;
                        // A 10-unit scroll fade using the glow color is drawn at the edges, then
                        // 30 of horizontal padding is applied outside it.
                        Modifier fadedModifier = LayoutModifiers.paddingSymmetric(
                                ScrollEffects.scrollFade(scrollModifier, scrollState, new FadeEdgeConfig(10.0F, 10.0F, 10.0F, true, glowColor)),
                                30.0F, 0.0F, 2);
                        ColumnMeasurePolicy innerPolicy = ColumnLayout.measurePolicy(topArrangement, centerAlignment, composer, 6);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = LayoutModifiers.materialize(composer, fadedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, innerLocalMap, setLocalMap);
                        NodeKeyHash.update(innerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, innerMaterialized, setModifier);
                        // lastIndex is options.size() minus 1, so an empty list gives -1. It keys
                        // the key handler further down.
                        List options = sheetState.options;
                        int lastIndex = options.size() - 1;
                        ArrayList textOptions = new ArrayList<>();
                        for (Object option : options) {
                            if (option instanceof TextFilterOption) {
                                textOptions.add(option);
                            }
                        }
                        // At least one TextFilterOption must be in options, because
                        // CollectionsKt.first throws on an empty list. Only the first such option
                        // supplies the initial text and the multiline setting.
                        TextFilterOption textOption = (TextFilterOption) CollectionsKt.first(textOptions);
                        boolean multiline = textOption.multiline;
                        Object rememberedText = composer.rememberedValue();
                        // Remembered with no keys, so the text state is created once from the
                        // option's text. Later changes to that text do not reset what the user
                        // typed.
                        if (rememberedText == empty) {
                            rememberedText = RuntimeSupport.mutableStateOf(new TextInputValue(textOption.text, 0L, 6));
                            composer.updateRememberedValue(rememberedText);
                        }
                        MutableValue textState = (MutableValue) rememberedText;
                        // Title and subtitle strings come from string resources. The subtitle gets
                        // 20 of top padding.
                        String title = StringResources.stringResource(2131953682, composer);
                        CompositionLocalKey localTypography = AppTypography.LOCAL_TYPOGRAPHY;
                        TextStyle titleStyle = ((TypographyScheme) composer.consume(localTypography)).title;
                        Texts.text(title, base, ((ColorScheme) composer.consume(ThemeColors.LOCAL_COLORS)).content, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                                65528);
                        Modifier subtitleModifier = LayoutModifiers.paddingEach(base, 0.0F, 20.0F, 0.0F, 0.0F, 13);
                        Texts.text(StringResources.stringResource(2131953681, composer), subtitleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((TypographyScheme) composer.consume(localTypography)).body, composer, 48, 0, 65532);
                        // The option rows sit in their own replaceable group, closed right after
                        // the loop, so the number of rows can change between compositions.
                        composer.startReplaceGroup(353552694);
                        Iterator iterator = options.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // nextIndex is computed before the check. index only turns negative
                            // after int overflow, in which case throwIndexOverflow is called.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            FilterOption option = (FilterOption) next;
                            String optionTitle = StringResources.stringResource(option.getTitle(), composer);
                            boolean optionSelected = option.isSelected();
                            // Each row's handler is keyed on onClick, its index, the option
                            // instance and focusManager. focusRequester and textState are captured
                            // but not keyed.
                            boolean optionInvalid = composer.changed(onClick) | composer.changed(index) | composer.changedInstance(option) | composer.changedInstance(focusManager);
                            Object optionClick = composer.rememberedValue();
                            if (optionInvalid || optionClick == empty) {
                                optionClick = new OptionClickHandler(onClick, index, option, focusManager, focusRequester, textState);
                                composer.updateRememberedValue(optionClick);
                            }
                            OptionRows.optionRow(optionTitle, optionSelected, (Function1) optionClick, composer, 0);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        TextInputValue textValue = (TextInputValue) textState.getValue();
                        TextStyle inputStyle = ((TypographyScheme) composer.consume(AppTypography.LOCAL_TYPOGRAPHY)).input;
                        KeyboardSettings keyboard = new KeyboardSettings(3, 0, 0, 126);
                        // A multiline text option allows up to 6 lines, and otherwise the field
                        // stays on a single line.
                        int maxLines = multiline ? 6 : 1;
                        RoundedShape fieldShape = Shapes.rounded(5.0F);
                        CompositionLocalKey colorsKey = ThemeColors.LOCAL_COLORS;
                        long textColor = ((ColorScheme) composer.consume(colorsKey)).content;
                        long focusedTextColor = ((ColorScheme) composer.consume(colorsKey)).content;
                        // The text color and focused text color both use the content color. The
                        // remaining four color slots all use the accent color.
                        TextFieldColors fieldColors = TextFieldStyles.colors(textColor, ((ColorScheme) composer.consume(colorsKey)).accent, focusedTextColor, ((ColorScheme) composer.consume(colorsKey)).accent,
                                ((ColorScheme) composer.consume(colorsKey)).accent, ((ColorScheme) composer.consume(colorsKey)).accent, composer, 2096914);
                        Modifier fieldModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.paddingEach(base, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F);
                        Modifier focusModifier = FocusModifiers.focusRequester(Borders.border(fieldModifier, 1.0F, ThemeColors.BORDER_COLOR, Shapes.rounded(5.0F)), focusRequester);
                        // The key handler gets lastIndex, so it is rebuilt when the option count
                        // changes as well as when onClick changes.
                        boolean keyInvalid = composer.changed(onClick) | composer.changed(lastIndex);
                        Object keyHandler = composer.rememberedValue();
                        if (keyInvalid || keyHandler == empty) {
                            keyHandler = new KeyEventHandler(lastIndex, 3, onClick);
                            composer.updateRememberedValue(keyHandler);
                        }
                        Modifier keyModifier = KeyModifiers.onKeyEvent(focusModifier, (Function1) keyHandler);
                        // The focus handler captures scope and scrollState and is rebuilt when
                        // either changes.
                        boolean focusInvalid = composer.changedInstance(scope) | composer.changed(scrollState);
                        Object focusHandler = composer.rememberedValue();
                        if (focusInvalid || focusHandler == empty) {
                            focusHandler = new ScrollFocusHandler(9, scope, scrollState);
                            composer.updateRememberedValue(focusHandler);
                        }
                        // The field is at least 50 tall and wraps its content height, so a
                        // multiline entry can grow.
                        Modifier textFieldModifier = SizeModifiers.wrapContentHeight(
                                SizeModifiers.heightIn(ModifierExtensions.onFocusEvent(keyModifier, (Function1) focusHandler), 50.0F, 0.0F, 2), null, 3);
                        boolean textInvalid = composer.changed(onClick);
                        Object textChange = composer.rememberedValue();
                        if (textInvalid || textChange == empty) {
                            // The text change handler receives onClick and the remembered
                            // textState.
                            textChange = new TextChangeHandler(onClick, textState, 2);
                            composer.updateRememberedValue(textChange);
                        }
                        TextFields.textField(textValue, (Function1) textChange, textFieldModifier, false, inputStyle, TextFieldSlots.EMPTY_LABEL, null, keyboard, null, maxLines, 0, fieldShape, fieldColors, composer,
                                12582912);
                        // The footer spans the full width with 40 of vertical padding and carries
                        // FOOTER_ELEMENT.
                        Modifier footerModifier = SizeModifiers.fillMaxWidth(ModifierElements.apply(LayoutModifiers.paddingSymmetric(base, 0.0F, 40.0F, 1), ModifierElements.FOOTER_ELEMENT), 1.0F);
                        // find the first selected option
                        Iterator optionIterator = options.iterator();
                        Object found;
                        // When no option is selected, the loop exits with found set to null.
                        do {
                            if (!optionIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = optionIterator.next();
                        } while (!((FilterOption) found).isSelected());
                        FilterOption selected = (FilterOption) found;
                        boolean canApply;
                        // Apply is disabled when nothing is selected and enabled for a selected
                        // ChoiceFilterOption. For a TextFilterOption it is enabled only when
                        // StringsKt.P returns false for its text. A selected option of any other
                        // type goes to WhenBranches.noMatch.
                        if (selected != null) {
                            if (!(selected instanceof ChoiceFilterOption)) {
                                if (!(selected instanceof TextFilterOption)) {
                                    WhenBranches.noMatch();
                                    return null;
                                }
                                canApply = !StringsKt.P(((TextFilterOption) selected).text);
                            } else {
                                canApply = true;
                            }
                        } else {
                            canApply = false;
                        }
                        String applyText = StringResources.stringResource(2131951907, composer);
                        ButtonStyle buttonStyle = new ButtonStyle(ButtonKind.PRIMARY, null, 6);
                        boolean applyInvalid = composer.changed(onClick);
                        Object applyClick = composer.rememberedValue();
                        if (applyInvalid || applyClick == empty) {
                            // ClickCallback 11 wraps onClick for the apply button and is keyed
                            // only on onClick.
                            applyClick = new ClickCallback(11, onClick);
                            composer.updateRememberedValue(applyClick);
                        }
                        // canApply is passed as the button's enabled argument.
                        Buttons.textButton(applyText, buttonStyle, footerModifier, false, canApply, false, (Function0) applyClick, false, false, 0L, null, null, composer, 0, 0,
                                4008);
                        // Ends the three reusable nodes opened above for the outer column, the box
                        // and the inner column.
                        NodeEnds.endNodes(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
