/*
 * Builds a clickable modifier inside composition: it takes a remembered interaction source from
 * the composer, applies the stored indication with it, and chains a ClickableElement using the
 * stored enabled flag, role and click callback.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ClickIndication;
import unnamed.ComposableSingletons;
import unnamed.Composer;
import unnamed.ConfigHolder;
import unnamed.Modifier;
import unnamed.MutableInteractionSource;
import unnamed.Role;
import unnamed.StringConcat;

public final class a implements Function3 {
    public final ClickIndication a;
    public final boolean b;
    public final Role c;
    public final Function0 d;

    public a(ClickIndication indication, boolean enabled, Role role, Function0 onClick) {
        this.a = indication;
        this.b = enabled;
        this.c = role;
        this.d = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // Opens a composer group that the q(false) call below closes before returning; the two
        // calls must stay paired.
        composer.e0(-1525724089);
        Object remembered = composer.rememberedValue();
        // A fresh interaction source is created only when the composer has no remembered value
        // yet.
        if (remembered == ComposableSingletons.EMPTY) {
            remembered = StringConcat.createInteractionSource(composer);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
        Modifier modifier2 = ConfigHolder.indication(this.a, interactionSource);
        modifier = modifier2.then(new ClickableElement(interactionSource, null, false, this.b, null, this.c, this.d));
        composer.q(false);
        return modifier;
    }
}
