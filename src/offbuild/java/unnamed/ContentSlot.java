/*
 * Composable content that draws an icon padded and scaled from the icon size, then a column whose
 * content is built by ContentSlotInner from the same size and card flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    public final float $iconSize;
    public final boolean $inCard;

    public ContentSlot(float f, boolean z) {
        this.$iconSize = f;
        this.$inCard = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int stack = ((Integer) obj2).intValue();
        // The second argument to U is (stack & 3) != 2; when U returns false, skipToGroupEnd is
        // called and nothing new is emitted.
        if (composer.U(stack & 1, (stack & 3) != 2)) {
            ResourceImage iconSlot = new ResourceImage(2131231303);
            // For an icon size of 40, both padding arguments are 4.4 and the scale argument is 10.
            float iconPadding = this.$iconSize * 0.11F;
            float quarterIconSize = this.$iconSize * 0.25F;
            AppUtils4.ComposeNodeLayout(iconSlot, ComposeComponentsKt.applyScale(PaddingModifiers.withPaddingOrDefault(ModifierCompanion.INSTANCE, iconPadding, iconPadding, 0.0F, 12), quarterIconSize), 0, null, composer, 48, 24);

            // The inner lambda is wrapped by composableLambda with a fixed key so the same
            // ContentSlotInner content is kept across recompositions.
            ComposeHelpers.LayoutColumn(ComposeComponentsKt.withTextDecor(ModifierCompanion.INSTANCE), 1, BuildersKt.composableLambda(-813544381, new ContentSlotInner(this.$iconSize, this.$inCard), composer), composer, 3072);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
