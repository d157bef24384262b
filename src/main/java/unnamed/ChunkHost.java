/*
 * Declares an object that is attached, measured for a width and height and disposed, plus a shared
 * EMPTY constant.
 */
package unnamed;

public interface ChunkHost {
    public static final ComposerKeyCatalog EMPTY = new ComposerKeyCatalog(14);

    public void attach(ChunkAttachment attachment);

    public void dispose();

    public ChunkMeasurement measure(int width, int height);
}
