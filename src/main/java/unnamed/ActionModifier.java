/*
 * Wraps a RippleAction as a modifier element, and its toString always reports rippleOverride as 0.
 */
package unnamed;

public final class ActionModifier implements ModifierElement {
    public final RippleAction action;

    public ActionModifier(RippleAction action) {
        this.action = action;
    }

    public final String toString() {
        return "ActionModifier(action=" + this.action + ", rippleOverride=0)";
    }
}
