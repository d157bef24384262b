/*
 * Renders the chat message at one index of a lazy list. From the incoming flags it builds a dirty
 * mask. Only when composer2.U allows does it look the message up and emit three things: an outer
 * node, an inner node tagged by message kind and index that holds the user or assistant bubble,
 * and a trailing element sized by whether the message ends its group. Each node is created from
 * factory or reused, depending on composer2.S. It then gets its measure policy, locals, key hash
 * and modifier, in that order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LazyChatItemRenderer implements Function4 {
    public final List items;

    public LazyChatItemRenderer(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object num, Object composer, Object num2) {
        p19 scope = (p19) lazyItemScope;
        int intValue = ((Number) num).intValue();
        d27 composer2 = (d27) composer;
        int intValue2 = ((Number) num2).intValue();
        tp1 boxAlignment = m2g.c;
        int dirty;
        // When bits 2 and 4 (mask 6) are clear, the scope's bit is computed: 4 if
        // composer2.f(scope) is true, else 2; incoming flags 0 give dirty 2 or 4.
        if ((intValue2 & 6) == 0) {
            dirty = (composer2.f(scope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // The index uses bits 16 and 32 the same way: 32 if composer2.d(intValue) is true, 16
        // otherwise.
        if ((intValue2 & 48) == 0) {
            dirty |= composer2.d(intValue) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. The second argument is false only when they equal
        // 146, for example scope 2, index 16 and incoming bit 128; dirty 18 gives true.
        if (composer2.U(dirty & 1, (dirty & 147) != 146)) {
            // List.get throws IndexOutOfBoundsException for an index outside items.
            ChatMessage chatMessage = (ChatMessage) this.items.get(intValue);
            composer2.e0(327001097);
            tgb companion = tgb.a;
            wgb fillWidth = eqh.d(companion, 1.0f);
            d73 columnPolicy = c73.a(fw0.c, m2g.T, composer2, 0);
            int keyHash = Long.hashCode(composer2.T);
            yid locals = composer2.l();
            wgb materializeModifier = tjh.M0(composer2, fillWidth);
            ef3.k.getClass();
            composer2.i0();
            boolean inserting = composer2.S;
            ed8 factory = xy8.y0;
            if (inserting) {
                composer2.k(factory);
            } else {
                composer2.r0();
            }
            kc3 setMeasurePolicy = iq7.f;
            fkj.j(composer2, columnPolicy, setMeasurePolicy);
            kc3 setLocals = iq7.e;
            fkj.j(composer2, locals, setLocals);
            Integer keyHashValue = keyHash;
            kc3 setKeyHash = iq7.i;
            fkj.j(composer2, keyHashValue, setKeyHash);
            fkj.h(composer2);
            kc3 setModifier = iq7.d_2;
            fkj.j(composer2, materializeModifier, setModifier);
            // Each message sits in its own tagged box: user bubbles for visible user messages, assistant bubbles otherwise
            if (chatMessage.isVisible() && chatMessage instanceof UserChatMessage) {
                composer2.e0(1837433125);
                // The string passed to ff3.d0 embeds the index, e.g. index 3 gives
                // "QuizAiChatUserMessage_3".
                wgb taggedModifier = ff3.d0(companion, "QuizAiChatUserMessage_" + intValue);
                q4b boxPolicy = n02.c(boxAlignment, false);
                int childKeyHash = Long.hashCode(composer2.T);
                yid childLocals = composer2.l();
                wgb childModifier = tjh.M0(composer2, taggedModifier);
                composer2.i0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.r0();
                }
                fkj.j(composer2, boxPolicy, setMeasurePolicy);
                fkj.j(composer2, childLocals, setLocals);
                StringConcat.updateKeyHash(childKeyHash, composer2, setKeyHash, composer2);
                fkj.j(composer2, childModifier, setModifier);
                // The cast holds because of the instanceof check; a user message that is not
                // visible goes to the assistant branch instead.
                ChatMessageViews.userMessage((UserChatMessage) chatMessage, null, null, composer2, 0);
                composer2.q(true);
                composer2.q(false);
            } else {
                composer2.e0(1837635741);
                wgb taggedModifier = ff3.d0(companion, "QuizAiChatAssistantMessage_" + intValue);
                q4b boxPolicy = n02.c(boxAlignment, false);
                int childKeyHash = Long.hashCode(composer2.T);
                yid childLocals = composer2.l();
                wgb childModifier = tjh.M0(composer2, taggedModifier);
                composer2.i0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.r0();
                }
                fkj.j(composer2, boxPolicy, setMeasurePolicy);
                fkj.j(composer2, childLocals, setLocals);
                StringConcat.updateKeyHash(childKeyHash, composer2, setKeyHash, composer2);
                fkj.j(composer2, childModifier, setModifier);
                ChatMessageViews.assistantMessage(chatMessage, null, null, null, composer2, 0);
                composer2.q(true);
                composer2.q(false);
            }
            // 20.0f when the message ends its group, 2.0f otherwise.
            tjh.Q(composer2, eqh.e(companion, chatMessage.isLastInGroup() ? 20.0f : 2.0f));
            composer2.q(true);
            composer2.q(false);
        } else {
            composer2.X();
        }
        return Unit.INSTANCE;
    }
}
