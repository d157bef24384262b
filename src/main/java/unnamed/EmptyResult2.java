/*
 * A KeyedResult that holds nothing: apply does no work, size is zero and keys returns the shared
 * immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyResult2 extends KeyedResult {

    @Override
    public final void apply(ResultTarget target, ResultContext context) {
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Set keys() {
        return Collections.EMPTY_SET;
    }
}
