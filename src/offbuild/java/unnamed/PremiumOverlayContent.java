/*
 * A composable content function with several kinds, each taking a composer and an int of change
 * flags. Kinds 0, 1 and 3 or higher forward both callbacks to another screen's composable with
 * forced flags. Kind 2 draws the premium overlay dialog. The dialog is a rounded, padded column
 * holding a lock image, a title, a subtitle, a fact card, and two full-width buttons wired to
 * onTryPremium and onBackToListening.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PremiumOverlayContent implements Function2 {
    public final int kind;
    public final Function0 onTryPremium;
    public final Function0 onBackToListening;

    /**
     * This constructor always produces the dialog kind (2).
     */
    public PremiumOverlayContent(Function0 function0, Function0 function02) {
        this.kind = 2;
        this.onTryPremium = function0;
        this.onBackToListening = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The delegating kinds do not examine the incoming flags beyond a null check. Each
            // passes updateChangedFlags(1), so the callee's body is not skipped.
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Forwards the two callbacks in the same order (try premium, then back to
                // listening) to the bottom-sheet composable.
                ConversationScreenKt.ConversationBottomSheet(this.onTryPremium, this.onBackToListening, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                DialogContent.show(this.onTryPremium, this.onBackToListening, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // The flags are unboxed here, so a null second argument throws a
                // NullPointerException.
                ComposeContext composer3 = (ComposeContext) obj;
                int r02 = (Integer) obj2;
                // The body is skipped only when shouldExecute rejects it. Its second argument is
                // false when the low two bits equal 2, for example when the flag value is 6.
                if (composer3.shouldExecute(r02 & 1, (r02 & 3) != 2)) {
                    // The semantics function is created once and then remembered. The same
                    // instance is reused on later passes, so the semantics modifier stays equal
                    // across recompositions.
                    Object objP = composer3.rememberedValue();
                    if (objP == ComposableSingletons.empty) {
                        objP = new DismissHandler(5);
                        composer3.updateRememberedValue(objP);
                    }
                    Function1 dismissSemantics = (Function1) objP;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // A test tag and semantics are applied first and padding 20 is added around
                    // them. The result is then given a 20-radius rounded background in the surface
                    // color.
                    Modifier modifierG = HashUtil.roundedBackground(20.0F,
                            AnimationSpecsKt.padding(ColorFactory.testTag(SemanticsHelper.semantics(modifierCompanion, false, dismissSemantics), "LearnWithSongsPremiumOverlayDialog"), 20.0F, 0.0F, 2),
                            AlignmentSpecs.surfaceColor, 20.0F);
                    HorizontalAlignment alignment = ChatTheme.horizontalAlignment;
                    // Children are stacked from the top and use the shared horizontal alignment.
                    ColumnPolicy columnMeasurePolicyA = ProvidedValueCache.columnPolicy(RememberKeys.top, alignment, composer3, 48);
                    int hashCode = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocals locals = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = AnimationSpecsKt.materialize(composer3, modifierG);
                    RuntimeKeys.companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(ComposeInsertState.nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    rememberWithUpdate.rememberWithUpdate(composer3, columnMeasurePolicyA, ComposerKeyCatalog.setMeasurePolicy);
                    rememberWithUpdate.rememberWithUpdate(composer3, locals, ComposerKeyCatalog.setLocals);
                    rememberWithUpdate.rememberWithUpdate(composer3, hashCode, ComposerKeyCatalog.setCompositeKeyHash);
                    rememberWithUpdate.recordUnit(composer3);
                    rememberWithUpdate.rememberWithUpdate(composer3, modifier, ComposerKeyCatalog.setModifier);
                    // The lock image is drawn at size 120 from a drawable resource and carries a
                    // test tag.
                    ParcelWireEncoder.image(SizeModifiers.size(ColorFactory.testTag(modifierCompanion, "LearnWithSongsPremiumOverlayLockImage"), 120.0F), 2131231199, null, null, null, null, composer3, 6, 60);
                    String string = HashUtil.spacedString(16.0F, 2131952330, composer3, composer3, modifierCompanion);
                    CompositionKey typographyKey = LocalTypography.local;
                    TextStyleSpec state = ((TypographySet) composer3.consume(typographyKey)).heading3;
                    CompositionKey colorsKey = AlignmentSpecs.localColors;
                    long j = ((ThemeValues) composer3.consume(colorsKey)).textColor;
                    // Both texts read the color and typography from composition locals at draw
                    // time: heading3 for the title and body for the subtitle. Each text carries a
                    // test tag.
                    BasicText.text(string, ColorFactory.testTag(modifierCompanion, "LearnWithSongsPremiumOverlayTitleText"), j, null, 0L, 0L, null, new TextOverflowOptions(3), 0L, 0, false, 0, 0, null, state, composer3, 48, 0, 130040);
                    String string2 = HashUtil.spacedString(12.0F, 2131952329, composer3, composer3, modifierCompanion);
                    TextStyleSpec state2 = ((TypographySet) composer3.consume(typographyKey)).body;
                    long j2 = ((ThemeValues) composer3.consume(colorsKey)).textColor;
                    BasicText.text(string2, ColorFactory.testTag(modifierCompanion, "LearnWithSongsPremiumOverlaySubtitleText"), j2, null, 0L, 0L, null, new TextOverflowOptions(3), 0L, 0, false, 0, 0, null, state2, composer3, 48, 0, 130040);
                    FactCard.render(AnalyticsUtils.spacedTag(modifierCompanion, 40.0F, composer3, modifierCompanion, "LearnWithSongsPremiumOverlayFactCard"), composer3, 6);
                    String string3 = HashUtil.spacedString(20.0F, 2131952520, composer3, composer3, modifierCompanion);
                    // Both buttons use the standard palette. The first has a filled shape and
                    // invokes onTryPremium, and the second has an outlined shape and invokes
                    // onBackToListening.
                    ButtonPalette palette = ButtonPalette.standard;
                    ButtonViews.button(string3, new FilledShape(palette, null, 6),
                            SizeModifiers.fillMaxWidth(ColorFactory.testTag(modifierCompanion, "LearnWithSongsPremiumOverlayTryPremiumButton"), 1.0F), false, false,
                            false, this.onTryPremium, false, false, 0L, null, null, composer3, 384, 0, 4024);
                    String string4 = HashUtil.spacedString(10.0F, 2131952489, composer3, composer3, modifierCompanion);
                    ButtonViews.button(string4, new OutlinedShape(palette, null, null, 6),
                            SizeModifiers.fillMaxWidth(ColorFactory.testTag(modifierCompanion, "LearnWithSongsPremiumOverlayBackToListeningButton"), 1.0F), false,
                            false, false, this.onBackToListening, false, false, 0L, null, null, composer3, 384, 0, 4024);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposeContext composer4 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Every kind not matched above forwards to this composable in the same way as
                // kinds 0 and 1.
                UiHelpers3.content(this.onTryPremium, this.onBackToListening, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind comes from the last argument. For example, passing 0 selects the bottom sheet and 1
     * selects the dialog content.
     */
    public PremiumOverlayContent(Function0 function0, Function0 function02, int r3, int r4) {
        this.kind = r4;
        this.onTryPremium = function0;
        this.onBackToListening = function02;
    }
}
