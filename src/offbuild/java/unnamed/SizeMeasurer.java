/*
 * Base for camera callbacks whose subclasses turn a width and height into a MeasuredSize.
 */
package unnamed;

public abstract class SizeMeasurer implements CameraCallbacks {
    public abstract MeasuredSize measure(int width, int height);
}
