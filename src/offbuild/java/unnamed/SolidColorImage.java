/*
 * An image that fills the whole canvas with one color and carries no size of its own. The paint is
 * made on the first draw and reused by later draws. Equality and hashing depend on the color
 * alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class SolidColorImage implements ImageResource {
    public final int color;
    public Paint paint;

    public SolidColorImage(int color) {
        this.color = color;
    }

    @Override // unnamed.ImageResource
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        // Made lazily, so an image that is never drawn never creates a Paint.
        if (paint == null) {
            Paint created = new Paint();
            created.setColor(this.color);
            this.paint = created;
            paint = created;
        }
        canvas.drawPaint(paint);
    }

    @Override // unnamed.ImageResource
    public final long getSize() {
        return 0;
    }

    @Override // unnamed.ImageResource
    public final int getWidth() {
        // Width and height are fixed at -1 and size at 0 whatever the color; toString repeats
        // these constants.
        return -1;
    }

    @Override // unnamed.ImageResource
    public final int getHeight() {
        return -1;
    }

    @Override // unnamed.ImageResource
    public final boolean isShareable() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorImage) || this.color != ((SolidColorImage) obj).color) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringConcat.surround(this.color, "ColorImage(color=", ", width=-1, height=-1, size=0, shareable=true)");
    }

    @Override
    public final int hashCode() {
        int i = this.color;
        // Folds the fixed -1, -1 and 0 values into the color hash the same way for every instance,
        // then adds the hash of the shareable flag.
        int hash = HashUtils.combine(((i * 31 - 1) * 31 - 1) * 31, 31, 0L);
        return Boolean.hashCode(true) + hash;
    }
}
