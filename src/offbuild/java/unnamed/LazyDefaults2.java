/*
 * Holds one shared Lazy, created in LazyMode.NONE around a CaseIconSupplier.
 */
package unnamed;

public abstract class LazyDefaults2 {

  public static final Lazy lazyDefault = LazyFactory.create(LazyMode.NONE, new CaseIconSupplier(17));

}
