package unnamed;

import java.util.Set;

/**
 * A result held under keys: it applies itself to a target in a context, and tells its size and
 * its keys. EmptyResult2 is the empty one.
 */
public abstract class KeyedResult {
    public abstract void apply(ResultTarget target, ResultContext context);

    public abstract int size();

    public abstract Set keys();
}
