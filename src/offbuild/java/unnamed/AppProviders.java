/*
 * Holds shared static values: three lazily created values, each from a VectorIconFactory with its
 * own code, and one EmptyStateHolder built with all four arguments null.
 */
package unnamed;

public abstract class AppProviders {
   public static final LazyValue firstProvider = LazyFactory.lazy(new VectorIconFactory(12));
   public static final LazyValue secondProvider = LazyFactory.lazy(new VectorIconFactory(13));
   public static final LazyValue thirdProvider = LazyFactory.lazy(new VectorIconFactory(14));
   public static final EmptyStateHolder emptyState = new EmptyStateHolder(null, null, null, null);
}
