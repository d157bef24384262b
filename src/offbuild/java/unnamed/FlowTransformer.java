/*
 * Adds to BaseTransformer a shouldSkip check that takes a continuation, and a transformWith step
 * driven by a Function2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface FlowTransformer extends BaseTransformer {
    Boolean shouldSkip(Continuation continuation);

    Object transformWith(rtj start, Function2 function2, a4j cont);
}
