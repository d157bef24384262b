/*
 * Pointer input handler that, on each invocation, wraps the animated value, linked text content
 * and context holder in a DragAction and passes it to u9j.d with the scope and continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final AnimatedValue animatedValue;
    public final LinkedTextContent content;
    public final ContextHolder contextHolder;

    public PointerGestureHandler(AnimatedValue animatedValue, LinkedTextContent content, ContextHolder contextHolder) {
        this.animatedValue = animatedValue;
        this.content = content;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // The same three fields are passed on every call, so each gesture session sees the objects
        // given at construction.
        return u9j.d(scope, null, null, new DragAction(this.animatedValue, this.content, this.contextHolder, 29), continuation, 7);
    }
}
