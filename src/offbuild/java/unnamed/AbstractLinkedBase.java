/*
 * Abstract subclass of LinkedNode that adds no members of its own.
 */
package unnamed;

public abstract class AbstractLinkedBase extends LinkedNode {
}
