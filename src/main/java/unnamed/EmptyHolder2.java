/*
 * Holds one eagerly created, shared instance of a class with no fields or methods.
 */
package unnamed;

public final class EmptyHolder2 {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
