/*
 * Builds a mascot and speech-bubble overlay from functions that each take a composer and a changed
 * bitmask. Each function merges argument comparisons into a dirty mask, then either lays out its
 * content or calls composer.X() when composer.U returns false. There are two main chains.
 * MascotVisibility drives one progress value into MascotContent, which gives Overlay a content
 * lambda. MascotTransition drives separate mascot and bubble progress values into MascotCard,
 * which places MascotBubble, an Icon and the mascot image; AnimatedOverlay drives Overlay
 * directly. Progress holders, coroutine scopes and wrapped callbacks are kept across calls through
 * composer.P and o0, and are rebuilt only when an input changes. Every function ends by storing an
 * object built from its original arguments into composer.u().d when that scope is non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LearningBuddyMyPlanKt {

    public static final lgi speechBubbleFade;
    public static final izj tweenSpec;
    public static final ueg cardShape;
    /**
     * sizeLarge and sizeMedium go to Icon's two eqh size calls in that order. The negated
     * sizeSmall is the vertical shift for the icon in both Overlay and MascotCard.
     */
    public static final float sizeLarge;
    public static final float sizeMedium;
    public static final float sizeSmall;
    /**
     * Equals MyPlanDimens.width minus 22.5 (21 then 1.5). Overlay negates it to place its icon
     * horizontally.
     */
    public static final float bubbleOffsetX;
    /**
     * Equals MyPlanDimens.height minus 14. Overlay passes it as the fourth float to its tjh.S0
     * padding call.
     */
    public static final float bubbleOffsetY;

    static {
        speechBubbleFade = tjh.a1(0.6F, 200.0F, null, 4);
        tweenSpec = tjh.c1(300, 0, null, 6);
        cardShape = weg.a(15.0F);
        sizeLarge = 25.0F;
        sizeMedium = 29.0F;
        sizeSmall = 14.0F;
        bubbleOffsetX = MyPlanDimens.width - 21.0F - 1.5F;
        bubbleOffsetY = MyPlanDimens.height - 14.0F;
    }

    /**
     * Lays out a box around content. The modifier is tagged with the string
     * LearningBuddyMyPlanSpeechBubble, given 240.0F through eqh.q, then given a 4.0F shadow in
     * cardShape with y63.K as both colors, clipped, and filled with the b color read from
     * composer.j(y63.a).
     */
    public static final void SpeechBubble(wgb modifier, zb3 content, d27 composer, int changed) {
        int dirty;
        composer.g0(502354901);
        // Bits record which arguments changed since the last composition.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content lambda owns slot bits 16 and 32: 32 when composer.h reports a difference, 16
        // otherwise. The comparison is skipped if the caller already filled the slot.
        if ((changed & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the 'same' bit of each slot, and 18 means both arguments read
        // as same. For example, dirty = 2|16 gives 18 and a false second argument, while a changed
        // modifier gives 4|16, so 16 != 18.
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            wgb sized = eqh.q(ff3.d0(modifier, "LearningBuddyMyPlanSpeechBubble"), 0.0F, 240.0F, 1);
            long shadowColor = y63.K;
            ueg shape = cardShape;
            wgb styled = n32.h(a83.g(sth.Y(sized, 4.0F, shape, shadowColor, shadowColor, 4), shape), ((w63) composer.j(y63.a)).b, n32.e);
            q4b measurePolicy = n02.c(m2g.c, false);
            // These four values feed the fkj.j writes below. The order is policy, locals, key,
            // then modifier, with fkj.h between key and modifier. Overlay and MascotCard repeat
            // the same order.
            int compositeKey = Long.hashCode(composer.T);
            yid locals = composer.l();
            wgb materialized = tjh.M0(composer, styled);
            ef3.k.getClass();
            // Emit the layout node.
            composer.i0();
            if (composer.S) {
                composer.k(xy8.y0);
            } else {
                composer.r0();
            }
            fkj.j(composer, measurePolicy, iq7.f);
            fkj.j(composer, locals, iq7.e);
            fkj.j(composer, compositeKey, iq7.i);
            fkj.h(composer);
            fkj.j(composer, materialized, iq7.d_2);
            // Shifting right by 3 moves content's slot bits (16/32) into slot 0 (2/4) for dp2.v.
            // For example, a changed content flag 32 becomes 4.
            dp2.v((dirty >> 3) & 14, content, composer, true);
        } else {
            composer.X();
        }
        // The object stored here is built from the arguments as received and from changed, not
        // dirty. When composer.u() returns null, nothing is stored.
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new rh0(modifier, content, changed, 3);
        }
    }

    /**
     * Draws one painter from a fixed resource id through tb5.c with a null description. The
     * caller's modifier is sized by sizeLarge and then sizeMedium.
     */
    public static final void Icon(wgb modifier, d27 composer, int changed) {
        composer.g0(-1818117941);
        // Both callers in this class pass 6, and 6 & 3 is 2, so the second argument to U is false
        // on those calls.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            xyc painter = cc0.F(2131231041, 0, composer);
            wgb sized = eqh.e(eqh.o(modifier, sizeLarge), sizeMedium);
            tb5.c(painter, null, sized, null, lu3.b, 0.0F, null, composer, 24632, 104);
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new f9(modifier, changed, 28);
        }
    }

    /**
     * The modifier parameter is never compared and never used for layout. SpeechBubble always
     * receives tgb.a, and the text and click callback reach it only through the gd8 lambda.
     */
    public static final void Button(int changed, d27 composer, wgb modifier, String text, Function0 onClick) {
        composer.g0(1445496465);
        // Unlike the other functions, text and onClick are compared every time. The fixed 384
        // fills the modifier slot, so mask 147 sees 128 there as 'same'.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16) | 384;
        if (composer.U(dirty & 1, (dirty & 147) != 146)) {
            zb3 content = kdg.c0(1745495750, new gd8(text, onClick, 1), composer);
            tgb companion = tgb.a;
            // 54 is 6|48, which fills both SpeechBubble slots, so SpeechBubble takes 54 as its
            // dirty value without comparing its two arguments.
            SpeechBubble(companion, content, composer, 54);
            // Reassigned so the stored object below carries tgb.a rather than the caller's
            // modifier. This only happens when the body ran.
            modifier = companion;
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new ks3(text, onClick, modifier, changed);
        }
    }

    /**
     * Shows the icon from f13.a at size 15.0F on a modifier tagged
     * LearningBuddyMyPlanDismissButton. The icon is made clickable with onClick and drawn by ss7.a
     * in the a color from composer.j(y63.a).
     */
    public static final void DismissButton(Function0 onClick, d27 composer, int changed) {
        composer.g0(-813500293);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            tv7 icon = (tv7) f13.a.getValue();
            wgb sized = eqh.k(ff3.d0(tgb.a, "LearningBuddyMyPlanDismissButton"), 15.0F);
            Object cached = composer.P();
            // The ymb is made by dp2.g only when P returns the of3.a marker. Otherwise the earlier
            // instance is reused, so taps keep the same interaction source.
            if (cached == of3.a) {
                cached = dp2.g(composer);
            }
            ymb interactionSource = (ymb) cached;
            wgb clickable = androidx.compose.foundation.b.b(sized, interactionSource, null, false, null, onClick, 28);
            ss7.a(48, 0, ((w63) composer.j(y63.a)).a, composer, icon, clickable, null);
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new df2(onClick, changed, 3);
        }
    }

    /**
     * Lays out a column whose look follows progress. Its layer object and its 20 * (1 - progress)
     * value for in0.u both depend on progress. content is emitted first, then an Icon shifted by
     * (-bubbleOffsetX, -sizeSmall).
     */
    public static final void Overlay(wgb modifier, float progress, zb3 content, d27 composer, int changed) {
        int dirty;
        composer.g0(2056147498);
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(progress) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.U(dirty & 1, (dirty & 147) != 146)) {
            // The tag string is LearningBuddyMyPlanOverlay, and cc0.t goes through cc0.a0. The
            // padding floats are 11, 0, 21 and bubbleOffsetY.
            wgb padded = tjh.S0(cc0.a0(ff3.d0(modifier, "LearningBuddyMyPlanOverlay"), cc0.t), 11.0F, 0.0F, 21.0F, bubbleOffsetY, 2);
            Object cached = composer.P();
            p68 empty = of3.a;
            // The iw8(13) callback has no inputs, so it is created once and stored through o0 for
            // every later call.
            if (cached == empty) {
                cached = new iw8(13);
                composer.o0(cached);
            }
            wgb layered = ky0.A(padded, (Function0) cached);
            // Mask 112 covers progress's slot bits 16, 32 and 64, and 32 is the 'different' value.
            // A caller that filled the slot with 16 keeps the old bz1.
            boolean progressChanged = (dirty & 112) == 32;
            Object cachedLayer = composer.P();
            if (progressChanged || cachedLayer == empty) {
                cachedLayer = new bz1(3, progress);
                composer.o0(cachedLayer);
            }
            wgb transformed = UiLayer.of(layered, cachedLayer);
            // The value passed twice to in0.u falls as progress rises. Progress 0 gives 20, 0.5
            // gives 10, and 1 gives 0.
            float depth = 20.0f * (1.0f - progress);
            wgb decorated = in0.u(transformed, depth, depth, n32.e);
            rp1 horizontalAlignment = m2g.V;
            d73 measurePolicy = c73.a(fw0.c, horizontalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            yid locals = composer.l();
            wgb materialized = tjh.M0(composer, decorated);
            ef3.k.getClass();
            composer.i0();
            if (composer.S) {
                composer.k(xy8.y0);
            } else {
                composer.r0();
            }
            fkj.j(composer, measurePolicy, iq7.f);
            fkj.j(composer, locals, iq7.e);
            fkj.j(composer, compositeKey, iq7.i);
            fkj.h(composer);
            fkj.j(composer, materialized, iq7.d_2);
            // Shifting right by 6 moves content's slot bits (128/256) to slot 0. For example, 256
            // becomes 4 and 128 becomes 2.
            content.invoke(composer, Integer.valueOf((dirty >> 6) & 14));
            float offsetX = -bubbleOffsetX;
            float offsetY = -sizeSmall;
            wgb offset = fmm.D(tgb.a, offsetX, offsetY);
            Object cachedTail = composer.P();
            // The m19(15) function is made once and stored, then applied to the icon's offset
            // modifier through um4.B.
            if (cachedTail == empty) {
                cachedTail = new m19(15);
                composer.o0(cachedTail);
            }
            // The 6 fills Icon's only slot, so Icon compares nothing itself.
            Icon(um4.B(offset, (Function1) cachedTail), composer, 6);
            composer.q(true);
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new ld9(modifier, progress, content, changed, 0);
        }
    }

    /**
     * Holds one oj0 progress value starting at 0 or 1. It runs the md9 effect only when animating,
     * and passes the current value to Overlay. The content lambda wo gets text, the coroutine
     * scope, the progress holder and onClick.
     */
    public static final void AnimatedOverlay(int changed, d27 composer, wgb modifier, String text, Function0 onShown, Function0 onClick, boolean animate) {
        composer.g0(1156532737);
        // All five arguments are compared on every call, with no check of changed. changed is only
        // OR-ed in.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | (composer.g(animate) ? 256 : 128)
                | (composer.h(onShown) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        // 9363 is bit 0 plus the 'same' bit of each of the five slots (2, 16, 128, 1024, 8192),
        // and 9362 is all five 'same' bits.
        if (composer.U(dirty & 1, (dirty & 9363) != 9362)) {
            boolean isPreview = (Boolean) composer.j(e48.a);
            Object cachedScope = composer.P();
            p68 empty = of3.a;
            // The scope from l31.A with kotlin.coroutines.g.a is made on the first call and then
            // reused. Work launched through it is therefore tied to that single stored object.
            if (cachedScope == empty) {
                cachedScope = l31.A(kotlin.coroutines.g.a, composer);
                composer.o0(cachedScope);
            }
            oz3 coroutineScope = (oz3) cachedScope;
            bob latestOnShown = kdg.e0(onShown, composer);
            Object cachedProgress = composer.P();
            if (cachedProgress == empty) {
                // This runs only when no holder exists yet. Later changes to animate or to the
                // e48.a flag do not reset the value. With animate true and the flag false it
                // starts at 0; otherwise it starts at 1.
                cachedProgress = at0.a(animate && !isPreview ? 0.0F : 1.0F);
                composer.o0(cachedProgress);
            }
            oj0 progress = (oj0) cachedProgress;
            if (animate && !isPreview) {
                composer.e0(39576397);
                Unit unit = Unit.INSTANCE;
                // Using | rather than || makes both composer.h and composer.f run on every call.
                // With || the second comparison would be skipped whenever the first is true.
                boolean inputsChanged = composer.h(progress) | composer.f(latestOnShown);
                Object cachedEffect = composer.P();
                if (inputsChanged || cachedEffect == empty) {
                    cachedEffect = new md9(progress, latestOnShown, null, 0);
                    composer.o0(cachedEffect);
                }
                // The key is Unit.INSTANCE, and the md9 object is rebuilt only when the progress
                // holder or latestOnShown changes.
                l31.j(composer, unit, (Function2) cachedEffect);
                composer.q(false);
            } else {
                // Each branch passes its own int key to e0 and then calls q(false), so the two
                // branches never share a key, even though this one adds nothing.
                composer.e0(39749377);
                composer.q(false);
            }
            // (dirty >> 3) & 14 moves modifier's bits (16/32) into slot 0. The slot for the
            // freshly built lambda is fixed at 384, and Overlay is left to compare progress
            // itself.
            Overlay(modifier, ((Number) progress.d()).floatValue(), kdg.c0(-1341070022, new wo(14, text, coroutineScope, progress, onClick), composer), composer, ((dirty >> 3) & 14) | 384);
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new ri2(text, modifier, animate, onShown, onClick, changed);
        }
    }

    /**
     * Lays out a box that holds a column and then the mascot image. The column holds MascotBubble
     * and an Icon at (42, -sizeSmall). The image comes from mascot.imageRes(), at 93.0F and 89.0F,
     * with the tag LearningBuddyMyPlanMascotImage. Each progress value controls only its own part,
     * through its own bz1 layer and 20 * (1 - progress) value.
     */
    public static final void MascotCard(MyPlanMascot mascot, wgb modifier, float mascotProgress, float bubbleProgress, Function0 firstAction, Function0 secondAction, d27 composer, int changed) {
        int dirty;
        composer.g0(-628830767);
        if ((changed & 6) == 0) {
            dirty = (composer.f(mascot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.c(mascotProgress) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.c(bubbleProgress) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(firstAction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(secondAction) ? 131072 : 65536;
        }
        // The six slots start at 2, 16, 128, 1024, 8192 and 65536. 74899 is those 'same' bits plus
        // bit 0, and 74898 means all six read as same.
        if (composer.U(dirty & 1, (dirty & 74899) != 74898)) {
            wgb padded = tjh.Q0(ff3.d0(modifier, "LearningBuddyMyPlanOverlay"), 11.0F, 0.0F, 2);
            Object cached = composer.P();
            p68 empty = of3.a;
            if (cached == empty) {
                // A separate iw8 instance (12, not Overlay's 13), made once.
                cached = new iw8(12);
                composer.o0(cached);
            }
            wgb layered = ky0.A(padded, (Function0) cached);
            q4b boxPolicy = n02.c(m2g.c, false);
            int compositeKey = Long.hashCode(composer.T);
            yid locals = composer.l();
            wgb materialized = tjh.M0(composer, layered);
            ef3.k.getClass();
            composer.i0();
            boolean inserting = composer.S;
            ed8 factory = xy8.y0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            kc3 setPolicy = iq7.f;
            fkj.j(composer, boxPolicy, setPolicy);
            kc3 setLocals = iq7.e;
            fkj.j(composer, locals, setLocals);
            Integer key = compositeKey;
            kc3 setKey = iq7.i;
            fkj.j(composer, key, setKey);
            fkj.h(composer);
            kc3 setModifier = iq7.d_2;
            fkj.j(composer, materialized, setModifier);
            tgb companion = tgb.a;
            wgb bubblePadding = tjh.S0(companion, 39.0F, 0.0F, 0.0F, 16.0F, 6);
            // Mask 7168 is bubbleProgress's slot (1024, 2048, 4096), and only 2048 means the value
            // differed, so only then is bz1(1, ...) rebuilt.
            boolean bubbleChanged = (dirty & 7168) == 2048;
            Object cachedBubble = composer.P();
            if (bubbleChanged || cachedBubble == empty) {
                cachedBubble = new bz1(1, bubbleProgress);
                composer.o0(cachedBubble);
            }
            wgb bubbleLayer = um4.B(bubblePadding, (Function1) cachedBubble);
            // For example, bubbleProgress 0.25 gives 15 and 1 gives 0.
            float bubbleDepth = 20.0f * (1.0f - bubbleProgress);
            mtf rectangle = n32.e;
            wgb bubbleModifier = in0.u(bubbleLayer, bubbleDepth, bubbleDepth, rectangle);
            d73 columnPolicy = c73.a(fw0.c, m2g.T, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            yid columnLocals = composer.l();
            wgb columnMaterialized = tjh.M0(composer, bubbleModifier);
            composer.i0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            fkj.j(composer, columnPolicy, setPolicy);
            fkj.j(composer, columnLocals, setLocals);
            // dp2.w takes the place of the fkj.j key write used elsewhere. It gets the same
            // columnKey and setKey.
            dp2.w(columnKey, composer, setKey, composer);
            fkj.j(composer, columnMaterialized, setModifier);
            // Shifting right by 9 moves firstAction's 8192/16384 into slot 1 (16/32) and
            // secondAction's 65536/131072 into slot 2 (128/256). Mascot's slot bits are kept as
            // they are through dirty & 14.
            int shifted = dirty >> 9;
            MascotBubble(mascot, firstAction, secondAction, null, composer, (dirty & 14) | (shifted & 112) | (shifted & 896));
            Icon(fmm.D(companion, 42.0F, -sizeSmall), composer, 6);
            composer.q(true);
            xyc painter = cc0.F(mascot.imageRes(), 0, composer);
            wgb imageSize = eqh.m(ff3.d0(companion, "LearningBuddyMyPlanMascotImage"), 93.0F, 89.0F);
            tp1 alignment = m2g.w;
            wgb aligned = a12.a.b(imageSize, alignment);
            // Mask 896 is mascotProgress's slot, and 256 marks it as changed. The image's bz1(2,
            // ...) layer is independent of the bubble's.
            boolean mascotChanged = (dirty & 896) == 256;
            Object cachedMascot = composer.P();
            if (mascotChanged || cachedMascot == empty) {
                cachedMascot = new bz1(2, mascotProgress);
                composer.o0(cachedMascot);
            }
            wgb mascotLayer = um4.B(aligned, (Function1) cachedMascot);
            float mascotDepth = 20.0f * (1.0f - mascotProgress);
            tb5.c(painter, null, in0.u(mascotLayer, mascotDepth, mascotDepth, rectangle), null, lu3.b, 0.0F, null, composer, 24632, 104);
            composer.q(true);
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new kd9(mascot, modifier, mascotProgress, bubbleProgress, firstAction, secondAction, changed);
        }
    }

    /**
     * Packs mascot and both actions into an id9 lambda (last argument 0) and shows it inside
     * Overlay at the given progress.
     */
    public static final void MascotContent(MyPlanMascot mascot, wgb modifier, float progress, Function0 firstAction, Function0 secondAction, d27 composer, int changed) {
        int dirty;
        composer.g0(1598313937);
        if ((changed & 6) == 0) {
            dirty = (composer.f(mascot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.c(progress) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(firstAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(secondAction) ? 16384 : 8192;
        }
        if (composer.U(dirty & 1, (dirty & 9363) != 9362)) {
            zb3 content = kdg.c0(-1194081928, new id9(mascot, firstAction, secondAction, 0), composer);
            int shifted = dirty >> 3;
            // Shifting right by 3 moves modifier's 32/16 into slot 0 and progress's 256/128 into
            // slot 1 (32/16). The content slot is fixed at 384.
            Overlay(modifier, progress, content, composer, (shifted & 112) | ((shifted & 14) | 384));
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new jd9(mascot, modifier, progress, firstAction, secondAction, changed);
        }
    }

    /**
     * Holds one progress value, runs md9 when animating, and builds an e34 exit handler. Both
     * actions are wrapped through gd9 before MascotContent receives them.
     */
    public static final void MascotVisibility(MyPlanMascot mascot, wgb modifier, boolean animate, Function0 onShown, Function0 firstAction, Function0 secondAction, d27 composer, int changed) {
        composer.g0(-681603317);
        int dirty = changed | (composer.f(mascot) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.g(animate) ? 256 : 128)
                | (composer.h(onShown) ? 2048 : 1024) | (composer.h(firstAction) ? 16384 : 8192) | (composer.h(secondAction) ? 131072 : 65536);
        if (composer.U(dirty & 1, (dirty & 74899) != 74898)) {
            // When mascot is null, only the restart object (last argument 1) is stored, and the
            // function returns before anything is laid out. So neither the final object (last
            // argument 2) nor composer.X() is reached on this path.
            if (mascot == null) {
                prf earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new hd9(mascot, modifier, animate, onShown, firstAction, secondAction, changed, 1);
                    return;
                }
                return;
            }
            boolean isPreview = (Boolean) composer.j(e48.a);
            Object cachedScope = composer.P();
            p68 empty = of3.a;
            if (cachedScope == empty) {
                cachedScope = l31.A(kotlin.coroutines.g.a, composer);
                composer.o0(cachedScope);
            }
            oz3 coroutineScope = (oz3) cachedScope;
            bob latestOnShown = kdg.e0(onShown, composer);
            Object cachedProgress = composer.P();
            if (cachedProgress == empty) {
                cachedProgress = at0.a(animate && !isPreview ? 0.0F : 1.0F);
                composer.o0(cachedProgress);
            }
            oj0 progress = (oj0) cachedProgress;
            if (animate && !isPreview) {
                composer.e0(961495043);
                Unit unit = Unit.INSTANCE;
                boolean inputsChanged = composer.h(progress) | composer.f(latestOnShown);
                Object cachedEffect = composer.P();
                if (inputsChanged || cachedEffect == empty) {
                    cachedEffect = new md9(progress, latestOnShown, null, 1);
                    composer.o0(cachedEffect);
                }
                l31.j(composer, unit, (Function2) cachedEffect);
                composer.q(false);
            } else {
                composer.e0(961668023);
                composer.q(false);
            }
            // e34(26, ...) keeps the coroutine scope and the progress holder, and is rebuilt only
            // if either instance changes.
            boolean exitInputsChanged = composer.h(coroutineScope) | composer.h(progress);
            Object cachedExit = composer.P();
            if (exitInputsChanged || cachedExit == empty) {
                cachedExit = new e34(26, coroutineScope, progress);
                composer.o0(cachedExit);
            }
            Function1 exitHandler = (Function1) cachedExit;
            float progressValue = ((Number) progress.d()).floatValue();
            // Mask 57344 is firstAction's slot, and 16384 marks it changed. The wrapper is also
            // rebuilt whenever the exit handler is a different object.
            boolean firstChanged = composer.f(exitHandler) | ((57344 & dirty) == 16384);
            Object cachedFirst = composer.P();
            if (firstChanged || cachedFirst == empty) {
                cachedFirst = new gd9(1, firstAction, exitHandler);
                composer.o0(cachedFirst);
            }
            Function0 wrappedFirst = (Function0) cachedFirst;
            boolean secondChanged = composer.f(exitHandler) | ((458752 & dirty) == 131072);
            Object cachedSecond = composer.P();
            if (secondChanged || cachedSecond == empty) {
                cachedSecond = new gd9(2, secondAction, exitHandler);
                composer.o0(cachedSecond);
            }
            // 126 keeps only the mascot and modifier slots (bits 2 to 64). MascotContent therefore
            // compares progress and the two wrapped actions itself.
            MascotContent(mascot, modifier, progressValue, wrappedFirst, (Function0) cachedSecond, composer, dirty & 126);
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new hd9(mascot, modifier, animate, onShown, firstAction, secondAction, changed, 2);
        }
    }

    /**
     * Works like MascotVisibility but with two oj0 holders, one for the mascot and one for the
     * bubble. Both start from the same value, are driven by one od9 effect, and feed MascotCard.
     */
    public static final void MascotTransition(MyPlanMascot mascot, wgb modifier, boolean animate, Function0 onShown, Function0 firstAction, Function0 secondAction, d27 composer, int changed) {
        composer.g0(-1530145505);
        int dirty = changed | (composer.f(mascot) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.g(animate) ? 256 : 128)
                | (composer.h(onShown) ? 2048 : 1024) | (composer.h(firstAction) ? 16384 : 8192) | (composer.h(secondAction) ? 131072 : 65536);
        if (composer.U(dirty & 1, (dirty & 74899) != 74898)) {
            if (mascot == null) {
                prf earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new hd9(mascot, modifier, animate, onShown, firstAction, secondAction, changed, 3);
                    return;
                }
                return;
            }
            boolean isPreview = (Boolean) composer.j(e48.a);
            Object cachedScope = composer.P();
            p68 empty = of3.a;
            if (cachedScope == empty) {
                cachedScope = l31.A(kotlin.coroutines.g.a, composer);
                composer.o0(cachedScope);
            }
            oz3 coroutineScope = (oz3) cachedScope;
            bob latestOnShown = kdg.e0(onShown, composer);
            // With animate true and the e48.a flag false this is 0; otherwise it is 1. Both
            // holders below use it only when first created.
            float startValue = (animate && !isPreview) ? 0.0f : 1.0f;
            Object cachedMascot = composer.P();
            if (cachedMascot == empty) {
                cachedMascot = at0.a(startValue);
                composer.o0(cachedMascot);
            }
            oj0 mascotProgress = (oj0) cachedMascot;
            Object cachedBubble = composer.P();
            if (cachedBubble == empty) {
                cachedBubble = at0.a(startValue);
                composer.o0(cachedBubble);
            }
            oj0 bubbleProgress = (oj0) cachedBubble;
            if (animate && !isPreview) {
                composer.e0(-2076191102);
                Unit unit = Unit.INSTANCE;
                boolean inputsChanged = composer.h(mascotProgress) | composer.h(bubbleProgress) | composer.f(latestOnShown);
                Object cachedEffect = composer.P();
                if (inputsChanged || cachedEffect == empty) {
                    // Note the argument order: od9 receives the bubble holder first, then the
                    // mascot holder, while sr below receives the mascot holder first.
                    cachedEffect = new od9(bubbleProgress, mascotProgress, latestOnShown, null, 0);
                    composer.o0(cachedEffect);
                }
                l31.j(composer, unit, (Function2) cachedEffect);
                composer.q(false);
            } else {
                composer.e0(-2075882621);
                composer.q(false);
            }
            boolean exitInputsChanged = composer.h(coroutineScope) | composer.h(bubbleProgress) | composer.h(mascotProgress);
            Object cachedExit = composer.P();
            if (exitInputsChanged || cachedExit == empty) {
                cachedExit = new sr(coroutineScope, mascotProgress, bubbleProgress, 25);
                composer.o0(cachedExit);
            }
            Function1 exitHandler = (Function1) cachedExit;
            float mascotValue = ((Number) mascotProgress.d()).floatValue();
            float bubbleValue = ((Number) bubbleProgress.d()).floatValue();
            // As in MascotVisibility, each wrapper is rebuilt when the exit handler object changes
            // or when its action's slot reads as different.
            boolean firstChanged = composer.f(exitHandler) | ((57344 & dirty) == 16384);
            Object cachedFirst = composer.P();
            if (firstChanged || cachedFirst == empty) {
                cachedFirst = new gd9(3, firstAction, exitHandler);
                composer.o0(cachedFirst);
            }
            Function0 wrappedFirst = (Function0) cachedFirst;
            boolean secondChanged = composer.f(exitHandler) | ((458752 & dirty) == 131072);
            Object cachedSecond = composer.P();
            if (secondChanged || cachedSecond == empty) {
                cachedSecond = new gd9(0, secondAction, exitHandler);
                composer.o0(cachedSecond);
            }
            // dirty & 126 passes on only the mascot and modifier slots. MascotCard compares the
            // two progress floats and the wrapped actions.
            MascotCard(mascot, modifier, mascotValue, bubbleValue, wrappedFirst, (Function0) cachedSecond, composer, dirty & 126);
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new hd9(mascot, modifier, animate, onShown, firstAction, secondAction, changed, 0);
        }
    }

    /**
     * Shows id9 (last argument 1) with mascot and both actions inside SpeechBubble. The modifier
     * argument is never laid out.
     */
    public static final void MascotBubble(MyPlanMascot mascot, Function0 firstAction, Function0 secondAction, wgb modifier, d27 composer, int changed) {
        int dirty;
        composer.g0(-163015751);
        if ((changed & 6) == 0) {
            dirty = (composer.f(mascot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(firstAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(secondAction) ? 256 : 128;
        }
        // 3072 fills the modifier slot, so the modifier is never compared, and mask 1171 always
        // sees 1024 there as 'same'.
        dirty |= 3072;
        wgb usedModifier;
        if (composer.U(dirty & 1, (dirty & 1171) != 1170)) {
            zb3 content = kdg.c0(2095417316, new id9(mascot, firstAction, secondAction, 1), composer);
            tgb companion = tgb.a;
            // Because bits 1024 and 2048 are always set, (dirty >> 9) & 14 is 6, and SpeechBubble
            // always receives 6 | 48 = 54.
            SpeechBubble(companion, content, composer, ((dirty >> 9) & 14) | 48);
            usedModifier = companion;
        } else {
            composer.X();
            // Only when the body is skipped is the caller's modifier passed on to the stored ko1
            // object; otherwise that object gets tgb.a.
            usedModifier = modifier;
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new ko1(mascot, firstAction, secondAction, usedModifier, changed, 8);
        }
    }

}
