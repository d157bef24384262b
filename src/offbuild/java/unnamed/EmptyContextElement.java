/*
 * A single shared coroutine context element whose default float is zero. Lookup, key removal and
 * combining go to the standard element helpers, and folding applies the operation once to this
 * element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContextElement implements FloatValueElement {
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override // unnamed.FloatValueElement
    public final float getDefaultFloat() {
        // The default is always 0, with no state to vary it.
        return 0.0f;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        // A lone element folds by applying the operation once to the initial value and itself.
        return operation.invoke(initial, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c(this, coroutineContext);
    }
}
