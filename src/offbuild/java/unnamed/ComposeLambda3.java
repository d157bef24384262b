/*
 * A two-argument callback whose behavior depends on an integer type. Types 0 to 3 take a Composer
 * and a changed-flags Integer, and either compose an icon above a section or re-run a composable
 * with the captured target and flag. Any other type treats its arguments as a draw scope and an
 * event and paints a circle. The target and flag are captured at construction and passed through
 * unchanged, and the type decides how target is cast, so the two must match.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int type;
    public final Object target;
    public final boolean flag;

    public ComposeLambda3(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * The last int is not read, so this instance behaves exactly like one built with the
     * three-argument constructor.
     */
    public ComposeLambda3(Object target, boolean flag, int ignored, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Always builds type 3, which re-runs a content group for the given part.
     */
    public ComposeLambda3(boolean flag, ItemContent target, int ignored) {
        this.type = 3;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        switch (type) {
            case 0: {
                ItemList data = (ItemList) target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Compose skipping: when the two low bits of the changed flags equal 2 the inputs
                // count as unchanged, and the composer may skip the whole group instead of
                // redrawing it.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    float size = SizeUnit.of(((SizeUnit) composer.consume(SizeLocals.localSize)).value);
                    DrawableResource painter = new DrawableResource(2131231303);
                    // Sizes scale with the ambient size: for a size of 100 the inset is 11 and the
                    // icon 25. The same size is handed to ItemLayout so that the section below
                    // scales with it.
                    float inset = 0.11F * size;
                    ModifierBase modifier = ModifierBase.EMPTY;
                    Images.icon(painter, Sizes.size(Paddings.padding(modifier, inset, inset, 0.0F, 12), 0.25F * size), 0, null, composer, 48, 24);
                    SectionRenderer.render(Sizes.fillMax(modifier), 1, Lambdas.rememberLambda(-1781912107, new ItemLayout(data, flag, size), composer), composer, 3072);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                ItemAnimator animator = (ItemAnimator) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Types 1 to 3 re-run a composable with the captured target and flag. The Integer
                // argument is only checked for null, and fresh changed flags come from the
                // constant given to updateChangedFlags.
                ArrayCopies.animatedItem(animator, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                String text = (String) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                MarkdownViews.markdownText(text, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                ItemContent part = (ItemContent) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ContentGroups.contentGroup(RecomposeScopeImplKt.updateChangedFlags(49), part, composer, flag);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                ColorProvider colorProvider = (ColorProvider) target;
                CanvasScope drawScope = (CanvasScope) first;
                EventArgs it = (EventArgs) second;
                DimensionDefaults dimensionDefaults = DimensionDefaults.INSTANCE;
                // The circle's color depends on the captured flag. Its radius is half the default
                // size converted to pixels, and it is centered on the event's position.
                long color = colorProvider.color(flag, true);
                float size = DimensionDefaults.size;
                long position = it.position;
                CanvasScope.drawCircle(drawScope, color, drawScope.toPx(size) / 2.0F, position, 0.0F, null, 120);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
