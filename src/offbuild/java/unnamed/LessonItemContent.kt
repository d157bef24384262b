/*
 * Draws one lesson row inside a constraint layout, in a full form when variant is 0 and a compact
 * form for any other value. Each pass either skips entirely or resets the state holder, takes four
 * references from it, and places an image, a caption, the title and, only when present, the
 * subtitle against them. The full form shows a network image for a non-empty photo link and an
 * icon otherwise, and it tags its texts with the lesson id. Constraint lambdas live in remembered
 * composer slots and are rebuilt only when what they capture changes.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Called as a two-argument function: the first argument must be a Composer and the second the
 * changed flags as a Number, or the casts below throw ClassCastException.
 */
class LessonItemContent(
    private val visibleState: MutableValue,
    private val stateHolder: ModifierFactory2,
    private val onClick: () -> Unit,
    private val lesson: Grammar,
    private val variant: Int
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // EMPTY is what rememberedValue returns for a slot not yet filled; every remember block
        // below compares against it by identity to decide whether to store a value.
        val empty = ComposerConstants.EMPTY
        val baseModifier = RootModifier.INSTANCE
        val composer = composerArg as Composer
        // Only 0 selects the full row; every other value, not just 1, takes the compact branch.
        if (variant == 0) {
            // Skips the body only when the low two bits of the changed flags equal 2 and the
            // composer is skipping; for flags 6, 6 and 3 is 2, so nothing below runs and the group
            // jumps to its end.
            if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
            visibleState.setValue(Unit)

            // reset runs before createRefs on every pass, so the references are always taken from
            // a just-reset holder.
            stateHolder.reset()
            // Opens the outer group that the last endGroup of this branch closes; every nested
            // group started below is closed before it.
            composer.startReplaceGroup(-2085499091)

            val stateCache = stateHolder.createRefs().refScope as ModifierFactory2

            // References in creation order: on places the caption, on1 the title, on2 the subtitle
            // and on3 the image that the texts are constrained against.
            val on = stateCache.createRef()

            val on1 = stateCache.createRef()

            val on2 = stateCache.createRef()

            val on3 = stateCache.createRef()
            val photoLink = lesson.photoLink
            val lessonId = lesson.id

            // Null and empty links both fall back to the bundled icon; a link of a single space is
            // non-empty and takes the network image branch.
            if (photoLink == null || photoLink.length == 0) {
                composer.startReplaceGroup(-2084809497)
                val painter = ModifierFactory.loadPainter(2131231156, 0, composer)
                val iconModifier = ModifierOffsets.offsetByOrZero(baseModifier, 22.0f, 0.0f, 2)
                // The icon lambda is fixed, so it is stored on the first pass and reused on every
                // later pass with no change check.
                var iconConstraints = composer.rememberedValue()
                if (iconConstraints === empty) {
                    iconConstraints = ConstraintLambdas.iconConstraints
                    composer.updateRememberedValue(iconConstraints)
                }
                ImageComposables.DividerComposable(
                    painter,
                    null,
                    ModifierFactory2.constrain(iconModifier, on3, iconConstraints as (Any?) -> Unit),
                    null, null, 0.0f, null, composer, 56, 120
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-2085507493)
                // Size 130 by 135 is applied first, and the offset of 20 is applied to the sized
                // modifier.
                val photoModifier = ModifierOffsets.offsetByOrZero(
                    ModifierSizes.size(baseModifier, 130.0f, 135.0f),
                    20.0f,
                    0.0f,
                    2
                )
                var photoConstraints = composer.rememberedValue()
                if (photoConstraints === empty) {
                    photoConstraints = ConstraintLambdas.photoConstraints
                    composer.updateRememberedValue(photoConstraints)
                }
                NetworkImages.NetworkImage(
                    ModifierFactory2.constrain(photoModifier, on3, photoConstraints as (Any?) -> Unit),
                    composer,
                    0
                )
                composer.endGroup(false)
            }

            val typeText = ColorFactory.formatText(ImageFactory.loadString(2131952374, composer), composer)
            val typographyLocal = TypographyLocals.LocalTypography
            val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
            val colorsLocal = ThemeValues.LocalColors
            val typeColor = (composer.consume(colorsLocal) as AppColors).textColor
            // Only the full form tags its texts, each with the lesson id and a prefix for that
            // text.
            val typeModifier = LessonItemTags.tagged(lessonId, "LessonTypeText_", baseModifier)
            // Remembered constraint lambdas are rebuilt only when their inputs change.
            val typeRefChanged = composer.changed(on3)
            // changed runs before rememberedValue on every pass; a new on3 or an empty slot stores
            // a fresh RefConstraint(on3, 4), otherwise the stored one is reused.
            var typeConstraints = composer.rememberedValue()
            if (typeRefChanged || typeConstraints === empty) {
                typeConstraints = RefConstraint(on3, 4)
                composer.updateRememberedValue(typeConstraints)
            }
            TextComposables.BasicText(
                typeText,
                ModifierFactory2.constrain(typeModifier, on, typeConstraints as (Any?) -> Unit),
                typeColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                captionStyle, composer, 0, 0, 131064
            )

            val title = lesson.title
            val titleStyle = (composer.consume(typographyLocal) as AppTypography).title
            val titleColor = (composer.consume(colorsLocal) as AppColors).textColor
            val titleModifier = LessonItemTags.tagged(lessonId, "LessonTitle_", baseModifier)
            // Uses or rather than || so all four changed checks run on every pass; each reads its
            // own composer slot, and a short circuit would shift the slots read after it.
            val titleInputsChanged = composer.changedInstance(lesson) or composer.changed(on2) or
                composer.changed(on) or composer.changed(on3)
            var titleConstraints = composer.rememberedValue()
            if (titleInputsChanged || titleConstraints === empty) {
                // Captures the lesson and three references, so a new lesson instance or any
                // changed reference rebuilds it; the last argument is 0 here and 1 in the compact
                // branch.
                titleConstraints = TitleConstraint(lesson, on2, on, on3, 0)
                composer.updateRememberedValue(titleConstraints)
            }
            TextComposables.BasicText(
                title,
                ModifierFactory2.constrain(titleModifier, on1, titleConstraints as (Any?) -> Unit),
                titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 131064
            )

            val lessonSubtitle = lesson.subtitle

            // A null subtitle still opens and closes an empty group, so the group structure has
            // the same shape either way; an empty string is not null and is drawn.
            if (lessonSubtitle == null) {
                composer.startReplaceGroup(-2081928017)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-2081928016)
                val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                val subtitleColor = (composer.consume(colorsLocal) as AppColors).textColor
                val subtitleModifier = LessonItemTags.tagged(lessonId, "LessonSubtitle_", baseModifier)
                val subtitleRefChanged = composer.changed(on3)
                var subtitleConstraints = composer.rememberedValue()
                // Same pattern as the caption, with 5 as the second argument.
                if (subtitleRefChanged || subtitleConstraints === empty) {
                    subtitleConstraints = RefConstraint(on3, 5)
                    composer.updateRememberedValue(subtitleConstraints)
                }
                TextComposables.BasicText(
                    lessonSubtitle,
                    ModifierFactory2.constrain(subtitleModifier, on2, subtitleConstraints as (Any?) -> Unit),
                    subtitleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 131064
                )
                composer.endGroup(false)
            }
            composer.endGroup(false)

        } else {
            // The compact form repeats the full form's skip rule and setup under different group
            // keys.
            if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
            visibleState.setValue(Unit)

            stateHolder.reset()
            composer.startReplaceGroup(544721850)

            val stateCache = stateHolder.createRefs().refScope as ModifierFactory2

            val on = stateCache.createRef()

            val on1 = stateCache.createRef()

            val on2 = stateCache.createRef()

            val on3 = stateCache.createRef()

            // Always the icon here, whatever photoLink holds, with no group of its own since there
            // is no branch.
            val painter = ModifierFactory.loadPainter(2131231156, 0, composer)
            val iconModifier = ModifierOffsets.offsetByOrZero(baseModifier, 22.0f, 0.0f, 2)
            var iconConstraints = composer.rememberedValue()
            if (iconConstraints === empty) {
                // Uses the compact icon lambda instead of the full form's icon lambda.
                iconConstraints = ConstraintLambdas.compactIconConstraints
                composer.updateRememberedValue(iconConstraints)
            }
            ImageComposables.DividerComposable(
                painter,
                null,
                ModifierFactory2.constrain(iconModifier, on3, iconConstraints as (Any?) -> Unit),
                null, null, 0.0f, null, composer, 56, 120
            )

            val typeText = ColorFactory.formatText(ImageFactory.loadString(2131952374, composer), composer)
            val typographyLocal = TypographyLocals.LocalTypography
            val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
            val colorsLocal = ThemeValues.LocalColors
            val typeColor = (composer.consume(colorsLocal) as AppColors).textColor
            val typeRefChanged = composer.changed(on3)
            var typeConstraints = composer.rememberedValue()
            if (typeRefChanged || typeConstraints === empty) {
                // The second arguments here are 8 and, below, 9, in place of the full form's 4 and
                // 5.
                typeConstraints = RefConstraint(on3, 8)
                composer.updateRememberedValue(typeConstraints)
            }
            TextComposables.BasicText(
                typeText,
                ModifierFactory2.constrain(baseModifier, on, typeConstraints as (Any?) -> Unit),
                typeColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                captionStyle, composer, 0, 0, 131064
            )

            val title = lesson.title
            val titleStyle = (composer.consume(typographyLocal) as AppTypography).title
            val titleColor = (composer.consume(colorsLocal) as AppColors).textColor
            val titleInputsChanged = composer.changedInstance(lesson) or composer.changed(on2) or
                composer.changed(on) or composer.changed(on3)
            var titleConstraints = composer.rememberedValue()
            if (titleInputsChanged || titleConstraints === empty) {
                val constraint = TitleConstraint(lesson, on2, on, on3, 1)
                composer.updateRememberedValue(constraint)
                titleConstraints = constraint
            }
            TextComposables.BasicText(
                title,
                ModifierFactory2.constrain(baseModifier, on1, titleConstraints as (Any?) -> Unit),
                titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 131064
            )

            val lessonSubtitle = lesson.subtitle

            if (lessonSubtitle == null) {
                composer.startReplaceGroup(546784154)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(546784155)
                val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                val subtitleColor = (composer.consume(colorsLocal) as AppColors).textColor
                val subtitleRefChanged = composer.changed(on3)
                var subtitleConstraints = composer.rememberedValue()
                if (subtitleRefChanged || subtitleConstraints === empty) {
                    subtitleConstraints = RefConstraint(on3, 9)
                    composer.updateRememberedValue(subtitleConstraints)
                }
                TextComposables.BasicText(
                    lessonSubtitle,
                    ModifierFactory2.constrain(baseModifier, on2, subtitleConstraints as (Any?) -> Unit),
                    subtitleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 131064
                )
                composer.endGroup(false)
            }
            composer.endGroup(false)

        }
    }
}
