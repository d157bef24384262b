/*
 * Builds two shared Logger2 defaults once, when the class loads, both with 0 as first argument but
 * with different factories.
 */
package unnamed;

public abstract class GradientDefaults {
   public static final Logger2 defaultInsets;
   public static final Logger2 defaultPadding;

   static {
      IndexedLambda defaultFactory = new IndexedLambda(12);
      defaultInsets = new Logger2(0, defaultFactory);
      GradientDefaultFactory fallbackFactory = GradientDefaultFactory.INSTANCE;
      defaultPadding = new Logger2(0, fallbackFactory);
   }
}
