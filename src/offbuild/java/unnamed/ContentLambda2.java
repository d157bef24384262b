/*
 * A Compose content function that holds one of four renderings, chosen by which constructor ran,
 * along with an id and two stored objects. invoke casts the composer, the changed-flag argument
 * and the stored objects back to the types that kind implies. Kind 0 draws the dialog state's
 * text, kind 1 calls ItemRows.row, kind 2 calls ItemCards.card and kind 3 calls ChipGroup.chip.
 * Each branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
   /**
    * invoke casts first and second according to this value, so kind and the stored types must
    * agree or the casts throw ClassCastException.
    */
   public final int kind;
   public final long id;
   public final Object first;
   public final Object second;

   public ContentLambda2(DialogState state, long id, tjj style) {
      this.kind = 0;
      this.first = state;
      this.id = id;
      this.second = style;
   }

   public ContentLambda2(Modifier2 modifier, long id, Function0 onClick, int flags) {
      this.kind = 1;
      this.first = modifier;
      this.id = id;
      this.second = onClick;
   }

   public ContentLambda2(long id, Modifier2 modifier, ItemContent content, int flags) {
      this.kind = 2;
      this.id = id;
      this.first = modifier;
      this.second = content;
   }

   public ContentLambda2(Modifier2 modifier, String label, long id, int flags) {
      this.kind = 3;
      this.first = modifier;
      this.second = label;
      this.id = id;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
      case 0 -> {
         DialogState state = (DialogState)first;
         tjj style = (tjj)second;
         d27 composer = (d27)composerArg;
         int changed = (Integer)changedArg;
         if(composer.U(1 & changed, (changed & 3) != 2)) {
            String text = state.text;
            // The text color is resolved through the composer from state.color before drawing.
            long color = LessonUiUtils.resolveColor(state.color, composer);
            long id = this.id;
            boolean idChanged = composer.e(id);
            Object remembered = composer.P();
            // A new LongLambda for id is built and passed to composer.o0 only when composer.e(id)
            // is true or composer.P() returned of3.a; otherwise the object P returned is cast and
            // passed to at0.m unchanged.
            if (idChanged || remembered == of3.a) {
               remembered = new LongLambda(id, 6);
               composer.o0(remembered);
            }
            Function1 function = (Function1)remembered;
            BasicText.text(text, at0.m(Modifier.Companion, function), color, null, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110584);
         } else {
            composer.X();
         }

         return Unit.INSTANCE;
      }
      case 1 -> {
         Modifier2 modifier = (Modifier2)first;
         Function0 onClick = (Function0)second;
         d27 composer = (d27)composerArg;
         ((Integer)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         ItemRows.row(modifier, this.id, onClick, composer, flags);
         return Unit.INSTANCE;
      }
      case 2 -> {
         Modifier2 modifier = (Modifier2)first;
         ItemContent content = (ItemContent)second;
         d27 composer = (d27)composerArg;
         ((Integer)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(385);
         ItemCards.card(this.id, modifier, content, composer, flags);
         return Unit.INSTANCE;
      }
      // Reached only for kind 3, the sole value the fourth constructor sets and the only one not
      // matched above.
      default -> {
         Modifier2 modifier = (Modifier2)first;
         String label = (String)second;
         d27 composer = (d27)composerArg;
         ((Integer)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         ChipGroup.chip(modifier, label, this.id, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
