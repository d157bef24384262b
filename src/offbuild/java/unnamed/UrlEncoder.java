/*
 * Function called once per byte; it appends that byte to a shared builder, either as a character
 * or in encoded form.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlEncoder implements Function1 {
   public final StringBuilder builder;
   public final boolean spaceToPlus;


   public UrlEncoder(StringBuilder builder, boolean spaceToPlus) {
      this.builder = builder;
      this.spaceToPlus = spaceToPlus;
   }

   @Override
   public final Object invoke(Object value) {
      Byte boxed = (Byte)value;
      byte byteValue = boxed;
      boolean contains = y33.a.contains(boxed);
      StringBuilder builder = this.builder;
      // bytes outside both sets are written percent-encoded
      if(!contains && !y33.e.contains(boxed)) {
         // A space becomes '+' only when spaceToPlus is set and neither set contains it; otherwise
         // it goes through y33.h like the other bytes.
         if(this.spaceToPlus && byteValue == 32) {
            builder.append('+');
         } else {
            builder.append(y33.h(byteValue));
         }
      } else {
         builder.append((char)byteValue);
      }

      return Unit.INSTANCE;
   }
}
