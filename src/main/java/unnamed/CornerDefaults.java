/*
 * Shared corner constants: full corners as the default kind, a small radius of 8 and a large
 * radius of 24.
 */
package unnamed;

public abstract class CornerDefaults {
    public static final CornerSizeKind defaultCorner = CornerSizeKind.CornerFull;
    public static final float largeRadius;
    public static final float smallRadius;

    static {
        smallRadius = 8.0f;
        largeRadius = 24.0f;
    }
}
