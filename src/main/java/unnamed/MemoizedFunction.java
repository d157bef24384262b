package unnamed;

import kotlin.jvm.functions.Function1;

/** Gap written from its caller (FunctionWrapper): holds a function and its cache. */
public class MemoizedFunction {
    public final Function1 function;
    public final MemoCache memoCache;

    public MemoizedFunction(Function1 function, MemoCache memoCache) {
        this.function = function;
        this.memoCache = memoCache;
    }
}
