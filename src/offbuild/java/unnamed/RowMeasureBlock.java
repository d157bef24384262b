/*
 * Measure policy for a subcomposed row layout, with three variants picked by the variant field:
 * hint rows (0), dialog rows (1) and banner rows (any other value, set to 2 by the banner
 * constructor). Each variant composes its slots one at a time, measures the first measurable of
 * each, and subtracts their heights from the available height before composing the text slot with
 * the space that is left. The layout height may then grow to the content's total, and a
 * variant-specific placement object receives the measured pieces to position them.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowMeasureBlock implements Function2 {
    /**
     * Chooses the branch in invoke and so decides how rowState and handler are cast; it must match
     * the types passed to the constructor.
     */
    public final int variant;
    public final ContainerScope container;
    public final int topInset;
    public final int bottomInset;
    /**
     * Holds a HintRow, DialogRow or BannerRow according to variant; invoke casts it without
     * checking.
     */
    public final RowState rowState;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final boolean enabled;
    public final Function0 extraAction;
    /**
     * Holds a Function1 toggle callback for variants 0 and 1, and a ConfigHandler for the banner
     * variant.
     */
    public final Object handler;

    /**
     * Used for variants 0 and 1: pass 0 with a HintRow or 1 with a DialogRow as screenConfig,
     * since any other value sends invoke to the banner branch.
     */
    public RowMeasureBlock(ContainerScope container, int topInset, int bottomInset, ScreenConfig screenConfig, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, boolean enabled, Function0 extraAction, Function1 onToggle, int variant) {
        this.variant = variant;
        this.container = container;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.rowState = screenConfig;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.enabled = enabled;
        this.extraAction = extraAction;
        this.handler = onToggle;
    }

    /**
     * Banner constructor; it fixes variant at 2 so that invoke takes the default branch.
     */
    public RowMeasureBlock(ContainerScope container, int topInset, int bottomInset, BannerRow bannerRow, ConfigHandler configHandler, boolean enabled, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function0 extraAction) {
        this.variant = 2;
        this.container = container;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.rowState = bannerRow;
        this.handler = configHandler;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.extraAction = extraAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                HintRow hintRow = (HintRow) this.rowState;
                Function1 onToggle = (Function1) this.handler;
                SubcomposeScope scope = (SubcomposeScope) obj;
                Constraints constraints = (Constraints) obj2;
                // Available height is the container's max height in pixels minus a fixed 90
                // rounded to pixels and both insets; for example 800 - 90 - 24 - 16 = 670 when
                // those values round to 800 and 90.
                int layoutHeight = scope.roundToPx(this.container.getMaxHeight()) - scope.roundToPx(90.0f) - this.topInset - this.bottomInset;

                // Each slot is subcomposed under its own slot id, only its first measurable is
                // measured against constraints made by copyDefault, and a slot that emits nothing
                // stays null and counts as zero height below.
                List leadingItems = scope.subcompose(1, new ItemContent(new ComposeLambda2(hintRow, 13), true, 720580079));
                MeasurableItem leadingItem = (MeasurableItem) CollectionsKt.firstOrNull(leadingItems);
                MeasuredPlaceable leading = null;
                if (leadingItem != null) {
                    leading = leadingItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                List actionItems = scope.subcompose(2, new ItemContent(new ActionInvoker(hintRow, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.enabled, 6), true, 1189753852));
                MeasurableItem actionItem = (MeasurableItem) CollectionsKt.firstOrNull(actionItems);
                MeasuredPlaceable actions = null;
                if (actionItem != null) {
                    actions = actionItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                List extraItems = scope.subcompose(3, new ItemContent(new RowSlotContent(1, hintRow, this.extraAction), true, -743471404));
                MeasurableItem extraItem = (MeasurableItem) CollectionsKt.firstOrNull(extraItems);
                MeasuredPlaceable extra = null;
                if (extraItem != null) {
                    extra = extraItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // The toggle content receives the enabled flag and the onToggle callback taken
                // from handler.
                List toggleItems = scope.subcompose(4, new ItemContent(new ToggleContent(hintRow, this.enabled, onToggle, 8), true, 1713826499));
                MeasurableItem toggleItem = (MeasurableItem) CollectionsKt.firstOrNull(toggleItems);
                MeasuredPlaceable toggle = null;
                if (toggleItem != null) {
                    toggle = toggleItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // Height left for the text once the other slots are measured.
                int textHeight = layoutHeight - (leading != null ? leading.height : 0) - (toggle != null ? toggle.height : 0)
                        - (actions != null ? actions.height : 0) - (extra != null ? extra.height : 0);
                // Text is composed last because its content receives the height the other slots
                // leave; for example 670 - 100 - 48 - 56 - 40 = 426 for leading, toggle, actions
                // and extra.
                List textItems = scope.subcompose(5, new ItemContent(new SizedTextContent(textHeight, 18, hintRow, leading, scope), true, -388090148));
                MeasurableItem textItem = (MeasurableItem) CollectionsKt.firstOrNull(textItems);
                MeasuredPlaceable text = null;
                if (textItem != null) {
                    text = textItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // The layout grows only when a leading slot exists, and then takes the summed
                // content height if that reaches the available height: 700 against 670 gives 700,
                // while 600 keeps 670.
                if (leading != null) {
                    int contentHeight = leading.height + (text != null ? text.height : 0) + (toggle != null ? toggle.height : 0)
                            + (actions != null ? actions.height : 0) + (extra != null ? extra.height : 0);
                    if (contentHeight >= layoutHeight) {
                        layoutHeight = contentHeight;
                    }
                }
                // Leading is shown only when it was measured and either text was measured or the
                // row has no secondaryLabel.
                boolean showLeading = leading != null && (text != null || hintRow.secondaryLabel == null);
                // Width is the constraints' max width, and HintRowPlacement receives every
                // measured piece, nulls included.
                return ContentFactory2.createDefault(scope, Constraints.getMaxWidth(constraints.value), layoutHeight, new HintRowPlacement(constraints, text, leading, showLeading, layoutHeight, extra, toggle, actions, hintRow));
            }
            case 1: {
                DialogRow dialogRow = (DialogRow) this.rowState;
                Function1 onToggle = (Function1) this.handler;
                SubcomposeScope scope = (SubcomposeScope) obj;
                Constraints constraints = (Constraints) obj2;
                // Uses the same available-height rule as variant 0.
                int layoutHeight = scope.roundToPx(this.container.getMaxHeight()) - scope.roundToPx(90.0f) - this.topInset - this.bottomInset;
                DialogState primaryDialog = dialogRow.getDialogs().primary;
                DialogState secondaryDialog = dialogRow.getDialogs().secondary;

                MeasuredPlaceable dialog = null;
                // The dialog slot is composed only when a primary dialog exists; without one, slot
                // 1 is never composed and its height counts as zero.
                if (primaryDialog != null) {
                    List dialogItems = scope.subcompose(1, new ItemContent(new RowSlotContent(20, primaryDialog, secondaryDialog), true, -1866782344));
                    MeasurableItem dialogItem = (MeasurableItem) CollectionsKt.firstOrNull(dialogItems);
                    if (dialogItem != null) {
                        dialog = dialogItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                    }
                }

                // Actions get the same three callbacks and enabled flag as in variant 0.
                List actionItems = scope.subcompose(2, new ItemContent(new ActionInvoker(dialogRow, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.enabled, 9), true, 1215241711));
                MeasurableItem actionItem = (MeasurableItem) CollectionsKt.firstOrNull(actionItems);
                MeasuredPlaceable actions = null;
                if (actionItem != null) {
                    actions = actionItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                MeasuredPlaceable extra = null;
                // The extra slot is composed only while actionEnabled is set.
                if (dialogRow.actionEnabled) {
                    List extraItems = scope.subcompose(3, new ItemContent(new RowSlotContent(21, dialogRow, this.extraAction), true, -447362062));
                    MeasurableItem extraItem = (MeasurableItem) CollectionsKt.firstOrNull(extraItems);
                    if (extraItem != null) {
                        extra = extraItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                    }
                }

                // MessageToggleContent takes the onToggle callback stored in handler.
                List toggleItems = scope.subcompose(4, new ItemContent(new MessageToggleContent(dialogRow, this.enabled, onToggle), true, 75551503));
                MeasurableItem toggleItem = (MeasurableItem) CollectionsKt.firstOrNull(toggleItems);
                MeasuredPlaceable toggle = null;
                if (toggleItem != null) {
                    toggle = toggleItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // Height left for the text once the other slots are measured.
                int textHeight = layoutHeight - (dialog != null ? dialog.height : 0) - (toggle != null ? toggle.height : 0)
                        - (actions != null ? actions.height : 0) - (extra != null ? extra.height : 0);
                // Composed after the other slots, so DialogTextContent receives the remaining
                // height.
                List textItems = scope.subcompose(5, new ItemContent(new DialogTextContent(dialogRow, textHeight, 18, scope), true, -217282650));
                MeasurableItem textItem = (MeasurableItem) CollectionsKt.firstOrNull(textItems);
                MeasuredPlaceable text = null;
                if (textItem != null) {
                    text = textItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // Unlike variant 0, this sum is checked whether or not the dialog slot exists, so
                // this layout always grows to fit its content.
                int contentHeight = (dialog != null ? dialog.height : 0) + (text != null ? text.height : 0) + (toggle != null ? toggle.height : 0)
                        + (actions != null ? actions.height : 0) + (extra != null ? extra.height : 0);
                if (contentHeight >= layoutHeight) {
                    layoutHeight = contentHeight;
                }
                // NotificationRenderFunction receives the measured pieces and the final height to
                // place them.
                return ContentFactory2.createDefault(scope, Constraints.getMaxWidth(constraints.value), layoutHeight, new NotificationRenderFunction(constraints, text, dialog, layoutHeight, extra, toggle, actions, dialogRow));
            }
            default: {
                BannerRow bannerRow = (BannerRow) this.rowState;
                ConfigHandler configHandler = (ConfigHandler) this.handler;
                SubcomposeScope scope = (SubcomposeScope) obj;
                Constraints constraints = (Constraints) obj2;
                // The banner reserves a fixed 54 rounded to pixels in place of 90.
                int layoutHeight = scope.roundToPx(this.container.getMaxHeight()) - scope.roundToPx(54.0f) - this.topInset - this.bottomInset;

                // Slot ids here run 0, 1, 4, 2 and then 3 for the text, so the text is still
                // composed last even though its id is not the highest.
                List leadingItems = scope.subcompose(0, new ItemContent(new ComposeLambda(0, configHandler, bannerRow), true, -1245956782));
                MeasurableItem leadingItem = (MeasurableItem) CollectionsKt.firstOrNull(leadingItems);
                MeasuredPlaceable leading = null;
                if (leadingItem != null) {
                    leading = leadingItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // The badge slot's content comes from BannerIconContent for this banner row.
                List badgeItems = scope.subcompose(1, new ItemContent(new BannerIconContent(bannerRow, 1), true, -463982383));
                MeasurableItem badgeItem = (MeasurableItem) CollectionsKt.firstOrNull(badgeItems);
                MeasuredPlaceable badge = null;
                if (badgeItem != null) {
                    badge = badgeItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // Here the toggle takes primaryAction, and the actions slot gets the secondary,
                // tertiary and extra callbacks, unlike in the other variants.
                List toggleItems = scope.subcompose(4, new ItemContent(new ToggleContent(bannerRow, this.enabled, this.primaryAction, 13), true, -366051656));
                MeasurableItem toggleItem = (MeasurableItem) CollectionsKt.firstOrNull(toggleItems);
                MeasuredPlaceable toggle = null;
                if (toggleItem != null) {
                    toggle = toggleItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                List actionItems = scope.subcompose(2, new ItemContent(new ActionInvoker(bannerRow, this.secondaryAction, this.tertiaryAction, this.extraAction, this.enabled, 11), true, -1857480611));
                MeasurableItem actionItem = (MeasurableItem) CollectionsKt.firstOrNull(actionItems);
                MeasuredPlaceable actions = null;
                if (actionItem != null) {
                    actions = actionItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // Height left for the text once the other slots are measured.
                int textHeight = layoutHeight - (leading != null ? leading.height : 0) - (badge != null ? badge.height : 0)
                        - (toggle != null ? toggle.height : 0) - (actions != null ? actions.height : 0);
                // BannerTextContent gets the height left after leading, badge, toggle and actions.
                List textItems = scope.subcompose(3, new ItemContent(new BannerTextContent(textHeight, 5, bannerRow, leading, scope), true, 1548529151));
                MeasurableItem textItem = (MeasurableItem) CollectionsKt.firstOrNull(textItems);
                MeasuredPlaceable text = null;
                if (textItem != null) {
                    text = textItem.measure(Constraints.copyDefault(constraints.value, 0, 0, 0, 0, 11));
                }

                // As in variant 0, the layout grows to the content height only when a leading slot
                // was measured.
                if (leading != null) {
                    int contentHeight = leading.height + (badge != null ? badge.height : 0) + (toggle != null ? toggle.height : 0)
                            + (text != null ? text.height : 0) + (actions != null ? actions.height : 0);
                    if (contentHeight >= layoutHeight) {
                        layoutHeight = contentHeight;
                    }
                }
                // hasLabels is true when label or detail is set; leading is shown if it was
                // measured and either text exists or the row has no labels.
                boolean hasLabels = !(bannerRow.label == null && bannerRow.detail == null);
                boolean showLeading = leading != null && (text != null || !hasLabels);
                // BannerPlacement receives the show flag, every measured piece and the final
                // height to position them.
                return ContentFactory2.createDefault(scope, Constraints.getMaxWidth(constraints.value), layoutHeight, new BannerPlacement(showLeading, text, leading, constraints, badge, toggle, actions, layoutHeight));
            }
        }
    }
}
