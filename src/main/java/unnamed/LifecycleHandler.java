/*
 * Contract for objects that can be reset and bound to a screen.
 */
package unnamed;

public interface LifecycleHandler {

    void reset();

    void bind(ScreenContext screenContext, ScreenBinding binding);
}
