/*
 * Callback pair: onSetup is optional and does nothing by default, while render is required.
 */
package unnamed;

public interface EventHandler {

    default void onSetup(sxf wgWire) {
    }

    void render(SortedListHolder sortedListHolder);
}
