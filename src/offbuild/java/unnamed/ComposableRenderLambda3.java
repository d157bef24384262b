/*
 * Wraps one of two Compose render calls in a two-argument function, and the kind field set at
 * construction picks the call. Kinds 0 to 3 draw rich text through renderText, each with its own
 * lambda id. Any other kind renders a tinted container, including the 4 that the first constructor
 * fixes. The fields target, content and style hold different types depending on which constructor
 * ran, so the casts in invoke depend on kind and constructor agreeing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderLambda3 implements Function2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final long packedValue;
    public final Object style;

    /**
     * The trailing int is ignored and kind is fixed at 4, so invoke always takes the container
     * branch for objects built here.
     */
    public ComposableRenderLambda3(long j, ContainerTint originalKey, Function1 value, Modifier2 key, int i) {
        this.kind = 4;
        this.packedValue = j;
        this.target = originalKey;
        this.content = value;
        this.style = key;
    }

    /**
     * Here the trailing int becomes kind, so callers pick a text lambda id by passing 0 to 3, for
     * example 2 leads to renderText with id 7.
     */
    public ComposableRenderLambda3(ConfiguratorTextVm configuratorTextVm, long j, RichText richText, TypeStyle typeStyle, int i) {
        this.kind = i;
        this.target = configuratorTextVm;
        this.packedValue = j;
        this.content = richText;
        this.style = typeStyle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                return renderText(o, o1, 4);
            case 1:
                return renderText(o, o1, 5);
            case 2:
                return renderText(o, o1, 7);
            case 3:
                return renderText(o, o1, 10);
            default:
                {
                    ContainerTint tint = (ContainerTint) target;
                    Function1 onChange = (Function1) content;
                    Modifier2 modifier = (Modifier2) style;
                    ComposerState composer = (ComposerState) o;
                    // The container branch computes its own flags from ChangedFlags.update(1) and
                    // never reads the second argument.
                    int flags = ChangedFlags.update(1);
                    ContainerComposables.tintedContainer(packedValue, tint, onChange, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    // Draws the text in the view model's color; lambdaId selects the remembered modifier block.
    private Object renderText(Object o, Object o1, int lambdaId) {
        ConfiguratorTextVm textVm = (ConfiguratorTextVm) target;
        RichText text = (RichText) content;
        TypeStyle typeStyle = (TypeStyle) style;
        ComposerState composer = (ComposerState) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed equal 2, for example
        // changed 2 gives false and changed 3 gives true; when shouldExecute returns false the
        // whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = ColorTokens.resolve(textVm.textColor, composer);
            boolean valueChanged = composer.changed(packedValue);
            Object block = composer.rememberedValue();
            // The modifier block is rebuilt only when packedValue changed or nothing was
            // remembered yet, so recompositions with the same value reuse the stored lambda.
            if (valueChanged || block == SlotSentinels.EMPTY) {
                block = new LongArgLambda(packedValue, lambdaId);
                composer.updateRememberedValue(block);
            }
            TextRenderer.text(text, ModifierBuilders.withBlock(ModifierRoot.INSTANCE, (Function1) block), color, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, typeStyle, composer,
                    0, 24960, 241656);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
