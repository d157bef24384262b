/*
 * Function2 holding the arguments of one renderStatusMessage call, so the status message can be
 * rendered again with the same title, value, icon, flags and alpha; it takes the Composer from its
 * first argument and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallBlock implements Function2 {
   public final float _alpha;
   public final int changedFlags;
   public final int defaultFlags;
   public final Boolean _highlighted;
   public final Boolean _focused;
   public final Integer _iconId;
   public final String _title;
   public final String _value;

   public ComposableCallBlock(String title, String value, Integer iconId, Boolean highlighted, Boolean focused, float alpha, int changedFlags, int defaultFlags) {
      this._title = title;
      this._value = value;
      this._iconId = iconId;
      this._highlighted = highlighted;
      this._focused = focused;
      this._alpha = alpha;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The lowest bit is set in changedFlags before ResultUtils.adjustChangedFlags, while
      // defaultFlags pass through unchanged.
      QuizUiComponents.renderStatusMessage(this._title, this._value, this._iconId, this._highlighted, this._focused, this._alpha, (Composer) composer, ResultUtils.adjustChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
