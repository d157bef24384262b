/*
 * An AnimatorSpec implementation that adds no fields, methods or state.
 */
package unnamed;

public final class EmptyAnimator implements AnimatorSpec {
}
