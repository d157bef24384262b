/*
 * Sets insets on the inherited platform builder after converting both the type mask and the inset
 * value to their platform forms. An instance can start empty or from an existing insets wrapper.
 */
package unnamed;

import android.graphics.Insets;

public class WindowInsetsHelper extends InsetsBuilderBase {
   public WindowInsetsHelper() {
   }

   @Override
   public void setInsets(int typeMask, InsetsValue insets) {
      int platformType = InsetsTypes.toPlatformType(typeMask);
      Insets platformInsets = insets.toPlatformInsets();
      InsetsBuilderCompat.setInsets(this.platformBuilder, platformType, platformInsets);
   }

   public WindowInsetsHelper(WindowInsetsWrapper windowInsets) {
      super(windowInsets);
   }
}
