/*
 * Singleton subclass of MiscUtils2, reached through INSTANCE, that declares no members of its own.
 */
package unnamed;

public final class EmptyProperties extends MiscUtils2 {
    public static final EmptyProperties INSTANCE = new EmptyProperties();
}
