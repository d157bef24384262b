package unnamed;

public abstract class LazyHolder5 {
    /**
     * This one holder is shared by all callers and is created when LazyHolder5 first loads.
     */
    public static final h09 lazyInstance = LazyFactory.create(LazyMode.NONE, new FlagIconProvider(20));
}
