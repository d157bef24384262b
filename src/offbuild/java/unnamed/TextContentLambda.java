/*
 * Renders one of many text-bearing UI pieces for a single string, with the piece picked by the
 * integer variant fixed at construction. invoke casts its two arguments to a d27 and an Integer
 * flag word, then dispatches through three nested switches: variants 0 to 10 first, then the tip
 * popup group 11, 15, 18 and 20, then 12 to 24, and anything else goes to PlainTextBlock.render.
 * Many variants just forward the text to another composable. Others test the low flag bits before
 * building their own node trees. The tip popup variants also rewrite the text's markdown markers,
 * collapse runs of spaces, parse it, and keep the parsed result between calls.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class TextContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values not matched by any case, including negatives and
     * numbers above 24, reach the innermost default.
     */
    public final int variant;
    public final String text;

    public TextContentLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * With no variant given, 23 is used, which renders the text in the body style with the current
     * color under the test tag "VideoFeedSnackbarText".
     */
    public TextContentLambda(String text) {
        this.variant = 23;
        this.text = text;
    }

    public TextContentLambda(String text, int extra, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The shared values below are read once up front, before any branch runs, even though most
        // branches use none of them.
        int variant = this.variant;
        // In the tip popup branch, the value read back from the composer is compared against this
        // marker to decide whether the text must be parsed again.
        ComposerEmptyMarker cmp = ComposerEmptyHolder.instance;
        // Passed to rememberState in the tip popup branch, both for the outer node and for the
        // node that holds the markdown.
        TransitionSpec spec = fw0.c;
        // Used to create a node whenever c.S is true in the branches that build their own node
        // trees.
        NodeFactory nf = ComposeNodeKt.defaultNodeFactory;
        // Holds a local copy of the field's reference so the markdown rewriting can reassign it
        // without touching the final field.
        String localText = text;

        switch (variant) {
            case 0:
                d27 c = (d27) p1;
                int flags = (Integer) p2;
                // Like the other direct delegations, this ignores the incoming flags and always
                // passes updateChangedFlags(1), so the result does not depend on p2.
                AppUtils.ErrorText(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                c = (d27) p1;
                flags = (Integer) p2;
                // c.U receives bit 0 of the flags and whether the low two bits differ from 2. For
                // flags = 2 that is (0, false); for flags = 3 it is (1, true). When c.U returns
                // false, only c.X() runs and nothing is emitted.
                if (c.U(flags & 1, (flags & 3) != 2)) {
                    AppUtils.ErrorText(localText, c, 0);
                } else {
                    c.X();
                }
                return Unit.INSTANCE;
            case 2:
                c = (d27) p1;
                flags = (Integer) p2;
                ComposeUtils.DisplayLabel(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                c = (d27) p1;
                flags = (Integer) p2;
                if (c.U(flags & 1, (flags & 3) != 2)) {
                    SpinnerComposables.spinner(localText, c, 0);
                } else {
                    c.X();
                }
                return Unit.INSTANCE;
            case 4:
                c = (d27) p1;
                flags = (Integer) p2;
                SpinnerComposables.spinner(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                c = (d27) p1;
                flags = (Integer) p2;
                StringUtils2.formatLabel(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                c = (d27) p1;
                flags = (Integer) p2;
                if (c.U(flags & 1, (flags & 3) != 2)) {
                    TextComposables.caption(localText, c, 0);
                } else {
                    c.X();
                }
                return Unit.INSTANCE;
            case 7:
                c = (d27) p1;
                flags = (Integer) p2;
                TextComposables.caption(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                c = (d27) p1;
                flags = (Integer) p2;
                AnimationRunner.animate(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                c = (d27) p1;
                flags = (Integer) p2;
                ChipComposables.chip(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                c = (d27) p1;
                flags = (Integer) p2;
                ButtonComposables.button(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                // Complex layouts
                switch (variant) {
                    case 11:
                    case 18:
                    case 20:
                    case 15:
                        c = (d27) p1;
                        flags = (Integer) p2;
                        if (c.U(flags & 1, (flags & 3) != 2)) {
                            // The tag depends on the variant. 11 gives the keyboard tip tag, 18
                            // and 20 share the same constructor tip tag, and 15 falls through to
                            // the sentence tag.
                            String tag = variant == 11 ? "QuizConstructorSpacedKeyboardTipPopup" :
                                    (variant == 18 ? "QuizConstructorSpacedTipPopup" :
                                            (variant == 20 ? "QuizConstructorSpacedTipPopup" : "QuizSentenceSpacedTipPopup"));
                            
                            // The test tag is applied first and the padding is wrapped around it.
                            wgb mod = AnimationSpecs.padded(ColorFactory.testTag(ModifierCompanion.Companion, tag), 20f, 0f, 2);
                            rp1 align = m2g.T;
                            d73 state = RememberKt.rememberState(spec, align, c, 0);
                            int key = Long.hashCode(c.T);
                            yid ctx = c.l();
                            wgb material = AnimationSpecs.materialize(c, mod);
                            ThemeKt.themeDefaults.getClass();

                            // Every node opened in this branch follows the same sequence: c.i0,
                            // then c.k(nf) or c.r0 depending on c.S, then the policy, context, key
                            // hash and modifier setters. Four nodes are opened in total, and the
                            // four c.q(true) calls at the end close them.
                            c.i0();
                            if (c.S) c.k(nf); else c.r0();

                            ComposerKey ckState = ComposeNodeSetters.setPolicy;
                            // The outer node calls ComposerOps.initialize between the key hash and
                            // the modifier. The nested nodes use dp2.w for the key hash step
                            // instead.
                            ComposerOps.set(c, state, ckState);
                            ComposerKey ckCtx = ComposeNodeSetters.setContext;
                            ComposerOps.set(c, ctx, ckCtx);
                            ComposerKey ckKey = ComposeNodeSetters.setKeyHash;
                            ComposerOps.set(c, key, ckKey);
                            ComposerOps.initialize(c);
                            ComposerKey ckMod = ComposeNodeSetters.setModifier;
                            ComposerOps.set(c, material, ckMod);

                            // The same tip background color both tints the image and fills the
                            // rounded container below, so the two match.
                            long colBg = AppColors.tipBackground;
                            wgb boxMod = AnimationSpecs.paddingBox(ModifierCompanion.Companion, 0f, 0f, 12f, 0f, 11);
                            wgb drawableMod = dp2.f(m2g.V, boxMod);
                            ImageComposables.Image(HashLookup.painterResource(2131231066, 0, c), null, drawableMod, null, null, 0f, new rs1(colBg, 5), c, 56, 56);

                            wgb containerMod = SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(ModifierCompanion.Companion, 1f), 0f, 250f, 1);
                            // The container keeps full width from containerMod and gets a
                            // background with corners rounded to 10 in the tip background color.
                            wgb colMod = n32.h(ShapeModifiers.background(containerMod, ShapeKt.roundedCornerShape(10f)), colBg, n32.e);

                            VerticalAlignment vAlign = m2g.c;
                            q4b policy = n02.c(vAlign, false);
                            int colKey = Long.hashCode(c.T);
                            yid colCtx = c.l();
                            wgb colMat1 = AnimationSpecs.materialize(c, colMod);

                            c.i0();
                            if (c.S) c.k(nf); else c.r0();
                            ComposerOps.set(c, policy, ckState);
                            ComposerOps.set(c, colCtx, ckCtx);
                            dp2.w(colKey, c, ckKey, c);
                            ComposerOps.set(c, colMat1, ckMod);

                            // One scroll state object feeds both the scroll modifier and
                            // scrollFade, so the fade tracks the same scroll position that the
                            // content uses.
                            iqg scroll = ct0.O(0, 0, 1, c);
                            wgb scrollMod = ScrollFadeKt.scrollFade(ct0.R(SizeModifiers.fillMaxWidth(ModifierCompanion.Companion, 1f), scroll, true, true), scroll, 
                                    new CardBorder(10f, 17f, 17f, 16, AppColors.tipBorder));

                            q4b scrollPolicy = n02.c(vAlign, false);
                            int scrollKey = Long.hashCode(c.T);
                            yid scrollCtx = c.l();
                            wgb scrollMat = AnimationSpecs.materialize(c, scrollMod);

                            c.i0();
                            if (c.S) c.k(nf); else c.r0();
                            ComposerOps.set(c, scrollPolicy, ckState);
                            ComposerOps.set(c, scrollCtx, ckCtx);
                            dp2.w(scrollKey, c, ckKey, c);
                            ComposerOps.set(c, scrollMat, ckMod);

                            // The parser is read from its composition local on every pass, even
                            // when the cached parse is reused.
                            c0b parser = (c0b) c.j(MarkdownLocals.parserLocal);
                            boolean changed = c.f(localText);
                            Object parsedText = c.P();
                            // Parsing runs only when c.f reports the text as changed or c.P
                            // returns the empty marker. Otherwise the previously stored result is
                            // reused.
                            if (changed || parsedText == cmp) {
                                Regex boldRegex = new Regex("(.?)(_.*?_)(.?)", hxf.DOT_MATCHES_ALL);
                                // Matches two or more characters in a row, each a plain space or a
                                // thin space (U+2009). A single space or a single thin space is
                                // left alone.
                                Regex spaceRegex = new Regex("[ \u2009]{2,}");
                                // The asterisk marker is regex-escaped because it is spliced into
                                // a pattern. The underscore and the tildes need no escaping.
                                Iterable tags = CollectionsKt.listOf(new String[]{"\\*\\*", "_", "~~"});
                                ArrayList pairs = new ArrayList(CollectionUtils.collectionSizeOrDefault(tags, 10));
                                
                                // Normalize each markdown marker pair, then collapse repeated spaces before parsing
                                Iterator it = tags.iterator();
                                while (it.hasNext()) {
                                    String t = (String) it.next();
                                    // Each marker is paired with a dot-all regex built by ehh.j
                                    // from the marker, a middle of three groups, and the marker
                                    // again. The groups are optional whitespace, lazy content, and
                                    // optional whitespace.
                                    pairs.add(TuplesKt.to(t, new Regex(ehh.j(t, "(\\s?)(.*?)(\\s?)", t), hxf.DOT_MATCHES_ALL)));
                                }
                                
                                // Throws a NullPointerException here if the text is null, before
                                // any regex runs.
                                localText.getClass();
                                Iterator pIt = pairs.iterator();
                                while (pIt.hasNext()) {
                                    Pair p = (Pair) pIt.next();
                                    Regex r = (Regex) p.getSecond();
                                    Object repl = p.getFirst();
                                    Object g3 = p.getFirst();
                                    // The replacement writes group 1, then the marker, then group
                                    // 2, then the marker, then group 3. Any whitespace captured
                                    // next to the content therefore ends up outside the marker
                                    // pair. In a replacement string a backslash escapes the next
                                    // character, so the escaped asterisk marker is written as two
                                    // plain asterisks. repl and g3 hold the same marker.
                                    localText = r.replace(localText, "$1" + repl + "$2" + g3 + "$3");
                                }
                                
                                // Collapsing runs after the marker pass also catches double spaces
                                // the pass may leave. For example, "a" followed by two spaces and
                                // "b" becomes "a b".
                                String cleanText = spaceRegex.replace(localText, " ");
                                MarkdownContent parsed = parser.b(cleanText);
                                parsedText = parsed;
                                SnapshotUtils.recordOwnership(parsed, 0);
                                // The fresh parse is handed to the composer, so the next pass with
                                // unchanged text reads it back through c.P instead of parsing
                                // again.
                                c.o0(parsedText);
                            }
                            // Whether fresh or read back, the stored value must be an
                            // AnnotatedText. Any other type fails here with a ClassCastException.
                            AnnotatedText annotated = (AnnotatedText) parsedText;
                            // A null stored value fails here with a NullPointerException, before
                            // any node is built from it.
                            annotated.getClass();

                            wgb pad2 = AnimationSpecs.sizeToPadding(ModifierCompanion.Companion, 20f);
                            // The markdown node reuses the same transition spec and alignment as
                            // the outer popup node.
                            d73 state2 = RememberKt.rememberState(spec, align, c, 0);
                            int snackKey = Long.hashCode(c.T);
                            yid snackCtx = c.l();
                            wgb snackMod = AnimationSpecs.materialize(c, pad2);

                            c.i0();
                            if (c.S) c.k(nf); else c.r0();
                            ComposerOps.set(c, state2, ckState);
                            ComposerOps.set(c, snackCtx, ckCtx);
                            dp2.w(snackKey, c, ckKey, c);
                            ComposerOps.set(c, snackMod, ckMod);

                            SnackbarDataHolder holder = new SnackbarDataHolder(annotated);
                            qe5 themeKey = ThemeLocal.current;
                            tjj s1 = ((AppTheme) c.j(themeKey)).markdownStyle;
                            tjj s2 = tjj.a(((AppTheme) c.j(themeKey)).markdownAltStyle, 0L, 0L, null, null, 0L, null, null, 3, 0L, null, null, 16744447);
                            qe5 colorKey = AppColors.current;
                            // bodyColor and codeColor are both read from the same current color
                            // local, so they always hold the same value.
                            long bodyColor = ((ColorValue) c.j(colorKey)).value;
                            long highlightColor = AppColors.highlight;
                            long codeColor = ((ColorValue) c.j(colorKey)).value;
                            zza.m(holder, new SnackbarColors(s1, bodyColor, s2, codeColor, highlightColor, null, 32), null, c, 0, 12);

                            // These four closes match, one for one, the four nodes opened in this
                            // branch. Removing one would leave a node unclosed.
                            c.q(true);
                            c.q(true);
                            c.q(true);
                            c.q(true);
                        } else {
                            // This branch runs when c.U returns false for the tip popup group.
                            // None of the popup's nodes are opened.
                            c.X();
                        }
                        return Unit.INSTANCE;
                    default:
                        switch (variant) {
                            case 12:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                if (c.U(flags & 1, (flags & 3) != 2)) {
                                    wgb mod = AnimationSpecs.padded(ModifierCompanion.Companion, 0f, 10f, 1);
                                    tjj style = ((AppTheme) c.j(ThemeLocal.current)).bodyStyle;
                                    // Reads the field directly. Here it equals localText, because
                                    // only the tip popup branch reassigns localText.
                                    eij.a(this.text, mod, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 48, 0, 131068);
                                } else {
                                    c.X();
                                }
                                return Unit.INSTANCE;
                            case 13:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                StringHelper.displayText(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                                return Unit.INSTANCE;
                            case 14:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                if (c.U(flags & 1, (flags & 3) != 2)) {
                                    tjj style = ((AppTheme) c.j(ThemeLocal.current)).bodyStyle;
                                    long color = AppColors.secondaryText;
                                    // Uses the secondary text color with the body style and no
                                    // modifier.
                                    eij.a(localText, null, color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 131066);
                                } else {
                                    c.X();
                                }
                                return Unit.INSTANCE;
                            case 16:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                izj spec2 = AnimationDefaults.DefaultSpec;
                                if (c.U(flags & 1, (flags & 3) != 2)) {
                                    // No style is passed, so the text is drawn with whatever eij.a
                                    // uses for a null style.
                                    eij.a(localText, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
                                } else {
                                    c.X();
                                }
                                return Unit.INSTANCE;
                            case 17:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                // As with the other direct delegations, the flags are ignored and
                                // updateChangedFlags(1) is passed.
                                ComposeUiUtils.ShowQuizConstructorImage(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                                return Unit.INSTANCE;
                            case 19:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                HeaderBlock.render(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                                return Unit.INSTANCE;
                            case 21:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                ComposeUiUtils.ShowQuizThisOrThatImage(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                                return Unit.INSTANCE;
                            case 22:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                ErrorComposables.show(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                                return Unit.INSTANCE;
                            case 23:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                // Reached by default from the one-argument constructor.
                                if (c.U(flags & 1, (flags & 3) != 2)) {
                                    tjj style = ((AppTheme) c.j(ThemeLocal.current)).bodyStyle;
                                    long color = ((ColorValue) c.j(AppColors.current)).value;
                                    // The test tag is applied first, then the padding from
                                    // paddedWithSize with 9 and 14.
                                    wgb mod = AnimationSpecs.paddedWithSize(ColorFactory.testTag(ModifierCompanion.Companion, "VideoFeedSnackbarText"), 9f, 14f);
                                    eij.a(localText, mod, color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 131064);
                                } else {
                                    c.X();
                                }
                                return Unit.INSTANCE;
                            case 24:
                                c = (d27) p1;
                                flags = (Integer) p2;
                                if (c.U(flags & 1, (flags & 3) != 2)) {
                                    sp1 arr = m2g.P;
                                    wgb mod = SizeModifiers.fillMaxWidth(ModifierCompanion.Companion, 1f);
                                    // Only one node is opened in this branch, and the single
                                    // c.q(true) after the icon closes it.
                                    pfg policy = BoxUtils.rememberBox(fw0.a, arr, c, 48);
                                    int boxKey = Long.hashCode(c.T);
                                    yid ctx = c.l();
                                    wgb boxMat = AnimationSpecs.materialize(c, mod);
                                    ThemeKt.themeDefaults.getClass();

                                    c.i0();
                                    if (c.S) c.k(nf); else c.r0();
                                    ComposerOps.set(c, policy, ComposeNodeSetters.setPolicy);
                                    ComposerOps.set(c, ctx, ComposeNodeSetters.setContext);
                                    ComposerOps.set(c, boxKey, ComposeNodeSetters.setKeyHash);
                                    ComposerOps.initialize(c);
                                    ComposerOps.set(c, boxMat, ComposeNodeSetters.setModifier);

                                    // Here the text is not shown directly. It is passed to
                                    // ColorFactory.stringResource, and the returned value is cast
                                    // to String for display.
                                    Object keyVal = ColorFactory.stringResource(localText, c);
                                    tjj s1 = ((AppTheme) c.j(ThemeLocal.current)).buttonStyle;
                                    // The label carries a ColorSpec of 1f and true, plus its own
                                    // test tag, alongside the button style from the current theme.
                                    eij.a((String) keyVal, ColorFactory.testTag(new ColorSpec(1f, true), "VideoFeedPaywallButtonText"), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, s1, c, 0, 0, 131068);
                                    Object icon = IconDefaults.arrowIcon.getValue();
                                    // The arrow icon is sized 24 and tagged separately from the
                                    // label, so each can be found on its own.
                                    wgb iconMod = ColorFactory.testTag(SizeModifiers.size(ModifierCompanion.Companion, 24f), "VideoFeedPaywallButtonArrowIcon");
                                    ComposeHelpers.renderIconWithTint(48, 12, 0L, c, (IconPainter) icon, iconMod, null);

                                    c.q(true);
                                } else {
                                    c.X();
                                }
                                return Unit.INSTANCE;
                            default:
                                // Receives every variant not listed above, including any number
                                // outside 0 to 24, and forwards the text with
                                // updateChangedFlags(1).
                                c = (d27) p1;
                                flags = (Integer) p2;
                                PlainTextBlock.render(localText, c, RecomposeScopeImplKt.updateChangedFlags(1));
                                return Unit.INSTANCE;
                        }
                }
        }
    }
}
