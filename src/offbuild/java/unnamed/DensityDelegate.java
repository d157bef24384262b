/*
 * Wraps a DensityScope and overrides only its layout direction. Every density, dp, sp and size
 * conversion, plus font scale and look-ahead state, is forwarded unchanged to the wrapped
 * delegate. layout builds the measured result itself after checking the size range.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements LayoutScope, DensityScope {
    public final DensityScope delegate;
    public final Direction direction;

    public DensityDelegate(DensityScope densityScope, Direction layoutDirection) {
        this.delegate = densityScope;
        this.direction = layoutDirection;
    }

    @Override
    public final MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 content) {
        // Negative sizes are clamped to zero before the range check. For example, a width of -5
        // becomes 0 and passes.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // A mask of ~0xffffff is nonzero for any value above 16777215, so each side must fit in 24
        // bits. For example, 16777216 (0x1000000) reaches the failure call.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            LayoutErrors.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The result keeps the clamped width and height, the alignment lines, and the placement
        // block. The content function is not passed on.
        return new SizedMeasureOutcome(width, height, alignmentLines, placementBlock, 0);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    /**
     * This is the only value not taken from the delegate, which lets a caller measure with a
     * different direction than the wrapped scope uses.
     */
    @Override
    public final Direction getLayoutDirection() {
        return this.direction;
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final float floatToDp(float f) {
        return this.delegate.floatToDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float dpToPx(float f) {
        return this.delegate.dpToPx(f);
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.delegate.sizeToDpSize(j);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.delegate.dpSizeToSize(j);
    }

    @Override
    public final float spToDp(long j) {
        return this.delegate.spToDp(j);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long floatToSp(float f) {
        return this.delegate.floatToSp(f);
    }

    @Override
    public final float spToPx(long j) {
        return this.delegate.spToPx(j);
    }
}
