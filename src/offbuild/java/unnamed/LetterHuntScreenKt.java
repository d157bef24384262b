/*
 * Renders the letter-hunt game screen from a LetterHuntGameState and sends every user action back
 * through the single onEvent callback. LetterHuntScreen builds an outer box that holds a column.
 * The column contains LetterHuntTopBar, then either an error banner or the board (shimmer or grid,
 * hint mascot, error snackbar), followed by the submit hint, submit button and keyboard. Confetti,
 * the result view and the info sheet are emitted after the column, inside the same outer box. Each
 * callback is a lambda stored in the composer through P and o0, and it is rebuilt only when an
 * input it captures changes. When composer.U returns false, X runs in place of the body; in both
 * cases a restart object holding the original arguments is stored on the current scope.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LetterHuntScreenKt {
    /**
     * Built once in the static initializer by passing the count 2 and zd5.SECONDS to xd5.e.
     */
    public static final long TIMEOUT;

    static {
        rd5 companion = ud5.b;
        TIMEOUT = xd5.e(2, zd5.SECONDS);
    }

    /**
     * Reads the state fields once into locals and gives each child only the slice it needs.
     * onEvent is never called directly here; it is only wrapped into cached lambdas.
     */
    public static final void LetterHuntScreen(LetterHuntGameState state, Function1 onEvent, d27 composer, int changed) {
        composer.g0(1616253027);
        // Each argument adds one of two bits over changed: composer.f(state) gives 4 or 2 in bits
        // 0xe, and composer.h(onEvent) gives 32 or 16 in bits 0x70.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onEvent) ? 32 : 16);
        // The body runs only when composer.U returns true for (dirty & 1, (dirty & 0x13) != 18).
        // Example: with changed = 0 and f and h both false, dirty = 2 | 16 = 18, so the second
        // argument is false; any 4 or 32 bit makes it true.
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            // onEventBits is 32 when composer.h(onEvent) was true, or when changed carried that
            // bit. Every cached lambda that captures onEvent uses this test to decide whether to
            // rebuild.
            int onEventBits = dirty & 0x70;
            int invalidBack = onEventBits == 32 ? 1 : 0;
            Object backAction = composer.P();
            p68 empty = of3.a;
            // Rebuilds when onEvent's bits are set or when the slot still holds the of3.a marker.
            // Otherwise the stored lambda is reused, so its identity stays the same between runs.
            if (invalidBack != 0 || backAction == empty) {
                backAction = new ScreenActionLambda(9, onEvent);
                composer.o0(backAction);
            }
            wx0.d(0, 1, composer, (Function0) backAction, false);
            Integer errorMessage = state.errorMessage;
            LetterHuntWord word = state.word;
            boolean isArchiveGame = state.isArchiveGame;
            boolean loadError = state.loadError;
            boolean isLoading = state.isLoading;
            GameState gameState = state.gameState;
            Integer invalidShakeTrigger = state.invalidShakeTrigger;
            // The effect lambda captures both state and onEvent, so its rebuild test ORs the state
            // bits (0xe equal to 4) with the onEvent bits. Without the state check, the stored
            // lambda would keep an old state.
            int invalidEffect = ((dirty & 0xe) == 4 ? 1 : 0) | (onEventBits == 32 ? 1 : 0);
            Object effect = composer.P();
            if (invalidEffect != 0 || effect == empty) {
                effect = new GameEffectLambda(state, onEvent, null, 14);
                composer.o0(effect);
            }
            l31.l(errorMessage, invalidShakeTrigger, (Function2) effect, composer);
            h76 fillMaxSize = eqh.c;
            wgb screenModifier = ff3.d0(n32.h(fillMaxSize, y63.z0, n32.e), "LetterHuntGameScreen");
            tp1 topStart = m2g.c;
            q4b boxPolicy = n02.c(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            yid localMap = composer.l();
            wgb materialized = tjh.M0(composer, screenModifier);
            ef3.k.getClass();
            // Node emission follows a fixed order: i0, then k(nodeFactory) when composer.S is true
            // or r0 otherwise, then fkj.j setters for measure policy, local map, key hash and
            // modifier. The same sequence repeats for every box and row below, and each one is
            // closed by q(true).
            composer.i0();
            boolean inserting = composer.S;
            ed8 nodeFactory = xy8.y0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            kc3 setMeasurePolicy = iq7.f;
            fkj.j(composer, boxPolicy, setMeasurePolicy);
            kc3 setLocalMap = iq7.e;
            fkj.j(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            kc3 setKeyHash = iq7.i;
            fkj.j(composer, keyHashValue, setKeyHash);
            fkj.h(composer);
            kc3 setModifier = iq7.d_2;
            fkj.j(composer, materialized, setModifier);
            wgb columnModifier = tjh.Q0(cc0.a0(fillMaxSize, cc0.q), 20.0F, 0.0F, 2);
            rp1 centerHorizontally = m2g.U;
            d73 columnPolicy = c73.a(fw0.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            yid columnLocalMap = composer.l();
            wgb columnMaterialized = tjh.M0(composer, columnModifier);
            composer.i0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            fkj.j(composer, columnPolicy, setMeasurePolicy);
            fkj.j(composer, columnLocalMap, setLocalMap);
            // dp2.w takes the key hash and setKeyHash together, where the outer box used separate
            // fkj.j and fkj.h calls.
            dp2.w(columnKeyHash, composer, setKeyHash, composer);
            fkj.j(composer, columnMaterialized, setModifier);
            int streak = state.streak;
            boolean isSolved = gameState instanceof GameStateSolved;
            boolean showStreak;
            // The streak badge shows only for a loaded, error-free, non-archive game. Example:
            // isLoading false, loadError false and isArchiveGame true gives false.
            if (!isLoading && !loadError && !isArchiveGame) {
                showStreak = true;
            } else {
                showStreak = false;
            }
            // The title is hidden only on a load error; it still shows while loading.
            boolean showTitle = !loadError;
            int invalidTopBack = onEventBits == 32 ? 1 : 0;
            Object topBackAction = composer.P();
            if (invalidTopBack != 0 || topBackAction == empty) {
                topBackAction = new ScreenActionLambda(15, onEvent);
                composer.o0(topBackAction);
            }
            Function0 onBack = (Function0) topBackAction;
            int invalidInfo = onEventBits == 32 ? 1 : 0;
            Object infoAction = composer.P();
            if (invalidInfo != 0 || infoAction == empty) {
                infoAction = new ScreenActionLambda(16, onEvent);
                composer.o0(infoAction);
            }
            // changed is passed as 0, so the top bar derives all of its dirty bits from its own
            // arguments.
            LetterHuntTopBar(streak, isSolved, onBack, (Function0) infoAction, showStreak, showTitle, composer, 0);
            // Starts empty and is replaced only when the result is shown and word has a non-null
            // answer.
            String resultWord = "";
            tgb companion = tgb.a;
            // On a load error, ErrorBanner replaces the board, submit button and keyboard. Its
            // retry lambda, action 5, is the only route to onEvent in this branch.
            if (loadError) {
                // Each branch of an if opens a group with its own key through e0 and closes it
                // with q(false), even when the branch is empty. This way the two sides never share
                // a key.
                composer.e0(681996566);
                wgb errorModifier = ff3.d0(eqh.d(f73.a(companion, 1.0F), 1.0F), "LetterHuntGameErrorContainer");
                int invalidRetry = onEventBits == 32 ? 1 : 0;
                Object retryAction = composer.P();
                if (invalidRetry != 0 || retryAction == empty) {
                    retryAction = new ScreenActionLambda(5, onEvent);
                    composer.o0(retryAction);
                }
                ErrorBannerKt.ErrorBanner(0, composer, errorModifier, (Function0) retryAction);
                composer.q(false);
            } else {
                composer.e0(-332498981);
                boolean isPlaying;
                // Input counts as live only when not loading and gameState is a
                // GameStateInProgress. A solved or loading game passes false to the submit and
                // keyboard lambdas.
                if (!isLoading && gameState instanceof GameStateInProgress) {
                    isPlaying = true;
                } else {
                    isPlaying = false;
                }
                tjh.Q(composer, eqh.e(companion, 24.0F));
                wgb boardModifier = eqh.d(f73.a(companion, 1.0F), 1.0F);
                q4b boardPolicy = n02.c(topStart, false);
                int boardKeyHash = Long.hashCode(composer.T);
                yid boardLocalMap = composer.l();
                wgb boardMaterialized = tjh.M0(composer, boardModifier);
                composer.i0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.r0();
                }
                fkj.j(composer, boardPolicy, setMeasurePolicy);
                fkj.j(composer, boardLocalMap, setLocalMap);
                dp2.w(boardKeyHash, composer, setKeyHash, composer);
                fkj.j(composer, boardMaterialized, setModifier);
                // While loading, the shimmer takes the board box in place of the grid. The mascot
                // and snackbar are emitted into the same box either way.
                if (isLoading) {
                    composer.e0(-1506381517);
                    LetterHuntShimmerKt.LetterHuntShimmer(ff3.d0(companion, "LetterHuntGameLoadingShimmer"), composer, 6);
                    composer.q(false);
                } else {
                    composer.e0(-1506161665);
                    LetterHuntGridKt.LetterHuntGrid(state.attempts, state.currentInput, state.invalidShakeTrigger,
                            state.flipAnimationTrigger, ff3.d0(companion, "LetterHuntGameGrid"), composer, 24576);
                    composer.q(false);
                }
                HintState hintState;
                // Hint precedence: disabled gives null and no mascot, then collapsed, then
                // revealed, then idle. Example: hintCollapsed and hintRevealed both true yields
                // HintStateCollapsed.
                if (!HintRules.isHintEnabled(state)) {
                    hintState = null;
                } else if (state.hintCollapsed) {
                    hintState = HintStateCollapsed.INSTANCE;
                } else if (state.hintRevealed) {
                    // If word is null or word.hint is null, a revealed hint gets an empty string,
                    // so HintStateRevealed never receives null.
                    String hint = word != null ? word.hint : null;
                    hintState = new HintStateRevealed(hint == null ? "" : hint);
                } else {
                    hintState = HintStateIdle.INSTANCE;
                }
                a12 boxScope = a12.a;
                if (hintState == null) {
                    composer.e0(-1505634573);
                    composer.q(false);
                } else {
                    composer.e0(-1505634572);
                    // The three mascot callbacks are separate cached lambdas, actions 6, 7 and 8,
                    // each rebuilt on the same onEvent test.
                    int invalidHintShow = onEventBits == 32 ? 1 : 0;
                    Object hintShowAction = composer.P();
                    if (invalidHintShow != 0 || hintShowAction == empty) {
                        hintShowAction = new ScreenActionLambda(6, onEvent);
                        composer.o0(hintShowAction);
                    }
                    Function0 onHintShow = (Function0) hintShowAction;
                    int invalidHintHide = onEventBits == 32 ? 1 : 0;
                    Object hintHideAction = composer.P();
                    if (invalidHintHide != 0 || hintHideAction == empty) {
                        hintHideAction = new ScreenActionLambda(7, onEvent);
                        composer.o0(hintHideAction);
                    }
                    Function0 onHintHide = (Function0) hintHideAction;
                    int invalidHintAction = onEventBits == 32 ? 1 : 0;
                    Object hintAction = composer.P();
                    if (invalidHintAction != 0 || hintAction == empty) {
                        hintAction = new ScreenActionLambda(8, onEvent);
                        composer.o0(hintAction);
                    }
                    HintMascotKt.HintMascot(hintState, onHintShow, onHintHide, (Function0) hintAction,
                            eqh.d(fmm.E(boxScope.b(companion, m2g.w), -20.0F, 0.0F, 2), 1.0F), composer, 0);
                    composer.q(false);
                }
                if (errorMessage != null) {
                    composer.e0(-1504903189);
                    // um4.V maps the Integer errorMessage to the String shown. The snackbar exists
                    // only while errorMessage is non-null.
                    String errorText = um4.V(errorMessage, composer);
                    ErrorSnackbarKt.ErrorSnackbar(0, composer,
                            ff3.d0(tjh.S0(eqh.d(boxScope.b(companion, m2g.A), 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                            "LetterHuntGameErrorSnackbar"), errorText);
                    composer.q(false);
                } else {
                    composer.e0(-1504419806);
                    composer.q(false);
                }
                // Closes the board box, so the submit hint, button and keyboard below are children
                // of the column, not of the board.
                composer.q(true);
                if (state.showSubmitHint) {
                    composer.e0(-330206097);
                    SubmitHintBubbleKt.SubmitHintBubble(ff3.d0(eqh.d(companion, 1.0F), "LetterHuntGameSubmitHintBubble"), composer, 6);
                    jy8.y(companion, 8.0F, composer, false);
                } else {
                    composer.e0(-329887045);
                    composer.q(false);
                }
                boolean hasCompleteWord;
                // A guess is complete at exactly 5 characters with no validation running. For
                // example, 4 letters, or 5 letters while isValidating, leaves canSubmit false.
                if (state.currentInput.length() == 5 && !state.isValidating) {
                    hasCompleteWord = true;
                } else {
                    hasCompleteWord = false;
                }
                String submitText = um4.V(2131952213, composer);
                o42 buttonStyle = new o42(l42.a, null, 6);
                boolean canSubmit = isPlaying && hasCompleteWord;
                wgb submitModifier = ff3.d0(tjh.Q0(eqh.d(companion, 1.0F), 20.0F, 0.0F, 2), "LetterHuntGameSubmitButton");
                // SubmitLambda captures isPlaying and hasCompleteWord by value, so it must be
                // rebuilt when either one flips. Otherwise it would keep the old flags while
                // canSubmit has already changed.
                boolean invalidSubmit = composer.g(isPlaying) | composer.g(hasCompleteWord) | onEventBits == 32;
                Object submitAction = composer.P();
                if (invalidSubmit || submitAction == empty) {
                    submitAction = new SubmitLambda(isPlaying, hasCompleteWord, onEvent);
                    composer.o0(submitAction);
                }
                l31.o(submitText, buttonStyle, submitModifier, false, canSubmit, false, (Function0) submitAction, false, false,
                        0L, null, null, composer, 384, 0, 4008);
                tjh.Q(composer, eqh.e(companion, 12.0F));
                Map keyStates = state.keyboardStates;
                // Both keyboard lambdas capture isPlaying, so a change in it or in onEvent
                // rebuilds them. KeyboardLambda is used as a one-argument Function1 and
                // KeyboardActionLambda as a no-argument Function0.
                boolean invalidKey = composer.g(isPlaying) | onEventBits == 32;
                Object keyAction = composer.P();
                if (invalidKey || keyAction == empty) {
                    keyAction = new KeyboardLambda(isPlaying, onEvent, 1);
                    composer.o0(keyAction);
                }
                Function1 onKey = (Function1) keyAction;
                boolean invalidKeyboardAction = composer.g(isPlaying) | onEventBits == 32;
                Object keyboardAction = composer.P();
                if (invalidKeyboardAction || keyboardAction == empty) {
                    keyboardAction = new KeyboardActionLambda(onEvent, isPlaying);
                    composer.o0(keyboardAction);
                }
                LetterHuntKeyboardKt.LetterHuntKeyboard(keyStates, onKey, (Function0) keyboardAction,
                        ff3.d0(eqh.d(companion, 1.0F), "LetterHuntGameKeyboard"), composer, 3072);
                jy8.y(companion, 16.0F, composer, false);
            }
            // Closes the column. The confetti, result view and info sheet below are emitted after
            // it inside the outer box.
            composer.q(true);
            boolean showConfetti = state.showConfetti;
            int invalidConfetti = onEventBits == 32 ? 1 : 0;
            Object confettiAction = composer.P();
            if (invalidConfetti != 0 || confettiAction == empty) {
                confettiAction = new ScreenActionLambda(10, onEvent);
                composer.o0(confettiAction);
            }
            // Confetti is always emitted; showConfetti is passed in as an argument rather than
            // guarding the call, with action 10 as its callback.
            ConfettiKt.Confetti(0, composer, null, (Function0) confettiAction, showConfetti);
            // The result view appears only when showResult is true.
            if (state.showResult) {
                composer.e0(-1223088859);
                String answer;
                if (word != null) {
                    answer = word.answer;
                } else {
                    answer = null;
                }
                if (answer != null) {
                    resultWord = answer;
                }
                // Archive games hide the result streak, just as they hide the top-bar badge.
                boolean showResultStreak = !isArchiveGame;
                GameStateSolved solved;
                if (isSolved) {
                    solved = (GameStateSolved) gameState;
                } else {
                    solved = null;
                }
                // solvedAttempts is non-null only for a GameStateSolved; any other gameState
                // passes null.
                Integer solvedAttempts = solved != null ? Integer.valueOf(solved.attempts) : null;
                ResultCountdown countdown = state.resultCountdown;
                boolean submitFailed = state.submitFailed;
                boolean isSubmitting = state.isSubmitting;
                int invalidResultFirst = onEventBits == 32 ? 1 : 0;
                Object resultFirstAction = composer.P();
                if (invalidResultFirst != 0 || resultFirstAction == empty) {
                    resultFirstAction = new ScreenActionLambda(11, onEvent);
                    composer.o0(resultFirstAction);
                }
                Function0 onResultFirst = (Function0) resultFirstAction;
                int invalidResultSecond = onEventBits == 32 ? 1 : 0;
                Object resultSecondAction = composer.P();
                if (invalidResultSecond != 0 || resultSecondAction == empty) {
                    resultSecondAction = new ScreenActionLambda(12, onEvent);
                    composer.o0(resultSecondAction);
                }
                Function0 onResultSecond = (Function0) resultSecondAction;
                int invalidResultThird = onEventBits == 32 ? 1 : 0;
                Object resultThirdAction = composer.P();
                if (invalidResultThird != 0 || resultThirdAction == empty) {
                    resultThirdAction = new ScreenActionLambda(13, onEvent);
                    composer.o0(resultThirdAction);
                }
                LetterHuntResultKt.LetterHuntResult(isSolved, resultWord, showResultStreak, solvedAttempts, countdown,
                        submitFailed, isSubmitting, onResultFirst, onResultSecond, (Function0) resultThirdAction, null,
                        composer, 0);
                composer.q(false);
            } else {
                composer.e0(-1222412315);
                composer.q(false);
            }
            // The info sheet is emitted only when showInfoSheet is true, with action 14 as its
            // callback.
            if (state.showInfoSheet) {
                composer.e0(-1222374402);
                int invalidInfoSheet = onEventBits == 32 ? 1 : 0;
                Object infoSheetAction = composer.P();
                if (invalidInfoSheet != 0 || infoSheetAction == empty) {
                    infoSheetAction = new ScreenActionLambda(14, onEvent);
                    composer.o0(infoSheetAction);
                }
                LetterHuntInfoSheetKt.LetterHuntInfoSheet(0, composer, null, (Function0) infoSheetAction);
                composer.q(false);
            } else {
                composer.e0(-1222275419);
                composer.q(false);
            }
            // Closes the outer box that was opened with screenModifier.
            composer.q(true);
        } else {
            composer.X();
        }
        // Runs whether or not the body ran. When u returns a scope, its d field gets a
        // LetterHuntScreenUpdate holding the same state, changed and onEvent, plus the constant
        // 18.
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new LetterHuntScreenUpdate(state, changed, 18, onEvent);
        }
    }

    /**
     * Lays out one row with a start group (back button, optional title) and an end group (optional
     * streak badge, info button). It keeps no state of its own and forwards onBack and onInfo only
     * to the two icon buttons.
     */
    public static final void LetterHuntTopBar(int streak, boolean isSolved, Function0 onBack, Function0 onInfo,
            boolean showStreak, boolean showTitle, d27 composer, int changed) {
        composer.g0(-996432181);
        // Each argument adds one of a pair of bits: streak 4/2, isSolved 32/16, onBack 256/128,
        // onInfo 2048/1024, showStreak 16384/8192, showTitle 131072/65536.
        int dirty = changed | (composer.d(streak) ? 4 : 2) | (composer.g(isSolved) ? 32 : 16)
                | (composer.h(onBack) ? 256 : 128) | (composer.h(onInfo) ? 2048 : 1024)
                | (composer.g(showStreak) ? 16384 : 8192) | (composer.g(showTitle) ? 131072 : 65536);
        // 0x12493 masks bit 0 plus the low bit of each argument's pair. If changed is 0 and every
        // check is false, dirty is 2+16+128+1024+8192+65536 = 74898, so the second argument is
        // false.
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            tgb companion = tgb.a;
            wgb rowModifier = tjh.S0(eqh.d(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            sp1 centerVertically = m2g.P;
            pfg rowPolicy = nfg.a(fw0.g, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            yid localMap = composer.l();
            wgb materialized = tjh.M0(composer, rowModifier);
            ef3.k.getClass();
            composer.i0();
            boolean inserting = composer.S;
            ed8 nodeFactory = xy8.y0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            kc3 setMeasurePolicy = iq7.f;
            fkj.j(composer, rowPolicy, setMeasurePolicy);
            kc3 setLocalMap = iq7.e;
            fkj.j(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            kc3 setKeyHash = iq7.i;
            fkj.j(composer, keyHashValue, setKeyHash);
            fkj.h(composer);
            kc3 setModifier = iq7.d_2;
            fkj.j(composer, materialized, setModifier);
            // Back button and optional title
            pfg startRowPolicy = nfg.a(new cw0(8.0F, true, new sc5(3)), centerVertically, composer, 54);
            int startKeyHash = Long.hashCode(composer.T);
            yid startLocalMap = composer.l();
            wgb startMaterialized = tjh.M0(composer, companion);
            composer.i0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            fkj.j(composer, startRowPolicy, setMeasurePolicy);
            fkj.j(composer, startLocalMap, setLocalMap);
            dp2.w(startKeyHash, composer, setKeyHash, composer);
            fkj.j(composer, startMaterialized, setModifier);
            // Both icons are read through getValue on their holder, and both tints come from field
            // a of the w63 found under y63.a.
            tv7 backIcon = (tv7) BackIconState.icon.getValue();
            qe5 colorsLocal = y63.a;
            long backTint = ((w63) composer.j(colorsLocal)).a;
            l31.h(backIcon, ff3.d0(companion, "LetterHuntGameBackButton"), false, false, 0.0F, false, new y53(backTint),
                    onBack, composer, dirty << 15 & 0x1c00000 | 0x30, 60);
            if (showTitle) {
                composer.e0(1490886325);
                String title = um4.V(2131952215, composer);
                // The title reuses style g from b4k.b, recoloured with the same field a used for
                // both icon tints.
                tjj titleStyle = tjj.a(((w3k) composer.j(b4k.b)).g, ((w63) composer.j(colorsLocal)).a, 0L, null, null, 0L,
                        null, null, 0, 0L, null, null, 16777214);
                ff3.c(title, ff3.d0(companion, "LetterHuntGameTitleText"), titleStyle, null, 0, false, 0, 0, null, null,
                        composer, 48, 1016);
                composer.q(false);
            } else {
                composer.e0(1491186591);
                composer.q(false);
            }
            composer.q(true);
            // Optional streak badge and info button
            pfg endRowPolicy = nfg.a(new cw0(15.0F, true, new sc5(3)), centerVertically, composer, 54);
            int endKeyHash = Long.hashCode(composer.T);
            yid endLocalMap = composer.l();
            wgb endMaterialized = tjh.M0(composer, companion);
            composer.i0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            fkj.j(composer, endRowPolicy, setMeasurePolicy);
            fkj.j(composer, endLocalMap, setLocalMap);
            dp2.w(endKeyHash, composer, setKeyHash, composer);
            fkj.j(composer, endMaterialized, setModifier);
            if (showStreak) {
                composer.e0(931579539);
                CounterBadgeKt.CounterBadge(streak, isSolved, ff3.d0(companion, "LetterHuntGameStreakBadge"), composer,
                        dirty & 0xe | 0x180 | dirty & 0x70);
                composer.q(false);
            } else {
                composer.e0(931797686);
                composer.q(false);
            }
            tv7 infoIcon = (tv7) InfoIconState.icon.getValue();
            long infoTint = ((w63) composer.j(colorsLocal)).a;
            l31.h(infoIcon, ff3.d0(companion, "LetterHuntGameInfoButton"), false, false, 0.0F, false, new y53(infoTint),
                    onInfo, composer, dirty << 12 & 0x1c00000 | 0x30, 60);
            // The first close ends the end row; the second ends the outer row.
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        prf scope = composer.u();
        if (scope != null) {
            // Stores the original changed, not dirty, together with every argument.
            scope.d = new LetterHuntTopBarUpdate(streak, isSolved, onBack, onInfo, showStreak, showTitle, changed);
        }
    }
}
