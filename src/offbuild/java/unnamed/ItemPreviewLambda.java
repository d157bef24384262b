/*
 * A Compose content lambda with two variants, chosen by which constructor built it. Variant 1
 * calls ScreenHelpers.ItemPreview again with the same item and callback and a flags value from
 * RecomposeFlags. Variant 0 emits a column with the item's id, parent slug and local value as
 * text, a 5-unit spacer, and then a row holding "Modify" and "Preview" buttons. Preview invokes
 * the stored onPreview, while Modify uses an ActionLambda kept in the composer's remembered slot.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemPreviewLambda
implements Function2 {
    public final int variant;
    public final ContentItem item;
    public final Function0 onPreview;

    /**
     * The int argument is ignored; passing any third argument is what selects variant 1.
     */
    public ItemPreviewLambda(ContentItem contentItem, Function0 function0, int n2) {
        this.variant = 1;
        this.item = contentItem;
        this.onPreview = function0;
    }

    public ItemPreviewLambda(ContentItem contentItem, Function0 function0) {
        this.variant = 0;
        this.item = contentItem;
        this.onPreview = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        if (this.variant != 0) {
            Composer composer = (Composer)object;
            ((Integer)object2).intValue();
            int n2 = RecomposeFlags.update(1);
            ScreenHelpers.ItemPreview(this.item, this.onPreview, composer, n2);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer)object;
        int n3 = (Integer)object2;
        // When shouldExecute is false, the else branch skips to the group end and leaves the
        // previous output in place.
        boolean bl2 = composer.shouldExecute(n3 & 1, (n3 & 3) != 2);
        if (bl2) {
            // column holding the item details
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.getCurrentLocals();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifier2 = AnimationSpecs.materialize(composer, companion);
            // A node must be started before the setters below write to it. When inserting it is
            // created from the factory, and otherwise the existing node is reused.
            composer.startReusableNode();
            boolean bl3 = composer.inserting;
            NodeFactory nodeFactory = ComposeNodeKt.nodeFactory;
            if (bl3) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied in this order to the
            // node just started; the row repeats the same sequence.
            ComposerKey measurePolicyKey = ComposeNodeSetters.setMeasurePolicy;
            ComposerOps.set(composer, columnPolicy, measurePolicyKey);
            ComposerKey localsKey = ComposeNodeSetters.setLocals;
            ComposerOps.set(composer, locals, localsKey);
            Integer keyHash = hashCode;
            ComposerKey keyHashKey = ComposeNodeSetters.setCompositeKeyHash;
            ComposerOps.set(composer, keyHash, keyHashKey);
            ComposerOps.finishKeyHash(composer);
            ComposerKey modifierKey = ComposeNodeSetters.setModifier;
            ComposerOps.set(composer, modifier2, modifierKey);
            String string2 = StringConcat.concat("id: ", this.item.getId());
            long l2 = AppColors.mutedText;
            CompositionLocalKey themeLocal = ThemeLocal.current;
            // Each text line uses the muted color and the body style of the theme read through
            // ThemeLocal.
            Labels.Text(string2, null, l2, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme)composer.consume(themeLocal)).bodyStyle, composer, 0, 0, 131066);
            Labels.Text(StringConcat.concat("parent slug: ", this.item.getParentSlug()), null, l2, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme)composer.consume(themeLocal)).bodyStyle, composer, 0, 0, 131066);
            Labels.Text("local: " + this.item.getLocal(), null, l2, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme)composer.consume(themeLocal)).bodyStyle, composer, 0, 0, 131066);
            AnimationSpecs.Spacer(composer, SizeKt.height(companion, 5.0f));
            // row with the two buttons
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocals = composer.getCurrentLocals();
            Modifier2 rowModifier = AnimationSpecs.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowPolicy, measurePolicyKey);
            ComposerOps.set(composer, rowLocals, localsKey);
            // The row applies its key hash through ComposerHelpers.applyKeyHash rather than the
            // set-then-finish pair used for the column.
            ComposerHelpers.applyKeyHash(hashCode1, composer, keyHashKey, composer);
            ComposerOps.set(composer, rowModifier, modifierKey);
            ButtonShape buttonShape = ButtonShape.DEFAULT;
            PrimaryButtonStyle primaryStyle = new PrimaryButtonStyle(buttonShape, null, null, 6);
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // Both buttons receive the same weight of 1.0, clamped to at most Float.MAX_VALUE.
            WeightModifier weight = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // The lambda is created only while the slot still holds EMPTY. Later recompositions
            // get the same stored instance back, so the button's callback object stays the same.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new ActionLambda(29);
                composer.updateRememberedValue(remembered);
            }
            Buttons.LabeledButton("Modify", primaryStyle, weight, true, false, false, (Function0)remembered, false, false, 0L, null, null, composer, 1600518, 0, 4000);
            AnimationSpecs.Spacer(composer, SizeKt.width(companion, 10.0f));
            SecondaryButtonStyle secondaryStyle = new SecondaryButtonStyle(buttonShape, null, 6);
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // Unlike Modify, Preview reuses the callback passed in at construction.
            Buttons.LabeledButton("Preview", secondaryStyle, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), true, false, false, this.onPreview, false, false, 0L, null, null, composer, 3078, 0, 4016);
            // The two endNode calls close the row and then the column, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
