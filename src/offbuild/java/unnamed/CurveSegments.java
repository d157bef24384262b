/*
 * Groups per-offset bounding boxes of laid-out text into one rectangle per line, and gives each
 * line a weight taken from its baseline. buildWeightMap maps each line index to a baseline raised
 * by a third of a given size. buildSegments walks character offsets in order and widens an open
 * rectangle while the offsets stay on one line. When the line changes, or at the last offset, it
 * emits a CurveSegment with that line's top, bottom and weight. The map given to buildSegments
 * needs a key for every line the offsets reach, because weights are fetched with getValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class CurveSegments {
    public static final Map buildWeightMap(CurveInput input, float size) {
        // Every weight sits a third of size above its baseline; size 30 gives a shift of 10, so a
        // baseline of 100 maps to 90.
        float shift = size / 3.0f;
        Map mutableMapOf = MapUtils.mutableMapOf(new Pair(0, Float.valueOf(input.firstBaseline - shift)), new Pair(Integer.valueOf(input.layout.lineCount - 1), Float.valueOf(input.lastBaseline - shift)));
        // The middle lines run from 1 to lineCount - 2, so the range is empty when lineCount is 2
        // or less and only the two end entries exist.
        IntProgression progression = new IntRange(1, input.layout.lineCount - 2);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(progression, 10));
        Iterator it = progression.iterator();
        float baseline = input.firstBaseline;
        while (((IntProgressionIterator) it).c) {
            int nextInt = ((IntIterator) it).nextInt();
            // The height added is that of the current line nextInt, not the line before it.
            baseline += input.layout.lineBottom(nextInt) - input.layout.lineTop(nextInt);
            arrayList.add(new Pair(Integer.valueOf(nextInt), Float.valueOf(baseline - shift)));
        }
        MapUtils.putAll(mutableMapOf, arrayList);
        return mutableMapOf;
    }

    /**
     * Walks offsets from to to, both inclusive; when from is greater than to the loop never runs
     * and the list is empty.
     */
    public static final ArrayList buildSegments(CurveInput input, int from, int to, Map map) {
        ArrayList result = new ArrayList();
        if (from <= to) {
            RectBounds current = null;
            Integer currentSegmentIndex = null;
            while(true) {
                boolean isLast = from == to;
                RectBounds segment = input.boundingBox(from);
                float segmentRight = segment.right;
                int lineIndex = input.layout.lineForOffset(from);
                // A box whose right edge is exactly 0 is skipped, except at the last offset, which
                // is always handled so the open rectangle still gets emitted.
                if (isLast || segmentRight != 0) {
                    if (current == null) {
                        current = segment;
                    } else if (currentSegmentIndex != null && lineIndex == currentSegmentIndex.intValue()) {
                        // On the same line as the open rectangle, only the right edge moves to
                        // this box's right edge, so the rectangle spans from the first kept box to
                        // the latest one.
                        current = RectBounds.copyWith(current, 0, segmentRight, 11);
                    } else if (currentSegmentIndex != null) {
                        // The line changed, so the open rectangle is closed with the previous
                        // line's top, bottom and weight, and this box starts a new one.
                        float left = current.left;
                        float right = current.right;
                        float top = input.layout.lineTop(currentSegmentIndex.intValue());
                        float bottom = input.layout.lineBottom(currentSegmentIndex.intValue());
                        float weight = ((Number)MapUtils.getValue(map, currentSegmentIndex.intValue())).floatValue();
                        result.add(new CurveSegment(weight, top, bottom, left, right));
                        current = segment;
                    }

                    // The line is recorded only after the merge decision, so the next offset is
                    // compared with the line of this one.
                    currentSegmentIndex = Integer.valueOf(lineIndex);
                    if (isLast) {
                        float left = current.left;
                        float right = current.right;
                        float top = input.layout.lineTop(lineIndex);
                        float bottom = input.layout.lineBottom(lineIndex);
                        float weight = ((Number)MapUtils.getValue(map, lineIndex)).floatValue();
                        result.add(new CurveSegment(weight, top, bottom, left, right));
                    }
                }

                if (from == to) {
                    break;
                }

                ++from;
            }
        }

        return result;
    }
}
