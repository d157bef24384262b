/*
 * Packs many small composable bodies into one Function2 class, chosen by the caseIndex fixed at
 * construction. Each invoke casts its first argument to d27 and unboxes the second as Integer
 * flags. It then either runs the body of the case or calls composer.X, and it always returns
 * Unit.a. Most cases hand one LazyHolder vector to an icon call. Cases 6 and 7 open column nodes
 * by hand, and cases 9 and 16 emit nothing. Any caseIndex outside 0 to 28, negative ones included,
 * falls past the switch to the text block at the end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Read on every invoke to pick the switch branch, so a given instance always runs the same
     * body.
     */
    public final int caseIndex;

    public ComposeContentLambda2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int n = this.caseIndex;
        // These three values are read on every call, before the switch, even for the cases that
        // never use them. Only cases 6 and 7 use all three, and most other cases use only
        // modifierCompanion.
        ed8 composeEvent = xy8.y0;
        aw0 key = fw0.c;
        tgb modifierCompanion = tgb.a;

        // Each case runs its body only when the composer asks for it, otherwise it skips the group.
        switch (n) {
            // Every branch derives the same two arguments for composer.U from the flags. For
            // example, changed 2 gives (0, false), changed 3 gives (1, true) and changed 0 gives
            // (0, true). What differs between cases is only the body run when U returns true.
            case 0: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // Cases 0 and 1 share this shape and differ only in the drawable id and the
                    // height, 146 here against 164 in case 1. Both pass the same string and the
                    // flags 440 and 120 to tb5.c.
                    wgb height = eqh.e(ff3.d0(modifierCompanion, "LessonTransitionImage"), 146.0f);
                    tb5.c(cc0.F(2131231130, 0, composer), null, height, null, null, 0.0f, null, composer, 440, 120);
                } else {
                    // composer.X is the only call on this branch, and it is the same in every
                    // case.
                    composer.X();
                }
                return Unit.a;
            }
            case 1: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    wgb height = eqh.e(ff3.d0(modifierCompanion, "LessonTransitionImage"), 164.0f);
                    tb5.c(cc0.F(2131231105, 0, composer), null, height, null, null, 0.0f, null, composer, 440, 120);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 2: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // Case 10 repeats this body exactly. It passes renderDivider the spacingLarge
                    // field of the ThemeValues that composer.j returns for
                    // AlignmentSpecs.LocalThemeValues.
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingLarge;
                    ImageView2.renderDivider(0, 0, spacing, composer);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 3: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // Cases 3, 17, 18, 19, 20 and 22 all call VectorIcon with 48 and 4, a 24-unit
                    // size and spacingMedium. They differ only in the LazyHolder that supplies the
                    // vector and, in case 17, an extra string on the modifier.
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    tv7 vector = (tv7) LazyHolder5.lazyValue.getValue();
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    IconButtonHelper.VectorIcon(48, 4, spacing, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 4: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // The drawable id is wrapped in a ResourceRef and sized by the value
                    // applyScale derives from ScaleProvider.INSTANCE and 60.
                    NodeLayouts.ComposeNodeLayout(new ResourceRef(2131231303),
                            ComposeComponentsKt.applyScale(ScaleProvider.INSTANCE, 60.0f), 0, null, composer, 48, 24);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 5: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // Unlike the similar case 13, this case calls IconHelper rather than
                    // IconButtonHelper and uses a 20-unit size instead of 24. Both cases pass 432,
                    // 0 and spacingSmall.
                    tv7 vector = (tv7) LazyHolder6.lazyValue.getValue();
                    wgb size = eqh.k(modifierCompanion, 20.0f);
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingSmall;
                    IconHelper.VectorIcon(432, 0, spacing, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 6: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    // The chain is built inside out: n32.h with spacingMedium and weg.a(15), then
                    // eqh.o with 230, then tjh.O0 with 15. Each call wraps the result of the
                    // previous one.
                    wgb padded = tjh.O0(eqh.o(n32.h(modifierCompanion, spacing, weg.a(15.0f)), 230.0f), 15.0f);
                    rp1 alignment = m2g.T;
                    // The measure policy, the T hash, the composition context and the materialized
                    // modifier are all taken before i0. They are written afterwards under the iq7
                    // keys f, e, i and d_2, in that order.
                    d73 measurePolicy2 = c73.a(key, alignment, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    yid compositionContext = composer.l();
                    wgb materializedModifier = tjh.M0(composer, padded);
                    // ef3.k.getClass() throws if ef3.k is null and otherwise has no visible
                    // effect.
                    ef3.k.getClass();
                    // Emit the column layout node and set its properties
                    composer.i0();
                    // Which of k(composeEvent) and r0 runs depends on composer.S at this point.
                    // Exactly one of them runs between i0 and the property writes.
                    if (composer.S) {
                        composer.k(composeEvent);
                    } else {
                        composer.r0();
                    }
                    kc3 f = iq7.f;
                    fkj.j(composer, measurePolicy2, f);
                    kc3 e = iq7.e;
                    fkj.j(composer, compositionContext, e);
                    kc3 i3 = iq7.i;
                    fkj.j(composer, Integer.valueOf(hashCode), i3);
                    fkj.h(composer);
                    kc3 d2 = iq7.d_2;
                    fkj.j(composer, materializedModifier, d2);
                    wgb textModifier = ff3.d0(modifierCompanion, "OnboardingBaseFlowInterestsCardText");
                    String s = um4.V(2131952885, composer);
                    tjj k = ((Typography) composer.j(LocalTypography.local)).body1Bold;
                    long b2 = ((Typography) composer.j(LocalTypography.local)).body1Bold.a.b;
                    long b3 = ((Typography) composer.j(LocalTypography.local)).body3Bold.a.b;
                    long color = fkj.e(3);
                    // The text takes the body1Bold style, while its brush combines fields of
                    // body3Bold and body1Bold, in that order, with fkj.e(3). Case 7 builds an
                    // identical brush.
                    GradientBrush brush = new GradientBrush(b3, b2, color);
                    ff3.c(s, textModifier, k, null, 0, false, 2, 0, null, brush, composer, 1572912, 440);
                    // Closes the i0 opened above, with the text call placed between the two.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 7: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // Case 7 opens two nested nodes: an outer one with the tag string and width
                    // 230, and an inner padded bubble. Both reuse the same key, alignment and iq7
                    // keys.
                    wgb tagged = ff3.d0(modifierCompanion, "PlacementTestCallScreenInitialTextBubble");
                    wgb width = eqh.o(tagged, 230.0f);
                    rp1 alignment = m2g.T;
                    d73 measurePolicy2 = c73.a(key, alignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    yid compositionContext2 = composer.l();
                    wgb materializedModifier2 = tjh.M0(composer, width);
                    ef3.k.getClass();
                    // Outer column node
                    composer.i0();
                    if (composer.S) {
                        composer.k(composeEvent);
                    } else {
                        composer.r0();
                    }
                    kc3 f2 = iq7.f;
                    fkj.j(composer, measurePolicy2, f2);
                    kc3 e2 = iq7.e;
                    fkj.j(composer, compositionContext2, e2);
                    kc3 i4 = iq7.i;
                    fkj.j(composer, Integer.valueOf(hashCode2), i4);
                    fkj.h(composer);
                    kc3 d3 = iq7.d_2;
                    fkj.j(composer, materializedModifier2, d3);

                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    // The inner bubble gets the padding chain of case 6 without its 230 width,
                    // which sits on the outer node instead.
                    wgb padded = tjh.O0(n32.h(modifierCompanion, spacing, weg.a(15.0f)), 15.0f);
                    d73 columnMeasurePolicy = c73.a(key, alignment, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    yid compositionContext3 = composer.l();
                    wgb materializedModifier = tjh.M0(composer, padded);
                    // Inner bubble column node
                    composer.i0();
                    if (composer.S) {
                        composer.k(composeEvent);
                    } else {
                        composer.r0();
                    }
                    fkj.j(composer, columnMeasurePolicy, f2);
                    fkj.j(composer, compositionContext3, e2);
                    // For the inner node, the hash goes through dp2.w instead of the fkj.j and
                    // fkj.h pair used for the outer node.
                    dp2.w(hashCode3, composer, i4, composer);
                    fkj.j(composer, materializedModifier, d3);

                    wgb textModifier = ff3.d0(modifierCompanion, "OnboardingBaseFlowInterestsCardText");
                    // This uses a different string resource from case 6 but the same text
                    // modifier, style, brush and flags.
                    String s = um4.V(2131952886, composer);
                    tjj k2 = ((Typography) composer.j(LocalTypography.local)).body1Bold;
                    long b2 = ((Typography) composer.j(LocalTypography.local)).body1Bold.a.b;
                    long b3 = ((Typography) composer.j(LocalTypography.local)).body3Bold.a.b;
                    long color = fkj.e(3);
                    GradientBrush brush = new GradientBrush(b3, b2, color);
                    ff3.c(s, textModifier, k2, null, 0, false, 2, 0, null, brush, composer, 1572912, 440);
                    // Closes only the inner bubble. The pointer icon below is emitted inside the
                    // outer node, which the second q(true) closes.
                    composer.q(true);

                    wgb pointerModifier = ff3.d0(modifierCompanion, "PlacementTestCallScreenInitialTextBubblePointerIcon");
                    // When P returns the of3.a marker, a ScreenRenderer(22) is created and passed
                    // to o0; otherwise the object that P returned is used. Either way, the object
                    // goes to gj1.t as a Function3.
                    Object obj = composer.P();
                    if (obj == of3.a) {
                        obj = new ScreenRenderer(22);
                        composer.o0(obj);
                    }
                    // Mirror the pointer icon horizontally
                    wgb flipped = ktb.c0(gj1.t(pointerModifier, (Function3) obj), -1.0f, 1.0f);
                    int resId = 2131231068;
                    // The drawable id is passed as the second argument, with the vector and the
                    // other slots null and the flags 0 and 60.
                    ImageView2.renderIconLabel(flipped, resId, null, null, null, null, composer, 0, 60);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 8: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // Case 14 has the same call shape with LazyHolder6, the vector that case 5
                    // also uses. Both pass 0 and 14, zero spacing and no modifier.
                    tv7 vector = (tv7) LazyHolder7.lazyValue.getValue();
                    IconButtonHelper.VectorIcon(0, 14, 0L, composer, vector, null, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            // Indices 9 and 16 share a body that emits nothing: when composer.U returns true, the
            // call just returns Unit.a.
            case 9:
            case 16: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (!composer.U((changed & 1), ((changed & 3) != 2))) {
                    composer.X();
                }
                return Unit.a;
            }
            case 10: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingLarge;
                    ImageView2.renderDivider(0, 0, spacing, composer);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 11: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    tv7 vector = (tv7) LazyHolder8.lazyValue.getValue();
                    // Cases 11 and 12 differ only in the vector holder and the tag string. Both
                    // use 48 and 12 with zero spacing and no size.
                    wgb tagged = ff3.d0(modifierCompanion, "MyCoursesHeaderBackIcon");
                    IconButtonHelper.VectorIcon(48, 12, 0L, composer, vector, tagged, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 12: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    tv7 vector = (tv7) LazyHolder15.lazyValue.getValue();
                    wgb tagged = ff3.d0(modifierCompanion, "MyCoursesHeaderCloseIcon");
                    IconButtonHelper.VectorIcon(48, 12, 0L, composer, vector, tagged, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 13: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    tv7 vector = (tv7) LazyHolder9.lazyValue.getValue();
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingSmall;
                    IconButtonHelper.VectorIcon(432, 0, spacing, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 14: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    tv7 vector = (tv7) LazyHolder6.lazyValue.getValue();
                    IconButtonHelper.VectorIcon(0, 14, 0L, composer, vector, null, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 15: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // Uses the same vector holder as case 13, but with spacingMedium, the flags 0
                    // and 6, and no modifier at all.
                    tv7 vector = (tv7) LazyHolder9.lazyValue.getValue();
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    IconButtonHelper.VectorIcon(0, 6, spacing, composer, vector, null, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 17: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // The tag string is applied before the 24-unit size here, while cases 27 and
                    // 28 apply the size first.
                    wgb tagged = ff3.d0(modifierCompanion, "PlacementTestCallScreenStartCallButtonIcon");
                    wgb size = eqh.k(tagged, 24.0f);
                    tv7 vector = (tv7) LazyHolder3.lazyValue.getValue();
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    IconButtonHelper.VectorIcon(48, 4, spacing, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 18: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Cases 18 and 19 make the same call. Case 20 reads the vector before building the
                // size but passes the same values.
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    tv7 vector = (tv7) LazyHolder10.lazyValue.getValue();
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    IconButtonHelper.VectorIcon(48, 4, spacing, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 19: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    tv7 vector = (tv7) LazyHolder10.lazyValue.getValue();
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    IconButtonHelper.VectorIcon(48, 4, spacing, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 20: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    tv7 vector = (tv7) LazyHolder10.lazyValue.getValue();
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    IconButtonHelper.VectorIcon(48, 4, spacing, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 21: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // Cases 21, 24 and 26 share 48, 12 and zero spacing. Case 21 uses a 24-unit
                    // size, while cases 24 and 26 use a 32-unit size.
                    tv7 vector = (tv7) LazyHolder11.lazyValue.getValue();
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    IconButtonHelper.VectorIcon(48, 12, 0L, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 22: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    tv7 vector = (tv7) LazyHolder12.lazyValue.getValue();
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingMedium;
                    IconButtonHelper.VectorIcon(48, 4, spacing, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 23: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // LazyHolder13 also supplies case 27. Here the vector goes straight to tb5.b
                    // with a 24-unit size and the flags 432 and 120.
                    tv7 vector = (tv7) LazyHolder13.lazyValue.getValue();
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    tb5.b(vector, null, size, null, null, composer, 432, 120);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 24: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    tv7 vector = (tv7) LazyHolder16.lazyValue.getValue();
                    wgb size = eqh.k(modifierCompanion, 32.0f);
                    IconButtonHelper.VectorIcon(48, 12, 0L, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 25: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    // The string resource passes through ff3.i0 before it reaches eij.a, styled
                    // with labelSmall. The fallback block at the end calls eij.a with a literal
                    // string and no style.
                    eij.a(ff3.i0(um4.V(2131953289, composer), composer), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composer.j(LocalTypography.local)).labelSmall, composer,
                            0, 0, 131070);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 26: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    tv7 vector = (tv7) LazyHolder14.lazyValue.getValue();
                    wgb size = eqh.k(modifierCompanion, 32.0f);
                    IconButtonHelper.VectorIcon(48, 12, 0L, composer, vector, size, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 27: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    // The vector goes through renderIconLabel rather than VectorIcon, with no
                    // drawable id and the flags 6 and 58.
                    wgb tagged = ff3.d0(size, "OnboardingBaseFlowSaveProgressGoogleButtonIcon");
                    tv7 vector = (tv7) LazyHolder13.lazyValue.getValue();
                    ImageView2.renderIconLabel(tagged, null, vector, null, null, null, composer, 6, 58);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
            case 28: {
                d27 composer = (d27) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.U((changed & 1), ((changed & 3) != 2))) {
                    wgb size = eqh.k(modifierCompanion, 24.0f);
                    wgb tagged = ff3.d0(size, "OnboardingBaseFlowSaveProgressEmailButtonIcon");
                    // Reuses the LazyHolder12 vector of case 22, with spacingSmall instead of
                    // spacingMedium and the tag string on the sized modifier.
                    tv7 vector = (tv7) LazyHolder12.lazyValue.getValue();
                    long spacing = ((ThemeValues) composer.j(AlignmentSpecs.LocalThemeValues)).spacingSmall;
                    IconButtonHelper.VectorIcon(48, 4, spacing, composer, vector, tagged, null);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
        }
        // Reached only when caseIndex matches no case above, since every case returns. The cast
        // and the unboxing here throw on wrong argument types, just as they do in the cases.
        d27 composer = (d27) composerObj;
        int changed = ((Integer) changedObj).intValue();
        if (composer.U((changed & 1), ((changed & 3) != 2))) {
            // Passes the flags 6, 0 and 262142, unlike case 25, which also passes a style.
            eij.a("Enter Password", null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            composer.X();
        }
        return Unit.a;
    }
}
