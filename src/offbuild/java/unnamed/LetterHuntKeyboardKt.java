/*
 * Compose UI for an on-screen QWERTY keyboard. Keyboard lays out a full-width column of three
 * LetterRow calls, each row holding content built from the eliminated-letters map and the
 * key-click callback. LetterKey colors a single key by its LetterState, and BackspaceKey draws an
 * icon key. Each function opens a restart group, compares its inputs to decide whether the body
 * runs, and emits a layout node with policy, locals, key hash and modifier. Each function also
 * registers a restart block carrying the same arguments, so the function can be recomposed by
 * itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LetterHuntKeyboardKt {
    /**
     * Rows follow the QWERTY layout: 10 letters on top, 9 in the middle and 7 on the bottom.
     */
    public static final List topRowLetters;
    public static final List middleRowLetters;
    public static final List bottomRowLetters;

    static {
        topRowLetters = CharSequenceUtils.toCharList("QWERTYUIOP");
        middleRowLetters = CharSequenceUtils.toCharList("ASDFGHJKL");
        bottomRowLetters = CharSequenceUtils.toCharList("ZXCVBNM");
    }

    public static final void BackspaceKey(int changed, ComposeContext composer, Modifier modifier, Function0 onClick) {
        composer.startRestartGroup(-2086440873);
        // Each parameter gets two bits: onClick uses 4 (changed) or 2 (same), and modifier uses 32
        // or 16. These are OR-ed with the caller's flags.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // 0x13 selects bits 0, 1 and 4, and the result equals 18 only when both inputs report
        // "same" and bit 0 is clear. For example, a dirty value of 18 gives false, and anything
        // else gives true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The key is 46 tall and clipped to an 8-radius rounded shape. It is filled white,
            // clicks invoke onClick, and it carries a test tag.
            Modifier keyModifier = ColorFactory.testTag(ComposeUiHelpers.clickable(FlowBuilders.background(
                    ChannelFlowBuilders.clip(SizeModifiers.height(modifier, 46.0F), CornerShapes.rounded(8.0F)),
                    ColorConstants.white, FlowBuilders.rectangleShape), onClick), "LetterHuntGameBackspaceKey");
            TextStyle2 measurePolicy = ChatBubbleKt.measurePolicy(ChatTheme.center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materialize(composer, keyModifier);
            RuntimeKeys.companion.getClass();
            // Emit the box node holding the icon
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node at this
            // position is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(ComposeInsertState.nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied in this order on every
            // run. The modifier is applied last, after recordUnit.
            rememberWithUpdate.rememberWithUpdate(composer, measurePolicy, ComposerKeyCatalog.setMeasurePolicy);
            rememberWithUpdate.rememberWithUpdate(composer, locals, ComposerKeyCatalog.setLocals);
            rememberWithUpdate.rememberWithUpdate(composer, hashCode, ComposerKeyCatalog.setCompositeKeyHash);
            rememberWithUpdate.recordUnit(composer);
            rememberWithUpdate.rememberWithUpdate(composer, materialized, ComposerKeyCatalog.setModifier);
            // The icon is read from a lazily created holder and drawn at size 32 in the dark
            // color.
            VectorIcon icon = (VectorIcon) BackspaceIcon.lazyIcon.getValue();
            IconViews.icon(432, 0, AlignmentSpecs.darkColor, composer, icon,
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 32.0F), null);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null restart group means there is nothing to restart. Otherwise the block re-invokes
        // this key with the same onClick, modifier and flags.
        Tag endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartBlock(onClick, modifier, changed, 10);
        }
    }

    public static final void Keyboard(final Map eliminatedLetters, final Function1 onKeyClick, final Function0 onBackspace, Modifier modifier, ComposeContext composer, final int changed) {
        // The three required arguments are dereferenced so that a null fails at once. The modifier
        // is not checked here.
        eliminatedLetters.getClass();
        onKeyClick.getClass();
        onBackspace.getClass();
        composer.startRestartGroup(92798196);
        // Bits 1 to 2 belong to eliminatedLetters, 4 to 5 to onKeyClick, and 7 to 8 to
        // onBackspace. The modifier's slot (bits 10 to 11) comes only from the caller's flags.
        int dirty = (composer.changed(eliminatedLetters) ? 4 : 2) | changed | (composer.changedInstance(onKeyClick) ? 32 : 16)
                | (composer.changedInstance(onBackspace) ? 256 : 128);
        // 0x493 selects bit 0 and the "same" bits of all four slots, and 1170 (2+16+128+1024)
        // means every slot reports the same. Because the modifier is not compared here, skipping
        // needs the caller to have set 1024.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier modifierD = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The rows are spaced 6 apart and centered horizontally, inside a column that fills
            // the full width.
            SpacedArrangement indent = new SpacedArrangement(6.0F, true, new ArrangementAlignment(3));
            ColumnPolicy columnMeasurePolicyA = ProvidedValueCache.columnPolicy(indent, ChatTheme.centerHorizontally, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = AnimationSpecsKt.materialize(composer, modifierD);
            RuntimeKeys.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeInsertState.nodeFactory);
            } else {
                composer.useNode();
            }
            rememberWithUpdate.rememberWithUpdate(composer, columnMeasurePolicyA, ComposerKeyCatalog.setMeasurePolicy);
            rememberWithUpdate.rememberWithUpdate(composer, locals, ComposerKeyCatalog.setLocals);
            rememberWithUpdate.rememberWithUpdate(composer, hashCode, ComposerKeyCatalog.setCompositeKeyHash);
            rememberWithUpdate.recordUnit(composer);
            rememberWithUpdate.rememberWithUpdate(composer, modifier5, ComposerKeyCatalog.setModifier);
            // Three rows; the last one also gets the backspace callback
            LetterRow(ComposableLambdas.remember(-1424799882, new LetterRowContent(eliminatedLetters, onKeyClick, 0), composer), composer, 6);
            LetterRow(ComposableLambdas.remember(351803359, new LetterRowContent(eliminatedLetters, onKeyClick, 1), composer), composer, 6);
            LetterRow(ComposableLambdas.remember(2063081726, new CallbackContent(12, onBackspace, eliminatedLetters, onKeyClick), composer), composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Tag endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds all four arguments plus the original flags, so a restart
            // rebuilds the whole keyboard with the same inputs.
            endRestartGroup.block = new MultiArgRestartBlock(changed, 15, modifier, eliminatedLetters, onKeyClick, onBackspace);
        }
    }

    public static final void LetterRow(final MemoCache row, ComposeContext composer, final int changed) {
        composer.startRestartGroup(1364637300);
        // Only the caller's flags are checked, because the row content itself is not compared.
        // With the callers' value of 6, 6 & 3 is 2, so the second argument is false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Keys in a row are spaced 6 apart and centered vertically, in a row that fills the
            // full width.
            SpacedArrangement indent = new SpacedArrangement(6.0F, true, new ArrangementAlignment(3));
            Modifier modifierD = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            RowPolicy spacedByM = TextStyleCache.rememberStylePair(indent, ChatTheme.centerVertically, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = AnimationSpecsKt.materialize(composer, modifierD);
            RuntimeKeys.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeInsertState.nodeFactory);
            } else {
                composer.useNode();
            }
            rememberWithUpdate.rememberWithUpdate(composer, spacedByM, ComposerKeyCatalog.setMeasurePolicy);
            rememberWithUpdate.rememberWithUpdate(composer, locals, ComposerKeyCatalog.setLocals);
            rememberWithUpdate.rememberWithUpdate(composer, hashCode, ComposerKeyCatalog.setCompositeKeyHash);
            rememberWithUpdate.recordUnit(composer);
            rememberWithUpdate.rememberWithUpdate(composer, modifier2, ComposerKeyCatalog.setModifier);
            // The remembered row content is emitted inside the row scope. The leading 6 is passed
            // as its flags.
            RowContent.render(6, row, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        Tag endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopedRestartBlock(row, changed, 3);
        }
    }

    public static final void LetterKey(final char letter, final LetterState letterKeyKind, final Function1 onClick, Modifier modifier, ComposeContext composer, final int changed) {
        composer.startRestartGroup(1541488554);
        // The letter is compared by hand against the next slot. An equal Character leaves the flag
        // at 2 (same), and anything else stores the new letter and uses 4 (changed).
        Object slot = composer.nextSlot();
        int letterDirty;
        if (slot instanceof Character && letter == ((Character) slot).charValue()) {
            letterDirty = 2;
        } else {
            composer.updateValue(letter);
            letterDirty = 4;
        }
        int mapping = -1;
        // The kind is compared by its ordinal, and null is treated as -1. Flags are 32/16 for the
        // kind, 256/128 for onClick and 2048/1024 for the modifier.
        int dirty = changed | letterDirty | (composer.changed(letterKeyKind == null ? -1 : letterKeyKind.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A null kind keeps mapping at -1, which falls through to the default white key with
            // dark text.
            if (letterKeyKind != null) {
                mapping = WhenMappings.$EnumSwitchMapping$0[letterKeyKind.ordinal()];
            }
            // Background and text colors depend on the letter's state
            Pair minWidth;
            // Mapping 1 uses the theme's highlight color, 2 the accent color and 3 the muted
            // color, all with white text. Any other value gives a white key with dark text.
            if (mapping != 1) {
                if (mapping != 2) {
                    if (mapping != 3) {
                        // Each branch opens its own replace group with a distinct key. This keeps
                        // slot positions consistent when a key moves from one state to another.
                        composer.startReplaceGroup(782800153);
                        composer.endGroup();
                        minWidth = TuplesKt.to(new ColorConstants(ColorConstants.white), new ColorConstants(AlignmentSpecs.darkColor));
                    } else {
                        composer.startReplaceGroup(782798747);
                        composer.endGroup();
                        minWidth = TuplesKt.to(new ColorConstants(AlignmentSpecs.mutedColor), new ColorConstants(ColorConstants.white));
                    }
                } else {
                    composer.startReplaceGroup(782796671);
                    composer.endGroup();
                    minWidth = TuplesKt.to(new ColorConstants(AlignmentSpecs.accentColor), new ColorConstants(ColorConstants.white));
                }
            } else {
                // Only this branch reads a composition local, so the consume call sits inside its
                // group, before endGroup.
                composer.startReplaceGroup(782794218);
                minWidth = TuplesKt.to(new ColorConstants(((ThemeValues) composer.consume(AlignmentSpecs.localColors)).highlightColor),
                        new ColorConstants(ColorConstants.white));
                composer.endGroup();
            }
            long background = ((ColorConstants) minWidth.component1()).value;
            long text = ((ColorConstants) minWidth.component2()).value;
            Modifier keyModifier = FlowBuilders.background(
                    ChannelFlowBuilders.clip(SizeModifiers.height(modifier, 46.0F), CornerShapes.rounded(10.0F)), background,
                    FlowBuilders.rectangleShape);
            // The click lambda is rebuilt only if the letter changed ((dirty & 0xe) == 4) or
            // onClick changed ((dirty & 0x380) == 256). For example, a change from 'A' to 'B' sets
            // letterDirty to 4 and creates a new LetterClick.
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object keyClick = composer.rememberedValue();
            // The empty sentinel marks the first composition, when nothing is remembered yet, so a
            // click lambda is created then as well.
            if (clickChanged != 0 || keyClick == ComposableSingletons.empty) {
                keyClick = new LetterClick(onClick, letter, 0);
                composer.updateRememberedValue(keyClick);
            }
            // The test tag includes the letter, for example "LetterHuntGameLetterKey_Q" for the Q
            // key, so tests can target each key.
            String str2 = "LetterHuntGameLetterKey_" + letter;
            Modifier modifierD = ColorFactory.testTag(ComposeUiHelpers.clickable(keyModifier, (Function0) keyClick), str2);
            TextStyle2 textStyleC = ChatBubbleKt.measurePolicy(ChatTheme.center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = AnimationSpecsKt.materialize(composer, modifierD);
            RuntimeKeys.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeInsertState.nodeFactory);
            } else {
                composer.useNode();
            }
            rememberWithUpdate.rememberWithUpdate(composer, textStyleC, ComposerKeyCatalog.setMeasurePolicy);
            rememberWithUpdate.rememberWithUpdate(composer, locals, ComposerKeyCatalog.setLocals);
            rememberWithUpdate.rememberWithUpdate(composer, hashCode, ComposerKeyCatalog.setCompositeKeyHash);
            rememberWithUpdate.recordUnit(composer);
            rememberWithUpdate.rememberWithUpdate(composer, modifier2, ComposerKeyCatalog.setModifier);
            // The label style is copied with the computed text color. Only the letter itself is
            // shown as text.
            ColorFactory.text(String.valueOf(letter), null,
                    TextStyleSpec.copy(((TypographySet) composer.consume(LocalTypography.local)).label, text, 0L, null, null, 0L,
                            null, null, 3, 0L, null, null, 16744446),
                    null, 0, false, 0, 0, null, null, composer, 0, 1018);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Tag endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds the letter, kind, callback, modifier and flags, so this key
            // alone can be recomposed.
            endRestartGroup.block = new LetterKeyRestart(letter, letterKeyKind, onClick, modifier, changed);
        }
    }
}
