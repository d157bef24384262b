/*
 * Builds a learners-say section. LearnersSaySection draws a title and then SpeakFeedbackList,
 * which builds a pager state from the four fixed entries in SPEAK_FEEDBACK_ITEMS and hands that
 * same state to the page content and to a dot progress bar. SpeakFeedbackItem draws one entry as
 * an avatar beside a column holding its user, level and text. Each function opens a group with its
 * own key, works out which arguments changed and skips its body when none did. Finally it stores,
 * on the scope returned by u(), an object holding its arguments for a later rerun.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SpeakFeedbackComposables {
    /**
     * Each entry holds an avatar from PreviewIcons and three UiText keys, in the order avatar,
     * user, level, text.
     */
    public static final List SPEAK_FEEDBACK_ITEMS = kotlin.collections.CollectionsKt.listOf(new SpeakFeedback[]{
            new SpeakFeedback((fc5) PreviewIcons.v.getValue(), UiText.SpeakFeedbackUserOne, UiText.SpeakFeedbackLevelOne, UiText.SpeakFeedbackTextOne),
            new SpeakFeedback((fc5) PreviewIcons.m.getValue(), UiText.SpeakFeedbackUserTwo, UiText.SpeakFeedbackLevelTwo, UiText.SpeakFeedbackTextTwo),
            new SpeakFeedback((fc5) PreviewIcons.n.getValue(), UiText.SpeakFeedbackUserThree, UiText.SpeakFeedbackLevelThree, UiText.SpeakFeedbackTextThree),
            new SpeakFeedback((fc5) PreviewIcons.o.getValue(), UiText.SpeakFeedbackUserFour, UiText.SpeakFeedbackLevelFour, UiText.SpeakFeedbackTextFour)
    });

    public static final void SpeakFeedbackItem(final SpeakFeedback item, final wgb modifier, d27 composer, final int changed) {
        int dirty;

        composer.g0(1988118370);

        // Mask 6 holds item's change state and mask 48 holds modifier's. When the caller left a
        // slot at zero, the composer is asked, and it sets 4 or 32 for changed and 2 or 16 for
        // unchanged. For example, changed = 0 with only item new gives 4 | 16 = 20.
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }

        // With both arguments unchanged, dirty is 2 | 16 = 18, so the second argument is false and
        // U can send control to X. In the example above, 20 & 19 = 16, so the body runs.
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            wgb paddedModifier = HashUtil.g(20.0f, modifier, ColorPalette.d, 15.0f);
            d73 columnPolicy = ProvidedValueCache.rememberCachedValue(RememberKeys.c, ChatTheme.T, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            yid localMap = composer.l();
            wgb materialized = AnimationSpecsKt.M0(composer, paddedModifier);
            RuntimeKeys.k.getClass();

            // The S flag chooses between k, which is given the ColorScheme2.y0 factory, and r0.
            // Each node opened this way is closed later by one q(true), so opens and closes must
            // stay paired.
            composer.i0();
            if (composer.S) {
                composer.k(ColorScheme2.y0);
            } else {
                composer.r0();
            }
            // The policy, local map, key hash, a unit record and the modifier are written in this
            // fixed order under ComposerKeyCatalog keys. The nested nodes below repeat the pattern
            // but pass their key hash to dp2.w.
            SerializationUtils.j(composer, columnPolicy, ComposerKeyCatalog.f);
            SerializationUtils.j(composer, localMap, ComposerKeyCatalog.e);
            Integer boxedKeyHash = keyHash;
            SerializationUtils.j(composer, boxedKeyHash, ComposerKeyCatalog.i);
            SerializationUtils.recordUnit(composer);
            SerializationUtils.j(composer, materialized, ComposerKeyCatalog.d_2);

            pfg rowPolicy = TextStyleCache.rememberStylePair(RememberKeys.a, ChatTheme.P, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            yid rowLocalMap = composer.l();
            wgb rowModifier = AnimationSpecsKt.M0(composer, ModifierCompanion.a);

            composer.i0();
            if (composer.S) {
                composer.k(ColorScheme2.y0);
            } else {
                composer.r0();
            }
            SerializationUtils.j(composer, rowPolicy, ComposerKeyCatalog.f);
            SerializationUtils.j(composer, rowLocalMap, ComposerKeyCatalog.e);
            dp2.w(rowKeyHash, composer, ComposerKeyCatalog.i, composer);
            SerializationUtils.j(composer, rowModifier, ComposerKeyCatalog.d_2);

            ScopeUtils.placeholder(nv7.a(item.avatar, composer), null, ChannelFlowBuilders.g(eqh.k(ModifierCompanion.a, 50.0f), weg.a), null, lu3.a, 0.0f, null, composer, 24632, 104);
            AnimationSpecsKt.Q(composer, eqh.o(ModifierCompanion.a, 10.0f));

            d73 textColumnPolicy = ProvidedValueCache.rememberCachedValue(RememberKeys.c, ChatTheme.T, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            yid textLocalMap = composer.l();
            wgb textModifier = AnimationSpecsKt.M0(composer, new e09(1.0f, true));

            composer.i0();
            if (composer.S) {
                composer.k(ColorScheme2.y0);
            } else {
                composer.r0();
            }
            SerializationUtils.j(composer, textColumnPolicy, ComposerKeyCatalog.f);
            SerializationUtils.j(composer, textLocalMap, ComposerKeyCatalog.e);
            dp2.w(textKeyHash, composer, ComposerKeyCatalog.i, composer);
            SerializationUtils.j(composer, textModifier, ComposerKeyCatalog.d_2);

            String userName = ImageFactory.V(zvb.J(item.user), composer);
            long textColor = ColorPalette.b;
            Logger2 typographyLocal = LocalTypography.b;
            // User name and level share body2Bold but use different colours, ColorPalette.b for
            // the name and ColorPalette.c for the level. The feedback text below reuses the name's
            // colour with body2Medium.
            eij.a(userName, null, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((w3k) composer.j(typographyLocal)).body2Bold, composer, 384, 0, 131066);
            eij.a(ImageFactory.V(zvb.J(item.level), composer), null, ColorPalette.c, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((w3k) composer.j(typographyLocal)).body2Bold, composer, 384, 0, 131066);

            AnimationSpecsKt.Q(composer, HashUtil.i(composer, true, true, ModifierCompanion.a, 10.0f));

            eij.a(ImageFactory.V(zvb.J(item.text), composer), null, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((w3k) composer.j(typographyLocal)).body2Medium, composer, 384, 0, 131066);
            // Closes the text column, then the row, then the outer column, innermost first,
            // matching the three i0 calls above.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }

        // If u() returns null, nothing is stored. Otherwise d gets an s9h holding item, modifier
        // and the original changed value rather than dirty.
        Tag scope = composer.u();
        if (scope != null) {
            scope.d = new s9h(item, changed, 7, modifier);
        }
    }

    /**
     * The parameter order is initialPage, changed, composer, modifier. initialPage's bits sit in
     * mask 6 and are tested with d rather than f, and modifier's bits sit in mask 48.
     */
    public static final void SpeakFeedbackList(final int initialPage, final int changed, d27 composer, wgb modifier) {
        int dirty;

        composer.g0(-2029435343);

        if ((changed & 6) == 0) {
            dirty = (composer.d(initialPage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }

        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            final List items = SPEAK_FEEDBACK_ITEMS;
            // The page-count provider is kept in the composer's slot. It is rebuilt and stored
            // with o0 only when h reports that items changed or the slot still holds the empty
            // sentinel of3.a.
            boolean itemsChanged = composer.h(items);
            Object pageCountProvider = composer.P();
            ComposerSentinel empty = of3.a;
            if (itemsChanged || pageCountProvider == empty) {
                pageCountProvider = new hs4(5, items);
                composer.o0(pageCountProvider);
            }

            // dirty & 14 hands initialPage's change bits on to myc.b.
            final is4 pagerState = myc.b(initialPage, (Function0) pageCountProvider, composer, dirty & 14, 2);
            d73 columnPolicy = ProvidedValueCache.rememberCachedValue(RememberKeys.c, ChatTheme.U, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            yid localMap = composer.l();
            wgb materialized = AnimationSpecsKt.M0(composer, modifier);
            RuntimeKeys.k.getClass();

            composer.i0();
            if (composer.S) {
                composer.k(ColorScheme2.y0);
            } else {
                composer.r0();
            }
            SerializationUtils.j(composer, columnPolicy, ComposerKeyCatalog.f);
            SerializationUtils.j(composer, localMap, ComposerKeyCatalog.e);

            Integer boxedKeyHash = keyHash;
            SerializationUtils.j(composer, boxedKeyHash, ComposerKeyCatalog.i);
            SerializationUtils.recordUnit(composer);
            SerializationUtils.j(composer, materialized, ComposerKeyCatalog.d_2);

            wgb fillWidth = eqh.d(ModifierCompanion.a, 1.0f);
            // The single | makes both h and f run on every pass, so the composer sees the same
            // sequence of checks whatever the first one returns.
            boolean contentChanged = composer.h(items) | composer.f(pagerState);
            Object pageContent = composer.P();
            if (contentChanged || pageContent == empty) {
                pageContent = new j1i(2, items, pagerState);
                composer.o0(pageContent);
            }

            LevelNames.q(fillWidth, (Function2) pageContent, composer, 6);
            AnimationSpecsKt.Q(composer, eqh.e(ModifierCompanion.a, 15.0f));
            LearningPathComposables.DotProgressBar(pagerState, 0L, 0L, ModifierCompanion.a, composer, 3072, 6);
            composer.q(true);
        } else {
            composer.X();
        }

        Tag scope = composer.u();
        if (scope != null) {
            // This l9 takes initialPage first with tag 7, whereas LearnersSaySection builds one
            // with modifier first and tag 6.
            scope.d = new l9(initialPage, modifier, changed, 7);
        }
    }

    public static final void LearnersSaySection(final int initialPage, final int changed, d27 composer, wgb modifier) {
        int dirty;

        composer.g0(-1163716616);

        // The slots are swapped compared with SpeakFeedbackList: modifier sits in mask 6 and
        // initialPage in mask 48.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(initialPage) ? 32 : 16;
        }

        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            wgb paddedModifier = AnimationSpecsKt.P0(modifier, 15.0f, 25.0f);

            ComposeCardSpec arrangement = new ComposeCardSpec(20.0f, true, new sc5(3));
            d73 columnPolicy = ProvidedValueCache.rememberCachedValue(arrangement, ChatTheme.U, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            yid localMap = composer.l();
            wgb materialized = AnimationSpecsKt.M0(composer, paddedModifier);
            RuntimeKeys.k.getClass();

            composer.i0();
            if (composer.S) {
                composer.k(ColorScheme2.y0);
            } else {
                composer.r0();
            }
            SerializationUtils.j(composer, columnPolicy, ComposerKeyCatalog.f);
            SerializationUtils.j(composer, localMap, ComposerKeyCatalog.e);
            Integer boxedKeyHash = keyHash;
            SerializationUtils.j(composer, boxedKeyHash, ComposerKeyCatalog.i);
            SerializationUtils.recordUnit(composer);
            SerializationUtils.j(composer, materialized, ComposerKeyCatalog.d_2);

            String title = ImageFactory.V(zvb.J(UiText.SpeakLearnersSay), composer);
            long textColor = 0L;
            Logger2 typographyLocal = LocalTypography.b;
            eij.a(title, null, textColor, null, 0L, 0L, null, new TextOverflowOptions(3), 0L, 0, false, 0, 0, null, ((w3k) composer.j(typographyLocal)).heading5, composer, 0, 0, 130046);
            // Shifting by 3 moves initialPage's bits from mask 48 down to mask 6, which is where
            // SpeakFeedbackList reads its first slot; the 48 marks that call's modifier slot as
            // already known. If initialPage is unchanged, 16 >> 3 = 2, so changed = 50 and 50 & 19
            // = 18, letting the list skip. If it changed, 32 >> 3 = 4, so changed = 52 and 52 & 19
            // = 16, so the list runs.
            SpeakFeedbackList(initialPage, ((dirty >> 3) & 14) | 48, composer, ModifierCompanion.a);
            composer.q(true);
        } else {
            composer.X();
        }

        Tag scope = composer.u();
        if (scope != null) {
            scope.d = new l9(modifier, initialPage, changed, 6);
        }
    }
}
