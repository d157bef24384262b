/*
 * Builds the purchase-option parts of a paywall with Compose: a buy section with a cancel-anytime
 * row and optional restore button, an extra-info section, a card wrapper, price rows, and
 * ActionLinks, which collects styles into three states through setters handed to ClickableLabel
 * and passes them to an effect. Each function opens a restart group, folds per-parameter change
 * bits into $dirty, skips its body when nothing changed and no run is forced, emits layout nodes
 * and remembered values in a fixed order, and registers a restart block that re-invokes it with
 * the same arguments. Change bits are shifted into each child call's flags so the children can
 * skip too.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class PurchaseOptionsKt {

    /**
     * Lays out one column, top to bottom: the full-width buy button, a centred row with the
     * cancel-anytime caption and the legal notice, a payment badge, the restore button only when
     * option.restoreButtonText is set, and spacers between them.
     */
    public static final void CancelAnytimeSection(final SolidPaymentV1 option, final Function0 onBuyClick, final Function0 onRestoreClick,
                                                  final Function0 onLegalNoticeClicked, final boolean isPaywallV2Enabled, final Modifier modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-2062862587);
        // Each parameter owns three change bits starting at bit 1 in declaration order, with 4
        // meaning changed and 2 unchanged, shifted three bits per position: option uses 4/2,
        // onBuyClick 32/16 and isPaywallV2Enabled 16384/8192. modifier, at position 5, is not
        // compared here; its bits come only from the caller's $changed.
        int $dirty = $changed | ($composer.changedInstance(option) ? 4 : 2) | ($composer.changedInstance(onBuyClick) ? 32 : 16)
                | ($composer.changedInstance(onRestoreClick) ? 256 : 128)
                | ($composer.changedInstance(onLegalNoticeClicked) ? 2048 : 1024)
                | ($composer.changed(isPaywallV2Enabled) ? 16384 : 8192);
        // 0x12493 selects bit 0, the forced-run bit, plus the unchanged bit of all six parameters;
        // the body is skipped only for 74898 (0x12492), that is, no forced run and every parameter
        // unchanged, modifier included as flagged by the caller.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = AnimationSpecsKt.materialize($composer, modifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            // On first composition a new layout node is created; on recomposition the node already
            // at this position is reused, and only the setters below update it.
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier are applied in this
            // order to the column node; the row below repeats the same sequence with its own
            // values.
            Updater.set($composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set($composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set($composer, keyHashValue, setKeyHash);
            Updater.commitKeyHash($composer);
            NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set($composer, columnModifier, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The pulse applies only when the option asks for Pulse and the V2 paywall is off;
            // with V2 enabled the buy button never pulses.
            Modifier buyButtonModifier = PulseModifier.pulse(SizeKt.fillMaxWidth(companion, 1.0F),
                    option.buttonAnimation == ButtonAnimation.Pulse && !isPaywallV2Enabled, $composer, 4);
            String buyText = option.buyButtonText;
            PrimaryButtonKind primaryKind = PrimaryButtonKind.INSTANCE;
            // The flags word remaps this function's bits to Button's positions: $dirty << 3 &
            // 0x70000 moves isPaywallV2Enabled's bits 13-15 to 16-18 (position 5), and $dirty <<
            // 15 & 0x380000 moves onBuyClick's bits 4-6 to 19-21 (position 6), so Button can skip
            // when those arguments are unchanged.
            PaywallComponents.Button(buyText, new FilledButtonStyle(primaryKind, null, 6), buyButtonModifier, false, false,
                    isPaywallV2Enabled, onBuyClick, false, false, 0L, null, null, $composer,
                    $dirty << 3 & 0x70000 | $dirty << 15 & 0x380000, 0, 3992);
            AnimationSpecsKt.Spacer($composer, SizeKt.height(companion, 10.0F));
            HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
            HorizontalAlignElement rowAlign = new HorizontalAlignElement(centerHorizontally);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, $composer, 0);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = AnimationSpecsKt.materialize($composer, rowAlign);
            // The row is a child node inside the column and must be closed by the endNode below
            // before the badge is emitted as its sibling.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, rowPolicy, setMeasurePolicy);
            Updater.set($composer, rowLocalMap, setLocals);
            ComposeInline.setKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            Updater.set($composer, rowModifier, setModifier);
            // The label uses the caption typography from the theme local, recoloured with
            // AppColors.highlight.
            String cancelAnytime = StringResources.stringResource(PaywallUiKt.resourceOf(LocalizationKey.MainButtonCancelAnytime), $composer);
            CompositionLocal typographyLocal = ThemeLocals.typography;
            AppText.Text(cancelAnytime, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(((AppTypography) $composer.consume(typographyLocal)).caption, AppColors.highlight, 0L, null, null, 0L,
                            null, null, 0, 0L, null, null, 16777214), $composer, 0,
                    0, 131070);
            AnimationSpecsKt.Spacer($composer, SizeKt.width(companion, 4.0F));
            // $dirty >> 6 & 0x70 moves onLegalNoticeClicked's bits 10-12 down to bits 4-6 in the
            // flags passed to LegalNotice.
            LegalNoticeKt.LegalNotice($dirty >> 6 & 0x70, 1, $composer, null, onLegalNoticeClicked);
            $composer.endNode();
            PaywallUiKt.PaymentBadge(0, 0, $composer, new HorizontalAlignElement(centerHorizontally));
            // Each branch opens a group under its own key, so going from having restore text to
            // lacking it replaces the group rather than misreading the slots stored for the other
            // branch; the else branch keeps an empty group for that reason.
            if (option.restoreButtonText != null) {
                ReplaceGroupHelpers.startGroupWithSpacer(15.0F, -396470175, $composer, $composer, companion);
                String restoreText = option.restoreButtonText;
                TextStyle footnote = ((AppTypography) $composer.consume(typographyLocal)).footnote;
                SecondaryButtonKind secondaryKind = SecondaryButtonKind.INSTANCE;
                // $dirty << 12 & 0x380000 moves onRestoreClick's bits 7-9 to bits 19-21, Button's
                // click-callback position, while 0xd80 sets fixed bits for positions 2 and 3.
                PaywallComponents.Button(restoreText, new TextButtonStyle(secondaryKind, footnote, 4), SizeKt.fillMaxWidth(companion, 1.0F),
                        false, false, false, onRestoreClick, !isPaywallV2Enabled, false, 0L, null,
                        null, $composer, $dirty << 12 & 0x380000 | 0xd80, 0, 3888);
                $composer.endGroup();
            } else {
                $composer.startReplaceGroup(-395960845);
                $composer.endGroup();
            }
            NodeHelpers.spacerThenEnd(companion, 10.0F, $composer, true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A scope comes back only when the runtime may need to re-run this function alone; the
        // block captures every argument plus $changed so that re-run repeats this call.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestartLambda(option, onBuyClick, onRestoreClick, onLegalNoticeClicked,
                    isPaywallV2Enabled, modifier, $changed, 6);
        }
    }

    /**
     * Emits a column holding a padded divider and, only when option.extraButtonText is set, a
     * full-width text button that fires onLegalNoticeClicked.
     */
    public static final void ExtraInfoSection(final SolidPaymentV1 option, final boolean isPaywallV2, final Function0 onLegalNoticeClicked, final Modifier modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1462694119);
        int $dirty = $changed | ($composer.changedInstance(option) ? 4 : 2) | ($composer.changed(isPaywallV2) ? 32 : 16)
                | ($composer.changedInstance(onLegalNoticeClicked) ? 256 : 128);
        // 0x493 covers bit 0 and the unchanged bits of the four parameters; 1170 (0x492) means all
        // four unchanged, with modifier's bit supplied by the caller, and only then is the body
        // skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = AnimationSpecsKt.materialize($composer, modifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set($composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.commitKeyHash($composer);
            Updater.set($composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Dividers.HorizontalDivider(AnimationSpecsKt.padding(companion, 0.0F, 20.0F, 1), 0.0F, AppColors.divider, $composer, 6, 2);
            if (option.extraButtonText != null) {
                $composer.startReplaceGroup(-471502171);
                final Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                // $dirty << 12 & 0x380000 moves onLegalNoticeClicked's bits 7-9 to bits 19-21, the
                // click-callback position that the buttons in CancelAnytimeSection also fill.
                PaywallComponents.Button(option.extraButtonText, new TextButtonStyle(PrimaryButtonKind.INSTANCE, null, 6), fillMaxWidth,
                        false, false, false, onLegalNoticeClicked, !isPaywallV2, false, 0L, null, null,
                        $composer, $dirty << 12 & 0x380000 | 0x180, 0, 3896);
                $composer.endGroup();
            } else {
                $composer.startReplaceGroup(-471203951);
                $composer.endGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlagSectionRestartLambda(option, isPaywallV2, onLegalNoticeClicked, modifier, $changed, 9);
        }
    }

    /**
     * Shows text with a remembered draw block and layout handler; the style starts as the body
     * typography and is kept in a remembered state handed to TextLayoutHandler along with caption
     * and onTextStyle. The Text call reads that state, so any write to it recomposes this label
     * with the new style.
     */
    public static final void ClickableLabel(String text, Function1 onTextStyle, Composer $composer, int $changed) {
        $composer.startRestartGroup(548538744);
        // Only text is compared here; onTextStyle's bits come from the caller, and ActionLinks
        // passes 48, which sets bits 4 and 5 of position 1.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        // 0x13 checks bit 0, text's unchanged bit 1 and onTextStyle's bit 4, and 18 (0x12) skips.
        // With ActionLinks' 48, an unchanged text gives 50 & 0x13 = 18 and skips, while a changed
        // text gives 52 & 0x13 = 16 and runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            CompositionLocal typographyLocal = ThemeLocals.typography;
            TextStyle body = ((AppTypography) $composer.consume(typographyLocal)).body;
            TextStyle caption = ((AppTypography) $composer.consume(typographyLocal)).caption;
            // rememberedValue returns the next slot in call order, and Composers.Empty marks a
            // slot never written, so the state is created once; the order of these remember reads
            // must be the same on every composition.
            Object rememberedStyle = $composer.rememberedValue();
            EmptyMarker empty = Composers.Empty;
            if (rememberedStyle == empty) {
                rememberedStyle = BuildersKt.mutableStateOf(body);
                $composer.updateRememberedValue(rememberedStyle);
            }
            MutableState styleState = (MutableState) rememberedStyle;
            TextStyle style = (TextStyle) styleState.getValue();
            Object rememberedDraw = $composer.rememberedValue();
            if (rememberedDraw == empty) {
                rememberedDraw = new TextDrawLambda(10);
                $composer.updateRememberedValue(rememberedDraw);
            }
            Function1 drawBlock = (Function1) rememberedDraw;
            Modifier textModifier = ModifierExtensions.drawWithContent(ModifierCompanion.INSTANCE, drawBlock);
            boolean captionChanged = $composer.changed(caption);
            Object rememberedLayout = $composer.rememberedValue();
            // The layout handler captures caption, so it is rebuilt whenever the caption style
            // changes; otherwise the instance from the earlier composition is reused.
            if (captionChanged || rememberedLayout == empty) {
                rememberedLayout = new TextLayoutHandler(caption, onTextStyle, styleState, 4);
                $composer.updateRememberedValue(rememberedLayout);
            }
            // $dirty & 0xe passes text's three change bits through as they are, since text is
            // position 0 in both calls.
            AppText.Text(text, textModifier, 0L, null, 0L, 0L, null, null, 0L, 2, false, 1, 0, (Function1) rememberedLayout, style,
                    $composer, $dirty & 0xe, 24960, 45052);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelRestartLambda(text, onTextStyle, $changed, 4);
        }
    }

    /**
     * Wraps the option's content in a Card padded from modifier; the body is a remembered
     * composable lambda keyed -997961797 that receives the option, the V2 flag and all four
     * callbacks.
     */
    public static final void ContentCard(final SolidPaymentV1 option, final Function0 onBuyClick, final Function0 onSwitchV1,
                                         final Function0 onSwitchV2, final Function0 onLegalNoticeClicked, final boolean isPaywallV2,
                                         final Modifier modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1542452325);
        int $dirty = $changed | ($composer.changedInstance(option) ? 4 : 2) | ($composer.changedInstance(onBuyClick) ? 32 : 16)
                | ($composer.changedInstance(onSwitchV1) ? 256 : 128) | ($composer.changedInstance(onSwitchV2) ? 2048 : 1024)
                | ($composer.changedInstance(onLegalNoticeClicked) ? 16384 : 8192)
                | ($composer.changed(isPaywallV2) ? 131072 : 65536);
        // 0x92493 covers bit 0 and the unchanged bits of all seven parameters; only 599186
        // (0x92492) skips, so a change to any one callback recomposes the card.
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            Cards.Card(AnimationSpecsKt.padding(modifier, 15.0F, 0.0F, 2), null, false,
                    BuildersKt.rememberComposableLambda(-997961797,
                            new ContentCardBody(option, isPaywallV2, onSwitchV2, onBuyClick, onSwitchV1, onLegalNoticeClicked), $composer),
                    $composer, 3072, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentCardRestartLambda(option, onBuyClick, onSwitchV1, onSwitchV2, onLegalNoticeClicked,
                    isPaywallV2, modifier, $changed, 2);
        }
    }

    /**
     * Emits a column with the optional price line, laid out together with a second content in one
     * multi-content layout, followed by the second and third lines as centred text in textStyle
     * with colours resolved from their colour keys. option.secondLine and option.thirdLine are
     * read without a null check, so both must be set; only priceLine may be null.
     */
    public static final void PriceRows(final SolidPaymentV1 option, final TextStyle textStyle, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1973002801);
        int $dirty = $changed | ($composer.changedInstance(option) ? 4 : 2) | ($composer.changed(textStyle) ? 32 : 16);
        int index = 0;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = AnimationSpecsKt.materialize($composer, companion);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set($composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set($composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set($composer, keyHashValue, setKeyHash);
            Updater.commitKeyHash($composer);
            NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set($composer, columnModifier, setModifier);
            StyledText priceLine = option.priceLine;
            if (priceLine != null) {
                String price = priceLine.text;
                $composer.startReplaceGroup(-325591500);
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList spans = new ArrayList<>();
                new ArrayList<>();
                builder.append(price);
                String renewWord = option.renewWord;
                if (renewWord != null) {
                    // When renewIndex is not -1, the span runs from renewIndex to renewIndex plus
                    // the word's length: renewIndex 10 with a five-letter renewWord gives 10 to
                    // 15, drawn in the highlight colour and underlined.
                    int renewIndex = StringsKt.N(price, renewWord, 0, false, 6);
                    if (renewIndex != -1) {
                        long highlight = AppColors.highlight;
                        SpanStyle renewStyle = new SpanStyle(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                TextDecorations.underline, null, 61438);
                        int renewEnd = renewWord.length() + renewIndex;
                        spans.add(new MutableRange(renewStyle, renewIndex, renewEnd, null, 8));
                    }
                }
                String annotatedText = builder.toString();
                ArrayList ranges = new ArrayList<>(spans.size());
                int size = spans.size();
                // Each pending span is turned into a fixed range against the finished text length;
                // with no renew word or no match the list stays empty and the price carries no
                // span style.
                for (; index < size; index++) {
                    ranges.add(((MutableRange) spans.get(index)).toRange(builder.length()));
                }
                AnnotatedString annotated = new AnnotatedString(annotatedText, ranges);
                long priceColor = ColorKeys.resolve(option.priceColor, $composer);
                // The price line content and PriceRowsContent are each remembered under their own
                // key and combined, in this order, into one layout.
                List contents = CollectionsKt.listOf(new Function2[]{BuildersKt.rememberComposableLambda(-1367738961,
                        new PriceLineContent(priceLine, priceColor, annotated, textStyle, 3), $composer),
                        BuildersKt.rememberComposableLambda(1862261104, new PriceRowsContent(option, 0), $composer)});
                Object rememberedPolicy = $composer.rememberedValue();
                EmptyMarker empty = Composers.Empty;
                // The policy and the adapter wrapping it are created once for this position and
                // reused, so the layout node keeps the same measure policy object across
                // recompositions.
                if (rememberedPolicy == empty) {
                    rememberedPolicy = PriceLayout.POLICY;
                    $composer.updateRememberedValue(rememberedPolicy);
                }
                MultiContentPolicy multiContentPolicy = (MultiContentPolicy) rememberedPolicy;
                ComposableContent content = Layouts.combine(contents);
                Object rememberedMeasurePolicy = $composer.rememberedValue();
                if (rememberedMeasurePolicy == empty) {
                    rememberedMeasurePolicy = new MultiContentPolicyAdapter(multiContentPolicy);
                    $composer.updateRememberedValue(rememberedMeasurePolicy);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) rememberedMeasurePolicy;
                int layoutKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap layoutLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier layoutModifier = AnimationSpecsKt.materialize($composer, companion);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, measurePolicy, setMeasurePolicy);
                Updater.set($composer, layoutLocalMap, setLocals);
                ComposeInline.setKeyHash(layoutKeyHash, $composer, setKeyHash, $composer);
                Updater.set($composer, layoutModifier, setModifier);
                ComposeInline.invokeAndEndNode(0, content, $composer, true);
                NodeHelpers.spacerThenEnd(companion, 5.0F, $composer, false);
            } else {
                // Without a price line an empty group under a different key keeps the later slots
                // in line with the case that has one.
                $composer.startReplaceGroup(-321911831);
                $composer.endGroup();
            }
            StyledText secondLine = option.secondLine;
            String secondText = secondLine.text;
            long secondColor = ColorKeys.resolve(secondLine.color, $composer);
            HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
            HorizontalAlignElement secondAlign = new HorizontalAlignElement(centerHorizontally);
            TextAlignment textAlign = new TextAlignment(3);
            // Both following texts take textStyle in the same argument position, so one flags word
            // built from $dirty serves both calls.
            int lineFlags = $dirty << 18 & 0x1c00000 | 0x6180;
            AppText.Text(secondText, secondAlign, secondColor, null, 0L, 0L, null, textAlign, 0L, 2, false, 1, 0, null, textStyle,
                    $composer, 0, lineFlags, 109560);
            AnimationSpecsKt.Spacer($composer, SizeKt.height(companion, 5.0F));
            StyledText thirdLine = option.thirdLine;
            String thirdText = thirdLine.text;
            long thirdColor = ColorKeys.resolve(thirdLine.color, $composer);
            AppText.Text(thirdText, new HorizontalAlignElement(centerHorizontally), thirdColor, null, 0L, 0L, null,
                    new TextAlignment(3), 0L, 2, false, 1, 0, null, textStyle, $composer, 0, lineFlags,
                    109560);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OptionRestartLambda(option, $changed, 29, textStyle);
        }
    }

    /**
     * Composes ClickableLabel for the price text when present and for the second and third lines,
     * each given a remembered setter bound to its own style state, then passes the three stored
     * styles, the option and context to an effect.
     */
    public static final void ActionLinks(final SolidPaymentV1 option, final Function1 context, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-420036796);
        // Only option is compared; context's change bits come from the caller's $changed.
        int $dirty = ($composer.changedInstance(option) ? 4 : 2) | $changed;
        int changedFlag = 1;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Object obj2 = $composer.rememberedValue();
            EmptyMarker empty = Composers.Empty;
            if (obj2 == empty) {
                obj2 = BuildersKt.mutableStateOf(null);
                $composer.updateRememberedValue(obj2);
            }
            MutableState firstStyle = (MutableState) obj2;
            StyledText priceLine = option.priceLine;
            String priceText;
            if (priceLine != null) {
                priceText = priceLine.text;
            } else {
                priceText = null;
            }
            // With no price line, firstStyle's setter goes to no label, and an empty group under
            // its own key keeps the following slots aligned.
            if (priceText == null) {
                $composer.startReplaceGroup(-2076241247);
                $composer.endGroup();
            } else {
                $composer.startReplaceGroup(-2076241246);
                Object obj3 = $composer.rememberedValue();
                if (obj3 == empty) {
                    obj3 = new StyleStateSetter(firstStyle, 2);
                    $composer.updateRememberedValue(obj3);
                }
                // 48 marks onTextStyle as static for ClickableLabel, so that call skips whenever
                // priceText is unchanged.
                ClickableLabel(priceText, (Function1) obj3, $composer, 48);
                $composer.endGroup();
            }
            Object obj5 = $composer.rememberedValue();
            if (obj5 == empty) {
                obj5 = BuildersKt.mutableStateOf(null);
                $composer.updateRememberedValue(obj5);
            }
            MutableState secondStyle = (MutableState) obj5;
            String secondText = option.secondLine.text;
            Object obj6 = $composer.rememberedValue();
            if (obj6 == empty) {
                obj6 = new StyleStateSetter(secondStyle, 3);
                $composer.updateRememberedValue(obj6);
            }
            ClickableLabel(secondText, (Function1) obj6, $composer, 48);
            Object obj7 = $composer.rememberedValue();
            if (obj7 == empty) {
                obj7 = BuildersKt.mutableStateOf(null);
                $composer.updateRememberedValue(obj7);
            }
            MutableState thirdStyle = (MutableState) obj7;
            String thirdText = option.thirdLine.text;
            Object obj8 = $composer.rememberedValue();
            if (obj8 == empty) {
                obj8 = new StyleStateSetter(thirdStyle, 4);
                $composer.updateRememberedValue(obj8);
            }
            ClickableLabel(thirdText, (Function1) obj8, $composer, 48);
            TextStyle first = (TextStyle) firstStyle.getValue();
            TextStyle second = (TextStyle) secondStyle.getValue();
            TextStyle third = (TextStyle) thirdStyle.getValue();
            // If the caller already flagged option as changed (bits equal to 4), the effect block
            // is rebuilt without another comparison; otherwise changedInstance decides. For
            // example, bits of 2 with the same instance give 0, and the previous block is reused.
            int optionChanged = ($dirty & 0xe) != 4 && !$composer.changedInstance(option) ? 0 : changedFlag;
            Object obj9 = $composer.rememberedValue();
            if (optionChanged != 0 || obj9 == empty) {
                obj9 = new LinkStylesEffect(option, context, firstStyle, secondStyle, thirdStyle, null, 2);
                $composer.updateRememberedValue(obj9);
            }
            // The three styles read here are passed along with the remembered block; reading the
            // states in composition also makes this function recompose whenever any of them is
            // written.
            PaywallComponents.LaunchedEffect(first, second, third, (Function2) obj9, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OptionRestartLambda(option, $changed, 28, context);
        }
    }
}
