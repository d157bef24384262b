/*
 * Exposes the shared DefaultsCompanion.INSTANCE as a constant to every implementing type.
 */
package unnamed;

public interface DefaultsHolder2 {

    DefaultsCompanion defaults = DefaultsCompanion.INSTANCE;
}
