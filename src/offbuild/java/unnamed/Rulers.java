/*
 * Holds four edge rulers in one of two shapes chosen by the constructor: a named one (kind 1) or a
 * composite (kind 0) built from an array of child Rulers. For a composite, each edge's um7 wraps
 * the matching edge of every child, read once at construction. toString prints the children inside
 * "innermostOf(" and ")", and a named one prints as "RectRulers(name)".
 */
package unnamed;

import java.io.Serializable;

public final class Rulers {
   public final int kind;
   /**
    * Holds either the String name or the Rulers array, depending on kind; toString casts it to
    * match.
    */
   public final Serializable value;
   public final um7 leadingRuler;
   public final um7 topRuler;
   public final um7 trailingRuler;
   public final um7 bottomRuler;

   public Rulers(String name) {
      this.kind = 1;
      this.value = name;
      this.leadingRuler = new um7(1, null);
      this.topRuler = new um7(0, null);
      this.trailingRuler = new um7(1, null);
      this.bottomRuler = new um7(0, null);
   }

   /**
    * A null array throws at rulers.length, and an empty one gives each edge a zero-length array.
    * For children a and b, the leading edge wraps a.getLeadingRuler() then b.getLeadingRuler(), in
    * array order.
    */
   public Rulers(Rulers[] rulers) {
      this.kind = 0;
      this.value = rulers;
      int length = rulers.length;
      um7[] leading = new um7[length];
      for (int i = 0; i < length; i++) {
         leading[i] = ((Rulers[]) this.value)[i].getLeadingRuler();
      }
      RulerArray leadingArray = new RulerArray(leading, 1);
      this.leadingRuler = new um7(1, leadingArray);

      int topLength = ((Rulers[]) this.value).length;
      um7[] top = new um7[topLength];
      for (int i = 0; i < topLength; i++) {
         top[i] = ((Rulers[]) this.value)[i].getTopRuler();
      }
      this.topRuler = new um7(0, new RulerList(top, 1));

      int trailingLength = ((Rulers[]) this.value).length;
      um7[] trailing = new um7[trailingLength];
      for (int i = 0; i < trailingLength; i++) {
         trailing[i] = ((Rulers[]) this.value)[i].getTrailingRuler();
      }
      RulerArray trailingArray = new RulerArray(trailing, 0);
      this.trailingRuler = new um7(1, trailingArray);

      int bottomLength = ((Rulers[]) this.value).length;
      um7[] bottom = new um7[bottomLength];
      for (int i = 0; i < bottomLength; i++) {
         bottom[i] = ((Rulers[]) this.value)[i].getBottomRuler();
      }
      this.bottomRuler = new um7(0, new RulerList(bottom, 0));
   }

   public final um7 getBottomRuler() {
      int kind = this.kind;
      return this.bottomRuler;
   }

   public final um7 getLeadingRuler() {
      int kind = this.kind;
      return this.leadingRuler;
   }

   public final um7 getTrailingRuler() {
      int kind = this.kind;
      return this.trailingRuler;
   }

   public final um7 getTopRuler() {
      int kind = this.kind;
      return this.topRuler;
   }

   @Override
   public final String toString() {
      int kind = this.kind;
      Serializable value = this.value;
      switch(kind) {
      case 0:
         return ArrayStrings.joinToString((Rulers[]) value, null, "innermostOf(", ")", null, 57);
      default:
         return StringConcat.concat("RectRulers(", (String) value, ")");
      }
   }
}
