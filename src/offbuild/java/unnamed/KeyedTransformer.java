/*
 * Contract: expose a FieldKey, emit a value with an HttpClient, and transform through a function
 * block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedTransformer {
    FieldKey getKey();

    void emit(Object obj, HttpClient httpClient);

    Object transform(Function1 block);
}
