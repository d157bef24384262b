/*
 * Measures a vertical step column from two child groups: the items in group 0, measured with the
 * incoming constraints, and the connectors in group 1, each sized from the items above and below
 * it. Every connector gets a fixed 3dp width and a height taken from both neighbouring item
 * heights, each raised to an 80dp minimum. The layout uses the full constraint width and a height
 * of all item heights plus one 30dp gap per item, and ColumnPlacer receives the measurements and
 * spacing to place them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StepColumnMeasurer implements LayoutMeasurer {
   public static final StepColumnMeasurer INSTANCE = new StepColumnMeasurer();

   @Override
   public final LayoutOutcome measure(SizingScope scope, List measurables, long constraints) {
      int minHeight = scope.dpToPx(80.0F);
      int gap = scope.dpToPx(30.0F);
      int connectorWidth = scope.dpToPx(3.0F);
      ArrayList groups = (ArrayList) measurables;
      Iterable items = (Iterable) groups.get(0);
      ArrayList placedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

      for (ChildNode item : (Iterable<ChildNode>) items) {
         placedItems.add(item.measure(constraints));
      }

      Iterable connectors = (Iterable) groups.get(1);
      ArrayList placedConnectors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(connectors, 10));
      int index = 0;

      for (Object element : connectors) {
         int next = index + 1;
         // Guards against the running index wrapping past Integer.MAX_VALUE.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         ChildNode connector = (ChildNode) element;
         // getOrNull lets a connector with no item at that index use minHeight instead.
         Measurement above = (Measurement) CollectionsKt.getOrNull(placedItems, index);
         int aboveHeight;
         if (above == null || (aboveHeight = above.height) < minHeight) {
            aboveHeight = minHeight;
         }

         Measurement below = (Measurement) CollectionsKt.getOrNull(placedItems, next);
         int belowHeight;
         if (below == null || (belowHeight = below.height) < minHeight) {
            belowHeight = minHeight;
         }

         // The connector spans half of each neighbouring item beyond the minimum height, plus the gap.
         int connectorHeight = (aboveHeight + belowHeight) / 2 - minHeight + gap;
         // At one pixel per dp: an item above of 100 and one below of 60, raised to 80, give
         // (100+80)/2 - 80 + 30 = 40.
         placedConnectors.add(connector.measure(PackedSize.of(connectorWidth, connectorWidth, connectorHeight, connectorHeight)));
         index = next;
      }

      int itemsHeight = 0;
      for (Measurement placed : (ArrayList<Measurement>) placedItems) {
         itemsHeight += placed.height;
      }

      // One gap per item, so three items of 100 at one pixel per dp total 3*30 + 300 = 390.
      int totalHeight = placedItems.size() * gap + itemsHeight;
      return SizingScope.layout(scope, PackedSize.widthOf(constraints), totalHeight, new ColumnPlacer(placedItems, minHeight, placedConnectors, connectorWidth, gap, 0));
   }
}
