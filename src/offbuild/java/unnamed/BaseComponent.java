/*
 * Abstract base with no members of its own, combining Observable and Disposable.
 */
package unnamed;

public abstract class BaseComponent implements Observable, Disposable {}
