/*
 * Builds an Android CursorAnchorInfo for the input method from the text layout, the editing state
 * and the layout coordinates. buildCursorAnchorInfo reads three sizes and the layout result from
 * the layout holder, and returns null as soon as any of them is missing or unspecified. Otherwise
 * it fills one reused CursorAnchorInfo.Builder with the transform matrix, the selection, and
 * whichever optional sections the four boolean flags turn on. The caller sets those flags before
 * calling build.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoBuilder {
    public Job2 lastUpdate;
    /**
     * Each flag turns on one optional section of the result: insertion marker, composing-character
     * bounds, visible lines or text bounds.
     */
    public boolean insertionMarkerEnabled;
    public boolean composingTextEnabled;
    public boolean visibleLinesEnabled;
    public boolean textBoundsEnabled;
    public final EditableTextState textFieldState;
    public final TextLayoutHolder textLayoutState;
    public final ImeHolder coordinates;
    public final CoroutineScope4 viewConfig;
    /**
     * The builder, value array and Matrix are kept across calls, and each build resets them before
     * filling them again.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;

    public CursorAnchorInfoBuilder(EditableTextState textFieldState, TextLayoutHolder textLayoutState, ImeHolder imeHolder, CoroutineScope4 coroutineScope4) {
        this.textFieldState = textFieldState;
        this.textLayoutState = textLayoutState;
        this.coordinates = imeHolder;
        this.viewConfig = coroutineScope4;
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = PathMatrix.createMatrixValues();
        this.transformMatrix = new Matrix();
    }

    /**
     * Each of the three sizes counts as absent when it is null or not specified; either case
     * returns null.
     */
    public final CursorAnchorInfo buildCursorAnchorInfo() {
        SizeHolder size = this.textLayoutState.getSize();
        if (size == null) {
            return null;
        }
        if (!size.isSpecified()) {
            size = null;
        }
        if (size == null) {
            return null;
        }
        TextLayoutHolder textLayoutState = this.textLayoutState;
        // Bounds made from innerSize become the clip rectangle for every visibility flag below;
        // bounds made from decorationSize are used only for visible lines.
        SizeHolder value = (SizeHolder) textLayoutState.innerSize.getValue();
        if (value == null) {
            return null;
        }
        if (!value.isSpecified()) {
            value = null;
        }
        if (value == null) {
            return null;
        }
        SizeHolder decorationSize = textLayoutState.getDecorationSize();
        if (decorationSize == null) {
            return null;
        }
        if (!decorationSize.isSpecified()) {
            decorationSize = null;
        }
        if (decorationSize == null) {
            return null;
        }
        TextLayoutInfo layoutResult = textLayoutState.getLayoutResult();
        if (layoutResult == null) {
            return null;
        }
        EditableTextState textFieldState = this.textFieldState;
        AnnotatedText annotatedText = textFieldState.getAnnotatedText();
        long j = annotatedText.selection;
        PackedTextRange textRange = annotatedText.composition;
        // The selection is packed into a long. The composition range falls back to -1 on both ends
        // when absent, so the composing-text section is skipped.
        int start = PackedTextRange.getStart(j);
        int end = -1;
        int start2 = textRange != null ? PackedTextRange.getStart(textRange.packedValue) : -1;
        if (textRange != null) {
            end = PackedTextRange.getEnd(textRange.packedValue);
        }
        float[] fArr = this.matrixValues;
        // The array must be reset to identity before size writes its transform into it; that
        // transform is then copied into the Matrix passed to the builder.
        PathMatrix.resetMatrix(fArr);
        size.fillMatrix(fArr);
        Matrix matrix = this.transformMatrix;
        MatrixConversions.setMatrixValues(matrix, fArr);
        // Each area's bounds are shifted by the offset size.positionOf reports, so that they share
        // one coordinate space.
        RectBounds rectBoundsTranslateBounds = SizeConverters.sizeToBounds(value).translateBounds(size.positionOf(value, 0L));
        RectBounds rectBoundsTranslateBounds2 = SizeConverters.sizeToBounds(decorationSize).translateBounds(size.positionOf(decorationSize, 0L));
        boolean z = this.insertionMarkerEnabled;
        boolean z2 = this.composingTextEnabled;
        boolean z3 = this.visibleLinesEnabled;
        boolean z4 = this.textBoundsEnabled;
        CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
        // reset drops the characters and marker left over from the previous call.
        builder.reset();
        builder.setMatrix(matrix);
        builder.setSelectionRange(start, PackedTextRange.getEnd(j));
        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
        if (z && start >= 0) {
            RectBounds boundingBox = layoutResult.getBoundingBox(start);
            // The caret x is clamped to the layout width, taken from the high 32 bits of
            // packedSize; for a width of 200, a left of 250 becomes 200.
            float fCoerceInRange = RangeUtils.coerceInRange(boundingBox.left, 0.0f, (int) (layoutResult.packedSize >> 32));
            boolean zRectContains = RectHelpers.rectContains(rectBoundsTranslateBounds, fCoerceInRange, boundingBox.top);
            boolean zRectContains2 = RectHelpers.rectContains(rectBoundsTranslateBounds, fCoerceInRange, boundingBox.bottom);
            boolean z5 = layoutResult.getBidiRunDirection(start) == TextBidiDirection.Rtl;
            // A caret whose top is inside the clip but whose bottom is outside gets 1|2 = 3.
            int flags = (zRectContains || zRectContains2) ? 1 : 0;
            if (!zRectContains || !zRectContains2) {
                flags |= 2;
            }
            builder.setInsertionMarkerLocation(fCoerceInRange, boundingBox.top, boundingBox.bottom, boundingBox.bottom, z5 ? flags | 4 : flags);
        }
        if (z2) {
            if (start2 >= 0 && start2 < end) {
                CharSequence charSequenceSubSequence = annotatedText.text.subSequence(start2, end);
                builder.setComposingText(start2, charSequenceSubSequence);
                // fillCharacterBounds writes four floats per character: left, top, right, bottom.
                // For composition 3..5 the array holds 8 floats, and character 4 starts at index
                // 4.
                float[] fArr2 = new float[(end - start2) * 4];
                layoutResult.multiParagraph.fillCharacterBounds(AppHelpers.packTextRange(start2, end), fArr2);
                for (int i = start2; i < end; i++) {
                    int i2 = (i - start2) * 4;
                    float f = fArr2[i2];
                    float f2 = fArr2[i2 + 1];
                    float f3 = fArr2[i2 + 2];
                    float f4 = fArr2[i2 + 3];
                    // The visible bit is set only when the character's box overlaps the clip on
                    // both axes, since the two 0/1 tests are combined with &.
                    int flags2 = (rectBoundsTranslateBounds.left < f3 && f < rectBoundsTranslateBounds.right ? 1 : 0)
                            & (rectBoundsTranslateBounds.top < f4 && f2 < rectBoundsTranslateBounds.bottom ? 1 : 0);
                    // A box that is only partly inside is marked both visible and invisible.
                    if (!RectHelpers.rectContains(rectBoundsTranslateBounds, f, f2) || !RectHelpers.rectContains(rectBoundsTranslateBounds, f3, f4)) {
                        flags2 |= 2;
                    }
                    if (layoutResult.getBidiRunDirection(i) == TextBidiDirection.Rtl) {
                        flags2 |= 4;
                    }
                    builder.addCharacterBounds(i, f, f2, f3, f4, flags2);
                }
            }
        }
        // Visible lines require API 33 and text bounds API 34. On older devices these sections are
        // silently left out even when their flags are set.
        int i3 = Build.VERSION.SDK_INT;
        if (i3 >= 33 && z3) {
            Api33Helper.setVisibleLines(builder, rectBoundsTranslateBounds2);
        }
        if (i3 >= 34 && z4) {
            Api34Helper.setTextBounds(builder, layoutResult, rectBoundsTranslateBounds);
        }
        return builder.build();
    }
}
