/*
 * Forwards a Path to Outline.setPath, setting the outline's shape.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
