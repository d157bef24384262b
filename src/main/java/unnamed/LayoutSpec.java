/*
 * Layout values for an implementer: defaults give stroke width 2, a 48 by 48 Compose Size packed
 * into a long, unbounded max size and padding 16, while min size, position and scale must be
 * supplied.
 */
package unnamed;

import androidx.compose.ui.geometry.SizeKt;

public interface LayoutSpec {
    default float getStrokeWidth() {
        return 2.0f;
    }

    default long getDefaultSize() {
        return SizeKt.Size(48.0f, 48.0f);
    }

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default float getPadding() {
        return 16.0f;
    }

    long getMinSize();

    long getPosition();

    float getScale();
}
