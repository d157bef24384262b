/*
 * Holds a fixed reference to one e86 owner, set once in the constructor.
 */
package unnamed;

public final class StateHolder {
    public final e86 owner;

    public StateHolder(e86 owner) {
        this.owner = owner;
    }
}
