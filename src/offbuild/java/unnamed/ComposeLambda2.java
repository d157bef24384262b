/*
 * Implements a three-argument function whose behaviour is chosen by classId in one switch, so a
 * single class serves many unrelated lambdas. Most branches are composable bodies that take the
 * composer in arg and change flags in extra, and either emit content or call composer.X() instead.
 * Several branches are measure blocks that take a scope, a child and constraints and return a
 * layout result, and two are Boolean predicates over a failure or a response. The default branch
 * picks an animation spec for a transition between h38 states. Values kept across calls live in
 * composer slots, read with P and written with o0, not in this object, which holds only its id.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class ComposeLambda2 implements Function3 {
    /**
     * Selects the switch branch; any value without its own case, including negatives and values
     * above 17, runs the default transition-spec branch.
     */
    public final int classId;

    public ComposeLambda2(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object extra) {
        int classId = this.classId;
        // Compared with composer.P() results: when P yields this marker, or the tracked object
        // changed, a new lambda is built and stored with o0.
        p68 empty = of3.a;
        // Base modifier that the branches extend through tjh, eqh, ff3 and gj1 calls to build
        // their own chains.
        tgb modifier = tgb.a;
        switch (classId) {
            case 0: {
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                // Bit 0 of changed is the first argument; the second is false only when bits 0 and
                // 4 read exactly 0 and 1, e.g. 16 gives false while 17 or 0 give true, and when U
                // returns false nothing is emitted and X runs instead.
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    tjh.Q(composer, eqh.e(modifier, 20.0F));
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    UiHelpers.VocabularyLoadingPlaceholder(tjh.Q0(modifier, 15.0F, 0.0F, 2), composer, 6);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // Without an owner the branch passes the message to sc5.p and returns null
                    // instead of Unit, so no sheet is emitted.
                    nsk owner = gda.a(composer);
                    if (owner == null) {
                        sc5.p("No ViewModelStoreOwner in composition");
                        return null;
                    }
                    mdb scope = d32.i(composer).b();
                    m94 extras = ulj.c(owner);
                    WhiteNoiseViewModel viewModel = (WhiteNoiseViewModel) wjj.f(
                            Reflection.getOrCreateKotlinClass(WhiteNoiseViewModel.class), owner, scope, extras, composer);
                    boolean viewModelChanged = composer.h(viewModel);
                    Object postEvent = composer.P();
                    // The adapter is rebuilt when composer.h reports a different view model or the
                    // slot holds the empty marker; otherwise the sheet receives the stored
                    // Function1 again.
                    if (viewModelChanged || postEvent == empty) {
                        postEvent = new EventPostAdapter(1, viewModel, WhiteNoiseViewModel.class, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 15);
                        composer.o0(postEvent);
                    }
                    WhiteNoiseBottomSheetKt.WhiteNoiseBottomSheet((Function1) postEvent, composer, 0);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // The vector is read through getValue each time this body runs; case 4 does
                    // the same with SecondaryIcon.
                    tv7 icon = (tv7) PrimaryIcon.vector.getValue();
                    qe5 localColors = y63.a;
                    // Both tint arguments come from the y63.a local, read twice: field b plus
                    // field d here, where case 4 uses field e instead.
                    fo0.l(icon, null, 0L, ((w63) composer.j(localColors)).b, ((w63) composer.j(localColors)).d, null,
                            composer, 0);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    tv7 icon = (tv7) SecondaryIcon.vector.getValue();
                    qe5 localColors = y63.a;
                    fo0.l(icon, null, 0L, ((w63) composer.j(localColors)).b, ((w63) composer.j(localColors)).e, null,
                            composer, 0);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    KeyedValues keyedValues = LocalKeyedValues.current(composer);
                    nsk owner = gda.a(composer);
                    if (owner == null) {
                        sc5.p("No ViewModelStoreOwner in composition");
                        return null;
                    }
                    mdb scope = d32.i(composer).b();
                    m94 extras = ulj.c(owner);
                    BaseViewModel viewModel = (WordsViewModel) wjj.f(
                            Reflection.getOrCreateKotlinClass(WordsViewModel.class), owner, scope, extras, composer);
                    // The pending value is stored under the result class name.
                    String key = Reflection.getOrCreateKotlinClass(WordsResult.class).toString();
                    // Whatever is stored under that key goes to l31.l together with a ReloadAction
                    // built from the same map, key and view model, with l31.l keyed on the same
                    // string.
                    Object pending = keyedValues.values.get(key);
                    ReloadAction reloadAction = new ReloadAction(keyedValues, key, null, viewModel, 5);
                    l31.l(key, pending, reloadAction, composer);
                    vd contract = new vd(3);
                    boolean viewModelChanged = composer.h(viewModel);
                    Object onResult = composer.P();
                    if (viewModelChanged || onResult == empty) {
                        onResult = new ViewModelLambda(viewModel, 29);
                        composer.o0(onResult);
                    }
                    // The launcher gets the vd(3) contract and a result callback cached per view
                    // model, while the event handler below is cached per launcher, so a change in
                    // either rebuilds only the lambda that depends on it.
                    gya launcher = cc0.J(contract, (Function1) onResult, composer, 8);
                    hp2 events = viewModel.events;
                    boolean launcherChanged = composer.h(launcher);
                    Object onEvent = composer.P();
                    if (launcherChanged || onEvent == empty) {
                        onEvent = new LauncherLambda(launcher, 1);
                        composer.o0(onEvent);
                    }
                    // gj1.f receives the view model's event source and the cached LauncherLambda
                    // that wraps this launcher.
                    gj1.f(events, (Function1) onEvent, composer, 0);
                    WordsState state = (WordsState) kr0.w(viewModel.uiState, composer).getValue();
                    // Checked again because the postEvent adapter lives in its own slot, apart
                    // from onResult.
                    boolean viewModelChangedAgain = composer.h(viewModel);
                    Object postEvent = composer.P();
                    if (viewModelChangedAgain || postEvent == empty) {
                        postEvent = new EventPostAdapter(1, viewModel, WordsViewModel.class, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 16);
                        composer.o0(postEvent);
                    }
                    WordsKt.WordsScreen(state, (Function1) postEvent, composer, 0);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable cause = (Throwable) extra;
                b21 logger = kq7.a;
                // Only the original cause is tested for CancellationException, so a cancellation
                // that appears only after kr0.b0 unwraps it does not make the result false.
                Throwable unwrapped = kr0.b0(cause);
                // True unless the failure is a timeout or a cancellation.
                return !(unwrapped instanceof lq7 || unwrapped instanceof qk3
                        || unwrapped instanceof SocketTimeoutException || cause instanceof CancellationException);
            }
            case 7: {
                rq4 response = (rq4) extra;
                // Worked cases: status 503 returns true, while 499 and 600 return false.
                int status = response.c().a;
                // True for server errors (5xx).
                return 500 <= status && status < 600;
            }
            case 8: {
                s4b measureScope = (s4b) receiver;
                l4b measurable = (l4b) arg;
                do3 constraints = (do3) extra;
                // The child is measured once with constraints that do3.b derives from
                // constraints.a and Integer.MAX_VALUE. The reported width is the child's own, and
                // the height is capped at do3.h of the incoming constraints: a child 300 high
                // under a cap of 200 reports 200. Cases 11 to 16 repeat this and differ only in
                // the placement block.
                bmd placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7));
                int height = Math.min(do3.h(constraints.a), placeable.b);
                // Placement goes to LazyItemsBuilder id 6, which gets both the placeable and the
                // original constraints.
                return s4b.v0(measureScope, placeable.a, height, new LazyItemsBuilder(placeable, constraints, 6));
            }
            case 9: {
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // Builds an outer node holding a card node with a text, followed by a pointer
                    // image after the card closes; each i0 here is matched by one
                    // composer.q(true).
                    wgb padded = tjh.Q0(modifier, 20.0F, 0.0F, 2);
                    rp1 alignment = m2g.U;
                    wgb aligned = dp2.f(alignment, padded);
                    rp1 columnAlignment = m2g.T;
                    aw0 arrangement = fw0.c;
                    d73 measurePolicy = c73.a(arrangement, columnAlignment, composer, 0);
                    // The composite key, the locals and the materialized modifier are all taken
                    // before i0 opens the node.
                    int compositeKey = Long.hashCode(composer.T);
                    yid locals = composer.l();
                    wgb materialized = tjh.M0(composer, aligned);
                    composer.i0();
                    boolean inserting = composer.S;
                    ed8 constructor = xy8.y0;
                    // composer.S decides between creating the node with k and the xy8.y0
                    // constructor or reusing it with r0; the fkj.j setters run in both cases.
                    if (inserting) {
                        composer.k(constructor);
                    } else {
                        composer.r0();
                    }
                    kc3 setMeasurePolicy = iq7.f;
                    fkj.j(composer, measurePolicy, setMeasurePolicy);
                    kc3 setLocals = iq7.e;
                    fkj.j(composer, locals, setLocals);
                    Integer boxedKey = compositeKey;
                    kc3 setCompositeKey = iq7.i;
                    fkj.j(composer, boxedKey, setCompositeKey);
                    // fkj.h runs after the composite key is set and before the modifier is applied
                    // to the outer node.
                    fkj.h(composer);
                    kc3 setModifier = iq7.d_2;
                    fkj.j(composer, materialized, setModifier);
                    // The card chains om7 with the same m2g.U alignment, n32.h with colour field b
                    // of y63.a and weg.a(15.0F), and tjh.O0 with 15, then passes the chain to
                    // ff3.d0 with its name.
                    wgb card = ff3.d0(tjh.O0(n32.h(new om7(alignment), ((w63) composer.j(y63.a)).b, weg.a(15.0F)), 15.0F),
                            "OnboardingMascotEndingReadyMessageCard");
                    d73 cardMeasurePolicy = c73.a(arrangement, columnAlignment, composer, 0);
                    int cardCompositeKey = Long.hashCode(composer.T);
                    yid cardLocals = composer.l();
                    wgb cardMaterialized = tjh.M0(composer, card);
                    composer.i0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.r0();
                    }
                    fkj.j(composer, cardMeasurePolicy, setMeasurePolicy);
                    fkj.j(composer, cardLocals, setLocals);
                    // dp2.w receives the card's composite key with the same key setter that the
                    // outer node used through fkj.j.
                    dp2.w(cardCompositeKey, composer, setCompositeKey, composer);
                    fkj.j(composer, cardMaterialized, setModifier);
                    wgb text = ff3.d0(eqh.o(modifier, 216.0F), "OnboardingMascotEndingReadyMessageText");
                    // The text comes from um4.V for id 2131952844 and is styled with field k of
                    // the b4k.b local.
                    eij.a(um4.V(2131952844, composer), text, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((w3k) composer.j(b4k.b)).k, composer, 48, 0, 131068);
                    // Closes the card, so the pointer image below becomes its sibling inside the
                    // outer node.
                    composer.q(true);
                    Object layoutBlock = composer.P();
                    // Cached only against the empty marker, with no dependency check, because
                    // ComposeLambda2(11) captures nothing but its id.
                    if (layoutBlock == empty) {
                        layoutBlock = new ComposeLambda2(11);
                        composer.o0(layoutBlock);
                    }
                    laj.K(ff3.d0(ktb.c0(gj1.t(modifier, (Function3) layoutBlock), -1.0F, 1.0F),
                            "OnboardingMascotEndingReadyPointerImage"), 2131231068, null, null, null, null, composer, 0,
                            60);
                    // Closes the outer node opened at the start of this branch.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    rp1 alignment = m2g.U;
                    laj.K(ff3.d0(eqh.k(new om7(alignment), 237.0F), "OnboardingMascotEndingReadyMascotImage"),
                            2131231214, null, null, null, null, composer, 0, 60);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                s4b measureScope = (s4b) receiver;
                l4b measurable = (l4b) arg;
                do3 constraints = (do3) extra;
                bmd placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7));
                int height = Math.min(do3.h(constraints.a), placeable.b);
                // Placement goes to LazyItemsBuilder id 7.
                return s4b.v0(measureScope, placeable.a, height, new LazyItemsBuilder(placeable, constraints, 7));
            }
            case 12: {
                s4b measureScope = (s4b) receiver;
                l4b measurable = (l4b) arg;
                do3 constraints = (do3) extra;
                bmd placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7));
                int height = Math.min(do3.h(constraints.a), placeable.b);
                // PlacementLambda id 10 receives only the placeable, not the constraints.
                return s4b.v0(measureScope, placeable.a, height, new PlacementLambda(placeable, 10));
            }
            case 13: {
                s4b measureScope = (s4b) receiver;
                l4b measurable = (l4b) arg;
                do3 constraints = (do3) extra;
                bmd placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7));
                int height = Math.min(do3.h(constraints.a), placeable.b);
                // Same measuring as case 12, with PlacementLambda id 11.
                return s4b.v0(measureScope, placeable.a, height, new PlacementLambda(placeable, 11));
            }
            case 14: {
                s4b measureScope = (s4b) receiver;
                l4b measurable = (l4b) arg;
                do3 constraints = (do3) extra;
                bmd placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7));
                int height = Math.min(do3.h(constraints.a), placeable.b);
                // Same again, with PlacementLambda id 12.
                return s4b.v0(measureScope, placeable.a, height, new PlacementLambda(placeable, 12));
            }
            case 15: {
                s4b measureScope = (s4b) receiver;
                l4b measurable = (l4b) arg;
                do3 constraints = (do3) extra;
                bmd placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7));
                int height = Math.min(do3.h(constraints.a), placeable.b);
                // Placement goes to LazyItemsBuilder id 8, with the constraints.
                return s4b.v0(measureScope, placeable.a, height, new LazyItemsBuilder(placeable, constraints, 8));
            }
            case 16: {
                s4b measureScope = (s4b) receiver;
                l4b measurable = (l4b) arg;
                do3 constraints = (do3) extra;
                bmd placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7));
                int height = Math.min(do3.h(constraints.a), placeable.b);
                // Placement goes to LazyItemsBuilder id 9, with the constraints.
                return s4b.v0(measureScope, placeable.a, height, new LazyItemsBuilder(placeable, constraints, 9));
            }
            case 17: {
                zb3 primaryContent = ComposeScreens.primaryContent;
                zb3 secondaryContent = ComposeScreens.secondaryContent;
                UiState props = (UiState) receiver;
                d27 composer = (d27) arg;
                int changed = (Integer) extra;
                // When bits 1 and 2 are both clear, bit 2 (value 4) is set if composer.f(props) is
                // true and bit 1 (value 2) otherwise; e.g. changed 1 with f true becomes 5.
                if ((changed & 6) == 0) {
                    changed |= composer.f(props) ? 4 : 2;
                }
                // Mask 0x13 makes the second argument false only when bits 1 and 4 are set and bit
                // 0 is clear, e.g. 18, while 5 gives true.
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    r01 value = (r01) tb5.r(props.b.Z, composer).getValue();
                    // Each branch wraps its output in an e0 group with its own key, closed by
                    // q(false). The p01 and q01 branches then both emit the same empty group
                    // 1624022037.
                    if (value instanceof p01) {
                        composer.e0(1576397282);
                        // Only bits 1 to 3 (mask 0xe), which carry the props flags, are forwarded.
                        primaryContent.invoke(props, value, composer, Integer.valueOf(changed & 0xe));
                        composer.q(false);
                        composer.e0(1624022037);
                        composer.q(false);
                    } else if (!(value instanceof q01)) {
                        // o01 emits an empty group 1623876213 and then reaches the same pwi.c call
                        // as n01, so both render props alike but with different group sequences.
                        if (value instanceof o01) {
                            composer.e0(1623876213);
                            composer.q(false);
                        } else if (!(value instanceof n01)) {
                            // Any other r01 subtype is reported, and the branch returns null
                            // instead of Unit without emitting anything.
                            ErrorReporter2.unexpectedBranch();
                            return null;
                        }
                        composer.e0(1576407562);
                        pwi.c(props, null, null, null, null, null, 0.0F, false, composer, changed & 0xe, 255);
                        composer.q(false);
                    } else {
                        composer.e0(1576400290);
                        secondaryContent.invoke(props, value, composer, Integer.valueOf(changed & 0xe));
                        composer.q(false);
                        composer.e0(1624022037);
                        composer.q(false);
                    }
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                suj transition = (suj) receiver;
                d27 composer = (d27) arg;
                // The spec is chosen inside group 1849239065, which is closed before returning.
                composer.e0(1849239065);
                h38 focused = h38.Focused;
                h38 unfocusedEmpty = h38.UnfocusedEmpty;
                Object spec;
                // The pair (Focused, UnfocusedEmpty) uses tjh.c1. The pairs (UnfocusedEmpty,
                // Focused) and (UnfocusedNotEmpty, UnfocusedEmpty) use izj(83, 67) with kf5.b. Any
                // other pair, such as Focused to UnfocusedNotEmpty, gets tjh.a1 with zeros and
                // flag 7.
                if (transition.f(focused, unfocusedEmpty)) {
                    spec = tjh.c1(67, 0, kf5.b, 2);
                } else if (!transition.f(unfocusedEmpty, focused) && !transition.f(h38.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = tjh.a1(0.0F, 0.0F, null, 7);
                } else {
                    if5 easing = kf5.b;
                    spec = new izj(83, 67, easing);
                }
                composer.q(false);
                return spec;
            }
        }
    }
}
