/*
 * Passes a Kotlin one-argument function and a MemoCache unchanged to the MemoizedFunction
 * superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper extends MemoizedFunction {
    public FunctionWrapper(Function1 function, MemoCache memoCache) {
        super(function, memoCache);
    }
}
