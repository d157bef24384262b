package unnamed;

/**
 * A tab entry: its destination, title string resource and icon.
 */
public interface TabItem {
    EmptyDestination getDestination();

    int getTitleResId();

    GraphicVector getIcon();
}
