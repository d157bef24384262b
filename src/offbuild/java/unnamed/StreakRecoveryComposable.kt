/*
 * Builds the streak recovery UI as a two-argument composable lambda that takes a composer and its
 * changed flags. One of two constructors fills the fields, and invoke reads them back according to
 * type. The six-argument constructor stores recovery screen inputs for types 0 and 1. The
 * five-argument constructor fixes type 2 and stores a trigger, a constraint scope and a counter
 * style for the constrained layout. The same fields hold different kinds in each variant, so
 * invoke casts kind, content and extra to whatever that constructor stored there.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class StreakRecoveryComposable : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 or 1 draws the recovery screen, and any other value draws the
     * constrained layout.
     */
    val type: Int
    /**
     * Holds a TriggerState for the layout variant or a RecoveryContent for the recovery screen.
     */
    val kind: Any?
    val content: Any?
    val onClick: Function0<*>
    /**
     * In the layout variant this is the shown streak length and also sets the counter width. For
     * types 0 and 1 it only feeds the flags argument.
     */
    val dayCount: Int
    /**
     * Holds a CounterStyle for the layout variant or an OverlayState for the recovery screen.
     */
    val extra: Any?

    constructor(kind: TriggerState, scope: ConstraintScope, onClick: Function0<*>, dayCount: Int, style: CounterStyle) : super(2) {
        this.type = 2
        this.kind = kind
        this.content = scope
        this.onClick = onClick
        this.dayCount = dayCount
        this.extra = style
    }

    /**
     * The type passed here should be 0 or 1, because any other value goes to the layout branch,
     * whose casts expect the fields stored by the other constructor.
     */
    constructor(
        kind: RecoveryContent,
        modifier: Modifier,
        overlay: OverlayState,
        onClick: Function0<*>,
        dayCount: Int,
        type: Int
    ) : super(2) {
        this.type = type
        this.kind = kind
        // In this variant content holds a Modifier rather than a ConstraintScope.
        this.content = modifier
        this.extra = overlay
        this.onClick = onClick
        this.dayCount = dayCount
    }

    /**
     * Types 0 and 1 draw the same recovery screen. Any other type draws the constrained fire, day
     * count, title and subtitle layout.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0, 1 -> {
                val composer = p1 as ComposerHandle
                (p2 as Number).toInt()
                // The p2 flags are ignored here. The stored value, with bit 0 set, is what gets
                // passed on.
                val flags = CoreUtils.updateChangedFlags(dayCount or 1)
                StreakScreens.recoveryScreen(kind as RecoveryContent, content as Modifier, extra as OverlayState, onClick, composer, flags)
                return Unit
            }
            else -> {
                val composer = p1 as ComposerHandle
                val changed = (p2 as Number).toInt()
                val scope = content as ConstraintScope
                // Drawing is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (kind as TriggerState).setValue(Unit)
                    scope.reset()
                    // The endGroup at the end of this branch closes this group, and the skip path
                    // opens no group at all.
                    composer.startGroup(396463346)
                    val refScope = scope.childScope().scope as ConstraintScope
                    // The five refs are created in a fixed order, and the constraint lambdas below
                    // link the composables to each other through them.
                    val fireRef = refScope.createRef()
                    val countRef = refScope.createRef()
                    val titleRef = refScope.createRef()
                    val subtitleRef = refScope.createRef()
                    val spacerRef = refScope.createRef()
                    val fireImage = StreakAssets.fireImage.value as ImageAsset
                    val empty = ComposerDefaults.EMPTY
                    // Remembered slots are read in call order, so the four remember blocks below
                    // must keep their order. Each constraint is built again only when its anchor
                    // ref changed or its slot is empty.
                    var fireConstraints = composer.rememberedValue()
                    // The fire icon constraint depends on no ref, so it is stored once when its
                    // slot is empty and reused on every later pass.
                    if (fireConstraints == empty) {
                        fireConstraints = StreakConstraints.fireIcon
                        composer.updateRememberedValue(fireConstraints)
                    }
                    val modifier = Modifier
                    val fireModifier = ModifierTags.withTestTag(
                        SizeModifiers.size(ConstraintScope.constrain(modifier, fireRef, fireConstraints as Function1<Any?, Any?>), 263.0f),
                        "StreakRecoveryFireIcon"
                    )
                    ImageViews.image(3072, 4, ColorValues.withAlpha(0.1f, ColorValues.defaultColor), composer, fireImage, fireModifier, null)

                    // Each changed call also takes a slot, so these checks must stay at the same
                    // points between the remember blocks.
                    val titleChanged = composer.changed(titleRef)
                    var countConstraints = composer.rememberedValue()
                    if (titleChanged || countConstraints == empty) {
                        // The day count is placed relative to the title ref, not the fire icon.
                        countConstraints = RefConstraintLambda(titleRef, 28)
                        composer.updateRememberedValue(countConstraints)
                    }
                    val countModifier = ModifierTags.withTestTag(
                        SizeModifiers.width(
                            LayoutHelpers.padding(
                                ConstraintScope.constrain(modifier, countRef, countConstraints as Function1<Any?, Any?>),
                                0.0f, 0.0f, 0.0f, 20.0f, 7
                            ),
                            StreakDayCounter.counterWidth(dayCount)
                        ),
                        "StreakRecoveryDayCount"
                    )
                    val style = extra as CounterStyle
                    // The counter gets the raw dayCount, and its width comes from counterWidth of
                    // the same value, so both stay in step.
                    StreakDayCounter.dayCount(this.dayCount, countModifier, null, 0.0f, style, composer, 24576, 12)

                    // Longer day counts get a smaller gap below the icon.
                    val spacerModifier = SizeModifiers.size(modifier, if (dayCount.toString().length > 3) 25.0f else 35.0f)
                    // The spacer hangs from the fire icon. A count of 1000 has four digits and
                    // gets 25; 999 gets 35.
                    val fireChanged = composer.changed(fireRef)
                    var spacerConstraints = composer.rememberedValue()
                    if (fireChanged || spacerConstraints == empty) {
                        spacerConstraints = RefConstraintLambda(fireRef, 29)
                        composer.updateRememberedValue(spacerConstraints)
                    }
                    // The spacer only positions the title and draws nothing of its own.
                    LayoutHelpers.spacer(composer, ConstraintScope.constrain(spacerModifier, spacerRef, spacerConstraints as Function1<Any?, Any?>))

                    val spacerChanged = composer.changed(spacerRef)
                    var titleConstraints = composer.rememberedValue()
                    if (spacerChanged || titleConstraints == empty) {
                        // The title hangs below the spacer and the subtitle below the title, so
                        // the vertical chain is fire, spacer, title, subtitle.
                        titleConstraints = RefAnchorLambda(spacerRef, 0)
                        composer.updateRememberedValue(titleConstraints)
                    }
                    val titleModifier = ModifierTags.withTestTag(
                        ConstraintScope.constrain(modifier, titleRef, titleConstraints as Function1<Any?, Any?>),
                        "StreakRecoveryTitleText"
                    )
                    // The title and subtitle read typography and palette from composition locals,
                    // so both follow whatever theme the surrounding composition provides.
                    val title = StringResources.string(2131953539, composer)
                    val typographyLocal = TypographyLocals.LocalTypography
                    val titleStyle = (composer.consume(typographyLocal) as TextStyles).title
                    val paletteLocal = PaletteLocals.LocalPalette
                    Texts.text(
                        title, titleModifier, (composer.consume(paletteLocal) as Palette).primary, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 130040
                    )

                    // titleRef is checked again here because the earlier changed call used its own
                    // slot, and this check guards the subtitle constraint separately.
                    val titleRefChanged = composer.changed(titleRef)
                    var subtitleConstraints = composer.rememberedValue()
                    if (titleRefChanged || subtitleConstraints == empty) {
                        subtitleConstraints = RefAnchorLambda(titleRef, 1)
                        composer.updateRememberedValue(subtitleConstraints)
                    }
                    val subtitleModifier = ModifierTags.withTestTag(
                        LayoutHelpers.padding(
                            ConstraintScope.constrain(modifier, subtitleRef, subtitleConstraints as Function1<Any?, Any?>),
                            20.0f, 20.0f, 20.0f, 0.0f, 8
                        ),
                        "StreakRecoverySubtitleText"
                    )
                    // The subtitle uses the body style, while the title uses the title style. Both
                    // texts use the primary palette color.
                    val subtitle = StringResources.string(2131953538, composer)
                    val bodyStyle = (composer.consume(typographyLocal) as TextStyles).body
                    Texts.text(
                        subtitle, subtitleModifier, (composer.consume(paletteLocal) as Palette).primary, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 130040
                    )
                    // This closes the group opened before the refs were created, so the skip path
                    // and the drawing path leave the composer balanced.
                    composer.endGroup(false)
                }
                // Both paths return Unit, and the drawn UI is recorded in the composer rather than
                // returned.
                return Unit
            }
        }
    }
}
