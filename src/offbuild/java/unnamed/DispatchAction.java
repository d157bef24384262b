/*
 * Pushes the current float from a FloatProvider into the FloatConsumer passed to invoke. The kind
 * value picks a switch branch, but every branch does the same thing, including the default for
 * values outside 0 to 7, so the output never depends on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1 {
    public final FloatProvider source;
    public final int kind;

    public DispatchAction(FloatProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FloatProvider source = this.source;
        // The argument must be a FloatConsumer, or the cast throws ClassCastException.
        FloatConsumer emitter = (FloatConsumer) obj;
        switch (kind) {
            case 0:
                // getFloat is called again on each invoke rather than read once at construction.
                emitter.accept(source.getFloat());
                return Unit.a;
            case 1:
                emitter.accept(source.getFloat());
                return Unit.a;
            case 2:
                emitter.accept(source.getFloat());
                return Unit.a;
            case 3:
                emitter.accept(source.getFloat());
                return Unit.a;
            case 4:
                emitter.accept(source.getFloat());
                return Unit.a;
            case 5:
                emitter.accept(source.getFloat());
                return Unit.a;
            case 6:
                emitter.accept(source.getFloat());
                return Unit.a;
            case 7:
                emitter.accept(source.getFloat());
                return Unit.a;
            default:
                emitter.accept(source.getFloat());
                return Unit.a;
        }
    }
}
