/*
 * Places measured children at packed offsets, with x in the high 32 bits and y in the low 32 bits
 * of a long. Each path copies layerEnabled onto layer-aware placeables through applyLayer, then
 * calls placeAt with the offset plus the placeable's apparentOffset. Only placeWithLayer$default
 * and the two relative helpers mirror x for non-left-to-right layouts, and only when the width is
 * nonzero. The $default helpers fill in the default layer block or a zero z-index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PlacementScope implements DensityProvider {
    public abstract int getWidth();

    public abstract LayoutDir getDirection();

    public abstract LayoutInfo getMeasureLayout();

    /**
     * Copied onto each LayerAwarePlaceable by applyLayer just before it is placed, so changing it
     * affects only later placements.
     */
    public boolean layerEnabled;

    public float getAlignmentLine(LayoutRuler ruler) {
        // Returns NaN for every ruler unless a subclass overrides it.
        return Float.NaN;
    }

    public final void applyLayer(MeasuredPlaceable placeable) {
        if (placeable instanceof LayerAwarePlaceable) {
            ((LayerAwarePlaceable) placeable).setLayerEnabled(this.layerEnabled);
        }
    }

    // Mirrors the x offset inside the parent width for right-to-left layouts.
    public static void placeWithLayer$default(PlacementScope scope, MeasuredPlaceable placeable, int x, int y, Function1 layerBlock, int mask) {
        // The 8 bit of the mask marks layerBlock as not supplied, and in that case the shared
        // default block replaces it.
        if ((mask & 8) != 0) {
            layerBlock = PlacementDefaults.layerBlock;
        }
        // y is masked to 32 bits so that a negative y cannot sign-extend over x; x=3 and y=-1 pack
        // to 0x00000003FFFFFFFF.
        long position = ((long) x << 32) | (y & 4294967295L);
        if (scope.getDirection() != LayoutDir.Ltr && scope.getWidth() != 0) {
            int width = scope.getWidth();
            int placeableWidth = placeable.width;
            int offsetX = (int) (position >> 32);
            // With width 100, placeable width 30 and x 10, the new x is 100-30-10=60, so the child
            // ends 10 from the right edge; y in the low bits is kept.
            position = (position & 4294967295L) | (long) ((width - placeableWidth) - offsetX) << 32;
        }
        scope.applyLayer(placeable);
        placeable.placeAt(IntOffsetUtil.plus(position, placeable.apparentOffset), 0.0f, layerBlock);
    }

    public final void placeWithOffset(MeasuredPlaceable placeable, int x, int y, float zIndex) {
        applyLayer(placeable);
        placeable.placeAt(IntOffsetUtil.plus(((long) x << 32) | (y & 0xFFFFFFFFL), placeable.apparentOffset), zIndex, null);
    }

    public final void placeWithLayerOffsetAndZ(MeasuredPlaceable placeable, int x, int y, float zIndex, Function1 layerBlock) {
        long position = ((long) x << 32) | (y & 4294967295L);
        applyLayer(placeable);
        placeable.placeAt(IntOffsetUtil.plus(position, placeable.apparentOffset), zIndex, layerBlock);
    }

    /**
     * Applies the same mirroring as placeWithLayer$default, but passes no layer block.
     */
    public static void placeRelative$default(PlacementScope scope, MeasuredPlaceable placeable, int x, int y) {
        long position = ((long) x << 32) | (y & 4294967295L);
        if (scope.getDirection() != LayoutDir.Ltr && scope.getWidth() != 0) {
            int width = scope.getWidth();
            int placeableWidth = placeable.width;
            int offsetX = (int) (position >> 32);
            position = (position & 4294967295L) | (long) ((width - placeableWidth) - offsetX) << 32;
        }
        scope.applyLayer(placeable);
        placeable.placeAt(IntOffsetUtil.plus(position, placeable.apparentOffset), 0.0f, null);
    }

    /**
     * Takes an already packed position and always uses the default layer block.
     */
    public static void placeRelativeWithLayer$default(PlacementScope scope, MeasuredPlaceable placeable, long position) {
        LayerBlock layerBlock = PlacementDefaults.layerBlock;
        if (scope.getDirection() != LayoutDir.Ltr && scope.getWidth() != 0) {
            int width = scope.getWidth();
            int placeableWidth = placeable.width;
            int offsetX = (int) (position >> 32);
            position = (position & 4294967295L) | (long) ((width - placeableWidth) - offsetX) << 32;
        }
        scope.applyLayer(placeable);
        placeable.placeAt(IntOffsetUtil.plus(position, placeable.apparentOffset), 0.0f, layerBlock);
    }

    public static void placeWithLayerOffset$default(PlacementScope scope, MeasuredPlaceable placeable, int x, int y, Function1 layerBlock, int mask) {
        long position = ((long) x << 32) | (y & 4294967295L);
        if ((mask & 8) != 0) {
            layerBlock = PlacementDefaults.layerBlock;
        }
        // Unpacking the position only recovers x and y again; this path applies no mirroring.
        scope.placeWithLayerOffsetAndZ(placeable, (int) (position >> 32), (int) (position & 4294967295L), 0.0f, layerBlock);
    }

    /**
     * Places at the packed position as given, with no mirroring, using the default layer block.
     */
    public static void placeWithLayerAt$default(PlacementScope scope, MeasuredPlaceable placeable, long position) {
        LayerBlock layerBlock = PlacementDefaults.layerBlock;
        scope.applyLayer(placeable);
        placeable.placeAt(IntOffsetUtil.plus(position, placeable.apparentOffset), 0.0f, layerBlock);
    }

    public static void place$default(PlacementScope scope, MeasuredPlaceable placeable, int x, int y) {
        // Places with z-index 0 and no layer block, ignoring layout direction.
        scope.placeWithOffset(placeable, x, y, 0.0f);
    }

    public static void placeAt$default(PlacementScope scope, MeasuredPlaceable placeable, long position) {
        scope.applyLayer(placeable);
        placeable.placeAt(IntOffsetUtil.plus(position, placeable.apparentOffset), 0.0f, null);
    }
}
