/*
 * Window insets wrapper that exposes the platform's bounding rectangles for each inset type,
 * turning the wrapper's type codes into platform type codes first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsWindowInsets extends PlatformWindowInsetsImpl {
    public BoundingRectsWindowInsets(InsetsHost insetsHost, WindowInsets windowInsets) {
        super(insetsHost, windowInsets);
    }

    @Override // unnamed.PlatformWindowInsetsImpl
    public List<Rect> getBoundingRects(int i) {
        // The type code i is mapped through WindowTypeMapper before the platform query, which
        // takes its own type constants.
        return this.platformInsets.getBoundingRects(WindowTypeMapper.toPlatformType(i));
    }

    @Override // unnamed.PlatformWindowInsetsImpl
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(WindowTypeMapper.toPlatformType(i));
    }

    @Override // unnamed.PlatformWindowInsetsImpl
    public void resetCutout() {
    }

    /**
     * Builds a new wrapper for the host from an existing one.
     */
    public BoundingRectsWindowInsets(InsetsHost insetsHost, BoundingRectsWindowInsets other) {
        super(insetsHost, other);
    }
}
