/*
 * Enable/disable contract whose bind, update and detach hooks do nothing by default, so an
 * implementer need only supply isEnabled and setEnabled.
 */
package unnamed;

public interface Toggleable {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    default void onBind(ToggleState state) {
    }

    default void onUpdate(RectBounds layout) {
    }

    default void onDetach(ToggleState state) {
    }
}
