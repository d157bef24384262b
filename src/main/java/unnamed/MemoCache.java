package unnamed;

/** Gap written from its caller (FunctionWrapper): the cache a MemoizedFunction is given. */
public class MemoCache {
}
