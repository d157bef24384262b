/*
 * Three composable pieces: a full-width clickable row with a tinted icon, a text block whose word
 * spans are tagged and clickable, and a list with gradient fades at its top and bottom. Each
 * function builds a dirty bitmask from the caller's changed bits and per-parameter comparisons,
 * and composer.U's answer selects either the body or the X() skip path. At the end, each stores an
 * object built from the same arguments in composer.u()'s scope. Remembered values follow one
 * pattern: composer.P() returns the stored value, and a new one is built and passed to composer.o0
 * only when a relevant input changed or the stored value is the of3.a marker.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeComponents {

    /**
     * Each parameter has a two-bit slot in dirty: isActive gives 4 when composer.g reports a
     * difference and 2 otherwise, onClick gives 32 or 16, and 0x180 fills the modifier slot as a
     * constant.
     */
    public static final void renderIconButton(int changed, d27 composer, wgb modifier, Function0 onClick, boolean isActive) {
        composer.g0(643856650);
        int dirty = (composer.g(isActive) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16) | 0x180;
        wgb resultModifier;
        // 0x93 keeps bit 0 and the low bit of each slot, and the body may be skipped only when
        // that masked value is 146 (0x92 = 2|16|0x80, nothing changed). For example, a changed
        // isActive sets 4 instead of 2, the masked value becomes 0x90, and the body runs.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            long tint;
            // Active rows read color field a from the w63 that composer.j returns for y63.a, while
            // inactive rows use the constant y63.P.
            if (isActive) {
                composer.e0(270955471);
                tint = ((w63) composer.j(y63.a)).a;
                composer.q(false);
            } else {
                composer.e0(270955825);
                composer.q(false);
                tint = y63.P;
            }
            tgb companion = tgb.a;
            wgb rowModifier = tjh.P0(androidx.compose.foundation.b.c(eqh.d(companion, 1.0F), false, null, onClick, 15), 20.0F, 10.0F);
            q4b measurePolicy = n02.c(m2g.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            yid localMap = composer.l();
            wgb materializedModifier = tjh.M0(composer, rowModifier);
            ef3.k.getClass();
            composer.i0();
            if (composer.S) {
                composer.k(xy8.y0);
            } else {
                composer.r0();
            }
            fkj.j(composer, measurePolicy, iq7.f);
            fkj.j(composer, localMap, iq7.e);
            fkj.j(composer, compositeKeyHash, iq7.i);
            fkj.h(composer);
            fkj.j(composer, materializedModifier, iq7.d_2);
            kqb.m(48, 4, tint, composer, (tv7) omb.a.getValue(), eqh.k(companion, 24.0F), null);
            composer.q(true);
            // After composing, the r91 object stored below receives tgb.a rather than the caller's
            // modifier; on the skip path it receives the passed modifier.
            resultModifier = companion;
        } else {
            composer.X();
            resultModifier = modifier;
        }
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new r91(isActive, onClick, resultModifier, changed, 10);
        }
    }

    public static final void renderHighlightedText(String text, List words, boolean isActive, Function0 onClick, Function2 onWordClick,
            wgb modifier, d27 composer, int changed) {
        composer.g0(1447912822);
        // Slots: text 4/2, words 32/16, isActive 256/128, onClick 2048/1024 and onWordClick
        // 16384/8192, with 0x30000 fixed for the modifier slot. The higher value in each pair
        // marks a reported change.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.f(words) ? 32 : 16) | (composer.g(isActive) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024) | (composer.h(onWordClick) ? 16384 : 8192) | 0x30000;
        // 0x12493 keeps bit 0 and the unchanged bit of every slot. When nothing changed, the
        // masked value is 2+16+128+1024+8192+0x10000 = 74898, the only value that allows skipping.
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            long color;
            if (isActive) {
                composer.e0(-125172773);
                color = ((w63) composer.j(y63.a)).a;
                composer.q(false);
            } else {
                composer.e0(-125172419);
                composer.q(false);
                color = y63.P;
            }
            tjj baseStyle = ((w3k) composer.j(b4k.b)).l;
            yp6 weight = yp6.w;
            tjj textStyle = tjj.a(baseStyle, 0L, fkj.e(20), weight, null, 0L, null, null, 0, 0L, null, null, 16777209);
            // The styled text is rebuilt when text changed (slot value 4), the color differs
            // according to composer.e, or words changed (slot value 32). isActive reaches it only
            // through color.
            boolean textChanged = (dirty & 0xe) == 4 | composer.e(color);
            int wordsBits = dirty & 0x70;
            boolean annotatedChanged = textChanged | wordsBits == 32;
            Object cachedText = composer.P();
            p68 empty = of3.a;
            if (annotatedChanged || cachedText == empty) {
                // builds the styled text, tagging each word span with its original index
                zm0 builder = new zm0();
                // Each word is paired with its position in words before sorting, so the tag keeps
                // that original position instead of the sorted one. The index < 0 check catches
                // the counter wrapping past Integer.MAX_VALUE.
                ArrayList indexedWords = new ArrayList<>(t53.collectionSizeOrDefault(words, 10));
                Iterator iterator = words.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.d.throwIndexOverflow();
                    }
                    yy2 word = (yy2) item;
                    indexedWords.add(TuplesKt.to(Integer.valueOf(index), word));
                    index = nextIndex;
                }
                // position marks the end of the text already emitted. The loop emits segments in
                // the order that comparator ao6(21) gives.
                Iterator sortedIterator = CollectionsKt.sortedWith(indexedWords, new ao6(21)).iterator();
                int position = 0;
                while (sortedIterator.hasNext()) {
                    Pair pair = (Pair) sortedIterator.next();
                    int wordIndex = ((Number) pair.component1()).intValue();
                    yy2 word = (yy2) pair.component2();
                    int start = word.a;
                    int end = word.b;
                    // A gap before the word is emitted in the plain color style and clamped to the
                    // text length. A word that starts at or before position skips this step.
                    if (position < start) {
                        int min = Math.min(start, text.length());
                        int styleIndex = builder.i(new b5i(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534));
                        try {
                            builder.c(text.substring(position, min));
                        } finally {
                            builder.f(styleIndex);
                        }
                    }
                    // Only spans that lie inside the text are tagged and emitted, and only those
                    // move position forward. For example, text "hello big world" with one word (6,
                    // 9) at index 0 emits "hello ", then "big" between h("word", "0") and e(), and
                    // finally " world".
                    if (start < text.length() && end <= text.length()) {
                        builder.h("word", String.valueOf(wordIndex));
                        int styleIndex = builder.i(new b5i(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534));
                        try {
                            builder.c(text.substring(start, end));
                        } finally {
                            builder.f(styleIndex);
                        }
                        builder.e();
                        position = end;
                    }
                }
                // Text after the last emitted word goes out in the plain style; with an empty
                // words list this is the whole text.
                if (position < text.length()) {
                    int styleIndex = builder.i(new b5i(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534));
                    try {
                        builder.c(text.substring(position));
                    } finally {
                        builder.f(styleIndex);
                    }
                }
                cachedText = builder.j();
                composer.o0(cachedText);
            }
            bn0 annotatedText = (bn0) cachedText;
            Object cachedLayout = composer.P();
            // layoutResult and size are created once, from kdg.Y(null) and kdg.Y(new hic(0L)), and
            // are never rebuilt. The same two objects go to the nq callbacks and to the dk0 and
            // tja objects, which is how those share values.
            if (cachedLayout == empty) {
                cachedLayout = kdg.Y(null);
                composer.o0(cachedLayout);
            }
            bob layoutResult = (bob) cachedLayout;
            Object cachedSize = composer.P();
            if (cachedSize == empty) {
                cachedSize = kdg.Y(new hic(0L));
                composer.o0(cachedSize);
            }
            bob size = (bob) cachedSize;
            tgb companion = tgb.a;
            wgb columnModifier = tjh.P0(eqh.d(companion, 1.0F), 20.0F, 10.0F);
            d73 columnPolicy = c73.a(fw0.c, m2g.T, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            yid localMap = composer.l();
            wgb materializedModifier = tjh.M0(composer, columnModifier);
            ef3.k.getClass();
            composer.i0();
            if (composer.S) {
                composer.k(xy8.y0);
            } else {
                composer.r0();
            }
            fkj.j(composer, columnPolicy, iq7.f);
            fkj.j(composer, localMap, iq7.e);
            fkj.j(composer, compositeKeyHash, iq7.i);
            fkj.h(composer);
            fkj.j(composer, materializedModifier, iq7.d_2);
            wgb textModifier = eqh.d(companion, 1.0F);
            // dk0 is rebuilt when words, the styled text or the color changes; layoutResult needs
            // no key because it is never replaced.
            boolean drawChanged = wordsBits == 32 | composer.f(annotatedText) | composer.e(color);
            Object cachedDraw = composer.P();
            if (drawChanged || cachedDraw == empty) {
                cachedDraw = new dk0(layoutResult, words, annotatedText, color);
                composer.o0(cachedDraw);
            }
            wgb drawModifier = at0.o(textModifier, (Function1) cachedDraw);
            Object cachedSizeCallback = composer.P();
            if (cachedSizeCallback == empty) {
                cachedSizeCallback = new nq(size, 26);
                composer.o0(cachedSizeCallback);
            }
            wgb sizedModifier = kdg.Z(drawModifier, (Function1) cachedSizeCallback);
            // tja is keyed on the styled text, words, onWordClick (0xe000 slot equal to 16384) and
            // onClick (0x1c00 slot equal to 2048); isActive is not among its keys. words also goes
            // straight to c4j.a.
            boolean pointerChanged = composer.f(annotatedText) | wordsBits == 32 | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048;
            Object cachedPointer = composer.P();
            if (pointerChanged || cachedPointer == empty) {
                cachedPointer = new tja(layoutResult, annotatedText, onWordClick, onClick, words, size);
                composer.o0(cachedPointer);
            }
            wgb pointerModifier = c4j.a(sizedModifier, words, (PointerInputEventHandler) cachedPointer);
            Object cachedLayoutCallback = composer.P();
            if (cachedLayoutCallback == empty) {
                cachedLayoutCallback = new nq(layoutResult, 27);
                composer.o0(cachedLayoutCallback);
            }
            Function1 onTextLayout = (Function1) cachedLayoutCallback;
            // Because of this reassignment, the tc6 object stored below receives tgb.a after a
            // composed pass and the caller's modifier after a skip.
            modifier = companion;
            eij.b(annotatedText, pointerModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, onTextLayout, textStyle, composer, 0,
                    12582912, 131068);
            composer.q(true);
        } else {
            composer.X();
        }
        wgb resultModifier = modifier;
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new tc6(text, words, isActive, onClick, onWordClick, resultModifier, changed);
        }
    }

    public static final void renderItemList(List items, int selectedIndex, Function1 onItemClick, Function2 itemContent, wgb modifier,
            i59 listState, d27 composer, int changed, int defaults) {
        composer.g0(-2136171163);
        // items is always compared, while the next three parameters are compared only when the
        // caller's changed bits leave their slot zero.
        int dirty = (composer.f(items) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(itemContent) ? 2048 : 1024;
        }
        // defaults bit 0x10 means modifier was omitted, and its slot is then set to 0x6000 without
        // a comparison. 0x10000 fills the listState slot.
        int modifierDefault = defaults & 0x10;
        int dirtyWithDefaults = (modifierDefault != 0 ? dirty | 0x6000 : dirty | (composer.f(modifier) ? 16384 : 8192)) | 0x10000;
        boolean shouldCompose = (0x12493 & dirtyWithDefaults) != 74898;
        i59 state;
        wgb resultModifier;
        if (composer.U(dirtyWithDefaults & 1, shouldCompose)) {
            composer.Z();
            tgb companion = tgb.a;
            int flags;
            // When bit 0 of changed is set and composer.B() is false, the passed listState and
            // modifier are reused. Otherwise modifier falls back to tgb.a when it was omitted, and
            // state comes from j59.a(0, 0, 3, composer) without looking at listState.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.X();
                state = listState;
                flags = dirtyWithDefaults & ~0x70000;
                resultModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    resultModifier = companion;
                } else {
                    resultModifier = modifier;
                }
                state = j59.a(0, 0, 3, composer);
                flags = dirtyWithDefaults & ~0x70000;
            }
            composer.r();
            Integer effectKey = selectedIndex;
            int indexBits = flags & 0x70;
            int itemsBits = flags & 0xe;
            // ix1 is rebuilt when selectedIndex changed (slot 32), items changed (slot 4) or state
            // differs, and l31.j receives it with selectedIndex as the key.
            boolean effectChanged = indexBits == 32 | itemsBits == 4 | composer.f(state);
            Object cachedEffect = composer.P();
            p68 empty = of3.a;
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new ix1(selectedIndex, items, state, null);
                composer.o0(cachedEffect);
            }
            l31.j(composer, effectKey, (Function2) cachedEffect);
            wgb boxModifier = eqh.d(resultModifier, 1.0F);
            q4b measurePolicy = n02.c(m2g.c, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            yid localMap = composer.l();
            wgb materializedModifier = tjh.M0(composer, boxModifier);
            ef3.k.getClass();
            composer.i0();
            if (composer.S) {
                composer.k(xy8.y0);
            } else {
                composer.r0();
            }
            fkj.j(composer, measurePolicy, iq7.f);
            fkj.j(composer, localMap, iq7.e);
            fkj.j(composer, compositeKeyHash, iq7.i);
            fkj.h(composer);
            fkj.j(composer, materializedModifier, iq7.d_2);
            hxc contentPadding = tjh.M(0.0F, 24.0F, 1);
            // vm7 is rebuilt when any of items, selectedIndex, onItemClick or itemContent changed,
            // each test matching that slot's changed value.
            int contentChanged = (itemsBits != 4 ? 0 : 1) | (indexBits == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0)
                    | ((flags & 0x1c00) == 2048 ? 1 : 0);
            Object cachedContent = composer.P();
            if (contentChanged != 0 || cachedContent == empty) {
                cachedContent = new vm7(items, selectedIndex, onItemClick, itemContent);
                composer.o0(cachedContent);
            }
            xu0.m(null, state, contentPadding, false, null, null, null, false, null, (Function1) cachedContent, composer, 384, 505);
            // fading edges at the top and bottom of the list
            wgb topFadeModifier = eqh.e(eqh.d(companion, 1.0F), 40.0F);
            // Each fade is a full-width box of height 40. The top one runs from the b color of
            // y63.a's w63 to y53.b(0.0F, ...) of that color, and the bottom one uses the reverse
            // order.
            y53[] bottomColors = new y53[2];
            y53[] topColors = new y53[2];
            qe5 colorsLocal = y63.a;
            long topBackground = ((w63) composer.j(colorsLocal)).b;
            topColors[0] = new y53(topBackground);
            long topTransparent = y53.b(0.0F, ((w63) composer.j(colorsLocal)).b);
            topColors[1] = new y53(topTransparent);
            wgb topFade = n32.g(topFadeModifier, jyg.r(kotlin.collections.d.listOf(topColors)), weg.c(20.0F, 20.0F, 0.0F, 0.0F, 12), 4);
            tp1 topAlignment = m2g.d;
            a12 boxScope = a12.a;
            n02.a(boxScope.b(topFade, topAlignment), composer, 0);
            wgb bottomFadeModifier = eqh.e(eqh.d(companion, 1.0F), 40.0F);
            long bottomTransparent = y53.b(0.0F, ((w63) composer.j(colorsLocal)).b);
            bottomColors[0] = new y53(bottomTransparent);
            long bottomBackground = ((w63) composer.j(colorsLocal)).b;
            bottomColors[1] = new y53(bottomBackground);
            n02.a(boxScope.b(n32.g(bottomFadeModifier, jyg.r(kotlin.collections.d.listOf(bottomColors)), weg.c(0.0F, 0.0F, 20.0F, 20.0F, 3), 4),
                    m2g.A), composer, 0);
            composer.q(true);
        } else {
            composer.X();
            resultModifier = modifier;
            state = listState;
        }
        // sja receives state, which in the default branch is the j59.a result and not the
        // listState argument.
        prf scope = composer.u();
        if (scope != null) {
            scope.d = new sja(items, selectedIndex, onItemClick, itemContent, resultModifier, state, changed, defaults);
        }
    }

}
