/*
 * Declares a single accessor that yields a ResultTask from the implementer.
 */
package unnamed;

public interface ResultProvider {
    ResultTask getResult();
}
