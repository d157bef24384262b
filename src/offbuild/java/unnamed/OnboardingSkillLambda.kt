/*
 * Renders one slot of an onboarding skill screen as a Compose lambda taking scope, composer and
 * change flags, with kind choosing the slot. Each branch casts its arguments and skips to the
 * group end when the composer has nothing to redraw. Otherwise it picks a resource by matching
 * state.skill against four known skills. The image branch also chooses between a fixed-size and a
 * full layout, each in its own replace group. Title and subtitle share one outlined text call and
 * differ in typography entries, group keys and string resources.
 */
package unnamed

import androidx.compose.runtime.Composer

// Draws one part of the skill screen: 0 is the image, 1 the title, anything else the subtitle.
class OnboardingSkillLambda(val state: SkillScreenState, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        val root = ModifierRoot
        val state = this.state
        when (kind) {
            0 -> {
                scopeArg as ColumnContentScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // shouldExecute gets bit 0 of changed and whether bits 0 and 4 together differ
                // from 16. For example, changed = 16 passes false and changed = 17 passes true.
                // When it declines, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val layout = state.imageLayout
                    val skill = state.skill
                    // The fixed-size layout applies a 221 size modifier before the test tag, and
                    // its startReplaceGroup pairs with the endGroup after drawing.
                    if (layout == FixedSizeImageLayout) {
                        composer.startReplaceGroup(-739230037)
                        val modifier = TestTags.tag(Sizing.size(root, 221.0f), "OnboardingBaseFlowMiddleSkillSkillImage")
                        val image: Int
                        // Each of the four skills has its own drawable here; any other skill is
                        // reported as unreachable and the lambda returns null without drawing.
                        if (skill == FirstSkill) {
                            image = 2131231270
                        } else if (skill == SecondSkill) {
                            image = 2131231271
                        } else if (skill == ThirdSkill) {
                            image = 2131231272
                        } else {
                            if (skill != FourthSkill) {
                                ErrorReporter2.unreachable()
                                return null
                            }
                            image = 2131231273
                        }
                        Images.drawable(modifier, image, null, null, null, null, composer, 6, 60)
                        composer.endGroup(false)
                    } else {
                        // A layout that is neither of the two known ones throws the error built by
                        // ComposeFailures.noBranch.
                        if (layout != FullImageLayout) {
                            throw ComposeFailures.noBranch(1361625943, composer, false)
                        }
                        composer.startReplaceGroup(-738510930)
                        // Unlike the fixed layout, only the test tag is applied, with no size
                        // modifier.
                        val modifier = TestTags.tag(root, "OnboardingBaseFlowMiddleSkillSkillImage")
                        // Starts from the first skill's drawable and overrides it only for the
                        // second and fourth skills, so the first and third skills share one image.
                        var image = 2131231223
                        if (skill != FirstSkill) {
                            if (skill == SecondSkill) {
                                image = 2131231222
                            } else if (skill != ThirdSkill) {
                                if (skill != FourthSkill) {
                                    ErrorReporter2.unreachable()
                                    return null
                                }
                                image = 2131231224
                            }
                        }
                        Images.drawable(modifier, image, null, null, null, null, composer, 6, 60)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Each completed branch returns Unit as the lambda result.
                return Unit
            }
            1 -> {
                scopeArg as ColumnContentScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = TestTags.tag(root, "OnboardingBaseFlowMiddleSkillTitleText")
                    val skill = state.skill
                    val groupKey: Int
                    val textRes: Int
                    // Each skill gets its own group key and title resource; a skill matching none
                    // of the four throws via noBranch.
                    if (skill == ThirdSkill) {
                        groupKey = 1020216725
                        textRes = 2131953066
                    } else if (skill == FirstSkill) {
                        groupKey = 1020220212
                        textRes = 2131953064
                    } else if (skill == FourthSkill) {
                        groupKey = 1020223767
                        textRes = 2131953067
                    } else {
                        if (skill != SecondSkill) {
                            throw ComposeFailures.noBranch(1020214934, composer, false)
                        }
                        groupKey = 1020227316
                        textRes = 2131953065
                    }
                    val text = ComposeStrings.grouped(composer, groupKey, textRes, composer, false)
                    val typographyKey = ThemeLocals.typography
                    // Reads the theme typography three times: the title style, the title span
                    // color and the titleAccent span color. TextOutline receives the two colors
                    // with a 3 sp width.
                    val style = (composer.consume(typographyKey) as AppTypography).title
                    val color = (composer.consume(typographyKey) as AppTypography).title.span.color
                    val accentColor = (composer.consume(typographyKey) as AppTypography).titleAccent.span.color
                    val outlineWidth = TextUnits.sp(3)
                    Texts.text(
                        text, modifier, 0L, TextOutline(accentColor, color, outlineWidth), 0L, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130036
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                scopeArg as ColumnContentScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = TestTags.tag(root, "OnboardingBaseFlowMiddleSkillSubtitleText")
                    val skill = state.skill
                    val text: String
                    // The second and third skills resolve the same subtitle resource under
                    // different group keys. The first and fourth skills each have their own
                    // resource.
                    if (skill != ThirdSkill) {
                        if (skill == FirstSkill) {
                            text = ComposeStrings.grouped(composer, 1782101586, 2131953057, composer, false)
                        } else if (skill != FourthSkill) {
                            if (skill != SecondSkill) {
                                throw ComposeFailures.noBranch(1782096338, composer, false)
                            }
                            text = ComposeStrings.grouped(composer, 1782108627, 2131953059, composer, false)
                        } else {
                            text = ComposeStrings.grouped(composer, 1782105109, 2131953062, composer, false)
                        }
                    } else {
                        text = ComposeStrings.grouped(composer, 1782098131, 2131953059, composer, false)
                    }
                    val typographyKey = ThemeLocals.typography
                    // Same outlined text call as the title, but fed from the subtitle and
                    // subtitleAccent typography entries.
                    val style = (composer.consume(typographyKey) as AppTypography).subtitle
                    val color = (composer.consume(typographyKey) as AppTypography).subtitle.span.color
                    val accentColor = (composer.consume(typographyKey) as AppTypography).subtitleAccent.span.color
                    val outlineWidth = TextUnits.sp(3)
                    Texts.text(
                        text, modifier, 0L, TextOutline(accentColor, color, outlineWidth), 0L, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130036
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
