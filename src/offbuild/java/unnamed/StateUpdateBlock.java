/*
 * Function applied to a LayoutCanvas that replays two update lists onto it with the canvas's
 * updating flag set. Every disabled entry is applied first, then every enabled entry, and each
 * receives the same invalid flag. Tag 0 treats the entries as LayerUpdate and any other tag as
 * ShapeUpdate. Both paths clear updating, then read the observer's value and return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateBlock implements Function1 {
   public final StateFlowValue observer;
   public final ArrayList disabled;
   public final List enabled;
   public final boolean invalid;
   public final int tag;

   public StateUpdateBlock(StateFlowValue observer, ArrayList disabled, List enabled, boolean invalid, int tag) {
      this.tag = tag;
      this.observer = observer;
      this.disabled = disabled;
      this.enabled = enabled;
      this.invalid = invalid;
   }

   @Override
   public final Object invoke(Object value) {
      LayoutCanvas canvas = (LayoutCanvas) value;
      switch (this.tag) {
      case 0:
         // updating stays true for the whole replay and is cleared only after both lists have been
         // applied.
         canvas.updating = true;
         ArrayList disabled = this.disabled;
         int disabledCount = disabled.size();

         // Disabled entries are applied before enabled ones, using indexed loops whose size is
         // read once.
         for (int i = 0; i < disabledCount; ++i) {
            ((LayerUpdate) disabled.get(i)).applyTo(canvas, this.invalid);
         }

         List enabled = this.enabled;
         int enabledCount = enabled.size();

         for (int i = 0; i < enabledCount; ++i) {
            ((LayerUpdate) enabled.get(i)).applyTo(canvas, this.invalid);
         }

         canvas.updating = false;
         // The value is read only after updating is cleared, and the result is discarded.
         this.observer.getValue();
         return Unit.INSTANCE;
      default:
         // Same sequence as tag 0, but with shape updates.
         canvas.updating = true;
         ArrayList disabledShapes = this.disabled;
         int disabledShapeCount = disabledShapes.size();

         for (int i = 0; i < disabledShapeCount; ++i) {
            ((ShapeUpdate) disabledShapes.get(i)).applyTo(canvas, this.invalid);
         }

         List enabledShapes = this.enabled;
         int enabledShapeCount = enabledShapes.size();

         for (int i = 0; i < enabledShapeCount; ++i) {
            ((ShapeUpdate) enabledShapes.get(i)).applyTo(canvas, this.invalid);
         }

         canvas.updating = false;
         this.observer.getValue();
         return Unit.INSTANCE;
      }
   }
}
