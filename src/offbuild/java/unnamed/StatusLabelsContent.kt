/*
 * Renders the text labels for the StatusHolder's current status as a composable lambda that takes
 * a ContentScope. invoke reads state.status once and picks one of three fixed lists of string
 * resources inside that list's own replace group. It then draws each string with the same rounded
 * background, padding, theme text color and bottom-bar typography. Both kind branches draw the
 * same lists and differ only in how the status is matched and in their group keys.
 */
package unnamed

import androidx.compose.runtime.Composer

// Draws the three labels that belong to the holder's current status; kind selects how the status is matched.
class StatusLabelsContent(
    @JvmField val state: StatusHolder,
    @JvmField val kind: Int
) : Function3<ContentScope, Composer, Int, Unit> {
    /**
     * The scope argument is not read, and the bits in changed decide whether the body runs or the
     * group is skipped.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bit 1 and bits 1 and 16 of changed feed the check. With changed 16, 17 and
                // changed is 16, so the second argument is false; with changed 0 it is true.
                if (composer.shouldExecute(1 and changed, 16 != (17 and changed))) {
                    val status = state.status
                    // This branch matches by type, so any instance of the three status classes
                    // selects its list.
                    val labels = when (status) {
                        is KindFirst -> {
                            // Each branch has its own replace-group key, so a change of status
                            // swaps the composed group instead of reusing the previous branch's
                            // slots.
                            composer.startReplaceGroup(-1929606950)
                            // The order of resources in the list is the order in which the labels
                            // are drawn.
                            val result = listOf(StringResources.resolve(2131951702, composer), StringResources.resolve(2131951701, composer), StringResources.resolve(2131951697, composer))
                            composer.endReplaceGroup(false)
                            result
                        }
                        is KindSecond -> {
                            composer.startReplaceGroup(-1929596966)
                            val result = listOf(StringResources.resolve(2131951699, composer), StringResources.resolve(2131951698, composer), StringResources.resolve(2131951696, composer))
                            composer.endReplaceGroup(false)
                            result
                        }
                        is KindThird -> {
                            composer.startReplaceGroup(-1929586824)
                            val result = listOf(StringResources.resolve(2131951703, composer), StringResources.resolve(2131951704, composer), StringResources.resolve(2131951700, composer))
                            composer.endReplaceGroup(false)
                            result
                        }
                        else -> {
                            // Any other status ends composition with the exception that
                            // WhenErrors.unmatched builds, and nothing is drawn.
                            throw WhenErrors.unmatched(-1929608564, composer, false)
                        }
                    }
                    // Typography and colors are consumed again for each label, and each label
                    // builds a fresh background modifier.
                    labels.forEach { label ->
                        val style = (composer.consume(TypographyLocals.LocalTypography) as AppTypography).bottomBarStyle
                        // Every label gets ThemeValues.labelBackground with a rounded shape,
                        // paddings of 10 and 5, the theme text color and bottomBarStyle; the other
                        // arguments are fixed nulls and zeros.
                        Texts.label(
                            label,
                            Paddings.padding(
                                Backgrounds.background(EmptyModifier, ThemeValues.labelBackground, CornerShapes.rounded(20.0f)),
                                10.0f,
                                5.0f
                            ),
                            (composer.consume(ThemeValues.LocalColors) as ThemeColors).textColor,
                            null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style,
                            composer,
                            0, 0, 131064
                        )
                    }
                } else {
                    // On a skipped run, status is not read and what was drawn before stays.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(1 and changed, 16 != (17 and changed))) {
                    val status = state.status
                    // This branch matches by equality with KindFirst, KindSecond and KindThird as
                    // values, not by type.
                    val labels = when (status) {
                        KindFirst -> {
                            // These group keys differ from the kind 0 keys, so the two kinds use
                            // separate groups.
                            composer.startReplaceGroup(588124689)
                            val result = listOf(StringResources.resolve(2131951702, composer), StringResources.resolve(2131951701, composer), StringResources.resolve(2131951697, composer))
                            composer.endReplaceGroup(false)
                            result
                        }
                        KindSecond -> {
                            composer.startReplaceGroup(588134577)
                            val result = listOf(StringResources.resolve(2131951699, composer), StringResources.resolve(2131951698, composer), StringResources.resolve(2131951696, composer))
                            composer.endReplaceGroup(false)
                            result
                        }
                        KindThird -> {
                            composer.startReplaceGroup(588144623)
                            val result = listOf(StringResources.resolve(2131951703, composer), StringResources.resolve(2131951704, composer), StringResources.resolve(2131951700, composer))
                            composer.endReplaceGroup(false)
                            result
                        }
                        else -> {
                            // Unmatched statuses throw here, as in the kind 0 branch.
                            throw WhenErrors.unmatched(588123162, composer, false)
                        }
                    }
                    // Drawing matches the kind 0 branch label for label.
                    labels.forEach { label ->
                        val style = (composer.consume(TypographyLocals.LocalTypography) as AppTypography).bottomBarStyle
                        Texts.label(
                            label,
                            Paddings.padding(
                                Backgrounds.background(EmptyModifier, ThemeValues.labelBackground, CornerShapes.rounded(20.0f)),
                                10.0f,
                                5.0f
                            ),
                            (composer.consume(ThemeValues.LocalColors) as ThemeColors).textColor,
                            null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style,
                            composer,
                            0, 0, 131064
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
