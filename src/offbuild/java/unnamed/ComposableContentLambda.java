/*
 * Renders one of 29 composable bodies, chosen by an integer case index that is fixed when the
 * object is built. Each constructor stores up to four captured values into the four capture fields
 * in its own order. invoke casts those fields back to the types the chosen case expects, so the
 * constructor used and the case index must agree. Most cases pass the captures straight to another
 * composable with a constant flags value. Cases 3, 4, 8, 14, 21 and the default first ask the
 * composer whether to run and call X otherwise, and cases 4, 8 and the default also emit layout
 * nodes directly.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.cyrirel.words.authorization_presentation.AuthorizationActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several call sites; {@code caseIndex} selects which body runs
 * and the four captured values are interpreted accordingly.
 */
public final class ComposableContentLambda
        implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 through 27 each have their own case, and any other
     * value, negatives included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The four capture fields have no fixed meaning; each case casts them differently. captureD,
     * for example, is the definition key string in case 8, the ot5 state in case 9 and a
     * TypeFactory in the default branch.
     */
    public final Object captureD;
    public final Object captureE;
    public final Object captureB;
    /**
     * captureC usually holds the modifier handed to the callee. Cases 3, 8, 14, 18, 19, 21 and the
     * default read it as something else, such as the word string in case 8.
     */
    public final Object captureC;

    /**
     * Stores first, second and third in captureD, captureE and captureB, and the modifier in
     * captureC. Case 2 reads exactly this layout: text in captureD, an icon in captureE and a
     * second string in captureB.
     */
    public ComposableContentLambda(int flags, int caseIndex, Modifier2 modifier, Object first, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.captureD = first;
        this.captureE = second;
        this.captureB = third;
        this.captureC = modifier;
    }

    /**
     * Fills captureC, captureD, captureE and captureB in argument order. This fits cases that read
     * captureC first; case 0, for instance, needs the modifier as first and the e26 state as
     * second.
     */
    public ComposableContentLambda(int caseIndex, Object first, Object second, Object third, Object fourth) {
        this.caseIndex = caseIndex;
        this.captureC = first;
        this.captureD = second;
        this.captureE = third;
        this.captureB = fourth;
    }

    /**
     * Fixes caseIndex to 21 and places each value where case 21 casts it: state in captureC,
     * onClick in captureB, content in captureD and onEvent in captureE.
     */
    public ComposableContentLambda(j3c state, Function0 onClick, Function2 content, Function1 onEvent) {
        this.caseIndex = 21;
        this.captureC = state;
        this.captureB = onClick;
        this.captureD = content;
        this.captureE = onEvent;
    }

    /**
     * Uses the same C, D, E, B order as the five-value constructor, but the fourth value must be a
     * g07 and the case index comes last.
     */
    public ComposableContentLambda(Object first, Object second, Object third, g07 fourth, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureC = first;
        this.captureD = second;
        this.captureE = third;
        this.captureB = fourth;
    }

    /**
     * Puts the action in captureB and the modifier in captureC. That matches cases 7 and 10, which
     * read captureD first, captureB as a Function0, captureC as the modifier and captureE last.
     */
    public ComposableContentLambda(Object first, Function0 action, Modifier2 modifier, Object second, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureD = first;
        this.captureB = action;
        this.captureC = modifier;
        this.captureE = second;
    }

    /**
     * Keeps the modifier in captureC and the two g07 values in captureE and captureB, in that
     * order.
     */
    public ComposableContentLambda(Object first, Modifier2 modifier, g07 second, g07 third, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureD = first;
        this.captureC = modifier;
        this.captureE = second;
        this.captureB = third;
    }

    /**
     * Fixes caseIndex to 8 and lays out the values exactly as case 8 unpacks them: word in
     * captureC, definition key in captureD, close callback in captureB and the extra string in
     * captureE.
     */
    public ComposableContentLambda(String word, String definitionKey, Function0 onClose, String extra) {
        this.caseIndex = 8;
        this.captureC = word;
        this.captureD = definitionKey;
        this.captureB = onClose;
        this.captureE = extra;
    }

    /**
     * Fixes caseIndex to 13, whose branch passes the captures to fn0.m as action, modifier, first,
     * second.
     */
    public ComposableContentLambda(Function0 action, Modifier2 modifier, g49 first, v39 second, int flags) {
        this.caseIndex = 13;
        this.captureB = action;
        this.captureC = modifier;
        this.captureD = first;
        this.captureE = second;
    }

    /**
     * Fixes caseIndex to 9, whose branch calls xu0.g with state, modifier, firstAction,
     * secondAction in that order.
     */
    public ComposableContentLambda(ot5 state, Modifier2 modifier, Function0 firstAction, Function0 secondAction, int flags) {
        this.caseIndex = 9;
        this.captureD = state;
        this.captureC = modifier;
        this.captureB = firstAction;
        this.captureE = secondAction;
    }

    /**
     * Fixes caseIndex to 6, whose branch calls ay0.k with icon, text, modifier and onClick.
     */
    public ComposableContentLambda(IconPainter icon, String text, Modifier2 modifier, Function0 onClick, int flags) {
        this.caseIndex = 6;
        this.captureD = icon;
        this.captureE = text;
        this.captureC = modifier;
        this.captureB = onClick;
    }

    /**
     * Fixes caseIndex to 26, whose branch calls iqb.g with state, action, onEvent and modifier.
     */
    public ComposableContentLambda(udf state, Function0 action, Function1 onEvent, Modifier2 modifier, int flags) {
        this.caseIndex = 26;
        this.captureD = state;
        this.captureB = action;
        this.captureE = onEvent;
        this.captureC = modifier;
    }

    /**
     * Fixes caseIndex to 19, whose branch calls zob.c with state, onEvent, firstAction and
     * secondAction.
     */
    public ComposableContentLambda(v2e state, Function1 onEvent, Function0 firstAction, Function0 secondAction, int flags) {
        this.caseIndex = 19;
        this.captureC = state;
        this.captureD = onEvent;
        this.captureB = firstAction;
        this.captureE = secondAction;
    }

    /**
     * Every branch returns Unit.a. composerArg must be a d27 and changedArg an Integer; a null
     * changedArg throws NullPointerException when unboxed. A capture whose stored type does not
     * match its case's cast throws ClassCastException, while a null capture passes the cast and
     * reaches the callee.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The marker that composer.P() returns for a slot never written. Comparing against it
        // decides whether a remembered object has to be created and stored with o0.
        ComposerEmptyMarker empty = ComposerEmptyHolder.a;
        // Used by cases 4, 8 and the default: when composer.S is true the node is created through
        // this factory with k, otherwise r0 is called instead.
        ed8 nodeFactory = ComposeNodeKt.y0;
        boolean alwaysFalse = false;
        Object capturedB = this.captureB;
        Object capturedE = this.captureE;
        Object capturedD = this.captureD;
        Object capturedC = this.captureC;
        switch (caseIndex) {
            // The forwarding cases unbox changedArg but ignore the result, and pass their own
            // constant through updateChangedFlags instead. The flags a callee sees therefore never
            // depend on the incoming value; here the constant is 7.
            case 0: {
                Modifier2 modifier = (Modifier2) capturedC;
                e26 state = (e26) capturedD;
                Integer value = (Integer) capturedE;
                Function0 action = (Function0) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                o3k.c(modifier, state, value, action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.a;
            }

            // SheetKt.b takes the captures in storage order D, E, B, C, with the constant 385.
            case 1: {
                AiChatQuizState quizState = (AiChatQuizState) capturedD;
                Function1 onEvent = (Function1) capturedE;
                Function0 action = (Function0) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                SheetKt.b(quizState, onEvent, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.a;
            }

            // captureE must hold an IconPainter here, so a constructor that put a string there
            // would fail at this cast.
            case 2: {
                String text = (String) capturedD;
                IconPainter icon = (IconPainter) capturedE;
                String secondText = (String) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                JsonContentKt.z(text, icon, secondText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.a;
            }

            // The gate passes changed & 1 as its first argument. Its second argument is false only
            // when the low two bits of changed equal 2: changed = 6 gives 6 & 3 = 2 and false,
            // while changed = 5 gives 1 and true. When U returns false, X runs and nothing is
            // emitted.
            case 3: {
                Provider3 themeState = (Provider3) capturedC;
                AuthorizationActivity activity = (AuthorizationActivity) capturedD;
                LinkedNodeList navigation = (LinkedNodeList) capturedE;
                da1 handler = (da1) capturedB;
                d27 composer = (d27) composerArg;
                int changed = (Integer) changedArg;
                int activityFlag = AuthorizationActivity.d;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The theme state is read with getValue() on each pass and its o91 field a is
                    // passed to laj.M. The nested gy content is rebuilt every pass from activity,
                    // navigation and handler, wrapped by kdg.c0 with a constant.
                    laj.M(((o91) themeState.getValue()).a, false,
                            kdg.c0(921964924, new gy(activity, navigation, handler, 11), composer),
                            composer, 384, 2);
                } else {
                    composer.X();
                }
                return Unit.a;
            }

            // Emits one node whose modifier wraps the given modifier with a remembered
            // ClickHandler, composes content inside it, then shows the overlay with a remembered
            // dismiss callback.
            case 4: {
                Modifier2 modifier = (Modifier2) capturedC;
                bob state = (bob) capturedD;
                ItemContent content = (ItemContent) capturedE;
                jn1 overlay = (jn1) capturedB;
                d27 composer = (d27) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // ClickHandler is created only when the slot is empty, so it keeps the bob
                    // state seen on the first pass; a different state object on a later pass does
                    // not replace it.
                    Object handler = composer.P();
                    if (handler == empty) {
                        handler = new ClickHandler(state, 5);
                        composer.o0(handler);
                    }
                    Modifier2 handledModifier = kdg.Z(modifier, (Function1) handler);
                    q4b measurePolicy = n02.c(TypographyKt.c, true);
                    // Long.hashCode folds the 64-bit composer.T to an int as (int)(T ^ (T >>>
                    // 32)). For T = 0x100000002 that gives (int)0x100000003 = 3.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    yid localMap = composer.l();
                    Modifier2 materialized = AnimationSpecs.M0(composer, handledModifier);
                    ThemeKt.k.getClass();
                    // i0 opens the node and the S branch either creates it through nodeFactory or
                    // calls r0. The setters then write measure policy, locals, key hash and
                    // modifier onto it, before content composes its children.
                    composer.i0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ComposerOps.j(composer, measurePolicy, ComposeNodeSetters.f);
                    ComposerOps.j(composer, localMap, ComposeNodeSetters.e);
                    ComposerOps.j(composer, compositeKeyHash, ComposeNodeSetters.i);
                    // ComposerOps.h sits between the key-hash and modifier setters, in the same
                    // place as in the other node-emitting branches.
                    ComposerOps.h(composer);
                    ComposerOps.j(composer, materialized, ComposeNodeSetters.d_2);
                    // content runs with 0 as its changed value while the node is still open, so
                    // whatever it emits lands inside this node.
                    content.invoke(composer, Integer.valueOf(0));
                    // Like the ClickHandler, the rq callback is built only on an empty slot, from
                    // the same state and the constant 6, and reaches overlay.b as a Function0.
                    Object onDismiss = composer.P();
                    if (onDismiss == empty) {
                        onDismiss = new rq(state, 6);
                        composer.o0(onDismiss);
                    }
                    overlay.b((Function0) onDismiss, composer, 6);
                    // q(true) closes the node opened by i0 above; content and the overlay must be
                    // emitted before it.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.a;
            }

            // dx0.b receives the set, text, onEvent and modifier with the constant 3073.
            case 5: {
                Set set = (Set) capturedD;
                String text = (String) capturedE;
                Function1 onEvent = (Function1) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                dx0.b(set, text, onEvent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.a;
            }

            case 6: {
                IconPainter icon = (IconPainter) capturedD;
                String text = (String) capturedE;
                Modifier2 modifier = (Modifier2) capturedC;
                Function0 onClick = (Function0) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                ay0.k(icon, text, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.a;
            }

            // AiTutorConversationHeader receives text, action, modifier and the Integer value in
            // that order, with the constant 385.
            case 7: {
                String text = (String) capturedD;
                Function0 action = (Function0) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                Integer value = (Integer) capturedE;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUtils.AiTutorConversationHeader(text, action, modifier, value, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.a;
            }

            // Builds a column that holds an icon and a box. Inside the box, a row shows the word
            // and a button. It also runs an effect keyed by the definition key.
            case 8: {
                String word = (String) capturedC;
                String definitionKey = (String) capturedD;
                Function0 onClose = (Function0) capturedB;
                String extra = (String) capturedE;
                d27 composer = (d27) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.a;
                    // The column modifier starts from the companion tagged
                    // "QuizDefinitionTipPopup" through ColorFactory.d0, then goes through
                    // AnimationSpecs.Q0 and eqh.d with 1.0F.
                    Modifier2 popupModifier = eqh.d(
                            AnimationSpecs.Q0(ColorFactory.d0(companion, "QuizDefinitionTipPopup"), 20.0F, 0.0F, 2),
                            1.0F);
                    d73 columnPolicy = c73.a(fw0.c, TypographyKt.T, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    yid columnLocals = composer.l();
                    Modifier2 columnMaterialized = AnimationSpecs.M0(composer, popupModifier);
                    ThemeKt.k.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    // The four setter keys are held in locals because the box and row nodes below
                    // reuse them.
                    ComposerKey setMeasurePolicy = ComposeNodeSetters.f;
                    ComposerOps.j(composer, columnPolicy, setMeasurePolicy);
                    ComposerKey setLocalMap = ComposeNodeSetters.e;
                    ComposerOps.j(composer, columnLocals, setLocalMap);
                    Integer columnHashBoxed = columnHash;
                    ComposerKey setCompositeKeyHash = ComposeNodeSetters.i;
                    ComposerOps.j(composer, columnHashBoxed, setCompositeKeyHash);
                    ComposerOps.h(composer);
                    ComposerKey setModifier = ComposeNodeSetters.d_2;
                    ComposerOps.j(composer, columnMaterialized, setModifier);

                    // The same color value goes to rs1 for the icon and to n32.h for the bubble
                    // background.
                    long tipColor = y63.h;
                    Modifier2 arrowModifier = AnimationSpecs.S0(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14);
                    tb5.c(RecautionKt.F(2131231066, 0, composer), null, arrowModifier, null, null, 0.0F,
                            new rs1(tipColor, 5), composer, 440, 56);

                    Modifier2 bubbleModifier = AnimationSpecs.Q0(
                            n32.h(a83.g(eqh.d(companion, 1.0F), weg.a(10.0F)), tipColor, n32.e),
                            20.0F, 0.0F, 2);
                    q4b boxPolicy = n02.c(TypographyKt.c, false);
                    int boxHash = Long.hashCode(composer.T);
                    yid boxLocals = composer.l();
                    Modifier2 boxMaterialized = AnimationSpecs.M0(composer, bubbleModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ComposerOps.j(composer, boxPolicy, setMeasurePolicy);
                    ComposerOps.j(composer, boxLocals, setLocalMap);
                    // For the box and the row, the key hash is written through dp2.w with the same
                    // setter key, not through ComposerOps.j.
                    dp2.w(boxHash, composer, setCompositeKeyHash, composer);
                    ComposerOps.j(composer, boxMaterialized, setModifier);

                    pfg rowPolicy = nfg.a(new cw0(8.0F, true, new ConcurrentModification(3)), TypographyKt.I, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    yid rowLocals = composer.l();
                    // The row is materialized from the bare companion, so it carries no modifier
                    // of its own.
                    Modifier2 rowMaterialized = AnimationSpecs.M0(composer, companion);
                    composer.i0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ComposerOps.j(composer, rowPolicy, setMeasurePolicy);
                    ComposerOps.j(composer, rowLocals, setLocalMap);
                    dp2.w(rowHash, composer, setCompositeKeyHash, composer);
                    ComposerOps.j(composer, rowMaterialized, setModifier);

                    // The word text is tagged "QuizDefinitionTipWordText" and takes style field p
                    // of the AppTheme read from ThemeLocal.b.
                    eij.a(word,
                            AnalyticsTracker2.f(1.0F,
                                    AnimationSpecs.Q0(ColorFactory.d0(companion, "QuizDefinitionTipWordText"), 0.0F, 25.0F, 1),
                                    true),
                            0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppTheme) composer.j(ThemeLocal.b)).p, composer, 0, 0, 131068);

                    SessionStore store = (SessionStore) composer.j(wg3.a);
                    // The non-short-circuit | makes every check run on every pass, even when an
                    // earlier one already reports a change. The effect is rebuilt when the store,
                    // the definition key or the word changes, or when the slot is empty.
                    boolean effectKeysChanged = composer.h(store) | composer.f(definitionKey) | composer.f(word);
                    Object effect = composer.P();
                    if (effectKeysChanged || effect == empty) {
                        effect = new SuspendTask2(store, definitionKey, word, null, 19);
                        composer.o0(effect);
                    }
                    // OutlinedTextFieldKt.j receives the definition key together with the
                    // remembered effect.
                    OutlinedTextFieldKt.j(composer, definitionKey, (Function2) effect);

                    // The transition state is built from store.g only when its slot is empty. A
                    // store that changes later does not replace it, unlike the effect and click
                    // handler, which list the store among their keys.
                    Object transitionState = composer.P();
                    if (transitionState == empty) {
                        transitionState = tb5.h(store.g);
                        composer.o0(transitionState);
                    }
                    // tb5.q derives a state from the transition with zyj.START. Its current value
                    // is read on each pass and handed to co0.g.
                    Provider3 buttonState = tb5.q((wji) transitionState, zyj.START, null, composer, 48, 2);
                    Modifier2 buttonModifier = AnimationSpecs.Q0(companion, 0.0F, 20.0F, 1);
                    zyj buttonValue = (zyj) buttonState.getValue();
                    // The d30 click handler captures onClose, store, word and extra, and is
                    // rebuilt when any one of them changes.
                    boolean clickKeysChanged = composer.f(onClose) | composer.h(store) | composer.f(word) | composer.f(extra);
                    Object onClick = composer.P();
                    if (clickKeysChanged || onClick == empty) {
                        onClick = new d30(onClose, store, word, extra);
                        composer.o0(onClick);
                    }
                    co0.g(buttonValue, buttonModifier, false, (Function0) onClick, composer, 48);
                    // The three true arguments match the three nodes opened by i0 in this branch:
                    // the column, the box and the row.
                    tuc.n(composer, true, true, true);
                } else {
                    composer.X();
                }
                return Unit.a;
            }

            case 9: {
                ot5 state = (ot5) capturedD;
                Modifier2 modifier = (Modifier2) capturedC;
                Function0 firstAction = (Function0) capturedB;
                Function0 secondAction = (Function0) capturedE;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                xu0.g(state, modifier, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.a;
            }

            // ay0.n receives state, firstAction, modifier and secondAction with the constant 393.
            case 10: {
                bdf state = (bdf) capturedD;
                Function0 firstAction = (Function0) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                Function0 secondAction = (Function0) capturedE;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                ay0.n(state, firstAction, modifier, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.a;
            }

            // StringUtils2.h takes the bn0 state, the two strings from captureE and captureB, then
            // the modifier.
            case 11: {
                bn0 state = (bn0) capturedD;
                String text = (String) capturedE;
                String secondText = (String) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                StringUtils2.h(state, text, secondText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            // po8.a takes the modifier first, unlike most forwarding cases, which pass it last.
            case 12: {
                Modifier2 modifier = (Modifier2) capturedC;
                r5g state = (r5g) capturedD;
                String text = (String) capturedE;
                Function1 onEvent = (Function1) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                po8.a(modifier, state, text, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            case 13: {
                Function0 action = (Function0) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                g49 first = (g49) capturedD;
                v39 second = (v39) capturedE;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                fn0.m(action, modifier, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            // Uses the same gate as case 3; when it fails, X runs and no click handler is built.
            case 14: {
                String text = (String) capturedC;
                oz3 first = (oz3) capturedD;
                oj0 second = (oj0) capturedE;
                Function0 action = (Function0) capturedB;
                d27 composer = (d27) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The ho1 handler is rebuilt when first or second changes under composer.h, or
                    // action changes under composer.f. | keeps all three checks running.
                    boolean keysChanged = composer.h(first) | composer.h(second) | composer.f(action);
                    Object onClick = composer.P();
                    if (keysChanged || onClick == empty) {
                        onClick = new ho1(first, second, action);
                        composer.o0(onClick);
                    }
                    // pd9.c takes 0 and the composer before the text and the click handler, with
                    // null in third position.
                    pd9.c(0, composer, null, text, (Function0) onClick);
                } else {
                    composer.X();
                }
                return Unit.a;
            }

            // ou9.c receives the map, onEvent, action and modifier with the constant 3073.
            case 15: {
                Map map = (Map) capturedD;
                Function1 onEvent = (Function1) capturedE;
                Function0 action = (Function0) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                ou9.c(map, onEvent, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.a;
            }

            // firstEvent comes from captureE and secondEvent from captureB, so swapping those
            // fields swaps the two callbacks.
            case 16: {
                wab state = (wab) capturedD;
                Modifier2 modifier = (Modifier2) capturedC;
                Function1 firstEvent = (Function1) capturedE;
                Function1 secondEvent = (Function1) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                hal.i(state, modifier, firstEvent, secondEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            // sth.e takes the modifier first, then the ManageMyFamilyMode, the d7c state and
            // onEvent.
            case 17: {
                Modifier2 modifier = (Modifier2) capturedC;
                ManageMyFamilyMode mode = (ManageMyFamilyMode) capturedD;
                d7c state = (d7c) capturedE;
                Function1 onEvent = (Function1) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                sth.e(modifier, mode, state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            // ktb.k receives navigation, holder, handler and onEvent with the constant 513.
            case 18: {
                LinkedNodeList navigation = (LinkedNodeList) capturedC;
                ContextHolder holder = (ContextHolder) capturedD;
                da1 handler = (da1) capturedE;
                Function1 onEvent = (Function1) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                ktb.k(navigation, holder, handler, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                return Unit.a;
            }

            case 19: {
                v2e state = (v2e) capturedC;
                Function1 onEvent = (Function1) capturedD;
                Function0 firstAction = (Function0) capturedB;
                Function0 secondAction = (Function0) capturedE;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                zob.c(state, onEvent, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            // ktb.y receives the ErrorState, text, style and modifier with the constant 3081.
            case 20: {
                ErrorState errorState = (ErrorState) capturedD;
                String text = (String) capturedE;
                tjj style = (tjj) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                ktb.y(errorState, text, style, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3081));
                return Unit.a;
            }

            // The gate behaves like case 3. When it passes, ForYouMyWordsSection gets null first
            // and false sixth, with state, onClick, content and onEvent between them.
            case 21: {
                j3c state = (j3c) capturedC;
                Function0 onClick = (Function0) capturedB;
                Function2 content = (Function2) capturedD;
                Function1 onEvent = (Function1) capturedE;
                d27 composer = (d27) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    ComposeHelpers2.ForYouMyWordsSection(null, state, onClick, content, onEvent, false, composer, 196608, 1);
                } else {
                    composer.X();
                }
                return Unit.a;
            }

            // ScreenHelpers.x receives state, options, onEvent and modifier with the constant
            // 3073.
            case 22: {
                lof state = (lof) capturedD;
                wpf options = (wpf) capturedE;
                Function1 onEvent = (Function1) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                ScreenHelpers.x(state, options, onEvent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.a;
            }

            // tnb.h takes the modifier first, then the nrf state and the two callbacks from
            // captureE and captureB.
            case 23: {
                Modifier2 modifier = (Modifier2) capturedC;
                nrf state = (nrf) capturedD;
                Function1 firstEvent = (Function1) capturedE;
                Function1 secondEvent = (Function1) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                tnb.h(modifier, state, firstEvent, secondEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            // iqb.f receives text, modifier, the content function and the action in that order.
            case 24: {
                String text = (String) capturedD;
                Modifier2 modifier = (Modifier2) capturedC;
                Function2 content = (Function2) capturedE;
                Function0 action = (Function0) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                iqb.f(text, modifier, content, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            // ntb.l receives the state, then the two yd0 values from captureE and captureB, then
            // the modifier.
            case 25: {
                ha state = (ha) capturedD;
                yd0 first = (yd0) capturedE;
                yd0 second = (yd0) capturedB;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                ntb.l(state, first, second, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }

            case 26: {
                udf state = (udf) capturedD;
                Function0 action = (Function0) capturedB;
                Function1 onEvent = (Function1) capturedE;
                Modifier2 modifier = (Modifier2) capturedC;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                iqb.g(state, action, onEvent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.a;
            }

            // TypeFactory.k takes modifier, chip state, list and onEvent with the constant 385.
            case 27: {
                Modifier2 modifier = (Modifier2) capturedC;
                ChipState chipState = (ChipState) capturedD;
                List list = (List) capturedE;
                Function1 onEvent = (Function1) capturedB;
                d27 composer = (d27) composerArg;
                ((Integer) changedArg).intValue();
                TypeFactory.k(modifier, chipState, list, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.a;
            }

            // Runs for every caseIndex outside 0 to 27. It emits one node whose modifier carries a
            // command lambda, and composes content inside it.
            default: {
                bob state = (bob) capturedC;
                TypeFactory factory = (TypeFactory) capturedD;
                fxc pageMode = (fxc) capturedE;
                Function2 content = (Function2) capturedB;
                d27 composer = (d27) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    Modifier2 container = cgm.H(ModifierCompanion.a, "Container");
                    // A new ah4 wrapping the state is built on every pass that passes the gate; it
                    // is not remembered.
                    ah4 stateHolder = new ah4(state);
                    // The factory must be a bfj, or this cast throws ClassCastException; its field
                    // a supplies the rp1 page state.
                    rp1 pageState = ((bfj) factory).a;
                    // EditorCommandLambda gets the holder, page mode, page state and constant 6.
                    // CloseHelper.o attaches it to the modifier tagged "Container".
                    Modifier2 containerModifier = CloseHelper.o(container, new EditorCommandLambda(stateHolder, pageMode, pageState, 6));
                    q4b measurePolicy = n02.c(TypographyKt.c, true);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    yid localMap = composer.l();
                    Modifier2 materialized = AnimationSpecs.M0(composer, containerModifier);
                    ThemeKt.k.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ComposerOps.j(composer, measurePolicy, ComposeNodeSetters.f);
                    ComposerOps.j(composer, localMap, ComposeNodeSetters.e);
                    ComposerOps.j(composer, compositeKeyHash, ComposeNodeSetters.i);
                    ComposerOps.h(composer);
                    ComposerOps.j(composer, materialized, ComposeNodeSetters.d_2);
                    // content runs with 0 inside the open node; q(true) below then closes that
                    // node.
                    content.invoke(composer, 0);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.a;
            }
        }
    }
}
