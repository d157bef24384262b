/*
 * Adds nothing; it has only the behavior inherited from VariantBase.
 */
package unnamed;

public final class EmptyVariant extends VariantBase {}
