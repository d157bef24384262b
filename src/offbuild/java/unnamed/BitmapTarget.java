/*
 * Callback contract for a bitmap load: preparation, success with its source, or failure with an
 * exception and drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface BitmapTarget {
    void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom);

    void onBitmapFailed(Exception e, Drawable drawable);

    void onPrepareLoad(Drawable drawable);
}
