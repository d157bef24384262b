/*
 * Draws the hint or error text under a password field by calling Compose's Composer directly,
 * choosing what to show from the state's password status. Variant 0 shows either an error text for
 * an invalid password or a row holding a minimum-length hint and a character counter. The other
 * variant shows error texts for invalid or failed passwords and nothing otherwise. Each branch
 * opens and closes its own group, even when it draws nothing, so the composer sees a matching
 * group structure whichever branch runs.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer

/**
 * Content shown under the password field; [kind] selects which of the two variants is drawn.
 */
public class PasswordFieldContent(
    public val state: PasswordFormState,
    public val kind: Int
) : (ContentScope, Composer, Int) -> Unit {

    /**
     * A kind of 0 selects the first variant; every other value, not just 1, falls through to the
     * second.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When shouldCompose returns false the whole body is skipped with skipGroup; for
                // example changed = 16 gives (16 and 0x11) = 16, so the second argument is false.
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    val status = state.passwordStatus
                    val isDefault = status == PasswordDefault
                    val modifier = EmptyModifier
                    // Default and PasswordTooShort both fall through to the hint row below; only
                    // the remaining statuses reach the error-or-nothing branch.
                    if (!isDefault && status != PasswordTooShort) {
                        if (status == PasswordInvalid) {
                            composer.startGroup(1839400034)
                            val text = PaintPool.resolveString(2131951930, composer)
                            val style = composer.consume(TypeTokens.localTypeScale).body3Medium
                            val color = composer.consume(AlignmentSpecs.localColors).error
                            GiraffeText(
                                text,
                                TestTags.withTag(
                                    ModifierUtils.padding(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13),
                                    "AuthorizationFormPasswordErrorText"
                                ),
                                color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064
                            )
                            composer.endGroup(false)
                        } else {
                            // Statuses other than Invalid draw nothing here, but they still emit
                            // an empty group so this branch keeps its group structure.
                            composer.startGroup(-910481377)
                            composer.endGroup(false)
                        }
                    } else {
                        // Row with the minimum length hint and the character counter
                        composer.startGroup(1838032531)
                        // The row fills the full width and gets the same padding call as the error
                        // text; the node it opens holds both texts below.
                        val rowModifier = ModifierUtils.padding(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13)
                        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 6)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ModifierUtils.materialize(composer, rowModifier)
                        // A new layout node is created only while the composer is inserting; on
                        // recomposition the existing node is reused, and its measure policy,
                        // composition locals, key hash and modifier are then set.
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.Constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                        NodeUpdater.updateKeyHash(composer)
                        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                        val color: Long
                        // The hint and the counter take the error color only for PasswordTooShort;
                        // the Default status uses the fixed hint color.
                        if (state.passwordStatus == PasswordTooShort) {
                            composer.startGroup(1242882223)
                            color = composer.consume(AlignmentSpecs.localColors).error
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(1242978788)
                            composer.endGroup(false)
                            color = AlignmentSpecs.hintColor
                        }
                        val hint = PaintPool.resolveString(2131951904, composer)
                        val typeScaleLocal = TypeTokens.localTypeScale
                        val hintStyle = composer.consume(typeScaleLocal).body3Medium
                        GiraffeText(
                            hint,
                            TestTags.withTag(modifier, "AuthorizationFormPasswordMinCharsText"),
                            color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 131064
                        )
                        // The counter shows the current length over 6, so a four-character
                        // password gives "4/6" and an eight-character one gives "8/6".
                        val counter = "${state.password.length}/6"
                        val counterStyle = composer.consume(typeScaleLocal).body3Medium
                        GiraffeText(
                            counter,
                            TestTags.withTag(modifier, "AuthorizationFormPasswordCounterText"),
                            color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 48, 0, 131064
                        )
                        // These two calls close, in order, the row node and the group opened at
                        // the start of the hint branch.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipGroup()
                }
            }
            else -> {
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    val status = state.passwordStatus
                    val isInvalid = status == PasswordInvalid
                    val modifier = EmptyModifier
                    if (isInvalid) {
                        composer.startGroup(1410712737)
                        // More than two failed attempts switch to a different string:
                        // failedAttempts = 3 uses the first resource, while 2 or fewer uses the
                        // second, each read inside its own group.
                        val text = if (state.failedAttempts > 2) Outlines.stringInGroup(composer, 1410771172, 2131951928, composer, false)
                        else Outlines.stringInGroup(composer, 1410874340, 2131951930, composer, false)
                        val style = composer.consume(TypeTokens.localTypeScale).body3Medium
                        val color = composer.consume(AlignmentSpecs.localColors).error
                        GiraffeText(
                            text,
                            ModifierUtils.padding(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13),
                            color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064
                        )
                        composer.endGroup(false)
                    } else if (status == PasswordFailed) {
                        // A failed status gets its own error string, with the same padding and
                        // error color as the invalid case above.
                        composer.startGroup(1411360885)
                        val text = PaintPool.resolveString(2131951917, composer)
                        val style = composer.consume(TypeTokens.localTypeScale).body3Medium
                        val color = composer.consume(AlignmentSpecs.localColors).error
                        GiraffeText(
                            text,
                            ModifierUtils.padding(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13),
                            color, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064
                        )
                        composer.endGroup(false)
                    } else {
                        // Any other status draws nothing but still opens and closes a group.
                        composer.startGroup(-1478482016)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipGroup()
                }
            }
        }
    }
}
