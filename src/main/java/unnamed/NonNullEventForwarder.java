/*
 * Subscriber that, on each event, passes the string currently held in its stored payload to the
 * handler's callback, and skips the call while that value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class NonNullEventForwarder implements EventSubscriber {

    @NotNull
    public final EventPayload event;

    @NotNull
    public final CallbackHolder handler;

    public NonNullEventForwarder(
            @NotNull EventPayload event,
            @NotNull CallbackHolder handler) {
        this.event = event;
        this.handler = handler;
    }

    @Override
    public final void onEvent(@NotNull Event3 event) {

        // The value forwarded comes from the stored payload, read at delivery time, not from the
        // incoming event argument.
        String currentValue = this.event.value;
        if (currentValue != null) {
            ((Function1) this.handler.callback).invoke(currentValue);
        }
    }
}
