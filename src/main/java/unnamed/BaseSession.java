/*
 * Abstract session type that extends SessionCore and adds no members.
 */
package unnamed;

public abstract class BaseSession extends SessionCore {
}
