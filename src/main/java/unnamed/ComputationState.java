/*
 * Three constants with no fields or methods; their ordinals follow declaration order, from 0 to 2.
 */
package unnamed;

public enum ComputationState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED
}
