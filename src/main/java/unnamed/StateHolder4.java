/*
 * Mutable holder of a count and a TargetItem, with no logic.
 */
package unnamed;

public final class StateHolder4 {
    public int count;
    public TargetItem target;
}
