/*
 * Converts palette colour lists to long arrays and checks gradient arguments. Without stops, at
 * least two colours are required; with stops, the two lists must be the same length. So 3 colours
 * with 2 stops fails, while two empty lists pass.
 */
package unnamed;

import java.util.List;

public abstract class ColorUtils {
   public static final long[] colorsToLongArray(List colors) {
      int size = colors.size();
      long[] values = new long[size];

      for(int index = 0; index < size; ++index) {
         values[index] = ResultUtils.toColorLong(((ColorPalette)colors.get(index)).value);
      }

      return values;
   }

   public static final void checkColorStops(List colors, List colorStops) {
      if (colorStops == null) {
         if (colors.size() < 2) {
            Preconditions.throwIllegalArgument("colors must have length of at least 2 if colorStops is omitted.");
         }
      } else if (colors.size() != colorStops.size()) {
         Preconditions.throwIllegalArgument("colors and colorStops arguments must have equal length.");
      }
   }
}
