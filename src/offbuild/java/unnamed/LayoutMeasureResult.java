/*
 * Holds the outcome of one measurement: fixed width, height and alignment lines, plus a measure
 * block and a placement block. placeChildren reads the owner's placementContext when it is called
 * rather than at construction, then runs the placement block with it. Placement therefore uses
 * whatever context the owner holds at that moment.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutMeasureResult implements LayoutResult {
   public final int width;
   public final int height;
   public final Map alignmentLines;
   public final Function1 measureBlock;
   public final Function1 placeBlock;
   public final LayoutOwner owner;

   public LayoutMeasureResult(int width, int height, Map alignmentLines, Function1 measureBlock, Function1 placeBlock, LayoutOwner owner) {
      this.width = width;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.measureBlock = measureBlock;
      this.placeBlock = placeBlock;
      this.owner = owner;
   }

   @Override
   public final void placeChildren() {
      PlacementContext placementContext = this.owner.placementContext;
      this.placeBlock.invoke(placementContext);
   }

   @Override
   public final Function1 getMeasureBlock() {
      return this.measureBlock;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.alignmentLines;
   }
}
