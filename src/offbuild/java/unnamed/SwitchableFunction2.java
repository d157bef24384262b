/*
 * Composable callback that draws one of two cards, depending on which constructor built it. The
 * first constructor sets variant 0, and invoke then calls ActionRowComposables.ActionRow. The
 * second sets variant 1, which falls to the default branch and calls
 * LearningPathComposables.SpeakConfidentlyCard. Both branches pass the stored modifier, text and
 * onClick along with the composer, and always return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableFunction2 implements Function2 {
   public final int variant;
   public final String text;
   public final Function0 onClick;
   public final Modifier2 modifier;
   public final int leadingFlags;
   public final int trailingFlags;

   public SwitchableFunction2(String text, Function0 onClick, Modifier2 modifier, int leadingFlags, int trailingFlags) {
      this.variant = 0;
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.leadingFlags = leadingFlags;
      this.trailingFlags = trailingFlags;
   }

   /**
    * Its parameter order differs from the first constructor (modifier first), which is what lets
    * the two overloads coexist. This constructor selects variant 1.
    */
   public SwitchableFunction2(Modifier2 modifier, String text, Function0 onClick, int leadingFlags, int trailingFlags) {
      this.variant = 1;
      this.modifier = modifier;
      this.text = text;
      this.onClick = onClick;
      this.leadingFlags = leadingFlags;
      this.trailingFlags = trailingFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      switch(this.variant) {
      case 0: {
         d27 composer = (d27)composerObject;
         ((Integer)changed).intValue();
         // Variant 0 ORs 1 into leadingFlags before gj1.K and passes trailingFlags unchanged,
         // while the default branch ORs 1 into trailingFlags instead. For example, leadingFlags 6
         // becomes 7 before gj1.K.
         ActionRowComposables.ActionRow(gj1.K(this.leadingFlags | 1), this.trailingFlags, composer, this.modifier, this.text, this.onClick);
         return Unit.INSTANCE;
      }
      default: {
         d27 composer = (d27)composerObject;
         ((Integer)changed).intValue();
         int updatedFlags = gj1.K(this.trailingFlags | 1);
         LearningPathComposables.SpeakConfidentlyCard(this.leadingFlags, updatedFlags, composer, this.modifier, this.text, this.onClick);
         return Unit.INSTANCE;
      }
      }
   }
}
