/*
 * Contract for a tab entry: its destination, title string resource and icon.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public interface TabItem {
    EmptyDestination getDestination();

    int getTitleResId();

    ImageVector getIcon();
}
