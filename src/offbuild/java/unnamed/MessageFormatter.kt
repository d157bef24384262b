/*
 * Renders one numbered markdown item inside a composer call. It resolves a text style and a
 * modifier, records the style, locals, key hash and modifier on the composer, then draws two text
 * runs. The first run is the number prefix, built from the shared counter and the separator. The
 * second run is the node's markdown children, rendered with the style from the session payload.
 * Because the counter is a shared Ref.IntRef, each invocation takes the next number. Items are
 * therefore numbered in the order the function is invoked.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class MessageFormatter(
    val session: InputViewHolder,
    val sequence: Ref.IntRef,
    val separator: Char,
) : Function3<StyleNode, d27, Int, Unit> {
    override fun invoke(
        node: StyleNode,
        composer: d27,
        changed: Int
    ) {
        val textStyle = TextStyleCache.resolve(
            RememberKeys.arrangement,
            ChatTheme.verticalAlignment,
            composer,
            0
        )

        val s = composer.T.hashCode()
        val l = composer.l()
        val modifier = ModifierMaterializer.materialize(composer, ModifierRoot.empty)
        composer.i0()
        if (composer.S) {
            composer.k(ColorScheme2.nodeFactory)
        } else {
            composer.r0()
        }

        val p0 = textStyle
        SerializationUtils.rememberWithUpdate(composer, p0, ComposerKeyCatalog.applyTextStyle)
        val p1 = l
        SerializationUtils.rememberWithUpdate(composer, p1, ComposerKeyCatalog.applyLocals)

        val p2 = s
        SerializationUtils.rememberWithUpdate(composer, p2, ComposerKeyCatalog.applyKeyHash)
        SerializationUtils.recordUnit(composer)
        val p3 = modifier
        SerializationUtils.rememberWithUpdate(composer, p3, ComposerKeyCatalog.applyModifier)

        val builder = StringBuilder(16)
        ArrayList<Any?>()
        val spans = ArrayList<PendingSpan>()
        ArrayList<Any?>()

        // With a counter of 3 and a separator of '.', the prefix is " 3. " and the counter becomes
        // 4.
        run {
            // Numbering position prefix
            builder.append(
                " " + sequence.element + separator + " "
            )
            // The increment happens on the shared reference, so the caller and later invocations
            // see the new number.
            sequence.element++
        }

        val text = builder.toString()
        // The spans list is never filled, so the prefix text carries no annotation ranges.
        val annotations = bn0(
            text,
            spans.map { it.toRange(builder.length) },
        )
        // A payload that is not a TextAppearance makes this cast throw.
        val appearance = session.payload as TextAppearance
        MarkdownRenderer.renderText(session, annotations, appearance.textStyle, null, 0L, 0, 0, composer, 0, 60)

        // The content is built separately from the prefix and drawn by a second renderText call.
        val contentBuilder = TextBuilder()
        run {
            // Original message markdown content
            MarkdownRenderer.appendChildren(
                contentBuilder,
                node,
                appearance,
            )
        }
        MarkdownRenderer.renderText(session, contentBuilder.build(), appearance.textStyle, null, 0L, 0, 0, composer, 0, 60)
        composer.q(true)
    }
}
