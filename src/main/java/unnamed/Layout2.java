/*
 * Interface that exposes an item's placement, offsets, lane and main- and cross-axis sizes,
 * alongside its key, index, count and timestamp.
 */
package unnamed;

import java.util.List;

public interface Layout2 {
   void get(int offset, int crossOffset, int layoutWidth, int layoutHeight);

   int getCount();

   int getIndex();

   Object getKey();

   int getOffset();

   int getSize();

   long getTimestamp();

   List getValue();

   int getLane();

   long getOffsetAt(int index);

   int getCrossAxisSize();

   int getMainAxisSize();

   void put();
}
