/*
 * Measure policy built on uy8 that runs a stored measure block against shared kz8 state. Before
 * measuring, b copies the scope's layout direction and two other scope values into state.v. It
 * then zeroes state.e or state.d and invokes the block with the constraints wrapped in do3.
 * Finally it returns a gz8 built from the block's result, the later value of that field, and a
 * path flag of 0 or 1.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LayoutMeasurePolicy2 extends uy8 {

    public final kz8 state;
    public final Function2 measureBlock;

    public LayoutMeasurePolicy2(kz8 state, Function2 measureBlock, String message) {
        super(message);
        this.state = state;
        this.measureBlock = measureBlock;
    }

    @Override
    public final r4b b(final s4b scope, final List measurables, final long constraints) {
        final kz8 state = this.state;
        final fz8 v = state.v;
        v.a = scope.getLayoutDirection();
        v.b = scope.d();
        v.c = scope.t0();
        final boolean lookingAhead = scope.u0();
        final Function2 measureBlock = this.measureBlock;
        // Flag 0 applies when not looking ahead and state.a.w is set. In that case the block
        // receives state.w instead of state.v.
        if (!lookingAhead && state.a.w != null) {
            state.e = 0;
            final r4b result = (r4b) measureBlock.invoke(state.w, new do3(constraints));
            final int count = state.e;
            return new gz8(result, state, count, result, 0);
        }
        state.d = 0;
        final r4b result = (r4b) measureBlock.invoke(v, new do3(constraints));
        final int count = state.d;
        return new gz8(result, state, count, result, 1);
    }
}
