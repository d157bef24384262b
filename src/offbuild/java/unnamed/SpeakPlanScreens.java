/*
 * Compose-style UI for a plan screen: PaywallContent lays out a heading, the three fixed
 * PLAN_STEPS through PlanList and a bottom button wired to onSeePlansClick, while PlanRow renders
 * one PlanStep as an icon box with its title and subtitle. All three functions follow one composer
 * protocol: open a group with g0, fold argument changes into a bit mask, run the body only when U
 * allows it (otherwise call X), emit each layout node with i0, then k or r0, then the j setters,
 * and finally store a lambda on the scope from u() so the call can be repeated with its original
 * arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SpeakPlanScreens {

    /**
     * Built once at class initialization, which is also when the three PlanDrawables icons are
     * read through getValue(); PaywallContent passes this list unchanged to PlanList.
     */
    public static final List PLAN_STEPS = kotlin.collections.d.listOf(new PlanStep[]{new PlanStep(UiText.SpeakToday, UiText.SpeakUnlockPracticeAi, (fc5) PlanDrawables.todayIcon.getValue(), AlignmentSpecs.X), new PlanStep(UiText.SpeakInFiveDays, UiText.SpeakReminder, (fc5) PlanDrawables.reminderIcon.getValue(), AlignmentSpecs.a0), new PlanStep(UiText.SpeakInSevenDays, UiText.SpeakTrialEnds, (fc5) PlanDrawables.trialEndsIcon.getValue(), AlignmentSpecs.a0)});

    /**
     * The caller's modifier goes only to the outer node, whose policy comes from rememberStylePair
     * with vertical bias P. Inside sit an 80-unit box whose modifier carries plan.color, the plan
     * icon drawn at 70 units, and a node holding the title and subtitle texts.
     */
    public static final void PlanRow(PlanStep plan, Modifier2 modifier, d27 composer, int changed) {
        composer.g0(449061277);
        // Only plan is tested: f(plan) adds 4 or 2 to changed. U receives p & 1 and whether p & 19
        // differs from 18; e.g. changed 0 with f false gives p = 2 and p & 19 = 2, so true, while
        // changed 16 with f false gives p = 18, so false.
        int p = changed | (composer.f(plan) ? 4 : 2);
        if (composer.U(p & 1, (p & 19) != 18)) {
            VerticalBias verticalBias = AlignmentConstants.P;
            ComposeCardState composeCardStateRememberStylePair = CardComposable.rememberStylePair(ComposeTheme.a, verticalBias, composer, 48);
            int iHashCode = Long.hashCode(composer.T);
            ComposeLayoutState layoutState = composer.l();
            Modifier2 modifier1 = LayoutApplier.M0(composer, modifier);
            ComposeNodeFactory2.k.getClass();
            composer.i0();
            // S chooses between creating a new node through k with y0 and reusing the current one
            // through r0. The setters then run in a fixed order, state f, layout e, hash i,
            // modifier d_2; the nested nodes below repeat this, handing the hash and setHash to
            // CircleArcExtensions.w.
            if (composer.S) {
                composer.k(ComposeInsertState.y0);
            } else {
                composer.r0();
            }
            ComposeNodeKey setState = ComposeNodeSetters.f;
            ComposeNodeHelper.j(composer, composeCardStateRememberStylePair, setState);
            ComposeNodeKey setLayout = ComposeNodeSetters.e;
            ComposeNodeHelper.j(composer, layoutState, setLayout);
            Integer hashCodeBox = iHashCode;
            ComposeNodeKey setHash = ComposeNodeSetters.i;
            ComposeNodeHelper.j(composer, hashCodeBox, setHash);
            ComposeNodeHelper.recordUnit(composer);
            ComposeNodeKey setModifier = ComposeNodeSetters.d_2;
            ComposeNodeHelper.j(composer, modifier1, setModifier);
            tgb base = tgb.a;
            // PathArcExtensions.g combines the 80-unit size, plan.color and the values 10 and 5;
            // the box's own policy comes from ComposeSurface.c with AlignmentConstants.i.
            Modifier2 paddedModifier = PathArcExtensions.g(10.0f, ModifierSize.k(base, 80.0f), plan.color, 5.0f);
            ComposeModifier textModifier = ComposeSurface.c(AlignmentConstants.i, false);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposeLayoutState layoutState2 = composer.l();
            Modifier2 paddedModifier2 = LayoutApplier.M0(composer, paddedModifier);
            composer.i0();
            if (composer.S) {
                composer.k(ComposeInsertState.y0);
            } else {
                composer.r0();
            }
            ComposeNodeHelper.j(composer, textModifier, setState);
            ComposeNodeHelper.j(composer, layoutState2, setLayout);
            CircleArcExtensions.w(iHashCode2, composer, setHash, composer);
            ComposeNodeHelper.j(composer, paddedModifier2, setModifier);
            // The icon resolved from plan.icon is drawn at 70 units, 10 less than the surrounding
            // 80-unit box.
            DividerComposable.c(PreviewIcons.a(plan.icon, composer), null, ModifierSize.k(base, 70.0f), null, null, 0.0f, null, composer, 440, 120);
            BuilderUtils.m(composer, true, base, 20.0f, composer);
            ComposeNode node = ComposeNodeFactory.a(ComposeTheme.c, AlignmentConstants.T, composer, 0);
            int iHashCode3 = Long.hashCode(composer.T);
            ComposeLayoutState layoutState3 = composer.l();
            Modifier2 modifier3 = LayoutApplier.M0(composer, base);
            composer.i0();
            if (composer.S) {
                composer.k(ComposeInsertState.y0);
            } else {
                composer.r0();
            }
            ComposeNodeHelper.j(composer, node, setState);
            ComposeNodeHelper.j(composer, layoutState3, setLayout);
            CircleArcExtensions.w(iHashCode3, composer, setHash, composer);
            ComposeNodeHelper.j(composer, modifier3, setModifier);
            String str = PaintPool.V(UiTextResources.resourceOf(plan.title), composer);
            ComposeEvent localTypography = LocalTypography.b;
            // The title uses typography style k; the subtitle below uses style o and a fixed
            // colour from ColorFactory.g.
            BasicText.a(str, null, 0L, null, 0L, 0L, null, null, 0L, 2, false, 2, 0, null, ((ThemeTypography) composer.j(localTypography)).k, composer, 0, 24960, 110590);
            UiText uiText = plan.subtitle;
            ComposeOutlineHelper.o(5.0f, -2045947360, composer, composer, base);
            String str2 = PaintPool.V(UiTextResources.resourceOf(uiText), composer);
            tjj body2Emphasis = ((ThemeTypography) composer.j(localTypography)).o;
            BasicText.a(str2, null, ColorFactory.g(4284900966L), null, 0L, 0L, null, null, 0L, 2, false, 3, 0, null, body2Emphasis, composer, 384, 24960, 110586);
            BuilderUtils.n(composer, false, true, true);
        } else {
            composer.X();
        }
        // u() may return null, in which case nothing is stored; otherwise the lambda keeps plan,
        // modifier and the caller's changed value, not the computed p.
        Tag scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(plan, changed, 25, modifier);
        }
    }

    /**
     * Turns each step's color into a ColorConstants, passes that list through CollectionsKt.D, and
     * builds two composable lambdas, one over plans and one over the derived colours; a single
     * node then lays them out with PlanListMeasurePolicy wrapped in xkb.
     */
    public static final void PlanList(List plans, d27 composer, int changed) {
        composer.g0(-485461985);
        // Only bits 0 and 1 are compared here: changed 0 with f(plans) false gives i = 2 and i & 3
        // == 2, so U gets false; with f true, i = 4 and i & 3 = 0, so U gets true.
        int i = (composer.f(plans) ? 4 : 2) | changed;
        if (composer.U(i & 1, (i & 3) != 2)) {
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(plans, 10));
            Iterator it = plans.iterator();
            while (it.hasNext()) {
                // Each element is cast to PlanStep, so any other element type throws
                // ClassCastException.
                arrayList.add(new ColorConstants(((PlanStep) it.next()).color));
            }
            List listD = CollectionsKt.D(arrayList);
            List listListOf = kotlin.collections.d.listOf(new Function2[]{BooleanFlowFactory.c0(-792923408, new ListComposeLambda(plans, 4, (byte) 0), composer), BooleanFlowFactory.c0(-543645007, new ListComposeLambda(listD, 5, (byte) 0), composer)});
            Object objP = composer.P();
            ComposerSentinel composerSentinel = ComposableSingletons.a;
            // When P() returns the ComposableSingletons.a sentinel, PlanListMeasurePolicy.INSTANCE
            // is stored with o0 and used; any other result is used as the stored policy. The xkb
            // wrapper below is cached the same way.
            if (objP == composerSentinel) {
                objP = PlanListMeasurePolicy.INSTANCE;
                composer.o0(objP);
            }
            wkb measurePolicy = (wkb) objP;
            MemoCache memoCache = AppUtilsKt.createRememberedLambda(listListOf);
            Object obj = composer.P();
            if (obj == composerSentinel) {
                obj = new xkb(measurePolicy);
                composer.o0(obj);
            }
            ComposeModifier layoutPolicy = (ComposeModifier) obj;
            int iHashCode = Long.hashCode(composer.T);
            ComposeLayoutState layoutState = composer.l();
            Modifier2 modifierM0 = LayoutApplier.M0(composer, tgb.a);
            ComposeNodeFactory2.k.getClass();
            composer.i0();
            if (composer.S) {
                composer.k(ComposeInsertState.y0);
            } else {
                composer.r0();
            }
            ComposeNodeHelper.j(composer, layoutPolicy, ComposeNodeSetters.f);
            ComposeNodeHelper.j(composer, layoutState, ComposeNodeSetters.e);
            ComposeNodeHelper.j(composer, iHashCode, ComposeNodeSetters.i);
            ComposeNodeHelper.recordUnit(composer);
            ComposeNodeHelper.j(composer, modifierM0, ComposeNodeSetters.d_2);
            CircleArcExtensions.v(0, memoCache, composer, true);
        } else {
            composer.X();
        }
        Tag scope = composer.u();
        if (scope != null) {
            // The restart lambda keeps the caller's changed value and plans.
            scope.d = new ListComposeLambda(changed, plans);
        }
    }

    /**
     * The outer node takes the caller's modifier extended by h with AlignmentSpecs.p and color,
     * then ModifierFactory.q. Inside, a column node holds LayoutApplier.Q elements sized from 35
     * and 40 around the heading, PlanList(PLAN_STEPS), an e09(1.0f, true) element, and a bottom
     * node built with R0 from 20, 10, 20, 30 that holds the button.
     */
    public static final void PaywallContent(int i, d27 composer, Modifier2 modifier, Function0 onSeePlansClick) {
        composer.g0(1863245254);
        // Only onSeePlansClick is tested, through h rather than f; the p & 19 versus 18 check is
        // the same as in PlanRow.
        int p = i | (composer.h(onSeePlansClick) ? 4 : 2);
        if (composer.U(p & 1, (p & 19) != 18)) {
            ChatColors color = ComposeBoxModifier.e;
            Modifier2 modifierA0 = ModifierFactory.a0(ComposeBoxModifier.h(modifier, AlignmentSpecs.p, color), ModifierFactory.q);
            ComposeModifier composeModifierC = ComposeSurface.c(AlignmentConstants.c, false);
            int iHashCode = Long.hashCode(composer.T);
            ComposeLayoutState layoutState = composer.l();
            Modifier2 modifierM0 = LayoutApplier.M0(composer, modifierA0);
            ComposeNodeFactory2.k.getClass();
            composer.i0();
            if (composer.S) {
                composer.k(ComposeInsertState.y0);
            } else {
                composer.r0();
            }
            ComposeNodeKey setState = ComposeNodeSetters.f;
            ComposeNodeHelper.j(composer, composeModifierC, setState);
            ComposeNodeKey setLayout = ComposeNodeSetters.e;
            ComposeNodeHelper.j(composer, layoutState, setLayout);
            Integer hashCodeBox = iHashCode;
            ComposeNodeKey setHash = ComposeNodeSetters.i;
            ComposeNodeHelper.j(composer, hashCodeBox, setHash);
            ComposeNodeHelper.recordUnit(composer);
            ComposeNodeKey setModifier = ComposeNodeSetters.d_2;
            ComposeNodeHelper.j(composer, modifierM0, setModifier);
            Modifier2 paddedModifier = LayoutApplier.Q0(AudioHeaderUi.R(ModifierSize.c, AudioHeaderUi.O(0, 0, 1, composer), true, true), 20.0f, 0.0f, 2);
            AlignmentSpec alignmentSpec = AlignmentConstants.U;
            ComposeNode node = ComposeNodeFactory.a(ComposeTheme.c, alignmentSpec, composer, 48);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposeLayoutState layoutState2 = composer.l();
            Modifier2 modifierM02 = LayoutApplier.M0(composer, paddedModifier);
            composer.i0();
            if (composer.S) {
                composer.k(ComposeInsertState.y0);
            } else {
                composer.r0();
            }
            ComposeNodeHelper.j(composer, node, setState);
            ComposeNodeHelper.j(composer, layoutState2, setLayout);
            CircleArcExtensions.w(iHashCode2, composer, setHash, composer);
            ComposeNodeHelper.j(composer, modifierM02, setModifier);
            tgb base = tgb.a;
            LayoutApplier.Q(composer, ModifierSize.e(base, 35.0f));
            String str = PaintPool.V(UiTextResources.resourceOf(UiText.SpeakStartFromDayOne), composer);
            BasicText.a(str, null, 0L, null, 0L, 0L, null, new TextOverflowOptions(3), 0L, 0, false, 0, 0, null, ((ThemeTypography) composer.j(LocalTypography.b)).c, composer, 0, 0, 130046);
            LayoutApplier.Q(composer, ModifierSize.e(base, 40.0f));
            // Passing 0 as changed leaves PlanList's mask to its own f(plans) test.
            PlanList(PLAN_STEPS, composer, 0);
            LayoutApplier.Q(composer, new e09(1.0f, true));
            ComposeRemember.c(null, ModifierSize.d(base, 1.0f), composer, 54);
            LayoutOutlineHelper.y(base, 90.0f, composer, true);
            Modifier2 modifierA03 = ComposeBoxModifier.h(ModifierSize.d(a12.a.b(base, AlignmentConstants.A), 1.0f), AlignmentSpecs.p, color);
            Modifier2 paddedModifier2 = LayoutApplier.R0(modifierA03, 20.0f, 10.0f, 20.0f, 30.0f);
            ComposeModifier composeModifierC2 = ComposeSurface.c(AlignmentConstants.c, false);
            int iHashCode3 = Long.hashCode(composer.T);
            ComposeLayoutState layoutState3 = composer.l();
            Modifier2 modifierM03 = LayoutApplier.M0(composer, paddedModifier2);
            composer.i0();
            if (composer.S) {
                composer.k(ComposeInsertState.y0);
            } else {
                composer.r0();
            }
            ComposeNodeHelper.j(composer, composeModifierC2, setState);
            ComposeNodeHelper.j(composer, layoutState3, setLayout);
            CircleArcExtensions.w(iHashCode3, composer, setHash, composer);
            ComposeNodeHelper.j(composer, modifierM03, setModifier);
            // 3670016 equals 14 << 18, so the mask moves bits 1 to 3 of p up 18 places and ORs in
            // 384; e.g. p = 4 gives 1048576 | 384 = 1048960.
            EffectRunner.o(PaintPool.V(UiTextResources.resourceOf(UiText.SpeakSeePlans), composer), new FilledShape(k42.a, null, 6), ModifierSize.d(base, 1.0f), false, false, false, onSeePlansClick, false, false, 0L, null, null, composer, ((p << 18) & 3670016) | 384, 0, 4024);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        Tag scope = composer.u();
        if (scope != null) {
            // The restart lambda keeps onSeePlansClick, modifier and the caller's i.
            scope.d = new CallbackRestartLambda(onSeePlansClick, modifier, i, 14);
        }
    }
}
